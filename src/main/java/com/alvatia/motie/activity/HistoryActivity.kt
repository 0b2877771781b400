/*
 * Shows the signed-in user's reading history from the local greenDAO store and lets the user
 * select and delete entries. initView builds the title bar, the select-all/delete bar, the
 * empty-state view and the tail image, and creates the adapter over the shared list. initData
 * fills that list from the database, so it needs the adapter and must run after initView. editOrNo
 * switches between browsing and edit mode and reads the right title text as the current mode.
 * Deleting removes rows from both the database and the list, and the tail image stays only while
 * entries remain.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.motie.R
import com.alvatia.motie.adapter.HistoryAdapter
import com.alvatia.motie.app.App
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.greendao.HistoryBeanDao
import com.alvatia.motie.model.HistoryBean
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.StringUtils
import com.alvatia.motie.utils.mlistener.OnListener
import com.lt.ltviews.lt_doubletextview.LtDoubleTextView
import com.lt.ltviews.lt_recyclerview.LTRecyclerView
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import com.zhy.autolayout.utils.AutoUtils

/**
 * 阅读历史
 */
class HistoryActivity : BaseActivity() {

    lateinit var adapter: HistoryAdapter
    /**
     * Backing list shared with the adapter; each change to it is followed by notifyDataSetChanged
     * or by editOrNo, which calls it.
     */
    val list = ArrayList<HistoryBean>()
    lateinit var iv: ImageView

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_history)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.read)
        findViewById<TextView>(R.id.tv_right).text = getString(R.string.edit)
        findViewById<LinearLayout>(R.id.left_LL).setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.right_LL).setOnClickListener {
            // The button's own text is the mode flag: "edit" means enter edit mode, anything else
            // means leave it.
            editOrNo(findViewById<TextView>(R.id.tv_right).text.toString())
        }
        findViewById<LtDoubleTextView>(R.id.dtv).leftTV.setOnClickListener {
            var num: Int = 0
            list.forEach {
                if (it.isCheck)
                    num++
            }
            // Select all unless every item is already selected
            val b = (num != ListUtil.getSize(list))
            list.forEach {
                it.isCheck = b
            }
            if (b) {
                findViewById<LtDoubleTextView>(R.id.dtv).setLeftText(getString(R.string.cancel) + getString(R.string.check_all) + "(${ListUtil.getSize(list)})")
                findViewById<LtDoubleTextView>(R.id.dtv).setRightText(getString(R.string.delete) + "(${ListUtil.getSize(list)})")
            } else {
                findViewById<LtDoubleTextView>(R.id.dtv).setLeftText(getString(R.string.check_all) + "(0)")
                findViewById<LtDoubleTextView>(R.id.dtv).setRightText(getString(R.string.delete) + "(0)")
            }
            adapter.notifyDataSetChanged()
        }
        findViewById<LtDoubleTextView>(R.id.dtv).rightTv.setOnClickListener {
            // Checked items are gathered first and removed after the loop, because removing from
            // the list inside forEach would throw ConcurrentModificationException.
            val list_a = ArrayList<HistoryBean>()
            list.forEach {
                if (it.isCheck) {
                    list_a.add(it)
                    App.dao.historyBeanDao.delete(it)
                }
            }
            list.removeAll(list_a)
            // In edit mode the button reads "finish", so this call leaves edit mode and clears any
            // leftover checks.
            editOrNo(findViewById<TextView>(R.id.tv_right).text.toString())
            // Drops the tail image once the last entry is deleted, so only the empty view shows.
            if (ListUtil.getSize(list) == 0 && adapter.tailListSize != 0)
                adapter.removeTailView(0)
        }

        // Empty-state view, passed to setNoItemView below.
        val tv = TextView(this)
        tv.text = getString(R.string.no_read)
        tv.setTextColor(resources.getColor(R.color.color_868686))
        tv.setTextSize(12.5f)
        resources.getDrawable(R.drawable.duguo_tupian).apply {
            setBounds(0, 0, 186, 170)
            tv.setCompoundDrawables(null, this, null, null)
            tv.compoundDrawablePadding = 88
        }
        AutoUtils.autoSize(tv)

        iv = ImageView(this)
        iv.setImageResource(R.drawable.motiegushi)
        // Padding and height are scaled from design units through AutoUtils; -1 is MATCH_PARENT.
        val pX = (AutoUtils.getPercentHeight1px() * 25).toInt()
        iv.setPadding(0, pX, 0, pX)
        iv.layoutParams = ViewGroup.LayoutParams(-1, (AutoUtils.getPercentHeight1px() * 78).toInt())

        adapter = HistoryAdapter(this, list)
        // The adapter reports the current checked count as a string, which both bar labels echo.
        adapter.setOnCheckNumListener(object : OnListener {
            override fun on(it: String) {
                findViewById<LtDoubleTextView>(R.id.dtv).setLeftText(getString(R.string.check_all) + "($it)")
                findViewById<LtDoubleTextView>(R.id.dtv).setRightText(getString(R.string.delete) + "($it)")
            }
        })
        findViewById<LTRecyclerView>(R.id.rv)
                .setRVOrientation(this, LtrvOrientation.VERTICAL_LISTVIEW)
                .setNoItemView(tv)
                .setAdapter(adapter)
                .swipeRefreshLayout.isEnabled=false
    }

    override fun initData() {
        // Entries for the current user id, or for "" when there is no user, newest first, capped
        // at 500 rows.
        val l = App.dao.historyBeanDao.queryBuilder()
                .where(HistoryBeanDao.Properties.Uid.eq(mUser?.user?.user_id ?: ""))
                .orderDesc(HistoryBeanDao.Properties.Time)
                .offset(0).limit(500).list()
        if (l != null) {
            list.addAll(l)
        }
        // The tail image is added only when there are entries, which matches its removal after a
        // full delete.
        if (ListUtil.getSize(list) != 0)
            adapter.addTailView(iv)
        adapter.notifyDataSetChanged()
    }

    fun editOrNo(s: String) {
        if (StringUtils.isEquals(s, getString(R.string.edit))) {
            // 0 equals View.VISIBLE, so the adapter shows its selection controls.
            adapter.setShow(0)
            adapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.tv_right).text = getString(R.string.finish)
            findViewById<LtDoubleTextView>(R.id.dtv).setLeftText(getString(R.string.check_all) + "(0)")
            findViewById<LtDoubleTextView>(R.id.dtv).setRightText(getString(R.string.delete) + "(0)")
            findViewById<LtDoubleTextView>(R.id.dtv).visibility = View.VISIBLE
        } else {
            adapter.setShow(View.GONE)
            adapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.tv_right).text = getString(R.string.edit)
            findViewById<LtDoubleTextView>(R.id.dtv).visibility = View.GONE
            // Clears selections so the next edit session starts at zero.
            list.forEach {
                it.isCheck = false
            }
        }
    }
}
