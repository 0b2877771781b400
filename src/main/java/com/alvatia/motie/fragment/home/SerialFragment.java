/*
 * Hosts two SerialChildFragment pages in a ViewPager, created with types 1 and 2 and the same id
 * taken from this fragment's arguments. Clicking the ll_gengxin or ll_wanjie tab moves the pager
 * to that page. onPageSelected keeps the selected state of the two tab labels in step with the
 * visible page, whether the page changed by a click or by a swipe.
 */
package com.alvatia.motie.fragment.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvatia.motie.R;
import com.alvatia.motie.base.BaseFragment;
import com.alvatia.motie.base.MyNoTitleFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class SerialFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.ll_gengxin)
    LinearLayout llGengxin;
    @BindView(R.id.ll_wanjie)
    LinearLayout llWanjie;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_gengxin)
    TextView tvGengxin;
    @BindView(R.id.tv_wanjie)
    TextView tvWanjie;
    int mCurrentIndex = 0;
    private List<Fragment> list;
    private MyNoTitleFragmentAdapter adapter;

    /**
     * The id is kept in the arguments and read back in initWidget when the pages are built.
     */
    public static SerialFragment newInstance(String id) {
        SerialFragment f = new SerialFragment();
        Bundle b = new Bundle();
        b.putString("id", id);
        f.setArguments(b);
        return f;
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_serial;
    }

    @Override
    public void initWidget(View parent) {
        list = new ArrayList<>();
        Bundle arguments = getArguments();
        // A missing arguments bundle or a missing id passes an empty string to both pages.
        list.add(SerialChildFragment.newInstance(1, arguments == null ? "" : arguments.getString("id", "")));
        list.add(SerialChildFragment.newInstance(2, arguments == null ? "" : arguments.getString("id", "")));
        adapter = new MyNoTitleFragmentAdapter(getChildFragmentManager(), list);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(this);
        // Marks the first tab for the starting page 0; onPageSelected only updates the labels on
        // later page changes.
        tvGengxin.setSelected(true);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.ll_gengxin, R.id.ll_wanjie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gengxin:
                // Tab order matches page order: the first tab shows index 0 (type 1), the second
                // tab shows index 1 (type 2).
                viewpager.setCurrentItem(0);
                break;
            case R.id.ll_wanjie:
                viewpager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        // Position 0 is the first tab's page; any other position selects the second tab.
        if (position == 0) {
            tvGengxin.setSelected(true);
            tvWanjie.setSelected(false);
        } else {
            tvGengxin.setSelected(false);
            tvWanjie.setSelected(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
