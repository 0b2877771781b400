/*
 * Serves as the launch screen. It hides the system bars, loads a cached ad description from
 * SPUtil, and after a 2000 ms delay decides where to go. A first run goes to GuideActivity.
 * Otherwise, a saved ad image that exists and decodes leads to StartupAdPageActivity. If neither
 * applies, the ad folder is deleted and MainActivity opens.
 */
package com.alvatia.motie.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.R;
import com.alvatia.motie.base.BaseActivity;
import com.alvatia.motie.model.ADBean;
import com.alvatia.motie.utils.FileUtil;
import com.alvatia.motie.utils.ImageUtils;
import com.alvatia.motie.utils.SPUtil;

import java.io.File;

public class LaunchActivity extends BaseActivity {

    ADBean adBean;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The flag is cleared before jumping, so this branch is skipped once the flag reads
            // false.
            if (mUser.isFirst()) {
                mUser.setFirst(false);
                jump(GuideActivity.class);
                finish();
            } else {
                isFirst();
            }

        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_launch);
        //隐藏状态栏及导航栏
        if (Build.VERSION.SDK_INT >= 16) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
        String ad = SPUtil.readString(this, "AD", "AD");
        if (!TextUtils.isEmpty(ad)) {
            adBean = JSONObject.parseObject(ad, ADBean.class);
        }
        // handleMessage never reads msg.what, so the isLogin value passed here has no effect; only
        // the 2000 ms delay matters.
        handler.sendEmptyMessageDelayed(getMUser().isLogin(), 2000);
    }

    @Override
    protected void initData() {

    }

    /**
     * Left empty so Back cannot leave the splash screen during the delay.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void getPersimmions() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the pending message keeps the delayed routing from running after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    private void isFirst() {
        //判断有没有广告页
        String AD_PATH = Environment.getExternalStorageDirectory() + "/MFAd/";
        if (adBean != null) {
            File file = new File(AD_PATH);
            // BitmapFactory.decodeFile returns null when the file is missing or unreadable, so the
            // ad shows only when the folder exists and the image decodes.
            Bitmap bm = BitmapFactory.decodeFile(AD_PATH + ImageUtils.getImgName(adBean.getLun_img()));
            if (file.exists() && bm != null) {
                startActivity(new Intent(LaunchActivity.this, StartupAdPageActivity.class));
                finish();
                return;
            }
        }
        // Reached when there is no cached ad or its image is unusable; the whole ad folder is
        // removed before going to MainActivity.
        FileUtil.deleteFile(AD_PATH);
        jump(MainActivity.class);
        finish();
    }
}
