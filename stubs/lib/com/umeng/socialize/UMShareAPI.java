// Stands in for Umeng share's UMShareAPI (not served). No platform is reached: signing in with a
// platform completes on the main thread with a local identity made from the platform's name
// (openid and uid "local-<platform>", screen_name "<platform> user", iconurl "").
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    /** the platform's app counts as installed */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    /** onStart, then onComplete with openid, uid, screen_name and iconurl */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> user = new HashMap<>();
        String id = "local-" + platform.name().toLowerCase();
        user.put("openid", id);
        user.put("uid", id);
        user.put("screen_name", platform.name() + " user");
        user.put("iconurl", "");
        complete(platform, listener, UMAuthListener.ACTION_GET_PROFILE, user);
    }

    /** forgets the sign-in: onStart, then onComplete with an empty map */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        complete(platform, listener, UMAuthListener.ACTION_DELETE, new HashMap<String, String>());
    }

    private void complete(final SHARE_MEDIA platform, final UMAuthListener listener, final int action,
                          final Map<String, String> data) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
            }
        });
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, action, data);
            }
        });
    }

    /** results of a platform's screens; none are opened here */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
