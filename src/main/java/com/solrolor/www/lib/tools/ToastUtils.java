/*
 * init must run before show, because it stores the application context and a handler on the main
 * looper. show makes the toast directly on the main thread and otherwise posts it to that handler.
 */
package com.solrolor.www.lib.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts from any thread, shown on the main thread with the application context.
 */
public class ToastUtils {
    /**
     * Only the application context is stored here, so holding it statically keeps no activity
     * alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static Handler mainHandler;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void show(final CharSequence msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void show(int resId) {
        show(appContext.getText(resId));
    }
}
