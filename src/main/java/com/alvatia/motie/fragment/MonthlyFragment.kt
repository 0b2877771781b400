/*
 * Shows the user's monthly passes as a paged list by supplying BaseListFragment with the row
 * layout, request code, bean class and request. getData4Http sends the current page with the
 * logged-in user's id and token, passing this fragment as the callback. setData binds each
 * MonthlyBean row according to its state, and a separate layout is inflated for the empty case.
 */
package com.alvatia.motie.fragment

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.alvatia.motie.R
import com.alvatia.motie.activity.History2Activity
import com.alvatia.motie.activity.HistoryActivity
import com.alvatia.motie.base.BaseListFragment
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.MonthlyBean

class MonthlyFragment : BaseListFragment<MonthlyBean>() {
    override fun getLayoutId(): Int {
        return R.layout.monthly_recycler_item
    }

    override fun getHttpType(): Int {
        return HttpMethod.HTTP_MY_MONTHLY
    }

    override fun getClazz(): Class<MonthlyBean> {
        return MonthlyBean::class.java
    }

    /**
     * The user id and token are read from mUser.user at call time, and page is sent as a string,
     * so page 3 becomes "3".
     */
    override fun getData4Http() {
        val loginBeamTip = mUser.user

        HttpMethod.getMyMonthly(context, loginBeamTip.user_id, page.toString(), loginBeamTip.token, this)
    }

    /**
     * Inflated with no parent, so the returned view carries no layout params from a container.
     */
    override fun getNoItemView(): View?  {
        return View.inflate(context, R.layout.nomonthly_item, null)
    }
    override fun isUp(): Boolean {
        return true
    }

    override fun isDown(): Boolean {
        return true
    }


    override fun setData(v: View, b: MonthlyBean, i: Int) {

        // The end date follows a fixed prefix, and a null end_time would be joined in as the text
        // "null".
        v.findViewById<TextView>(R.id.monthly_time).text = "有效期至" + b.end_time
        var status = b!!.state
        // State 1 is the only usable case: it gets red status text, the usable background, a
        // visible status block and a click handler on the status text.
        if (status == 1) {//可使用(可开通)
            v.findViewById<TextView>(R.id.tv_status).text = resources.getString(R.string.now_use)
            v.findViewById<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.color_e12929))
            v.findViewById<RelativeLayout>(R.id.monthly_this_rela).setBackgroundResource(R.drawable.yuepiao_keshiyong)
            v.findViewById<RelativeLayout>(R.id.relative_status).visibility = View.VISIBLE
            v.findViewById<TextView>(R.id.tv_status).setOnClickListener {
                // The target screen is chosen on tap, not on bind: isLogin() equal to 1 opens
                // History2Activity, and any other value opens HistoryActivity.
                if (mUser.isLogin() == 1) {
                    context.startActivity(Intent(context, History2Activity::class.java))
                } else {
                    context.startActivity(Intent(context, HistoryActivity::class.java))
                }
            }
        } else if (status == 2) {
            // State 2 and every other state share grey text, the unusable background and a hidden
            // status block. They differ only in the string shown, which is ous_use for 2 and
            // ous_not_use otherwise.
            v.findViewById<RelativeLayout>(R.id.monthly_this_rela).setBackgroundResource(R.drawable.yuepiao_bukeshiyong)
            v.findViewById<TextView>(R.id.tv_status).text = resources.getString(R.string.ous_use)
            v.findViewById<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.text_color_999999))
            v.findViewById<RelativeLayout>(R.id.relative_status).visibility = View.GONE
        } else {
            v.findViewById<TextView>(R.id.tv_status).text = resources.getString(R.string.ous_not_use)
            v.findViewById<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.text_color_999999))
            v.findViewById<RelativeLayout>(R.id.monthly_this_rela).setBackgroundResource(R.drawable.yuepiao_bukeshiyong)
            v.findViewById<RelativeLayout>(R.id.relative_status).visibility = View.GONE
        }

    }
}
