/*
 * Shows tab labels from a list of strings and marks one of them as selected. setPos stores the
 * selected index and redraws every row, and onBindViewHolder sets each label's text and selected
 * state. A click on a label reports its position to the OnItemCilick callback, and the adapter
 * does not change pos on its own.
 */
package com.alvatia.motie.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alvatia.motie.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class TabsUpAdapter extends RecyclerView.Adapter<TabsUpAdapter.VH> {
    OnItemCilick mOnItemCilick;
    List<String> tabs;
    /**
     * Does not notify the adapter, so the caller must refresh after replacing the list.
     */
    public void setTabs(List<String> tabs) {
        this.tabs = tabs;
    }

    public void setmOnItemCilick(OnItemCilick mOnItemCilick) {
        this.mOnItemCilick = mOnItemCilick;
    }

    /**
     * Index of the selected tab; it starts at 0, so the first tab is selected until setPos is
     * called.
     */
    private int pos;

    public void setPos(int position) {
        this.pos = position;
        // Redraws all rows, so both the old and the new selection update.
        notifyDataSetChanged();
    }

    public void setOnItemCilick(OnItemCilick onItemCilick) {
        mOnItemCilick = onItemCilick;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_recycler_tabs_up, null);
        // Scales the row's dimensions through the autolayout library before the holder is built.
        AutoUtils.autoSize(view);
        return new VH(view);
    }

    int width;

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // Reads the label's width 300 ms after binding, once the view has had time to lay out, and
        // then stores it in the shared width field and logs it.
        holder.texTabsUp.postDelayed(new Runnable() {
            @Override
            public void run() {
                width = holder.texTabsUp.getWidth();
                Log.e("width", width + "");
            }
        }, 300);
        holder.texTabsUp.setText(tabs.get(position));

        // Every row that is not selected is reset explicitly, because a recycled view keeps its
        // previous selected state.
        if (position == pos) {
            holder.texTabsUp.setSelected(true);
        } else {
            holder.texTabsUp.setSelected(false);
        }
        holder.texTabsUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A callback must be set through setOnItemCilick or setmOnItemCilick before any
                // tab is tapped.
                mOnItemCilick.OnItemClick(position);
            }
        });

        holder.setData(tabs.get(position));
    }


    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        return tabs == null ? 0 : tabs.size();
    }

    public interface OnItemCilick {
        void OnItemClick(int position);
    }

    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tex_tabs_up)
        TextView texTabsUp;

        public VH(View itemView) {
            super(itemView);
            texTabsUp = (TextView) itemView.findViewById(R.id.tex_tabs_up);
        }

        public void setData(String name) {
            this.texTabsUp.setText(name);
        }
    }
}
