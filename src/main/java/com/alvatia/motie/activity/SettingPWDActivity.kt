/*
 * Sets a new password from two input fields. The sure button runs checkParams, which shows a toast
 * and stops at the first failing check or else sends settingPWD with the user id. When
 * HTTP_SETTING_PWD succeeds, the first field's text is stored on mUser and the screen closes.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alvatia.motie.R
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.utils.NumberUtil

import kotlinx.android.synthetic.main.activity_setting_pwd.*

class SettingPWDActivity : BaseActivity(), View.OnClickListener {

    override fun onClick(v: View?) {
        if (v == iv_left) {
            finish()
        } else if (v == btn_sure) {
            checkParams()
        }
    }

    private fun checkParams() {
        if (NumberUtil.isPwd(pwd.getInputText())) {
            toast(resources.getString(R.string.correct_pwd))
        } else if (!TextUtils.equals(pwd.getInputText(), pwd_again.getInputText())) {
            toast(resources.getString(R.string.equal_pwd))
        } else {
            HttpMethod.settingPWD(this, mUser?.getUserId(), pwd.getInputText(), this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_setting_pwd)
    }

    override fun initData() {
        tv_title.text = resources.getString(R.string.setting_pwd)
        iv_left.setOnClickListener(this)
        pwd.setTvTitle(resources.getString(R.string.pwd))
        pwd_again.setTvTitle(resources.getString(R.string.pwd_sure))
        btn_sure.setOnClickListener(this)
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)

        when (method) {
            HttpMethod.HTTP_SETTING_PWD -> {
                // This reads the field again instead of a saved copy, so it stores whatever the
                // field holds when the reply arrives.
                mUser.setPwd(pwd.getInputText())
                toast(resources.getString(R.string.update_success_okpsw))
                finish()
            }
        }
    }
}
