/*
 * A fragment pager whose pages are identified by fragment object rather than by position, so a
 * list refilled in place shows its new fragments.
 */
package com.alvatia.motie.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 无标题的 Fragment 页面适配器。调用方会原地清空重填 list 后 notifyDataSetChanged，
 * 所以按 Fragment 对象区分页面，刷新时每页都重新定位
 */
public class MyNoTitleFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> list;

    public MyNoTitleFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter finds an existing fragment by this id. An identity-based id gives a
        // new fragment object at the same position a new id, instead of reusing the old cached
        // page.
        return System.identityHashCode(list.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is treated as moved, so after notifyDataSetChanged each one is placed again
        // from the current list.
        return POSITION_NONE;
    }
}
