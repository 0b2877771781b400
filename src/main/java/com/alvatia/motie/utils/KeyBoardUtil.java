/*
 * Shows or hides the soft keyboard through the system InputMethodManager, which is fetched from a
 * Context.
 */
package com.alvatia.motie.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public class KeyBoardUtil {
    public static void openKeybord(EditText et, Context context) {
        // Focus is requested first because showSoftInput acts on the view that has input focus.
        et.requestFocus();
        imm(context).showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void HideKeyboard(View v) {
        // Hiding goes by window token, so any view attached to the window can be passed.
        imm(v.getContext()).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
