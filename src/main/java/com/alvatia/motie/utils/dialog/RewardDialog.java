/*
 * Shows a centered dialog with an avatar and a name, where the user picks a fixed reward amount or
 * types their own, then passes the amount to a registered listener. One double field, index, holds
 * the choice: -1 means nothing is picked, 0 means the typed amount, and any other value is the
 * amount itself. Option clicks, focus changes on the text field and text edits all update index,
 * and switchView then highlights the matching option. showDialog resets the choice before each
 * showing, and the reward button checks it and reports it.
 */
package com.alvatia.motie.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.motie.R;
import com.alvatia.motie.utils.JChineseConvertorUtils;
import com.alvatia.motie.utils.StreamlineImagViewUtils;
import com.alvatia.motie.utils.ToastUtil;
import com.alvatia.motie.view.CircleImageView;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 打赏
 */

public class RewardDialog implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher{
    Dialog dialog;
    Activity context;
    CircleImageView iv_icon;
    TextView tv_name;
    TextView tv_yi;
    TextView tv_ba;
    TextView tv_shiba;
    TextView tv_liushiba;
    TextView tv_bashiba;
    TextView tv_yibaibashiba;
    EditText ed_money;
    LinearLayout ll_ed;
    TextView tv_reward;
    /**
     * Starts at -1 so that pressing reward before any pick shows a prompt. It is reset to -1 on
     * every showDialog.
     */
    double index = -1;
    public interface OnRewardListener{
        void OnReward(double money);
    }
    /**
     * May be null. In that case the reward button skips all checks and only closes the dialog.
     */
    OnRewardListener onRewardListener;
    public RewardDialog(Activity context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_reward, null);
        AutoUtils.autoSize(view);
        iv_icon = (CircleImageView)view.findViewById(R.id.iv_icon);
        tv_name = (TextView)view.findViewById(R.id.tv_name);
        tv_yi = (TextView)view.findViewById(R.id.tv_yi);
        tv_ba = (TextView)view.findViewById(R.id.tv_ba);
        tv_shiba = (TextView)view.findViewById(R.id.tv_shiba);
        tv_liushiba = (TextView)view.findViewById(R.id.tv_liushiba);
        tv_bashiba = (TextView)view.findViewById(R.id.tv_bashiba);
        tv_yibaibashiba = (TextView)view.findViewById(R.id.tv_yibaibashiba);
        ed_money = (EditText)view.findViewById(R.id.ed_money);
        tv_reward = (TextView)view.findViewById(R.id.tv_reward);
        ll_ed = (LinearLayout)view.findViewById(R.id.ll_ed);

        ed_money.setOnFocusChangeListener(this);
        ed_money.addTextChangedListener(this);

        tv_yi.setOnClickListener(this);
        ll_ed.setOnClickListener(this);
        tv_ba.setOnClickListener(this);
        tv_shiba.setOnClickListener(this);
        tv_liushiba.setOnClickListener(this);
        tv_bashiba.setOnClickListener(this);
        tv_yibaibashiba.setOnClickListener(this);
        tv_reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRewardListener != null){
                    // With nothing picked, a prompt is shown and the method returns before
                    // dismiss, so the dialog stays open.
                    if (index == -1){
                        ToastUtil.showToast(JChineseConvertorUtils.formatText("请选择赞赏金额"));
                        return;
                    }
                    // Custom mode: an empty field shows a prompt and keeps the dialog open.
                    // Otherwise the typed text replaces the mode flag, so typing "50" reports
                    // 50.0.
                    if (index == 0){
                        String m = ed_money.getText().toString().trim();
                        if (TextUtils.isEmpty(m)){
                            ToastUtil.showToast(JChineseConvertorUtils.formatText("请输入赞赏金额"));
                            return;
                        }
                        index = Double.parseDouble(m);
                    }
                    onRewardListener.OnReward(index);
                }
                // Runs whether or not a listener is set, and only after the checks above passed.
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置dialog大小
        window.setGravity(Gravity.CENTER);
        // Dialog.create() exists only from API 21. It builds the window ahead of the first show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.setCancelable(true);

    }
    /**
     * Resets the selection and the custom text on each call, so an earlier pick does not carry
     * over. If icon is empty, the image view keeps whatever it showed before.
     */
    public void showDialog(String icon,String name){
        if (!TextUtils.isEmpty(icon)) {
            StreamlineImagViewUtils.loadUrl(context, icon,R.drawable.morentouxiang, iv_icon,true);
        }
        tv_name.setText(name);
        index = -1;
        // If the field had focus, clearing it fires onFocusChange(false), which empties the typed
        // amount.
        ed_money.clearFocus();
        switchView();
        dialog.show();
    }


    /**
     * index is compared against distinct values, so at most one option is highlighted. A parsed
     * custom amount such as 50 highlights none.
     */
    public void switchView(){
        tv_yi.setSelected(index == 1);
        tv_ba.setSelected(index == 8);
        tv_shiba.setSelected(index == 18);
        tv_liushiba.setSelected(index == 68);
        tv_bashiba.setSelected(index == 88);
        tv_yibaibashiba.setSelected(index == 188);
        ll_ed.setSelected(index == 0);
    }
    @Override
    public void onClick(View view) {
        // Preset options store their amount and drop focus from the field, which clears any typed
        // text. The custom row stores 0 and focuses the field.
        switch (view.getId()){
            case R.id.tv_yi:
                index = 1;
                ed_money.clearFocus();
                break;
            case R.id.tv_ba:
                index = 8;
                ed_money.clearFocus();
                break;
            case R.id.tv_shiba:
                index = 18;
                ed_money.clearFocus();
                break;
            case R.id.tv_liushiba:
                index = 68;
                ed_money.clearFocus();
                break;
            case R.id.tv_bashiba:
                index = 88;
                ed_money.clearFocus();
                break;
            case R.id.tv_yibaibashiba:
                index = 188;
                ed_money.clearFocus();
                break;
            case R.id.ll_ed:
                index = 0;
                ed_money.requestFocus();
                break;

        }
        switchView();
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b){
             index = 0;
             switchView();
        }else {
            // The empty text reaches afterTextChanged, which ignores empty input.
            ed_money.setText("");
        }
    }

    public OnRewardListener getOnRewardListener() {
        return onRewardListener;
    }

    /**
     * Can be set before or after showDialog. It is read only when the reward button is pressed.
     */
    public void setOnRewardListener(OnRewardListener onRewardListener) {
        this.onRewardListener = onRewardListener;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable.toString())){
            // Any text over five characters must exceed 10000, so it is replaced before parsing.
            if (editable.toString().length() > 5){
                ed_money.setText("10000");
                return;
            }
            int i = Integer.parseInt(editable.toString());
            if (i < 1){
                ed_money.setText("");
            }
            if (i > 10000 || editable.toString().length() > 5){
                ed_money.setText("10000");
            }
        }

    }
}
