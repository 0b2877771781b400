/*
 * A row pairing a title with a CircleImageView, inflated from item_me_circle into this layout. The
 * image view is handed out so callers can load pictures into it, while the title takes text and a
 * single left or right icon.
 */
package com.alvatia.motie.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.motie.R;

public class MeItemCircleView extends RelativeLayout {

    private TextView title;

    private CircleImageView img;

    public MeItemCircleView(Context context) {
        this(context, null);
    }

    public MeItemCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeItemCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_me_circle, this);
        title = (TextView) view.findViewById(R.id.title);
        // The cast throws ClassCastException if the view with id img in the layout is not a
        // CircleImageView.
        img = (CircleImageView) view.findViewById(R.id.img);
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitleText(CharSequence title) {
        this.title.setText(title);
    }


    public void setLeftDrabale(@DrawableRes int res) {
        Drawable drawable = getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        title.setCompoundDrawables(drawable,null,null,null);
    }

    public void setRightDrabale(@DrawableRes int res) {
        Drawable drawable = getResources().getDrawable(res);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        // The other three slots are null, so a right icon replaces any left icon on the title.
        title.setCompoundDrawables(null,null,drawable,null);
    }

    public CircleImageView getCircleImageView(){
        return img;
    }
}
