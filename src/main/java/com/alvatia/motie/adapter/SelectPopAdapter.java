/*
 * Shows a list of strings as one-line rows using the platform simple_list_item_1 layout; the list
 * is given before the context.
 */
package com.alvatia.motie.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * 下拉选择弹窗（ListPopupWindow）的文字行
 */
public class SelectPopAdapter extends ArrayAdapter<String> {

    public SelectPopAdapter(List<String> list, Context context) {
        super(context, android.R.layout.simple_list_item_1, list);
    }
}
