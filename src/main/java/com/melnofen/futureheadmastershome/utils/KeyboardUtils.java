/*
 * Thin helpers that toggle the soft keyboard through InputMethodManager, or hide it by delegating
 * to the library's KeyboardUtils.
 */
package com.melnofen.futureheadmastershome.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的弹出与收起。
 */
public class KeyboardUtils {

    /** 键盘收起时弹出，弹出时收起。 */
    public static void toggleKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /** 收起 view 所在窗口的键盘。 */
    public static void hideKeyboard(Activity activity, View view) {
        // The activity argument is not used; only the view's window matters.
        com.solrolor.www.lib.tools.KeyboardUtils.hideKeyboard(view);
    }
}
