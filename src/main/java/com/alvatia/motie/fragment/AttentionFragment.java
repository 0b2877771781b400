/*
 * Shows a user's follow list in a RecyclerView and lets the viewer unfollow rows. initData binds
 * an empty list, then requests the list with this fragment as the HTTP callback, and each list
 * reply replaces dataList and rebuilds the adapter. A tap reported through setPosition queues that
 * row in pendingUnAttention and sends the unfollow request. Each unfollow reply removes the oldest
 * queued row, rebuilds the adapter and posts a SettingUserMessage on the EventBus.
 */
package com.alvatia.motie.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alvatia.motie.R;
import com.alvatia.motie.adapter.AttentionRecycAdapter;
import com.alvatia.motie.base.BaseFragment;
import com.alvatia.motie.eventbus.SettingUserMessage;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.AttentionBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ValidFragment")
public class AttentionFragment extends BaseFragment implements AttentionRecycAdapter.OnAttentionRecycListener{
    @BindView(R.id.attention_recyc)
    RecyclerView recyclerView;

    /**
     * Passed unchanged to every adapter built here; it stays 0 unless the two-argument constructor
     * sets it.
     */
    private int visi =0;
    private String userId = null;
    private List<AttentionBean> dataList;
    private AttentionRecycAdapter attentionRecycAdapter;
    /**
     * Rows waiting on a 110012 reply, in the order they were tapped.
     */
    private List<AttentionBean> pendingUnAttention = new ArrayList<>();

    @SuppressLint("ValidFragment")
    public AttentionFragment(String userId, int visi) {
        this.userId=userId;
        this.visi=visi;
    }

    public AttentionFragment() {
    }

    public static AttentionFragment getInstence(String userId, int visi){
        AttentionFragment attentionFragment = new AttentionFragment(userId,visi);
        return attentionFragment;
    }
    @Override
    public int getViewId() {
        return R.layout.attention_fragment;
    }

    @Override
    public void initWidget(View parent) {

    }

    @Override
    public void initData() {
        dataList=new ArrayList<>();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Binding the empty list first gives the RecyclerView an adapter before the reply arrives.
        setAdapter();
        // The 2 is the only argument that differs from the matching calls in FansFragment (3) and
        // OldThingsFragment (1), which share the reply code HTTP_MY_MAIN_OLDTHINGS.
        HttpMethod.getMyMainOldthings(getContext(),userId,2,getMUser().getUserToken(),this);
    }

    @Override
    public void onhttpSuccess(String data, int method) {
        super.onhttpSuccess(data, method);
        switch (method){
            case HttpMethod.HTTP_MY_MAIN_OLDTHINGS:
                dataList= JSONArray.parseArray(data,AttentionBean.class);
                setAdapter();
                break;
            case HttpMethod.HTTP_GET_CANCLE_ATTEN_PERSON:
                toast(R.string.un_follow_finish);
                // Removes the earliest waiting row by object, so later list changes do not shift it.
                dataList.remove(pendingUnAttention.remove(0));
                setAdapter();
                EventBus.getDefault().post(new SettingUserMessage("1315","主页关注列表取消关注"));
                break;
        }

    }

    private void setAdapter(){
        // A new adapter is built on every change instead of notifying the old one, so the listener
        // has to be attached again each time.
        attentionRecycAdapter =new AttentionRecycAdapter(getContext(),dataList,visi);
        attentionRecycAdapter.setOnAttentionRecycListener(this);
        recyclerView.setAdapter(attentionRecycAdapter);
    }

    @Override
    public void setPosition(int position,String toUserId) {
        // The row object is queued, not the position, so it still names the tapped row after the
        // list is replaced or shortened.
        pendingUnAttention.add(dataList.get(position));
        HttpMethod.getCancleAttenPerson(getContext(),this,toUserId);
    }

    /**
     * The reply replaces dataList as a whole in onhttpSuccess.
     */
    public void setNewData(){
        HttpMethod.getMyMainOldthings(getContext(),userId,2,getMUser().getUserToken(),this);
    }
}
