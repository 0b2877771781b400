/*
 * Clips the image drawing to the path built by clip, which subclasses can override to change the
 * shape.
 */
package com.alvatia.motie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片：图片裁成圆角矩形再画
 */
public class RoundAngleImageView extends ImageView {

    private final Path path = new Path();

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 裁剪区域：四角 5dp 圆角 */
    protected void clip(Path path, int w, int h) {
        float r = 5 * getResources().getDisplayMetrics().density;
        path.addRoundRect(new RectF(0, 0, w, h), r, r, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reused across draws, so it is cleared first; otherwise shapes from earlier
        // sizes would add up.
        path.reset();
        clip(path, getWidth(), getHeight());
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
