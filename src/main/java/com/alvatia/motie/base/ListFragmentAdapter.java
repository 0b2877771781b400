/*
 * A state-saving fragment pager over a list that callers may replace entirely.
 */
package com.alvatia.motie.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 榜单页的 Fragment 适配器：切换榜单时 list 整体换成新的 Fragment，刷新后全部重建
 */
public class ListFragmentAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> list;

    public ListFragmentAdapter(FragmentManager fm, List<Fragment> list) {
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
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop every current page after notifyDataSetChanged and
        // request new ones from getItem, so replaced fragments are shown.
        return POSITION_NONE;
    }
}
