// Stands in for ltviews' OnRvItemClickListener (not served): a tap on an LtAdapter item.
package com.lt.ltviews.lt_listener;

import android.view.View;

public interface OnRvItemClickListener {
    /** position counts the adapter's own items, head views left out */
    void onItemClick(View view, int position);
}
