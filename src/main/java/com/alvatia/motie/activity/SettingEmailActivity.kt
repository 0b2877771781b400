/*
 * Lets the user bind an email or change the existing one, with the mode chosen by the
 * "isnoBindEmail" extra. The code button asks the server for a verification code for the phone
 * passed in "nowPhone", and the submit button checks the inputs with isEmail before calling
 * bindEmail or updateEmail. Replies arrive in onhttpSuccess, keyed by request constant, and are
 * reported by toast. initView must run first, because it reads the extras and builds the
 * countdown.
 */
package com.alvatia.motie.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.BindEmailBean
import com.alvatia.motie.model.UpdateEmailBean
import com.alvatia.motie.utils.TimeCount

import kotlinx.android.synthetic.main.activity_setting_email.*

import java.util.regex.Pattern

class SettingEmailActivity : BaseActivity(),View.OnClickListener {
    /**
     * Built in initView with a 60000 ms total and 1000 ms tick, bound to the code button, and
     * started only from onhttpSuccess.
     */
    private var timeCount: TimeCount? = null
    /**
     * 1 means bind mode; any other value means change mode, including the 0 that getInt returns
     * for a missing key.
     */
    private var isno: Int? = null
    private var nowPhone: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_setting_email)

        timeCount = TimeCount(60000L, 1000L, update_email_code)
        //是否绑定邮箱注册过来
        var intent:Intent = getIntent()
        // The !! makes the screen throw if it is started without any extras.
        var bundle:Bundle = intent.getExtras()!!
        isno= bundle.getInt("isnoBindEmail");
        nowPhone= bundle.getString("nowPhone");

        // Bind mode hides the old-email label and field, and getNextLoad then never reads them.
        if(isno==1){  //绑定邮箱
            old_email_txt.visibility=View.GONE
            old_email.visibility=View.GONE
            new_email_txt.text="邮箱号";
            tv_title.text="绑定邮箱号"
        }else{
            tv_title.text="修改邮箱号"
        }

        tv_right.setText("")
        update_email_code.setOnClickListener(this)
        btn_update_email.setOnClickListener(this)
        left_LL.setOnClickListener { finish() }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.update_email_code -> getCode();
            R.id.btn_update_email -> getNextLoad()
        }
    }

    override fun initData() {

    }

    private fun getCode() {
        if (isno == 1){
            // The code is requested for nowPhone, not for the email being typed; only the type
            // string differs between the two modes.
            HttpMethod.getVerificationCode(this, this, nowPhone, "5");//绑定邮箱
        }else{
            HttpMethod.getVerificationCode(this, this, nowPhone, "6");//修改邮箱
        }
    }

    private fun getNextLoad() {
        var oldemail:String = old_email.text.toString().trim()
        var newemail:String =new_email.text.toString().trim()
        var codeno =update_email_insertcode.text.toString().trim()

        // Checks run in order and stop at the first failure; an empty address gets the same
        // message as a malformed one.
        if(newemail ==""){
            toast("邮箱格式不正确!")
        }else if(!isEmail(newemail)){
            toast("邮箱格式不正确!")
        }else if(codeno.isEmpty()){
            toast("验证码格式不正确")
        }else {
            if(isno == 1){
                HttpMethod.bindEmail(this,mUser?.user?.user_id,codeno,newemail,1,mUser.user.token,this)  //绑定
            }else{
                // The old-email checks run only in change mode, after the new email and the code
                // have passed.
                if(oldemail ==""){
                    toast("邮箱格式不正确!")
                }else if(!isEmail(oldemail)){
                    toast("邮箱格式不正确!")
                }else if(newemail == oldemail){
                    toast("新邮箱与原邮箱相同!")
                }else{
                    HttpMethod.updateEmail(this,mUser?.user?.user_id,codeno,newemail,oldemail,2,mUser.user.token,this)  //更改邮箱
                }

            }
        }
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_VERIFICATION_CODE -> {
                // The countdown starts only once this callback reports the code request.
                timeCount?.start()
            }
            HttpMethod.HTTP_BIND_EMAIL ->{
                var bean: BindEmailBean = JSONObject.parseObject(data, BindEmailBean::class.java)
                // Only a resultCode of exactly "0000" counts as success, and the screen stays open
                // in either case.
                if(bean.resultCode.equals("0000")){
                    toast("绑定邮箱完成!")

                }else{
                    toast("绑定邮箱失败,可能您未绑定手机号!")
                }

            }
            HttpMethod.HTTP_UPDATE_EMAIL ->{
                var xbean:UpdateEmailBean = JSONObject.parseObject(data, UpdateEmailBean::class.java)
                if(xbean.resultCode.equals("0000")){
                    toast("修改邮箱完成!")

                }else{
                    toast("修改邮箱失败,可能您未绑定手机号!")
                }
            }
        }
    }
    fun isEmail(email: String): Boolean {
        var str = "^[A-Za-z0-9][\\w\\._]*@[A-Za-z0-9-_]+(\\.[A-Za-z0-9-_]+)*\\.([A-Za-z]{2,})"
        var p = Pattern.compile(str)
        var m = p.matcher(email)
        return m.matches()
    }

}
