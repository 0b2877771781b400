/*
 * Callback pair notified when WheelView scrolling starts and when it finishes.
 */
package com.alvatia.motie.utils.mlistener;

import com.alvatia.motie.utils.dialog.WheelView;

public interface OnWheelScrollListener {

	void onScrollingStarted(WheelView wheel);
	

	void onScrollingFinished(WheelView wheel);
}
