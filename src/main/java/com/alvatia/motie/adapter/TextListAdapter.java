package com.alvatia.motie.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 底部列表弹窗的文字行，居中显示
 */
public class TextListAdapter extends ArrayAdapter<String> {

    public TextListAdapter(List<String> list, Context context) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // For simple_list_item_1 the row ArrayAdapter builds is a TextView, so the cast holds.
        // Gravity is set on every call, so recycled rows stay centred.
        TextView tv = (TextView) super.getView(position, convertView, parent);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }
}
