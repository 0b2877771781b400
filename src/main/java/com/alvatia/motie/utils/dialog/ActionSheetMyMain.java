/*
 * Shows a bottom sheet with a title, a cancel button and two option buttons, using a day or night
 * layout chosen by UserInfoCache. The Builder gathers the cancel and option titles, a listener and
 * one cancelability flag. Its show() inflates the layout and wires the views. It then wraps them
 * in a full-width Dialog pinned to the bottom of the screen and shows it. Option clicks pass index
 * 0 or 1 to the listener and then dismiss, while cancel only dismisses. getOtherButtonBg returns a
 * background drawable for a given title count and position.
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
 * 关注/举报选择弹窗样式
 */
public class ActionSheetMyMain {

    /**
     * Null if no context was supplied or once dismissed; show and dismiss then do nothing.
     */
    private Dialog mDialog;

    public ActionSheetMyMain(Context context, View view, boolean isShowCancelBtn,boolean cancelableOnTouchOutside) {
        if (context != null) {
            mDialog = new Dialog(context, R.style.customDialogStyle);
            mDialog.setContentView(view);
            // isShowCancelBtn controls the back key and cancelableOnTouchOutside controls taps
            // outside the window.
            mDialog.setCancelable(isShowCancelBtn);
            mDialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            // 获取Dialog Window级别控制,然后设置Dialog Window宽度
            Window dialogWindow = mDialog.getWindow();
            WindowManager windowManager = dialogWindow.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams p = dialogWindow
                    .getAttributes(); // 获取对话框当前的参数值
            // The window takes the full display width in pixels; its height is not touched.
            p.width = display.getWidth(); // 宽度设置为屏幕宽度
            dialogWindow.setAttributes(p);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.dialog_up_down_animation);
        }
    }

    /**
     * Clearing mDialog means a dismissed sheet stays closed for good; call Builder.show for a new
     * one.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Calling show on a visible sheet does nothing.
     */
    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Receives 0 for the follow view and 1 for the report view.
     */
    public interface ActionSheetListener {
        void onOtherButtonClick(int index);
    }

    public static ActionSheetMyMain.Builder createBuilder(Context context) {
        return new ActionSheetMyMain.Builder(context);
    }

    public static class Builder {
        /**
         * Defaults to true, which makes the sheet closable by the back key and by an outside tap
         * unless changed.
         */
        private boolean mCancelableOnTouchOutside = true;
        private ActionSheetMyMain.ActionSheetListener mListener;
        private String mCancelButtonTitle;
        private String[] mOtherButtonTitles;
        private Context mContext;
        /**
         * Holds the sheet from the latest show() so the click handlers can dismiss it.
         */
        ActionSheetMyMain ActionSheet = null;
        public Builder(Context context) {
            this.mContext = context;
        }

        public ActionSheetMyMain.Builder setCancelButtonTitle(String title) {
            this.mCancelButtonTitle = title;
            return this;
        }

        /**
         * Resolves the string through mContext, which therefore must not be null.
         */
        public ActionSheetMyMain.Builder setCancelButtonTitle(int strId) {
            String title = mContext.getString(strId);
            return setCancelButtonTitle(title);
        }


        /**
         * show() reads indexes 0 and 1, so at least two titles are needed; extra titles are not
         * displayed.
         */
        public ActionSheetMyMain.Builder setOtherButtonTitles(String... otherButtonTitles) {
            this.mOtherButtonTitles = otherButtonTitles;
            return this;
        }

        public ActionSheetMyMain.Builder setListener(ActionSheetMyMain.ActionSheetListener listener) {
            this.mListener = listener;
            return this;
        }

        public ActionSheetMyMain.Builder setCancelableOnTouchOutside(boolean val) {
            this.mCancelableOnTouchOutside = val;
            return this;
        }

        public ActionSheetMyMain show() {
            View view;
            // Each layout must define the title, cancel, follow and report ids used below, or
            // findViewById gives null and the call after it fails.
            if (UserInfoCache.init().isNight()){
                view = View.inflate(mContext, R.layout.dialog_select_mymain_night, null);
            }else {
                view = View.inflate(mContext, R.layout.dialog_select_mymain, null);
            }
          TextView tv1 = (TextView) view.findViewById(R.id.bottom_sex_title_textview);
            // The title is tinted the same grey in both modes.
            tv1.setTextColor(Color.rgb(0x77, 0x88, 0x99));
            // 取消文字
            TextView txtCancel = (TextView)view.findViewById(R.id.txt_cancel);
            txtCancel.setText(mCancelButtonTitle);
            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the option handlers, cancel leaves the ActionSheet field set after
                    // dismissing; a second dismiss finds mDialog null and does nothing.
                    if (ActionSheet != null) {
                        ActionSheet.dismiss();
                    }
                }
            });
            // 关注
            TextView txtconfidentiality = (TextView)view.findViewById(R.id.txt_follow);
            txtconfidentiality.setText(mOtherButtonTitles[0]);
            txtconfidentiality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is told about the choice before the sheet closes.
                    if (mListener != null) {
                        mListener.onOtherButtonClick(0);
                    }
                    if (ActionSheet != null) {
                        ActionSheet.dismiss();
                    }  ActionSheet = null;
                }
            });
            // 举报
            TextView txtman = (TextView)view.findViewById(R.id.txt_report);
            txtman.setText(mOtherButtonTitles[1]);
            txtman.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onOtherButtonClick(1);
                    }
                    if (ActionSheet != null) {
                        ActionSheet.dismiss();
                    }  ActionSheet = null;
                }
            });

            // Assigned after the handlers are attached; they read the field only at click time,
            // once the sheet is shown. Both cancel settings take mCancelableOnTouchOutside.
            ActionSheet = new ActionSheetMyMain(mContext, view,
                    mCancelableOnTouchOutside, mCancelableOnTouchOutside);
            ActionSheet.show();
            return ActionSheet;
        }
        /**
         * Same mapping as the three-option sheet, except that with two titles index 0 gets the
         * mymain drawable. Example in day mode with two titles: index 0 gives
         * bottom_sex_bg_crocle_mymain and index 1 gives bottom_sex_bg_crocle_bottom.
         */
        public  int getOtherButtonBg(String[] otherButtonTitles, int index) {
            if (UserInfoCache.init().isNight()){
                if (otherButtonTitles.length == 1) {
                    return R.drawable.bottomsex_bgno_night;
                }
                else if (otherButtonTitles.length == 2) {
                    // Other indexes fall through to the final return.
                    switch (index) {
                        case 0:
                            return R.drawable.bottomsex_bgmymain_night;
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
                            return R.drawable.bottom_sex_bg_crocle_mymain;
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

            // 0 is returned for an empty array, or for an index outside 0 and 1 with two titles;
            // it names no resource.
            return 0;
        }
    }
}
