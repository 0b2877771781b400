/*
 * Keeps the login state and a few per-user settings in the "user_info" preferences file, behind a
 * singleton created on first use. The user object is parsed once from the stored JSON when the
 * singleton is built and then kept in memory. setUser and clearUser update both the memory and the
 * stored copy, and the login checks only test that object for null. Night-mode changes are pushed
 * to registered listeners as the strings "true" or "false".
 */
package com.alvatia.motie.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alvatia.motie.login.view.LoginActivity;
import com.alvatia.motie.utils.mlistener.OnListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息缓存，存于 SharedPreferences
 */
public class UserInfoCache {

    /**
     * Created by the first init() call. App.getInstance must already be set, because the field
     * initialisers below read preferences through it.
     */
    private static UserInfoCache cache;
    /**
     * Static and shared by all callers; a listener stays registered until removeNightListener is
     * called.
     */
    private static final List<OnListener> nightListeners = new ArrayList<>();
    private final SharedPreferences sp = App.getInstance().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    /**
     * With no stored user the string is null, and the parsed user is null, which means logged out.
     */
    private User user = JSON.parseObject(sp.getString("user", null), User.class);

    public static UserInfoCache init() {
        if (cache == null) cache = new UserInfoCache();
        return cache;
    }

    /**
     * 第一次打开
     */
    public boolean isFirst() {
        // A missing key counts as first launch.
        return sp.getBoolean("first", true);
    }

    public void setFirst(boolean first) {
        sp.edit().putBoolean("first", first).apply();
    }

    /**
     * 1：已登录 0：未登录
     */
    public int isLogin() {
        return user == null ? 0 : 1;
    }

    /**
     * 未登录时打开登录页并返回 false
     */
    public boolean isLogin(Context context) {
        if (user != null) return true;
        // Opening the login page does not wait for the result; the caller gets false at once and
        // should stop its action.
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }

    public boolean isLogin(Fragment fragment) {
        return isLogin(fragment.getActivity());
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        // The in-memory user is set before apply() queues the write, so getters see the new user
        // immediately.
        sp.edit().putString("user", JSON.toJSONString(user)).apply();
    }

    /**
     * 账号密码登录成功
     */
    public void setLoginStatus(User user, String pwd, String username) {
        // An account login stores the user, password and username in that order; a third-party
        // login stores only the user.
        setUser(user);
        setPwd(pwd);
        setUsername(username);
    }

    /**
     * 第三方登录成功
     */
    public void setThreeLoginStatus(User user) {
        setUser(user);
    }

    /**
     * 退出登录
     */
    public void clearUser() {
        user = null;
        // Only the user entry is removed; the saved username and password stay in the file.
        sp.edit().remove("user").apply();
    }

    public String getUserId() {
        // Returns "" rather than null when logged out, so callers can append it to addresses.
        return user == null ? "" : user.user_id;
    }

    public String getUserToken() {
        return user == null ? "" : user.token;
    }

    public String getUsername() {
        return sp.getString("username", "");
    }

    public void setUsername(String username) {
        sp.edit().putString("username", username).apply();
    }

    public String getPwd() {
        return sp.getString("pwd", "");
    }

    public void setPwd(String pwd) {
        sp.edit().putString("pwd", pwd).apply();
    }

    /**
     * 夜间模式
     */
    public boolean isNight() {
        return sp.getBoolean("night", false);
    }

    public void setNight(boolean night) {
        sp.edit().putBoolean("night", night).apply();
        // Listeners are called on the caller's thread, in registration order, after the write is
        // queued.
        for (OnListener l : nightListeners) l.on(String.valueOf(night));
    }

    public void addNightListener(OnListener listener) {
        // The same listener is never added twice, so repeated registration does not cause repeated
        // calls.
        if (!nightListeners.contains(listener)) nightListeners.add(listener);
    }

    public void removeNightListener(OnListener listener) {
        nightListeners.remove(listener);
    }
}
