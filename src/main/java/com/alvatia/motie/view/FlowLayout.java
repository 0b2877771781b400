/*
 * A ViewGroup that lays children out left to right and starts a new row when the next child would
 * pass the right padding. onMeasure and onLayout share one pass, place(), which measures in the
 * first case and positions in the second, so both see the same rows. Spacing defaults to 8dp in
 * both directions. Every layout param is forced to MarginLayoutParams, so child margins always
 * apply.
 */
package com.alvatia.motie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 view 从左到右排，放不下就换行
 */
public class FlowLayout extends ViewGroup {

    private int horizontalSpacing, verticalSpacing;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalSpacing = verticalSpacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        requestLayout();
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = place(width, false);
        // The width is the spec's size whatever its mode. The height is the rows' total, limited
        // by the height spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positioning reuses the sizes measured in onMeasure, since the measuring step is skipped
        // when layout is true.
        place(r - l, true);
    }

    /** 量（layout 为 false）或摆放子 view，返回所需高度 */
    private int place(int width, boolean layout) {
        int right = width - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (!layout) {
                // Each child is measured against the full width with unconstrained height. Margins
                // and padding are not subtracted here.
                measureChildWithMargins(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), 0,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            }
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row breaks only after it holds at least one child, so a child wider than the row
            // still gets its own row. With width 300, no padding, spacing 8 and children 100 wide,
            // x runs 0, 108, 216. The third child would end at 316, so it wraps to a new row.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            if (layout) {
                int cl = x + lp.leftMargin, ct = y + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            }
            // Spacing is added after every child. The next child's overflow test therefore already
            // includes the gap before it.
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
        // The total height is the top of the last row plus that row's tallest child and the bottom
        // padding.
        return y + rowHeight + getPaddingBottom();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Rejecting other param types makes the framework convert them, so the cast in place()
        // always succeeds.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
