/*
 * Contract for sending a request with its parameters, URL, method code and callback.
 */
package com.alvatia.motie.login.net;

public interface NetTask<T>
{
    void Login(T params, String url,int method, BaseCallBack callBack);
}
