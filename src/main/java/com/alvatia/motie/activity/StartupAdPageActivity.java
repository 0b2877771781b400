/*
 * Shows a full-screen startup ad for four seconds, then opens MainActivity. The ad's data comes
 * from JSON stored under "AD" through SPUtil, and its image is decoded from a file in the MFAd
 * folder on external storage. Three paths leave the screen: tapping the ad opens WebViewActivity
 * with the ad's url; tapping skip cancels the timer and opens MainActivity; and the handler's
 * delayed runnable opens MainActivity after displaySecond seconds. A worker thread updates the
 * countdown label once a second alongside that timer.
 */
package com.alvatia.motie.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.R;
import com.alvatia.motie.base.BaseActivity;
import com.alvatia.motie.model.ADBean;
import com.alvatia.motie.utils.FileUtil;
import com.alvatia.motie.utils.ImageUtils;
import com.alvatia.motie.utils.SPUtil;

import java.io.File;

public class StartupAdPageActivity extends BaseActivity {

    /**
     * Folder for saved ad images; the file name inside it comes from ImageUtils.getImgName applied
     * to the ad's lun_img.
     */
    private static final String ALBUM_PATH = Environment.getExternalStorageDirectory()
            + "/MFAd/";
    //倒计时显示时间(单位为秒)
    private int displaySecond = 4;
    ImageView ivAd;
    TextView mTasksView;
    LinearLayout lvSkip;
    /**
     * Written by the countdown thread; it counts the seconds already shown, from 0 up to 4.
     */
    private int mCurrentProgress;
    private int mTotalProgress;
    /**
     * Posts the automatic jump. It is set to null once skip cancels it, and onDestroy clears
     * whatever is still queued.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Checked by the delayed runnable; while it is true, the timeout opens MainActivity.
     */
    private boolean skip = true;
    ADBean adBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this call comes
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setContentView(R.layout.activity_startupadpage);
        String adJson = SPUtil.readString(this,"AD","AD");
        // The parsed ad supplies both the image name used below and the url used when the ad is
        // tapped.
        adBean = JSONObject.parseObject(adJson,ADBean.class);
        init();
        initUI();
        initVariable();
        File file = new File(ALBUM_PATH);
        // The image is shown only when the folder exists. If decoding the expected file gives no
        // bitmap, the folder is handed to FileUtil.deleteFile.
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(ALBUM_PATH + ImageUtils.getImgName(adBean.getLun_img()));
            if (bitmap != null) {
                ivAd.setImageBitmap(bitmap);
            } else {
                FileUtil.deleteFile(file);
            }
        }

        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartupAdPageActivity.this, WebViewActivity.class);
                intent.putExtra("url", adBean.getUrl());
                intent.putExtra("isNeedGetTitle",true);
                intent.putExtra("jumpMainActivity", true);
                startActivity(intent);
                // finish runs after the web page is started, so going back from the web page does
                // not return to the ad.
                finish();
            }
        });
        lvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (handler != null) {
                    // Removing the runnable keeps the timeout from opening MainActivity a second
                    // time after the skip.
                    handler.removeCallbacks(runnable);
                    handler = null;
                }
                jumpMainAndLogin();
            }
        });
        //启动线程
        new Thread(new ProgressRunable()).start();
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (skip) {
                    jumpMainAndLogin();
                }
            }
        };
        // A displaySecond of 4 gives a 4000 ms delay, matching the four labels of the countdown.
        handler.postDelayed(runnable, displaySecond * 1000);
    }

    @Override
    protected void initData() {

    }

    private void jumpMainAndLogin() {
        finish();
        jump(MainActivity.class);
    }

    private void initUI() {
        ivAd = (ImageView) findViewById(R.id.ivAd);
        mTasksView = (TextView) findViewById(R.id.mTasksView);
        lvSkip = (LinearLayout) findViewById(R.id.lvSkip);
    }

    private void init() {
    }

    private void initVariable() {
        mTotalProgress = displaySecond;
        mCurrentProgress = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    class ProgressRunable implements Runnable {

        @Override
        public void run() {
            // With mTotalProgress at 4, the label reads 4S, 3S, 2S and then 1S, one second apart,
            // and the loop ends after four passes.
            while (mCurrentProgress < 4) {
                try {
                    final int remaining = mTotalProgress - mCurrentProgress;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The text is set on the UI thread. The remaining seconds are taken on
                            // the worker before it increments mCurrentProgress.
                            mTasksView.setText(remaining + "S");
                        }
                    });
                    mCurrentProgress++;
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
