/*
 * Shows a full-width sheet at the bottom of the screen with four share targets and a cancel
 * button. showDialog stores the title, link, thumbnail, description and the optional tid and type.
 * A target click then calls share, which first reports through HttpMethod.shareTj and then builds
 * a Umeng web share from those stored fields. shareListener closes the dialog as soon as sharing
 * starts and shows a toast for success, error or cancel. showDialog must run before any share
 * click, because share reads only the fields it sets.
 */
package com.alvatia.motie.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.motie.R;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.autolayout.utils.AutoUtils;

public class ShareDialog implements View.OnClickListener{
    Dialog dialog;
    Activity context;
    TextView tvMoments;
    TextView tvWx;
    TextView tvQq;
    TextView tvWeibo;
    TextView tvCancel;
    String title;
    String url;
    String imgUrl;
    String description;
    /**
     * The dialog closes in onStart, not on click, so if the share call throws first the dialog
     * stays open.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            dialog.dismiss();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Both are null when the four-argument showDialog is used, and they are passed as given to
     * shareTj.
     */
    String tid;
    String  type;
    public ShareDialog(Activity context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        AutoUtils.autoSize(view);
        tvMoments = (TextView)view.findViewById(R.id.tv_moments);
        tvWx = (TextView)view.findViewById(R.id.tv_wx);
        tvQq = (TextView)view.findViewById(R.id.tv_qq);
        tvWeibo = (TextView)view.findViewById(R.id.tv_weibo);
        tvCancel = (TextView)view.findViewById(R.id.tv_cancel);

        tvMoments.setOnClickListener(this);
        tvWx.setOnClickListener(this);
        tvQq.setOnClickListener(this);
        tvWeibo.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置dialog大小
        // Together with the full-width layout above, this makes the dialog appear as a bottom
        // sheet.
        window.setGravity(Gravity.BOTTOM);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.setCancelable(true);
    }
    /**
     * Delegates with null tid and type, which also clears any values left from an earlier call.
     */
    public void showDialog(String title, String url, String imgUrl, String description){
        showDialog( title,   url,   imgUrl,   description,null,null);
    }
    public void showDialog(String title, String url, String imgUrl, String description,String tid,String type){

        this.title = title;
        this.url = url;
        this.imgUrl = imgUrl;
        this.description = description;
        this.tid = tid;
        this.type = type;
        dialog.show();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_moments:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_wx:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_qq:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_weibo:
                share(SHARE_MEDIA.SINA);
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
        }
    }

    private void share(SHARE_MEDIA share_media){

        // The report is sent before and apart from the share attempt, so it goes out even when the
        // share fails or is cancelled.
        HttpMethod.shareTj(context,tid,type,null);
        // Any exception while building the media or starting the share shows the fxsb string as a
        // toast instead.
        try {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            // With no image URL, a bundled drawable is used as the thumbnail.
            if (TextUtils.isEmpty(imgUrl)){
                web.setThumb(new UMImage(context, R.drawable.morentu1));
            }else {
                web.setThumb(new UMImage(context, imgUrl));  //缩略图
            }
            web.setDescription(description);//描述
            new ShareAction(context).setPlatform(share_media).withMedia(web).setCallback(shareListener).share();
        }catch (Exception e){
            ToastUtil.showToast(context.getString(R.string.fxsb));
        }
    }
}
