// Stands in for ltviews' LTRecyclerView (not served): a RecyclerView inside a SwipeRefreshLayout
// (pull down = OnUpAndDownListener.down()), with load-more through LtAdapter's bottom view (= up())
// and a view shown while the adapter has no items. Setters chain.
package com.lt.ltviews.lt_recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lt.ltviews.lt_listener.OnUpAndDownListener;

public class LTRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout srl;
    private final RecyclerView rv;
    private final FrameLayout noItem;
    OnUpAndDownListener listener;
    private LtAdapter adapter;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showNoItem();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            showNoItem();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            showNoItem();
        }
    };

    public LTRecyclerView(Context context) {
        this(context, null);
    }

    public LTRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        srl = new SwipeRefreshLayout(context);
        srl.addView(rv, -1, -1);
        addView(srl, -1, -1);
        noItem = new FrameLayout(context);
        noItem.setVisibility(GONE);
        addView(noItem, new LayoutParams(-2, -2, Gravity.CENTER));
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) listener.down();
                else srl.setRefreshing(false);
            }
        });
    }

    public LTRecyclerView setRVOrientation(Context context, LtrvOrientation orientation) {
        return setRVOrientation(context, orientation, 1);
    }

    /** columns counts for VERTICAL_GRIDVIEW only */
    public LTRecyclerView setRVOrientation(Context context, LtrvOrientation orientation, int columns) {
        if (orientation == LtrvOrientation.VERTICAL_GRIDVIEW) {
            final GridLayoutManager glm = new GridLayoutManager(context, columns);
            // head, tail and bottom views take a whole row
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter == null || adapter.isLtItem(position) ? 1 : glm.getSpanCount();
                }
            });
            rv.setLayoutManager(glm);
        } else {
            rv.setLayoutManager(new LinearLayoutManager(context));
        }
        return this;
    }

    public LTRecyclerView setOnUpAndDownListener(OnUpAndDownListener listener) {
        this.listener = listener;
        return this;
    }

    public LTRecyclerView setAdapter(LtAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.owner = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.owner = this;
            adapter.registerAdapterDataObserver(observer);
        }
        rv.setAdapter(adapter);
        showNoItem();
        return this;
    }

    /** Kotlin's `adapter = x` comes here; x is an LtAdapter. */
    public void setAdapter(RecyclerView.Adapter adapter) {
        setAdapter((LtAdapter) adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /** Whether more can load (LtAdapter.setRefresh); also redraws the list. */
    public void setBottomRefresh(boolean refresh) {
        if (adapter != null) adapter.setRefresh(refresh);
    }

    public LTRecyclerView setNoItemText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.GRAY);
        return setNoItemView(tv);
    }

    /** v shows in the middle while the adapter has no items */
    public LTRecyclerView setNoItemView(View v) {
        noItem.removeAllViews();
        noItem.addView(v);
        showNoItem();
        return this;
    }

    /** a line of the given height under each row */
    public LTRecyclerView addItemDecoration_line(int height) {
        return addItemDecoration_line(height, 0xffeeeeee);
    }

    public LTRecyclerView addItemDecoration_line(int height, int color) {
        rv.addItemDecoration(new LtDivider(getContext(), 0, height, color));
        return this;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return srl;
    }

    public RecyclerView getRecyclerView() {
        return rv;
    }

    private void showNoItem() {
        noItem.setVisibility(adapter != null && adapter.getLtItemCount() == 0 ? VISIBLE : GONE);
    }
}
