/*
 * Pairs the login view and presenter contracts: the presenter sends requests through getData, and
 * the view receives loading, success, error and finish callbacks while it is active.
 */
package com.alvatia.motie.login.presenter;

import java.util.HashMap;

public interface LoginContract
{
    interface View<T>
    {
        void setPresenter(Presenter presenter);
        boolean isActive();
        void onLoading();
        void onSuccess(T data, int methedName);
        void onErrorr(String msg);
        void onFinish();
    }

    interface Presenter
    {
        void getData(HashMap<String, String> params,String Url,int method);
    }
}
