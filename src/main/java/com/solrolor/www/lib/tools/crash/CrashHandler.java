/*
 * Installs a process-wide uncaught exception handler that records the crash, shows a toast and
 * then passes the exception to the handler registered before it. The first getInstance() call does
 * the installing; later calls return the same object. Crash files are written through
 * CrashLogWriter only when AppConfig.logEnabled is on, and only then does the toast include the
 * exception message.
 */
package com.solrolor.www.lib.tools.crash;

import android.os.Looper;
import android.widget.Toast;

import com.solrolor.www.lib.app.AppConfig;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.app.ThreadManager;
import com.solrolor.www.lib.tools.logging.LogFacade;

/**
 * 全局错误捕获
 * <p>
 * 未捕获异常日志记录：程序发生异常后，自动把异常内容记录到指定文件
 */
public class CrashHandler {

    private static CrashHandler instance;
    /**
     * 系统默认的UncaughtException处理类
     */
    private Thread.UncaughtExceptionHandler defaultExceptHandler;

    public static CrashHandler getInstance() {
        if (instance == null)
            instance = new CrashHandler();
        return instance;
    }

    /**
     * The previous default handler is captured before being replaced, so the crash still reaches
     * it at the end.
     */
    private CrashHandler() {
        // 获取系统默认的UncaughtException处理器
        defaultExceptHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {

                if (AppConfig.logEnabled) {
                    writeCrashLog(e, true);
                    showToast("很抱歉,程序发生异常,即将退出.error:" + e.getMessage());
                } else {
                    showToast("很抱歉,程序发生异常,即将退出");
                }

                LogFacade.logThrowable(e);
                try {
                    // Keeps the crashing thread alive for 3.5 s so the toast can appear before the
                    // previous handler takes over.
                    Thread.sleep(3500);
                } catch (InterruptedException e1) {
                    LogFacade.logThrowable(e1, e1.getMessage());
                }
                defaultExceptHandler.uncaughtException(t, e);
            }
        });
    }

    public final void writeCrashLog(Throwable e, boolean isSendNow) {
        CrashLogWriter.saveCrashLog(SApplication.getAppContext(), e, isSendNow);

    }

    /**
     * A Toast needs a Looper on its thread, so the worker prepares one; loop() does not return
     * here, so that pool thread stays occupied.
     */
    private void showToast(final String msg) {
        ThreadManager.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(SApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
                Looper.loop();
            }
        });
    }

}
