/*
 * Shows a user's items in a RecyclerView and opens the tapped item. initData binds an empty list
 * and requests the items with 1 as the list selector, and the reply replaces dataList and rebuilds
 * the adapter. Taps come back through setJumpListener, which picks the target screen by the item's
 * type.
 */
package com.alvatia.motie.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alvatia.motie.R;
import com.alvatia.motie.activity.ArticleDetailsActivity;
import com.alvatia.motie.activity.SerializationCatalogueActivity;
import com.alvatia.motie.adapter.OldthingsRecycAdapter;
import com.alvatia.motie.base.BaseFragment;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.OldthingsRecycBean;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class OldThingsFragment extends BaseFragment implements OldthingsRecycAdapter.SetJump{

    @BindView(R.id.oldthings_recycler)
    RecyclerView recyclerView;

    private String userId = null;
    private List<OldthingsRecycBean> dataList;
    private OldthingsRecycAdapter oldthingsRecycAdapter;

    @SuppressLint("ValidFragment")
    public OldThingsFragment(String userId) {
        this.userId=userId;
    }

    public OldThingsFragment() {
    }

    public static OldThingsFragment getInstence(String userId){
        OldThingsFragment oldThingsFragment =new OldThingsFragment(userId);
        return oldThingsFragment;
    }
    @Override
    public int getViewId() {
        return R.layout.oldthings_fragment;
    }

    @Override
    public void initWidget(View parent) {

    }

    @Override
    public void initData() {
        dataList=new ArrayList<>();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // An empty adapter is bound first so the RecyclerView is not left without one while the
        // request runs.
        setAdapter();
        HttpMethod.getMyMainOldthings(getContext(),userId,1,getMUser().getUserToken(),this);
    }

    @Override
    public void onhttpSuccess(String data, int method) {
        super.onhttpSuccess(data, method);
        switch (method){
            case HttpMethod.HTTP_MY_MAIN_OLDTHINGS:
                // The whole list is replaced, and a new adapter is built rather than updating the
                // old one.
                dataList=JSONArray.parseArray(data,OldthingsRecycBean.class);
                setAdapter();
                break;
        }

    }

    private void setAdapter(){
        oldthingsRecycAdapter =new OldthingsRecycAdapter(getContext(),dataList);
        // The listener is attached again on each new adapter, since each call builds a fresh
        // adapter.
        oldthingsRecycAdapter.setJumpListenre(this);
        recyclerView.setAdapter(oldthingsRecycAdapter);
    }

    @Override
    public void setJumpListener(String sid, int type, int whereJump) {
        // Type 1 opens SerializationCatalogueActivity with the id under the extra "id". Every
        // other type opens ArticleDetailsActivity with "sid" and "type" in a bundle.
        if(type==1){
            startActivity(new Intent(getContext(),SerializationCatalogueActivity.class).putExtra("id",sid));
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("sid", sid);
            bundle.putInt("type", type);
            // The "isnoMyMainPageToJump" extra is set to "1" only when whereJump is 1; otherwise
            // it is left out of the bundle.
            if(whereJump==1) {
                bundle.putString("isnoMyMainPageToJump", "1");
            }
            jump(ArticleDetailsActivity.class, bundle);
        }

    }
}
