// Stands in for ltviews' LtrvOrientation (not served): the layouts LTRecyclerView offers.
package com.lt.ltviews.lt_recyclerview;

public enum LtrvOrientation {
    VERTICAL_LISTVIEW, VERTICAL_GRIDVIEW
}
