/*
 * Lets the signed-in user change their mobile number, with a verification code sent to both the
 * current and the new number. The current number is filled in from mUser when the view is built.
 * Each code button sends a request with type "4", and oneOrTwo records which button sent the
 * latest request. A successful code reply starts a countdown on that button. A successful edit
 * reply writes newMobile back into mUser and closes the screen.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.text.TextUtils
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

class EditMobileActivity : BaseActivity(), View.OnClickListener {
    // 1: code requested for the current phone, 2: code requested for the new phone
    var oneOrTwo: Int = 1
    /**
     * Taken from the input at submit time, so the success handler saves the number that was
     * actually sent, even if the field changes while the request runs.
     */
    lateinit var newMobile: String
    override fun onClick(v: View?) {
        if (v == findViewById<View>(R.id.left_LL)) {
            finish()
        } else if (v === findViewById<View>(R.id.update_password_phonecode)) {
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.update_password_phone).text)) {
                toast(getString(R.string.nhmybdsjh))
                return
            }
            oneOrTwo=1
            showWaitDialog()
            // The current number comes from the TextView set in initView. It is only checked for
            // being empty, not for its format.
            HttpMethod.getVerificationCode(this,this, findViewById<TextView>(R.id.update_password_phone).text.toString(),"4")

        } else if (v === findViewById<View>(R.id.update_password_phonecode2)) {
            // The new number must pass NumberUtil.isMobileNO before a code is requested for it.
            if (!NumberUtil.isMobileNO(findViewById<EditText>(R.id.update_password_one).text.toString())) {
                toast(resources.getString(R.string.correct_mobile))
                return
            }
            oneOrTwo=2
            showWaitDialog()
            HttpMethod.getVerificationCode(this,this, findViewById<EditText>(R.id.update_password_one).text.toString(),"4")

        } else if (v === findViewById<View>(R.id.btn_update_password)) {
            // Submit repeats both number checks and then requires both codes to be non-empty. The
            // first check that fails shows a toast and returns, so no request is sent.
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.update_password_phone).text)) {
                toast(getString(R.string.nhmybdsjh))
                return
            }
            if (!NumberUtil.isMobileNO(findViewById<EditText>(R.id.update_password_one).text.toString())) {
                toast(resources.getString(R.string.correct_mobile))
                return
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.update_password_insertcode).text)) {
                toast(resources.getString(R.string.correct_identifing_code))
                return
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.update_password_insertcode2).text)) {
                toast(resources.getString(R.string.correct_identifing_code))
                return
            }
            newMobile= findViewById<EditText>(R.id.update_password_one).text.toString()


            showWaitDialog()
            // Arguments are the old number, the new number, the code for the old number, and the
            // code for the new number.
            HttpMethod.editMobile(this,
                findViewById<TextView>(R.id.update_password_phone).text.toString(),
                    findViewById<EditText>(R.id.update_password_one).text.toString(),
                    findViewById<EditText>(R.id.update_password_insertcode).text.toString(),
                    findViewById<EditText>(R.id.update_password_insertcode2).text.toString(),
                    this
            )

        }
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_edit_mobile)
        findViewById<TextView>(R.id.tv_title).text=getString(R.string.edit_mobile)
        findViewById<TextView>(R.id.update_password_phone).text=mUser.getUser().mobile
        findViewById<LinearLayout>(R.id.left_LL).setOnClickListener(this)
        findViewById<TextView>(R.id.update_password_phonecode).setOnClickListener(this)
        findViewById<TextView>(R.id.update_password_phonecode2).setOnClickListener(this)
        findViewById<Button>(R.id.btn_update_password).setOnClickListener(this)
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_VERIFICATION_CODE -> {
                // oneOrTwo chooses which button gets a 60000 ms countdown ticking every 1000 ms.
                // For example, after tapping the second code button, oneOrTwo is 2, so the
                // countdown runs on update_password_phonecode2.
                val time = TimeCount(60000L, 1000L, if (oneOrTwo==1) findViewById<TextView>(R.id.update_password_phonecode) else findViewById<TextView>(R.id.update_password_phonecode2))
                time.start()
            }
            HttpMethod.HTTP_EDIT_MOBILE->{
                val user =mUser.getUser()
                // The stored user is updated with the new number and saved back, so later reads of
                // mUser see the changed mobile.
                user.mobile=newMobile
                mUser.setUser(user)
                toast(R.string.update_success)
                finish()
            }
        }
    }
}
