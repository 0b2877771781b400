// Stands in for ltviews' LtDoubleTextView (not served): one row with a text on the left and one on
// the right. From layout XML: android:text is the left text, android:hint the right one,
// android:textSize / android:textColor apply to both.
package com.lt.ltviews.lt_doubletextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LtDoubleTextView extends LinearLayout {
    private final TextView leftTV, rightTv;

    public LtDoubleTextView(Context context) {
        this(context, null);
    }

    public LtDoubleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        leftTV = new TextView(context);
        rightTv = new TextView(context);
        addView(leftTV, new LayoutParams(0, -2, 1));
        addView(rightTv, new LayoutParams(-2, -2));
        // sorted as obtainStyledAttributes needs
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize,
                android.R.attr.textColor, android.R.attr.text, android.R.attr.hint});
        if (a.hasValue(0)) {
            leftTV.setTextSize(0, a.getDimension(0, 0));
            rightTv.setTextSize(0, a.getDimension(0, 0));
        }
        if (a.hasValue(1)) {
            leftTV.setTextColor(a.getColorStateList(1));
            rightTv.setTextColor(a.getColorStateList(1));
        }
        leftTV.setText(a.getText(2));
        rightTv.setText(a.getText(3));
        a.recycle();
    }

    public LtDoubleTextView setLeftText(CharSequence text) {
        leftTV.setText(text);
        return this;
    }

    public LtDoubleTextView setRightText(CharSequence text) {
        rightTv.setText(text);
        return this;
    }

    public TextView getLeftTV() {
        return leftTV;
    }

    public TextView getRightTv() {
        return rightTv;
    }
}
