/*
 * Loads one ranking list from the server and shows it as a vertical list with pull-to-refresh.
 * newInstance stores four strings as arguments, initWidget reads them back, and initData wires the
 * LTRecyclerView and sends selectListRight with this fragment as callback. onhttpSuccess parses
 * the reply into the shared list and builds a fresh adapter: MAdapter1 for user rows when is_ren
 * is "2", otherwise MAdapter for work rows, whose stat columns depend on leftType. down repeats
 * the same request and up does nothing. Both adapters mark the first three rows with medal images
 * and number the rest.
 */
package com.alvatia.motie.fragment

import android.content.Context
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.activity.ArticleDetailsActivity
import com.alvatia.motie.activity.NewMyMainPageActivity
import com.alvatia.motie.activity.SerializationCatalogueActivity
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseFragment
import com.alvatia.motie.base.BaseLtAdapterOneTypeNoDown
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.InListBean
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.PersonStatusUtil
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.st
import com.lt.ltviews.lt_listener.OnUpAndDownListener
import com.lt.ltviews.lt_recyclerview.LTRecyclerView
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import org.jetbrains.anko.startActivity

/**
 * 排行榜的榜单列表
 */
class InListFragment : BaseFragment(), OnUpAndDownListener {
    /**
     * Backing list handed to whichever adapter is set; each successful reply clears and refills
     * it, so a refresh replaces the rows instead of appending.
     */
    val list = ArrayList<InListBean.JsonBean>()
    /**
     * These four values are filled in initWidget and passed unchanged to every selectListRight
     * call; reading them earlier throws because they are lateinit.
     */
    lateinit var leftType: String
    lateinit var srl: SwipeRefreshLayout
    lateinit var is_ren: String
    lateinit var TopType: String
    lateinit var leftTypeTwo: String

    override fun getViewId() = R.layout.layout_ltrecyclerview

    /**
     * arguments!! throws if the fragment was created without a Bundle, so instances should come
     * from newInstance.
     */
    override fun initWidget(parent: View) {
        leftType = arguments!!.getString("leftType")
        is_ren = arguments!!.getString("is_ren")
        TopType = arguments!!.getString("TopType")
        leftTypeTwo = arguments!!.getString("leftTypeTwo")
    }

    override fun initData() {
        // Pull gestures from the list go to up and down, and the SwipeRefreshLayout is kept so
        // both HTTP callbacks can stop its spinner.
        srl = view!!.findViewById<LTRecyclerView>(R.id.rv).setRVOrientation(context, LtrvOrientation.VERTICAL_LISTVIEW).setOnUpAndDownListener(this)
                .swipeRefreshLayout
        // The wait dialog is shown only for this first load; a pull-down refresh in down relies on
        // the spinner instead.
        showWaitDialog()
        HttpMethod.selectListRight(context, leftType, is_ren, TopType, leftTypeTwo, this)
    }

    /**
     * The server's "暂无数据" message is replaced by the localized no_data string; any other message
     * is shown as sent.
     */
    override fun onhttpFailed(message: String?, method: Int) {
        dismissWaitDialog()
        srl.isRefreshing = false
        if ("暂无数据" == message) {
            toast(R.string.no_data)
        } else {
            toast(message)
        }
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        srl.isRefreshing = false
        val mInListBean: InListBean
        // A reply that fails to parse shows the service-busy toast and returns early, leaving the
        // previous list and adapter on screen.
        try {
            mInListBean = JSONObject.parseObject(data, InListBean::class.java)
        } catch (e: Exception) {
            ToastUtil.showToast(getString(R.string.service_busy));
            LogUtil.e("lllttt", "onhttpSuccess : ${e.message}")
            return
        }

        list.clear()
        list.addAll(mInListBean.json)
        // A new adapter is created on every success, refreshes included; is_ren "2" selects the
        // user layout item_in_list2, any other value the work layout.
        if (is_ren == "2") {
            view!!.findViewById<LTRecyclerView>(R.id.rv).setAdapter(MAdapter1(context!!, list))
        } else{
            view!!.findViewById<LTRecyclerView>(R.id.rv).setAdapter(MAdapter(context!!, list, leftType))
        }
    }

    /**
     * Loading more is not supported; the whole ranking arrives in one request.
     */
    override fun up() {
    }

    /**
     * Refresh resends the same request with the same four arguments; the result comes back through
     * onhttpSuccess or onhttpFailed.
     */
    override fun down() {
        HttpMethod.selectListRight(context, leftType, is_ren, TopType, leftTypeTwo, this)
    }

