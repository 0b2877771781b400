/*
 * Converts density-independent sizes to pixels and reads the screen height from the display
 * metrics.
 */
package com.alvatia.motie.utils;

import android.content.Context;

public class DisplayUtil {
    public static int dip2px(Context context, float dip) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, so 28 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕高度（px）
     */
    public static int getDensityHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
