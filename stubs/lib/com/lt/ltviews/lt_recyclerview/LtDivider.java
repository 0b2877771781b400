// Stands in for ltviews' LtDivider (not served): an item decoration drawing a coloured line of
// the given size after each item.
package com.lt.ltviews.lt_recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LtDivider extends RecyclerView.ItemDecoration {
    private final int orientation, size;
    private final Paint paint = new Paint();

    /** orientation 0: a horizontal line under each row; otherwise a vertical line right of each item */
    public LtDivider(Context context, int orientation, int size, int color) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 0) outRect.set(0, 0, 0, size);
        else outRect.set(0, 0, size, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (orientation == 0) c.drawRect(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom() + size, paint);
            else c.drawRect(v.getRight(), v.getTop(), v.getRight() + size, v.getBottom(), paint);
        }
    }
}
