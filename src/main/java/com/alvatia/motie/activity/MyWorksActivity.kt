/*
 * Lists the user's own works, with pull to refresh, opening a work according to its state, and
 * deleting works whose state is not "1". initData shows a wait dialog and requests the current
 * page, and onhttpSuccess parses the returned JSON array into list, which MAdapter renders. A
 * successful delete reloads the list through initData. initView must run before any response
 * arrives, because the response handler uses the lateinit srl and adapter that initView assigns.
 */
package com.alvatia.motie.activity

import android.app.Activity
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
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.base.BaseLtAdapterOneTypeNoDown
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.MyWorksBean
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.put
import com.alvatia.motie.utils.st
import com.alvatia.motie.utils.dialog.VideoReportDialog
import com.lt.ltviews.lt_listener.OnRvItemClickListener
import com.lt.ltviews.lt_listener.OnUpAndDownListener
import com.lt.ltviews.lt_recyclerview.LTRecyclerView
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import com.zhy.autolayout.utils.AutoUtils

/**
 * 我的作品
 */
class MyWorksActivity : BaseActivity(), OnRvItemClickListener, OnUpAndDownListener {


    override fun initData() {
        showWaitDialog()
        HttpMethod.getMyWorks(this, page, this)
    }

    lateinit var srl: SwipeRefreshLayout
    val list: ArrayList<MyWorksBean> = ArrayList()
    lateinit var adapter: MAdapter
    /**
     * While page is 1, the next list response replaces list instead of appending to it.
     */
    var page: Int = 1
    lateinit var iv: ImageView
    /**
     * State "1" opens the article details with type 2, states "2" and "3" open the audit opinion
     * screen for that article id, and any other state only shows a toast.
     */
    override fun onItemClick(view: View?, position: Int) {
        val b = list[position]
        if (b.state == "1") {
            jump(ArticleDetailsActivity::class.java, Bundle().put("sid", b.article_id).put("type", 2))
        } else if (b.state == "3"||b.state == "2") {
            jump(AuditOpinionActivity::class.java, Bundle().put("id", list[position].article_id))
        } else {
            toast(getString(R.string.ndzpzzshz))
        }
    }

    override fun up() {

    }

    override fun down() {
        page = 1
        HttpMethod.getMyWorks(this, page, this)
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_GET_MY_WORKS -> {
                // Stopped before parsing so the refresh spinner also ends when the body fails to
                // parse and the method returns early.
                srl.isRefreshing = false
                val mMyWorksBeanList: List<MyWorksBean>?
                try {
                    mMyWorksBeanList = JSONObject.parseArray(data, MyWorksBean::class.java)
                } catch (e: Exception) {
                    ToastUtil.showToast(getString(R.string.service_busy))
                    LogUtil.e("lllttt", "onhttpSuccess : " + e.message)
                    return
                }

                if (page == 1) {
                    list.clear()
                }
                if (ListUtil.getSize(mMyWorksBeanList) != 0) {
                    list.addAll(mMyWorksBeanList!!)
                    // The footer image is added only once, on the first non-empty response, so
                    // repeated refreshes do not stack copies of it.
                    if (adapter.tailListSize == 0) {
                        adapter.addTailView(iv)

                    }
                }
                adapter.notifyDataSetChanged()
            }
            HttpMethod.HTTP_DELETE_WORKS -> {
                toast(R.string.ok_delete)
                // Reloads the list after a delete; initData requests the current page again.
                initData()
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_activitys)
        val view = findViewById<TextView>(R.id.tv_title)
        view.text = getString(R.string.works)
        findViewById<LinearLayout>(R.id.left_LL).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.drawable.fasong_dongtai)
        findViewById<LinearLayout>(R.id.right_LL).setOnClickListener {
            jump(WriteStoryActivity::class.java)
        }
        //数据为空的时候提示
        val tv = TextView(this)
        tv.text = getString(R.string.no_data_works)
        tv.setTextColor(resources.getColor(R.color.color_868686))
        tv.textSize = 12.5f
        val drawableHome = this.resources.getDrawable(R.drawable.zuopin_wu_icon)
        // Fixed bounds are required here because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, draws nothing for a drawable that has no bounds.
        drawableHome.setBounds(0, 0, 192, 193)
        tv.setCompoundDrawables(null, drawableHome, null, null)
        tv.compoundDrawablePadding = 89
        AutoUtils.autoSize(tv)


