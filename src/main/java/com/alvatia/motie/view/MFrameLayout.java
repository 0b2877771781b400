/*
 * Passes setEnabled to each direct child only; super.setEnabled is never called, so the frame's
 * own flag is untouched and deeper descendants are not reached.
 */
package com.alvatia.motie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * enabled 状态只交给子 view（文字颜色随之变），自身一直可点
 */
public class MFrameLayout extends FrameLayout {

    public MFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }
}
