/*
 * Gives a pager its fragments and titles by index. With a null list the count is 0. The titles
 * array must have at least as many entries as there are fragments.
 */
package com.alvatia.motie.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.ViewGroup

class SlideFragmentAdapter(fm: FragmentManager, private val fragments: List<Fragment>?, internal var titles: Array<String>) : FragmentPagerAdapter(fm) {

    override fun getItem(arg0: Int): Fragment {
        return fragments!![arg0]
    }

    override fun getCount(): Int {
        return fragments?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    /**
     * The empty override skips the base class detach, so pages that leave the screen keep their
     * fragments attached.
     */
    override fun destroyItem(container: ViewGroup?, position: Int, `object`: Any) {}
}
