/*
 * Makes the status bar transparent with content laid out beneath it, and reports the bar's pixel
 * height so layouts can pad for it.
 */
package com.alvatia.motie.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

/**
 * 沉浸式状态栏
 */
public class StatusBarUtil {
    /**
     * 状态栏透明，内容延伸到状态栏下
     */
    public static void setTran(Activity activity) {
        // Below API 21 nothing changes, since setStatusBarColor does not exist there.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimension by name. An id of 0 means it is missing, and the method
        // then returns 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
