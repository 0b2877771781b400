/*
 * Binds a mobile number to a third-party account. The user first requests an SMS code, then
 * submits the number and code together with the third-party identity taken from the launch intent.
 * Both requests go through HttpMethod with this activity as the callback, and onhttpSuccess
 * branches on the method constant. A code reply starts the button countdown. A login reply builds
 * a User, registers its id as the push alias, posts a LoginEvent, and opens either password setup
 * or the main screen before closing.
 */
package com.alvatia.motie.login.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.TagAliasCallback

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.activity.MainActivity
import com.alvatia.motie.activity.SettingPWDActivity
import com.alvatia.motie.app.App
import com.alvatia.motie.app.User
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.eventbus.LoginEvent
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.FirstBingPhoneBean
import com.alvatia.motie.utils.NumberUtil
import com.alvatia.motie.utils.TimeCount
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.activity_setting_mobile.*

import org.greenrobot.eventbus.EventBus

class SettingMobileActivity : BaseActivity(),View.OnClickListener{

    /**
     * Third-party identity read from the launch intent in initData and passed unchanged to the
     * bind request; platform must be present, since checkBindParams applies !! to it.
     */
    private var openid:String? = null
    private var nickname:String? = null
    private var headimgurl:String? = null
    private var platform:String? = null
    private var timeCount:TimeCount?= null

    private var whereDown:Int? = null//获取验证码为0，绑定为1

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_setting_mobile)
        // The countdown is 60 000 ms in 1 000 ms steps on the code button; it is started only
        // after the code request succeeds, not on click.
        timeCount = TimeCount(60 * 1000, 1000, tv_verification_code)//按钮倒计时时间
    }

    override fun initData() {
        openid = intent?.getStringExtra("openid")
        nickname = intent?.getStringExtra("nickname")
        headimgurl = intent?.getStringExtra("headimgurl")
        platform = intent?.getStringExtra("platform")

        tv_title.text = resources.getString(R.string.bind_mobile)
        iv_left.setOnClickListener(this)
        tv_verification_code.setOnClickListener(this)
        btn_sure_bind.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when(view){
            iv_left -> finish()
            tv_verification_code -> getVerificationCode()
            btn_sure_bind -> checkBindParams()
        }
    }

    /**
     * Checks run in order and stop at the first failure: the number must pass isMobileNO, then the
     * code field must be non-empty; only then is the login request sent with this activity as
     * callback.
     */
    private fun checkBindParams() {
        if (!NumberUtil.isMobileNO(mobile.getInputText())){
            toast(resources.getString(R.string.correct_mobile))
        }else if (TextUtils.isEmpty(et_identifing_code?.text?.toString())){
            toast(resources.getString(R.string.correct_identifing_code))
        }else{
            whereDown = 1
            HttpMethod.threeLogin(this,openid,getThreeType(platform!!),nickname,
                    mobile.getInputText(),headimgurl,
                    et_identifing_code.text.toString(),this)
        }
    }
    /**
     * 三方登录
platform = qq -》 1
platform = weixin -》2
platform = sina -》3
     */
    private fun getThreeType(t:String):String{
        // Anything other than the three listed platforms, including an unexpected string, falls
        // back to "1"; for example "weixin" gives "2".
        var type = "1"
        when(t){
            "qq" -> {
                type = "1"
            }
            "sina" -> {
                type = "3"
            }
            "weixin" -> {
                type = "2"
            }
        }
        return type
    }
    /**
     * 获取验证码
     */
    private fun getVerificationCode() {
        // Only emptiness is checked here; the stricter isMobileNO test is applied at bind time, so
        // a malformed number can still request a code.
        var mobiles = mobile.getInputText()//手机号
        val flag = mobiles.isNotEmpty()
        if (!flag) {//验证有效性
            toast(resources.getString(R.string.correct_mobile))
            return
        }
        if (flag) {//获取验证码
            whereDown = 0
            HttpMethod.getVerificationCode(this,this,mobiles,"3")
        }
    }

    override fun onhttpSuccess( data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when(method){
            // The countdown starts only on a successful reply, so a failed request leaves the
            // button usable.
            HttpMethod.HTTP_VERIFICATION_CODE -> {//获取验证码返回
                timeCount?.start()
            }
            HttpMethod.HTTP_THREE_LOGIN ->{//登陆，进入后绑定手机号
                // user_id from the reply must be non-null: it is forced with !! for the push alias
                // and also used as the analytics profile id.
                val firstBindPhoneBean = JSONObject.parseObject(data,FirstBingPhoneBean::class.java)
                val user = User()
                user.user_id = firstBindPhoneBean.user_id
                /**获取到tag，进行极光登录**/
                loginJiGuang(user.user_id!!)
                mUser.setThreeLoginStatus(user)
                EventBus.getDefault().post(LoginEvent(true))//发送登陆消息
                // Result code "4011" sends the user to password setup and skips the analytics
                // sign-in; any other code counts as fully signed in. The finish() that follows
                // removes this screen from the back stack in both cases.
                if ("4011" == firstBindPhoneBean.resultCode){//未设置密码
                    jump(SettingPWDActivity::class.java)
                }else{
                    MobclickAgent.onProfileSignIn(user.user_id)
                    jump(MainActivity::class.java)
                }
                finish()
            }
        }
    }

    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
    }

    private fun loginJiGuang(id:String) {
        // Registers the user id as the push alias with no tags; the callback retries on 6002 by
        // calling this method again with the same id, with no limit on attempts, and takes no
        // action on other codes.
        JPushInterface.setAliasAndTags(
                App.instance,//上下文对象
                id,//别名
                null,//标签集合
                object : TagAliasCallback{
                    override fun gotResult(code: Int, s: String?, p2: MutableSet<String>?) {
                        when(code){
                            0 -> {//成功
                            }
                            6002-> {loginJiGuang(id)}//超时
                            else -> {//失败
                                var loginFailed = "Failed with errorCode = $code"
                            }
                        }
                    }
                }
        )
    }

}
