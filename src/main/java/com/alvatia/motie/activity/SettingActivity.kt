/*
 * Builds the settings screen and routes every tap through one onClick that compares the tapped
 * view with each row. initView sets the texts, night colours, the first-page checkbox state and
 * the listeners. onClick then opens sub-screens, stores the streamline flag, switches the language
 * by restarting the app, or asks before logging out. Logging out posts a SettingUserMessage,
 * resets the push alias through loginJiGuang, clears the cached user and finishes the activity.
 */
package com.alvatia.motie.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.TagAliasCallback

import com.alvatia.motie.R
import com.alvatia.motie.app.App
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.eventbus.SettingUserMessage
import com.alvatia.motie.utils.DialogUtil
import com.alvatia.motie.utils.VersionUtils
import com.alvatia.motie.utils.dialog.ActionSheetVoice
import com.alvatia.motie.view.ItemPersenMessage
import com.alvatia.motie.view.MeItemCheckedView
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.activity_setting.*

import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseActivity(), View.OnClickListener {
    /**
     * Logout confirmation dialog; it is set when shown and nulled by both of its buttons.
     */
    private var dialog: Dialog? = null
    /**
     * Language action sheet, kept so its handler can dismiss it when no change is needed.
     */
    private var bottomSexDialog: ActionSheetVoice? = null
    override fun onClick(v: View?) {
        // Each branch looks the view up again by id and compares references; a tap on a view no
        // branch matches is ignored.
        if (v == findViewById<Button>(R.id.go_out_login_btn)) {
            // Without a logged-in user, the logout button does nothing.
            if (UserInfoCache.init().isLogin(this)) {
                dialog = DialogUtil.showIosDialog(this, "", resources
                .getString(R.string.isno_goout_login), resources.getString(R.string.cancel),
                View.OnClickListener {
                    dialog!!.dismiss()
                    dialog = null
                }, resources.getString(R.string.ok), View.OnClickListener {
                    // Logout order: the type "10" event is posted before the user cache is
                    // cleared, and the activity finishes last.
                    val even = SettingUserMessage()
                    even.type = "10"
                    even.detail = "退出登录"
                    MobclickAgent.onProfileSignOff()
                    // Sends an empty id as this device's push alias.
                    loginJiGuang("")
                    EventBus.getDefault().post(even)
                    UserInfoCache.init().clearUser()
                    dialog!!.dismiss()
                    dialog = null
                    finish()
                }, true, true, R.color.ltLeftTextColor, R.color.ltRightTextColor)
                dialog!!.show()
            }
        } else if (v == findViewById<ItemPersenMessage>(R.id.new_message)) {

            // The new-message screen opens only for a logged-in user; the other sub-screens open
            // regardless.
            if (UserInfoCache.init().isLogin(this)) {
                jump(NewMessageNotificationActivity::class.java)
            }
        } else if (v == findViewById<ItemPersenMessage>(R.id.call_my)) {
            jump(CallMyActivity::class.java)
        } else if (v == findViewById<ItemPersenMessage>(R.id.my)) {
            jump(AboutMyActivity::class.java)
        } else if (v == findViewById<ItemPersenMessage>(R.id.voice_setting)) {
            // The sheet has a cancel button plus two others: index 0 is R.string.jianti and index
            // 1 is R.string.fanti.
            bottomSexDialog = ActionSheetVoice.createBuilder(this).setCancelButtonTitle(resources
                    .getString(R.string.cancel)).setOtherButtonTitles(resources.getString(R.string.jianti),
                    resources.getString(R.string.fanti))
                    .setCancelableOnTouchOutside(true).setListener(object : ActionSheetVoice.ActionSheetListener {
                        override fun onOtherButtonClick(index: Int) {
                            when (index) {
                                // Picking the language already active only toasts and closes the
                                // sheet. Picking the other one stores it and restarts, so no
                                // dismiss is needed there; for example, when simplified is on,
                                // index 1 sets it false and restarts.
                                0 -> if (App.isSimplified()) {
                                    toast(resources
                                            .getString(R.string.not_change_language))
                                    bottomSexDialog!!.dismiss()
                                } else {
                                    App.setSimplified(true)
                                    restartApplication()
                                }

                                1 -> if (App.isSimplified()) {
                                    App.setSimplified(false)
                                    restartApplication()
                                } else {
                                    toast(resources
                                            .getString(R.string.not_change_language))
                                    bottomSexDialog!!.dismiss()
                                }
                            }
                        }
                    }).show()
        } else if (v == findViewById<MeItemCheckedView>(R.id.rl_firstpage).cbCheckView) {
            // The streamline flag is copied from the checkbox's cbCheck state at click time.
            if (findViewById<MeItemCheckedView>(R.id.rl_firstpage).cbCheck) {
                App.setStreamline(true)
            } else {
                App.setStreamline(false)
            }
        } else if (v == findViewById<ItemPersenMessage>(R.id.fire)) {
            jump(ClearAllDataActivity::class.java)
        } else if (v == findViewById<ItemPersenMessage>(R.id.copyright_message)) {
            jump(CopyRightMessageActivity::class.java)
        }
    }

    /**
     * Starts LaunchActivity from the application context, which needs FLAG_ACTIVITY_NEW_TASK, then
     * ends the process so the app comes up fresh with the new language setting.
     */
    private fun restartApplication() {
        val inten = Intent(App.getInstance(), LaunchActivity::class.java)
        inten.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        App.getInstance().startActivity(inten)
        // Killing the process discards all in-memory state, so no code after this line runs.
        android.os.Process.killProcess(android.os.Process.myPid())
    }


    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_setting)
        val versionName = VersionUtils.getVersionName(applicationContext)
        // A version name of 2.1, for example, is shown as V2.1.
        version_code.text = "V$versionName"

        val cache = UserInfoCache.init()
        // Night mode only recolours the row backgrounds; day mode keeps the layout's colours.
        if (cache.isNight) {
            new_message.setBackgroundColor(resources.getColor(R.color.main_color_night))
            wifi.setBackgroundColor(resources.getColor(R.color.main_color_night))
            voice_setting.setBackgroundColor(resources.getColor(R.color.main_color_night))
            fire.setBackgroundColor(resources.getColor(R.color.main_color_night))
            call_my.setBackgroundColor(resources.getColor(R.color.main_color_night))
            my.setBackgroundColor(resources.getColor(R.color.main_color_night))
            rl_firstpage.setBackgroundColor(resources.getColor(R.color.main_color_night))
            copyright_message.setBackgroundColor(resources.getColor(R.color.main_color_night))
        }

        left_LL.setOnClickListener { finish() }
        tv_title.text = resources.getString(R.string.setting)

        new_message.setTitleText(resources.getString(R.string.newmessage_notification))
        new_message.setDetailMessage("")
        new_message.setOnClickListener(this)

        // The wifi row gets a fixed detail text and no click listener, so tapping it does nothing.
        wifi.setTitleText(resources.getString(R.string.not_wifi_setting))
        wifi.setDetailMessage("最优")

        voice_setting.setTitleText(resources.getString(R.string.voice_setting))
        // The detail text shows whichever language is currently stored.
        if (App.isSimplified()) {
            voice_setting.setDetailMessage(resources.getString(R.string.jianti))
        } else {
            voice_setting.setDetailMessage(resources.getString(R.string.fanti))
        }
        voice_setting.setOnClickListener(this)
        fire.setTitleText(resources.getString(R.string.setting_this))
        fire.setDetailMessage("")
        fire.setOnClickListener(this)

        call_my.setTitleText(resources.getString(R.string.call_my))
        call_my.setDetailMessage("")
        call_my.setOnClickListener(this)

        my.setTitleText(resources.getString(R.string.about_my))
        my.setDetailMessage("")
        my.setOnClickListener(this)
        copyright_message.setTitleText(resources.getString(R.string.copyright_message))
        copyright_message.setDetailMessage("")
        copyright_message.setOnClickListener(this)
        findViewById<MeItemCheckedView>(R.id.rl_firstpage).setTitleText(resources.getString(R.string.firstpage_allimg))
        // The checkbox starts from the stored streamline flag, and its inner cbCheckView gets the
        // listener, matching the branch in onClick.
        findViewById<MeItemCheckedView>(R.id.rl_firstpage).cbCheck = App.isStreamline
        findViewById<MeItemCheckedView>(R.id.rl_firstpage).cbCheckView.setOnClickListener(this)

        findViewById<Button>(R.id.go_out_login_btn).setOnClickListener(this)
    }


    /**
     * Nothing to load; all setup happens in initView.
     */
    override fun initData() {}

    /**
     * Code 0 needs no action; every code but the retried one is otherwise logged.
     */
    private fun loginJiGuang(id: String) {
        // Tags are passed as null, so only the alias is set; the outcome is reported through
        // gotResult.
        JPushInterface.setAliasAndTags(App.getInstance(), id, null, object : TagAliasCallback {
            override fun gotResult(code: Int, alias: String?, tags: Set<String>?) {
                when (code) {
                    0 -> {
                    }
                    // retry with the same alias
                    6002 -> loginJiGuang(id)
                    else -> {
                        val logs = "Failed with errorCode = $code"
                        Log.e("SettingActivity", logs)
                    }
                }
            }
        })
    }
}
