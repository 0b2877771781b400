/*
 * Application object that, at start-up, publishes itself as a static instance and limits logging
 * to debug builds. It also loads the simplified-text and streamline flags from settings and opens
 * the "motie" database session. The static setters update the cached flag and save it, so the next
 * launch reads the same value. The dao field and the flags hold their defaults until onCreate has
 * run.
 */
package com.alvatia.motie.app;

import android.app.Application;
import android.os.StrictMode;

import com.alvatia.motie.BuildConfig;
import com.alvatia.motie.greendao.DaoMaster;
import com.alvatia.motie.greendao.DaoSession;
import com.alvatia.motie.utils.Config;
import com.alvatia.motie.utils.SPUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class App extends Application {

    public static App instance;
    /**
     * 数据库会话（阅读历史、离线缓存、频道）
     */
    public static DaoSession dao;
    /**
     * 精简模式：首页不加载图片
     */
    public static boolean isStreamline;
    private static boolean isSimplified;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Returns true only in debug builds, so release builds print nothing through
                // Logger.
                return BuildConfig.DEBUG;
            }
        });
        // 拍照、裁剪把 file:// Uri 交给其他应用（7.0 起默认会抛 FileUriExposedException）
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // On first launch nothing is saved yet, so simplified defaults to true and streamline to
        // false.
        isSimplified = SPUtil.readBoolean(Config.APP_SETTING, Config.IS_SIMPLIFIED, true);
        isStreamline = SPUtil.readBoolean(Config.APP_SETTING, Config.IS_STREAMLINE, false);
        // The database is opened writable on the main thread during start-up, and the single
        // session is shared through the static field.
        dao = new DaoMaster(new DaoMaster.DevOpenHelper(this, "motie", null).getWritableDb()).newSession();
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * 简体（false 为繁体）
     */
    public static boolean isSimplified() {
        return isSimplified;
    }

    public static void setSimplified(boolean simplified) {
        // The memory copy changes first, so readers see the new value before the write finishes.
        isSimplified = simplified;
        SPUtil.write(Config.APP_SETTING, Config.IS_SIMPLIFIED, simplified);
    }

    public boolean isStreamline() {
        return isStreamline;
    }

    public static void setStreamline(boolean streamline) {
        isStreamline = streamline;
        SPUtil.write(Config.APP_SETTING, Config.IS_STREAMLINE, streamline);
    }
}
