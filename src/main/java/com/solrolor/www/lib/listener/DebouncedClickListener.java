/*
 * Click listener that passes a click to onSingleClick only when more than 500 ms have gone by
 * since the previous click.
 */
package com.solrolor.www.lib.listener;

import android.view.View;

/**
 * 防止控件多次快速点击
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    //两次点击间隔不能少于500ms
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = 0;

    private final int intervalMillis = MIN_CLICK_DELAY_TIME;

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) > intervalMillis) {
            onSingleClick(v);
        }
        // Updated on suppressed clicks too, so tapping steadily every 300 ms fires only the first
        // click.
        lastClickTime = curClickTime;
    }

}
