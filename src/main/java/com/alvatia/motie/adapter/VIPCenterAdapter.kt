/*
 * Builds a fixed five-row VIP center screen from one VIPCenterBean. The rows are a header with the
 * cached user's avatar and membership status, a nested list of plans, a static layout, a
 * three-column privilege grid, and a row of links to other screens. Each row's position is also
 * its view type, so creating and binding both switch on the same values 0 to 4. Tapping a plan
 * opens a PayDialog, and the chosen pay type starts an openVip request. A successful response goes
 * to PayUtils, and a successful payment makes the hosting NewVipActivity reload its data.
 */
package com.alvatia.motie.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.alvatia.motie.R
import com.alvatia.motie.activity.NewVipActivity
import com.alvatia.motie.activity.VIPCommonProblemActivity
import com.alvatia.motie.activity.VIPWorksActivity
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseAdapterOneType
import com.alvatia.motie.base.BaseHttp
import com.alvatia.motie.base.BaseLtViewHolder
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.VIPCenterBean
import com.alvatia.motie.pay.PayUtils
import com.alvatia.motie.utils.DialogUtil
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.StringUtils
import com.alvatia.motie.utils.autoInflate
import com.alvatia.motie.utils.dialog.PayDialog
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.mlistener.OnPayListener
import com.alvatia.motie.utils.mlistener.OnPayTypeListener
import com.alvatia.motie.utils.st

import kotlinx.android.synthetic.main.item_vip_center0.view.*
import kotlinx.android.synthetic.main.item_vip_center1.view.*
import kotlinx.android.synthetic.main.item_vip_center3.view.*
import kotlinx.android.synthetic.main.item_vip_center4.view.*

import org.jetbrains.anko.startActivity