    /**
     * Declared inner so the click handler can use the fragment's activity for the login check.
     */
    inner class MAdapter1(context: Context,
                    list: ArrayList<InListBean.JsonBean>?) : BaseLtAdapterOneTypeNoDown<InListBean.JsonBean>(context, list, R.layout.item_in_list2) {
        override fun setData(v: View, b: InListBean.JsonBean, i: Int) {
            v.findViewById<ImageView>(R.id.ivImg2).loadUrl(b.head_img, true, true, R.drawable.morentouxiang)
            v.findViewById<TextView>(R.id.tvTitle2).st(b.nickname)
            PersonStatusUtil.setStatus(v.findViewById(R.id.ivStatus), b.status, v.findViewById(R.id.isvip), b.is_member, v.findViewById(R.id.tvTitle2))
            // num is followed directly by msg with no separator.
            v.findViewById<TextView>(R.id.tvContent2).st("${b.num}" + b.msg);
            // Positions 0 to 2 show medal images and hide the number; later rows show position
            // plus one, so i = 3 shows "4". Every branch sets both visibilities, so a reused row
            // view keeps no state from an earlier position.
            when (i) {
                0 -> {
                    v.findViewById<TextView>(R.id.tvNum2).visibility = View.GONE
                    v.findViewById<ImageView>(R.id.ivNum2).visibility = View.VISIBLE
                    v.findViewById<ImageView>(R.id.ivNum2).setImageResource(R.drawable._1)
                }
                1 -> {
                    v.findViewById<TextView>(R.id.tvNum2).visibility = View.GONE
                    v.findViewById<ImageView>(R.id.ivNum2).visibility = View.VISIBLE
                    v.findViewById<ImageView>(R.id.ivNum2).setImageResource(R.drawable._2)
                }
                2 -> {
                    v.findViewById<TextView>(R.id.tvNum2).visibility = View.GONE
                    v.findViewById<ImageView>(R.id.ivNum2).visibility = View.VISIBLE
                    v.findViewById<ImageView>(R.id.ivNum2).setImageResource(R.drawable._3)
                }
                else -> {
                    v.findViewById<TextView>(R.id.tvNum2).visibility = View.VISIBLE
                    v.findViewById<ImageView>(R.id.ivNum2).visibility = View.GONE
                    v.findViewById<TextView>(R.id.tvNum2).st("${i + 1}")
                }
            }
            // Clicking a user row opens that user's page, passing user_id as otherUserId, and only
            // when isLogin returns true.
            v.setOnClickListener {
               if (UserInfoCache.init().isLogin(activity)) {
                   v.context.startActivity<NewMyMainPageActivity>("otherUserId" to b.user_id)
               }
            }
        }
    }

