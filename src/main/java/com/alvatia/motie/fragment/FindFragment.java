/*
 * Shows the discovery page. It requests HttpMethod.find, renders the reply through
 * FindFragmentAdapter and stores the raw reply in ACache, so a failed request can fall back to the
 * last stored copy. The search field only opens SearchActivity. A night-mode listener on mUser
 * re-binds the adapter's rows, and an EventBus "find" RefreshEvent runs initData again.
 */
package com.alvatia.motie.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.R;
import com.alvatia.motie.activity.SearchActivity;
import com.alvatia.motie.adapter.FindFragmentAdapter;
import com.alvatia.motie.base.BaseFragment;
import com.alvatia.motie.eventbus.RefreshEvent;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.FindBean;
import com.alvatia.motie.utils.ACache;
import com.alvatia.motie.utils.LogUtil;
import com.alvatia.motie.utils.ToastUtil;
import com.alvatia.motie.utils.mlistener.OnListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et)
    EditText et;

    private FindFragmentAdapter adapter;
    private FindBean mFindBean = new FindBean();

    @Override
    public int getViewId() {
        return R.layout.fragment_find;
    }

    @Override
    public void initWidget(View parent) {

        EventBus.getDefault().register(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        // Because the field is not focusable, a tap goes to onViewClicked and opens SearchActivity
        // instead of starting text entry.
        et.setFocusable(false);
    }

    @Override
    public void initData() {
        // The reply comes back through onhttpSuccess or onhttpFailed under the HTTP_FIND code.
        HttpMethod.find(getContext(), this);
        //夜间模式
        mUser.addNightListener(nightListener);
    }

    // Added once and removed with the view.
    private final OnListener nightListener = new OnListener() {
        @Override
        public void on(String s) {
            // Before the first successful render there is no adapter, so a mode change then does
            // nothing.
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onDestroyView() {
        // Removing the listener before the view goes stops mUser from calling back into a fragment
        // whose RecyclerView is gone.
        mUser.removeNightListener(nightListener);
        super.onDestroyView();
    }

    @Override
    public void onhttpSuccess(String data, int method) {
        super.onhttpSuccess(data, method);
        switch (method){
            case HttpMethod.HTTP_FIND:
                // The raw string is cached before parsing, under the same key that onhttpFailed
                // reads back.
                ACache.get(getContext()).put("http://www.haokangushi.com:80/api/find/index", data);
                httpData2View(data);
                break;
        }

    }

    @Override
    public void onhttpFailed(String message, int method) {
        super.onhttpFailed(message, method);
        switch (method){
            case HttpMethod.HTTP_FIND:
                // On failure the last cached reply is rendered, so the page shows the previous
                // content rather than staying empty.
                httpData2View(ACache.get(getContext()).getAsString("http://www.haokangushi.com:80/api/find/index"));
                break;
        }
    }

    private void httpData2View(String data){
        // When parsing throws, the method returns after the toast and log, so the adapter already
        // bound stays on screen.
        try {
            mFindBean = JSONObject.parseObject(data, FindBean.class);
        }catch (Exception e){
            ToastUtil.showToast(getString(R.string.service_busy));
            LogUtil.e("lllttt","onhttpSuccess : "+e.getMessage());
            return;
        }

        // A null result leaves the current adapter in place.
        if (mFindBean != null) {
            adapter = new FindFragmentAdapter(getActivity(), mFindBean);
            rv.setAdapter(adapter);
        }
    }

    @OnClick(R.id.et)
    public void onViewClicked() {
        jump(SearchActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object mE) {
        if (mE instanceof RefreshEvent) {
            RefreshEvent e = (RefreshEvent) mE;
            // Running initData again sends a new find request.
            if (e.getWhere().equals("find")) initData();
        }
    }
}
