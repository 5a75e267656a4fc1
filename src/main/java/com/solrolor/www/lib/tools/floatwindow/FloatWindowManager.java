package com.solrolor.www.lib.tools.floatwindow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.solrolor.www.lib.app.SApplication;

/**
 * Permission to show floating windows over other apps, which the console window needs.
 */
public class FloatWindowManager {

    /**
     * True when floating windows can be shown (always below API 23).
     */
    public static boolean isShowing() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(SApplication.getAppContext());
    }

    /**
     * Opens the system screen where the user allows floating windows for this app.
     */
    public static void show(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
