/*
 * Shows a paged, three-column grid of series filtered by the "type" intent extra, with
 * pull-to-refresh and load-more. page holds the page to request. onRefresh resets it to 1,
 * onLoadMoreRequested advances it, and initData sends it along with the type. onhttpSuccess ends
 * both loading indicators and records the page as loaded. It then either replaces the list (page
 * 1) or appends to it, and marks the end when a page brings fewer than 10 items. onhttpFailed
 * rolls page back to loadedPage and reports the load-more failure.
 */
package com.alvatia.motie.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnItemClickListener;
import com.alvatia.motie.R;
import com.alvatia.motie.base.BaseActivity;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.SeriesListBean;
import com.alvatia.motie.utils.JChineseConvertorUtils;
import com.alvatia.motie.utils.StreamlineImagViewUtils;
import com.alvatia.motie.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 系列更多
 */

public class SeriesMoreActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rc)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sw)
    SwipeRefreshLayout mRefreshLayout;

    BaseQuickAdapter mAdapter;

    /**
     * Shared with the adapter: after page 1 it is the very list passed to setNewData, and later
     * pages append to it.
     */
    List<SeriesListBean> seriesListBeans;

    /**
     * Optional filter from the intent; null or empty is sent as an empty string.
     */
    String type;

    /**
     * Page number of the next or in-flight request, starting at 1.
     */
    int page = 1;

    /**
     * Last page number that got a response, restored into page when a request fails.
     */
    int loadedPage = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_refush_recyleview);
        tvTitle.setText(R.string.xilie);
        type = getIntent().getStringExtra("type");

        // The adapter and its empty list exist from this point, so a response can be shown
        // whenever it arrives.
        initRecyleView();

    }

    private void initRecyleView() {
        mRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setPadding(26, 0, 26, 0);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(20));
        seriesListBeans = new ArrayList<>();
        mAdapter = new BaseQuickAdapter<SeriesListBean, BaseViewHolder>(R.layout
                .item_home_xlw_grid, seriesListBeans) {
            @Override
            protected void convert(BaseViewHolder helper, SeriesListBean item) {
                helper.setText(R.id.tv_title, JChineseConvertorUtils.formatText(item.getSeries_name()));
                helper.setText(R.id.tv_content, JChineseConvertorUtils.formatText(item.getNickname() + "|" + item.getType()));
                StreamlineImagViewUtils.loadUrl(SeriesMoreActivity.this, item.getImg_url(), R.drawable.morentu1, (ImageView)
                        helper.getView(R.id.iv_head), true);
                if (!TextUtils.isEmpty(item.getIdent_img())) {
                    helper.setVisible(R.id.iv_icon, View.VISIBLE);
                    Glide.with(SeriesMoreActivity.this).load(item.getIdent_img()).into((ImageView)
                            helper.getView(R.id.iv_icon));
                } else {
                    helper.setVisible(R.id.iv_icon, View.GONE);
                }
            }
        };
        mAdapter.setLoadMoreType(0);
        // Reaching the end of the list calls onLoadMoreRequested on this activity.
        mAdapter.setOnLoadMoreListener(this);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes seriesListBeans, which holds the same rows the adapter
                // shows.
                String sid = seriesListBeans.get(position).getSeries_id();
                Bundle bundl = new Bundle();
                bundl.putString("sid", sid);
                jump(SeriesCatalogActivity.class, bundl);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void initData() {
        HttpMethod.getSerialList(this, this, page + "", TextUtils.isEmpty(type) ? "" : type);
    }


    @OnClick({R.id.leftLL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLL:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1, so the response replaces the list instead of appending to
        // it.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: after pages 1 and 2 have loaded, this asks for page 3. If that request fails,
        // onhttpFailed sets page back to 2, and the next load more asks for page 3 again.
        page++;
        initData();
    }

    @Override
    public void onhttpSuccess(String data, int method) {
        super.onhttpSuccess(data, method);
        switch (method) {
            case HttpMethod.HTTP_SERIAL_LIST:
                mRefreshLayout.setRefreshing(false);
                mAdapter.loadMoreComplete();
                // Any response counts as loaded, empty ones included, so a later failure returns
                // to this page.
                loadedPage = page;
                List<SeriesListBean> beans = JSONObject.parseArray(data, SeriesListBean.class);
                if (beans != null && beans.size() > 0) {
                    if (page == 1) {
                        // Pointing the field at the list handed to setNewData keeps later addAll
                        // calls acting on the adapter's own data.
                        seriesListBeans = beans;
                        mAdapter.setNewData(seriesListBeans);
                    } else {
                        seriesListBeans.addAll(beans);
                        mAdapter.notifyDataSetChanged();
                    }
                    // A page with 1 to 9 items is treated as the last. Exactly 10 leaves load-more
                    // on, and an empty next page then ends it in the else branch.
                    if (beans.size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    // A null or empty result means no more pages, on refresh as well as on load
                    // more.
                    mAdapter.loadMoreEnd();
                }
                break;
        }
    }

    @Override
    public void onhttpFailed(String message, int method) {
        super.onhttpFailed(message, method);
        mRefreshLayout.setRefreshing(false);
        // A failure restores the last page that got a response, so the next load more asks for
        // the page after the shown ones.
        page = loadedPage;
        mAdapter.loadMoreFail();
    }
}
