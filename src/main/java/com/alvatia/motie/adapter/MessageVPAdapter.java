/*
 * Feeds a ViewPager from a fixed list of fragments, with optional tab titles matched by position.
 */
package com.alvatia.motie.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 fragment 页，标题按下标对应（titles 为 null 时无标题）
 */
public class MessageVPAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<Fragment> fragments;

    public MessageVPAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes only from fragments; titles does not limit it.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is not null it needs at least as many entries as fragments, or get throws
        // for the extra positions.
        return titles == null ? null : titles.get(position);
    }
}
