/*
 * A pager over the given fragments with no titles, built by passing null titles so every page
 * title is null.
 */
package com.alvatia.motie.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 个人主页的 fragment 页（标签栏自绘，无标题）
 */
public class MyMainVPAdapter extends MessageVPAdapter {

    public MyMainVPAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, null, fragments);
    }
}
