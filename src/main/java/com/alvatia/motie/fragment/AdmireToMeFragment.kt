/*
 * Loads the payments other users made to the signed-in user, one page at a time, and binds each
 * PayInBean into a row. onhttpSuccess parses the response itself so it can also show a header with
 * the pay_all total. On page 1 it clears mList, then it appends pay_in. It then adds or removes
 * that single header depending on whether any rows remain.
 */
package com.alvatia.motie.fragment

import android.view.View
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.app.App
import com.alvatia.motie.base.BaseListFragment
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.AdmireToMeBean
import com.alvatia.motie.utils.JChineseConvertorUtils

class AdmireToMeFragment : BaseListFragment<AdmireToMeBean.PayInBean>() {
    override fun getLayoutId(): Int = R.layout.admire_toother_item

    override fun getHttpType(): Int = HttpMethod.HTTP_ADMIRE_TOME

    override fun getClazz(): Class<AdmireToMeBean.PayInBean> = AdmireToMeBean.PayInBean::class.java

    override fun getData4Http() {
        HttpMethod.getAdmireToMe(context, mUser.user.user_id, page, mUser.user.token, this@AdmireToMeFragment)
    }

    /**
     * Inflated at most once while the list has rows; set back to null when the list empties, so
     * the next non-empty response inflates and adds a new header.
     */
    var headView: View? = null
    /**
     * Name and article go through JChineseConvertorUtils only when App.isSimplified() is false; a
     * null field leaves whatever text the view already holds.
     */
    override fun setData(v: View, b: AdmireToMeBean.PayInBean, i: Int) {
        if (b.user_name != null) {
            if (App.isSimplified()) {
                v.findViewById<TextView>(R.id.other_name).text = b.user_name
            } else {
                v.findViewById<TextView>(R.id.other_name).text = JChineseConvertorUtils.formatText(b.user_name)
            }

        }


        if (b.article != null) {
            if (App.isSimplified()) {
                v.findViewById<TextView>(R.id.artical_name).text = b.article
            } else {
                v.findViewById<TextView>(R.id.artical_name).text = JChineseConvertorUtils.formatText(b.article)
            }

        }

        v.findViewById<TextView>(R.id.time).text = b.create_time
        // A null amount shows "¥0"; otherwise the value is shown as is, e.g. pay_money "12.5"
        // shows "¥12.5".
        if (b.pay_money == null) {
            v.findViewById<TextView>(R.id.money).text = "¥0"
        } else {
            v.findViewById<TextView>(R.id.money).text = "¥${b.pay_money}"
        }
    }

    override fun getNoItemView(): View? {
        var v = View.inflate(context, R.layout.noadmire_me, null)
        return v
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        if (method == getHttpType()) {

            srl.isRefreshing = false
            val mTList = JSONObject.parseObject(data, AdmireToMeBean::class.java)
            // Page 1 is a fresh load, so rows from earlier pages are dropped before the new ones
            // are appended.
            if (page == 1) mList.clear()
            if (mTList?.pay_in != null) {
                mList.addAll(mTList.pay_in!!)
            }
            if (mList.size == 0) {
                // The header at index 0 is removed only if the adapter reports one, so an empty
                // list never shows a total.
                if (adapter?.headListSize != 0) adapter?.removeHeadView(0)
                headView = null
            } else {

                if (headView == null) {
                    headView = View.inflate(context, R.layout.admire_tome_headerview, null)
                    adapter?.addHeadView(headView!!)
                }
                // The total is written only from page-1 responses; later pages leave the header's
                // value as it was.
                if (page == 1) {
                    if (mTList.pay_all == null) {
                        headView!!.findViewById<TextView>(R.id.all_money).setText("0")
                    } else {
                        headView!!.findViewById<TextView>(R.id.all_money).setText(mTList.pay_all)
                    }
                }


            }



            // When isUp() is true, the adapter is told whether this page came back full, e.g. with
            // MAX 10, a page of 7 passes false.
            if (isUp()) {
                adapter?.setRefresh(mTList.pay_in!!.size == MAX)
            } else {
                adapter?.notifyDataSetChanged()
            }


        }
    }
}
