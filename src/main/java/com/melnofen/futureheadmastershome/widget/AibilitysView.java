/*
 * Draws a radar chart: evenly spaced axes, four grid rings, a filled polygon of the scores and a
 * label past each axis tip. The setters only store their arrays and call invalidate, so either can
 * be called first, and onDraw takes the longer array's length as the axis count. The one shared
 * path is rebuilt by polygon before each drawPath, so each polygon has to be drawn before polygon
 * is called again.
 */
package com.melnofen.futureheadmastershome.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 能力雷达图：每项能力一条轴，标签在轴端，setData 给出的分值（满分 100）连成填充多边形。
 */
public class AibilitysView extends View {
    private static final int LEVELS = 4;
    private static final float FULL_SCORE = 100f;
    private String[] labels = new String[0];
    private float[] values = new float[0];
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public AibilitysView(Context context) {
        this(context, null);
    }

    public AibilitysView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#CCCCCC"));
        linePaint.setStrokeWidth(density);
        areaPaint.setColor(Color.parseColor("#661E88E5"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(12 * density);
    }

    /** 各轴的标签，顺序与 setData 的分值一一对应 */
    public void setAllAbilityText(String[] texts) {
        labels = texts == null ? new String[0] : texts;
        invalidate();
    }

    /** 各项分值（Number），超过满分按满分画 */
    public void setData(Object[] data) {
        values = new float[data == null ? 0 : data.length];
        for (int i = 0; i < values.length; i++) {
            // Entries that are not a Number, null included, are drawn as a score of 0.
            values[i] = data[i] instanceof Number ? ((Number) data[i]).floatValue() : 0f;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Missing scores count as 0 in polygon, and axes beyond the label array simply get no
        // text.
        int n = Math.max(labels.length, values.length);
        if (n < 3) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves three text heights of margin for the labels. For example, a 300×200 px view at
        // density 2 has cx 150, cy 100 and text size 24, so radius = 100 − 72 = 28.
        float radius = Math.min(cx, cy) - textPaint.getTextSize() * 3;
        if (radius <= 0) return;
        // 网格：同心多边形与轴线
        for (int level = 1; level <= LEVELS; level++) {
            polygon(n, cx, cy, radius * level / LEVELS, null);
            canvas.drawPath(path, linePaint);
        }
        for (int i = 0; i < n; i++) {
            canvas.drawLine(cx, cy, x(i, n, cx, radius), y(i, n, cy, radius), linePaint);
        }
        // 分值区域
        polygon(n, cx, cy, radius, values);
        areaPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, areaPaint);
        // 标签
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < labels.length; i++) {
            float lx = x(i, n, cx, radius + textPaint.getTextSize());
            float ly = y(i, n, cy, radius + textPaint.getTextSize());
            float dx = lx - cx;
            // Labels right of centre extend rightward and those left of it extend leftward, so
            // text grows away from the chart; those within 1 px of the vertical axis are centred.
            textPaint.setTextAlign(Math.abs(dx) < 1 ? Paint.Align.CENTER
                    : dx > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            // Subtracting half of ascent plus descent centres the text vertically on the label
            // point instead of putting its baseline there.
            canvas.drawText(labels[i], lx, ly - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    /** 以 r 为满分半径构造多边形；scores 为 null 时各顶点都在 r 上 */
    private void polygon(int n, float cx, float cy, float r, float[] scores) {
        path.reset();
        for (int i = 0; i < n; i++) {
            float ri = r;
            if (scores != null) {
                float s = i < scores.length ? scores[i] : 0f;
                // Scores are clamped to 0..100, so 150 draws at the full radius and −20 at the
                // centre. With r 28, a score of 50 puts the vertex 14 px out.
                ri = r * Math.max(0f, Math.min(s, FULL_SCORE)) / FULL_SCORE;
            }
            if (i == 0) path.moveTo(x(i, n, cx, ri), y(i, n, cy, ri));
            else path.lineTo(x(i, n, cx, ri), y(i, n, cy, ri));
        }
        path.close();
    }

    // 第 i 条轴的角度：从正上方起顺时针均分
    private static double angle(int i, int n) {
        // Starts at −π/2 so that axis 0 points up, since screen y grows downward. For n = 4 the
        // axes point up, right, down and left.
        return -Math.PI / 2 + 2 * Math.PI * i / n;
    }

    private static float x(int i, int n, float cx, float r) {
        return (float) (cx + r * Math.cos(angle(i, n)));
    }

    private static float y(int i, int n, float cy, float r) {
        return (float) (cy + r * Math.sin(angle(i, n)));
    }
}