        iv = ImageView(this)
        iv.setImageResource(R.drawable.motiegushi)
        // Padding and height are scaled through AutoUtils' per-pixel percent height: 25 units
        // above and below, inside a row 78 units tall.
        val padding = (AutoUtils.getPercentHeight1px() * 25).toInt()
        iv.setPadding(0, padding, 0, padding)
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (AutoUtils.getPercentHeight1px() * 78).toInt())
        iv.layoutParams = lp


        adapter = MAdapter(this, list).setOnRvItemClickListener(this) as MAdapter

        // The chain sets the layout, the empty-state view, the adapter and the up/down listener,
        // then keeps the list's SwipeRefreshLayout so onhttpSuccess can stop it.
        srl = findViewById<LTRecyclerView>(R.id.rv)
                .setRVOrientation(this, LtrvOrientation.VERTICAL_LISTVIEW)
                .setNoItemView(tv)
                .setAdapter(adapter)
                .setOnUpAndDownListener(this).swipeRefreshLayout


    }

    class MAdapter(context: Activity, list: ArrayList<MyWorksBean>?) : BaseLtAdapterOneTypeNoDown<MyWorksBean>(context, list, R.layout.item_my_works) {
        override fun setData(v: View, b: MyWorksBean, i: Int) {
            v.findViewById<TextView>(R.id.tvTitle).st(b.title)
            var con = ""
            // The first paragraph becomes the preview. "<p>Hello</p><p>World</p>" gains "<p></p>"
            // and splits on "</p>" into "<p>Hello", "<p>World", "<p>" and "". The last "<p>" piece
            // of "<p>Hello" is "Hello".
            val contArr = (b.content + "<p></p>").replace("<br/>", "").split("</p>")
            if (contArr.size != 0) {
                val split = contArr[0].split("<p>")
                con = split[split.size - 1]
            }

            v.findViewById<TextView>(R.id.tvContent).st(if (TextUtils.isEmpty(con)) "" else con)
            v.findViewById<TextView>(R.id.tvDate).st(b.time)
            // "0", "1" and "2" map to dd_examne, examne_ok and examne_not_ok; any other state, "3"
            // included, gets draft.
            if (b.state.equals("0")) {
                v.findViewById<TextView>(R.id.tvType).st(R.string.dd_examne)
            } else if (b.state.equals("1")) {
                v.findViewById<TextView>(R.id.tvType).st(R.string.examne_ok)
            } else if (b.state.equals("2")) {
                v.findViewById<TextView>(R.id.tvType).st(R.string.examne_not_ok)
            } else {
                v.findViewById<TextView>(R.id.tvType).st(R.string.draft)
            }
            // Works in state "1" show no delete icon, so they cannot be deleted from this list.
            v.findViewById<ImageView>(R.id.delete_works).visibility=if (b.state.equals("1")) View.GONE else View.VISIBLE

            v.findViewById<ImageView>(R.id.delete_works).setOnClickListener {

                VideoReportDialog.calcelBlackDialogShow(context.resources.getString(R.string.ok_delete_myworks),context, object: VideoReportDialog.CancelBlackListener {
                    override fun setCancelBlackListener() {
                        // Deletion runs only from the dialog's confirm callback. The cast requires
                        // this adapter to be hosted by MyWorksActivity, which is passed as the
                        // request's callback.
                        HttpMethod.getDeleteWorks(v.context, v.context as MyWorksActivity, b.article_id)
                    }

                })


            }

        }
    }
}
