/*
 * Builds the app's dialogs and pop-ups: centered or right-side panels, a loading box, a six-box
 * password pad, two-button confirm boxes on two layouts, a count input box, and bottom sheets.
 * Each method inflates a layout and wires its buttons; most buttons dismiss the dialog before or
 * instead of calling the caller's listener. Window size comes from DisplayUtil, AutoUtils or the
 * screen metrics, and gravity is set last. Most methods return the dialog so the caller can
 * dismiss it later, but some show it themselves and others leave show() to the caller.
 */
package com.alvatia.motie.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.alvatia.motie.R;
import com.alvatia.motie.adapter.SelectPopAdapter;
import com.alvatia.motie.adapter.TextListAdapter;
import com.alvatia.motie.utils.mlistener.OnListener;
import com.alvatia.motie.view.GlideCircleTransform;
import com.alvatia.motie.view.MyListView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DialogUtil {
    /**
     * Show define dialog
     *
     * @param context
     * @param view
     */
    public static Dialog showDialogCenter(Context context, View view, int width) {
        // The dialog is built but not shown; the caller must call show() on the returned dialog.
        Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true); // 设置是否可以点击dialog外无效的地方退出dialog
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // -1 keeps the width set by the dialog style. Any other value is taken as dp, so 300
        // becomes 300 dp converted to pixels by DisplayUtil.dip2px.
        if (width != -1) {
            lp.width = DisplayUtil.dip2px(context, width);
        }
        dialogWindow.setGravity(Gravity.CENTER);
        return dialog;
    }

    /**
     * Works like showDialogCenter but pins the panel to the right edge at full height. It is also
     * returned unshown.
     */
    public static Dialog showDialogRight(Context context, View view, int width) {
        Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true); // 设置是否可以点击dialog外无效的地方退出dialog
        Window dialogWindow = dialog.getWindow();
        // The window resizes instead of being covered when the keyboard appears, and the keyboard
        // stays hidden when the panel opens.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The height comes from DisplayUtil.getDensityHeight, so the panel spans that screen
        // height.
        lp.height = DisplayUtil.getDensityHeight(context);
        if (width != -1) {
            lp.width = DisplayUtil.dip2px(context, width);
        }
        dialogWindow.setGravity(Gravity.RIGHT);
        return dialog;
    }

    /**
     * Shows the wait box at once and blocks outside taps. Any exception is only printed, so the
     * result may be null if inflating fails; callers must check for null before dismissing.
     */
    public static Dialog showLodingDialog(Activity activity) {
        Dialog dialog = null;
        try {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_load_wait, null);
            dialog = new Dialog(activity, R.style.dialog);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }


    /**
     * pay becomes the title text. When isPay is false the close icon is made INVISIBLE, which
     * keeps its space; because the dialog is not cancelable, the user can then only leave by
     * typing six characters.
     */
    public static void showPayDialog(Activity activity, String pay, boolean isPay, OnListener onListener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_input_pwd, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText(pay);
        EditText et = (EditText) view.findViewById(R.id.et_pwd);

        // Six boxes mirror the typed length; the loop below and the completion check both assume
        // exactly six.
        TextView[] tvs = new TextView[]{
                (TextView) view.findViewById(R.id.tv1),
                (TextView) view.findViewById(R.id.tv2),
                (TextView) view.findViewById(R.id.tv3),
                (TextView) view.findViewById(R.id.tv4),
                (TextView) view.findViewById(R.id.tv5),
                (TextView) view.findViewById(R.id.tv6)
        };

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change redraws all six boxes: the first at boxes show a dot and the rest
                // are cleared. For example, typing "abc" fills boxes 0 to 2 and clears boxes 3 to
                // 5.
                int at = s.toString().length();
                for (int i = 0; i < 6; i++) {
                    if (i < at) {
                        tvs[i].setText("●");
                    } else {
                        tvs[i].setText("");
                    }
                }
                // Only a length of exactly six completes. The dialog is dismissed first and then
                // the listener gets the full text; a length of 7 or more does not fire.
                if (at == 6) {
                    dialog.dismiss();
                    if (onListener != null) {
                        onListener.on(s.toString());
                    }
                }
            }
        });
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        if (!isPay) {
            iv_close.setVisibility(View.INVISIBLE);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Opens the keyboard only once the dialog is on screen, so the field can receive it.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                KeyBoardUtil.openKeybord(et, activity);
            }
        });
        // The back key does nothing here. Only the close icon or a sixth character dismisses the
        // dialog.
        dialog.setCancelable(false);
        dialog.setView(view);
        dialog.show();
    }

    public static ListPopupWindow showPop(Context context, List<String> list, TextView numEnt, AdapterView.OnItemClickListener itemClick) {
        //自定义布局
        ListPopupWindow mListPopupWindow = new ListPopupWindow(context);
        //适配器
        SelectPopAdapter selectPopAdapter = new SelectPopAdapter(list, context);
        //设置适配器
        mListPopupWindow.setAdapter(selectPopAdapter);
        //设置ListPopupWindow的锚点，即关联PopupWindow的显示位置和这个锚点
        mListPopupWindow.setAnchorView(numEnt);
        //设置ListPopupWindow的高
        mListPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置ListPopupWindow的宽
        mListPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置ListPopupWindow的ModalFalse不会占据屏幕，为true会占据屏幕
        mListPopupWindow.setModal(true);
        //ListPopupWindow的水平偏移像素。也就是说ListView的左边和mDropDownAnchorView(锚点)的左边相隔indent像素
        mListPopupWindow.setHorizontalOffset(-50);
        //点击事件
        mListPopupWindow.setOnItemClickListener(itemClick);
        //显示
        mListPopupWindow.show();
        // Returned already showing, so the caller can dismiss it later.
        return mListPopupWindow;
    }




    /**
     * Shorthand for a confirm box whose right button has a fixed label and only dismisses. After
     * the dialog is built, that button's text is recolored with a fixed opaque gray ARGB value,
     * which overrides the resource color passed for it.
     */
    public static Dialog showIosDialog(Activity activity, String title, String content, int leftColor, String leftStr, View.OnClickListener leftClick) {
        Dialog dialog = showIosDialog(activity, title, content, leftStr, leftClick, "取消", null, true, true, leftColor, leftColor);
        ((TextView) dialog.findViewById(R.id.dialog_right_btn)).setTextColor(0xFF333333);
        return dialog;

    }

    /**
     * When cancelType is true, the right button and the divider are shown. When it is false, both
     * are hidden, leaving a single-button box.
     */
    public static Dialog showIosDialog(final Activity activity, String title, String content, String leftStr, View.OnClickListener leftClick, String rightStr, final View.OnClickListener rightCkick, boolean cancelType, boolean isTouchOutSide, int leftColor, int rightColor) {
        View view = View.inflate(activity, R.layout.dialog_confirm, null);
        final Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(view);

        TextView left = (TextView) view.findViewById(R.id.dialog_left_btn);
        TextView right = (TextView) view.findViewById(R.id.dialog_right_btn);
        view.findViewById(R.id.bottom_line).setVisibility(cancelType == true ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.dialog_content)).setText(content);
        left.setText(leftStr);
        // A null leftClick falls back to a plain dismiss. A non-null one replaces that dismiss, so
        // it must close the dialog itself if it should close.
        left.setOnClickListener(leftClick == null ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : leftClick);

        // leftColor and rightColor are color resource ids, not ARGB values, because they go
        // through getResources().getColor.
        left.setTextColor(activity.getResources().getColor(leftColor));

        right.setVisibility(cancelType == true ? View.VISIBLE : View.GONE);
        right.setText(rightStr);
        // The right button always dismisses first and then forwards the click to rightCkick if one
        // was given.
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (rightCkick != null) {
                    rightCkick.onClick(v);
                }
            }
        });
        right.setTextColor(activity.getResources().getColor(rightColor));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DisplayUtil.dip2px(activity, 300f);
        dialogWindow.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        // isTouchOutSide feeds setCancelable, so false blocks cancelling by the back key and by
        // outside taps alike.
        dialog.setCancelable(isTouchOutSide);
        dialog.show();
        return dialog;
    }

    /**
     * 显示自定义弹窗
     *
     * @param context
     * @param resource
     */
    public static android.app.AlertDialog showBottomDialog(Context context, int resource, View.OnClickListener onClickListener) {
        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(context, R.style.DialogStyleBottom).create();
        // show() runs first so the AlertDialog sets up its own layout before window.setContentView
        // replaces it with resource; set any earlier, the custom layout would be overwritten.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(resource);
        WindowManager.LayoutParams p = window.getAttributes();
        // Full screen width in pixels with wrapped height, pinned to the bottom.
        p.width = window.getContext().getResources().getDisplayMetrics().widthPixels;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_up_down_animation);
        // Clearing this flag lets text fields in the custom layout bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.setCanceledOnTouchOutside(true);
        // Called once, right away, with the decor view, so the caller can find and wire views
        // inside resource. It is not a click handler.
        if (onClickListener != null) {
            onClickListener.onClick(window.getDecorView());
        }
        return alertDialog;
    }


    /**
     * A variant of showIosDialog on another layout. Here cancelType hides the left button and an
     * extra divider, a non-null rightCkick replaces the dismiss instead of following it, and no
     * button colors are set.
     */
    public static Dialog showDialog(Activity activity, String title, String content, String leftStr, View.OnClickListener leftClick, String rightStr, final View.OnClickListener rightCkick, boolean cancelType, boolean isTouchOutSide) {
        View view = View.inflate(activity, R.layout.dialog_confirm2, null);
        final Dialog dialog = new Dialog(activity, R.style.dialog);
        // Scales the inflated view's sizes for the screen before it goes into the dialog.
        AutoUtils.autoSize(view);
        dialog.setContentView(view);

        TextView left = (TextView) view.findViewById(R.id.dialog_left_btn);
        TextView right = (TextView) view.findViewById(R.id.dialog_right_btn);
        view.findViewById(R.id.bottom_line).setVisibility(cancelType == true ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.view).setVisibility(cancelType == true ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.dialog_content)).setText(content);
        left.setText(leftStr);
        left.setOnClickListener(leftClick == null ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : leftClick);
        left.setVisibility(cancelType ? View.VISIBLE : View.GONE);
        right.setText(rightStr);
        right.setOnClickListener(rightCkick == null ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } : rightCkick);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DisplayUtil.dip2px(activity, 300f);
        dialogWindow.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.setCancelable(isTouchOutSide);
        dialog.show();
        return dialog;
    }

    /**
     * 输入票数的弹窗
     *
     * @return
     */
    public static Dialog showYueDialog(Activity activity, String groomUrl, String title, String num, OnListener listener) {
        View view = View.inflate(activity, R.layout.dialog_yue, null);
        final Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(view);
        // Loads the head image from groomUrl with a default drawable shown in its place, cropped
        // to a circle.
        StreamlineImagViewUtils.loadUrl(activity, groomUrl, R.drawable.morentouxiang, (ImageView) view.findViewById(R.id.iv_head), new GlideCircleTransform(activity));
        ((TextView) view.findViewById(R.id.tv_name)).setText(JChineseConvertorUtils.formatText(title));
        ((TextView) view.findViewById(R.id.tv_num)).setText(JChineseConvertorUtils.formatText(activity.getString(R.string.nhs) + num + activity.getString(R.string.zyp)));
        final EditText et = (EditText) view.findViewById(R.id.et_num);
        // The dialog stays open after a valid entry. The listener gets the count as a string and
        // must dismiss the dialog if needed.
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et.getText().toString();
                // Empty input shows one prompt. Non-numbers, values outside the int range and
                // values of 0 or less show another. For example, "5" passes as 5, while "-2" and
                // "1e3" are rejected.
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showToast(activity.getString(R.string.qsrypsl));
                    return;
                }
                try {
                    int i = Integer.parseInt(s);
                    if (i <= 0) {
                        ToastUtil.showToast(activity.getString(R.string.qsrzqdypsl));
                        return;
                    }
                    if (listener != null) {
                        listener.on(i + "");
                    }
                } catch (Exception e) {
                    ToastUtil.showToast(activity.getString(R.string.qsrzqdypsl));
                }

            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The fixed 776 is multiplied by AutoUtils.getPercentHeight1px() to get the height in
        // pixels for this screen.
        lp.height = (int) (776 * AutoUtils.getPercentHeight1px()); // 高度
        lp.width = DisplayUtil.dip2px(activity, 300f); // 宽度
        dialogWindow.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * Shows a full-width bottom sheet listing the strings in list. Item clicks go only to
     * onItemClickListener, which must dismiss the returned dialog itself; the cancel view only
     * dismisses.
     */
    public static Dialog showListDialog(Context context, List<String> list, AdapterView.OnItemClickListener onItemClickListener) {
        final Dialog alertDialog = new Dialog(context, R.style.DialogStyleBottom);
        alertDialog.show();
        final Window window = alertDialog.getWindow();
        window.setContentView(R.layout.item_popupwindow_list);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = window.getContext().getResources().getDisplayMetrics().widthPixels;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_up_down_animation);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.setCanceledOnTouchOutside(true);
        window.findViewById(R.id.cancel_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        MyListView listView = (MyListView) window.findViewById(R.id.listview);
        TextListAdapter textListAdapter = new TextListAdapter(list, context);
        listView.setAdapter(textListAdapter);
        listView.setOnItemClickListener(onItemClickListener);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            alertDialog.create();
        }
        return alertDialog;
    }
}
