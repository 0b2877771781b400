/*
 * Presenter that forwards getData requests to a NetTask, passing itself as the callback, and then
 * relays each callback to the view.
 */
package com.alvatia.motie.login.presenter;

import com.alvatia.motie.login.net.BaseCallBack;
import com.alvatia.motie.login.net.NetTask;

import java.util.HashMap;

public class LoginPresonter implements LoginContract.Presenter, BaseCallBack<String>
{
    private com.alvatia.motie.login.net.NetTask netTask;
    private LoginContract.View                view;

    public LoginPresonter(NetTask netTask, LoginContract.View view)
    {
        this.netTask = netTask;
        this.view = view;
    }

    @Override
    public void getData(HashMap<String, String> params, String Url,int methodName)
    {
        netTask.Login(params, Url, methodName,this);
    }

    @Override
    public void onLoading()
    {
        // Each callback is dropped while the view reports inactive. LoginFragment reports this
        // through isAdded, so results that arrive after it is detached reach no widgets.
        if(view.isActive())
        {
            view.onLoading();
        }
    }

    @Override
    public void onSuccess(String data, int method)
    {
        if(view.isActive())
        {
            view.onSuccess(data,method);
        }
    }

    @Override
    public void onErrorr(String msg)
    {
        if(view.isActive())
        {
            view.onErrorr(msg);
        }
    }

    @Override
    public void onFinish()
    {
        if(view.isActive())
        {
            view.onFinish();
        }
    }
}
