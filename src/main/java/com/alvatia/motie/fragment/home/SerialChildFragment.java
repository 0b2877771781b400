/*
 * Shows one paged, pull-to-refresh list of serials of the int kind given as "type", sends the "id"
 * argument with each request, and opens SerializationCatalogueActivity for a tapped serial. Type 1
 * uses the item_serial row layout, and any other value uses item_serial_end. initData checks the
 * network and then requests the current 1-based page; onhttpSuccess and onhttpFailed both end in
 * paseData, which fills or extends beanList. The refresh, load-more and response paths share page
 * and loadingMore, and loadingMore keeps a refresh from starting while a load-more is pending.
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
import com.alvatia.motie.model.SerialChlidBean;
import com.alvatia.motie.utils.ACache;
import com.alvatia.motie.utils.JChineseConvertorUtils;
import com.alvatia.motie.utils.NetUtil;
import com.alvatia.motie.utils.StreamlineImagViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SerialChildFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rc)
    RecyclerView mRecyclerView;
    @BindView(R.id.sw)
    SwipeRefreshLayout mRefreshLayout;
    BaseQuickAdapter mAdapter;

    /**
     * 1 when the argument is absent from the bundle, but 0 if there are no arguments at all, which
     * selects item_serial_end.
     */
    int type;
    /**
     * One-based page number; 1 means a fresh list.
     */
    int page = 1;
    /**
     * Set by onLoadMoreRequested, and cleared by paseData, onhttpFailed or an offline initData;
     * onRefresh is ignored while it is set.
     */
    boolean loadingMore;
    List<SerialChlidBean> beanList;


    public static SerialChildFragment newInstance(int type, String id) {

        SerialChildFragment f = new SerialChildFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putString("id", id);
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
        if (getArguments() != null) {
            type = getArguments().getInt("type", 1);
        }
    }

    @Override
    public void initWidget(View parent) {

        mRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        beanList = new ArrayList<>();
        // Type 1 rows show the chapter text in tv_z and load the cover through
        // StreamlineImagViewUtils. Other rows show content instead and load the cover with Glide
        // directly, using morentu1 as placeholder and error image.
        if (type == 1) {
            mAdapter = new BaseQuickAdapter<SerialChlidBean, BaseViewHolder>(R.layout.item_serial, beanList) {
                @Override
                protected void convert(BaseViewHolder helper, SerialChlidBean item) {
                    if (!TextUtils.isEmpty(item.getIdent_img())) {
                        helper.setVisible(R.id.flLL, true);
                        Glide.with(getActivity()).load(item.getIdent_img()).into((ImageView) helper.getView(R.id.flLL));
                    } else {
                        helper.setVisible(R.id.flLL, false);
                    }
                    StreamlineImagViewUtils.loadUrl(getActivity(), item.getImg_url(), R.drawable.morentu1, (ImageView) helper.getView(R.id.iv));
                    helper.setText(R.id.tv_title, JChineseConvertorUtils.formatText(item.getSerial_name()));
                    helper.setText(R.id.tv_look, JChineseConvertorUtils.formatText(item.getRead_num()));
                    // Nickname and type_id are joined with "|", and each null is shown as empty.
                    helper.setText(R.id.tv_type, JChineseConvertorUtils.formatText((item.getUser_nickname() == null ? "" : item.getUser_nickname()) + "|" + (item.getType_id() == null ? "" : item.getType_id())));
                    helper.setText(R.id.tv_plcount, item.getComment_num());
                    helper.setText(R.id.tv_zan, item.getGive_num());
                    helper.setText(R.id.tv_z, JChineseConvertorUtils.formatText(item.getChap()));
                }
            };
        } else {
            mAdapter = new BaseQuickAdapter<SerialChlidBean, BaseViewHolder>(R.layout.item_serial_end, beanList) {
                @Override
                protected void convert(BaseViewHolder helper, SerialChlidBean item) {
                    if (!TextUtils.isEmpty(item.getIdent_img())) {
                        helper.setVisible(R.id.flLL, true);
                        Glide.with(getActivity()).load(item.getIdent_img()).into((ImageView) helper.getView(R.id.flLL));
                    } else {
                        helper.setVisible(R.id.flLL, false);
                    }
                    // dontAnimate turns off Glide's transition, so the placeholder is swapped for
                    // the image at once.
                    Glide.with(getActivity()).load(item.getImg_url()).error(R.drawable.morentu1).placeholder(R.drawable.morentu1).dontAnimate().into((ImageView) helper.getView(R.id.iv));
                    helper.setText(R.id.tv_title, JChineseConvertorUtils.formatText(item.getSerial_name()));
                    helper.setText(R.id.tv_look, item.getRead_num());
                    helper.setText(R.id.tv_type, JChineseConvertorUtils.formatText((item.getUser_nickname() == null ? "" : item.getUser_nickname()) + "|" + (item.getType_id() == null ? "" : item.getType_id())));
                    helper.setText(R.id.tv_plcount, item.getComment_num());
                    helper.setText(R.id.tv_content, JChineseConvertorUtils.formatText(item.getContent()));
                }
            };
        }
        mAdapter.setLoadMoreType(0);
        mAdapter.setOnLoadMoreListener(this);
        // A tap opens the catalogue with that row's serial_id as the "id" extra; the position
        // indexes beanList directly.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getContext(), SerializationCatalogueActivity.class).putExtra("id",
                        beanList.get(position).getSerial_id()));
            }
        });
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void initData() {
        // When offline, the request is skipped and the spinner stopped. A load-more also has its
        // page step undone, loadingMore cleared and its footer shown as failed, so moving from
        // page 2 to 3 offline puts page back to 2. On page 1 nothing else happens, so the list
        // stays as it was.
        if (NetUtil.isNetworkAvailable(getActivity())) {
            // The "id" argument is read on each call and is empty when absent.
            HttpMethod.getSerial(getActivity(), this, String.valueOf(type), String.valueOf(page), getArguments().getString("id", ""));
        } else {
            mRefreshLayout.setRefreshing(false);
            if (page > 1) {
                page--;
                loadingMore = false;
                mAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh during a load-more is dropped, so page is not reset under the pending request.
        if (loadingMore) {
            mRefreshLayout.setRefreshing(false);
            return;
        }
        page = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        loadingMore = true;
        initData();
    }

    @Override
    public void onhttpSuccess(String data, int method) {
        super.onhttpSuccess(data, method);
        switch (method) {
            case HttpMethod.HTTP_HOME_SERIAL:
                // Only page 1 is cached, keyed by type, so each kind keeps its own fallback copy.
                if (page == 1) {
                    ACache.get(getActivity()).put("serial_data" + type, data);
                }
                paseData(data);
                break;
        }
    }

    private void paseData(String data) {
        // loadingMore and both progress indicators are cleared first, so they end even when the
        // data is empty.
        loadingMore = false;
        mRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();
        List<SerialChlidBean> beans = JSONObject.parseArray(data, SerialChlidBean.class);
        if (beans == null || beans.size() <= 0) {
            mAdapter.loadMoreEnd();
        } else {
            // Page 1 replaces the list; later pages append and redraw.
            if (page == 1) {
                beanList = beans;
                mAdapter.setNewData(beanList);
            } else {
                beanList.addAll(beans);
                mAdapter.notifyDataSetChanged();

            }
            // Fewer than 10 items marks the last page: a page of 7 is shown and then load-more
            // stops, while a page of exactly 10 leaves it open.
            if (beans.size() < 10)

            {
                mAdapter.loadMoreEnd();
            }

        }
    }

    @Override
    public void onhttpFailed(String message, int method) {
        super.onhttpFailed(message, method);
        loadingMore = false;
        mRefreshLayout.setRefreshing(false);
        // A failed first page falls back to the cached JSON for this type. A failed later page
        // steps page back one, so the next load-more retries the same page.
        if (page == 1) {


            String data1 = ACache.get(getActivity()).getAsString("serial_data" + type);
            paseData(data1);
        } else {
            page--;

            mAdapter.loadMoreFail();
        }
    }
}
