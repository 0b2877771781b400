/*
 * Shows a bottom dialog where the user picks one of two payment types with radio buttons and
 * confirms. showDialog stores the amount and resets the choice to WEIXIN_TYPE. The radio group
 * keeps payType in step with the checked button. The submit button passes payType and the amount
 * to the OnPayTypeListener and closes the dialog.
 */
package com.alvatia.motie.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alvatia.motie.R;
import com.alvatia.motie.utils.mlistener.OnPayTypeListener;

/**
 * 支付
 */

public class PayDialog implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * The values passed as the first argument of OnPayType.
     */
    public static final int WEIXIN_TYPE = 0, ALIPAY_TYPE = 1;
    private Context mContext;
    View  view ;
    Dialog dialog;
    RadioGroup radioGroup;
   RadioButton  rb_wx,rb_ali;
    TextView tv_submit;
    int payType = 0;
    /**
     * Set only by showDialog and sent unchanged on submit.
     */
    double money;
    public PayDialog(Context mContext) {
        this.mContext = mContext;
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay, null);
        radioGroup = (RadioGroup) view.findViewById(R.id.rg);
        rb_wx = (RadioButton) view.findViewById(R.id.rb_wx);
        rb_ali = (RadioButton) view.findViewById(R.id.rb_ali);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        radioGroup.setOnCheckedChangeListener(this);
        tv_submit.setOnClickListener(this);

        dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();

        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.setCancelable(true);

    }

    public  void showDialog(double money){
        this.money=money;
        // Reset on every show, so an earlier choice does not carry over; the setChecked calls
        // below also fire onCheckedChanged, which yields the same value.
        payType = WEIXIN_TYPE;
        rb_wx.setChecked(true);
        rb_ali.setChecked(false);
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
         // Any id other than rb_wx, including -1 when the group has no checked button, maps to
         // ALIPAY_TYPE.
         payType =checkedId==R.id.rb_wx?WEIXIN_TYPE:ALIPAY_TYPE;
    }

    @Override
    public void onClick(View v) {
   // Closes the dialog even when no listener is set.
   if (v == tv_submit){
       if (onPayListener != null) {
           onPayListener.OnPayType(payType,money);
       }
       dialog.dismiss();
   }
    }

    OnPayTypeListener onPayListener;

    public OnPayTypeListener getOnPayListener() {
        return onPayListener;
    }

    public void setOnPayListener(OnPayTypeListener onPayListener) {
        this.onPayListener = onPayListener;
    }
}
