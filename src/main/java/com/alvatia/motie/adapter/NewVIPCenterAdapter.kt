/*
 * Builds a five-row VIP center screen in which each position has its own layout: a header with the
 * user's avatar, a four-column grid of VIP plans, an open-VIP button, a three-column grid of
 * privileges, and a row of links to other screens. The plan grid (MAdapter1) writes the chosen
 * plan's id and price into vipid and payMoney on the outer adapter. setVipBg rewrites isnoDownList
 * so only the tapped plan is flagged "1", then redraws the grid. The button row reads those fields
 * at click time, opens a PayDialog, sends the order through HttpMethod.openVip and passes the
 * response to PayUtils. On success it posts an event and asks the hosting NewVipActivity to
 * reload.
 */
package com.alvatia.motie.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.alvatia.motie.R
import com.alvatia.motie.activity.NewVipActivity
import com.alvatia.motie.activity.VIPCommonProblemActivity
import com.alvatia.motie.activity.VIPWorksActivity
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseAdapterOneType
import com.alvatia.motie.base.BaseHttp
import com.alvatia.motie.base.BaseLtViewHolder
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.ArtucleDetailBean
import com.alvatia.motie.model.NewPrivilegeListBean
import com.alvatia.motie.model.VIPCenterBean
import com.alvatia.motie.pay.PayUtils
import com.alvatia.motie.utils.DialogUtil
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.StringUtils
import com.alvatia.motie.utils.autoInflate
import com.alvatia.motie.utils.loadId
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.st
import com.alvatia.motie.utils.dialog.PayDialog
import com.alvatia.motie.utils.mlistener.OnPayListener
import com.alvatia.motie.utils.mlistener.OnPayTypeListener
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

/**
 * isnoDownList is indexed by plan position in MAdapter1, so it needs at least as many entries as
 * bean.vip_list; context must be an Activity for the pay flow.
 */
class NewVIPCenterAdapter(val context: Context, val bean: VIPCenterBean, var privilegeList: ArrayList<NewPrivilegeListBean>, var isnoDownList: ArrayList<String>) : RecyclerView.Adapter<BaseLtViewHolder>() {

