/*
 * Drives the featured tab of a home screen: a pull-to-refresh RecyclerView whose header holds a
 * rotating banner, shortcut links and two three-column grids, followed by a paged list of featured
 * articles. initData sends two requests, one for the header and one for the current feed page,
 * passing the fragment itself as the callback, and the replies come back through onhttpSuccess or
 * onhttpFailed, told apart by the method code. Successful replies are cached so that a later
 * failure can replay them, while a "home" refresh event overwrites those caches with "[]" before
 * reloading. The header grids show six-item slices of the header data, and the replace buttons
 * cycle through those slices locally without a new request.
 */
package com.alvatia.motie.fragment.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnItemClickListener;
import com.alvatia.motie.R;
import com.alvatia.motie.activity.AgreementActivity;
import com.alvatia.motie.activity.AlbumActivity;
import com.alvatia.motie.activity.ArticleDetailsActivity;
import com.alvatia.motie.activity.Class2Activity;
import com.alvatia.motie.activity.InterestLabelActivity;
import com.alvatia.motie.activity.ListActivity;
import com.alvatia.motie.activity.NewVipActivity;
import com.alvatia.motie.activity.SerializationCatalogueActivity;
import com.alvatia.motie.activity.SeriesCatalogActivity;
import com.alvatia.motie.activity.SeriesMoreActivity;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.base.BaseFragment;
import com.alvatia.motie.eventbus.LoginEvent;
import com.alvatia.motie.eventbus.RefreshEvent;
import com.alvatia.motie.eventbus.SettingUserMessage;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.ChoiceBean;
import com.alvatia.motie.model.ChoiceTopBean;
import com.alvatia.motie.utils.ACache;
import com.alvatia.motie.utils.JChineseConvertorUtils;
import com.alvatia.motie.utils.StreamlineImagViewUtils;
import com.alvatia.motie.view.RoundAngleImageView;
import com.alvatia.motie.view.ShareCardView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精选需求接口集合
 * 精选Header:110001
 */
