/*
 * Lets the user reset their password with a phone number, an SMS verification code and a password
 * typed twice. Taps on the submit button and on the code link both arrive in onClick, which checks
 * the fields and calls HttpMethod. Results come back through onhttpSuccess and onhttpFailed, told
 * apart by the HttpMethod request constant. A successful code request starts the TimeCount
 * countdown on the code link. A successful reset stores the phone and new password in
 * UserInfoCache and closes the screen.
 */
package com.alvatia.motie.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.motie.R
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.utils.NumberUtil
import com.alvatia.motie.utils.TimeCount

class SettingPasswordActivity : BaseActivity(), View.OnClickListener {
    private var imm: InputMethodManager? = null

    /**
     * Countdown bound to the code link, created in initView; until then the safe call in
     * onhttpSuccess skips starting it.
     */
    private var timeCount: TimeCount? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            //*************修改密码
            R.id.btn_update_password -> updatePassword()
            //***************获取验证码
            R.id.update_password_phonecode -> getVerificationCode()
        }
    }

    //**********************修改密码
    private fun updatePassword() {
        // Every field is trimmed, so input made only of spaces counts as empty in the checks
        // below.
        val phone = findViewById<EditText>(R.id.update_password_phone)
                .text.toString().trim()
        val code = findViewById<EditText>(R.id.update_password_insertcode)
                .text.toString().trim()
        val password1 = findViewById<EditText>(R.id.update_password_one)
                .text.toString().trim()
        val password2 = findViewById<EditText>(R.id.update_password_tow)
                .text.toString().trim()

        // The when takes only the first matching branch, so each tap shows at most one toast, and
        // the request is sent only when no check matches; the branch order decides which message
        // the user sees.
        when {
            !NumberUtil.isMobileNO(phone) -> toast(resources.getString(R.string.correct_mobile))
            phone.isEmpty() -> toast(resources.getString(R.string.correct_mobile))
            code.isEmpty() -> toast(resources.getString(R.string.correct_identifing_code))
            password1.isEmpty() -> toast(resources.getString(R.string.equal_pwd))
            password2.isEmpty() -> toast(resources.getString(R.string.equal_pwd))
            // Compares the trimmed contents, so "abc1" and "abc1 " count as equal.
            password1 != password2 -> toast(resources.getString(R.string.equal_pwd))
            NumberUtil.isPwd(password1) -> toast(resources.getString(R.string.correct_pwd))
            NumberUtil.isPwd(password2) -> toast(resources.getString(R.string.correct_pwd))
            else -> HttpMethod.forgetPwd(this, this, phone, password1, password1, code)
        }
    }

    //**************获取验证码
    private fun getVerificationCode() {
        // Only the phone field is read here; the code and password fields are not needed to
        // request a code.
        val phone = findViewById<EditText>(R.id.update_password_phone).text.toString().trim()
        when {
            !NumberUtil.isMobileNO(phone) -> toast(resources.getString(R.string.correct_mobile))
            phone.isEmpty() -> toast(resources.getString(R.string.correct_mobile))
            else -> HttpMethod.getVerificationCode(this, this, phone, "2")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_setting_password)
        // Gives TimeCount a 60000 ms total and a 1000 ms interval, along with the code link it
        // drives.
        timeCount = TimeCount(60000, 1000, findViewById<TextView>(R.id.update_password_phonecode))//60秒
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val cache = UserInfoCache.init()
        // In night mode all four input fields get the night grey background; otherwise the
        // layout's own backgrounds stay.
        if (cache.isNight()) {
            findViewById<EditText>(R.id.update_password_phone).setBackgroundColor(resources.getColor(R.color.text_color_999999_night))
            findViewById<EditText>(R.id.update_password_insertcode).setBackgroundColor(resources.getColor(R.color.text_color_999999_night))
            findViewById<EditText>(R.id.update_password_one).setBackgroundColor(resources.getColor(R.color.text_color_999999_night))
            findViewById<EditText>(R.id.update_password_tow).setBackgroundColor(resources.getColor(R.color.text_color_999999_night))
        }

    }

    override fun initData() {
        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.updatepassword)
        // Clears the right header text, since this screen sets no right-side action.
        findViewById<TextView>(R.id.tv_right).text = ""
        //返回
        findViewById<LinearLayout>(R.id.left_LL).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        //密码修改
        findViewById<Button>(R.id.btn_update_password).setOnClickListener(this)
        //获取验证码
        findViewById<TextView>(R.id.update_password_phonecode).setOnClickListener(this)

    }

    /**
     * The base class handles the response first, then method picks what this screen does.
     */
    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            //*****************验证码获取
            HttpMethod.HTTP_VERIFICATION_CODE -> timeCount?.start()
            HttpMethod.HTTP_FORGET_PWD -> {
                // The fields are read again when the response arrives, so any edit made while the
                // request was pending is what gets cached, not necessarily what was sent.
                UserInfoCache.init().setUsername( findViewById<EditText>(R.id.update_password_phone).text.toString().trim())
                UserInfoCache.init().setPwd(findViewById<EditText>(R.id.update_password_tow).text.toString().trim())
                toast(resources.getString(R.string.update_success_okpsw))
                finish()
            }
        }
    }

    /**
     * Only a failed code request gets a toast here; a failed reset adds nothing beyond what super
     * does.
     */
    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        when (method) {
            //******************发送倒计时异常反馈
            HttpMethod.HTTP_VERIFICATION_CODE -> toast(resources.getString(R.string.send_longtime))
        }
    }
}
