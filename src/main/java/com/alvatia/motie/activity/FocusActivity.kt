/*
 * Shows two FocusFragment pages, created with "1" and "2", in a ViewPager whose tab titles come
 * from the title_focus string array, with a tab strip bound to that pager. In initView the content
 * view is set first, then the adapter is attached, then the strip is bound, and the strip is
 * styled last. Sizes are converted from dp or sp to pixels using the screen's display metrics.
 */
package com.alvatia.motie.activity

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import com.alvatia.motie.R
import com.alvatia.motie.adapter.SlideFragmentAdapter
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.fragment.FocusFragment
import kotlinx.android.synthetic.main.activity_focus.*

class FocusActivity : BaseActivity() {


    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_focus)
        tv_title.setText(resources.getString(R.string.focus))
        left_LL.setOnClickListener { finish() }

        // The list order sets the page order, so "1" is paired with the first entry of title_focus
        // and "2" with the second.
        val fragments = ArrayList<FocusFragment>()
        fragments.add(FocusFragment("1"))
        fragments.add(FocusFragment("2"))
        val title = resources.getStringArray(R.array.title_focus)
        vp_focus.adapter = SlideFragmentAdapter(supportFragmentManager, fragments, title)
        // The adapter is assigned on the line above, so the strip is bound to a pager that already
        // has its pages and titles.
        tab.setViewPager(vp_focus)

        // Styling runs after setViewPager, so the attributes are applied to a strip that is
        // already bound to the pager.
        setTabsValue()
    }

    override fun initData() {


    }

    /**
     * 对PagerSlidingTabStrip的各项属性进行赋值。
     */
    private fun setTabsValue() {
        // 获取屏幕的分辨率
        val dm = this.resources.displayMetrics
        // 设置Tab对齐
        tab.setIsAlignment(true)
        //设置是否与文字同样的宽度
        tab.setUnderlineEqualText(true)
        //设置是否需要伸展
        tab.setShouldExpand(true)
        // 设置Tab底部线的高度
        tab.setUnderlineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, dm).toInt())
        // 设置Tab Indicator的高度
        tab.setIndicatorHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2F, dm).toInt())
        // 设置Tab标题文字的大小
        tab.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14F, dm).toInt())
        // 设置Tab标题的默认颜色
        tab.setTextColor(Color.parseColor("#252525"))
        // 设置Tab Indicator的颜色
        tab.setIndicatorColor(Color.parseColor("#e12929"))
        // 设置Tab标题被选中时的颜色
        tab.setSelectedTextColor(Color.parseColor("#e12929"))
        // 设置Tab背景
        tab.setTabBackground(0)
        //设置间隔线的颜色为白色
        tab.setDividerColor(Color.parseColor("#FFFFFF"))
    }

}
