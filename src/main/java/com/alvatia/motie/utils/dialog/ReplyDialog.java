/*
 * Shows a bottom dialog for writing a reply; it uses the same layout as the comment dialog but has
 * a "n/150" counter. Send trims the text and shows a toast when it is empty; otherwise it hands
 * the text to the OnSendRelpyListener. The dialog stays open until dismissDialog is called.
 * showDialog clears the field and sets a hint naming the person being replied to.
 */
package com.alvatia.motie.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.alvatia.motie.R;
import com.alvatia.motie.utils.JChineseConvertorUtils;
import com.alvatia.motie.utils.ToastUtil;

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * 评论
 */

public class ReplyDialog {

    private Context mContext;
    View view;
    Dialog dialog;
    TextView tv_count, tv_send;
    EmojiconEditText ed_content;

    public ReplyDialog(Context mContext) {
        this.mContext = mContext;
        view = LayoutInflater.from(mContext).inflate(R.layout.popup_comment, null);
        tv_count = view.findViewById(R.id.tv_count);
        tv_send = view.findViewById(R.id.tv_send);
        ed_content = view.findViewById(R.id.ed_content);
        dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();

        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Dialog.create exists only from API 21, hence the check; it creates the dialog before the
        // first show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.setCancelable(true);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input of only whitespace counts as empty after trimming.
                String content = ed_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("评论内容不能为空");
                    return;
                }
                if (onSendListener != null) {
                    onSendListener.OnSendRelpy(content);
                }
            }
        });

        ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed length; clearing the field in showDialog resets it to
                // 0/150.
                int count = s.length();
                tv_count.setText(count + "/150");
            }
        });
    }

    /**
     * A null or empty name gives the hint "请输入内容"; otherwise "回复" is joined to the name, so "abc"
     * gives "回复abc". Either text passes through JChineseConvertorUtils.formatText before display.
     */
    public void showDialog(String name) {
        ed_content.setText("");
        ed_content.setHint(JChineseConvertorUtils.formatText(TextUtils.isEmpty(name) ? "请输入内容" :"回复"+ name));
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }


    /**
     * While unset, send does nothing past the empty check.
     */
    OnSendRelpyListener onSendListener;

    public OnSendRelpyListener getOnSendListener() {
        return onSendListener;
    }

    public void setOnSendListener(OnSendRelpyListener onSendListener) {
        this.onSendListener = onSendListener;
    }


    /**
     * Receives the trimmed, non-empty text from the send button.
     */
    public interface OnSendRelpyListener {
        void OnSendRelpy(String content);

    }
}
