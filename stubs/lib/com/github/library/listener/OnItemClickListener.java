// Stands in for the com.github.library OnItemClickListener (not served): added with
// RecyclerView.addOnItemTouchListener, it reports a tap on an item of a BaseQuickAdapter with the
// item's place in the adapter's data (header left out).
package com.github.library.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.library.BaseQuickAdapter;

public abstract class OnItemClickListener extends RecyclerView.SimpleOnItemTouchListener {
    private GestureDetector detector;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView rv, MotionEvent e) {
        if (detector == null)
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    View child = rv.findChildViewUnder(ev.getX(), ev.getY());
                    if (child == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) return false;
                    BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
                    int p = rv.getChildAdapterPosition(child) - adapter.getHeaderLayoutCount();
                    if (p < 0 || p >= adapter.getData().size()) return false;
                    onSimpleItemClick(adapter, child, p);
                    return true;
                }
            });
        detector.onTouchEvent(e);
        return false;
    }
}
