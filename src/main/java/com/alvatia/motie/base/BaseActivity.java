/*
 * Base for screens. onCreate registers each activity with AppManager, requests storage and camera
 * permission, then calls initView before initData, so subclasses set their layout in initView
 * before initData reads views. setContentView also binds ButterKnife fields. The BaseHttp
 * callbacks are forwarded to that interface's shared default handling. onDestroy hides the wait
 * dialog, leaves AppManager and unregisters from EventBus when registered.
 */
package com.alvatia.motie.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.utils.AppManager;
import com.alvatia.motie.utils.DialogUtil;
import com.alvatia.motie.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Activity 父类：onCreate 里先 initView 再 initData
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseHttp {

    /**
     * Set when the object is built, before onCreate, from the shared singleton.
     */
    public UserInfoCache mUser = UserInfoCache.init();
    private Dialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // The permission request is asynchronous; initView runs without waiting for the user's
        // answer.
        getPersimmions();
        initView(savedInstanceState);
        initData();
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding right after inflating makes @BindView fields usable as soon as setContentView
        // returns inside initView.
        ButterKnife.bind(this);
    }

    /**
     * 申请存储和相机权限
     */
    public void getPersimmions() {
        String[] ps = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        for (String p : ps) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                // If even one permission is missing, both are requested together with request code
                // 0, and the loop stops.
                ActivityCompat.requestPermissions(this, ps, 0);
                return;
            }
        }
    }

    public UserInfoCache getMUser() {
        return mUser;
    }

    public void jump(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void jump(Class<?> clazz, Bundle bundle) {
        startActivity(new Intent(this, clazz).putExtras(bundle));
    }

    public void toast(String msg) {
        ToastUtil.showToast(msg);
    }

    public void toast(@StringRes int msg) {
        ToastUtil.showToast(msg);
    }

    public void showWaitDialog() {
        // The dialog is made once and reused; later calls show the same dialog again.
        if (waitDialog == null) waitDialog = DialogUtil.showLodingDialog(this);
        else waitDialog.show();
    }

    @Override
    public void dismissWaitDialog() {
        if (waitDialog != null) waitDialog.dismiss();
    }

    @Override
    public void handleResult(String data1, int encoding, int method) {
        // Passes this activity to BaseHttp's default handling; the next two methods do the same.
        BaseHttp.DefaultImpls.handleResult(this, data1, encoding, method);
    }

    @Override
    public void onhttpSuccess(String data, int method) {
        BaseHttp.DefaultImpls.onhttpSuccess(this, data, method);
    }

    @Override
    public void onhttpFailed(String message, int method) {
        BaseHttp.DefaultImpls.onhttpFailed(this, message, method);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        dismissWaitDialog();
        AppManager.getAppManager().removeActivity(this);
        // Only activities that subscribed are unregistered; the others are left alone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
