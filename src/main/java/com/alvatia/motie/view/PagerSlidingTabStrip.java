/*
 * Builds one TextView tab per ViewPager page in a horizontal LinearLayout and draws the underline,
 * dividers and a sliding indicator in onDraw. setViewPager needs a pager that already has an
 * adapter; its page listener stores the scrolled position and offset, scrolls the strip and
 * redraws. Setters that change each tab's look go through updateTabs, while those used only in
 * drawing just invalidate.
 */
package com.alvatia.motie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的标签栏：每页一个文字标签，底线、分隔线和跟随滑动的指示条
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Sole child of the scroll view; its children are the tabs in page order, so a child index
     * equals a page index.
     */
    private final LinearLayout tabs;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private ViewPager pager;
    /**
     * Page index and fraction (0 up to 1) toward the next page, as last reported by
     * onPageScrolled; onDraw interpolates the indicator from them.
     */
    private int position;
    private float offset;
    private boolean isAlignment, underlineEqualText, shouldExpand;
    private int indicatorHeight, underlineHeight, textSize, tabBackground;
    private int textColor = 0xFF424242, selectedTextColor = 0xFFE12929, indicatorColor = 0xFFE12929;
    private int underlineColor = 0x1A000000, dividerColor = 0x1A000000;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * dp);
        underlineHeight = (int) dp;
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        // Fill viewport stretches the tab row to the strip width when the tabs are narrower, which
        // the weight-based expand layout needs.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default; without this the underline, dividers and indicator
        // would not be drawn.
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int p, float o, int px) {
                position = p;
                offset = o;
                View tab = tabs.getChildAt(p);
                if (tab != null) {
                    // Centres the current tab, moved along by the scroll fraction. Example: tab
                    // left 300, width 100, offset 0.5, strip width 400 gives 300 + 50 - 150 = 200.
                    scrollTo(tab.getLeft() + (int) (o * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2, 0);
                }
                invalidate();
            }

            @Override
            public void onPageSelected(int p) {
                updateTabs();
            }
        });
        tabs.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            final int index = i;
            // Tapping a tab switches the pager, which then fires onPageSelected and recolours the
            // tabs.
            tab.setOnClickListener(v -> pager.setCurrentItem(index));
            tabs.addView(tab);
        }
        position = pager.getCurrentItem();
        updateTabs();
    }

    private void updateTabs() {
        // 对齐时标签整体居中
        tabs.setGravity(isAlignment ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            // With shouldExpand each tab gets width 0 and weight 1, sharing the row equally;
            // otherwise it wraps its text.
            tab.setLayoutParams(shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            tab.setPadding((int) (12 * dp), 0, (int) (12 * dp), 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Only the pager's current page gets selectedTextColor; before setViewPager every tab
            // uses textColor.
            tab.setTextColor(pager != null && i == pager.getCurrentItem() ? selectedTextColor : textColor);
            tab.setBackgroundResource(tabBackground);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        paint.setColor(underlineColor);
        canvas.drawRect(0, h - underlineHeight, tabs.getWidth(), h, paint);
        paint.setColor(dividerColor);
        // One 1px divider after each tab but the last, inset 12dp from top and bottom.
        for (int i = 0; i < tabs.getChildCount() - 1; i++) {
            float x = tabs.getChildAt(i).getRight();
            canvas.drawRect(x, 12 * dp, x + 1, h - 12 * dp, paint);
        }
        View tab = tabs.getChildAt(position);
        if (tab == null) return;
        float left = indicatorLeft(tab), right = left + indicatorWidth(tab);
        View next = tabs.getChildAt(position + 1);
        // During a swipe both edges slide toward the next tab. Example with full-width indicator:
        // current tab at 0 wide 100, next at 100 wide 200, offset 0.5: left 0 + 0.5*(100-0) = 50,
        // right 100 + 0.5*(300-100) = 200.
        if (next != null && offset > 0) {
            left += offset * (indicatorLeft(next) - left);
            right += offset * (indicatorLeft(next) + indicatorWidth(next) - right);
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, h - indicatorHeight, right, h, paint);
    }

    /** 指示条宽度：与文字等宽或与标签等宽 */
    private float indicatorWidth(View tab) {
        // Measures the text with the tab's own paint, so text size changes are followed; the cast
        // relies on every tab being a TextView as setViewPager creates them.
        TextView tv = (TextView) tab;
        return underlineEqualText ? tv.getPaint().measureText(tv.getText().toString()) : tab.getWidth();
    }

    private float indicatorLeft(View tab) {
        // Centres the indicator under the tab: a 120px tab with 80px of text starts it 20px in.
        return tab.getLeft() + (tab.getWidth() - indicatorWidth(tab)) / 2;
    }

    public void setIsAlignment(boolean isAlignment) {
        this.isAlignment = isAlignment;
        updateTabs();
    }

    public void setUnderlineEqualText(boolean underlineEqualText) {
        this.underlineEqualText = underlineEqualText;
        invalidate();
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        updateTabs();
    }

    public void setUnderlineHeight(int underlineHeight) {
        this.underlineHeight = underlineHeight;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        updateTabs();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabs();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        updateTabs();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setTabBackground(int tabBackground) {
        this.tabBackground = tabBackground;
        updateTabs();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }
}
