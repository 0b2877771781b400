// Stands in for zhy autolayout's AutoUtils (not served): sizes written in pixels of the design
// (the manifest's application meta-data design_width x design_height) are scaled to the screen.
package com.zhy.autolayout.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class AutoUtils {
    private static int designWidth, designHeight;
    /** views already scaled: a second call leaves them alone (their children are still looked at) */
    private static final Set<View> done = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    /** Scales view and all its children: layout size, margins, padding and text size. */
    public static void autoSize(View view) {
        if (view == null) return;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) autoSize(g.getChildAt(i));
        }
        if (!done.add(view)) return;
        float w = getPercentWidth1px(), h = getPercentHeight1px();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = Math.round(lp.width * w);
            if (lp.height > 0) lp.height = Math.round(lp.height * h);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
                m.setMargins(Math.round(m.leftMargin * w), Math.round(m.topMargin * h),
                        Math.round(m.rightMargin * w), Math.round(m.bottomMargin * h));
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * w), Math.round(view.getPaddingTop() * h),
                Math.round(view.getPaddingRight() * w), Math.round(view.getPaddingBottom() * h));
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() * w);
        }
    }

    /** the same as autoSize, for a custom view scaling itself while it is built */
    public static void auto(View view) {
        autoSize(view);
    }

    /** screen pixels per design pixel across */
    public static float getPercentWidth1px() {
        return metrics().widthPixels / (float) designWidth;
    }

    /** screen pixels per design pixel down */
    public static float getPercentHeight1px() {
        return metrics().heightPixels / (float) designHeight;
    }

    private static DisplayMetrics metrics() {
        Context app = application();
        if (designWidth == 0) {
            try {
                Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(),
                        PackageManager.GET_META_DATA).metaData;
                designWidth = meta.getInt("design_width");
                designHeight = meta.getInt("design_height");
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return app.getResources().getDisplayMetrics();
    }

    /** the running application (the calls above take no Context) */
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