    //开通的VIP
    var vipid: String? = null
    //开通VIP钱数
    var payMoney: Double? = null
    //支付方式
    var types: String = "2"
    /**
     * Counts MAdapter1.setData calls, so the default plan is chosen only on the first call and
     * only if that call is for item 0.
     */
    private var sum: Int = 1
    //每个位置对应一种布局
    override fun getItemViewType(position: Int): Int {
        // Using the position as the view type gives each of the five rows its own holder; any type
        // above 4 reaches the throwing else branch.
        return position
    }
    //创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): BaseLtViewHolder {
        return when (viewType) {
            0 -> BaseLtViewHolder(parent!!.autoInflate(R.layout.item_vip_center0_new))
            1 -> {
                val lp= ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Rows 1 and 3 are RecyclerViews built in code rather than inflated; setPadding
                // takes pixels.
                val recycler = RecyclerView(parent?.context?:null)
                recycler.layoutParams=lp
                recycler.setPadding(19, 0, 19, 0)
                return BaseLtViewHolder(recycler)
            }
            2 -> BaseLtViewHolder(parent!!.autoInflate(R.layout.item_vip_center2_new))
            3 -> {
                val lp= ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val recycler = RecyclerView(parent?.context?:null)
                recycler.setLayoutParams(lp)
                recycler.setPadding(0, 0, 0, 61)
                return BaseLtViewHolder(recycler)
            }
            4 -> BaseLtViewHolder(parent!!.autoInflate(R.layout.item_vip_center4))
            else -> throw NullPointerException()
        }
    }
    private var openVipRv: RecyclerView? = null
    override fun onBindViewHolder(holder: BaseLtViewHolder?, position: Int) {
        when (getItemViewType(position)) {
            // Row 0 shows the cached user's head image.
            0 -> holder!!.itemView.findViewById<ImageView>(R.id.ivImg).loadUrl(UserInfoCache.init().user.head_img, true, true, R.drawable.morentouxiang)
            1 -> {
                // The grid is kept in a field because setVipBg must refresh it later, so setVipBg
                // needs this row to have been bound first.
                openVipRv = holder!!.itemView as RecyclerView
                val manager = GridLayoutManager(context, 4)
                manager.orientation = GridLayoutManager.VERTICAL
                openVipRv?.layoutManager = manager
                openVipRv?.adapter = MAdapter1(context, bean.vip_list)
                openVipRv?.isFocusable = false
                // The background follows the night-mode flag each time the row binds.
                if (UserInfoCache.init().isNight()) {
                    openVipRv?.setBackgroundResource(R.color.white_ffffff_night)
                } else {
                    openVipRv?.setBackgroundResource(R.color.white_ffffff)
                }
            }
            // If no plan has been selected when this row binds, the button gets no listener on
            // that bind; once attached, the listener reads vipid and payMoney when tapped, so
            // later plan taps change what is paid.
            2 -> if (payMoney != null && vipid != null) {
                holder!!.itemView.findViewById<Button>(R.id.btn_open_vip).setOnClickListener {
                    var dialog: Dialog? = null
                    var payUtils: PayUtils? = null
                    val payDialog = PayDialog(context)
                    payDialog.setOnPayListener(object : OnPayTypeListener {
                        override fun OnPayType(type: Int, money: Double) {
                            types = if (type == 1) "1" else "2"
                            // The loading dialog stays up until dismissWaitDialog clears it.
                            dialog = DialogUtil.showLodingDialog(context as Activity)
                            // The amount comes from the PayDialog callback, not from payMoney, so
                            // 30.0 is sent as "30.0".
                            HttpMethod.openVip(context, money.toString(), types, vipid, object : BaseHttp {
                                override fun onhttpSuccess(data: String?, method: Int) {
                                    super.onhttpSuccess(data, method)
                                    // Created once per button tap and reused if the dialog reports
                                    // a pay type again during that tap.
                                    if (payUtils == null) {
                                        payUtils = PayUtils(context as Activity)
                                    }
                                    payUtils?.setOnPayListener(object : OnPayListener {
                                        override fun OnPaySuccess(type: Int) {
                                            Toast.makeText(context, R.string.pay_success, Toast.LENGTH_SHORT).show()
                                            // Subscribers get an empty ArtucleDetailBean as a
                                            // signal; the cast below requires the host to be a
                                            // NewVipActivity.
                                            EventBus.getDefault().post(ArtucleDetailBean())
                                            (context as NewVipActivity).getData4Http()
                                        }

                                        override fun OnPayFailed(type: Int, message: String?) {
                                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                                        }

                                    })
                                    // The server response is handed unchanged to PayUtils together
                                    // with the numeric pay type.
                                    payUtils?.pay(types.toInt(), data)
                                }

                                override fun dismissWaitDialog() {
                                    super.dismissWaitDialog()
                                    dialog?.dismiss()
                                    dialog = null
                                }
                            })
                        }
                    })
                    // The dialog opens with the price of the currently selected plan.
                    payDialog.showDialog(payMoney!!)

                }

            }
            3 -> {
                val recycler = holder!!.itemView as RecyclerView
                val manager = GridLayoutManager(context, 3)
                manager.orientation = GridLayoutManager.VERTICAL
                recycler.layoutManager = manager
                recycler.adapter = MAdapter3(context, privilegeList)
                recycler.isFocusable = false
                if (UserInfoCache.init().isNight()) {
                    recycler.setBackgroundResource(R.color.white_ffffff_night)
                } else {
                    recycler.setBackgroundResource(R.color.white_ffffff)
                }
            }
            4 -> {
                // Row 4 links to the common-questions and works screens.
                holder!!.itemView.findViewById<TextView>(R.id.tv1).setOnClickListener {
                    context.startActivity<VIPCommonProblemActivity>()
                }
                holder.itemView.findViewById<TextView>(R.id.tv2).setOnClickListener {
                    context.startActivity<VIPWorksActivity>()
                }
            }
        }

    }
    //VIP套餐item
    inner class MAdapter1(context: Context, list: ArrayList<VIPCenterBean.VipListBean>?) : BaseAdapterOneType<VIPCenterBean.VipListBean>(context, list, R.layout.item_vip_center1_new), OnPayTypeListener, BaseHttp,OnPayListener {
        override fun OnPaySuccess(type: Int) {

        }

        override fun OnPayFailed(type: Int, message: String?) {

        }

        override fun OnPayType(type: Int, money: Double) {

        }

        /**
         * As an inner class, this adapter reads and writes the outer adapter's vipid, payMoney and
         * sum.
         */
        override fun setData(v: View, b: VIPCenterBean.VipListBean, i: Int) {
            // Makes the first plan the default selection once, so the pay button has a plan before
            // any tap.
            if (sum == 1) {
                if (i == 0) {
                    vipid = b.id
                    payMoney = b.money.toDouble()
                }
                vipid
            }
            sum++
            v.findViewById<TextView>(R.id.tvTitle).st(b.v_name)
            v.findViewById<TextView>(R.id.tvChaoZhi).visibility = if (StringUtils.isEquals("1", b.type)) View.VISIBLE else View.GONE

            // Flag "1" marks the selected plan: it shows the red corner badge and text and uses
            // the selected background; an index outside isnoDownList throws.
            val isnoDown = isnoDownList.get(i)
            v.findViewById<ImageView>(R.id.right_bottom_red).visibility = if (StringUtils.isEquals("1", isnoDown)) View.VISIBLE else View.GONE
            v.findViewById<TextView>(R.id.right_bottom_right).visibility = if (StringUtils.isEquals("1", isnoDown)) View.VISIBLE else View.GONE
            if (StringUtils.isEquals("1", isnoDown)) {
                v.findViewById<RelativeLayout>(R.id.all_relativelayout).setBackgroundResource(R.drawable.bg_downopenvip_money)
            } else {
                v.findViewById<RelativeLayout>(R.id.all_relativelayout).setBackgroundResource(R.drawable.bg_openvip_money)

            }

            v.findViewById<TextView>(R.id.tvMoney).st("¥" + b.money)
            v.findViewById<TextView>(R.id.tvLowMoney).st("¥" + b.old_money)
            // Assigning flags replaces every other paint flag on the text with only
            // strike-through.
            v.findViewById<TextView>(R.id.tvLowMoney).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG // 加删除线

            // Tapping a plan stores its id and price, then highlights it through setVipBg.
            v.setOnClickListener {
                vipid = b.id
                payMoney = b.money.toDouble()
                setVipBg(i)
            }
        }

    }
    /**
     * 选中VIP背景金额变色
     */
    fun setVipBg(position: Int?) {
        // Example: ["1","0","0"] with position 2 becomes ["0","0","1"]; a null position sets every
        // entry to "0".
        for (i in 0 until isnoDownList.size) {
            if (position == null || position != i) {
                isnoDownList.set(i,"0")
            } else {
                isnoDownList.set(i ,"1")
            }
        }
        // Rebinding the whole plan grid makes every item reread its flag from isnoDownList.
        openVipRv!!.adapter.notifyDataSetChanged()
    }

    //权益item
    class MAdapter3(context: Context, privilegeLists: ArrayList<NewPrivilegeListBean>?) : BaseAdapterOneType<NewPrivilegeListBean>(context, privilegeLists, R.layout.item_vip_center3) {
        override fun setData(v: View, b: NewPrivilegeListBean, i: Int) {
            v.findViewById<ImageView>(R.id.ivImg3).loadId(b.img)
            v.findViewById<TextView>(R.id.tvName3).st(b.name)
        }

        override fun onBindViewHolder(holder: BaseLtViewHolder?, position: Int) {
            // Positions past the real list get an empty bean, which draws blank cells.
            if (position >= ListUtil.getSize(list)) {
                setData(holder!!.itemView, NewPrivilegeListBean(), position)
            } else {
                super.onBindViewHolder(holder, position)
            }
        }

        override fun getItemCount(): Int {
            // Rounds the count up to a multiple of three so the last row is full, for example 7
            // items give (7/3+1)*3 = 9 cells, while 6 stays 6 and 0 stays 0.
            return if (super.getItemCount() % 3 == 0) super.getItemCount() else (super.getItemCount() / 3 + 1) * 3
        }
    }
    override fun getItemCount(): Int {
        // The five fixed rows match view types 0 to 4.
        return 5
    }
}
