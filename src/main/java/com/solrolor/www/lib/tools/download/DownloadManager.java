/*
 * Wraps the FileDownloader singleton. init configures the library once; start creates a task from
 * a model and stores the task id back into it; delete clears that task and removes its file.
 */
package com.solrolor.www.lib.tools.download;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.tools.file.FileUtils;
import com.solrolor.www.lib.tools.logging.LogFacade;

/**
 * 下载管理器
 */
public class DownloadManager {

    /**
     * Must run before start or delete, since both use FileDownloader.getImpl().
     */
    public static void init() {

        // Both the connect and read timeouts are 15000 ms (15 s) for every connection the library
        // opens.
        FileDownloader.setupOnApplicationOnCreate(SApplication.getInstance())
                .connectionCreator(new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15000)
                        .readTimeout(15000)
                )).commit();
    }

    /**
     * The id returned by start is written into the model, so the same model must later be passed
     * to delete.
     */
    public static void start(DownModel model, DownListener listener) {
        model.setId(FileDownloader.getImpl()
                .create(model.getUrl())
                .setPath(model.getPath())
                .setListener(listener)
                .start());

    }


    /**
     * Clearing uses the stored task id and path; the file at the path is then deleted separately.
     */
    public static void delete(DownModel model) {
        FileDownloader.getImpl()
                .clear(model.getId(), model.getPath());
        FileUtils.deleteFile(model.getPath());
        LogFacade.debugObjects("删除单独任务", "文件路径", model.getPath(), "任务id", model.getId(), "文件目录", model.getDirectory());
    }

}
