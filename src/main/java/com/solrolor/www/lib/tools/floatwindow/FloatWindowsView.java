/*
 * A LinearLayout that takes every touch away from its children and turns drags into step-by-step
 * offsets for a registered TouchHandler. ACTION_DOWN stores the raw screen position. Each
 * ACTION_MOVE reports the change since the previous event and then stores the new position.
 * ACTION_UP notifies the handler once the finger lifts. The stored position is static, so all
 * instances share it.
 */
package com.solrolor.www.lib.tools.floatwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class FloatWindowsView extends LinearLayout {

    private FloatWindowsView.TouchHandler touchHandler;

    /**
     * 记录上一次触摸事件屏幕的X坐标值
     */
    private static float downX;

    /**
     * 记录上一次触摸事件屏幕的Y坐标值
     */
    private static float downY;

    public interface TouchHandler {

        void onTouchMove(float offsetX, float offsetY);

        void onTouchUp();

    }

    public FloatWindowsView(Context context) {
        this(context, null);
    }

    public FloatWindowsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatWindowsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 手指按下时记录坐标
                downX = event.getRawX();
                downY = event.getRawY();
                // Returning true on DOWN is what lets the view receive the MOVE and UP events that
                // follow.
                return true;
            case MotionEvent.ACTION_UP:
                if (touchHandler != null) {
                    touchHandler.onTouchUp();
                }
                // After UP notifies the handler, the code falls through to return false.
                break;
            case MotionEvent.ACTION_MOVE:
                // Offsets are deltas per event, not running totals. A move from x 100 to 104 and
                // then to 110 yields 4 and then 6.
                float offsetX = event.getRawX() - downX;
                float offsetY = event.getRawY() - downY;
                downX = event.getRawX();
                downY = event.getRawY();
                if (touchHandler != null) {
                    touchHandler.onTouchMove(offsetX, offsetY);
                }
                return true;
        }
        return false;
    }

    public void setOnTouchHandler(FloatWindowsView.TouchHandler handler) {
        touchHandler = handler;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 拦截所有触摸事件，交给自身的onTouchEvent处理
        return true;
    }
}
