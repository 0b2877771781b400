/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a grey title, a cancel button
 * and two option buttons. Callers go through createBuilder, set the titles, the listener and the
 * touch-outside flag, then call Builder.show. Builder.show inflates a night or day layout
 * according to UserInfoCache, wires the three clicks, wraps the view in an ActionSheetVoice and
 * shows it. Either option button reports its index to the listener and then dismisses the sheet
 * the builder holds; cancel only dismisses. The outer class owns just the Dialog and guards show
 * and dismiss against repeat calls.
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

public class ActionSheetVoice {
    /**
     * Receives 0 from the first option button and 1 from the second; the cancel button never calls
     * it.
     */
    public interface ActionSheetListener {
        void onOtherButtonClick(int index);
    }
    /**
     * Stays null when the constructor got a null context, and in that case show and dismiss do
     * nothing.
     */
    private Dialog mDialog;


    /**
     * Builder.show passes its touch-outside flag for both isCancelable and
     * isCancelableOnTouchOutside, so that one flag controls the back key and outside taps
     * together.
     */
    public ActionSheetVoice(Context context, View dialogView, boolean isCancelable, boolean isCancelableOnTouchOutside) {
        if (context != null) {
             mDialog = new Dialog(context, R.style.customDialogStyle);
            mDialog.setContentView(dialogView);
            mDialog.setCancelable(isCancelable);
            mDialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside);

            Window dialogWindow = mDialog.getWindow();
            WindowManager m = dialogWindow.getWindowManager();
            Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
            android.view.WindowManager.LayoutParams p = dialogWindow
                    .getAttributes(); // 获取对话框当前的参数值

            p.width = d.getWidth(); // 宽度设置为全屏
            dialogWindow.setAttributes(p); // 设置生效
            dialogWindow.setGravity(Gravity.BOTTOM); // 设置对话框位置为屏幕底部
            dialogWindow.setWindowAnimations(R.style.dialog_up_down_animation); // 添加动画
        }
    }

    /**
     * The isShowing check skips a second dismiss, or a dismiss before show.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Skipped when already showing, so repeated calls keep one visible window.
     */
    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }

    public static  class  Builder{
        private String mCancelButtonTitle;
        private String[] mOtherButtonTitles;
        private ActionSheetListener mListener;
        /**
         * Defaults to true, so unless setCancelableOnTouchOutside(false) is called, both outside
         * taps and the back key close the sheet.
         */
        private boolean mCancelableOnTouchOutside = true;
        private Context mContext;
        public Builder(Context context) {
            mContext = context;
        }
        public Builder setCancelButtonTitle(String title) {
            mCancelButtonTitle = title;
            return this;
        }
        /**
         * Resolves the resource through the builder's context, so that context must not be null
         * for this overload.
         */
        public Builder setCancelButtonTitle(int strId) {
            return setCancelButtonTitle(mContext.getString(strId));
        }
        /**
         * show reads entries 0 and 1, so at least two titles must be set before calling it; any
         * further entries are not displayed.
         */
        public Builder setOtherButtonTitles(String... titles) {
            mOtherButtonTitles = titles;
            return this;
        }
        public Builder setListener(ActionSheetListener listener) {
            mListener = listener;
            return this;
        }
        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            mCancelableOnTouchOutside = cancelable;
            return this;
        }
        /**
         * Holds the sheet last built by show; each click handler dismisses it and then resets it
         * to null.
         */
        ActionSheetVoice ActionSheet = null;
        public ActionSheetVoice show() {
            View rootView = null;
            // Night mode in UserInfoCache picks the night layout; both layouts must contain every
            // id looked up below.
            if (UserInfoCache.init().isNight()) {
                rootView = View.inflate(mContext,R.layout.dialog_select_voice_night, null);
            }else {
                rootView = View.inflate(mContext,R.layout.dialog_select_voice, null);
            }
            TextView bottom_sex_title_textview = (TextView) rootView.findViewById(R.id.bottom_sex_title_textview);
            bottom_sex_title_textview.setTextColor(Color.rgb(119, 136, 153));

            TextView txtCancel = (TextView) rootView.findViewById(R.id.txt_cancel);
            txtCancel.setText(mCancelButtonTitle);
            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel dismisses without calling the listener.
                    if (ActionSheet != null)
                        ActionSheet.dismiss();
                    ActionSheet = null;
                }
            });

            TextView txtEasy = (TextView) rootView.findViewById(R.id.easy);
            txtEasy.setText(mOtherButtonTitles[0]);
            txtEasy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onOtherButtonClick(0);
                    }
                    if (ActionSheet != null)
                        ActionSheet.dismiss();
                    ActionSheet = null;
                }
            });


            TextView txtNotEasy = (TextView) rootView.findViewById(R.id.not_easy);
            txtNotEasy.setText(mOtherButtonTitles[1]);
            txtNotEasy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onOtherButtonClick(1);
                    }
                    if (ActionSheet != null)
                        ActionSheet.dismiss();
                    ActionSheet = null;
                }
            });

            // Assigned before the clicks can happen, so the handlers, which run later, find the
            // sheet to dismiss.
            ActionSheet = new ActionSheetVoice(mContext, rootView, mCancelableOnTouchOutside, mCancelableOnTouchOutside);
          ActionSheet.show();
            return ActionSheet;
        }


        /**
         * Picks a background drawable for option i. One title gives bottom_sex_bg_crocle_no. Two
         * titles give _no1 for i=0, _bottom for i=1 and 0 for any other i. Three or more titles
         * give _no1 for the first, _bottom for the last and _no in between. An empty array gives
         * 0. For example, four titles with i=3 return bottom_sex_bg_crocle_bottom.
         */
        public int getOtherButtonBg(String[] mOtherButtonTitles, int i) {
            int resId = R.drawable.bottom_sex_bg_crocle_no;

            if (mOtherButtonTitles.length == 1) {
                resId = R.drawable.bottom_sex_bg_crocle_no;
            } else if (mOtherButtonTitles.length == 2) {
                switch (i) {
                    case 0:
                        resId = R.drawable.bottom_sex_bg_crocle_no1;

                        break;
                    case 1:
                        resId = R.drawable.bottom_sex_bg_crocle_bottom;

                        break;
                    default:
                        resId = 0;
                        break;
                }

            } else if (mOtherButtonTitles.length > 2) {
                if (i == 0) {
                    resId = R.drawable.bottom_sex_bg_crocle_no1;

                } else if (i == mOtherButtonTitles.length - 1) {
                    resId = R.drawable.bottom_sex_bg_crocle_bottom;

                } else {
                    resId = R.drawable.bottom_sex_bg_crocle_no;

                }
            } else {
                resId = 0;
            }
            return resId;
        }


    }

}
