/*
 * Top screen holding five content pages in a ViewPager, with one header tab per page plus search
 * and history buttons. tvArray and viewArray hold each page's label and indicator at the page's
 * index. Page changes flow from taps or swipes into onPageSelected, which records mCurrentIndex
 * and calls switchView to move the highlight from oldIndex. ChoiceFragment can jump to the serial
 * page through onJump, and an EventBus "home" RefreshEvent returns to the first page.
 */
package com.alvatia.motie.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvatia.motie.R;
import com.alvatia.motie.activity.History2Activity;
import com.alvatia.motie.activity.HistoryActivity;
import com.alvatia.motie.activity.SearchActivity;
import com.alvatia.motie.base.BaseFragment;
import com.alvatia.motie.base.MyNoTitleFragmentAdapter;
import com.alvatia.motie.eventbus.RefreshEvent;
import com.alvatia.motie.fragment.home.ChoiceFragment;
import com.alvatia.motie.fragment.home.FollowFragment;
import com.alvatia.motie.fragment.home.RecommendFragment;
import com.alvatia.motie.fragment.home.SerialFragment;
import com.alvatia.motie.fragment.home.VipFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener, ChoiceFragment.OnJumpSerialListener {


    @BindView(R.id.tv_jingxuan)
    TextView tvJingxuan;
    @BindView(R.id.view_jingxuan)
    View viewJingxuan;
    @BindView(R.id.ll_jingxuan)
    RelativeLayout llJingxuan;
    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.view_tuijian)
    View viewTuijian;
    @BindView(R.id.ll_tuijian)
    RelativeLayout llTuijian;
    @BindView(R.id.tv_lianzai)
    TextView tvLianzai;
    @BindView(R.id.view_lianzai)
    View viewLianzai;
    @BindView(R.id.ll_lianzai)
    RelativeLayout llLianzai;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.view_vip)
    View viewVip;
    @BindView(R.id.ll_vip)
    RelativeLayout llVip;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.view_gz)
    View viewGz;
    @BindView(R.id.ll_gz)
    RelativeLayout llGz;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_history)
    ImageView ivHistory;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.view_dian)
    View viewDian;

    /**
     * Index i holds the label of page i in the list built in initWidget, so the order must match
     * the page order.
     */
    TextView[] tvArray;
    /**
     * Underline views, indexed the same way as tvArray.
     */
    View[] viewArray;

    private List<Fragment> list;
    private MyNoTitleFragmentAdapter adapter;
    ChoiceFragment choiceFragment;

    /**
     * mCurrentIndex is the page now shown, and oldIndex is the page whose highlight switchView
     * clears next.
     */
    int mCurrentIndex = 0;
    int oldIndex = 0;

    @Override
    public int getViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initWidget(View parent) {

        // Registers the EventBus subscriber below that handles the "home" event.
        EventBus.getDefault().register(this);

        tvArray = new TextView[]{tvJingxuan, tvTuijian, tvLianzai, tvVip, tvGz};
        viewArray = new View[]{viewJingxuan, viewTuijian, viewLianzai, viewVip, viewGz};

        list = new ArrayList<>();
        choiceFragment = new ChoiceFragment();
        choiceFragment.setOnJumpSerialListener(this);
        list.add(choiceFragment);
        list.add(new RecommendFragment());
        list.add(new SerialFragment());
        list.add(new VipFragment());
        list.add(new FollowFragment());
        adapter = new MyNoTitleFragmentAdapter(getChildFragmentManager(), list);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(this);

        // The highlight for the starting page is set by hand, because switchView only runs from
        // onPageSelected.
        tvArray[0].setSelected(true);
        viewArray[0].setVisibility(View.VISIBLE);

    }


    /**
     * The new tab is set first and the old one cleared second, so if both indices were equal the
     * tab would end up cleared. Example: going from 0 to 2 selects tvArray[2], shows viewArray[2],
     * deselects tvArray[0], hides viewArray[0] and sets oldIndex to 2.
     */
    private void switchView() {
        tvArray[mCurrentIndex].setSelected(true);
        viewArray[mCurrentIndex].setVisibility(View.VISIBLE);
        tvArray[oldIndex].setSelected(false);
        viewArray[oldIndex].setVisibility(View.GONE);
        oldIndex = mCurrentIndex;
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.ll_jingxuan, R.id.ll_tuijian, R.id.ll_lianzai, R.id.ll_vip, R.id.ll_gz,R.id.iv_search,R.id.iv_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jingxuan:
                // Tapping the tab that is already shown does nothing; the header changes only
                // through onPageSelected.
                if (mCurrentIndex != 0) viewpager.setCurrentItem(0);
                break;
            case R.id.ll_tuijian:
                if (mCurrentIndex != 1) viewpager.setCurrentItem(1);
                break;
            case R.id.ll_lianzai:
                if (mCurrentIndex != 2) viewpager.setCurrentItem(2);
                break;
            case R.id.ll_vip:
                if (mCurrentIndex != 3) viewpager.setCurrentItem(3);
                break;
            case R.id.ll_gz:
                if (mCurrentIndex != 4) viewpager.setCurrentItem(4);
                break;
            case R.id.iv_search:
                jump(SearchActivity.class);
                break;
            case R.id.iv_history:
                // When isLogin() returns 1 the user sees History2Activity; any other value opens
                // HistoryActivity.
                if (mUser.isLogin() == 1)jump(History2Activity.class);
                else jump(HistoryActivity.class);
                break;
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Both swipes and setCurrentItem calls from the taps, onJump and newData end here, so the
        // header is updated in one place.
        mCurrentIndex = position;
        switchView();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onJump() {
        // Position 2 holds the SerialFragment in the page list.
        viewpager.setCurrentItem(2);
    }

    public void newData() {
        // When the first page is already shown nothing happens.
        if (mCurrentIndex != 0) viewpager.setCurrentItem(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object mE) {
        if (mE instanceof RefreshEvent) {
            RefreshEvent e = (RefreshEvent) mE;
            if (e.getWhere().equals("home")) newData();
        }
    }

}
