/*
 * Shows the user's messages as three swipeable tabs: likes and comments, notifications and
 * announcements, each backed by its own fragment. initView inflates the layout and applies night
 * colours when the cached user setting asks for them. It then fills the shared title bar, builds
 * matching title and fragment lists, and hands both to MessageVPAdapter. The TabLayout is bound to
 * the ViewPager last, so the tabs are created from the adapter's page titles.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.motie.R
import com.alvatia.motie.adapter.MessageVPAdapter
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.fragment.AnnoncementFragment
import com.alvatia.motie.fragment.NotificationFragment
import com.alvatia.motie.fragment.PraiseZaFragment

//我的消息
//包含三个fragment

class MessageActivity : BaseActivity() {
    /**
     * Index i in this list labels fragmentList[i], so both lists must be filled in the same order.
     */
    private var titleList:ArrayList<String>?=null
    private var fragmentList:ArrayList<Fragment>?=null

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_message)
        if (UserInfoCache.init().isNight()){
            findViewById<LinearLayout>(R.id.all_linear).setBackgroundColor(resources.getColor(R.color.main_color_night))
            findViewById<TabLayout>(R.id.message_tablayout).setBackgroundColor(resources.getColor(R.color.white_ffffff_night))
        }

        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.my_message)
        // Cleared so the shared header shows no right-hand text on this screen.
        findViewById<TextView>(R.id.tv_right).text = ""
        findViewById<LinearLayout>(R.id.left_LL).setOnClickListener {
            finish()
        }

        titleList = ArrayList()
        titleList!!.add(resources.getString(R.string.zan_and_speak))  //点赞与评论
        titleList!!.add(resources.getString(R.string.notification)) //通知
        titleList!!.add(resources.getString(R.string.annoncement))  //公告
        fragmentList = ArrayList()
        fragmentList!!.add(PraiseZaFragment())
        fragmentList!!.add(NotificationFragment())
        fragmentList!!.add(AnnoncementFragment())

        val messgeVPAdapter = MessageVPAdapter(supportFragmentManager,titleList,fragmentList)
        findViewById<ViewPager>(R.id.message_viewpager).adapter = messgeVPAdapter
        // With three pages, a limit of 3 keeps every fragment alive instead of letting off-screen
        // pages be torn down.
        findViewById<ViewPager>(R.id.message_viewpager).offscreenPageLimit = 3

        findViewById<TabLayout>(R.id.message_tablayout).setupWithViewPager(findViewById<ViewPager>(R.id.message_viewpager))
        findViewById<TabLayout>(R.id.message_tablayout).setSelectedTabIndicatorColor(resources.getColor(R.color.e12929))
        findViewById<TabLayout>(R.id.message_tablayout).setTabTextColors(resources.getColor(R.color.color_424242),resources.getColor(R.color.e12929))

    }

}
