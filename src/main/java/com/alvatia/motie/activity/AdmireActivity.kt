/*
 * Shows two tab pages, AdmireToOtherFragment and AdmireToMeFragment, in a view pager tied to a tab
 * layout under a title bar with a back button. In night mode, taken from UserInfoCache, two
 * backgrounds are repainted. Everything is set up in initView; initData and onClick do nothing.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.alvatia.motie.R
import com.alvatia.motie.adapter.AdmireVPAdapter
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.fragment.AdmireToMeFragment
import com.alvatia.motie.fragment.AdmireToOtherFragment
import kotlinx.android.synthetic.main.activity_admire.*

class AdmireActivity : BaseActivity(), View.OnClickListener{
    private var fragmentList : ArrayList<Fragment>?=null
    private var titleList : ArrayList<String>?=null
    override fun onClick(v: View?) {
        when(v?.id){
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_admire)

        val userInfoCache= UserInfoCache.init()
        // Only the night case is handled, so in day mode the layout's own colours stay.
        if (userInfoCache.isNight){
            all_linear.setBackgroundColor(resources.getColor(R.color.main_color_night))
            tablayout.setBackgroundColor(resources.getColor(R.color.white_ffffff_night))
        }

        left_LL.setOnClickListener {
            finish()
        }

        tv_title.text=resources.getString(R.string.admireto)

        // Titles and fragments are added in the same order, "other" first and "me" second, so the
        // first title and the first fragment go together.
        titleList= ArrayList()
        titleList!!.add(resources.getString(R.string.admireto_other))
        titleList!!.add(resources.getString(R.string.admireto_me))
        fragmentList= ArrayList()
        fragmentList!!.add(AdmireToOtherFragment())
        fragmentList!!.add(AdmireToMeFragment())
        admire_viewpager.adapter= AdmireVPAdapter(supportFragmentManager,fragmentList!!,titleList!!)
        // Called after the adapter is set, so the tab layout builds its tabs from the pager's
        // pages and follows page changes.
        tablayout.setupWithViewPager(admire_viewpager)
        tablayout.setSelectedTabIndicatorColor(resources.getColor(R.color.e12929))
        // The first colour is for unselected tabs and the second for the selected tab, which
        // matches the indicator colour.
        tablayout.setTabTextColors(resources.getColor(R.color.color_424242),resources.getColor(R.color.e12929))
    }

    override fun initData() {
    }





}
