/*
 * Shows an image URL full width in a dialog, loaded with Glide, and closes the dialog when the
 * image is tapped. The Builder takes the URL through setCancelButtonTitle along with the cancel
 * flag. Its show() creates and shows the sheet in one step.
 */
package com.alvatia.motie.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvatia.motie.R;
import com.bumptech.glide.Glide;

/**
 * 查看头像大图：整屏宽的图片，点图片关闭
 */
public class ActionSheetMyMainImg {

    private Dialog mDialog;

    public ActionSheetMyMainImg(Context context, String imgUrl, boolean cancelableOnTouchOutside) {
        ImageView iv = new ImageView(context);
        // adjustViewBounds keeps the image's aspect ratio, so at full width the wrap-content
        // height follows the picture.
        iv.setAdjustViewBounds(true);
        // One drawable serves both as the placeholder while loading and as the image shown when
        // loading fails.
        Glide.with(context).load(imgUrl).placeholder(R.drawable.morentouxiang).error(R.drawable.morentouxiang).into(iv);
        iv.setOnClickListener(v -> dismiss());
        mDialog = new Dialog(context, R.style.customDialogStyle);
        mDialog.setContentView(iv);
        mDialog.setCancelable(cancelableOnTouchOutside);
        // One flag controls both back-key cancelling and cancelling on an outside touch.
        mDialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss() {
        // The guard lets a tap after the dialog is already gone do nothing.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void show() {
        mDialog.show();
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private boolean mCancelableOnTouchOutside = true;
        /** 头像地址（调用方经 setCancelButtonTitle 传入） */
        private String mImgUrl;
        private Context mContext;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setCancelButtonTitle(String imgUrl) {
            this.mImgUrl = imgUrl;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean val) {
            this.mCancelableOnTouchOutside = val;
            return this;
        }

        public ActionSheetMyMainImg show() {
            // Each call builds a new dialog from the Builder's current values.
            ActionSheetMyMainImg sheet = new ActionSheetMyMainImg(mContext, mImgUrl, mCancelableOnTouchOutside);
            sheet.show();
            return sheet;
        }
    }
}
