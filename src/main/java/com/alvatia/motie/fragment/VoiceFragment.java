/*
 * Shows a user's audio items in a vertical list and loads them one page of 10 at a time. initData
 * wires the list to the adapter, asks for the first page and adds a scroll listener that asks for
 * the next page once scrolling stops on the last item. Answers come back through onhttpSuccess and
 * onhttpFailed, which append items or roll the page back. The page counter and the isLoading flag
 * are shared between the scroll listener and these callbacks.
 */
package com.alvatia.motie.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.R;
import com.alvatia.motie.activity.MyMainPageVioceRecycAdapter;
import com.alvatia.motie.base.BaseFragment;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.InAudioBean;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class VoiceFragment extends BaseFragment {

    @BindView(R.id.voice_recyclerview)
    RecyclerView recyclerView;
    private List<InAudioBean> dataList = null;
    private LinearLayoutManager linearlayoutManager = null;
    private MyMainPageVioceRecycAdapter adapter = null;

    /**
     * Written by onScrolled on every scroll and read when the scroll state turns idle.
     */
    private int lastVisibleItem;
    private int page = 1;
    /**
     * Fixed cap: page never rises past 10, so at most 10 pages are requested.
     */
    private int totlePage = 10;
    private boolean isLoading = false;

    private String userId = null;

    @SuppressLint("ValidFragment")
    public VoiceFragment(String userId) {
        this.userId = userId;
    }

    /**
     * An instance made this way keeps userId null, because userId is set only by the one-argument
     * constructor.
     */
    public VoiceFragment() {
    }

    public static VoiceFragment getInstence(String userId) {
        VoiceFragment voiceFragment = new VoiceFragment(userId);
        return voiceFragment;
    }

    public int getViewId() {
        return R.layout.voice_fragment;
    }

    public void initWidget(View parentView) {
    }

    public void initData() {
        dataList = new ArrayList<>();
        linearlayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearlayoutManager);
        adapter = new MyMainPageVioceRecycAdapter(getActivity(), dataList);
        recyclerView.setAdapter(adapter);
        getDate();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // For example, with getItemCount 20 the check passes only once position 19 has
                // been reported visible and no page is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !isLoading) {
                    // Once page equals totlePage, a scroll to the end sets state 2 instead of
                    // making a request.
                    if (page < totlePage) {
                        isLoading = true;
                        adapter.changeState(1);
                        page++;
                        getDate();
                    } else {
                        adapter.changeState(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearlayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    public void getDate() {
        // Requests the current page with a size of 10 and passes this fragment as the callback, so
        // the result is delivered to onhttpSuccess or onhttpFailed.
        HttpMethod.getMyMainPageVoice(getActivity(), userId, page, 10, mUser.getUser().getToken(), this);
    }

    public void onhttpSuccess(String result, int actionId) {
        super.onhttpSuccess(result, actionId);
        switch (actionId) {
            case HttpMethod.HTTP_MYMAINPAGE_VOICE:
                List<InAudioBean> listInAudioBean = JSONObject.parseArray(result, InAudioBean.class);
                dataList.addAll(listInAudioBean);
                // isLoading is reset here and on a failed next page, so another page cannot be
                // requested until the pending one is answered.
                isLoading = false;
                // The first page also comes through here, so the state is set back to 0 after
                // every answered page.
                adapter.notifyDataSetChanged();
                adapter.changeState(0);
                break;
        }
    }

    public void onhttpFailed(String message, int actionId) {
        super.onhttpFailed(message, actionId);
        // A failed next page steps the page back, so the next scroll to the end asks for it again.
        if (actionId == HttpMethod.HTTP_MYMAINPAGE_VOICE && isLoading) {
            isLoading = false;
            page--;
            adapter.changeState(0);
        }
    }
}
