/*
 * Shows short messages through one shared Toast. Once the String overload builds it, the Toast
 * carries a custom TextView layout whose text is swapped on each later call.
 */
package com.alvatia.motie.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.motie.R;
import com.alvatia.motie.app.App;

public    class    ToastUtil {
    private    static   Toast toast=null;
    private static TextView textView;


    public static void showToast(int text) {
        showToast(App.getInstance().getResources().getString(text));
    }

    public static void showToast(String text) {

        // Both fields are checked because the deprecated overload can create the toast without the
        // custom view; in that case the toast is rebuilt here.
        if (toast == null || textView == null) {
            toast = Toast.makeText(App.getInstance().getApplicationContext(), text, Toast.LENGTH_SHORT);
            textView = (TextView) LayoutInflater.from(App.getInstance().getApplicationContext()).inflate(
                    R.layout.toast_text, null, false);
            toast.setView(textView);
        }
        textView.setText(text);
        toast.show();
    }

    /**
     * 弹出Toast消息
     * @param    msg
     */
    @Deprecated
    public static    void    showToast(Context    context,    CharSequence    msg,    int    duration){
        if(toast    ==    null){
            toast    =    Toast.makeText(context,    msg,    duration);
        }else{
            // When a custom view is installed, its TextView receives the text instead of the toast
            // itself.
            if (textView != null) {
                textView.setText(msg);
            } else {
                toast.setText(msg);
            }
            toast.setDuration(duration);
        }
        toast.show();
    }

}
