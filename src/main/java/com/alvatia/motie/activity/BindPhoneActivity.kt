/*
 * Screen for binding a phone number or changing the bound one; the mode comes from the
 * "isnoBindPhone" extra, where 1 means bind. In bind mode initView hides the old-number fields.
 * The two buttons go through onClick to getCode, which requests an SMS code with type "3" for bind
 * or "4" for change, and to getBindPhoneAndCode, which validates the input and sends
 * updateAndBindTelephone with the same type. The activity is its own HTTP callback: a successful
 * code request starts the 60-second TimeCount on the code button, and onDestroy cancels it.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.utils.NumberUtil
import com.alvatia.motie.utils.TimeCount

/**
 * 绑定  修改手机号码
 */
class BindPhoneActivity : BaseActivity(), View.OnClickListener {
    /**
     * Countdown tied to the get-code button. It is created in initView and started only after a
     * code request succeeds.
     */
    private var timeCount: TimeCount? = null

    /**
     * 1 selects bind mode. Any other value selects change mode, including the 0 that getInt
     * returns when the extra is missing.
     */
    private var isno: Int? = null
    private var type: String? = null
    private var newTelephone: String? = null

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_bind_phone)
        // 60000 ms in total with 1000 ms ticks, which gives a 60-second wait before the code can
        // be requested again.
        timeCount = TimeCount(60000, 1000, findViewById(R.id.get_bindphone_code) as TextView)
        val intent = intent
        var bundle = intent.extras
        // The activity must be started with extras; bundle!! throws otherwise.
        isno = bundle!!.getInt("isnoBindPhone")
        if (isno != null && isno == 1) {//绑定
            //隐藏旧号码的输入view
            var l = findViewById(R.id.old_phone) as TextView
            l.visibility = View.GONE
            var line = findViewById(R.id.bindphone_one) as EditText
            line.visibility = View.GONE
            //重定义设置手机号title
            var p1 = findViewById(R.id.new_phone) as TextView
            p1.setText("手机号")
            (findViewById(R.id.tv_title) as TextView).setText("绑定手机号")
        } else {//修改
            (findViewById(R.id.tv_title) as TextView).text = "修改手机号"
        }
        (findViewById(R.id.tv_right) as TextView).text = ""
        (findViewById(R.id.left_LL) as LinearLayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                finish()
            }
        })
        (findViewById(R.id.get_bindphone_code) as TextView).setOnClickListener(this)
        (findViewById(R.id.btn_bindphone) as Button).setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.get_bindphone_code -> {//获取验证码
                getCode()
            }
            R.id.btn_bindphone -> {//绑定或者，修改手机号
                getBindPhoneAndCode()
            }
        }
    }

    /**
     * 获取验证码
     */
    private fun getCode() {
        var et1 = findViewById(R.id.bindphone_one) as EditText
        var old_phone = et1.text.toString().trim()
        var et2 = findViewById(R.id.bindphone_tow) as EditText
        var nPhone = et2.text.toString().trim()
        // Both modes send the code to the new number. Only the type differs: "3" for bind and "4"
        // for change.
        if (isno != null && isno == 1) {//绑定请求验证码（只需要验证新号码）
            if (!NumberUtil.isMobileNO(nPhone)) {
                toast(resources.getString(R.string.correct_mobile))
                return
            }
            if (nPhone.length > 0) {//手机号
                HttpMethod.getVerificationCode(this@BindPhoneActivity, this, nPhone, "3")
            } else {
                toast(resources.getString(R.string.correct_mobile))
            }

        } else {//修改
            if (!NumberUtil.isMobileNO(nPhone)) {
                toast(resources.getString(R.string.correct_mobile))
                return
            }
            if (nPhone.length > 0) {//手机号
                HttpMethod.getVerificationCode(this@BindPhoneActivity, this, nPhone, "4")
            } else {
                toast(resources.getString(R.string.correct_mobile))
            }

        }
    }

    /**
     * 绑定手机号或者修改手机号码
     */
    private fun getBindPhoneAndCode() {
        var et2 = findViewById(R.id.bindphone_tow) as EditText
        var newPhone = et2.text.toString().trim()

        var et1 = findViewById(R.id.bindphone_one) as EditText
        var oldPhone = et1.text.toString().trim()

        var etCode = findViewById(R.id.insert_bindphone_code) as EditText
        var code = etCode.text.toString().trim()

        if (!NumberUtil.isMobileNO(newPhone)) {//验证手机号码
            toast(resources.getString(R.string.correct_mobile))
            return
        }
        if (!(newPhone.length > 0)) {
            toast(resources.getString(R.string.correct_mobile))
            return
        }
        // Bind mode also requires a non-empty code. Change mode instead requires a valid,
        // non-empty old number and does not check the code at this point.
        if (isno != null && isno == 1) {//绑定手机号  （也需要判断验证码）
            if (!(code.length > 0)) {
                toast(resources.getString(R.string.correct_identifing_code))
                return
            }
        } else {//修改

            if (!NumberUtil.isMobileNO(oldPhone)) {
                toast(resources.getString(R.string.correct_mobile))
                return
            }
            if (!(oldPhone.length > 0)) {
                toast(resources.getString(R.string.correct_mobile))
                return
            }
        }
        //验证成功  准备调接口绑定新的手机号
        if (isno != null && isno == 1) {//绑定
            type = "3"
            newTelephone = newPhone
            HttpMethod.updateAndBindTelephone(this@BindPhoneActivity, mUser?.user?.user_id, newPhone, code,type, mUser.user.token, this@BindPhoneActivity)
        } else {//修改
            type = "4"
            newTelephone = newPhone
            HttpMethod.updateAndBindTelephone(this@BindPhoneActivity, mUser?.user?.user_id, newPhone, code,type, mUser.user.token, this@BindPhoneActivity)
        }
    }


    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            // Only a successful code request starts the countdown; if the request fails, the
            // countdown is not started.
            HttpMethod.HTTP_VERIFICATION_CODE -> {
                timeCount?.start()
            }
            HttpMethod.HTTP_UPDATE_AND_BIND_TELEPHONE -> {
                toast(R.string.setting_ok)
            }
        }
    }

    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        // Every failure, from either request, shows the same toast text.
        toast(resources.getString(R.string.send_longtime))
    }

    override fun onDestroy() {
        // The countdown is cancelled along with the screen; the ?. call covers the case where
        // initView never created timeCount.
        timeCount?.cancel()
        super.onDestroy()
    }
}
