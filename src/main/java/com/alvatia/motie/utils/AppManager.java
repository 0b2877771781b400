/*
 * Keeps one process-wide stack of activities that callers push and remove by hand, so
 * currentActivity is only as accurate as those calls.
 */
package com.alvatia.motie.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈：BaseActivity 创建时加入，销毁时移除
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first matching entry; removing an activity that was never added does
        // nothing.
        activityStack.remove(activity);
    }

    /**
     * 当前（最后打开的）Activity，没有时为 null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }
}
