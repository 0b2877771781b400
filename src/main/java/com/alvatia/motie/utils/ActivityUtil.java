/*
 * Adds fragments to a container view or swaps between two of them. Both commits allow state loss,
 * so they do not throw after the host has saved its state, but the change may then be lost on
 * restore.
 */
package com.alvatia.motie.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class ActivityUtil {
    public static void addFragmentToActivity(FragmentManager fragmentManager,
                                             Fragment fragment, int frameId) {
        if (!fragment.isAdded()) {
        fragmentManager.beginTransaction().add(frameId, fragment).commitAllowingStateLoss();
        }
    }

    public static void showFragmentOrHide(FragmentManager fragmentManager,Fragment fromFragment, Fragment toFragment, int frameId) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Adds toFragment only the first time, then hides and shows in the same transaction.
        if (!toFragment.isAdded()) {
            fragmentTransaction.add(frameId, toFragment);
        }
        fragmentTransaction.hide(fromFragment).show(toFragment)
                .commitAllowingStateLoss();
    }

}
