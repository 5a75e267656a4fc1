/*
 * Draws a '#' plus A–Z index down the right edge that bulges toward the finger. Letters within a
 * band around the touch y slide left along a precomputed Bézier profile and grow as they shift,
 * and the letter under the finger is drawn again, larger and coloured, beside the touch. Touches
 * pick a letter by its slot and report changes to a listener. On release a Scroller first slides
 * the cached offsets back into the column. A handler message then starts a second Scroller pass
 * that fades the view; the released and fadingOut flags tell computeScroll and onDraw which phase
 * is running.
 */
package com.melnofen.futureheadmastershome.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.melnofen.futureheadmastershome.R;

public class SideBarView extends View {
    /**
     * The letter column is centred this far in from the right edge; touches that start left of
     * that line are ignored.
     */
    float sideMargin = 30.f; // 边距
    /**
     * Letter sizes are scaled from a letter's shift, running from minTextSize at no shift toward
     * maxTextSize at a shift of curveWidth.
     */
    int minTextSize = 24;
    int maxTextSize = 48;
    int selectedTextSize = 52;
    float selectedPadding = 20f;
    float curveWidth = 150f;
    float curveHeight = 240f;
    /**
     * Number of samples on each half of the bulge curve; it must be positive, since both ends are
     * written into arrays of this size.
     */
    int pointCount = 32;
    int textColor = Color.WHITE;
    int selectedColor = 0xffd33e48;
    private final String[] letters = new String[]{"#", "A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z"};

    public void setOnTouchLetterChangedListener(
            OnTouchLetterChangedListener onTouchLetterChangedListener) {
        this.listener = onTouchLetterChangedListener;
    }

    /**
     * 触摸事件的回调接口
     */
    public interface OnTouchLetterChangedListener {
        void onLetterChanged(String s);
    }

    private OnTouchLetterChangedListener listener;
    int selectedIndex = -1;
    Paint paint = new Paint();
    PointF touchPoint = new PointF();
    PointF[] upperCurve, lowerCurve; // left, right bezier
    /**
     * The last shift computed for each letter while the finger was down; the release slide and the
     * fade animate from these values.
     */
    float[] letterOffsets = new float[letters.length];

    public SideBarView(Context context) {
        super(context);
        initAttributes(null, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public SideBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (context != null && attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FancyIndexer, 0, 0);
            // Entries are read by styleable index, and any entry the layout leaves unset keeps the
            // field default above.
            sideMargin = typedArray.getDimension(9, sideMargin);
            minTextSize = typedArray.getInteger(6, minTextSize);
            maxTextSize = typedArray.getInteger(5, maxTextSize);
            selectedTextSize = typedArray.getInteger(8, selectedTextSize);
            curveWidth = typedArray.getDimension(2, curveWidth);
            curveHeight = typedArray.getDimension(4, curveHeight);
            pointCount = typedArray.getInteger(3, pointCount);
            selectedPadding = typedArray.getDimension(0, selectedPadding);
            textColor = typedArray.getColor(1, textColor);
            selectedColor = typedArray.getColor(7, selectedColor);
            typedArray.recycle();
        }
        scroller = new Scroller(getContext());
        touchPoint.x = 0f;
        // Parking the touch far above the view puts every letter outside the curve band, so
        // nothing bulges until the first touch.
        touchPoint.y = -10 * curveHeight;
        // initial
        upperCurve = new PointF[pointCount];
        lowerCurve = new PointF[pointCount];
        initCurves();
    }

    float slideOffset;
    Scroller scroller;
    PointF selectedPosition = new PointF();

    @Override
    protected void onDraw(Canvas canvas) {
        int h = getHeight();
        int w = getWidth();
        // Each of the 27 letters gets an equal slot. In a 540 px tall view a slot is 20 px, and
        // letter i is centred at (i + 0.5) * 20.
        float itemHeight = h * 1.f / letters.length;
        if (drawAlpha == 0) return;
        paint.reset();
        int saved = 0;
        // While fading, everything is drawn into one layer at the current alpha, so the whole
        // index dims together.
        if (fadingOut) {
            saved = canvas.save();
            canvas.saveLayerAlpha(0, 0, w, h, drawAlpha, Canvas.ALL_SAVE_FLAG);
        }
        float lowerY = 0;
        for (int i = 0; i < letters.length; ++i) {
            paint.setColor(textColor);
            paint.setAntiAlias(true);
            //测量字母的X坐标
            float startX = w - sideMargin;
            float bigY = (lowerY + lowerY + itemHeight) / 2;
            int textSize = textSizeFor(i, bigY);
            paint.setTextSize(textSize);
            lowerY += itemHeight;
            drawLetter(canvas, letters[i], startX + letterOffset(i, bigY), bigY);
            if (i == selectedIndex) {
                // draw big A
                paint.setColor(selectedColor);
                paint.setFakeBoldText(true);
                paint.setTextSize(selectedTextSize);
                float lastX = selectedPosition.x;
                float lastY = selectedPosition.y;
                float targetX, targetY;
                // After release the big letter stays where it was last drawn. During the drag it
                // follows the finger's y, shifted left by selectedPadding, and that spot is
                // stored.
                if (released || fadingOut) {
                    targetX = lastX;
                    targetY = lastY;
                } else {
                    // This call also stores the offset at the touch y into letterOffsets for this
                    // letter, so the release slide starts from that value.
                    targetX = startX + letterOffset(i, touchPoint.y) - selectedPadding;
                    targetY = touchPoint.y;
                    selectedPosition.x = targetX;
                    selectedPosition.y = targetY;
                }
                drawLetter(canvas, letters[i], targetX, targetY);
            }
            paint.reset();
        }
        if (fadingOut) {
            canvas.restoreToCount(saved);
        }
    }

