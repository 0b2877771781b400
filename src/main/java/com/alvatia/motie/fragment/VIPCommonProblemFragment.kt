/*
 * Shows a list of VIP questions and answers that is fetched once, when the fragment's data is
 * initialised. initData configures the recycler view and sends the request with this fragment as
 * callback. onhttpSuccess parses the reply and installs an MAdapter that renders each question and
 * answer pair.
 */
package com.alvatia.motie.fragment

import android.content.Context
import android.view.View
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseFragment
import com.alvatia.motie.base.BaseLtAdapterOneTypeNoDown
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.VIPQuestionBean
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.st
import com.lt.ltviews.lt_recyclerview.LTRecyclerView
import com.lt.ltviews.lt_recyclerview.LtrvOrientation

import java.util.ArrayList

class VIPCommonProblemFragment : BaseFragment() {

    override fun getViewId(): Int {
        return R.layout.layout_ltrecyclerview
    }


    override fun initWidget(parent: View) {

    }

    override fun initData() {
        // Sets up a vertical list with a divider argument of 1 and turns pull-to-refresh off, so
        // the list is only loaded by the request below.
        view!!.findViewById<LTRecyclerView>(R.id.rv)
                .setRVOrientation(context, LtrvOrientation.VERTICAL_LISTVIEW)
                .addItemDecoration_line(1)
                .getSwipeRefreshLayout()
                .setEnabled(false)

        showWaitDialog()
        HttpMethod.getVIPQuestion(context, this)

    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_GET_VIP_QUESTION-> {
                var questionList: List<VIPQuestionBean>
                // If parsing fails, the service_busy toast is shown, the message is logged and no
                // adapter is set.
                try {
                    questionList = JSONObject.parseArray(data, VIPQuestionBean::class.java)
                } catch (e: Exception) {
                    ToastUtil.showToast(getString(R.string.service_busy))
                    LogUtil.e("lllttt", "onhttpSuccess : ${e.message}")
                    return
                }
                view!!.findViewById<LTRecyclerView>(R.id.rv).setAdapter(MAdapter(context, questionList as ArrayList<VIPQuestionBean>?))
            }

        }
    }

    class MAdapter(context: Context, list: ArrayList<VIPQuestionBean>?) : BaseLtAdapterOneTypeNoDown<VIPQuestionBean>(context, list, R.layout.item_vip_question) {
        override fun setData(v: View, b: VIPQuestionBean, i: Int) {
            // The question and the answer each get a fixed label prefix and are set through the st
            // extension.
            v.findViewById<TextView>(R.id.tvTitle).st("问: ${b.question}")
            v.findViewById<TextView>(R.id.tvContent).st("答: ${b.answer}")
        }
    }
}
