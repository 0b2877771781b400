/*
 * Reuses MessageVPAdapter's titled fragment pager, but takes fragments before titles and passes
 * them on in the parent's titles-first order.
 */
package com.alvatia.motie.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 赞赏页的 fragment 页与标题
 */
public class AdmireVPAdapter extends MessageVPAdapter {

    public AdmireVPAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, titles, fragments);
    }
}
