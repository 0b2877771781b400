/*
 * Draws a filled circle whose diameter is the view's shorter side, coloured from the night-mode
 * flag in UserInfoCache each time the view draws.
 */
package com.alvatia.motie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.alvatia.motie.R;
import com.alvatia.motie.app.UserInfoCache;

public class CustomCircleViews extends View {
    public CustomCircleViews(Context context) {
        super(context);
    }

    public CustomCircleViews(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCircleViews(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // 取最短的边为直径
        int length = Math.min(width, height);
        // The centre is (r, r), so in a non-square view the circle sits against the top-left
        // corner: a 200x100 view gives r = 50 and a circle centred at (50, 50).
        int r = length / 2;
        // 定义画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The colour is chosen at draw time, so a night-mode change shows only once the view
        // redraws.
        if (UserInfoCache.init().isNight()) {
            paint.setColor(getResources().getColor(R.color.main_color_night));
        } else {
            paint.setColor(Color.WHITE);
        }
        paint.setStyle(Paint.Style.FILL_AND_STROKE);// 填充形式：实体，此时setColor的颜色为填充的颜色
        canvas.drawCircle(r, r, r, paint); // 圆心指的是在该view中定位
    }
}
