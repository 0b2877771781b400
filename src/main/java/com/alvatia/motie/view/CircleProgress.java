/*
 * Draws a ring: a full grey circle, then a red arc starting at 12 o'clock and running clockwise
 * over progress/max of the circle. Each setter triggers a redraw.
 */
package com.alvatia.motie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：灰色底环上画 progress/max 的红色弧
 */
public class CircleProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = paint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke width so the stroke stays inside the view bounds.
        oval.set(s, s, getWidth() - s, getHeight() - s);
        paint.setColor(0xFFDCDCDC);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFFE12929);
        // An arc of −90° is the top of the circle. Progress 25 of max 100 sweeps 360 × 25 / 100 =
        // 90°. A max of 0 or less draws no arc, which avoids dividing by zero.
        canvas.drawArc(oval, -90, max > 0 ? 360f * progress / max : 0, false, paint);
    }
}
