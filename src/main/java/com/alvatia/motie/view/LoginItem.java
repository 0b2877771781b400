/*
 * A labelled input row: it inflates login_mobile into this layout and wraps its title and edit
 * field with setters, getters, background and input-type control.
 */
package com.alvatia.motie.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.motie.R;
import com.zhy.autolayout.utils.AutoUtils;

public class LoginItem extends LinearLayout {

    private TextView tvTitle;

    private EditText etText;

    public LoginItem(Context context) {
        this(context,null);
    }

    public LoginItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LoginItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // AutoUtils.auto is applied to this layout before initView inflates the child layout into
        // it.
        AutoUtils.auto(this);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.login_mobile,this);
        etText = (EditText) view.findViewById(R.id.et_text);
        tvTitle = (TextView) view.findViewById(R.id.title);
    }

    public EditText getEtText() {
        return etText;
    }

    public void setEtMobileText(CharSequence text) {
        etText.setText(text);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(CharSequence text) {
        tvTitle.setText(text);
    }

    public String getInputText(){
        // Leading and trailing whitespace is stripped, so input of only spaces comes back as an
        // empty string.
        return etText.getText().toString().trim();
    }

    public void setEditTextBackground(@DrawableRes int drawable){

        this.etText.setBackgroundResource(drawable);
    }

    public void setInputType(int inputType){
        // Takes an InputType flag combination, for example InputType.TYPE_CLASS_NUMBER for a
        // digits-only field.
        etText.setInputType(inputType);
    }

}
