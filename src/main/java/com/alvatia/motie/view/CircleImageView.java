/*
 * Overrides the inherited clip hook so that the path it adds is the largest circle centred in the
 * view. The rest of the behaviour comes from RoundAngleImageView.
 */
package com.alvatia.motie.view;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * 圆形图片：图片裁成居中的圆再画
 */
public class CircleImageView extends RoundAngleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void clip(Path path, int w, int h) {
        // For a 200×100 view the circle is centred at (100, 50) with radius 50.
        path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }
}
