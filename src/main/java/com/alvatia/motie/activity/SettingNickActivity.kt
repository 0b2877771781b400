/*
 * Edits the user's nickname. initData fills the field from the "oldName" extra, converting it with
 * JChineseConvertorUtils when the app is not in simplified mode, and wires up the buttons and the
 * text watcher. Every text change is passed through TextUtil.stringFilter. Save sends the name
 * with a language flag through updatePersenMessage, and the success callback updates the cached
 * user, posts a SettingUserMessage on EventBus and closes the screen.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.View

import com.alvatia.motie.R
import com.alvatia.motie.app.App
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.eventbus.SettingUserMessage
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.utils.JChineseConvertorUtils
import com.alvatia.motie.utils.TextUtil

import kotlinx.android.synthetic.main.activity_setting_nick.*

import org.greenrobot.eventbus.EventBus

class SettingNickActivity : BaseActivity(), View.OnClickListener, TextWatcher {

    /**
     * Holds the name that was last sent, so onhttpSuccess stores and broadcasts the value that was
     * submitted rather than the current text.
     */
    private var newName: String? = null

    override fun initData() {
        tv_title.text = resources.getText(R.string.update_nick)
        tv_right.text = resources.getText(R.string.save)
        tv_right.setOnClickListener(this)
        left_LL.setOnClickListener(this)
        et_nick.addTextChangedListener(this)
        iv_delete.setOnClickListener(this)

        val bun = intent.extras
        // Without the extra the field starts empty.
        if (bun != null && bun.containsKey("oldName")) {
            val oldName = bun.getString("oldName")
            if (App.isSimplified()) {
                et_nick.setText(oldName)
            } else {
                et_nick.setText(JChineseConvertorUtils.formatText(oldName))
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_setting_nick)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left_LL -> finish()
            R.id.iv_delete -> et_nick.text.clear()
            R.id.tv_right -> checkParams()
        }
    }

    private fun checkParams() {
        val nickName = et_nick.text.toString()
        // A name made only of spaces is rejected, but an accepted name is sent untrimmed.
        if (nickName.isEmpty() || nickName.trim().isEmpty()) {
            toast(resources.getString(R.string.no_rule))
        } else {
            getNetTask(nickName)
        }
    }

    private fun getNetTask(nickName: String) {
        newName = nickName
        // Only the nickname slot is filled; the other fields are sent as empty strings, and "2"
        // matches the type later posted on EventBus.
        HttpMethod.updatePersenMessage(this, "2", mUser?.user?.user_id,
                getLanguageType(), "", nickName, "", "", "", this)
    }

    private fun getLanguageType(): String {
        // Returns "1" in simplified mode and "2" otherwise; the value is sent along with the name.
        return if (App.isSimplified()) {
            "1"
        } else {
            "2"
        }
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_UPDATE_PERSEN_MESSAGE ->
                try {
                    mUser.user.nickname = newName
                    toast(resources.getString(R.string.update_success))
                    // Subscribers get "2" with the new name; finish runs only if the cache update
                    // and the toast did not throw.
                    EventBus.getDefault().post(SettingUserMessage("2",newName))
                    finish()
                } catch (e: Exception) {
                    Log.e("devlog",e.message)
                }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        filter(s)
    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * If the filter changes the text, the field is reset to the filtered text and the cursor moves
     * to its end. That setText fires onTextChanged again, and the second pass, now unchanged,
     * updates the counter; filtered text "abc" shows "3/8". The "/8" is display only and does not
     * limit the length here.
     */
    private fun filter(chars: CharSequence?) {
        val s = chars.toString()
        val rs = TextUtil.stringFilter(s)
        if (s != rs) {
            et_nick.setText(SpannableStringBuilder(rs))
            et_nick.setSelection(rs.length)
        } else if (s == rs) {
            tv_count.text = rs.length.toString()+"/8"
        }
    }
}
