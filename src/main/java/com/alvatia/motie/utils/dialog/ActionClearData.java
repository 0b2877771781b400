/*
 * Builds and shows a bottom confirmation sheet for clearing data. The Builder collects titles, a
 * listener and the cancel flag. Its show() inflates the night or day layout according to
 * UserInfoCache, fills in the texts and wires the clicks. It then wraps the view in an
 * ActionClearData, whose Dialog is full width, bottom-aligned and animated. The clear button
 * reports index 1 to the listener and closes the sheet, while the cancel text only closes it.
 */
package com.alvatia.motie.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.alvatia.motie.R;
import com.alvatia.motie.app.UserInfoCache;

/**
 * 清除缓存确认弹窗：第 0 项是提示文字（标题），第 1 项是清除按钮，另有取消
 */
public class ActionClearData {

    private Dialog mDialog;

    public ActionClearData(Context context, View view, boolean cancelableOnTouchOutside) {
        mDialog = new Dialog(context, R.style.customDialogStyle);
        mDialog.setContentView(view);
        // One flag controls both back-key cancelling and cancelling on an outside touch.
        mDialog.setCancelable(cancelableOnTouchOutside);
        mDialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        Window window = mDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_up_down_animation);
    }

    public void dismiss() {
        // The guard makes a second dismiss, for example a click right after an outside-touch
        // cancel, do nothing.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void show() {
        mDialog.show();
    }

    public interface ActionSheetListener {
        /**
         * Receives the pressed button's index. This sheet only ever passes 1, the clear button.
         */
        void onOtherButtonClick(int index);
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private boolean mCancelableOnTouchOutside = true;
        private ActionSheetListener mListener;
        private String mCancelButtonTitle;
        /**
         * Must hold at least two entries. Index 0 becomes the title text and index 1 the clear
         * button's text. Fewer entries make show() throw ArrayIndexOutOfBoundsException.
         */
        private String[] mOtherButtonTitles;
        private Context mContext;
        /**
         * Assigned near the end of show(). The click lambdas read it only when clicked, and by
         * then it is set.
         */
        private ActionClearData mActionSheet;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setCancelButtonTitle(String title) {
            this.mCancelButtonTitle = title;
            return this;
        }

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

        public ActionClearData show() {
            View view = View.inflate(mContext, UserInfoCache.init().isNight()
                    ? R.layout.dialog_select_mymain_night : R.layout.dialog_select_mymain, null);
            TextView txtCancel = (TextView) view.findViewById(R.id.txt_cancel);
            // A cancel title that was never set is null and leaves the text blank.
            txtCancel.setText(mCancelButtonTitle);
            txtCancel.setOnClickListener(v -> mActionSheet.dismiss());
            // 0：提示文字，作标题；1：清除
            ((TextView) view.findViewById(R.id.bottom_sex_title_textview)).setText(mOtherButtonTitles[0]);
            // The shared layout's follow button is hidden, and its report button is reused as the
            // clear button.
            view.findViewById(R.id.txt_follow).setVisibility(View.GONE);
            TextView txtClear = (TextView) view.findViewById(R.id.txt_report);
            txtClear.setText(mOtherButtonTitles[1]);
            txtClear.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onOtherButtonClick(1);
                }
                mActionSheet.dismiss();
            });
            // The dialog is created only after the view is fully wired, so it shows the finished
            // content.
            mActionSheet = new ActionClearData(mContext, view, mCancelableOnTouchOutside);
            mActionSheet.show();
            return mActionSheet;
        }
    }
}
