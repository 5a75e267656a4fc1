/*
 * start saves the current text, disables the view and shows the seconds, then tick reruns every
 * second through the view's handler until the count reaches zero and calls stop. stop cancels any
 * pending tick, restores the saved text and re-enables the view. Detaching also cancels the tick.
 */
package com.melnofen.futureheadmastershome.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * "获取验证码"按钮：start() 后禁用并按秒倒数 60 秒，结束或 stop() 时恢复原文字并重新可点。
 */
public class SecondsView extends AppCompatTextView {
    private static final int SECONDS = 60;
    private int secondsLeft;
    /** 倒计时开始前的文字；为 null 表示未在倒计时 */
    private CharSequence normalText;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Shows 60 immediately, then 59 down to 1 on later ticks; at 0 the original text is
            // restored instead of showing 0.
            secondsLeft--;
            if (secondsLeft <= 0) {
                stop();
            } else {
                showSeconds();
                postDelayed(this, 1000);
            }
        }
    };

    public SecondsView(Context context) {
        this(context, null);
    }

    public SecondsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Restarting during a countdown first restores the original text, so normalText never
        // captures the countdown text.
        stop();
        normalText = getText();
        secondsLeft = SECONDS;
        setEnabled(false);
        showSeconds();
        postDelayed(tick, 1000);
    }

    public void stop() {
        removeCallbacks(tick);
        if (normalText != null) {
            setText(normalText);
            normalText = null;
        }
        setEnabled(true);
    }

    private void showSeconds() {
        setText(secondsLeft + "s后重新获取");
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
