/*
 * A settings-style row that inflates item_person_item into itself and exposes setters and getters
 * for its title, right-hand text and detail text. Icons are attached to the title as compound
 * drawables, sized to their minimum dimensions before use.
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

public class ItemPersenMessage extends RelativeLayout {

    private TextView title,rightText,detailMessage;

    public ItemPersenMessage(Context context) {
        this(context, null);
    }

    public ItemPersenMessage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemPersenMessage(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout to the row, so view is the row itself
        // and the lookups search its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_item,this);
        title = (TextView) view.findViewById(R.id.title);
        rightText = (TextView)view.findViewById(R.id.right_text);
        detailMessage = (TextView)view.findViewById(R.id.detail_message_text);
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitleText(CharSequence title) {
        this.title.setText(title);
    }

    public void setDetailMessage(CharSequence detailMeassage) {detailMessage.setText(detailMeassage);}

    public void setLeftDrabale(@DrawableRes int res) {
        Drawable drawable = getResources().getDrawable(res);
        // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to its
        // minimum size here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        title.setCompoundDrawables(drawable,null,null,null);
    }

    public void setRightDrabale(@DrawableRes int res) {
        Drawable drawable = getResources().getDrawable(res);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        // The other three positions are passed as null, so setting a right icon removes any left
        // icon and vice versa; both go on the title, not on the right-hand text.
        title.setCompoundDrawables(null,null,drawable,null);
    }

    public void setRightText(CharSequence rightText){
        this.rightText.setText(rightText);
    }

    public String getRightText(){
        // Returns the text as currently shown, converted to a String; a view with no text gives an
        // empty string.
        return rightText.getText().toString();
    }

    public TextView getRightView(){
        return rightText;
    }

    public String getDetailMessageText(){ return detailMessage.getText().toString();}

}
