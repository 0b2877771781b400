/*
 * Shows a tabbed ViewPager whose pages are views the caller has already built, with an optional
 * image beside the tab strip. create copies the title/view pairs into list and puts only the image
 * id into the arguments. initData then reads that id, attaches a VPAdapter over the same list to
 * the pager, binds the tab strip to the pager and styles the strip. VPAdapter hands the caller's
 * view objects to the pager as they are and does not inflate new ones. Pages must therefore be
 * added through create before initData runs.
 */
package com.alvatia.motie.fragment

import android.graphics.Color
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseFragment
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.loadId
import com.alvatia.motie.utils.setShow
import com.alvatia.motie.view.PagerSlidingTabStrip

/**
 * 功能描述：带标签栏的ViewPager样式fragment
 */
class ViewPagerFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun create(beans: Array<VPBean>, ivId: Int = 0): ViewPagerFragment {
            val fragment = ViewPagerFragment()
            val bundle = Bundle()
            // Pages go into the instance field list, not the Bundle; only ivId is stored in the
            // arguments.
            beans.forEach {
                fragment.list.add(it)
            }
            bundle.putInt("ivId", ivId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * One page: title becomes the tab label and view becomes the page content.
     */
    data class VPBean(val title: String, val view: View)

    override fun getViewId(): Int {
        return R.layout.fragment_viewpager
    }


    override fun initWidget(parent: View?) {

    }

    /**
     * create fills this list and VPAdapter keeps a reference to it.
     */
    val list = ArrayList<VPBean>()

    override fun initData() {
        val ivId = arguments!!.getInt("ivId")
        if (0 != ivId) {
            requireView().findViewById<View>(R.id.viewRight).setShow(true)
            requireView().findViewById<ImageView>(R.id.iv).setShow(true)
            requireView().findViewById<ImageView>(R.id.iv).loadId(ivId, false)
        }
        requireView().findViewById<ViewPager>(R.id.vp).adapter = VPAdapter(list)
        // With a limit of 100, pages within 100 positions of the current one stay attached and are
        // not destroyed when swiping.
        requireView().findViewById<ViewPager>(R.id.vp).offscreenPageLimit = 100
        requireView().findViewById<PagerSlidingTabStrip>(R.id.tab).setViewPager(requireView().findViewById<ViewPager>(R.id.vp))
        val dm = resources.displayMetrics
        requireView().findViewById<PagerSlidingTabStrip>(R.id.tab).setIsAlignment(true)
        requireView().findViewById<PagerSlidingTabStrip>(R.id.tab).setUnderlineEqualText(true)
        requireView().findViewById<PagerSlidingTabStrip>(R.id.tab).setShouldExpand(true)
        // applyDimension multiplies dp by the display density and toInt truncates, so 0 dp is 0 px
        // and the 2 dp indicator is 6 px at density 3.0.
        requireView().findViewById<PagerSlidingTabStrip>(R.id.tab).setUnderlineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, dm).toInt())

        requireView().findViewById<PagerSlidingTabStrip>(R.id.tab).setIndicatorHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, dm).toInt())
        // SP units use scaledDensity, so the user's font scale applies; 14 sp at scaledDensity 3.0
        // gives 42 px.
        requireView().findViewById<PagerSlidingTabStrip>(R.id.tab).setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, dm).toInt())

        requireView().findViewById<PagerSlidingTabStrip>(R.id.tab).setTextColor(Color.parseColor("#424242"))
        requireView().findViewById<PagerSlidingTabStrip>(R.id.tab).setIndicatorColor(Color.parseColor("#E12929"))
        requireView().findViewById<PagerSlidingTabStrip>(R.id.tab).setSelectedTextColor(Color.parseColor("#E12929"))
        requireView().findViewById<PagerSlidingTabStrip>(R.id.tab).setTabBackground(0)
        // A leading 00 alpha byte makes the divider fully transparent.
        requireView().findViewById<PagerSlidingTabStrip>(R.id.tab).setDividerColor(Color.parseColor("#00DCDCDC"))
    }

    class VPAdapter(val beans: ArrayList<VPBean>) : PagerAdapter() {

        /**
         * instantiateItem returns the page view itself as the key, so equality with the view
         * identifies its page.
         */
        override fun isViewFromObject(view: View?, `object`: Any?): Boolean = view == `object`

        override fun getCount(): Int {
            return ListUtil.getSize(beans)
        }

        /**
         * The caller's view is added directly, so it must have no parent yet; Android's addView
         * throws IllegalStateException if it already has one.
         */
        override fun instantiateItem(container: ViewGroup?, position: Int): Any {
            val v = beans[position].view
            container?.addView(v)
            return v
        }

        override fun destroyItem(container: ViewGroup?, position: Int, `object`: Any?) {
            // The view is detached but stays in beans, so a later instantiateItem can add the same
            // view again.
            container?.removeView(`object` as View?)
        }

        override fun getPageTitle(position: Int): String {
            return beans[position].title
        }
    }
}
