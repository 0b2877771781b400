/*
 * Uses the same two-tab pager layout as SerialFragment, but its pages are SerialChildTwoFragment
 * lists of types 1 and 2, and it takes no arguments. Tab clicks move the pager, and page changes
 * update which tab label is selected.
 */
package com.alvatia.motie.fragment.home;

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

public class SerialTwoFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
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

    @Override
    public int getViewId() {
        return R.layout.fragment_serial;
    }

    @Override
    public void initWidget(View parent) {
        list = new ArrayList<>();
        // Page order fixes the tab mapping: index 0 shows type 1 rows (item_serial), and index 1
        // shows type 2 rows (item_serial_end).
        list.add(SerialChildTwoFragment.newInstance( 1));
        list.add(SerialChildTwoFragment.newInstance( 2));
        adapter = new MyNoTitleFragmentAdapter(getChildFragmentManager(), list);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(this);

        // The first tab starts selected because the pager opens on page 0.
        tvGengxin.setSelected(true);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.ll_gengxin, R.id.ll_wanjie})
    public void onViewClicked(View view) {
        // Clicking a tab only moves the pager; the tab highlight is updated afterwards by
        // onPageSelected rather than here.
        switch (view.getId()) {
            case R.id.ll_gengxin:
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
        // There are only two pages, so any non-zero position means the second tab.
        if(position == 0){
            tvGengxin.setSelected(true);
            tvWanjie.setSelected(false);
        }else{
            tvGengxin.setSelected(false);
            tvWanjie.setSelected(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
