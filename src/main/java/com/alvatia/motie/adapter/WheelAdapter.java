package com.alvatia.motie.adapter;

/**
* Wheel adapter.
*/
public interface WheelAdapter {

	/// Text for items
	String getItem(int index);

	/// Returns count of items
	int getItemsCount();

	/// Returns maximum length of text item
	int getMaximumLength();
}
