/*
 * Edits the user's personal signature and saves it to the server. initData wires the header and
 * text watcher, then fills the text box from the "oldSign" extra, converted by
 * JChineseConvertorUtils when the app is not in simplified mode. Each edit updates the "n/500"
 * counter. Save checks for non-blank text, keeps it in newSign and calls
 * HttpMethod.updatePersenMessage; on success an EventBus SettingUserMessage carries newSign out
 * and the activity closes.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.motie.R
import com.alvatia.motie.app.App
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.eventbus.SettingUserMessage
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.utils.JChineseConvertorUtils

import org.greenrobot.eventbus.EventBus

class SettingSignActivity : BaseActivity(), View.OnClickListener, TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * The watcher is added before setText in initData, so a prefilled signature also updates the
     * counter at once.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        filter(s)
    }

    private fun filter(editable: CharSequence?) {
        var tempNowSign = editable.toString()
        // Shows the character count of the current text, e.g. 12 characters read "12/500"; the
        // counter only displays and does not stop input past 500.
        findViewById<TextView>(R.id.tv_sign_count).setText("${tempNowSign.length}/500")
    }

    /**
     * Set just before the request, so onhttpSuccess posts the text that was sent rather than what
     * the box holds later.
     */
    private var newSign: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_setting_sign)

    }

    override fun initData() {
        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.update_mysign)
        findViewById<TextView>(R.id.tv_right).text = resources.getString(R.string.save)
        findViewById<TextView>(R.id.tv_sign_count).setText("0/500")
        findViewById<TextView>(R.id.tv_right).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.left_LL).setOnClickListener(this)
        findViewById<EditText>(R.id.et_sign).addTextChangedListener(this)
        var intent = intent
        var bun = intent.extras
        if (bun != null && bun.containsKey("oldSign")) {
            val oldSign = bun.getString("oldSign")
            if (App.isSimplified()) {
                findViewById<EditText>(R.id.et_sign).setText(oldSign)
            } else {
                findViewById<EditText>(R.id.et_sign).setText(JChineseConvertorUtils.formatText(oldSign))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_right -> {
                checkParams()
            }
            R.id.left_LL -> {
                finish()
            }

        }
    }

    private fun checkParams() {
        val nowSign = findViewById<EditText>(R.id.et_sign).text.toString()
        // The trimmed check rejects all-space input, but the untrimmed text is what gets sent.
        if (nowSign.isEmpty() || nowSign.trim().isEmpty()) {
            toast(resources.getString(R.string.place_insert_something))
            return
        }
        getNetTask(nowSign)
    }

    private fun getNetTask(nowSign: String) {
        newSign = nowSign
        // Null if either mUser or its user is null; the value is passed on as is.
        val userId = mUser?.getUser()?.getUser_id()
        // The signature goes in its own slot and the four other text fields are sent empty; the
        // same "5" labels the SettingUserMessage posted on success.
        HttpMethod.updatePersenMessage(this, "5", userId, getLanguageType(), "", "", "", "", nowSign, this)
    }

    private fun getLanguageType(): String {
        // Language code for the request: "1" in simplified mode, "2" otherwise.
        return if (App.isSimplified()) "1" else "2"

    }
    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
        //修改个人信息
            HttpMethod.HTTP_UPDATE_PERSEN_MESSAGE -> {
                toast(resources.getString(R.string.update_success))
                //抛出事件
                EventBus.getDefault().post(SettingUserMessage("5", newSign))
                finish()
            }
        }
    }
}
