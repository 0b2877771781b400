/*
 * Shows a three-column grid of series and opens a series catalog when an item is tapped. The
 * screen works in one of two modes, chosen once in initView. If the launching intent carries a
 * "saowen" extra, it requests the album list and shows its sw entries; otherwise it requests the
 * follow home data and shows its series_data. initData sends the request for the current mode.
 * onhttpSuccess parses the response and stores the list for that mode before calling
 * initRecyleView, which builds an adapter over that list. Item clicks read series_id from the same
 * list by position and pass it on as "sid".
 */
package com.alvatia.motie.activity;

import android.os.Bundle;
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
import com.alvatia.motie.model.AlbumBean;
import com.alvatia.motie.model.FollowListBean;
import com.alvatia.motie.utils.JChineseConvertorUtils;
import com.alvatia.motie.utils.StreamlineImagViewUtils;
import com.alvatia.motie.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 系列更多
 */

public class SeriesMore2Activity extends BaseActivity {

    @BindView(R.id.rc)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Created in initRecyleView for the current mode; it stays null until a response has arrived.
     */
    BaseQuickAdapter mAdapter;

    /**
     * Rows for follow mode; replaced by the parsed series_data on success, after which the adapter
     * is built on it.
     */
    List<FollowListBean.SeriesDataBean> seriesData;
    /**
     * Rows for album mode, replaced by the parsed sw list the same way.
     */
    List<AlbumBean.SwBean> swData;

    /**
     * 0 for follow mode, 1 for album mode; initData, the adapter choice and the click handler all
     * branch on it, so it must be set before initData runs.
     */
    int saowen = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_seriesmore2_recyleview);
        // Only the presence of the key matters; its value is never read.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("saowen")) {
            saowen = 1;
        }
        tvTitle.setText(R.string.xilie);
        seriesData = new ArrayList<>();
        swData = new ArrayList<>();
    }



    private void initRecyleView() {
        // Padding values here are raw pixels, not dp.
        mRecyclerView.setPadding(26, 0, 26, 0);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(20));
        if (saowen == 0) {
            mAdapter = new BaseQuickAdapter<FollowListBean.SeriesDataBean, BaseViewHolder>(R.layout
                    .item_home_xlw_grid, seriesData) {
                @Override
                protected void convert(BaseViewHolder helper, FollowListBean.SeriesDataBean item) {
                    // The badge is shown and loaded only when ident_img is non-empty; otherwise it
                    // is hidden, so a recycled row does not keep showing an earlier item's badge.
                    if (!TextUtils.isEmpty(item.ident_img)) {
                        helper.setVisible(R.id.iv_icon, true);
                        Glide.with(SeriesMore2Activity.this).load(item.ident_img).into((ImageView)
                                helper.getView(R.id.iv_icon));
                    } else {
                        helper.setVisible(R.id.iv_icon, false);
                    }
                    helper.setText(R.id.tv_title, JChineseConvertorUtils.formatText(item.series_name));
                    // Null parts become empty text: nickname "A" with type_one null gives "A|".
                    helper.setText(R.id.tv_content, JChineseConvertorUtils.formatText((item.nickname == null ? "" :
                            item.nickname) + "|" + (item.type_one == null ? "" : item.type_one)));
                    StreamlineImagViewUtils.loadUrl(SeriesMore2Activity.this, item.img_url, R.drawable.morentu1, (ImageView)
                            helper.getView(R.id.iv_head), true);
                }
            };
        }
        else {
            mAdapter = new BaseQuickAdapter<AlbumBean.SwBean, BaseViewHolder>(R.layout
                    .item_home_xlw_grid, swData) {
                @Override
                protected void convert(BaseViewHolder helper, AlbumBean.SwBean item) {
                    if (!TextUtils.isEmpty(item.ident_img)) {
                        helper.setVisible(R.id.iv_icon, true);
                        Glide.with(SeriesMore2Activity.this).load(item.ident_img).into((ImageView)
                                helper.getView(R.id.iv_icon));
                    } else {
                        helper.setVisible(R.id.iv_icon, false);
                    }
                    helper.setText(R.id.tv_title, JChineseConvertorUtils.formatText(item.series_name));
                    // Same layout as follow mode, but the second part of the line comes from
                    // type_one_name.
                    helper.setText(R.id.tv_content, JChineseConvertorUtils.formatText((item.nickname == null ? "" :
                            item.nickname) + "|" + (item.type_one_name == null ? "" : item.type_one_name)));
                    StreamlineImagViewUtils.loadUrl(SeriesMore2Activity.this, item.img_url, R.drawable.morentu1, (ImageView)
                            helper.getView(R.id.iv_head), true);
                }
            };

        }

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String sid = "";
                // The position indexes the list of the active mode, which is the same list the
                // adapter was built on.
                if (saowen == 0) {
                    sid = seriesData.get(position).series_id;
                }else{
                    sid = swData.get(position).series_id;
                }
                Bundle bundl = new Bundle();
                bundl.putString("sid", sid);
                jump(SeriesCatalogActivity.class, bundl);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void initData() {
        if (saowen == 0) {
            HttpMethod.getFollowHome(this, this);
        }
        else {
            HttpMethod.getAlbumListInfo(this,this);
        }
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
    public void onhttpSuccess(String data, int method) {
        super.onhttpSuccess(data, method);
        switch (method) {
            case HttpMethod.HTTP_GET_ALBUM_LIST_INFO:
                AlbumBean albumBean =JSONObject.parseObject(data,AlbumBean.class);
                // The field is reassigned before initRecyleView, so the new adapter and the click
                // handler both use the parsed list.
                swData=albumBean.sw;
                initRecyleView();
                break;
            case HttpMethod.HTTP_GET_FOLLOW_HOME:
                FollowListBean followListBean = JSONObject.parseObject(data, FollowListBean.class);
                seriesData = followListBean.series_data;
                initRecyleView();
                break;
        }
    }
}
