// Stands in for ltviews' OnUpAndDownListener (not served): LTRecyclerView's paging callbacks.
package com.lt.ltviews.lt_listener;

public interface OnUpAndDownListener {
    /** pulled up to the end of the list: load the next page */
    void up();

    /** pulled down at the top: reload from the first page */
    void down();
}
