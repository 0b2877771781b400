/*
 * Callback contract for a network request: loading, success with a method code, error and finish.
 */
package com.alvatia.motie.login.net;

public interface BaseCallBack<T>
{
    void onLoading();
    void onSuccess(T data, int method);
    void onErrorr(String msg);
    void onFinish();
}
