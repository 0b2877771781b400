/*
 * Builds a centered gray message view that fills its parent, for use where content is absent. A
 * null or empty msgTip1 falls back to a fixed default message.
 */
package com.alvatia.motie.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.motie.R;

public class EmptyViewUtil {
    public static View getEmptyView(Context context, String msgTip1) {
        TextView textView = new TextView(context);
        textView.setText(TextUtils.isEmpty(msgTip1) ? "你发现了一片未开拓的新大陆" : msgTip1);
        textView.setTextColor(context.getResources().getColor(R.color.color_666666));
        // The size is in sp, the TextView default unit.
        textView.setTextSize(16);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }
}
