/*
 * Shows one paged, pull-to-refresh list of recommended articles for the channel id passed in as
 * "type", and opens ArticleDetailsActivity when a row is tapped. initData sends a request through
 * HttpMethod with the current page and state. The answer arrives in onhttpSuccess or onhttpFailed,
 * and both end in paseData, which fills or extends the adapter. onRefresh and onLoadMoreRequested
 * only set page and state before calling initData, so those two fields are state that every
 * response handler reads. The raw JSON of the first page is cached in ACache per type and shown
 * again when a first-page request fails.
 */
package com.alvatia.motie.fragment.home;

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
import com.alvatia.motie.activity.ArticleDetailsActivity;
import com.alvatia.motie.base.BaseFragment;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.RecommendBean;
import com.alvatia.motie.utils.ACache;
import com.alvatia.motie.utils.JChineseConvertorUtils;
import com.alvatia.motie.utils.StreamlineImagViewUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendChlideFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Puts type into the arguments bundle so onCreate can read it back; a fragment built any other
     * way keeps type null.
     */
    public static RecommendChlideFragment newInstance(String type) {

        RecommendChlideFragment f = new RecommendChlideFragment();
        Bundle b = new Bundle();
        b.putString("type", type);
        f.setArguments(b);
        return f;
    }

    @BindView(R.id.rc)
    RecyclerView mRecyclerView;
    @BindView(R.id.sw)
    SwipeRefreshLayout mRefreshLayout;
    BaseQuickAdapter mAdapter;
    /**
     * Backing list of the adapter; paseData replaces it on page 0 with the parsed list, so the
     * click handler reads it through this field.
     */
    List<RecommendBean> recommendBeans;
    /**
     * Zero-based page index sent with each request; 0 means a fresh list, and higher pages are
     * appended.
     */
    int page = 0;
    String type;
    /**
     * Sent as the state parameter: empty for a refresh, "1" for a load-more request.
     */
    String state = "";


    @Override
    public int getViewId() {
        return R.layout.layout_refush_recyleview;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    public void initWidget(View parent) {
        initRecyleView();
    }

    private void initRecyleView() {
        mRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendBeans = new ArrayList<>();
        // Each row shows the title, a VIP tag when is_vip equals "1", an optional ident image,
        // "nickname | type_one" with nulls shown as empty, the synopsis, the comment_num and
        // give_num counts, and a cover with morentu1 as fallback.
        mAdapter = new BaseQuickAdapter<RecommendBean, BaseViewHolder>(R.layout.item_recommend_list, recommendBeans) {
            @Override
            protected void convert(BaseViewHolder helper, RecommendBean item) {
                helper.setText(R.id.tv_title, JChineseConvertorUtils.formatText(item.getTitle()));
                if (item.getIs_vip().equals("1")) {
                    helper.getView(R.id.tv_title_vip).setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the tag's layout space reserved, unlike GONE.
                    helper.getView(R.id.tv_title_vip).setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(item.getIdent_img())) {
                    helper.setVisible(R.id.flLL, true);
                    Glide.with(getActivity()).load(item.getIdent_img()).into((ImageView) helper.getView(R.id.flLL));
                } else {
                    helper.setVisible(R.id.flLL, false);
                }
                helper.setText(R.id.tv_type, JChineseConvertorUtils.formatText((item.getUser_nickname() == null ? "" : item.getUser_nickname()) + " | " + (item.getType_one() == null ? "" : item.getType_one())));
                helper.setText(R.id.tv_content, JChineseConvertorUtils.formatText(item.getSynopsis()));
                helper.setText(R.id.tv_plcount, item.getComment_num());
                helper.setText(R.id.tv_zan, item.getGive_num());
                StreamlineImagViewUtils.loadUrl(getActivity(), item.getImg_url(), R.drawable.morentu1, (ImageView) helper.getView(R.id.iv), true);
            }

        };
        mAdapter.setLoadMoreType(0);
        // Load-more callbacks arrive in onLoadMoreRequested below.
        mAdapter.setOnLoadMoreListener(this);
        // A tap sends the row's article_id as "sid", its synopsis as "jj" and a fixed type of 2;
        // the position indexes recommendBeans directly.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("sid", recommendBeans.get(position).getArticle_id());
                bundle.putString("jj", recommendBeans.get(position).getSynopsis());
                bundle.putInt("type", 2);
                jump(ArticleDetailsActivity.class, bundle);

            }
        });
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void initData() {
        // page and state are read when the call is made, so callers set them first.
        HttpMethod.getGoormdata(getActivity(), this, type, page + "", state);
    }

    @Override
    public void onhttpSuccess(String data, int method) {
        super.onhttpSuccess(data, method);
        switch (method) {
            case HttpMethod.HTTP_GOORMDATA:
                // cache the first page as offline fallback
                if (page == 0) {
                    // The key includes type, so each channel keeps its own cached copy, and each
                    // later successful page-0 response overwrites it.
                    ACache.get(getActivity()).put("goorm_data" + type, data);
                }
                paseData(data);
                break;
        }
    }

    private void paseData(String data) {
        // The refresh spinner and the load-more footer are stopped before parsing, so both end
        // whether or not the data is usable.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        mAdapter.loadMoreComplete();
        List<RecommendBean> beans = JSONObject.parseArray(data, RecommendBean.class);
        // An empty or missing result marks the end of the list.
        if (beans == null || beans.size() <= 0) {
            mAdapter.loadMoreEnd();
        } else {
            // Page 0 swaps in the new list and replaces what was shown; later pages append and
            // redraw the whole adapter.
            if (page == 0) {
                recommendBeans = beans;
                mAdapter.setNewData(recommendBeans);
            } else {
                recommendBeans.addAll(beans);
                mAdapter.notifyDataSetChanged();
            }
            // A page with fewer than 6 items is taken as the last one: a page of 4 is appended and
            // then load-more stops, while a page of exactly 6 leaves load-more open.
            if (beans.size() < 6)

            {
                mAdapter.loadMoreEnd();
            }

        }
    }

    @Override
    public void onhttpFailed(String message, int method) {
        super.onhttpFailed(message, method);
        mRefreshLayout.setRefreshing(false);
        // A failed first page shows the cached JSON for this type instead. A failed later page
        // marks the footer as failed and steps page back, so the next load-more asks again for the
        // same page: if page 3 fails, page returns to 2 and the next request is again page 3.
        if (page == 0) {

            String data1 = ACache.get(getActivity()).getAsString("goorm_data" + type);
            paseData(data1);
        } else {
            mAdapter.loadMoreFail();
            page--;
        }
    }

    @Override
    public void onRefresh() {
        // Because page is 0 again, a successful response also refreshes the cache.
        page = 0;
        state = "";
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        state = "1";
        initData();
    }
}
