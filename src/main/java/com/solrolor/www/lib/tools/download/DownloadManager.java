package com.solrolor.www.lib.tools.download;

import com.liulishuo.filedownloader.q;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.tools.file.FileUtils;
import com.solrolor.www.lib.tools.logging.LogFacade;

/**
 * 下载管理器
 */
public class DownloadManager {

    /**
     * Must run before start or delete, since both use q.a() without arguments.
     */
    public static void init() {

        q.a(SApplication.getInstance())
                .a(new com.liulishuo.filedownloader.a.c.b_2(new com.liulishuo.filedownloader.a.c.a_2()
                        .b(15000)
                        .a(15000)
                )).a();
    }

    /**
     * The value returned by the chain becomes the model id. delete relies on that id, so start
     * must come first.
     */
    public static void start(DownModel model, DownListener listener) {
        model.setId(q.a()
                .a(model.getUrl())
                .a(model.getPath())
                .a(listener)
                .d());

    }


    public static void delete(DownModel model) {
        q.a()
                .a(model.getId(), model.getDirectory());
        // The file at getPath is deleted separately after the call above.
        FileUtils.deleteFile(model.getPath());
        LogFacade.debugObjects("删除单独任务", "文件路径", model.getPath(), "任务id", model.getId(), "文件目录", model.getDirectory());
    }

}
