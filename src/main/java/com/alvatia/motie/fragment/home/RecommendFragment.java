/*
 * Hosts the home recommend screen: a horizontal tab strip above a ViewPager, with one
 * RecommendChlideFragment per channel and a fixed first tab that uses type "0". initWidget wires
 * both views to the shared lists tabsUp and fragments, and initData asks HttpMethod for channels,
 * passing the user id when the user is logged in. onhttpSuccess rebuilds those lists. Logged-in
 * users get the server's gro_data channels directly. For other users the server list is merged
 * into the channel records kept by HistroyTypeService, and the tabs are rebuilt from those
 * records. A LoginEvent or a result of 33 from ChannelActivity reloads the channels, and a result
 * of 22 jumps to a chosen page.
 */
package com.alvatia.motie.fragment.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.R;
import com.alvatia.motie.activity.ChannelActivity;
import com.alvatia.motie.adapter.TabsUpAdapter;
import com.alvatia.motie.base.BaseFragment;
import com.alvatia.motie.base.MyNoTitleFragmentAdapter;
import com.alvatia.motie.eventbus.LoginEvent;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.ChannelBean;
import com.alvatia.motie.model.ChannelListBean;
import com.alvatia.motie.utils.HistroyTypeService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendFragment extends BaseFragment {

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.rc)
    RecyclerView mTabsUp;

    MyNoTitleFragmentAdapter upTabPagerAdapter;
    /**
     * tabs
     **/
    TabsUpAdapter tabsUpAdapter;
    /**
     * Both lists are cleared and refilled in place rather than reassigned, and both adapters are
     * notified after every rebuild.
     */
    List<String> tabsUp;
    List<Fragment> fragments;
    HistroyTypeService histroyTypeService;


    @Override
    public int getViewId() {
        return R.layout.fragment_recommend;
    }

    /**
     * Runs on the main thread when a LoginEvent is posted and reloads channels so the tabs follow
     * the new login state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LoginEvent loginEvent) {
        initData();
    }

    @Override
    public void initWidget(View parent) {
        // Subscribes this fragment to EventBus so the LoginEvent handler above is called.
        EventBus.getDefault().register(this);
        initTabs();

        // Only the logged-out branch of onhttpSuccess and setHistroyTab use this service.
        histroyTypeService = HistroyTypeService.getInstance(getContext());


    }

    public void initTabs() {

        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTabsUp.setLayoutManager(layout);

        fragments = new ArrayList<>();
        tabsUp = new ArrayList<>();
        // getChildFragmentManager nests the channel fragments under this fragment.
        upTabPagerAdapter = new MyNoTitleFragmentAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(upTabPagerAdapter);

        tabsUpAdapter = new TabsUpAdapter();
        tabsUpAdapter.setTabs(tabsUp);
        mTabsUp.setAdapter(tabsUpAdapter);
        // A tab tap moves the pager, and a page change (below) scrolls the strip and marks the
        // tab, so the two stay in step in both directions.
        tabsUpAdapter.setOnItemCilick(new TabsUpAdapter.OnItemCilick() {
            @Override
            public void OnItemClick(int position) {
                viewpager.setCurrentItem(position);
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabsUp.smoothScrollToPosition(position);
                // setPos followed by a full notify redraws every tab so the highlight moves to the
                // new position.
                tabsUpAdapter.setPos(position);
                tabsUpAdapter.notifyDataSetChanged();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void initData() {
        // isLogin() equal to 0 counts as logged out and sends an empty user id.
        HttpMethod.getChannelData(getActivity(), this, getMUser().isLogin() == 0 ? "" : getMUser().getUser().getUser_id());
    }

    @OnClick(R.id.iv_add)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), ChannelActivity.class);
        // Request code 1001 is matched in onActivityResult below.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onhttpSuccess(String data, int method) {
        super.onhttpSuccess(data, method);
        switch (method) {
            case HttpMethod.HTTP_CHANNEL_DATA:
                ChannelListBean channelListBean = JSONObject.parseObject(data, ChannelListBean.class);
                // Logged-out users: the server channel list is merged into the stored history
                // records, and the tabs are built from those records.
                if (getMUser().isLogin() == 0) {
                    List<ChannelBean> channelBeans = histroyTypeService.loadTypeGuides();
                    // With stored channels present, each server channel from gro_data and
                    // nogro_data is looked up by id. A known channel has its stored name updated
                    // only if the name changed, and an unknown one is stored with type 1. Stored
                    // channels the server no longer lists stay in place.
                    if (channelBeans != null && channelBeans.size() > 0) {
                        List<ChannelBean> newChannelBeans = new ArrayList<>();
                        newChannelBeans.addAll(channelListBean.getGro_data());
                        newChannelBeans.addAll(channelListBean.getNogro_data());
                        for (ChannelBean channelBean : newChannelBeans) {
                            boolean isNew = true;//是否是新添加的频道；
                            for (ChannelBean bean : channelBeans)
                                if (bean.getId().equals(channelBean.getId())) {
                                    isNew = false;
                                    if (!bean.getCh_name().equals(channelBean.getCh_name())) {
                                        bean.setCh_name(channelBean.getCh_name());
                                        histroyTypeService.setTypeGuide(bean);
                                    }
                                    break;
                                }
                            if (isNew) {
                                channelBean.setType(1);
                                histroyTypeService.setTypeGuide(channelBean);
                            }
                        }

                    } else {
                        // With no stored channels, gro_data is stored as type 0 and nogro_data as
                        // type 1; setHistroyTab makes tabs only from type 0.
                        for (ChannelBean bean : channelListBean.getGro_data()) {
                            bean.setType(0);
                            histroyTypeService.setTypeGuide(bean);
                        }

                        for (ChannelBean bean : channelListBean.getNogro_data()) {
                            bean.setType(1);
                            histroyTypeService.setTypeGuide(bean);
                        }

                    }

                    setHistroyTab();

                } else {
                    // Logged-in users: after the fixed first tab, the tabs come straight from
                    // gro_data, each channel's id becoming the child fragment's type, and nothing
                    // is written to the history service.
                    tabsUp.clear();
                    fragments.clear();
                    tabsUp.add("推荐");
                    fragments.add(RecommendChlideFragment.newInstance("0"));
                    for (ChannelBean bean : channelListBean.getGro_data()) {
                        tabsUp.add(bean.getCh_name());
                        fragments.add(RecommendChlideFragment.newInstance(bean.getId()));
                    }

                    upTabPagerAdapter.notifyDataSetChanged();
                    tabsUpAdapter.notifyDataSetChanged();
                }
                break;

        }
    }

    private void setHistroyTab() {
        // Rebuilds the tabs from the stored channels: the fixed first tab, then each stored
        // channel of type 0 in stored order. For example, stored A(type 0), B(type 1), C(type 0)
        // give three tabs: the first tab, A and C.
        tabsUp.clear();
        fragments.clear();
        List<String> tabs = new ArrayList<>();
        List<Fragment> fs = new ArrayList<>();

        for (int i = 0; i < 1; i++) {
            tabsUp.add("推荐");
            fragments.add(RecommendChlideFragment.newInstance("0"));
        }

        Log.e("type", "" + histroyTypeService.loadTypeGuides().size());
        for (int i = 0; i < histroyTypeService.loadTypeGuides().size(); i++) {
            ChannelBean channelBean = histroyTypeService.loadTypeGuides().get(i);
            Log.e("typedata", histroyTypeService.loadTypeGuides().get(i).toString());
            if (channelBean.getType() == 0) {
                tabs.add(channelBean.getCh_name());
                fs.add(RecommendChlideFragment.newInstance(channelBean.getId()));
            }

        }
        tabsUp.addAll(tabs);
        fragments.addAll(fs);
        tabsUpAdapter.notifyDataSetChanged();
        upTabPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 22 carries a "position" extra (default 0) and selects that page; result 33
        // reloads the channel list.
        if (requestCode == 1001 & resultCode == 22) {

            int position = data.getIntExtra("position", 0);
            Log.e("poisiton", "resule" + position);
            viewpager.setCurrentItem(position);
        } else if (requestCode == 1001 & resultCode == 33) {
            initData();
        }
    }
}
