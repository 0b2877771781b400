/*
 * Maps the vertical scroll offset to a 0–255 value relative to a head view's height and hands it
 * to a listener on each scroll change. Nothing is reported until both setMyScrollView and
 * setOnScrollListener have been called.
 */
package com.alvatia.motie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 滑动时按头部高度报出 0-255 的透明度值
 */
public class MyScrollView extends ScrollView {

    private View head;
    private OnScrollListener listener;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyScrollView(View head) {
        this.head = head;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null && head != null) {
            // Example: head height 200 and t 100 give 100*255/200 = 127; from t 200 on the result
            // is capped at 255. Math.max(1, …) keeps a head not yet laid out (height 0) from
            // dividing by zero, so any t of 1 or more then gives 255.
            listener.onScroll(Math.min(255, t * 255 / Math.max(1, head.getHeight())));
        }
    }

    public interface OnScrollListener {
        void onScroll(int alphe);
    }
}
