/*
 * Shows the onboarding images as full-screen ViewPager pages and uses one button to step through
 * them. initView turns each drawable in res into an ImageView stored in views. The adapter then
 * serves those same instances, so no page is ever rebuilt. On the last page, the button closes the
 * guide and opens MainActivity. The page-change callbacks are left empty.
 */
package com.alvatia.motie.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvatia.motie.R;
import com.alvatia.motie.base.BaseActivity;
import com.alvatia.motie.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private List<View> views = new ArrayList<>();
    /**
     * The array order sets the page order, and its length decides which page counts as last.
     */
    int[] res = new int[]{R.drawable.guid_biaoqian, R.drawable.xilie, R.drawable.lianzai, R.drawable.tuijian, R.drawable.shengyin};
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.view)
    View view;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置布局
        setContentView(R.layout.activity_guide);
        StatusBarUtil.setTran(this);
        for (int re : res) {
            ImageView imageView = new ImageView(this);
            // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(re);
            views.add(imageView);
        }
        viewpager.setAdapter(new MyPagerAdapter());
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void initData() {
    }




    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count follows views, so it equals the number of drawables in res.
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // An identity check works because instantiateItem returns the page view itself as the
            // key.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(views.get(arg1));
            return views.get(arg1);
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(views.get(arg1));
        }
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        int position = viewpager.getCurrentItem();
        // With five images the last index is 4, so a tap on page 4 leaves the guide, while a tap
        // on page 1 moves to page 2.
        if(position == res.length-1){
            //最后一页，进入首页
            finish();
            jump(MainActivity.class);
        }else {
            viewpager.setCurrentItem(position+1);
        }

    }
}
