/*
 * Lets the user write a reason for reporting another user and submits it. The report type and the
 * target user's id come from the launching intent's extras. The activity is the TextWatcher for
 * the input, so it cleans each edit and keeps the length counter current. It is also the click
 * listener for the submit button in the title bar. A successful report shows a toast and closes
 * the screen.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import com.alvatia.motie.R
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.utils.TextUtil
import kotlinx.android.synthetic.main.activity_report_message.*

class ReportMessageActivity : BaseActivity() , View.OnClickListener , TextWatcher {

    private var otherUserId: String? = null
    private var reportType: String? = null

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    // Runs on every edit. If TextUtil.stringFilter changes the text, the cleaned text is written
    // back and the cursor moves to its end. That setText fires this watcher again, and the counter
    // only updates on a pass where the text comes through the filter unchanged.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val stringFilter = TextUtil.stringFilter(s.toString())
        if (s.toString() != stringFilter) {
            insert_report_edt.setText(SpannableStringBuilder(stringFilter))
            val hotNameLength = stringFilter.length
            //设置新的光标所在位置
            insert_report_edt.setSelection(hotNameLength)
        } else {
            // Only shows, for example, "12/150"; nothing in this method stops input past 150
            // characters.
            text_num.text = stringFilter.length.toString() + "/150"
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_right ->{//提交
                val edt = insert_report_edt.text.toString().trim()
                // Whitespace-only input is trimmed to empty, so the tap is ignored without any
                // message.
                if(edt.isNotEmpty()){
                    HttpMethod.getReportMessage(this, mUser.user.user_id, otherUserId,edt, reportType,mUser.user.token,this)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_report_message)
        val mUserInfoCache = UserInfoCache.init()
        if (mUserInfoCache.isNight) {
            all_linear.setBackgroundColor(resources.getColor(R.color.main_color_night))
        }
        // The extras must be present; launching without any throws a NullPointerException here.
        val bundle = intent.extras!!
        reportType = bundle.getString("type")
        otherUserId = bundle.getString("otherUserId")
        left_LL.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        tv_title.text = "举报原因"
        tv_right.text = "提交"
        tv_right.setOnClickListener(this)
        insert_report_edt.addTextChangedListener(this)
    }

    override fun initData() {

    }

    // The base handler runs first; only the report result closes the screen.
    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when(method){
            HttpMethod.HTTP_REPORT_MESSAGE ->{
                toast("举报完成")
                finish()
            }
        }
    }
}
