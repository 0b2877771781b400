/*
 * Shows a user's fan list in a RecyclerView and lets the viewer unfollow rows from it. initData
 * binds an empty list and requests the list, and each list reply replaces dataList and rebuilds
 * the adapter. A tap through setPosition queues the row in pendingUnFens and sends the unfollow
 * request. Each unfollow reply removes the oldest queued row and rebuilds the adapter.
 */
package com.alvatia.motie.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alvatia.motie.R;
import com.alvatia.motie.adapter.FensRecycAdapter;
import com.alvatia.motie.base.BaseFragment;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.FensBean;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class FansFragment extends BaseFragment implements FensRecycAdapter.OnFensRecycListener{
    @BindView(R.id.fans_recyc)
    RecyclerView recyclerView;

    private int visi =0;
    private String userId = null;
    private FensRecycAdapter fensRecycAdapter;
    private List<FensBean> dataList;
    /**
     * Rows waiting on a 110012 reply, in the order they were tapped.
     */
    private List<FensBean> pendingUnFens = new ArrayList<>();

    @SuppressLint("ValidFragment")
    public FansFragment(String userId, int visi) {
        this.userId=userId;
        this.visi=visi;
    }

    public FansFragment() {
    }

    public static FansFragment getInstence(String userId, int visi){
        FansFragment fansFragment =new FansFragment(userId,visi);
        return fansFragment;
    }
    @Override
    public int getViewId() {
        return R.layout.fans_fragment;
    }

    @Override
    public void initWidget(View parent) {

    }

    @Override
    public void initData() {
        dataList=new ArrayList<>();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The empty list is bound before the request so the RecyclerView has an adapter while
        // waiting.
        setAdapter();
        // The same call as in AttentionFragment except for the 3, and the reply arrives under the
        // same HTTP_MY_MAIN_OLDTHINGS code.
        HttpMethod.getMyMainOldthings(getContext(),userId,3,getMUser().getUserToken(),this);
    }
    @Override
    public void onhttpSuccess(String data, int method) {
        super.onhttpSuccess(data, method);
        switch (method){
            case HttpMethod.HTTP_MY_MAIN_OLDTHINGS:
                dataList= JSONArray.parseArray(data,FensBean.class);
                setAdapter();
                break;
            case HttpMethod.HTTP_GET_CANCLE_ATTEN_PERSON:
                toast(R.string.un_follow_finish);
                // Removes the earliest waiting row by object, so later list changes do not shift it.
                // No EventBus message is posted here.
                dataList.remove(pendingUnFens.remove(0));
                setAdapter();
                break;
        }

    }
    private void setAdapter(){
        // A new adapter is built on every change, so the tap listener must be attached again each
        // time.
        fensRecycAdapter =new FensRecycAdapter(getContext(),dataList,visi);
        fensRecycAdapter.setOnFensRecycListener(this);
        recyclerView.setAdapter(fensRecycAdapter);
    }

    @Override
    public void setPosition(int position,String toUserId) {
        // The row object is queued rather than its index, so removal still finds it after the list
        // changes.
        pendingUnFens.add(dataList.get(position));
        HttpMethod.getCancleAttenPerson(getContext(),this,toUserId);
    }

    /**
     * The reply replaces dataList in onhttpSuccess.
     */
    public void setNewData(){
        HttpMethod.getMyMainOldthings(getContext(),userId,3,getMUser().getUserToken(),this);
    }
}
