/*
 * Shows a two-level ranking menu on the left and a row of tabs over a ViewPager on the right,
 * filled from one list request. initData wires the widgets, creates the pager adapter over the
 * shared fragmentList, and starts the request. setData parses the JSON into RankingListBean rows
 * and builds one big entry per row, each followed by its own column of small entries. Choosing a
 * big or small entry calls createTop or createTopSmall, which rebuild topList and fragmentList
 * together, so tab index j and pager page j stay in step. Successful responses are cached, and a
 * failed request falls back to the cached copy.
 */
package com.alvatia.motie.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.activity.SearchActivity
import com.alvatia.motie.base.BaseFragment
import com.alvatia.motie.base.ListFragmentAdapter
import com.alvatia.motie.eventbus.RefreshEvent
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.RankingListBean
import com.alvatia.motie.utils.ACache
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.inflate
import com.alvatia.motie.utils.mlistener.OnListener
import com.alvatia.motie.view.MFrameLayout
import com.zhy.autolayout.utils.AutoUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListFragment : BaseFragment() {

    /**
     * One TextView per big row, in the order built by setData. The click handler walks this list
     * to pick one entry and hide the other columns.
     */
    var bigList = ArrayList<TextView>()
    /**
     * Tab views in the current top row, kept in the same order as fragmentList. selectRight and
     * onPageSelected rely on that shared index.
     */
    var topList = ArrayList<MFrameLayout>()
    /**
     * Set in initData before the list request starts. createTop needs it to call
     * notifyDataSetChanged.
     */
    lateinit var adapter: ListFragmentAdapter
    /**
     * Owned by this fragment and handed to the adapter by reference. createTop and createTopSmall
     * clear and refill it in place rather than replacing it.
     */
    val fragmentList = ArrayList<Fragment>()

    override fun getViewId(): Int {
        return R.layout.fragment_list
    }

    override fun initWidget(parent: View) {
        // Needed so that onMessageEvent receives RefreshEvent posts.
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        // arguments come from newInstance, and a type of 1 means the fragment needs its own back
        // button.
        if (arguments!!.getInt("type") == 1) {
            //需要展示返回
            val back = requireView().findViewById<ImageView>(R.id.ivBack)
            back.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
                activity!!.finish()
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_select).setOnClickListener {
            jump(SearchActivity::class.java)
        }

        requireView().findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the highlighted tab in line with a swiped page. The highlight is isEnabled,
            // not isSelected. If position has no tab in topList, the exception is caught and no
            // tab changes.
            override fun onPageSelected(position: Int) {
                try {
                    for (v in topList) {
                        v.isEnabled = topList[position] == v
                    }
                } catch (e: Exception) {

                }

            }

        })

        // The adapter is made before the request is sent, because createTop depends on it through
        // setData.
        adapter = ListFragmentAdapter(childFragmentManager, fragmentList)
        requireView().findViewById<ViewPager>(R.id.vp).adapter = adapter



        //获取数据
        showWaitDialog()
        HttpMethod.getList(context, this)
        mUser.addNightListener(nightListener)

    }

    // On a night-mode change the list is fetched again, because setData picks colours from
    // mUser.isNight. It is added once and removed with the view.
    private val nightListener = object : OnListener {
        override fun on(it: String) {
            HttpMethod.getList(context, this@ListFragment)
        }

    }

    override fun onDestroyView() {
        mUser.removeNightListener(nightListener)
        super.onDestroyView()
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_GET_LIST -> {
                setData(data)
                // The payload is parsed a second time only as a check. The cache therefore holds
                // only text that parses, and onhttpFailed can reuse it.
                if (try { JSONObject.parseArray(data, RankingListBean::class.java); true } catch (e: Exception) { false }) {
                    ACache.get(context).put("http://www.app.example:80/api/list/index", data)
                }
            }
        }
    }

    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        // Uses the same key that the success path writes. If that cached text does not parse,
        // setData shows the busy toast and keeps the current menu.
        setData(ACache.get(context).getAsString("http://www.app.example:80/api/list/index"))
    }

    /**
     * Runs for fresh data, for cached data, and again after a night-mode change. It removes the
     * old entries first, so that calling it again does not duplicate the menu.
     */
    private fun setData(data: String?) {
        val mRankingListBean: List<RankingListBean>?
        try {
            mRankingListBean = JSONObject.parseArray(data, RankingListBean::class.java)
        } catch (e: Exception) {
            ToastUtil.showToast(getString(R.string.service_busy))
            LogUtil.e("lllttt", "onhttpSuccess : " + e.message)
            return
        }

        requireView().findViewById<LinearLayout>(R.id.llLeft).removeAllViews()
        bigList.clear()

        // Each big row adds two children to llLeft: its TextView, then its column of small
        // entries. For example, two rows give four children.
        for (i in 0 until ListUtil.getSize(mRankingListBean)) {
            val big = mRankingListBean!![i]
            val tv = TextView(requireContext())
            tv.text = big.name
            // The height is 94 before AutoUtils.autoSize scales the view at the end of this loop.
            tv.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 94)
            tv.textSize = 17f
            tv.gravity = Gravity.CENTER
            if (mUser.isNight) {
                tv.setBackgroundResource(R.drawable.select_left_big_night)
                tv.setTextColor(requireContext().resources.getColor(R.color.color_424242_night))
            } else {
                tv.setBackgroundResource(R.drawable.select_left_big)
                tv.setTextColor(requireContext().resources.getColor(R.color.color_424242))
            }
            // Only the first row starts out selected. Its tabs are built at once and its small
            // column stays visible.
            if (i == 0) {
                //展示梯队
                createTop(big.top_er, big.type, big.is_ren)
                tv.isSelected = true

            }
            val llSmall = LinearLayout(requireContext())
            llSmall.orientation = LinearLayout.VERTICAL
            for (smallIndex in 0 until ListUtil.getSize(big.left_er)) {
                val small = big.left_er[smallIndex]
                val v = llSmall.inflate(R.layout.item_small) as MFrameLayout
                v.setBackgroundResource(if (mUser.isNight) R.color.main_color_night else R.color.main_color)
                val tvSmall = v.getChildAt(0) as TextView
                // Each small entry keeps its own tab data in its tag, which its click handler
                // reads back.
                v.tag = small.top_er
                tvSmall.text = small.type_one_name
                v.setOnClickListener {
                    // A click on an entry that is already selected does nothing. Otherwise only
                    // the clicked sibling becomes selected, and the tabs are rebuilt from its
                    // data, with type_one_id passed as the extra argument.
                    if (!it.isSelected) {
                        for (childIndex in 0 until (it.parent as ViewGroup).childCount) {
                            ((it.parent as ViewGroup).getChildAt(childIndex) as MFrameLayout).isSelected = it == (it.parent as ViewGroup).getChildAt(childIndex)
                        }
                        createTopSmall(v.tag as List<RankingListBean.LeftErBean.TopErBean>, big.type, big.is_ren, small.type_one_id)
                    }
                }
                AutoUtils.autoSize(v)
                llSmall.addView(v)
            }
            // The tag holds two items: index 0 is the small column and index 1 is the row's tab
            // list. The click handler below reads them back by those indexes.
            val all = ArrayList<Any>()
            all.add(llSmall)
            all.add(big.top_er)
            tv.tag = all
            tv.setOnClickListener {
                // Selecting a big entry shows its column and hides all other columns. It also
                // clears the small selections in its own column and rebuilds the tabs at the
                // big-row level.
                if (!it.isSelected) {
                    for (v in bigList) {
                        if (v == it) {
                            v.isSelected = true
                            (((v.tag as ArrayList<*>)[0]) as ViewGroup).visibility = View.VISIBLE
                            for (childIndex in 0 until ((v.tag as ArrayList<*>)[0] as ViewGroup).childCount) {
                                val smallView = (((v.tag as ArrayList<*>)[0] as ViewGroup).getChildAt(childIndex))
                                smallView.isSelected = false
                            }
                            createTop(((v.tag as ArrayList<*>)[1] as List<RankingListBean.TopErBeanX>), big.type, big.is_ren)
                        } else {
                            v.isSelected = false
                            (v.tag as ArrayList<*>)[0].let {
                                (it as View).visibility = View.GONE
                            }

                        }
                    }
                }
            }
            AutoUtils.autoSize(tv)
            bigList.add(tv)
            requireView().findViewById<LinearLayout>(R.id.llLeft).addView(tv)
            AutoUtils.autoSize(llSmall)
            requireView().findViewById<LinearLayout>(R.id.llLeft).addView(llSmall)
            // Columns after the first start hidden, matching the single selected big entry.
            if (i != 0) {
                llSmall.visibility = View.GONE
            }
        }

    }


    /**
     * Rebuilds the tab row and the pager pages as one step, and enables only tab 0. The pager is
     * then reset to page 0.
     */
    fun createTop(list: List<RankingListBean.TopErBeanX>, leftType: String, is_ren: String) {
        requireView().findViewById<LinearLayout>(R.id.llTop).removeAllViews()
        topList.clear()
        fragmentList.clear()
        for (i in 0 until ListUtil.getSize(list)) {
            val topLayout = requireView().findViewById<LinearLayout>(R.id.llTop).inflate(R.layout.item_top) as MFrameLayout
            // The tab width is the name's UTF-8 byte count times 14. For example, "Top" is 3
            // bytes, giving 42, and one CJK character is also 3 bytes, giving 42. A null name
            // gives 0. AutoUtils.autoSize scales the result later.
            val lp = LinearLayout.LayoutParams((list[i].name?.toByteArray()?.size ?: 0) * 14, ViewGroup.LayoutParams.MATCH_PARENT)
            lp.leftMargin = 15
            lp.rightMargin = 15
            topLayout.layoutParams = lp
            (topLayout.getChildAt(0) as TextView).text = list[i].name
            topList.add(topLayout)
            topLayout.isEnabled = i == 0
            topLayout.setOnClickListener {
                for (v in topList) {
                    v.isEnabled = it == v
                }
                selectRight(it)
            }
            AutoUtils.autoSize(topLayout)
            requireView().findViewById<LinearLayout>(R.id.llTop).addView(topLayout)
            //加载fragment
            fragmentList.add(InListFragment.newInstance(leftType, is_ren, list[i].id!!,""))
        }
        // Tells the adapter that the shared fragmentList now holds new pages.
        adapter.notifyDataSetChanged()
        try {
            requireView().findViewById<ViewPager>(R.id.vp).currentItem = 0
        } catch (e: Exception) {

        }

    }


    /**
     * Does the same work as createTop for the tab list of a small entry. Each page also receives
     * leftTypeTwo, where createTop passes an empty string.
     */
    fun createTopSmall(list: List<RankingListBean.LeftErBean.TopErBean>, leftType: String, is_ren: String, leftTypeTwo: String) {
        requireView().findViewById<LinearLayout>(R.id.llTop).removeAllViews()
        topList.clear()
        fragmentList.clear()
        for (i in 0 until ListUtil.getSize(list)) {
            val topLayout = requireView().findViewById<LinearLayout>(R.id.llTop).inflate(R.layout.item_top) as MFrameLayout
            val lp = LinearLayout.LayoutParams((list[i].name?.toByteArray()?.size ?: 0) * 14, ViewGroup.LayoutParams.MATCH_PARENT)
            lp.leftMargin = 15
            lp.rightMargin = 15
            topLayout.layoutParams = lp
            (topLayout.getChildAt(0) as TextView).text = list[i].name
            topList.add(topLayout)
            topLayout.isEnabled = i == 0
            topLayout.setOnClickListener {
                for (v in topList) {
                    v.isEnabled = it == v
                }
                selectRight(it)
            }
            AutoUtils.autoSize(topLayout)
            requireView().findViewById<LinearLayout>(R.id.llTop).addView(topLayout)
            //加载fragment
            fragmentList.add(InListFragment.newInstance(leftType, is_ren, list[i].id!!, leftTypeTwo))
        }
        adapter.notifyDataSetChanged()
        try {
            requireView().findViewById<ViewPager>(R.id.vp).currentItem = 0
        } catch (e: Exception) {

        }
    }

    /**
     * Finds the clicked tab by identity and moves the pager to the same index. The page listener
     * then confirms the tab highlight.
     */
    fun selectRight(v: View) {
        for (j in 0 until ListUtil.getSize(topList)) {
            if (v === topList[j]) {
                requireView().findViewById<ViewPager>(R.id.vp).currentItem = j
            }
        }
    }

    companion object {
        /**
         * Pass 1 to show the back button, as checked in initData.
         */
        fun newInstance(type: Int): ListFragment {
            val f = ListFragment()
            val b = Bundle()
            b.putInt("type", type)
            f.arguments = b
            return f

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(obj: Any) {
        if (obj is RefreshEvent) {
            if (obj.where == "list") {
                initData()
            }
        }

    }

}
