/*
 * Shows the signed-in user's VIP purchase records as a vertical list. initView installs an adapter
 * over a null list, and initData shows the wait dialog and requests the open list, passing this
 * activity as the callback. The reply reaches onhttpSuccess, which parses it into VIPOpenListBean
 * objects and swaps in a new MAdapter. MAdapter binds each record's name, amount, validity dates,
 * order number, open time and payment method into one row.
 */
package com.alvatia.motie.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.base.BaseLtAdapterOneTypeNoDown
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.VIPOpenListBean
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.StringUtils
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.st
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import kotlinx.android.synthetic.main.activity_vipopen_record.*
import java.text.SimpleDateFormat
import java.util.Date

class VIPOpenRecordActivity : BaseActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_vipopen_record)
        (tv_title as TextView).text = getString(R.string.open_list)

        left_LL.setOnClickListener { finish() }

        // The list starts with an adapter over a null list, and swipe-to-refresh is turned off, so
        // rows change only when onhttpSuccess sets a new adapter.
        rv.setRVOrientation(this, LtrvOrientation.VERTICAL_LISTVIEW).setAdapter(MAdapter(this, null))
                .swipeRefreshLayout.isEnabled = false
    }

    override fun initData() {
        showWaitDialog()
        HttpMethod.getVIPOpenList(this, this)
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_GET_VIP_OPEN_LIST -> {//开通列表
                // If the reply is not a JSON array of VIPOpenListBean, a busy toast is shown and
                // the method returns, leaving the empty adapter in place.
                val mVIPOpenListBeanList = try {
                    JSONObject.parseArray(data, VIPOpenListBean::class.java)
                } catch (e: Exception) {
                    ToastUtil.showToast(getString(R.string.service_busy))
                    LogUtil.e("lllttt", "onhttpSuccess : ${e.message}")
                    return
                }

                // A fresh adapter replaces the old one instead of updating its list.
                rv.setAdapter(MAdapter(this, mVIPOpenListBeanList as ArrayList<VIPOpenListBean>?))
            }
        }
    }

    class MAdapter(context: Context, list: ArrayList<VIPOpenListBean>?) : BaseLtAdapterOneTypeNoDown<VIPOpenListBean>(context, list, R.layout.item_vip_open_list) {

        @SuppressLint("SimpleDateFormat")
        override fun setData(v: View, b: VIPOpenListBean, i: Int) {

            val tvTitle = v.findViewById(R.id.tvTitle) as TextView
            tvTitle.st(b.v_name)

            val tvMoney = v.findViewById(R.id.tvMoney) as TextView
            tvMoney.st(b.money)

            //有效期
            val sdr = SimpleDateFormat("yyyy年MM月dd日")
            // The three times are strings of seconds since the epoch, turned into milliseconds by
            // multiplying by 1000L. For example, "1600000000" becomes 1600000000000. A blank or
            // non-numeric value makes parseInt throw while the row is being bound.
            val start = Integer.parseInt(b.start_time)
            val create = Integer.parseInt(b.create_time)
            val end = Integer.parseInt(b.end_time)
            // No time zone is set on sdr, so the dates are formatted in the device's default zone.
            val startTime = sdr.format(Date(start * 1000L))
            val createTime = sdr.format(Date(create * 1000L))
            val endTime = sdr.format(Date(end * 1000L))

            val tvTermOfValidity = v.findViewById(R.id.tvTermOfValidity) as TextView
            tvTermOfValidity.st("有效期: $startTime - $endTime")

            //订单号
            val tvOrderCode = v.findViewById(R.id.tvOrderCode) as TextView
            // A null order_on appears as the text "null" because of the string template.
            tvOrderCode.st("订单号: ${b.order_on}")

            //开通时间
            val tvOpenTime = v.findViewById(R.id.tvOpenTime) as TextView
            tvOpenTime.st("开通时间: $createTime")

            //支付方式
            val tvPayType = v.findViewById(R.id.tvPayType) as TextView
            // Pay code "1" shows Alipay and "4" shows free. Any other value, including null, shows
            // WeChat pay.
            tvPayType.st("支付方式: ${if (StringUtils.isEquals("1", b.pay)) "支付宝支付" else if (StringUtils.isEquals("4", b.pay)) "免费" else "微信支付 "}")
        }
    }

}
