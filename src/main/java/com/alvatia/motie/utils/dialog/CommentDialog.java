/*
 * Shows a bottom dialog for writing a comment, with an emoji-capable text field, a live "n/60"
 * counter and a send button. Send trims the text and shows a toast when it is empty; otherwise it
 * hands the text to the OnSendListener, and the dialog stays open until dismissDialog is called.
 * showDialog clears the field and, once the window is shown, focuses it and asks for the soft
 * keyboard.
 */
package com.alvatia.motie.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alvatia.motie.R;
import com.alvatia.motie.utils.ToastUtil;
import com.alvatia.motie.utils.mlistener.OnSendListener;

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * 评论
 */

public class CommentDialog {



    private Context mContext;
    View  view ;
    Dialog dialog;
    TextView tv_count,tv_send;
    EmojiconEditText ed_content;
    public CommentDialog(Context mContext) {
        this.mContext = mContext;
        view = LayoutInflater.from(mContext).inflate(R.layout.popup_comment, null);
        tv_count = (TextView) view.findViewById(R.id.tv_count);
        tv_send = (TextView) view.findViewById(R.id.tv_send);
        ed_content = (EmojiconEditText) view.findViewById(R.id.ed_content);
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
               // Trimming makes input of only whitespace count as empty.
               String content = ed_content.getText().toString().trim();
               if (TextUtils.isEmpty(content)) {
                   ToastUtil.showToast("评论内容不能为空");
                   return;
               }
               // Sending leaves the dialog open; closing it is left to dismissDialog.
               if (onSendListener != null) {
                   onSendListener.OnSend(content);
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
                // Counts the untrimmed text, so spaces add to the number shown; the "/60" is only
                // part of the label here.
                int count = s.length();
                tv_count.setText(count + "/60");
            }
        });
    }

    public  void showDialog(){
        // Clearing the text fires afterTextChanged, which resets the counter to 0/60.
        ed_content.setText("");
        // The keyboard is requested from onShow because the field must be in a shown window to
        // take focus; this listener is replaced on every call.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                ed_content.setFocusable(true);
                ed_content.setFocusableInTouchMode(true);
                ed_content.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) ed_content.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(ed_content, 0);
            }
        });
        dialog.show();
    }
    public void dismissDialog() {
        dialog.dismiss();
    }


    /**
     * While unset, send does nothing past the empty check.
     */
    OnSendListener onSendListener;
    public OnSendListener getOnSendListener() {
        return onSendListener;
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

}
