/*
 * Hosts three InAudioFragment pages in a ViewPager under three tab headers and keeps each header's
 * enabled state in step with the page shown. Tab taps and page swipes both go through setSelect,
 * which enables the chosen label and indicator, disables the other two tabs and moves the pager.
 * An EventBus subscriber, registered in initWidget, returns to the first page on a "voice"
 * RefreshEvent. On "toBlackRefresh" it asks the user to confirm before posting that same "voice"
 * event. The send button opens SendAudioActivity only when the login check passes.
 */
package com.alvatia.motie.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvatia.motie.R;
import com.alvatia.motie.activity.SendAudioActivity;
import com.alvatia.motie.base.BaseFragment;
import com.alvatia.motie.base.MyFragmentAdapter;
import com.alvatia.motie.eventbus.RefreshEvent;
import com.alvatia.motie.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioFragment extends BaseFragment {

    @BindView(R.id.tv_new1)
    TextView tvNew1;
    @BindView(R.id.tv_new2)
    View tvNew2;
    @BindView(R.id.tv_hot1)
    TextView tvHot1;
    @BindView(R.id.tv_hot2)
    View tvHot2;
    @BindView(R.id.tv_follow1)
    TextView tvFollow1;
    @BindView(R.id.tv_follow2)
    View tvFollow2;
    @BindView(R.id.vp)
    ViewPager vp;

    private List<Fragment> fragmentList;
    private MyFragmentAdapter myFragmentAdapter;


    private List<Fragment> fragmentList1;


    @Override
    public int getViewId() {
        return R.layout.fragment_audio;
    }

    @Override
    public void initWidget(View parent) {

        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {

        // No setSelect call runs at start, so until the first tap or swipe the header state comes
        // from these two lines and the layout.
        tvFollow2.setEnabled(false);
        tvHot2.setEnabled(false);

        fragmentList = new ArrayList<>();
        // Page positions 0, 1 and 2 must match the title array below and the indices used by
        // setSelect and onViewClicked.
        fragmentList.add(InAudioFragment.Companion.newInstance(0,null));
        fragmentList.add(InAudioFragment.Companion.newInstance(1,null));
        fragmentList.add(InAudioFragment.Companion.newInstance(2,null));

        // The titles are given in page order: new, hot, follow.
        myFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(),fragmentList,new String[]{getString(R.string._new),
                getString(R.string.hot),getString(R.string.my_follow)});
        vp.setAdapter(myFragmentAdapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach setSelect here, and taps reach it through onViewClicked, so both
                // keep the headers in step.
                setSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick({R.id.fl_new, R.id.fl_hot, R.id.fl_follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_new:
                setSelect(0);
                break;
            case R.id.fl_hot:
                setSelect(1);
                break;
            case R.id.fl_follow:
                setSelect(2);
                break;
        }
    }

    /**
     * Any value other than 0, 1 or 2 changes nothing. Example: setSelect(1) enables tvHot1 and
     * tvHot2, disables the other four views and shows page 1.
     */
    private void setSelect(int i) {

        switch (i){
            case 0:
                tvNew1.setEnabled(true);
                tvNew2.setEnabled(true);

                tvHot1.setEnabled(false);
                tvHot2.setEnabled(false);

                tvFollow1.setEnabled(false);
                tvFollow2.setEnabled(false);

                vp.setCurrentItem(0);
                break;

            case 1:
                tvNew1.setEnabled(false);
                tvNew2.setEnabled(false);

                tvHot1.setEnabled(true);
                tvHot2.setEnabled(true);

                tvFollow1.setEnabled(false);
                tvFollow2.setEnabled(false);

                vp.setCurrentItem(1);
                break;

            case 2:
                tvNew1.setEnabled(false);
                tvNew2.setEnabled(false);

                tvHot1.setEnabled(false);
                tvHot2.setEnabled(false);

                tvFollow1.setEnabled(true);
                tvFollow2.setEnabled(true);

                vp.setCurrentItem(2);
                break;
        }
    }

    @OnClick(R.id.iv_audio)
    public void onViewClicked() {
        // When the check fails, nothing is opened here.
        if (mUser.isLogin(this)) {
            jump(SendAudioActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object mE) {
        if (mE instanceof RefreshEvent) {
            RefreshEvent e = (RefreshEvent) mE;
            if (e.getWhere().equals("voice")) {

                // This is the same header state as setSelect(0), written out inline.
                tvNew1.setEnabled(true);
                tvNew2.setEnabled(true);

                tvHot1.setEnabled(false);
                tvHot2.setEnabled(false);

                tvFollow1.setEnabled(false);
                tvFollow2.setEnabled(false);

                vp.setCurrentItem(0);

            }

            if (e.getWhere().equals("toBlackRefresh")){
                // The cancel button gets no listener. The confirm listener posts a "voice"
                // RefreshEvent, which this subscriber then receives and handles by returning to
                // page 0.
                DialogUtil.showIosDialog(getActivity(),"","是否刷新声音列表?","取消",null,"确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                EventBus.getDefault().post(new RefreshEvent("voice"));
                            }
                        },true,true,R.color.color_424242,R.color.color_e12929);
            }


        }
    }

}
