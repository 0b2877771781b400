/*
 * Shows a bottom sheet with a title, a cancel button and three option buttons, laid out for day or
 * night mode according to UserInfoCache. The Builder collects the cancel title, the option titles,
 * a listener and one cancelability flag. Its show() inflates the layout and fills and wires the
 * views. It then wraps the view in an ActionSheet, whose constructor makes a full-width Dialog
 * anchored at the bottom, and shows it. Option clicks report index 0, 1 or 2 to the listener and
 * then dismiss; cancel only dismisses. getOtherButtonBg maps a button's position within a list of
 * titles to a background drawable.
 */
package com.alvatia.motie.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alvatia.motie.R;
import com.alvatia.motie.app.UserInfoCache;

/**
 * 性别选择弹窗样式
 */
public class ActionSheet {
    /**
     * Null when no context was given or after dismiss; show and dismiss then do nothing.
     */
    private Dialog mDialog;
    public ActionSheet(Context context, View view, boolean isShowCancelBtn,
                       boolean cancelableOnTouchOutside) {
        if (context != null) {
            mDialog = new Dialog(context, R.style.customDialogStyle);
            mDialog.setContentView(view);
            // Back-key cancelability comes from isShowCancelBtn and outside-touch cancelability
            // from the last flag.
            mDialog.setCancelable(isShowCancelBtn);
            mDialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            // 获取Dialog Window级别控制,然后设置Dialog Window宽度
            Window dialogWindow = mDialog.getWindow();
            WindowManager windowManager = dialogWindow.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams p = dialogWindow
                    .getAttributes(); // 获取对话框当前的参数值
            // The width is the full screen width in pixels, so the sheet spans edge to edge; the
            // height is not changed.
            p.width = display.getWidth(); // 宽度设置为屏幕宽度
            dialogWindow.setAttributes(p);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.dialog_up_down_animation);
        }
    }

    /**
     * The dialog is dropped after dismissing, so this sheet cannot be shown again; a new one comes
     * from Builder.show.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void show() {
        // Showing an already visible dialog is skipped.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public interface ActionSheetListener {
        void onOtherButtonClick(int index);
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private boolean mCancelableOnTouchOutside = true;
        private ActionSheetListener mListener;
        private String mCancelButtonTitle;
        private String[] mOtherButtonTitles;
        private Context mContext;
        /**
         * The sheet built by the last show(); the click handlers read it to dismiss and then clear
         * it.
         */
        ActionSheet mActionSheet = null;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setCancelButtonTitle(String title) {
            this.mCancelButtonTitle = title;
            return this;
        }

        public Builder setCancelButtonTitle(int strId) {
            String title = mContext.getString(strId);
            return setCancelButtonTitle(title);
        }


        /**
         * The array is kept as passed; show() reads indexes 0 to 2, so fewer than three titles
         * throws ArrayIndexOutOfBoundsException there.
         */
        public Builder setOtherButtonTitles(String... otherButtonTitles) {
            this.mOtherButtonTitles = otherButtonTitles;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.mListener = listener;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean val) {
            this.mCancelableOnTouchOutside = val;
            return this;
        }

        /**
         * Call setOtherButtonTitles first; with a null title array, show() fails at the first
         * option.
         */
        public ActionSheet show() {
            View view;
            // Both layouts must contain the title, cancel and three option ids, or findViewById
            // returns null and the next call on it fails.
            if (UserInfoCache.init().isNight()){
                view = View.inflate(mContext, R.layout.dialog_actionsheet_night, null);
            }else {
                view = View.inflate(mContext, R.layout.dialog_actionsheet, null);
            }
            TextView tv1 = (TextView) view.findViewById(R.id.bottom_sex_title_textview);
            // The title colour is the same grey in the day and night layouts.
            tv1.setTextColor(Color.rgb(0x77, 0x88, 0x99));
            // 取消文字
            TextView txtCancel = (TextView) view.findViewById(R.id.txt_cancel);
            txtCancel.setText(mCancelButtonTitle);
            // Cancel closes the sheet without calling the listener.
            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActionSheet != null) {
                        mActionSheet.dismiss();
                    }  mActionSheet = null;
                }
            });
            // 保密
            TextView txtconfidentiality = (TextView) view.findViewById(R.id.txt_confidentiality);
            txtconfidentiality.setText(mOtherButtonTitles[0]);
            txtconfidentiality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The listener runs before the dismiss, while the sheet is still on
                        // screen.
                        mListener.onOtherButtonClick(0);
                    }
                    if (mActionSheet != null) {
                        mActionSheet.dismiss();
                    }  mActionSheet = null;
                }
            });
            // 男
            TextView txtman = (TextView) view.findViewById(R.id.txt_man);
            txtman.setText(mOtherButtonTitles[1]);
            txtman.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onOtherButtonClick(1);
                    }
                    if (mActionSheet != null) {
                        mActionSheet.dismiss();
                    }  mActionSheet = null;
                }
            });
            // 女
            TextView txtwoman = (TextView) view.findViewById(R.id.txt_woman);
            txtwoman.setText(mOtherButtonTitles[2]);
            txtwoman.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onOtherButtonClick(2);
                    }
                    if (mActionSheet != null) {
                        mActionSheet.dismiss();
                    }  mActionSheet = null;
                }
            });
            // The handlers above read mActionSheet only when clicked, which can only happen after
            // this assignment and show(). One flag feeds both cancel settings, so
            // setCancelableOnTouchOutside(false) also blocks the back key.
            mActionSheet = new ActionSheet(mContext, view,
                    mCancelableOnTouchOutside, mCancelableOnTouchOutside);
            mActionSheet.show();
            return mActionSheet;
        }
        /**
         * Chooses a drawable by title count and index, from the night or the day set. Example,
         * night mode with three titles: index 0 gives bottomsex_bgno1_night, index 2 (the last)
         * gives bottomsex_bgbottom_night and index 1 gives bottomsex_bgno_night. With two titles
         * in day mode, index 1 gives bottom_sex_bg_crocle_bottom.
         */
        public int getOtherButtonBg(String[] otherButtonTitles, int index) {
            if (UserInfoCache.init().isNight()) {
                if (otherButtonTitles.length == 1) {
                    return R.drawable.bottomsex_bgno_night;
                }
                else if (otherButtonTitles.length == 2) {
                    // Only indexes 0 and 1 match here; any other index falls through to return 0.
                    switch (index) {
                        case 0:
                            return R.drawable.bottomsex_bgtop_night;
                        case 1:
                            return R.drawable.bottomsex_bgbottom_night;
                    }
                }
                else if (otherButtonTitles.length > 2) {
                    if (index == 0) {
                        return R.drawable.bottomsex_bgno1_night;
                    }
                    else if (index == (otherButtonTitles.length - 1)) {
                        return R.drawable.bottomsex_bgbottom_night;
                    }
                    else {
                        return R.drawable.bottomsex_bgno_night;
                    }
                }
            }else {
                if (otherButtonTitles.length == 1) {
                    return R.drawable.bottom_sex_bg_crocle_no;
                }
                else if (otherButtonTitles.length == 2) {
                    switch (index) {
                        case 0:
                            return R.drawable.bottom_sex_bg_crocle_top;
                        case 1:
                            return R.drawable.bottom_sex_bg_crocle_bottom;
                    }
                }
                else if (otherButtonTitles.length > 2) {
                    if (index == 0) {
                        return R.drawable.bottom_sex_bg_crocle_no1;
                    }
                    else if (index == (otherButtonTitles.length - 1)) {
                        return R.drawable.bottom_sex_bg_crocle_bottom;
                    }
                    else {
                        return R.drawable.bottom_sex_bg_crocle_no;
                    }
                }
            }
            // Reached for an empty array or for an unmatched index with two titles; 0 is not a
            // valid resource id.
            return 0;
        }
    }
}
