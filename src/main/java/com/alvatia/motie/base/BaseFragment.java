/*
 * Base for fragments. It inflates the layout from getViewId and, once the view exists, binds
 * ButterKnife and then calls initWidget followed by initData. It offers the same helpers as the
 * activity base: page jumps, toasts, a reusable wait dialog and forwarding of the BaseHttp
 * callbacks. The dialog is hidden when the view is destroyed, while EventBus unregistration waits
 * until the fragment itself is destroyed.
 */
package com.alvatia.motie.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.utils.DialogUtil;
import com.alvatia.motie.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Fragment 父类：加载 getViewId() 布局，视图建好后 initWidget 再 initData
 */
public abstract class BaseFragment extends Fragment implements BaseHttp {

    public UserInfoCache mUser = UserInfoCache.init();
    private Dialog waitDialog;

    public abstract int getViewId();

    public abstract void initWidget(View parent);

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getViewId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so initWidget and initData can both use the bound views.
        findView(view);
        initWidget(view);
        initData();
    }

    /**
     * ButterKnife 绑定视图
     */
    public void findView(View parent) {
        ButterKnife.bind(this, parent);
    }

    /**
     * support 28 的 Fragment 没有 requireView
     */
    public View requireView() {
        View view = getView();
        // Throws before onCreateView or after onDestroyView, when the fragment has no view.
        if (view == null) throw new IllegalStateException("Fragment " + this + " has no view");
        return view;
    }

    public UserInfoCache getMUser() {
        return mUser;
    }

    public void jump(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    public void jump(Class<?> clazz, Bundle bundle) {
        startActivity(new Intent(getActivity(), clazz).putExtras(bundle));
    }

    public void toast(String msg) {
        ToastUtil.showToast(msg);
    }

    public void toast(@StringRes int msg) {
        ToastUtil.showToast(msg);
    }

    public void showWaitDialog() {
        // The host activity is the dialog's context, so this needs an attached fragment.
        if (waitDialog == null) waitDialog = DialogUtil.showLodingDialog(getActivity());
        else waitDialog.show();
    }

    @Override
    public void dismissWaitDialog() {
        if (waitDialog != null) waitDialog.dismiss();
    }

    @Override
    public void handleResult(String data1, int encoding, int method) {
        BaseHttp.DefaultImpls.handleResult(this, data1, encoding, method);
    }

    @Override
    public void onhttpSuccess(String data, int method) {
        BaseHttp.DefaultImpls.onhttpSuccess(this, data, method);
    }

    @Override
    public void onhttpFailed(String message, int method) {
        BaseHttp.DefaultImpls.onhttpFailed(this, message, method);
    }

    @Override
    public void onDestroyView() {
        // Dismissed with the view because the fragment may live on in the back stack without one.
        dismissWaitDialog();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregistered only in onDestroy, so subscribers still get events while their view is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
