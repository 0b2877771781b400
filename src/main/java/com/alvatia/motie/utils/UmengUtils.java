/*
 * Signs a user in through a Umeng social platform and hands back the nickname, avatar URL and user
 * id. UmengLogin stores the activity and the UMShareAPI in static fields and clears any earlier
 * authorization for the platform. If the platform app is installed, it then requests platform
 * info. The listener shows a wait dialog on start and dismisses it on every outcome. isInstall and
 * the dialog helpers read the same static activity and API, so UmengLogin must run before them.
 */
package com.alvatia.motie.utils;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.alvatia.motie.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Set;

public class UmengUtils {

    /**
     * The last activity passed to UmengLogin; it is used for the API calls and for posting dialog
     * work to its UI thread.
     */
    private static Activity activity;
    /**
     * Shared wait dialog; it is null whenever none is showing after a dismiss.
     */
    private static Dialog waitDialog;
    public interface OnGetUser {
        void onGetUser(String nickname, String head, String userid);
        void onCannel();
        void onErrorr();
    }

    /**
     * 友盟登陆
     *
     * @param type
     * @param act
     */
    public static void UmengLogin(SHARE_MEDIA type, Activity act, OnGetUser onGetUser) {
        activity = act;
        PublicStaticData.mShareAPI = UMShareAPI.get(activity);
        // The next steps run as soon as this call returns; its listener only logs keys and is not
        // waited on.
        UmengLoginOut(type);// 先退出
        UMShareConfig config = new UMShareConfig();
        PublicStaticData.mShareAPI.setShareConfig(config);
        if (isInstall(type)) {
            getUserInfo(type, onGetUser);
        } else {
            // When the platform app is missing, only a toast appears and no OnGetUser method is
            // called.
            ToastUtil.showToast(NOAPPERROR);
        }
    }

    private static void getUserInfo(final SHARE_MEDIA type, final OnGetUser onGetUser) {
        UMAuthListener umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                initWaitDialog();
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                dismissWaitDialog();
                Set<String> strings = map.keySet();
                for (String key : strings) {
                    Log.e("key", key);
                }
               // The id is openid for WeChat and uid for other platforms; a missing key passes
               // null.
               onGetUser.onGetUser(map.get("screen_name"), map.get("iconurl"), type == SHARE_MEDIA.WEIXIN ? map.get("openid") : map.get("uid"));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                onGetUser.onErrorr();
                dismissWaitDialog();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                onGetUser.onCannel();
                dismissWaitDialog();
            }
        };
        PublicStaticData.mShareAPI.getPlatformInfo(activity, type, umAuthListener);
    }

    private static void UmengLoginOut(SHARE_MEDIA type) {
        PublicStaticData.mShareAPI.deleteOauth(activity, type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (map != null && map.keySet() != null) {
                    Set<String> strings = map.keySet();
                    for (String key : strings) {
                        Log.e("key", key);
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });

    }

    private static final String NOAPPERROR = "没有安装应用";

    /**
     * Throws NullPointerException if called before UmengLogin has set mShareAPI.
     */
    public static boolean isInstall(SHARE_MEDIA type) {
        return PublicStaticData.mShareAPI.isInstall(activity, type);
    }

    // 显示加载进度条
    public static void initWaitDialog() {
        // A null activity makes runOnUiThread throw; the exception is caught and printed, so no
        // dialog appears.
        try {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    // A dialog that is already showing is left as it is, so repeated starts never
                    // stack dialogs.
                    if (waitDialog == null || !waitDialog.isShowing()) {
                        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_load_wait, null);
                        waitDialog = new Dialog(activity, R.style.dialog);
                        waitDialog.setContentView(view);
                        waitDialog.setCanceledOnTouchOutside(false);
                        waitDialog.show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissWaitDialog() {
        try {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (waitDialog != null && waitDialog.isShowing()) {
                        waitDialog.dismiss();
                        // Clearing the reference makes the next initWaitDialog build a fresh
                        // dialog.
                        waitDialog = null;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