    private void drawLetter(Canvas canvas,
                            String letter,
                            float startX,
                            float bigY) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float total = paint.getFontSpacing();
        // 计算文本高度
        float ty = bigY + total / 2 - fontMetrics.descent;
        if (ty < -fontMetrics.ascent - fontMetrics.descent) {
            // treat as minimum
            ty = -fontMetrics.ascent - fontMetrics.descent;
        }
        if (ty > getHeight()) {
            ty = getHeight();
        }
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(letter, startX, ty, paint);
    }

    private int textSizeFor(int i, float y) {
        float offset = Math.abs(letterOffset(i, y));
        // With the defaults min 24, max 48 and curveWidth 150, a shift of -75 gives 24 * 75 / 150
        // + 24 = 36, and the curve's deepest shift of -112.5 gives 42.
        return (int) ((maxTextSize - minTextSize) * offset / curveWidth) + minTextSize;
    }

    private float letterOffset(int i, float y) {
        float offset = 0f;
        // After release the cached shift moves right by slideOffset and stops at 0. For example, a
        // cached -100 becomes -40 when slideOffset is 60, and 0 once slideOffset passes 100;
        // letters with no shift stay put.
        if (released || fadingOut) {
            offset = letterOffsets[i];
            if (offset == 0) return 0f;
            offset += slideOffset;
            if (offset > 0) offset = 0;
        } else {
            offset = xOnCurve(y);
            // When the finger is right of this line, the bulge is pulled back right by the excess,
            // so a finger near the edge makes a smaller bulge. The result is clamped so letters
            // never move right of the column.
            float maxOffset = getWidth() - sideMargin - 60;
            if (offset != 0 && touchPoint.x > maxOffset) {
                offset = offset + touchPoint.x - maxOffset;
            }
            if (offset > 0) offset = 0;
            letterOffsets[i] = offset;
        }
        return offset;
    }

    private float xOnCurve(float y) {
        float upperHeight = curveHeight;
        float lowerHeight = curveHeight;
        // Works in y relative to the touch; outside the open band from -curveHeight to curveHeight
        // the shift is 0.
        float yOnCurve = y - touchPoint.y;
        if (yOnCurve > -upperHeight && yOnCurve < lowerHeight) {
            // Below the finger, past curveHeight/4, the upper curve is reused with its y negated,
            // which makes the bulge symmetric about the touch. Between ±curveHeight/4 the lower
            // curve is used.
            if (yOnCurve > upperHeight / 4) {
                // 在上半部分曲线searching
                for (int i = pointCount - 1; i > 0; --i) {
                    if (yOnCurve == -upperCurve[i].y) {
                        // 优先匹配
                        return upperCurve[i].x;
                    } else if (yOnCurve > -upperCurve[i].y && yOnCurve < -upperCurve[i - 1].y) {
                        return (yOnCurve + upperCurve[i].y) * (upperCurve[i - 1].x - upperCurve[i].x) / (-upperCurve[i - 1].y + upperCurve[i].y) + upperCurve[i].x;
                    }
                }
                return upperCurve[0].x;
            } else if (yOnCurve < -upperHeight / 4) {
                // search on upper curve
                for (int i = 0; i < pointCount - 1; i++) {
                    if (yOnCurve == upperCurve[i].y) {
                        return upperCurve[i].x;
                    } else if (yOnCurve > upperCurve[i].y && yOnCurve < upperCurve[i + 1].y) {
                        return (yOnCurve - upperCurve[i].y) * (upperCurve[i + 1].x - upperCurve[i].x) / (upperCurve[i + 1].y - upperCurve[i].y) + upperCurve[i].x;
                    }
                }
                return upperCurve[pointCount - 1].x;
            } else {
                // search on lower curve
                for (int i = 0; i < pointCount - 1; ++i) {
                    if (yOnCurve == lowerCurve[i].y) {
                        return lowerCurve[i].x;
                    } else if (yOnCurve > lowerCurve[i].y && yOnCurve < lowerCurve[i + 1].y) {
                        // Between samples x is interpolated linearly; the curve's deepest point,
                        // -0.75 * curveWidth, lies at the touch y.
                        return (yOnCurve - lowerCurve[i].y) * (lowerCurve[i + 1].x - lowerCurve[i].x) / (lowerCurve[i + 1].y - lowerCurve[i].y) + lowerCurve[i].x;
                    }
                }
                return lowerCurve[pointCount - 1].x;
            }
        } else {
            return 0;
        }
    }

    boolean released = false;
    boolean fadingOut = false;
    int drawAlpha = 255;
    /**
     * Message 1 arrives once the release slide has finished. It switches to the fading state and
     * starts the alpha fade, and computeScroll clears the selection once that fade finishes.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // second time
                fadingOut = true;
                released = false;
                // A 255 px scroll doubles as the alpha ramp: computeScroll sets drawAlpha to 255
                // minus its progress.
                scroller.startScroll(0, 0, 255, 0);
                invalidate();
            } else {
                super.handleMessage(msg);
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = selectedIndex;
        final OnTouchLetterChangedListener listener = this.listener;
        // Slot under the finger: y 100 in a 540 px view gives 100 / 540 * 27 = 5, which is 'E'.
        // Values outside 0..26 are skipped below.
        final int c = (int) (y / getHeight() * letters.length);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on the down event declines the gesture, so its later events are
                // not delivered to this view.
                if (getWidth() > sideMargin &&
                        event.getX() < getWidth() - sideMargin) {
                    return false;
                }
                // A new touch cancels any pending fade message and running animation and restores
                // full opacity.
                handler.removeMessages(1);
                scroller.abortAnimation();
                released = false;
                fadingOut = false;
                drawAlpha = 255;

                touchPoint.x = event.getX();
                touchPoint.y = event.getY();

                // The selection changes only when a listener is set, so without one no letter is
                // highlighted.
                if (oldChoose != c && listener != null) {
                    if (c >= 0 && c < letters.length) {
                        listener.onLetterChanged(letters[c]);
                        selectedIndex = c;
                    }
                }
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                touchPoint.x = event.getX();
                touchPoint.y = event.getY();
                invalidate();
                if (oldChoose != c && listener != null) {
                    if (c >= 0 && c < letters.length) {
                        listener.onLetterChanged(letters[c]);
                        selectedIndex = c;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                touchPoint.x = event.getX();
                touchPoint.y = event.getY();
                // Slides the offsets back over 500 ms. slideOffset runs from 0 to curveWidth,
                // which is enough to return even the deepest shift of 0.75 * curveWidth.
                scroller.startScroll(0, 0, (int) curveWidth, 0, 500);
                released = true;
                postInvalidate();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            // On each frame while a scroll runs, the flags decide whether its progress is a slide
            // offset or an alpha decrement.
            if (released) {
                // state released
                slideOffset = scroller.getCurrX();
            } else if (fadingOut) {
                // state fadingOut
                drawAlpha = 255 - scroller.getCurrX();
            }
            invalidate();
        } else if (scroller.isFinished()) {
            // finished
            if (released) {
                // invoke one time
                handler.sendEmptyMessage(1);
            } else if (fadingOut) {
                // invoke second time
                fadingOut = false;
                // The fade is done: the selection is cleared and the touch parked far away.
                // drawAlpha, left at 0 by the fade, keeps onDraw from drawing until the next
                // ACTION_DOWN restores it.
                selectedIndex = -1;
                touchPoint.x = -10000f;
                touchPoint.y = -10000f;
            }
        }
    }

    private void initCurves() {
        PointF start = new PointF();
        PointF end = new PointF();
        PointF control = new PointF();
        // upper half
        start.x = 0f;
        // The upper half runs from (0, -curveHeight) to (-curveWidth/2, -curveHeight/4), with its
        // control on the column line. With the defaults 150 by 240 that is (0, -240) to (-75, -60)
        // via (0, -120).
        start.y = -curveHeight;
        control.x = 0f;
        control.y = -curveHeight / 2;
        end.x = -curveWidth / 2;
        end.y = -curveHeight / 4;
        upperCurve[0] = new PointF();
        upperCurve[pointCount - 1] = new PointF();
        upperCurve[0].set(start);
        upperCurve[pointCount - 1].set(end);

        for (int i = 1; i < pointCount - 1; i++) {
            upperCurve[i] = new PointF();
            upperCurve[i].x = quadBezier(start.x, end.x, control.x, i * 1f / pointCount);
            upperCurve[i].y = quadBezier(start.y, end.y, control.y, i * 1f / pointCount);
        }
        // bottom half
        start.y = -curveHeight / 4;
        start.x = -curveWidth / 2;
        control.y = 0;
        control.x = -curveWidth;
        end.y = curveHeight / 4;
        end.x = -curveWidth / 2;

        lowerCurve[0] = new PointF();
        lowerCurve[pointCount - 1] = new PointF();
        lowerCurve[0].set(start);
        lowerCurve[pointCount - 1].set(end);
        for (int i = 1; i < pointCount - 1; i++) {
            lowerCurve[i] = new PointF();
            lowerCurve[i].x = quadBezier(start.x, end.x, control.x, i * 1f / pointCount);
            lowerCurve[i].y = quadBezier(start.y, end.y, control.y, i * 1f / pointCount);
        }
    }

    private float quadBezier(float start, float end, float control, float percent) {
        float rest = 1 - percent;
        return start * rest * rest + 2 * control * rest * percent + end * percent * percent;
    }

}