class VIPCenterAdapter(val context: Context, val bean: VIPCenterBean) : RecyclerView.Adapter<BaseLtViewHolder>() {
    override fun onBindViewHolder(holder: BaseLtViewHolder?, position: Int) {
        // Because getItemViewType returns the position, each row index picks its own branch here.
        when (getItemViewType(position)) {
            0 -> {
                holder!!.itemView.apply {
                    ivImg.loadUrl(UserInfoCache.init().user.head_img, true, true, R.drawable.morentouxiang)
                    tvName.st(bean.user_list.nickname)
                    // When is_member is "1", the end_time text is followed by member_time; any
                    // other value shows the open_vip prompt instead.
                    tvEndTime.st(if (StringUtils.isEquals("1", bean.user_list.is_member)) context.getString(R.string.end_time) + bean.user_list.member_time else context.getString(R.string.open_vip))
                }
            }
            1 -> {
                holder!!.itemView.apply {
                    this as RecyclerView
                    val layoutManager = LinearLayoutManager(context)
                    layoutManager.orientation = LinearLayoutManager.VERTICAL
                    this.layoutManager = layoutManager
                    // A new MAdapter1 is built on every bind of row 1, so its payDialog, vipid and
                    // type fields last only until the row is bound again.
                    this.adapter = MAdapter1(context, bean.vip_list as ArrayList<VIPCenterBean.VipListBean>?)
                    isFocusable = false
                }
            }
            // Row 2 inflates item_vip_center2 and binds no data.
            2 -> {

            }
            3 -> {
                holder!!.itemView.apply {
                    this as RecyclerView
                    // Three spans match MAdapter3, which pads its count to a multiple of 3 so the
                    // last grid row is full.
                    val layoutManager = GridLayoutManager(context, 3)
                    layoutManager.orientation = LinearLayoutManager.VERTICAL
                    this.layoutManager = layoutManager
                    this.adapter = MAdapter3(context, bean.privilege_list as ArrayList<VIPCenterBean.PrivilegeListBean>?)
                    isFocusable = false
                    setBackgroundResource(R.color.white_ffffff)
                }
            }
            4 -> {
                holder!!.itemView.apply {
                    tv1.setOnClickListener {
                        context.startActivity<VIPCommonProblemActivity>()
                    }
                    tv2.setOnClickListener {
                        context.startActivity<VIPWorksActivity>()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): BaseLtViewHolder {
        // Rows 1 and 3 are bare RecyclerViews made in code, which is what the `this as
        // RecyclerView` casts in onBindViewHolder rely on. Any type outside 0 to 4 throws.
        when (viewType) {
            0 -> return BaseLtViewHolder(parent?.autoInflate(R.layout.item_vip_center0)!!)
            1 -> return BaseLtViewHolder(RecyclerView(parent?.context).apply { layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT) })
            2 -> return BaseLtViewHolder(parent?.autoInflate(R.layout.item_vip_center2)!!)
            3 -> return BaseLtViewHolder(RecyclerView(parent?.context).apply { layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT) })
            4 -> return BaseLtViewHolder(parent?.autoInflate(R.layout.item_vip_center4)!!)
            else -> throw NullPointerException()
        }
    }

    override fun getItemCount(): Int {
        // The count stays at 5 whatever the bean holds; empty lists only leave the nested rows
        // empty.
        return 5
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Binds plan rows and runs the payment chain: a click stores vipid, OnPayType stores type and
     * sends openVip with this as callback, and onhttpSuccess pays with that type. vipid must be
     * set before OnPayType and type before onhttpSuccess, because each step reads the field the
     * step before it wrote.
     */
    inner class MAdapter1(context: Context, list: ArrayList<VIPCenterBean.VipListBean>?) : BaseAdapterOneType<VIPCenterBean.VipListBean>(context, list, R.layout.item_vip_center1), OnPayTypeListener, BaseHttp, OnPayListener {
        var payDialog: PayDialog? = null
        var vipid: String = ""

        override fun setData(v: View, b: VIPCenterBean.VipListBean, position: Int) {
            v.apply {
                tvTitle.st(b.v_name)
                tvContent.st(b.content)
                tvContent.visibility = if (TextUtils.isEmpty(b.content)) View.GONE else View.VISIBLE
                tvChaoZhi.visibility = if (StringUtils.isEquals("1", b.type)) View.VISIBLE else View.GONE
                tvTuiJian.visibility = if (StringUtils.isEquals("1", b.is_recommend)) View.VISIBLE else View.GONE
                tvMoney.st(b.money)
                tvLowMoney.st("¥" + b.old_money)
                // Strikes through the old price shown next to the current money.
                tvLowMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                tvOpen.setOnClickListener {
                    // One PayDialog per MAdapter1 is created on the first click and reused for
                    // every plan row.
                    if (payDialog == null) {
                        payDialog = PayDialog(context)
                        payDialog?.setOnPayListener(this@MAdapter1)
                    }
                    vipid = b.id
                    // The dialog is given the fixed amount 0.01 rather than b.money. The money
                    // that OnPayType later receives is what openVip sends.
                    payDialog?.showDialog(0.01)
                }
            }
        }

        override fun handleResult(data1: String?, encoding: Int, method: Int) {
            super.handleResult(data1, encoding, method)
        }

        override fun onhttpSuccess(data: String?, method: Int) {
            super.onhttpSuccess(data, method)
            // PayUtils is created once, which needs context to be an Activity. The stored type
            // string ("1" or "2") is parsed back to an Int for the pay call, along with the server
            // response.
            if (payUtils == null) payUtils = PayUtils(context as Activity)
            payUtils?.setOnPayListener(this)
            payUtils?.pay(type.toInt(), data)
        }

        override fun onhttpFailed(message: String?, method: Int) {
            super.onhttpFailed(message, method)
        }

        var payUtils: PayUtils? = null
        /**
         * The cast needs the host to be a NewVipActivity; getData4Http reloads the screen so
         * membership changes appear.
         */
        override fun OnPaySuccess(type: Int) {
            (context as NewVipActivity).getData4Http()
        }

        override fun OnPayFailed(type: Int, message: String?) {

        }

        var type: String = ""
        var dialog: Dialog? = null
        override fun OnPayType(type: Int, money: Double) {
            // Only 1 maps to "1"; any other pay type, for example 2 or 3, becomes "2".
            this.type = if (type == 1) "1" else "2"
            dialog = DialogUtil.showLodingDialog(context as Activity)
            // vipid comes from the plan row tapped last, since every row writes the same field.
            HttpMethod.openVip(context, money.toString(), this.type, vipid, this)
        }

        override fun dismissWaitDialog() {
            super.dismissWaitDialog()
            // Setting the field to null means the next OnPayType creates a fresh loading dialog
            // instead of touching a dismissed one.
            dialog?.dismiss()
            dialog = null
        }
    }

    /**
     * Binds each privilege's round image and name into the three-column grid.
     */
    class MAdapter3(context: Context, list: ArrayList<VIPCenterBean.PrivilegeListBean>?) : BaseAdapterOneType<VIPCenterBean.PrivilegeListBean>(context, list, R.layout.item_vip_center3) {
        override fun setData(v: View, b: VIPCenterBean.PrivilegeListBean, position: Int) {
            v.apply {
                ivImg3.loadUrl(b.img, isYuan = true)
                tvName3.st(b.name)
            }
        }

        // Padding cells beyond the list are bound with an empty bean
        override fun onBindViewHolder(holder: BaseLtViewHolder?, position: Int) {
            // Positions past the real data are padding cells, for example positions 4 and 5 when
            // there are 4 privileges and the count is 6.
            if (position >= ListUtil.getSize(list)) {
                setData(holder!!.itemView, VIPCenterBean.PrivilegeListBean(), position)
            } else {
                super.onBindViewHolder(holder, position)
            }
        }

        // Rounds the count up to fill the last row of the 3-column grid
        override fun getItemCount(): Int {
            val i = super.getItemCount()
            // Example: 7 items gives (7 / 3 + 1) * 3 = 9 cells, so 2 are padding; 6 items stay 6
            // and 0 stays 0.
            return if (i % 3 == 0) super.getItemCount() else (i / 3 + 1) * 3
        }
    }

}
