/*
 * Draws a three-quarter circle arc inset by its stroke width and turns it by redrawing itself
 * about every 16 ms while the loading flag is set. Attaching to a window sets the flag and
 * detaching clears it, so an attached view spins without any caller; stopLoading lets the current
 * frame draw and then posts no further redraw.
 */
package com.solrolor.www.lib.widget.animview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinning arc shown while loading. It turns while attached until stopLoading is called.
 */
public class LibLoadView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private boolean loading;
    private int angle;

    public LibLoadView(Context context) {
        this(context, null);
    }

    public LibLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // 4 dp converted to pixels, so the ring looks equally thick at any screen density.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoading();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoading();
        super.onDetachedFromWindow();
    }

    public void startLoading() {
        loading = true;
        invalidate();
    }

    public void stopLoading() {
        loading = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke straddles the oval's edge, so insetting by the full stroke width keeps it
        // inside the view.
        float inset = paint.getStrokeWidth();
        arc.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(arc, angle, 270, false, paint);
        if (loading) {
            // Ten degrees a frame: one turn takes 36 frames, about 0.58 s at 16 ms each; the
            // modulo keeps angle between 0 and 350.
            angle = (angle + 10) % 360;
            postInvalidateDelayed(16);
        }
    }
}
