/*
 * Shows two pages in a ViewPager, VIPCommonProblemFragment at index 0 and FeedBackFragment at
 * index 1, with two tab frames above them. select keeps the pager and tabs in step for both tab
 * taps and swipes: it enables the tab of the current page and disables the other. A "myFeedback"
 * extra swaps the title and left tab label for feedback wording. Activity results are passed on to
 * both fragments.
 */
package com.alvatia.motie.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.motie.R
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.base.MyNoTitleFragmentAdapter
import com.alvatia.motie.fragment.FeedBackFragment
import com.alvatia.motie.fragment.VIPCommonProblemFragment
import com.alvatia.motie.view.MFrameLayout

class VIPCommonProblemActivity : BaseActivity() {
    /**
     * Set in initView; onActivityResult reads it, and a lateinit read before that throws.
     */
    lateinit var list: List<Fragment>
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_vipcommon_problem)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.vip_fk)
        val bundle = intent.extras
        if (bundle != null) {
            // Only the key's presence matters; its value is never read.
            if (bundle.containsKey("myFeedback")) {
                findViewById<TextView>(R.id.tv_title).text = "意见反馈"
                findViewById<TextView>(R.id.all_progress).text="常见问题"
            }
        }
        findViewById<LinearLayout>(R.id.left_LL).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Matches the state select(0) would give: page 0 shows first, so the left tab stays
        // enabled and the right one is disabled.
        findViewById<MFrameLayout>(R.id.flRight).isEnabled = false
        list = listOf(VIPCommonProblemFragment(), FeedBackFragment())
        findViewById<ViewPager>(R.id.vp).setAdapter(MyNoTitleFragmentAdapter(supportFragmentManager, list))
        // Swipes also go through select, so the tab states follow the page shown.
        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                select(position)
            }
        })
        findViewById<MFrameLayout>(R.id.flLeft).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                select(0)
            }
        })
        findViewById<MFrameLayout>(R.id.flRight).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                select(1)
            }
        })
    }

    override fun initData() {

    }

    fun select(position: Int) {
        findViewById<ViewPager>(R.id.vp).currentItem = position
        findViewById<MFrameLayout>(R.id.flLeft).isEnabled = position == 0
        findViewById<MFrameLayout>(R.id.flRight).isEnabled = position == 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both fragments whichever started the request, so each fragment must
        // check requestCode itself.
        for (f in list)
            f.onActivityResult(requestCode, resultCode, data)
    }
}
