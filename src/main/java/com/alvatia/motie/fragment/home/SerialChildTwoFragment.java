/*
 * Shows a paged, pull-to-refresh list of serial items for one type taken from the fragment
 * arguments. initWidget picks a row layout by type and wires up refresh, load-more and item
 * clicks. initData requests the current page through HttpMethod with this fragment as the
 * callback, and the success and failure callbacks both lead into paseData. The page counter is
 * shared state: onRefresh resets it, onLoadMoreRequested advances it, and the failure paths step
 * it back. First-page responses are cached per type, so an offline start or a failed refresh still
 * shows the last first page.
 */
package com.alvatia.motie.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnItemClickListener;
import com.alvatia.motie.R;
import com.alvatia.motie.activity.SerializationCatalogueActivity;
import com.alvatia.motie.base.BaseFragment;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.SerialChiledTwoBean;
import com.alvatia.motie.utils.ACache;
import com.alvatia.motie.utils.JChineseConvertorUtils;
import com.alvatia.motie.utils.NetUtil;
import com.alvatia.motie.utils.StreamlineImagViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SerialChildTwoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Defaults to 1 when the argument is missing; it selects the row layout, is sent with each
     * request and is appended to the cache key.
     */
    int type;
    @BindView(R.id.rc)
    RecyclerView mRecyclerView;
    @BindView(R.id.sw)
    SwipeRefreshLayout mRefreshLayout;
    BaseQuickAdapter mAdapter;
    /**
     * Item clicks read rows from this list by position, so it must stay in step with the rows the
     * adapter displays.
     */
    List<SerialChiledTwoBean> beanList;
    /**
     * One-based number of the last requested page; only page 1 is cached, and only page 1 replaces
     * the list instead of appending.
     */
    int page = 1;
    /**
     * Stores the type in the arguments so onCreate can read it back when the system recreates the
     * fragment.
     */
    public static SerialChildTwoFragment newInstance(int type){
        SerialChildTwoFragment f = new SerialChildTwoFragment();
        Bundle b = new Bundle();
        b.putInt("type",type);
        f.setArguments(b);
        return f;
    }
    @Override
    public int getViewId() {
        return R.layout.layout_refush_recyleview;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null) {
            type = getArguments().getInt("type", 1);
        }
    }
    @Override
    public void initWidget(View view) {
        mRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        beanList = new ArrayList<>();
        // Type 1 rows use item_serial and show an optional badge image; every other type uses
        // item_serial_end without the badge.
        if(type==1) {
            mAdapter = new BaseQuickAdapter<SerialChiledTwoBean, BaseViewHolder>(R.layout.item_serial, beanList) {
                @Override
                protected void convert(BaseViewHolder helper, SerialChiledTwoBean item) {
                    // The badge view is hidden when the badge URL is empty, so a recycled row does
                    // not keep an earlier item's badge.
                    if(!TextUtils.isEmpty(item.getIdent_img())){
                        helper.setVisible(R.id.ident_img, true);

                        Glide.with(getActivity())
                                .load(item.getIdent_img()).into((ImageView) helper.getView(R.id.ident_img));
                    }else{
                        helper.setVisible(R.id.ident_img, false);

                    }
                    StreamlineImagViewUtils.loadUrl(getActivity(),item.getImg_url(),R.drawable.morentu1, (ImageView) helper.getView(R.id.iv_icon));
                    helper.setText(R.id.tv_name, JChineseConvertorUtils.formatText(item.getSerial_name()));
                    helper.setText(R.id.tv_look, JChineseConvertorUtils.formatText(item.getRead_num()));
                    // Null parts become empty strings, so a row with neither a nickname nor a type
                    // name shows just "|".
                    helper.setText(R.id.tv_type, JChineseConvertorUtils.formatText((item.getNickname()==null?"":item.getNickname()) + "|" + (item.getType_one_name()==null?"":item.getType_one_name())));
                    helper.setText(R.id.tv_ping, item.getComment_num());
                    helper.setText(R.id.tv_zai, item.getGive_num());
                    helper.setText(R.id.tv_z, JChineseConvertorUtils.formatText(item.getToupdate()));
                }
            };
        }else{
            mAdapter = new BaseQuickAdapter<SerialChiledTwoBean, BaseViewHolder>(R.layout.item_serial_end, beanList) {
                @Override
                protected void convert(BaseViewHolder helper, SerialChiledTwoBean item) {
                    Glide.with(getActivity())
                            .load(item.getImg_url())
                            .error(R.drawable.morentu1)
                            .placeholder(R.drawable.morentu1)
                            .dontAnimate()
                            .into((ImageView) helper.getView(R.id.iv_icon));
                    helper.setText(R.id.tv_name, JChineseConvertorUtils.formatText(item.getSerial_name()));
                    helper.setText(R.id.tv_look, item.getRead_num());
                    helper.setText(R.id.tv_type, JChineseConvertorUtils.formatText((item.getNickname()==null?"":item.getNickname()) + "|" + (item.getType_one_name()==null?"":item.getType_one_name())));
                    helper.setText(R.id.tv_ping, item.getComment_num());
                    helper.setText(R.id.tv_end, JChineseConvertorUtils.formatText(item.getToupdate()));
                    helper.setText(R.id.tv_zai, item.getGive_num());
                }
            };
        }
        mAdapter.setLoadMoreType(0);
        mAdapter.setOnLoadMoreListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                startActivity(new Intent(getContext(), SerializationCatalogueActivity.class)
                        .putExtra("id",beanList.get(i).getSerial_id()));
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        if (NetUtil.isNetworkAvailable(getActivity())) {
            // When offline nothing is sent; the cached first page or a load-more failure is
            // shown instead.
            HttpMethod.getFollowSerialize(getActivity(),mUser.getUser().getUser_id(),String.valueOf(type),String.valueOf(page),this);
        } else {
            mRefreshLayout.setRefreshing(false);
            // Without a network, page 1 falls back to the cached response for this type.
            if (page == 1) {
                paseData(ACache.get(getActivity()).getAsString("serial_data" + type));
            } else {
                // Undoes the increment from onLoadMoreRequested, so the next attempt asks for the
                // same page again.
                page--;
                mAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; onhttpFailed and the offline branch step it
        // back when the page cannot be loaded.
        page++;
        initData();
    }

    @Override
    public void onhttpSuccess(String result, int code) {

        super.onhttpSuccess(result, code);
        switch (code){
            case HttpMethod.HTTP_FOLLOW_SERIALIZE:
                // Only the first page is stored, under a key such as "serial_data2" for type 2, so
                // an offline start restores exactly one page.
                if(page==1) {
                    ACache.get(getActivity()).put("serial_data" + type, result);
                }
                paseData(result);
                break;
        }
    }

    /**
     * Stops the refresh and load-more indicators first, then replaces the list on page 1 or
     * appends on later pages.
     */
    private void paseData(String result) {
        mRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();
        List<SerialChiledTwoBean> beans = JSONObject.parseArray(result, SerialChiledTwoBean.class);
        if(beans!=null&&beans.size()>0) {
            if (page == 1) {
                // A fresh first page replaces the list and is handed to the adapter, dropping any
                // pages loaded before the refresh.
                beanList = beans;
                mAdapter.setNewData(beanList);
            } else {
                beanList.addAll(beans);
                mAdapter.notifyDataSetChanged();
            }
            // A page with fewer than 10 items is treated as the last one; for example, 7 items on
            // page 3 stop further load-more requests.
            if (beans.size() < 10) {
                mAdapter.loadMoreEnd();
            }
        }else {
            // An empty page, or a null list from the parser, also ends load-more.
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onhttpFailed(String result, int code) {
        super.onhttpFailed(result, code);
        mRefreshLayout.setRefreshing(false);
        // A failed first page falls back to the cache; a failed later page is rolled back, so a
        // failure on page 3 returns the counter to 2 and a retry requests page 3 again.
        if (page == 1) {
            String data = ACache.get(getActivity()).getAsString("serial_data"+type);
            paseData(data);
        } else {
            page--;
            mAdapter.loadMoreFail();
        }
    }

}
