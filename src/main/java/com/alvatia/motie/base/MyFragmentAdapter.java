/*
 * Adds tab titles, taken from an array by position, to the no-title fragment pager.
 */
package com.alvatia.motie.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 带标题的 Fragment 页面适配器，titles 与 list 按下标对应
 */
public class MyFragmentAdapter extends MyNoTitleFragmentAdapter {

    private final String[] titles;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
        super(fm, list);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as the fragment list, or this throws for the extra
        // positions.
        return titles[position];
    }
}
