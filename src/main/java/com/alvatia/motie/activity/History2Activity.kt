/*
 * Shows the user's reading history as a paged list fetched through HttpMethod, with an edit mode
 * for selecting and deleting entries. initView builds the views and wires the select-all, delete
 * and edit buttons. initData and the up/down callbacks request pages, and onhttpSuccess and
 * onhttpFailed handle the results by method code. The shared list backs the adapter, so changes to
 * it are followed by a notify or a reload. A delete goes to the server, drops the rows from the
 * list at once and removes matching HistoryBean rows from the local database on a background
 * thread; once the server confirms, page one is fetched again.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.adapter.History2Adapter
import com.alvatia.motie.app.App
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.greendao.HistoryBeanDao
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.History2Bean
import com.alvatia.motie.model.HistoryBean
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.StringUtils
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.mlistener.OnListener
import com.lt.ltviews.lt_doubletextview.LtDoubleTextView
import com.lt.ltviews.lt_listener.OnUpAndDownListener
import com.lt.ltviews.lt_recyclerview.LTRecyclerView
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import com.zhy.autolayout.utils.AutoUtils

/**
 * 浏览记录
 */
class History2Activity : BaseActivity(), OnUpAndDownListener {

    /**
     * Footer image, added below the list once it holds rows and removed when it is empty.
     */
    lateinit var iv: ImageView
    lateinit var adapter: History2Adapter
    var srl: SwipeRefreshLayout? = null
    /**
     * The same instance is handed to History2Adapter, so it is changed in place and never
     * reassigned.
     */
    val list = ArrayList<History2Bean>()
    /**
     * One-based page number sent with each list request; page 1 replaces the list and later pages
     * append to it.
     */
    var page = 1
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_history)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.read)
        findViewById<TextView>(R.id.tv_right).text = getString(R.string.edit)
        findViewById<LinearLayout>(R.id.left_LL).setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.right_LL).setOnClickListener {
            // 编辑 和 完成按钮
            editOrNo(findViewById<TextView>(R.id.tv_right).text.toString())
        }
        // 点全选或取消全选按钮
        findViewById<LtDoubleTextView>(R.id.dtv).leftTV.setOnClickListener {
            // Counts the checked rows to pick the toggle. If any row is unchecked, all become
            // checked; otherwise all are cleared. With 3 rows and 2 checked, all 3 get checked and
            // the labels read (3). With an empty list the count 0 equals the size, so nothing is
            // checked and the labels read (0).
            var i = 0
            for (b in list)
                if (b.isCheck) i++
            var isCheckAll = true
            if (i != ListUtil.getSize(list))
                isCheckAll = true
            else isCheckAll = false
            for (b in list)
                b.isCheck = isCheckAll
            if (isCheckAll) {
                findViewById<LtDoubleTextView>(R.id.dtv).setLeftText(getString(R.string.cancel) + getString(R.string.check_all) + "(" + ListUtil.getSize(list) + ")").setRightText(getString(R.string.delete) + "(" + ListUtil.getSize(list) + ")")
            } else {
                findViewById<LtDoubleTextView>(R.id.dtv).setLeftText(getString(R.string.check_all) + "(0)")
                        .setRightText(getString(R.string.delete) + "(0)")
            }
            adapter.notifyDataSetChanged()
        }
        // 点删除按钮
        findViewById<LtDoubleTextView>(R.id.dtv).rightTv.setOnClickListener {
            // Collects the checked rows and joins their ids, e.g. ids 5 and 9 give "5,9,", and the
            // trailing comma is cut before sending "5,9".
            val deleteList = ArrayList<History2Bean>()
            val sb = StringBuilder()
            for (b in list) {
                if (b.isCheck) {
                    deleteList.add(b)
                    sb.append(b.id).append(",")
                }
            }
            // With nothing checked the builder stays empty and the click does nothing.
            if (!TextUtils.isEmpty(sb)) {
                showWaitDialog()
                HttpMethod.deleteHistory(this, sb.substring(0, sb.length - 1), this@History2Activity)
                // Rows leave the list before the server answers. While editing, the right button
                // shows the finish text, so passing it to editOrNo leaves edit mode and clears the
                // remaining checks.
                list.removeAll(deleteList)
                editOrNo(findViewById<TextView>(R.id.tv_right).text.toString())

                Thread(Runnable {
                    val dList = ArrayList<HistoryBean>()
                    for (b in deleteList) {
                        // Local records are matched by or_id against the HistoryBean Id column.
                        val l = App.dao.historyBeanDao.queryBuilder().where(HistoryBeanDao.Properties.Id.eq(b.or_id)).list()
                        if (l != null) {
                            dList.addAll(l)
                        }
                    }
                    for (b in dList) {
                        App.dao.historyBeanDao.delete(b)
                    }

                }).start()
            }
        }


        // 设置无数据时的view
        val tv = TextView(this)
        tv.text = getString(R.string.no_read)
        tv.setTextColor(resources.getColor(R.color.color_868686))
        tv.textSize = 12.5f
        val drawableHome = resources.getDrawable(R.drawable.duguo_tupian)
        drawableHome.setBounds(0, 0, 186, 170)
        tv.setCompoundDrawables(null, drawableHome, null, null)
        tv.compoundDrawablePadding = 88
        AutoUtils.autoSize(tv)

        // 设置列表底部的view
        iv = ImageView(this)
        iv.setImageResource(R.drawable.motiegushi)
        // Both sizes are scaled by the AutoUtils height factor: 25 units of padding above and
        // below, inside a 78-unit-high view.
        val padding = (25 * AutoUtils.getPercentHeight1px()).toInt()
        iv.setPadding(0, padding, 0, padding)
        iv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (78 * AutoUtils.getPercentHeight1px()).toInt())


        adapter = History2Adapter(this, list)
        // The adapter reports the current number of checked rows, which both bottom labels show.
        adapter.setOnCheckNumListener(OnListener {
            run {
                findViewById<LtDoubleTextView>(R.id.dtv).setLeftText(getString(R.string.check_all) + "(" + it + ")")
                findViewById<LtDoubleTextView>(R.id.dtv).setRightText(getString(R.string.delete) + "(" + it + ")")
            }
        })

        val ltrv = findViewById<LTRecyclerView>(R.id.rv)
            .setRVOrientation(this,LtrvOrientation.VERTICAL_LISTVIEW)
            .setNoItemView(tv)
            .setAdapter(adapter)
            .setOnUpAndDownListener(this)
        // Kept so the refresh spinner can be stopped in both result callbacks.
        srl = ltrv.getSwipeRefreshLayout()
    }

    override fun initData() {
        showWaitDialog()
        HttpMethod.getHistoryList(this, page.toString(), this@History2Activity)

    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_GET_HISTORY_LIST -> {
                srl?.setRefreshing(false)
                // An empty body leaves the list and footer untouched. A parse failure shows a busy
                // toast and returns before the list is changed.
                if (!TextUtils.isEmpty(data)) {
                    var mHistory2BeanList: List<History2Bean>? = ArrayList()
                    try {
                        mHistory2BeanList = JSONObject.parseArray(data, History2Bean::class.java)
                    } catch (e: Exception) {
                        if (!TextUtils.isEmpty(data))
                            ToastUtil.showToast(getString(R.string.service_busy))
                        LogUtil.e("lllttt", "onhttpSuccess : " + e.message)
                        return
                    }

                    if (page == 1) list.clear()
                    list.addAll(mHistory2BeanList ?: ArrayList())
                    // A page of 10 or more rows makes setRefresh get true, e.g. 10 rows give true
                    // and 4 give false.
                    adapter.setRefresh((mHistory2BeanList?.size ?: 0) >= 10)
                    if (ListUtil.getSize(list) != 0) {
                        // Checking the tail count keeps the footer from being added twice or
                        // removed when it is absent.
                        if (adapter.getTailListSize() == 0) {
                            adapter.addTailView(iv)
                        }
                    } else {
                        if (adapter.getTailListSize() != 0) {
                            adapter.removeTailView(iv)
                        }
                    }
                }
            }
            // After the server confirms the delete, the list is reloaded from page one.
            HttpMethod.HTTP_DELETE_HISTORY -> {
                toast(getString(R.string.delete_finish))
                down()
            }
        }
    }

    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        srl?.setRefreshing(false)
        // Undoes the increment from up so the same page can be requested again; page never drops
        // below 1.
        if (method == HttpMethod.HTTP_GET_HISTORY_LIST && page > 1) page--
    }

    override fun up() {
        // The page advances before the request and steps back in onhttpFailed if the load fails.
        page++
        HttpMethod.getHistoryList(this, page.toString(), this)
    }

    /**
     * Used for pull-to-refresh and for the reload after a delete.
     */
    override fun down() {
        page = 1
        HttpMethod.getHistoryList(this, page.toString(), this)
    }

    /**
     * Chooses the mode from the label passed in: the edit label enters edit mode, and any other
     * text leaves it.
     */
    fun editOrNo(s: String) {
        if (StringUtils.isEquals(s, getString(R.string.edit))) {
            // 0 is the value of View.VISIBLE, passed as the adapter's show flag.
            adapter.setShow(0)
            adapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.tv_right).text = getString(R.string.finish)
            // Edit mode starts with both labels showing zero selected.
            findViewById<LtDoubleTextView>(R.id.dtv).setLeftText(getString(R.string.check_all) + "(0)")
                .setRightText(getString(R.string.delete) + "(0)")
            findViewById<LtDoubleTextView>(R.id.dtv).setVisibility(View.VISIBLE)
        } else {
            adapter.setShow(View.GONE)
            adapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.tv_right).text = getString(R.string.edit)
            findViewById<LtDoubleTextView>(R.id.dtv).setVisibility(View.GONE)
            // Leaving edit mode clears every selection, so the next edit session starts with
            // nothing checked.
            for (b in list) {
                b.isCheck = false
            }
        }
    }
}