public class ChoiceFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener ,
        View.OnClickListener {


    @BindView(R.id.rc)      RecyclerView rc;
    @BindView(R.id.swip)    SwipeRefreshLayout swip;
    /**
     * Feed adapter; it also carries the header view added in initHeaderView.
     */
    BaseQuickAdapter adapter;
    /**
     * Backing list of the feed adapter; paseData clears and refills it, and the item click handler
     * reads it by position.
     */
    List<ChoiceBean> choiceBeans;
    /**
     * 1-based feed page number: load-more increments it, a failed later page decrements it, and
     * refresh, login and refresh events reset it to 1.
     */
    int page =1;
    ShareCardView shareCardView;
    TextView tv_type;
    TextView tv_zhuanji;
    TextView tv_vip;
    TextView tv_bangdan;
    TextView tv_jingxuan;
    RecyclerView gv_jingxuan;
    TextView tv_jingxuan_replace;
    TextView tv_lianzai;
    TextView tv_lianzai_replace;
    RecyclerView gv_lianzai;
    /**
     * Slide picture URLs handed to the banner, rebuilt on each header parse.
     */
    List<String> list;
    ChoiceTopBean choiceTopBean;
    /**
     * Kept so that the banner click handler can map a card position back to its slide entry.
     */
    List<ChoiceTopBean.ImgDataBean> imgDataBeans;
    /**
     * 1-based index of the six-item slice shown in each header grid; a header reload does not
     * reset it.
     */
    int seriesPage=1;
    int serialPage=1;
    /**
     * Number of six-item slices in each grid's data; it stays 0 until a header reply has been
     * parsed.
     */
    int seriesSumPage=0;
    int serialSumPage=0;
    int oldPosition=0;
    BaseQuickAdapter serialAdapter,seriesAdapter;
    /**
     * serialDataBeans holds every serial entry of the header reply, serialBeans only the slice
     * currently shown; the series pair below follows the same pattern.
     */
    List<ChoiceTopBean.SerialDataBean> serialDataBeans,serialBeans;
    List<ChoiceTopBean.SeriesDataBean> seriesDataBeans,seriseBeans;



    @Override
    public int getViewId() {
        return R.layout.fragment_choice;
    }

    @Override
    public void initWidget(View parent) {
        // Registers the @Subscribe handlers below for login, user-setting and refresh events.
        EventBus.getDefault().register(this);
        initRecyleView();
        // Must run after initRecyleView, because it attaches the header to the adapter created
        // there.
        initHeaderView();
        swip.setColorSchemeResources(R.color.colorAccent,R.color.colorAccent,R.color.colorAccent,R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts the feed at its first page, and initData reloads the
                // header as well.
                page=1;
                initData();
            }
        });
    }

    private void initRecyleView() {
        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        choiceBeans = new ArrayList<>();
        // Binds each ChoiceBean to a feed row: title, VIP badge, optional hot badge image, a
        // "nickname | type" line, synopsis, comment and like counts, and cover.
        adapter = new BaseQuickAdapter<ChoiceBean,BaseViewHolder>(R.layout.item_home_choice2,choiceBeans) {
            @Override
            protected void convert(BaseViewHolder helper, ChoiceBean item) {
                helper.setText(R.id.tv_title, JChineseConvertorUtils.formatText(item.getTitle()));
                // The badge shows only when is_vip is exactly "1"; any other value hides it.
                if(item.getIs_vip().equals("1")){
                    helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.iv_vip).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getIdent_img())){
                    helper.setVisible(R.id.iv_choice_hot,true);
                    Glide.with(getActivity()).load(item.getIdent_img()).into((ImageView) helper.getView(R.id.iv_choice_hot));
                }else {
                    helper.setVisible(R.id.iv_choice_hot,false);
                }
                // A missing nickname or type becomes an empty string, so a row with neither shows
                // just " | ".
                helper.setText(R.id.tv_type, JChineseConvertorUtils.formatText((item.getNickname()==null?"":item.getNickname())+" | "+(item.getType()==null?"":item.getType())));
                helper.setText(R.id.tv_content,JChineseConvertorUtils.formatText(item.getSynopsis()));
                helper.setText(R.id.tv_pl,item.getComment_num());
                helper.setText(R.id.tv_click,item.getGive_num());
                // Press feedback for the like count: the icon switches to home2_dianzan on touch
                // down and back to shouye_dianzan on move or release. Returning true makes this
                // view receive the rest of the gesture.
                helper.getView(R.id.tv_click).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            Drawable img_off = getResources().getDrawable(R.drawable.home2_dianzan);
                            img_off.setBounds(0, 0, img_off.getMinimumWidth(),img_off.getMinimumHeight());
                            TextView nameTextView = helper.getView(R.id.tv_click);
                            nameTextView.setCompoundDrawables(img_off, null,null, null);
                        } else if(event.getAction() == MotionEvent.ACTION_MOVE){
                            Drawable img_off = getResources().getDrawable(R.drawable.shouye_dianzan);
                            img_off.setBounds(0, 0, img_off.getMinimumWidth(),img_off.getMinimumHeight());
                            TextView nameTextView = helper.getView(R.id.tv_click);
                            nameTextView.setCompoundDrawables(img_off, null,null, null);
                        } else if(event.getAction() == MotionEvent.ACTION_UP){
                                Drawable img_off = getResources().getDrawable(R.drawable.shouye_dianzan);
                                img_off.setBounds(0, 0, img_off.getMinimumWidth(),img_off.getMinimumHeight());
                                TextView nameTextView = helper.getView(R.id.tv_click);
                                nameTextView.setCompoundDrawables(img_off, null,null, null);
                            }
                        return true;
                    }
                });
                //当前item作品封面
                StreamlineImagViewUtils.loadUrl(getActivity(), item.getImg_url(),
                        R.drawable.morentu1, ((ImageView) helper.getView(R.id.iv_work_cover)), true);

            }
        };
        adapter.setLoadMoreType(0);
        adapter.setOnLoadMoreListener(this);
        rc.setAdapter(adapter);
        rc.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("sid",choiceBeans.get(i).getArticle_id());
                bundle.putString("jj",choiceBeans.get(i).getSynopsis());
                bundle.putInt("type",2);
                jump(ArticleDetailsActivity.class,bundle);
            }
        });

    }

    private void initHeaderView() {
        // The header is inflated without a parent and scaled by AutoUtils, then added to the feed
        // adapter so that it scrolls with the list.
        View HeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_choice_header, null);
        AutoUtils.autoSize(HeaderView);
        shareCardView = HeaderView.findViewById(R.id.galley);
        tv_type = HeaderView.findViewById(R.id.tv_type);
        tv_bangdan = HeaderView.findViewById(R.id.tv_bangdan);
        tv_zhuanji = HeaderView.findViewById(R.id.tv_zhuanji);
        tv_vip = HeaderView.findViewById(R.id.tv_vip);
        tv_jingxuan = HeaderView.findViewById(R.id.tv_jingxuan);
        gv_jingxuan = HeaderView.findViewById(R.id.gv_jingxuan);
        tv_jingxuan_replace = HeaderView.findViewById(R.id.tv_jingxuan_replace);
        tv_lianzai = HeaderView.findViewById(R.id.tv_lianzai);
        tv_lianzai_replace = HeaderView.findViewById(R.id.tv_lianzai_replace);
        gv_lianzai = HeaderView.findViewById(R.id.gv_lianzai);

        // Both grids have three columns, so a six-item slice fills two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        gv_jingxuan.setLayoutManager(gridLayoutManager);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        gv_lianzai.setLayoutManager(gridLayoutManager1);

        gv_jingxuan.setFocusable(false);
        gv_lianzai.setFocusable(false);


        // Every header control routes to onClick, which switches on the view id.
        HeaderView.findViewById(R.id.tvLabel).setOnClickListener(this);//兴趣标签入口
        tv_type.setOnClickListener(this);
        tv_bangdan.setOnClickListener(this);
        tv_zhuanji.setOnClickListener(this);
        tv_vip.setOnClickListener(this);
        tv_lianzai.setOnClickListener(this);
        tv_jingxuan.setOnClickListener(this);
        tv_jingxuan_replace.setOnClickListener(this);
        tv_lianzai_replace.setOnClickListener(this);


        adapter.addHeaderView(HeaderView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  LoginEvent(LoginEvent loginEvent){
        page=1;
        initData();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SettingUserMessage settingPhoneEvent){
        // Only type "10" triggers a reload; other user-setting messages are ignored.
        if("10".equals(settingPhoneEvent.getType())){
            page=1;
            initData();
        }
    }

    @Override
    public void initData() {
        //热点数据
        HttpMethod.getJingXuanTop(getActivity(),this,getMUser().isLogin()==0?"":getMUser().getUser().getUser_id());
        initDayJingXuan();

    }

    /**
     * Requests only the feed page held in page; initData and load-more both use it.
     */
    public void initDayJingXuan() {
        //获取精选分页数据
        HttpMethod.getDayJingXuan(getActivity(),this,getMUser().isLogin()==0?"":getMUser().getUser().getUser_id(),page+"");
    }

    @Override
    public void onhttpSuccess(String data, int method) {
        super.onhttpSuccess(data, method);
        // Either reply stops the refresh spinner, so the spinner can stop before the other request
        // has finished.
        switch (method){
            case HttpMethod.HTTP_JINGXUAN:  /* 获取精选头部数据 */
                // The raw header JSON is cached before parsing, so that onhttpFailed can replay
                // it.
                ACache.get(getActivity()).put("choice_top_data",data);
                paseTopData(data);
                if(swip.isRefreshing()){
                    swip.setRefreshing(false);
                }
                break;
            case HttpMethod.HTTP_DAY_JINGXUAN:
                // Ends the current load-more state before the list changes.
                adapter.loadMoreComplete();
                // Only the first feed page is cached, so a failed first-page load can replay it;
                // later pages are never cached.
                if(page==1){
                    ACache.get(getActivity()).put("choice_data",data);
                }
                paseData(data);
                if(swip.isRefreshing()){
                    swip.setRefreshing(false);
                }
                break;
        }
    }

    /**
     * Parses the reply as a JSON array of ChoiceBean. On page 1 the old rows are cleared first, so
     * a refresh replaces the list; on later pages rows are appended. A null argument leaves the
     * list unchanged.
     */
    private void paseData(String data) {
        if(data!=null){
            List<ChoiceBean> cBeans = JSONArray.parseArray(data,ChoiceBean.class);
            if(page==1){
                if(choiceBeans!=null){
                    choiceBeans.clear();
                    adapter.notifyDataSetChanged();
                }
            }
            if(cBeans!=null&&cBeans.size()>0){
                choiceBeans.addAll(cBeans);
                adapter.notifyDataSetChanged();
            }
            // Fewer than six rows are taken as the last page: page 3 returning 4 rows appends them
            // and ends load-more, and a "[]" first page leaves the list empty and ends it as well.
            if(cBeans==null||cBeans.size()<6){
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Parses the header object, feeds the banner and rebuilds both grids; a null argument does
     * nothing.
     */
    private void paseTopData(String data) {
        if(data!=null){
            list = new ArrayList();
            choiceTopBean = JSONObject.parseObject(data,ChoiceTopBean.class);
            imgDataBeans = choiceTopBean.getImg_data();
            for (ChoiceTopBean.ImgDataBean bean :imgDataBeans){
                list.add(bean.getSlide_pic());
            }
            shareCardView.setCardData(list);
            shareCardView.setShareCardViewListener(new ShareCardView.ShareCardViewListener() {
                @Override
                public void onShareCardViewListener(int position) {
                    ChoiceTopBean.ImgDataBean imgDataBean = imgDataBeans.get(position);
                    if(imgDataBean.getSlide_url()!=null&&imgDataBean.getSlide_url().length()>0){
                        String slideUrl = imgDataBean.getSlide_url();
                        Bundle bundle = new Bundle();
                        bundle.putString("slideUrl",slideUrl);
                        bundle.putString("banner","轮播跳转");
                        jump(AgreementActivity.class,bundle);
                    }else if(imgDataBean.getType_one().equals("1")){
                            Bundle bundle = new Bundle();
                            bundle.putString("sid",imgDataBean.getPid());
                            bundle.putInt("type",3);
                            jump(ArticleDetailsActivity.class,bundle);
                    }else if(imgDataBean.getType_one().equals("2")){
                        Bundle bundle = new Bundle();
                        bundle.putString("id",imgDataBean.getPid());
                        jump(SerializationCatalogueActivity.class,bundle);
                    }else {
                        Bundle bundle = new Bundle();
                            bundle.putString("sid", imgDataBean.getPid());
                        jump(SeriesCatalogActivity.class,bundle);
                    }
                }
            });
            serialDataBeans = choiceTopBean.getSerial_data();
            seriesDataBeans = choiceTopBean.getSeries_data();
            // Ceiling division into slices of six: 14 items give 14/6 = 2 plus 1 for the
            // remainder, so 3 pages; 12 items give exactly 2, and 0 items give 0.
            seriesSumPage =seriesDataBeans.size()/6 +(seriesDataBeans.size()%6==0?0:1);
            serialSumPage =serialDataBeans.size()/6 +(serialDataBeans.size()%6==0?0:1);

            // The current slice index is kept, so a reload shows the same slice of the new data.
            // If the new data has fewer slices, the grid stays empty until replace wraps back to
            // 1.
            paseSeries();
            paseSerial();

        }
    }

    /**
     * Copies slice serialPage of serialDataBeans, indices (serialPage-1)*6 through +5, and skips
     * indices past the end: with 14 items, page 3 takes 12 and 13. A null list yields an empty
     * slice. Each call builds a new adapter over the slice and sets it on gv_lianzai.
     */
    private void paseSerial() {
         serialBeans = new ArrayList<>();
        for (int i = ((serialPage-1)*6); i < ((serialPage-1)*6)+6 ; i++) {
            if(serialDataBeans!=null&&serialDataBeans.size()>i){
                serialBeans.add(serialDataBeans.get(i));
            }
        }
        serialAdapter = new BaseQuickAdapter<ChoiceTopBean.SerialDataBean,BaseViewHolder>(R.layout.item_home_grid2,serialBeans) {
            @Override
            protected void convert(BaseViewHolder helper, ChoiceTopBean.SerialDataBean item) {
                helper.setText(R.id.tv_name, JChineseConvertorUtils.formatText(item.getSerial_name()));
                helper.setText(R.id.tv_type, JChineseConvertorUtils.formatText(item.getStatus()));
                helper.setText(R.id.tv_look_count,item.getFoll_num());
                StreamlineImagViewUtils.loadUrl(getActivity(), item.getImg_url(),
                        R.drawable.morentu1, (((RoundAngleImageView) helper.getView(R.id.iv_work_cover))), true);
                if (!TextUtils.isEmpty(item.getIdent_img())){
                    helper.setVisible(R.id.iv_hot,true);
                    Glide.with(getActivity()).load(item.getIdent_img()).into((ImageView) helper.getView(R.id.iv_hot));
                }else {
                    helper.setVisible(R.id.iv_hot,false);
                }

                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the serial id under "id", the same key the banner's type "2"
                        // route uses.
                        startActivity(new Intent(getActivity(),SerializationCatalogueActivity.class).putExtra("id",item.getSerial_id()));
                    }
                });

            }
        };
        gv_lianzai.setAdapter(serialAdapter);


    }
    @Override
    public void onPause() {
        super.onPause();
        // The banner's timer stops while the fragment is paused and restarts on resume; the null
        // check covers calls made before the header exists.
        if(shareCardView!=null) {
            shareCardView.stopTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(shareCardView!=null) {
            shareCardView.startTimer();
        }
    }

    /**
     * Same slicing as paseSerial, applied to the series data shown in gv_jingxuan; tapping an item
     * opens the series catalogue with its id as "sid".
     */
    private void paseSeries() {
        seriseBeans = new ArrayList<>();
        for (int i = ((seriesPage-1)*6); i < ((seriesPage-1)*6)+6 ; i++) {
            if(seriesDataBeans!=null&&seriesDataBeans.size()>i){
                seriseBeans.add(seriesDataBeans.get(i));
            }
        }
        seriesAdapter = new BaseQuickAdapter<ChoiceTopBean.SeriesDataBean,BaseViewHolder>(R.layout.item_home_xlw_grid2,seriseBeans) {
            @Override
            protected void convert(BaseViewHolder helper, ChoiceTopBean.SeriesDataBean item) {

                helper.setText(R.id.tv_name, JChineseConvertorUtils.formatText(item.getSeries_name()));
                helper.setText(R.id.tv_type, JChineseConvertorUtils.formatText((item.getNickname()==null?"":item.getNickname())+" | "+(item.getType()==null?"":item.getType())));
                StreamlineImagViewUtils.loadUrl(getActivity(), item.getImg_url(),
                        R.drawable.morentu1, (((RoundAngleImageView) helper.getView(R.id.iv_work_cover))), true);

                if (!TextUtils.isEmpty(item.getIdent_img())){
                    helper.setVisible(R.id.iv_hot,true);
                    Glide.with(getActivity()).load(item.getIdent_img()).into((ImageView) helper.getView(R.id.iv_hot));
                }else {
                    helper.setVisible(R.id.iv_hot,false);
                }
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String sid = item.getSeries_id();
                        Bundle bundl = new Bundle();
                        bundl.putString("sid",sid);
                        startActivity(new Intent(getActivity(),SeriesCatalogActivity.class).putExtras(bundl));
                    }
                });

            }
        };
        gv_jingxuan.setAdapter(seriesAdapter);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request; onhttpFailed steps it back if the request fails.
        page++;
        initDayJingXuan();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_jingxuan_replace:
                // Cycles the slices locally: with 3 pages, 1→2→3→1. With 0 pages, such as before
                // any header data, it stays at 1 and rebuilds an empty grid.
                if(seriesPage<seriesSumPage){
                    seriesPage++;
                }else {
                    seriesPage=1;
                }
                paseSeries();
                break;
            case R.id.tv_lianzai_replace:
                if(serialPage<serialSumPage){
                    serialPage++;
                }else {
                    serialPage=1;
                }
                paseSerial();
                break;
            case R.id.tv_zhuanji:
                jump(AlbumActivity.class);
                break;
            case R.id.tv_bangdan:
                jump(ListActivity.class);
                break;
            case R.id.tvLabel://兴趣标签入口
                // Interest labels open only when this login check returns true.
                if (UserInfoCache.init().isLogin((BaseFragment) ChoiceFragment.this)) {
                    jump(InterestLabelActivity.class);
                }
                break;
            case R.id.tv_type:
                jump(Class2Activity.class);
                break;
            case R.id.tv_vip:
                // The VIP page likewise opens only when mUser's login check returns true.
                if (mUser.isLogin(this)) {
                    jump(NewVipActivity.class);
                }
                break;
            case R.id.tv_lianzai:
                // The serial "more" link hands control to the host through OnJumpSerialListener;
                // nothing happens if no listener is set.
                if(onJumpSerialListener!=null){
                    onJumpSerialListener.onJump();
                }
                break;
            case R.id.tv_jingxuan:
                jump(SeriesMoreActivity.class);
                break;
        }
    }

    @Override
    public void onhttpFailed(String message, int method) {
        super.onhttpFailed(message, method);
        // The spinner stops whichever request failed.
        if(swip.isRefreshing()){
            swip.setRefreshing(false);
        }
        switch (method){
            case HttpMethod.HTTP_JINGXUAN:
                // Replays the last cached header. With no cache, the data is null and paseTopData
                // does nothing. A cleared "[]" entry is skipped as well.
                String data = ACache.get(getActivity()).getAsString("choice_top_data");
                if(!"[]".equals(data)){
                    paseTopData(data);
                }
                break;
            case HttpMethod.HTTP_DAY_JINGXUAN:
                // A first-page failure replays the cached first page through paseData: a null
                // cache leaves the list as it is, while "[]" clears it and ends load-more.
                if(page==1){
                    String data1 = ACache.get(getActivity()).getAsString("choice_data");
                    paseData(data1);
                }else {
                    // A later-page failure marks load-more as failed and steps page back, so the
                    // retry asks for the same page: page 3 fails and drops to 2, then the next
                    // load-more asks for 3 again.
                    adapter.loadMoreFail();
                    page--;
                }
                break;
        }
    }
    /**
     * Set by the host; only the tv_lianzai click reads it.
     */
    OnJumpSerialListener onJumpSerialListener;

    public  interface OnJumpSerialListener {
        void onJump();
    }

    public OnJumpSerialListener getOnJumpSerialListener() {
        return onJumpSerialListener;
    }

    public void setOnJumpSerialListener(OnJumpSerialListener onJumpSerialListener) {
        this.onJumpSerialListener = onJumpSerialListener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        if (object instanceof RefreshEvent) {
            page = 1;
            RefreshEvent refreshEvent = (RefreshEvent) object;
            if(refreshEvent.getWhere().equals("home")){
                // Overwriting the caches with "[]" means a failure during this reload replays
                // nothing old: the header replay is skipped and the first page comes back empty.
                ACache.get(getContext()).put("choice_top_data","[]");
                ACache.get(getContext()).put("choice_data","[]");
                ACache.get(getContext()).put("serial_data","[]");
                ACache.get(getContext()).put("goorm_data","[]");
                initData();
            }
            if (refreshEvent.getWhere().equals("clearData")) {
                initData();
            }
        }
    }
}
