package com.solrolor.www.lib.tools;

import android.app.Activity;

import com.solrolor.www.lib.widget.dialog.LoadingDialog;

/**
 * One loading dialog at a time, owned by the activity that last showed it.
 */
public class LoadingUtils {
    private static LoadingDialog dialog;
    private static Activity owner;

    public static void show(Activity activity) {
        dialogFor(activity).show();
    }

    public static void show(Activity activity, int resId) {
        LoadingDialog d = dialogFor(activity);
        d.setMessage(resId);
        d.show();
    }

    public static void show(Activity activity, String msg) {
        LoadingDialog d = dialogFor(activity);
        d.setMessage(msg);
        d.show();
    }

    private static LoadingDialog dialogFor(Activity activity) {
        if (dialog == null || owner != activity) {
            release();
            dialog = new LoadingDialog(activity);
            owner = activity;
        }
        return dialog;
    }

    public static void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Dismisses and drops the dialog, so it does not outlive its activity.
     */
    public static void release() {
        hide();
        dialog = null;
        owner = null;
    }
}
