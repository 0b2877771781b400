/*
 * A wheel picker drawn on a canvas. An adapter supplies the labels, currentItem is the row in the
 * middle band, and offset is the extra vertical shift while a finger drags. Dragging adds to
 * offset and steps currentItem each time the offset passes half a row. A short tap instead jumps
 * to the tapped row. Each change of index is clamped to the adapter range and reported to the
 * changing listeners, which ChangeDatePopwindow uses to rebuild its day wheel.
 */
package com.alvatia.motie.utils.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alvatia.motie.adapter.WheelAdapter;
import com.alvatia.motie.utils.mlistener.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择：上下拖动换项，点上下的项直接选中，中间一行为当前项
 */
public class WheelView extends View {

    /**
     * Rows visible at rest, so the preferred height is 5 × 40dp.
     */
    private static final int VISIBLE = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private WheelAdapter adapter;
    private int currentItem;
    /**
     * offset is the drag shift in px, pulled back within half a row except at the list ends. lastY
     * is the previous touch position and downY the press position, used to detect taps.
     */
    private float offset, lastY, downY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * dp);
        paint.setTextSize(16 * dp);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Reapplying the current index clamps it to the new adapter's size and notifies listeners
        // if it moves.
        setCurrentItem(currentItem);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // With no items, min(index, −1) is beaten by max, so the index becomes 0.
        index = Math.max(0, Math.min(index, count() - 1));
        // Listeners fire only on a real change. The view is redrawn either way.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener l : changingListeners) {
                l.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setColor(0xFFDCDCDC);
        // These two lines bound the middle band, which is one row high and centred vertically.
        canvas.drawLine(0, cy - itemHeight / 2f, getWidth(), cy - itemHeight / 2f, paint);
        canvas.drawLine(0, cy + itemHeight / 2f, getWidth(), cy + itemHeight / 2f, paint);
        // (descent + ascent) / 2 is the glyph centre relative to the baseline, a negative number.
        // Subtracting it centres the text on each row.
        float textCenter = (paint.descent() + paint.ascent()) / 2;
        // i runs from −3 to 3, one row beyond each visible edge, so rows entering during a drag
        // are already painted.
        for (int i = -VISIBLE / 2 - 1; i <= VISIBLE / 2 + 1; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count()) continue;
            paint.setColor(i == 0 ? 0xFF252525 : 0xFF999999);
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, cy + i * itemHeight + offset - textCenter, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                offset += y - lastY;
                lastY = y;
                // With rows of 40px, dragging down 25px gives an offset above 20. The index moves
                // up by one and the offset becomes −15. At index 0 the loop stops, and the offset
                // keeps growing until release.
                while (offset > itemHeight / 2f && currentItem > 0) {
                    offset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                while (offset < -itemHeight / 2f && currentItem < count() - 1) {
                    offset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Total movement under a quarter row counts as a tap. With a height of 200 and
                // rows of 40, a tap at y = 180 gives round(80 / 40) = 2, so the wheel moves two
                // rows down. A tap at y = 110 rounds to 0.
                if (Math.abs(y - downY) < itemHeight / 4f) {
                    setCurrentItem(currentItem + Math.round((y - getHeight() / 2f) / itemHeight));
                }
            // ACTION_UP has no break and falls through, so a release also resets offset and snaps
            // the rows back into place.
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                break;
        }
        return true;
    }
}
