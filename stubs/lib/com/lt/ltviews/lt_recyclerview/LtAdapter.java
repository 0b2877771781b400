// Stands in for ltviews' LtAdapter (not served): a RecyclerView adapter with head views, tail views
// and a bottom (load-more) view. Subclasses give the items through the onLt*/getLt* methods and see
// item positions only, head views left out.
package com.lt.ltviews.lt_recyclerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.ltviews.lt_listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class LtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEAD = 1 << 20, TAIL = 2 << 20, BOTTOM = 3 << 20;
    private final List<View> heads = new ArrayList<>(), tails = new ArrayList<>();
    private final View bottomView;
    private boolean refresh = true, loading;
    private OnRvItemClickListener itemClickListener;
    /** the LTRecyclerView showing this adapter; its OnUpAndDownListener gets up() */
    LTRecyclerView owner;

    /** The bottom view is a "loading" line. */
    public LtAdapter(Context context) {
        this(loadingView(context));
    }

    /** bottomView is shown after the items while more can load (see setRefresh). */
    public LtAdapter(View bottomView) {
        this.bottomView = bottomView;
        // new data: the bottom view may ask for a page again
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loading = false;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                loading = false;
            }
        });
    }

    private static View loadingView(Context context) {
        TextView tv = new TextView(context);
        tv.setText("加载中…");
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 30, 0, 30);
        tv.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return tv;
    }

    public abstract RecyclerView.ViewHolder onLtCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onLtBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract int getLtItemCount();

    public int getLtItemViewType(int position) {
        return 0;
    }

    /**
     * Whether more can load (at first it can): while there are items the bottom view follows
     * them, and its coming into sight calls up(). Redraws the list.
     */
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
        notifyDataSetChanged();
    }

    public boolean isRefresh() {
        return refresh;
    }

    public LtAdapter setOnRvItemClickListener(OnRvItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    public LtAdapter addHeadView(View v) {
        heads.add(v);
        notifyDataSetChanged();
        return this;
    }

    public void removeHeadView(int index) {
        heads.remove(index);
        notifyDataSetChanged();
    }

    public int getHeadListSize() {
        return heads.size();
    }

    public LtAdapter addTailView(View v) {
        tails.add(v);
        notifyDataSetChanged();
        return this;
    }

    public void removeTailView(int index) {
        tails.remove(index);
        notifyDataSetChanged();
    }

    public void removeTailView(View v) {
        tails.remove(v);
        notifyDataSetChanged();
    }

    public int getTailListSize() {
        return tails.size();
    }

    /** true for the subclass's items, false for head, tail and bottom views */
    boolean isLtItem(int position) {
        return getItemViewType(position) < HEAD;
    }

    @Override
    public int getItemCount() {
        int n = getLtItemCount();
        return heads.size() + n + tails.size() + (refresh && n > 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < heads.size()) return HEAD + position;
        position -= heads.size();
        if (position < getLtItemCount()) return getLtItemViewType(position);
        position -= getLtItemCount();
        return position < tails.size() ? TAIL + position : BOTTOM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < HEAD) return onLtCreateViewHolder(parent, viewType);
        View v = viewType >= BOTTOM ? bottomView
                : viewType >= TAIL ? tails.get(viewType - TAIL) : heads.get(viewType - HEAD);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type < HEAD) {
            final int p = position - heads.size();
            if (itemClickListener != null)
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, p);
                    }
                });
            onLtBindViewHolder(holder, p);
        } else if (type == BOTTOM && !loading && owner != null && owner.listener != null) {
            // the bottom view came into sight: ask for the next page once
            loading = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (owner != null && owner.listener != null) owner.listener.up();
                }
            });
        }
    }
}
