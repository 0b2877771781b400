/*
 * Callback given the WheelView and the index of the clicked item.
 */
package com.alvatia.motie.utils.mlistener;

import com.alvatia.motie.utils.dialog.WheelView;

public interface OnWheelClickedListener {

	void onItemClicked(WheelView wheel, int itemIndex);
}
