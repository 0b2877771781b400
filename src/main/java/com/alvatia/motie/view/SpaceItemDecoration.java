/*
 * Gives every RecyclerView item the same inset on all four sides.
 */
package com.alvatia.motie.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 每个 item 四周各留 space/2，相邻 item 之间即为 space（像素）
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int half;

    public SpaceItemDecoration(int space) {
        // Integer division: a space of 5 gives 2 per side, so neighbours end up 4 apart.
        half = space / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(half, half, half, half);
    }
}