    /**
     * Unlike MAdapter1 this class is nested, not inner, and gets leftType through its constructor.
     */
    class MAdapter(context: Context,
                   list: ArrayList<InListBean.JsonBean>?,
                   var leftType: String
    ) : BaseLtAdapterOneTypeNoDown<InListBean.JsonBean>(context, list, R.layout.item_in_list) {
        override fun setData(v: View, b: InListBean.JsonBean, i: Int) {
            //作品名称
            if (TextUtils.isEmpty(b.title)) {
                v.findViewById<TextView>(R.id.tvTitle).st(b.serial_name)
            } else {
                v.findViewById<TextView>(R.id.tvTitle).st(b.title)
            }
            //作者昵称
            v.findViewById<TextView>(R.id.tvContent).st("" + b.nickname + " | " + if (b.type_one_name == null) "" else b.type_one_name)
            //浏览数量
            v.findViewById<TextView>(R.id.tvLook).st(b.read_num)
            v.findViewById<TextView>(R.id.tvMsg).st(b.comment_num)
            v.findViewById<TextView>(R.id.tvZan).st(b.give_num)
            // The VIP mark is hidden on every work row.
            v.findViewById<ImageView>(R.id.ivVip).visibility = View.GONE
            // leftType picks the highlighted stat: "1" to "3" only swap the ivLook icon, "4", "6"
            // and "7" also show the ivOther/tvOther column, and "5" replaces the read count with
            // monthly tickets and hides the comment and like columns. Other values keep the layout
            // defaults. leftType is fixed for the adapter, so every row takes the same branch and
            // the one-way visibility changes stay consistent across rows.
            when (leftType) {
                "1" -> {
                    v.findViewById<ImageView>(R.id.ivLook).setImageResource(R.drawable.paihangbang_guankanshuliang_liang)
                }
                "2" -> {
                    v.findViewById<ImageView>(R.id.ivLook).setImageResource(R.drawable.paihangbang_guankanshuliang)
                }
                "3" -> {
                    v.findViewById<ImageView>(R.id.ivLook).setImageResource(R.drawable.paihangbang_pinglun_liang)
                }//评论量
                "4" -> {
                    v.findViewById<ImageView>(R.id.ivOther).visibility = View.VISIBLE
                    v.findViewById<TextView>(R.id.tvOther).visibility = View.VISIBLE
                    //分享量
                    v.findViewById<TextView>(R.id.tvOther).st(b.share_num)
                    v.findViewById<ImageView>(R.id.ivOther).setImageResource(R.drawable.paihangbang_fenxiang_liang)
                }
                "5" -> {
                    if (TextUtils.isEmpty(b.title)) {
                        v.findViewById<TextView>(R.id.tvTitle).st(b.serial_name)
                    } else {
                        v.findViewById<TextView>(R.id.tvTitle).st(b.title)
                    }
                    // For yue_num 30 this shows "30张月票".
                    v.findViewById<TextView>(R.id.tvLook).st("${b.yue_num}张月票")
                    v.findViewById<ImageView>(R.id.ivLook).setImageResource(R.drawable.yuepiaoshuliang)
                    v.findViewById<ImageView>(R.id.ivMsg).visibility = View.GONE
                    v.findViewById<TextView>(R.id.tvMsg).visibility = View.GONE
                    v.findViewById<ImageView>(R.id.ivZan).visibility = View.GONE
                    v.findViewById<TextView>(R.id.tvZan).visibility = View.GONE
                }//月票量
                "6" -> {
                    v.findViewById<ImageView>(R.id.ivOther).visibility = View.VISIBLE
                    v.findViewById<TextView>(R.id.tvOther).visibility = View.VISIBLE
                    if (TextUtils.isEmpty(b.title)) {
                        v.findViewById<TextView>(R.id.tvTitle).st(b.serial_name)
                    } else {
                        v.findViewById<TextView>(R.id.tvTitle).st(b.title)
                    }
                    v.findViewById<TextView>(R.id.tvOther).st(b.reward_num)
                    v.findViewById<ImageView>(R.id.ivOther).setImageResource(R.drawable.paihangbang_dashang_liang)
                }//打赏量
                "7" -> {
                    v.findViewById<ImageView>(R.id.ivOther).visibility = View.VISIBLE
                    v.findViewById<TextView>(R.id.tvOther).visibility = View.VISIBLE
                    v.findViewById<ImageView>(R.id.ivOther).setImageResource(R.drawable.paihangbang_shoucang_liang)
                    v.findViewById<TextView>(R.id.tvOther).st(b.foll_num)
                    // Here the title is always serial_name, even when title is set.
                    v.findViewById<TextView>(R.id.tvTitle).st(b.serial_name)
                }//收藏量
                else -> {

                }
            }

            // Same ranking badge rule as in MAdapter1: medals for positions 0 to 2, otherwise
            // position plus one.
            when (i) {
                0 -> {
                    v.findViewById<TextView>(R.id.tvNum).visibility = View.GONE
                    v.findViewById<ImageView>(R.id.ivNum).visibility = View.VISIBLE
                    v.findViewById<ImageView>(R.id.ivNum).setImageResource(R.drawable._1)
                }
                1 -> {
                    v.findViewById<TextView>(R.id.tvNum).visibility = View.GONE
                    v.findViewById<ImageView>(R.id.ivNum).visibility = View.VISIBLE
                    v.findViewById<ImageView>(R.id.ivNum).setImageResource(R.drawable._2)
                }
                2 -> {
                    v.findViewById<TextView>(R.id.tvNum).visibility = View.GONE
                    v.findViewById<ImageView>(R.id.ivNum).visibility = View.VISIBLE
                    v.findViewById<ImageView>(R.id.ivNum).setImageResource(R.drawable._3)
                }
                else -> {
                    v.findViewById<TextView>(R.id.tvNum).visibility = View.VISIBLE
                    v.findViewById<ImageView>(R.id.ivNum).visibility = View.GONE
                    v.findViewById<TextView>(R.id.tvNum).st("${i + 1}")
                }
            }
            // Rows without serial_id open article details with article_id, type 2 and one_brief.
            // Rows with a serial_id open its catalogue instead.
            v.setOnClickListener {
                if (TextUtils.isEmpty(b.serial_id)) {
                    v.context.startActivity<ArticleDetailsActivity>("sid" to b.article_id, "type" to 2,"jj" to b.one_brief)
                } else {
                    v.context.startActivity<SerializationCatalogueActivity>("id" to b.serial_id)
                }
            }
        }
    }
    companion object {
        /**
         * The Bundle keys must match those read in initWidget, or that method throws.
         */
        fun newInstance(leftType: String, is_ren: String, TopType: String, leftTypeTwo: String): InListFragment {
            val f = InListFragment()
            val b = Bundle()
            b.putString("leftType", leftType)
            b.putString("is_ren", is_ren)
            b.putString("TopType", TopType)
            b.putString("leftTypeTwo", leftTypeTwo)
            f.arguments = b
            return f
        }
    }
}
