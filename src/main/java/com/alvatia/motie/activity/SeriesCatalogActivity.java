/*
 * Shows one series: a scrolling list of its articles under a header with background and cover
 * images, name, counts, description, tag labels, a follow toggle and two sort buttons. initView
 * builds the adapter before the header because the header is attached to that adapter; initData
 * then requests the series, and onhttpSuccess fills the header and the list from the reply. Follow
 * and unfollow go through getCollection, whose replies update isCollection and the icons, and a
 * LoginEvent reloads everything. A scroll listener swaps the header's own title row for a fixed
 * title bar that fades in as the list moves.
 */
package com.alvatia.motie.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnItemClickListener;
import com.alvatia.motie.R;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.base.BaseActivity;
import com.alvatia.motie.eventbus.LoginEvent;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.SeriesCatalogBean;
import com.alvatia.motie.utils.DialogUtil;
import com.alvatia.motie.utils.JChineseConvertorUtils;
import com.alvatia.motie.utils.NetUtil;
import com.alvatia.motie.utils.StatusBarUtil;
import com.alvatia.motie.utils.StreamlineImagViewUtils;
import com.alvatia.motie.view.FlowLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeriesCatalogActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Status bar height in pixels, read once in initView and used for both spacer views and in the
     * fade range.
     */
    private int StatusBarHeight = 0;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    ImageView iv_top_bg, iv_path, ivZhengXu, ivDaoXu, iv_collection;
    TextView tv_name, tv_follow_count, tv_story_count, tv_follow, tv_dic;
    FlowLayout flowlayout;
    RelativeLayout rl_defult_title;
    LinearLayout defult_left_LL, defult_right_LL;
    String sid;
    BaseQuickAdapter adapter;
    /**
     * The list the adapter shows; reassigned on each series reply, and both the sort buttons and
     * item clicks act on it.
     */
    List<SeriesCatalogBean.SeriesListBean> seriesListBeans;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    View view_title_bar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_series_catalog);
        // The launching intent must carry extras with "sid"; it identifies the series in every
        // request.
        sid = getIntent().getExtras().getString("sid");
        StatusBarUtil.setTran(this);
        StatusBarHeight = StatusBarUtil.getStatusBarHeight(this);//这里计算状态栏高度;
        // With a transparent status bar the content reaches the top of the screen, so viewBar
        // takes the status bar height to keep the fixed title below it.
        viewBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarHeight));
        // Order matters: initHeaderView adds its view to adapter, which initRecyleView creates.
        initRecyleView();
        initHeaderView();
        initListener();
        // Registers for LoginEvent so that logging in elsewhere refetches the series, including
        // its follow status.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        if (NetUtil.isNetworkAvailable(this)) {
            // The reply arrives in onhttpSuccess as HTTP_GET_SERIES_DATA; the "1" is passed as
            // given.
            HttpMethod.getSeriesData(this, this, sid, "1");
        } else {
            toast(R.string.netnotenble);
        }
    }

    private void initListener() {
        rc.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // While top is still 0, it is taken from iv_top_bg's vertical position in the
                // window.
                if (top == 0) {
                    int[] location = new int[2];
                    iv_top_bg.getLocationInWindow(location);
                    top = location[1];
                }
                // The ViewTreeObserver fires on any scroll change in the window, so the bar state
                // is recomputed each time the list moves.
                changeToolbarAlpha();
            }
        });

        rc.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row is looked up by click position in seriesListBeans, so it follows
                // whatever order the sort buttons left; the article id goes out under the key
                // "sid".
                bundle.putString("sid", seriesListBeans.get(position).getArticle_id());
                bundle.putString("jj", seriesListBeans.get(position).getSynopsis());
                bundle.putInt("type", 2);
                jump(ArticleDetailsActivity.class, bundle);
            }
        });
    }

    private void initRecyleView() {
        rc.setLayoutManager(new LinearLayoutManager(this));
        seriesListBeans = new ArrayList<>();
        adapter = new BaseQuickAdapter<SeriesCatalogBean.SeriesListBean, BaseViewHolder>(R.layout.item_home_choice, seriesListBeans) {
            @Override
            protected void convert(BaseViewHolder helper, SeriesCatalogBean.SeriesListBean item) {

                helper.setText(R.id.tv_title, JChineseConvertorUtils.formatText(item.getTitle()));
                // A null nickname or category becomes an empty string before joining, so a null
                // nickname with category X shows " | X" rather than "null | X".
                helper.setText(R.id.tv_name_signal, JChineseConvertorUtils.formatText((item.getUser_nickname() == null ? "" : item.getUser_nickname()) + " | " + (item.getType_one() == null ? "" : item.getType_one())));
                helper.setText(R.id.tv_content, JChineseConvertorUtils.formatText(item.getSynopsis()));
                helper.setText(R.id.tv_pinglun, item.getComment_num());
                helper.setText(R.id.tv_dianzan, item.getGive_num());
                helper.setVisible(R.id.tv_biaoqian, true);
                helper.setText(R.id.tv_biaoqian, item.getArt_num());
                // Both branches set the right drawable because rows are recycled; without the else
                // a non-member row could keep an earlier row's diamond.
                if (item.getIs_member() == 1) {
                    Drawable drawable = getResources().getDrawable(R.drawable.zuanshi);
                    // setCompoundDrawables draws with the drawable's current bounds, so they are
                    // set to its minimum size first or nothing would show.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    TextView tv_title = helper.getView(R.id.tv_title);
                    tv_title.setCompoundDrawables(null, null, drawable, null);
                } else {
                    TextView tv_title = helper.getView(R.id.tv_title);
                    tv_title.setCompoundDrawables(null, null, null, null);
                }
                StreamlineImagViewUtils.loadUrl(SeriesCatalogActivity.this, item.getImg_url(), R.drawable.morentu1, (ImageView) helper.getView(R.id.iv_path), true);
            }
        };
        rc.setAdapter(adapter);
    }

    private void initHeaderView() {
        View HeaderView = LayoutInflater.from(this).inflate(R.layout.layout_series_catalog_header, null);
        AutoUtils.autoSize(HeaderView);
        view_title_bar = HeaderView.findViewById(R.id.view_title_bar);
        // view_title_bar takes the status bar height so the header's own title row also sits below
        // the transparent status bar.
        view_title_bar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, StatusBarHeight));
        iv_top_bg = (ImageView) HeaderView.findViewById(R.id.iv_top_bg);
        iv_path = (ImageView) HeaderView.findViewById(R.id.iv_path);
        ivZhengXu = (ImageView) HeaderView.findViewById(R.id.iv_zhengxu);
        ivDaoXu = (ImageView) HeaderView.findViewById(R.id.iv_daoxu);
        iv_collection = (ImageView) HeaderView.findViewById(R.id.iv_collection);
        tv_name = (TextView) HeaderView.findViewById(R.id.tv_name);
        flowlayout = (FlowLayout) HeaderView.findViewById(R.id.flowlayout);
        tv_follow_count = (TextView) HeaderView.findViewById(R.id.tv_follow_count);
        tv_story_count = (TextView) HeaderView.findViewById(R.id.tv_story_count);
        tv_follow = (TextView) HeaderView.findViewById(R.id.tv_follow);
        tv_dic = (TextView) HeaderView.findViewById(R.id.tv_dic);
        rl_defult_title = (RelativeLayout) HeaderView.findViewById(R.id.rl_defult_title);
        defult_left_LL = (LinearLayout) HeaderView.findViewById(R.id.defult_left_LL);
        defult_right_LL = (LinearLayout) HeaderView.findViewById(R.id.defult_right_LL);


        tv_follow.setOnClickListener(this);
        HeaderView.findViewById(R.id.ll_zhengxu).setOnClickListener(this);
        HeaderView.findViewById(R.id.ll_daoxu).setOnClickListener(this);
        defult_left_LL.setOnClickListener(this);
        defult_right_LL.setOnClickListener(this);
        // As an adapter header this view scrolls with the list and comes before the first article.
        adapter.addHeaderView(HeaderView);
    }

    @OnClick({R.id.left_LL, R.id.right_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finish();
                break;
            case R.id.right_LL:
                // The fixed bar's right button, the header's follow button and its default right
                // button all toggle following through getCollection.
                getCollection();
                break;
        }
    }

    /**
     * 接收登录成功的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LoginEvent loginEvent) {
        initData();
    }

    private void changeToolbarAlpha() {
        int scrollY = getScollYDistance();
        // At the very top the header's own title row shows and the fixed bar is hidden; any scroll
        // swaps them.
        if (scrollY <= 0) {
            rlTitle.setVisibility(View.GONE);
            rl_defult_title.setVisibility(View.VISIBLE);
        } else {
            rlTitle.setVisibility(View.VISIBLE);
            rl_defult_title.setVisibility(View.GONE);
            // Fade range is the background height minus status bar and title bar. Example: 600 −
            // 60 − 140 = 400, so scrollY 100 gives ratio 0.25 and alpha 63; at 400 or more the
            // ratio caps at 1 and alpha is 255.
            float radio = Math.min(1, scrollY / ((iv_top_bg.getHeight() - StatusBarHeight - rlTitle.getHeight()) * 1f));
            // mutate() gives this view its own drawable state, so the alpha change does not reach
            // other views sharing the same background resource.
            rlTitle.getBackground().mutate().setAlpha((int) (255 * radio));
            view1.getBackground().mutate().setAlpha((int) (255 * radio));
            // The title text fades in with the same alpha, black at full opacity.
            tvTitle.setTextColor(Color.argb((int) (255 * radio), 0, 0, 0));
        }
    }

    int top = 0;

    //滑动的距离
    public int getScollYDistance() {
        // Estimate built from the first visible child: its position times its height, minus its
        // top. While the header is first (position 0), a top of -120 gives 120.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rc.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.defult_right_LL:
                getCollection();
                break;
            case R.id.defult_left_LL:
                finish();
                break;
            case R.id.tv_follow:
                getCollection();
                break;
            case R.id.ll_daoxu:
                // If the list is already in this button's order a repeat tap does nothing;
                // otherwise reversing in place flips it, since the two buttons only swap between
                // the two orders.
                if (isDao) {
                    return;
                }
                isDao = true;
                ivZhengXu.setImageResource(R.drawable.shang_wu1);
                ivDaoXu.setImageResource(R.drawable.shang_you);
                Collections.reverse(seriesListBeans);
                adapter.notifyDataSetChanged();
                break;
            case R.id.ll_zhengxu:
                if (!isDao) {
                    return;
                }
                isDao = false;
                ivZhengXu.setImageResource(R.drawable.shang_you1);
                ivDaoXu.setImageResource(R.drawable.shang_wu);
                Collections.reverse(seriesListBeans);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    boolean isCollection = false;
    /**
     * Starts true, matching the order the server sends, because a reply is reversed only when
     * isDao is false.
     */
    boolean isDao = true;

    public void getCollection() {
        try {
            // Only a logged-in user triggers a request; isCollection, set by the last reply, picks
            // unfollow or follow.
            if (UserInfoCache.init().isLogin(this)) {
                if (isCollection) {
                    if (NetUtil.isNetworkAvailable(this)) {
                        showWaitDialog();
                        // Replies arrive as HTTP_UN_FOLLOW_S or HTTP_FOLLOW_S; the icons and
                        // button text change only then, not on the tap.
                        HttpMethod.unFollowS(this, sid, "2", this);
                    } else {
                        toast(R.string.netnotenble);
                    }
                } else {
                    if (NetUtil.isNetworkAvailable(this)) {
                        showWaitDialog();
                        HttpMethod.followS(this, sid, "2", this);

                    } else {
                        toast(R.string.netnotenble);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Series header data from the last reply; null until it arrives, which the follow dialog
     * checks for.
     */
    SeriesCatalogBean.SeriesDataBean seriesCatalogBean;

    @Override
    public void onhttpSuccess(String data, int method) {
        super.onhttpSuccess(data, method);
        switch (method) {
            case HttpMethod.HTTP_GET_SERIES_DATA://系列专辑信息
                SeriesCatalogBean catalogBean = JSONObject.parseObject(data, SeriesCatalogBean.class);
                if (catalogBean != null) {
                    seriesCatalogBean = catalogBean.getSeries_data();
                    // Empty image URLs are replaced by a fixed non-empty string before being
                    // passed to loadUrl.
                    StreamlineImagViewUtils.loadUrl(SeriesCatalogActivity.this, (TextUtils.isEmpty(seriesCatalogBean.getBg_img())) ? "aaa" : seriesCatalogBean.getBg_img(), R.drawable.banner_morentu, iv_top_bg, true);
                    StreamlineImagViewUtils.loadUrl(SeriesCatalogActivity.this, (TextUtils.isEmpty(seriesCatalogBean.getImg_url())) ? "aaa" : seriesCatalogBean.getImg_url(), R.drawable.morentu1, iv_path, true);//系列图
                    tv_name.setText(JChineseConvertorUtils.formatText(seriesCatalogBean.getSeries_name()));
                    tvTitle.setText(JChineseConvertorUtils.formatText(seriesCatalogBean.getSeries_name()));
                    tv_follow_count.setText(seriesCatalogBean.getFoll_num());
                    tv_story_count.setText(seriesCatalogBean.getCount());
                    tv_dic.setText(JChineseConvertorUtils.formatText(seriesCatalogBean.getContent()));
                    // Old tags are cleared first so a reload, such as after a LoginEvent, does not
                    // stack a second set of labels.
                    flowlayout.removeAllViews();
                    for (SeriesCatalogBean.SeriesDataBean.IntTagBean intTagBean : seriesCatalogBean.getInt_tag()) {
                        addView(intTagBean);
                    }

                    // Status 1 means already followed; any other value is treated as not followed.
                    if (seriesCatalogBean.getStatus() == 1) {//0未关注  1已关注
                        isCollection = true;
                        ivRight.setImageResource(R.drawable.yishoucang);
                        iv_collection.setImageResource(R.drawable.yishoucang);
                        tv_follow.setText(getResources().getString(R.string.cancel_collection));
                    } else {
                        isCollection = false;
                        ivRight.setImageResource(R.drawable.shoucang2);
                        iv_collection.setImageResource(R.drawable.shoucang);
                        tv_follow.setText(getResources().getString(R.string.jiashoucang));
                    }

                    // The field is replaced by the reply's list so sorting and item clicks use the
                    // same list passed to the adapter; it is reversed before setNewData when the
                    // user had chosen the other order.
                    seriesListBeans = catalogBean.getSeries_list();
                    if (!isDao && seriesListBeans != null) {
                        Collections.reverse(seriesListBeans);
                    }
                    adapter.setNewData(seriesListBeans);
                }
                break;
            case HttpMethod.HTTP_FOLLOW_S:
                isCollection = true;
                ivRight.setImageResource(R.drawable.yishoucang);
                iv_collection.setImageResource(R.drawable.yishoucang);
                tv_follow.setText(getResources().getString(R.string.cancel_collection));
                // After following, a dialog asks whether to get update notifications; its confirm
                // button calls updateIsPush with the series id, falling back to sid if the header
                // data is missing, then closes the dialog.
                dialog = DialogUtil.showDialog(SeriesCatalogActivity.this, getResources().getString(R.string.follow_finish), "已成功关注了《" + (seriesCatalogBean == null ? "" : seriesCatalogBean.getSeries_name()) + "》，需要更新时推送通知吗？", getResources().getString(R.string.no_need), null, getResources().getString(R.string.need), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetUtil.isNetworkAvailable(SeriesCatalogActivity.this)) {
                            HttpMethod.updateIsPush(SeriesCatalogActivity.this, seriesCatalogBean == null ? sid : seriesCatalogBean.getSeries_id(), "2", "1", SeriesCatalogActivity.this);
                        } else {
                            toast(R.string.netnotenble);
                        }
                        dialog.dismiss();
                    }
                }, true, false);
                dialog.show();
                break;
            case HttpMethod.HTTP_UN_FOLLOW_S:
                isCollection = false;
                ivRight.setImageResource(R.drawable.shoucang2);
                iv_collection.setImageResource(R.drawable.shoucang);
                tv_follow.setText(getResources().getString(R.string.jiashoucang));
                break;
        }
    }

    /**
     * Held as a field so the dialog's own button listener can dismiss it.
     */
    Dialog dialog;

    private void addView(SeriesCatalogBean.SeriesDataBean.IntTagBean inttagbean) {
        // Each tag becomes an inflated item_label view with white text, appended to flowlayout in
        // reply order.
        View view = View.inflate(this, R.layout.item_label, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_label);
        tv.setText(JChineseConvertorUtils.formatText(inttagbean.getType_two_name()));
        tv.setTextColor(getResources().getColor(R.color.white_ffffff));
        flowlayout.addView(view);
    }
}
