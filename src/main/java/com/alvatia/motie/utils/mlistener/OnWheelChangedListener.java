/*
 * Callback given the WheelView with its old and new values.
 */
package com.alvatia.motie.utils.mlistener;

import com.alvatia.motie.utils.dialog.WheelView;

public interface OnWheelChangedListener {

	void onChanged(WheelView wheel, int oldValue, int newValue);
}
