/*
 * Carries the new login state to EventBus subscribers.
 */
package com.alvatia.motie.eventbus;

/**
 * 登录状态变化
 */
public class LoginEvent {
    private boolean isLogin;

    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
