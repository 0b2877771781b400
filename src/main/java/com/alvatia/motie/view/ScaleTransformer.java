/*
 * Shrinks pages vertically and fades them as they slide away from the centre of a ViewPager, down
 * to 80% height and 80% opacity one full page away.
 */
package com.alvatia.motie.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.8f;
    private static final float MIN_ALPHA = 0.8f;


    @Override
    @SuppressLint("NewApi")
    @TargetApi(11)
    public void transformPage(View page, float position) {

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);

        } else if (position == 0) {// [0]
            page.setScaleY(1f);
            page.setAlpha(1f);

        } else if (position <= 1) { // [-1,1]

            //计算缩放比例
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (1 - MIN_SCALE);
            float alphaFactor = MIN_ALPHA + (1 - Math.abs(position)) * (1 - MIN_ALPHA);
            // Only the Y scale changes, so page width stays fixed.
            page.setScaleY(scaleFactor);

            page.setAlpha(alphaFactor);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);
        }

    }
}
