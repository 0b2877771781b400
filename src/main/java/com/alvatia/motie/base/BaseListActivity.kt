/*
 * Base screen that loads a paged list of T over HTTP into an LTRecyclerView, with pull-down
 * refresh and load-more. initView sets the shared layout and title. initData then builds an
 * adapter over mList, makes this the up/down listener and sends the first request through
 * getData4Http. Replies reach onhttpSuccess and onhttpFailed, which fill mList and keep page in
 * step with down() and up(). srl is set only in initData, so those callbacks must not arrive
 * before it.
 */
package com.alvatia.motie.base

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.ToastUtil
import com.lt.ltviews.lt_listener.OnUpAndDownListener
import com.lt.ltviews.lt_recyclerview.LTRecyclerView
import com.lt.ltviews.lt_recyclerview.LtAdapter
import com.lt.ltviews.lt_recyclerview.LtrvOrientation

/**
 * Activity 父类
 */
abstract class BaseListActivity<T> : BaseActivity(), OnUpAndDownListener {
    var adapter: LtAdapter? = null
    /* 上拉加载  下拉刷新  设置  */
    open fun isUp() = true
    open fun isDown() = true
    /* RecyclerView 列数*/
    open fun lineNum() = 1
    /* 无数据默认显示  */
    open fun getNoItemView(): View? = null

    lateinit var srl: SwipeRefreshLayout
    abstract fun getClazz(): Class<T>

    abstract fun getTitleText(): String
    //布局ID
    abstract fun getLayoutId(): Int
    //Item动态设置控件属性及数据
    abstract fun setData(v: View, b: T, i: Int)
    //网络接口
    abstract fun getHttpType(): Int
    //网络请求API 及参数
    abstract fun getData4Http()

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_activitys)
        findViewById<TextView>(R.id.tv_title).text = getTitleText()
        findViewById<LinearLayout>(R.id.left_LL).setOnClickListener { finish() }
    }

    override fun initData() {
        // isUp() picks the adapter: HaveDown, which later gets setRefresh, or NoDown, which gets
        // notifyDataSetChanged. Both hold mList itself, so adding to mList changes what they show.
        adapter = if (isUp()) {
            object : BaseLtAdapterOneTypeHaveDown<T>(this, mList, getLayoutId()) {
                override fun setData(v: View, b: T, i: Int) {
                    this@BaseListActivity.setData(v, b, i)
                }
            }
        } else {
            object : BaseLtAdapterOneTypeNoDown<T>(this, mList, getLayoutId()) {
                override fun setData(v: View, b: T, i: Int) {
                    this@BaseListActivity.setData(v, b, i)
                }
            }
        }
        srl = findViewById<LTRecyclerView>(R.id.rv)
            .setRVOrientation(this, LtrvOrientation.VERTICAL_GRIDVIEW, lineNum())
            .setOnUpAndDownListener(this)
            .getSwipeRefreshLayout()
        // With isDown() false only the SwipeRefreshLayout is disabled; the first load below still
        // runs.
        if (!isDown()) {
            srl.isEnabled = false;
        }
        getNoItemView()?.let {
            findViewById<LTRecyclerView>(R.id.rv).setNoItemView(it);
        };
        findViewById<LTRecyclerView>(R.id.rv).adapter = adapter
        showWaitDialog()
        getData4Http()
    }

    /* List */
    val mList = ArrayList<T>()
    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        // Replies for other request codes get only the base handling.
        if (method == getHttpType()) {
            srl.isRefreshing = false;
            //JSON 解析
            val mTList = try {
                JSONObject.parseArray(data, getClazz())
            } catch (e: Exception) {
                if (!TextUtils.isEmpty(data)) ToastUtil.showToast(getString(R.string.service_busy))
                LogUtil.e("lllttt", "onhttpFailed : ${e.message}")
                // A parse error returns here, leaving mList and page as they were.
                return
            }
            // Page 1 means a first load or a down() refresh, so old rows are replaced rather than
            // appended.
            if (page == 1) mList.clear()
            mTList?.let { mList.addAll(it) }
            if (isUp()) {
                // True only when exactly MAX rows came back: with MAX 10, a page of 10 gives true,
                // while 7 rows or a null list gives false.
                adapter?.setRefresh(mTList != null && mTList.size == MAX)
            } else {
                adapter?.notifyDataSetChanged();
            }
        }
    }

    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        srl.isRefreshing = false;
        // Undoes the up() increment so the failed page is asked for again: if page 3 fails, page
        // drops to 2 and the next up() requests 3. Page 1 never goes below 1.
        if (method == getHttpType() && page > 1) page--
    }

    override fun down() {
        page = 1;
        getData4Http()
    }

    override fun up() {
        if (isUp()) {
            page++;
            getData4Http()
        }
    }

    /* 分页 */
    open var MAX = 10;
    var page = 1;

    override fun onDestroy() {
        super.onDestroy()
        adapter = null;
    }
}
