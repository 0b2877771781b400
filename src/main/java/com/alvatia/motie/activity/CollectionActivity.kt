/*
 * Shows the user's collected items in a paged pull-to-refresh list, with an edit mode for checking
 * items and removing them in bulk. initData loads page 1. A pull-down resets to page 1 and a
 * pull-up moves to the next page; each reply reaches onhttpSuccess, which fills the shared list
 * that MAdapter draws. The title bar's right button switches edit mode through editOrNo, which
 * shows the row check marks and the bottom bar dtv and turns off swipe refresh. The bar's buttons
 * select or clear every item, or pass the checked ids to HttpMethod.unScAll, and the adapter
 * reports the checked count back so the bar labels stay in step.
 */
package com.alvatia.motie.activity

import android.content.Context
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.base.BaseLtAdapterOneTypeHaveDown
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.CollectionBean
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.StringUtils
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.mlistener.OnListener
import com.alvatia.motie.utils.st
import com.lt.ltviews.lt_listener.OnUpAndDownListener
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import com.zhy.autolayout.utils.AutoUtils

import kotlinx.android.synthetic.main.activity_history.*
import kotlinx.android.synthetic.main.item_read_history.view.*
import org.jetbrains.anko.startActivity

class CollectionActivity : BaseActivity(), OnUpAndDownListener {
    lateinit var adapter: MAdapter
    lateinit var srl: SwipeRefreshLayout
    /**
     * One-based number of the page last requested; a failed collection request that was loading a
     * later page rolls it back.
     */
    var page: Int = 1
    val list: ArrayList<CollectionBean> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_history)
        tv_title.text = getString(R.string.collection)
        tv_right.text = getString(R.string.edit)
        left_LL.setOnClickListener {
            finish()
        }
        right_LL.setOnClickListener {
            editOrNo(tv_right.text.toString())
        }
        dtv.leftTV.setOnClickListener {
            // checkAll is false only when every item is already checked, so the button toggles.
            // With 3 of 5 items checked, all 5 become checked; with 5 of 5 checked, all are
            // cleared.
            val checkAll = list.count { it.isCheck } != ListUtil.getSize(list)
            list.forEach {
                it.isCheck = checkAll
            }
            if (checkAll) {
                dtv.setLeftText(getString(R.string.cancel) + getString(R.string.check_all) + "(${ListUtil.getSize(list)})")
                        .setRightText(getString(R.string.delete) + "(${ListUtil.getSize(list)})")
            } else {
                dtv.setLeftText(getString(R.string.check_all) + "(0)")
                        .setRightText(getString(R.string.delete) + "(0)")
            }
            adapter.notifyDataSetChanged()
        }
        dtv.rightTv.setOnClickListener {
            val tList: ArrayList<CollectionBean> = arrayListOf()
            val sb = StringBuilder()
            list.forEach {
                if (it.isCheck) {
                    tList.add(it)
                    // Ids are joined with a trailing comma, so items 4 and 9 build "4,9,", and the
                    // substring below cuts it to "4,9".
                    sb.append("${it.id},")
                }
            }
            // nothing checked, nothing to delete
            if (sb.isEmpty()) return@setOnClickListener
            HttpMethod.unScAll(this, sb.substring(0, sb.length - 1), this)
            // Checked items leave the local list right after the request is sent, without waiting
            // for its reply.
            list.removeAll(tList)
            adapter.notifyDataSetChanged()
        }
        val tv = TextView(this)
        tv.text = getString(R.string.not_collection)
        AutoUtils.autoSize(tv)
        adapter = MAdapter(this, list)
        // The listener must be set here, before any row can be tapped, because the adapter holds
        // it in a lateinit field.
        adapter.setOnCheckNumListener(OnListener {
            dtv.setLeftText(getString(R.string.check_all) + "($it)")
            dtv.setRightText(getString(R.string.delete) + "($it)")
        })
        // The SwipeRefreshLayout is kept so replies can stop its spinner and edit mode can turn
        // refreshing off.
        srl = rv.setRVOrientation(this, LtrvOrientation.VERTICAL_LISTVIEW)
                .setNoItemView(tv)
                .setOnUpAndDownListener(this)
                .setAdapter(adapter)
                .swipeRefreshLayout
    }

    override fun initData() {
        showWaitDialog()
        HttpMethod.getCollection(this, page, this)
    }

    override fun up() {
        page++
        HttpMethod.getCollection(this, page, this)
    }

    override fun down() {
        page = 1
        HttpMethod.getCollection(this, page, this)
    }

    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        srl.isRefreshing= false
        // Stepping back only for a later page keeps the next pull-up asking for the same page
        // again.
        if (method == HttpMethod.HTTP_COLLECTION && page > 1) page--
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        srl.isRefreshing= false
        when (method) {
            HttpMethod.HTTP_COLLECTION -> {
                val mCollectionBeanList: List<CollectionBean>?
                try {
                    // A parse failure shows a toast and returns, so the list keeps its earlier
                    // contents.
                    mCollectionBeanList = JSONObject.parseArray(data, CollectionBean::class.java)
                } catch (e: Exception) {
                    ToastUtil.showToast(getString(R.string.service_busy))
                    LogUtil.e("lllttt", "onhttpSuccess : " + e.message)
                    return
                }
                // Page 1 replaces the list, while any later page is appended to it.
                if (page == 1)
                    list.clear()
                mCollectionBeanList?.let { list.addAll(it) }
                // Passes whether this page came back holding exactly 10 items.
                adapter.setRefresh(ListUtil.getSize(mCollectionBeanList) == 10)

            }
        }
    }

    fun editOrNo(s: String) {
        // The button's current label acts as the mode flag: the edit label means edit mode is
        // entered, and any other label means it is left.
        if (StringUtils.isEquals(s, getString(R.string.edit))) {
            adapter.isShow = View.VISIBLE
            adapter.notifyDataSetChanged()
            tv_right.text = getString(R.string.finish)
            srl.isEnabled = false
            dtv.setLeftText(getString(R.string.check_all) + "(0)")
                    .setRightText(getString(R.string.delete) + "(0)")
            dtv.visibility = View.VISIBLE
        } else {
            adapter.isShow = View.GONE
            adapter.notifyDataSetChanged()
            tv_right.text = getString(R.string.edit)
            srl.isEnabled = true
            dtv.visibility = View.GONE
            // Leaving edit mode clears every check, so the next time it is entered the count
            // starts at zero.
            list.forEach {
                it.isCheck = false
            }
        }
    }

    class MAdapter(context: Context, list: ArrayList<CollectionBean>) : BaseLtAdapterOneTypeHaveDown<CollectionBean>(context, list, R.layout.item_read_history) {
        var isShow = View.GONE
        lateinit var listener: OnListener
        fun setOnCheckNumListener(listener: OnListener) {
            this.listener = listener
        }

        override fun setData(v: View, b: CollectionBean, i: Int) {
            // Flips this row's check, redraws all rows, recounts the checked items across the
            // whole adapter list, and sends that count as text to the listener.
            val setCheck = {
                b.isCheck = !b.isCheck
                notifyDataSetChanged()
                var checkNum = 0
                list?.forEach {
                    if (it.isCheck)
                        checkNum++
                }
                listener.on("$checkNum")
                Unit
            }
            v.tvTitle.st(b.or_name)
            v.tvContent.st(b.content)
            v.tvTime.st(b.time)
            v.ivCheck.visibility = isShow
            v.ivCheck.setImageResource(if (b.isCheck) R.drawable.danxuan_xuanzhong else R.drawable.danxuan_weixuanzhong)
            v.ivCheck.setOnClickListener { setCheck() }
            v.setOnClickListener {
                // In edit mode a tap on the row toggles its check instead of opening anything.
                if (isShow == View.VISIBLE) {
                    setCheck()
                    return@setOnClickListener
                }
                // The type code picks the detail screen to open, and any other value does nothing.
                when (b.type) {
                    "1" -> {//文章跳详情
                        v.context.startActivity<ArticleDetailsActivity>("sid" to b.or_id, "type" to 2)
                    }
                    "2" -> {//小说跳详情
                        v.context.startActivity<SeriesCatalogActivity>("sid" to b.or_id)
                    }
                    "3" -> {//剧本跳详情
                        v.context.startActivity<SerializationCatalogueActivity>("id" to b.or_id)
                    }
                }
            }
        }
    }

}
