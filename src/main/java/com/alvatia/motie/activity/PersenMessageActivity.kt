/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birthday, signature, bound
 * phone and email, and WeChat, QQ and Weibo bindings. initData registers on EventBus and requests
 * the profile, and the HTTP_GET_PERSEN_MESSAGE reply fills the rows and the bind flags that
 * onClick later reads. Avatar, sex and birthday changes are sent from here through
 * HttpMethod.updatePersenMessage, with the shared field type recording which one is pending so
 * onhttpSuccess refreshes the matching row. Nickname, signature and phone changes arrive as
 * SettingUserMessage events. A third-party bind or unbind stores a code in where before its
 * request, and the HTTP_THREE_BIND reply reads that code and resets it to 0.
 */
package com.alvatia.motie.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.app.App
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.eventbus.SettingUserMessage
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.PersenMessageBean
import com.alvatia.motie.model.UpdatePersenBean
import com.alvatia.motie.utils.DialogUtil
import com.alvatia.motie.utils.JChineseConvertorUtils
import com.alvatia.motie.utils.MiPictureHelper
import com.alvatia.motie.utils.PicturePicker
import com.alvatia.motie.utils.UmengUtils
import com.alvatia.motie.utils.dialog.ActionSheet
import com.alvatia.motie.utils.dialog.ChangeDatePopwindow
import com.alvatia.motie.utils.loadId
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.view.ItemPersenMessage
import com.alvatia.motie.view.MeItemCircleView
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Listens for clicks on every profile row and for the date chosen in ChangeDatePopwindow. Each
 * HttpMethod call passes this activity as its last argument, and replies are handled by method
 * code in onhttpSuccess.
 */
class PersenMessageActivity : BaseActivity(), View.OnClickListener, ChangeDatePopwindow.OnBirthListener {

    /**
     * Holds the field that the last update request changed: "1" avatar, "3" birthday, "4" sex. It
     * is set just before each updatePersenMessage call and read when the reply arrives. Because it
     * is lateinit, reading it before any update has been sent throws.
     */
    lateinit var type: String
    private var isBIndOldEmail: String? = null
    /**
     * Holds the trimmed mobile number from the profile reply, or the one from a "phone" event.
     * When known, it is handed to SettingEmailActivity.
     */
    private var nowPhone: String? = null
    // Pending third-party action: 1/2 bind/unbind WeChat, 3/4 QQ, 5/6 Weibo
    private var where: Int? = null
    /**
     * Holds the openid and nickname from the most recent successful Umeng login, which are sent
     * with the bind request.
     */
    private var threeId: String? = null
    private var threeName: String? = null
    /**
     * Set to 1 when the profile has no mobile and 2 when one is bound. It is passed to
     * BindPhoneActivity.
     */
    private var isnoBindPhone: Int? = null
    /**
     * Set to 1 when the profile has no email and 2 when one is bound. It is passed to
     * SettingEmailActivity only once known.
     */
    private var isnoBindEmail: Int? = null


    /**
     * Points to the camera shot read in onActivityResult for request 124.
     */
    private var tempFile: File? = null
    /**
     * Keeps the chosen display text until the update reply arrives; only then is it written to the
     * row.
     */
    private var newSex: String? = null
    private var newBirthday: String? = null
    /**
     * Holds the open unbind confirmation. Either button dismisses it and clears the reference.
     */
    private var unbindDialog: Dialog? = null
    private var bottomSexDialog: ActionSheet? = null
    /**
     * Holds the nickname returned by the platform login, shown in the row once the bind reply
     * succeeds.
     */
    private var qqName: String? = null
    private var weixinName: String? = null
    private var weiboName: String? = null
    /**
     * Set to true when bound and false when not, by getPersenMessage and by bind replies. While it
     * is still null, taps on the row are ignored.
     */
    private var weixinIsnoBind: Boolean? = null
    private var qqIsnoBind: Boolean? = null
    private var weiboIsnoBind: Boolean? = null
    /**
     * Holds the path returned by cropHeadImg for the album or camera result. It is uploaded when
     * request 125 (crop done) comes back.
     */
    private var cropPath: String? = null

    /**
     * Clears any pending bind action, subscribes to events, asks for the profile and then sets up
     * the date picker. mUser must hold a logged-in user, or the !! throws.
     */
    override fun initData() {
        where = 0
        // Must happen before any SettingUserMessage is posted, or onMessageEvent misses it.
        EventBus.getDefault().register(this)
        HttpMethod.getPersenMessage(this, mUser?.user?.user_id, mUser!!.userToken, 1, this)
        initTimePicker()
    }

    private fun initTimePicker() {
    }

    /**
     * Inflates the layout, applies night colours when that mode is on, gives each row its title
     * and makes this activity its click listener.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_persen_message)
        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.title_persen_message)
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })

        findViewById<MeItemCircleView>(R.id.rl_photo).setTitleText(resources.getString(R.string.photo))
        findViewById<MeItemCircleView>(R.id.rl_photo).setOnClickListener(this)

        val instance = UserInfoCache.init()
        // Night mode only changes backgrounds, so the row set here must match the rows wired
        // below.
        if (instance.isNight()) {
            findViewById<ItemPersenMessage>(R.id.nick).setBackgroundColor(resources.getColor(R.color.main_color_night))
            findViewById<ItemPersenMessage>(R.id.sex).setBackgroundColor(resources.getColor(R.color.main_color_night))
            findViewById<ItemPersenMessage>(R.id.birthday).setBackgroundColor(resources.getColor(R.color.main_color_night))
            findViewById<ItemPersenMessage>(R.id.sign).setBackgroundColor(resources.getColor(R.color.main_color_night))
            findViewById<ItemPersenMessage>(R.id.bind_mobile).setBackgroundColor(resources.getColor(R.color.main_color_night))
            findViewById<ItemPersenMessage>(R.id.bind_new_password).setBackgroundColor(resources.getColor(R.color.main_color_night))
            findViewById<ItemPersenMessage>(R.id.wei_chat).setBackgroundColor(resources.getColor(R.color.main_color_night))
            findViewById<ItemPersenMessage>(R.id.qq).setBackgroundColor(resources.getColor(R.color.main_color_night))
            findViewById<ItemPersenMessage>(R.id.sina).setBackgroundColor(resources.getColor(R.color.main_color_night))
            findViewById<ItemPersenMessage>(R.id.email).setBackgroundColor(resources.getColor(R.color.main_color_night))
            findViewById<MeItemCircleView>(R.id.rl_photo).setBackgroundColor(resources.getColor(R.color.main_color_night))
        }
        findViewById<ItemPersenMessage>(R.id.nick).setTitleText(resources.getString(R.string.nick))
        findViewById<ItemPersenMessage>(R.id.nick).setOnClickListener(this)

        findViewById<ItemPersenMessage>(R.id.sex).setTitleText(resources.getString(R.string.sex))
        findViewById<ItemPersenMessage>(R.id.sex).setOnClickListener(this)

        findViewById<ItemPersenMessage>(R.id.birthday).setTitleText(resources.getString(R.string.birthday))
        findViewById<ItemPersenMessage>(R.id.birthday).setOnClickListener(this)

        findViewById<ItemPersenMessage>(R.id.sign).setTitleText(resources.getString(R.string.sign))
        findViewById<ItemPersenMessage>(R.id.sign).setOnClickListener(this)

        findViewById<ItemPersenMessage>(R.id.bind_mobile).setTitleText(resources.getString(R.string.bind_mobile))
        findViewById<ItemPersenMessage>(R.id.bind_mobile).setOnClickListener(this)

        findViewById<ItemPersenMessage>(R.id.bind_new_password).setTitleText(resources.getString(R.string.updatepassword))
        findViewById<ItemPersenMessage>(R.id.bind_new_password).setOnClickListener(this)


        findViewById<ItemPersenMessage>(R.id.wei_chat).setTitleText(resources.getString(R.string.bind_we_chat))
        findViewById<ItemPersenMessage>(R.id.wei_chat).setOnClickListener(this)

        findViewById<ItemPersenMessage>(R.id.qq).setTitleText(resources.getString(R.string.bind_qq))
        findViewById<ItemPersenMessage>(R.id.qq).setOnClickListener(this)

        findViewById<ItemPersenMessage>(R.id.sina).setTitleText(resources.getString(R.string.sina))
        findViewById<ItemPersenMessage>(R.id.sina).setOnClickListener(this)

        findViewById<ItemPersenMessage>(R.id.email).setTitleText(resources.getString(R.string.bind_email))
        findViewById<ItemPersenMessage>(R.id.email).setOnClickListener(this)

        // Shows the default avatar until the profile reply loads the real one.
        findViewById<MeItemCircleView>(R.id.rl_photo).circleImageView.loadId(R.drawable.morentouxiang)
    }

    /**
     * Loads head_img from mUser when it is non-empty and shows the default drawable when it is
     * empty. A null head_img makes empty null, so neither branch runs and the image is left as it
     * is.
     */
    private fun setPhoto() {
        val headImg = mUser?.user?.head_img
        val empty: Boolean? = headImg?.isEmpty()
        if (empty == false) {
            findViewById<MeItemCircleView>(R.id.rl_photo).circleImageView
                    .loadUrl(headImg, true, true, R.drawable.morentouxiang)
        } else if (empty == true) {
            findViewById<MeItemCircleView>(R.id.rl_photo).circleImageView.loadId(R.drawable.morentouxiang)
        }
    }

    /**
     * Matches the tapped view by identity against each row looked up by id; a view that matches no
     * row does nothing.
     */
    override fun onClick(view: View) {
        if (view === findViewById<MeItemCircleView>(R.id.rl_photo)) {
            // If all permissions are already granted, the picker opens right here. Otherwise only
            // the request goes out, and onRequestPermissionsResult opens the picker.
            getPermission()
            if (PicturePicker.hasPermissions(this)) {
                PicturePicker.init(this).showPickDialog(this)
            }
        } else if (view === findViewById<ItemPersenMessage>(R.id.nick)) {
            val bundle = Bundle()
            // Passes the nickname currently shown in the row as "oldName".
            bundle.putString("oldName", findViewById<ItemPersenMessage>(R.id.nick).detailMessageText.toString())
            jump(SettingNickActivity::class.java, bundle)
        } else if (view === findViewById<ItemPersenMessage>(R.id.sex)) {
            sex()
        } else if (view === findViewById<ItemPersenMessage>(R.id.birthday)) {
            uodateBirthday()
        } else if (view === findViewById<ItemPersenMessage>(R.id.sign)) {
            val bundle = Bundle()
            bundle.putString("oldSign", findViewById<ItemPersenMessage>(R.id.sign).detailMessageText.toString())
            jump(SettingSignActivity::class.java, bundle)
        } else if (view === findViewById<ItemPersenMessage>(R.id.bind_new_password)) {
            jump(SettingPasswordActivity::class.java)
        } else if (view === findViewById<ItemPersenMessage>(R.id.bind_mobile)) {
            // Chooses by the shown text. The notbound text, set when the profile has no mobile,
            // leads to BindPhoneActivity, and any other text leads to EditMobileActivity.
            if (findViewById<ItemPersenMessage>(R.id.bind_mobile).detailMessageText == getString(R.string.notbound)) {
                jump(BindPhoneActivity::class.java, Bundle().apply { putInt("isnoBindPhone", isnoBindPhone!!) })
            } else {
                jump(EditMobileActivity::class.java)
            }
        } else if (view === findViewById<ItemPersenMessage>(R.id.email)) {
            val bundle = Bundle()
            isnoBindEmail?.let {
                bundle.putInt("isnoBindEmail", it)
            }

            nowPhone?.let { bundle.putString("nowPhone", it) }
            jump(SettingEmailActivity::class.java, bundle)
        } else if (view === findViewById<ItemPersenMessage>(R.id.wei_chat)) {
            // "?: return" ignores the tap until the profile reply has set the flag. A bound
            // account goes to unbind with where 2, and an unbound one starts a login with where 1.
            // The code must match what HTTP_THREE_BIND expects, or the wrong row is updated.
            if (weixinIsnoBind ?: return) {
                where = 2
                unBind(SHARE_MEDIA.WEIXIN)
            } else {
                where = 1
                loginByThirdParty(SHARE_MEDIA.WEIXIN)
            }
        } else if (view === findViewById<ItemPersenMessage>(R.id.qq)) {
            if (qqIsnoBind ?: return) {
                where = 4
                unBind(SHARE_MEDIA.QQ)
            } else {
                where = 3
                loginByThirdParty(SHARE_MEDIA.QQ)
            }
        } else if (view === findViewById<ItemPersenMessage>(R.id.sina)) {
            if (weiboIsnoBind ?: return) {
                where = 6
                unBind(SHARE_MEDIA.SINA)
            } else {
                where = 5
                loginByThirdParty(SHARE_MEDIA.SINA)
            }
        }
    }

    /**
     * Asks for confirmation. Only OK sends getThreeBind with status "2" and empty id and name.
     * Both buttons close the dialog and clear unbindDialog.
     */
    private fun unBind(_platform: SHARE_MEDIA) {

        unbindDialog = DialogUtil.showIosDialog(this, "", resources.getString(R.string.isno_unbind_three),
                resources.getString(R.string.cancel), View.OnClickListener {

            if (unbindDialog != null) {
                unbindDialog!!.dismiss()
                unbindDialog = null
            }
        }, resources.getString(R.string.ok), View.OnClickListener {
            HttpMethod.getThreeBind(this, mUser!!.user!!.user_id, getPlatform(_platform), "2", "",
                    "", mUser!!.user!!.token, this)

            if (unbindDialog != null) {
                unbindDialog!!.dismiss()
                unbindDialog = null
            }
        }, true, true, R.color.ltLeftTextColor, R.color.ltRightTextColor)

        // showIosDialog returns the dialog without showing it, so it is shown here.
        unbindDialog!!.show()

    }

    /**
     * Logs in through Umeng on the given platform. On success, the nickname is stored in the name
     * field picked by where, and a bind request (status "1") is sent with the openid and nickname.
     * Error and cancel both show the same toast and leave where unchanged.
     */
    private fun loginByThirdParty(_platform: SHARE_MEDIA) {

        UmengUtils.UmengLogin(_platform, this, object : UmengUtils.OnGetUser {
            override fun onGetUser(_nickname: String, _headimgurl: String, _openid: String) {
                // Only the bind codes 1, 3 and 5 store a name; any other value stores none.
                when (where) {
                    1 -> weixinName = _nickname
                    3 -> qqName = _nickname
                    5 -> weiboName = _nickname
                }
                Log.e("getThirstNameToLog",_nickname)
                threeId = _openid
                threeName = _nickname
                isnoBindOrUnbind(_platform, "1", threeId, threeName)
            }

            override fun onErrorr() {
                toast(resources.getString(R.string.login_errorr))

            }

            override fun onCannel() {
                toast(resources.getString(R.string.login_errorr))
            }
        })
    }


    /**
     * Maps the platform to the server code: QQ gives "2", WEIXIN gives "1", and any other
     * platform, SINA included, gives "3".
     */
    private fun getPlatform(platform: SHARE_MEDIA): String {
        return if (platform === SHARE_MEDIA.QQ) {
            "2"
        } else if (platform === SHARE_MEDIA.WEIXIN) {
            "1"
        } else "3"
    }

    /**
     * Sends a bind or unbind request; status "1" binds, and unBind sends "2" directly.
     */
    private fun isnoBindOrUnbind(_platform: SHARE_MEDIA, status: String, threeId: String?, threeName: String?) {
        HttpMethod.getThreeBind(this, mUser!!.user!!.user_id, getPlatform(_platform), status,
                threeId, threeName, mUser!!.user!!.token, this)
    }


    /**
     * Opens the date popup at the bottom of the main scroll view. The chosen date reaches onClickt
     * through the listener set right after.
     */
    private fun uodateBirthday() {
        val mChangeBirthDialog = ChangeDatePopwindow(this)
        mChangeBirthDialog.showAtLocation(findViewById<ScrollView>(R.id.main), Gravity.BOTTOM,
                0, 0)
        mChangeBirthDialog.setBirthdayListener(this)
    }

    /**
     * Drops the last character of each part and joins them with dashes. For example, year "2001X",
     * month "03X" and day "15X" become "2001-03-15". An empty part makes substring throw.
     */
    override fun onClickt(year: String, month: String, day: String) {
        val birthdayString = StringBuilder()
        birthdayString.append(year.substring(0, year.length - 1)).append("-")
                .append(month.substring(0, month.length - 1)).append("-")
                .append(day.substring(0, day.length - 1))
        updateBirthday(birthdayString.toString())
    }

    /**
     * Sends only the birthday slot with type "3". newBirthday is shown in the row only after the
     * reply succeeds.
     */
    private fun updateBirthday(str: String) {
        newBirthday = str
        type = "3"
        HttpMethod.updatePersenMessage(this, type, mUser?.user?.user_id, "1",
                "", "", str, "", "", this)
    }

    /**
     * Offers three choices in this order: index 0 confidential, 1 man, 2 woman. Index 0 only
     * changes the row text, sends no request and does not touch bottomSexDialog.
     */
    private fun sex() {
        bottomSexDialog = ActionSheet.createBuilder(this)
                .setCancelButtonTitle(resources.getString(R.string.cancel))
                .setOtherButtonTitles(resources.getString(R.string.confidentiality), resources.getString(R.string.man),
                        resources.getString(R.string.woman))
                .setCancelableOnTouchOutside(true)
                .setListener(object : ActionSheet.ActionSheetListener {
                    override fun onOtherButtonClick(index: Int) {
                        when (index) {
                            0 -> // 保密
                                findViewById<ItemPersenMessage>(R.id.sex).setDetailMessage(resources.getString(R.string.confidentiality))
                            1 -> // 男
                                setSex(resources.getString(R.string.man))
                            2 -> // 女
                                setSex(resources.getString(R.string.woman))
                            else -> {
                            }
                        }

                    }

                }).show()

    }

    /**
     * Maps the text to the server code: "1" for man, "2" for woman, null otherwise. It sends the
     * update with type "4" and then closes the sheet. bottomSexDialog is non-null here because
     * sex() set it before the button could be tapped.
     */
    private fun setSex(sexString: String) {
        newSex = sexString
        type = "4"
        var sex: String? = null
        if (sexString == resources.getString(R.string.man)) {
            sex = "1"
        } else if (sexString == resources.getString(R.string.woman)) {
            sex = "2"
        }
        settingSex(sex)
        bottomSexDialog!!.dismiss()
        bottomSexDialog = null

    }

    /**
     * Asks for the whole permission group under request code 1 when any checked permission is
     * missing. Nothing is requested when all are already granted.
     */
    private fun getPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1. The pick dialog opens from onRequestPermissionsResult once all are
            // granted.
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS),
                    1)
        }
    }

    /**
     * Opens the picker only for request code 1 and only if PicturePicker now reports the
     * permissions granted. A denial does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1 && PicturePicker.hasPermissions(this)) {
            PicturePicker.init(this).showPickDialog(this)
        }
    }

    /**
     * Runs two steps. An album (135) or camera (124) result is sent to cropping, and the crop
     * result (125) then uploads the saved cropPath. A result other than RESULT_OK skips all three
     * branches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 135: picked from album, 124: taken with camera, 125: cropped image ready
        if (requestCode == 135 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val uri = data.data
                cropPath = MiPictureHelper.cropHeadImg(this, uri)
            }
        } else if (requestCode == 124 && resultCode == Activity.RESULT_OK) {
            if (MiPictureHelper.hasSdcard()) {
                // Reads the shot from icon.jpg in the external storage root and crops it. Without
                // an SD card, only a toast is shown.
                tempFile = File(Environment.getExternalStorageDirectory(), "icon.jpg")
                cropPath = MiPictureHelper.cropHeadImg(this, Uri.fromFile(tempFile!!))
            } else {
                toast(resources.getString(R.string.no_photo))
            }
        } else if (requestCode == 125 && resultCode == Activity.RESULT_OK) {
            // Uploads only when cropping returned a non-empty path.
            if (!TextUtils.isEmpty(cropPath)) {
                type = "1"
                getNetTask()
            }
        }
        // Every result is forwarded to super and to UMShareAPI, whatever its code, so the platform
        // login started in loginByThirdParty can finish.
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Fills only the sex slot with the code from setSex; the other field slots are empty strings.
     */
    private fun settingSex(newSex: String?) {
        HttpMethod.updatePersenMessage(this, type, mUser?.user?.user_id, "1", "", "", "", newSex, "", this)
    }

    /**
     * Unlike the sex and birthday calls, this sends cropPath together with the texts shown now in
     * the nick, birthday, sex and sign rows.
     */
    private fun getNetTask() {
        HttpMethod.updatePersenMessage(this, type, mUser?.user?.user_id, "1", cropPath,
                findViewById<ItemPersenMessage>(R.id.nick).detailMessageText,
                findViewById<ItemPersenMessage>(R.id.birthday).detailMessageText,
                findViewById<ItemPersenMessage>(R.id.sex).detailMessageText,
                findViewById<ItemPersenMessage>(R.id.sign).detailMessageText, this)

    }

    /**
     * Handles each successful reply according to which request it answers.
     */
    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_UPDATE_PERSEN_MESSAGE -> {
                try {
                    // For every update type, head_img from the reply is copied into the cached
                    // user, and then only the row matching type is refreshed. Any exception, such
                    // as a parse error or a null cached user, is only logged: no toast and no
                    // event.
                    val instance = JSONObject.parseObject(data, UpdatePersenBean::class.java)

                    val userCache = UserInfoCache.init().user
                    userCache!!.head_img = instance.head_img
                    UserInfoCache.init().user = userCache
                    if (type == "1") {
                        findViewById<MeItemCircleView>(R.id.rl_photo).circleImageView
                                .loadUrl(userCache.head_img, true, true, R.drawable.morentouxiang)

                    }

                    if (type == "4") {
                        if (App.isSimplified()) {
                            findViewById<ItemPersenMessage>(R.id.sex).setDetailMessage(newSex)
                        } else {
                            findViewById<ItemPersenMessage>(R.id.sex).setDetailMessage(JChineseConvertorUtils.formatText(newSex))
                        }

                    }
                    if (type == "3") {
                        findViewById<ItemPersenMessage>(R.id.birthday).setDetailMessage(newBirthday)

                    }



                    toast(resources.getString(R.string.update_success))
                    // Posts the update type with head_img. This activity's own onMessageEvent also
                    // receives it but acts only on "2", "5" and "phone", so types "1", "3" and "4"
                    // change nothing there.
                    EventBus.getDefault().post(SettingUserMessage(type, userCache.head_img))


                } catch (e: Exception) {
                    Log.e("PersenMessage", e.message)
                }

            }
            // Fills every row from the profile reply.
            HttpMethod.HTTP_GET_PERSEN_MESSAGE -> getPersenMessage(data)

            // Updates the row chosen by where and flips its flag, so the next tap does the
            // opposite action. Resetting where to 0 afterwards means a later bind reply with no
            // pending action changes no row.
            HttpMethod.HTTP_THREE_BIND -> {
                toast(R.string.setting_ok)
                when (where) {
                    1 -> {
                        if (App.isSimplified()) {
                            findViewById<ItemPersenMessage>(R.id.wei_chat).setDetailMessage(weixinName)

                        } else {
                            findViewById<ItemPersenMessage>(R.id.wei_chat).setDetailMessage(JChineseConvertorUtils.formatText(weixinName))

                        }
                        weixinIsnoBind = true
                    }
                    2 -> {
                        findViewById<ItemPersenMessage>(R.id.wei_chat).setDetailMessage(resources.getString(R.string.notbound))
                        weixinIsnoBind = false
                    }
                    3 -> {
                        if (App.isSimplified()) {
                            findViewById<ItemPersenMessage>(R.id.qq).setDetailMessage(qqName)

                        } else {
                            findViewById<ItemPersenMessage>(R.id.qq).setDetailMessage(JChineseConvertorUtils.formatText(qqName))

                        }
                        qqIsnoBind = true
                    }
                    4 -> {
                        findViewById<ItemPersenMessage>(R.id.qq).setDetailMessage(resources.getString(R.string.notbound))
                        qqIsnoBind = false
                    }
                    5 -> {
                        if (App.isSimplified()) {
                            findViewById<ItemPersenMessage>(R.id.sina).setDetailMessage(weiboName)

                        } else {
                            findViewById<ItemPersenMessage>(R.id.sina).setDetailMessage(JChineseConvertorUtils.formatText(weiboName))

                        }
                        weiboIsnoBind = true
                    }
                    6 -> {
                        findViewById<ItemPersenMessage>(R.id.sina).setDetailMessage(resources.getString(R.string.notbound))
                        weiboIsnoBind = false
                    }

                }
                where = 0
            }

            else -> {

            }
        }
    }

    /**
     * Parses the profile, copies head_img, nickname and user_auto into UserInfoCache, and then
     * fills the rows and bind flags. Unlike the update branch, there is no try/catch, so a parse
     * failure or a null cached user throws out of onhttpSuccess.
     */
    private fun getPersenMessage(persenData: String?) {
        val persenMessageBean = JSONObject.parseObject(persenData, PersenMessageBean::class.java)

        val userCache = UserInfoCache.init().user
        userCache!!.head_img = persenMessageBean.head_img
        UserInfoCache.init().user!!.nickname = persenMessageBean.nickname

        UserInfoCache.init().user!!.user_auto = persenMessageBean.user_auto


        findViewById<MeItemCircleView>(R.id.rl_photo).circleImageView
                .loadUrl(persenMessageBean.head_img, false, true, R.drawable.morentouxiang)
        // Server sex 1 shows man and 2 shows woman; any other value passes null to the row.
        var sex: String? = null
        if (persenMessageBean.sex == 1) {
            sex = resources.getString(R.string.man)
        } else if (persenMessageBean.sex == 2) {
            sex = resources.getString(R.string.woman)

        }


        // When the app is not in simplified Chinese, each text goes through
        // JChineseConvertorUtils.formatText before display.
        if (App.isSimplified()) {
            findViewById<ItemPersenMessage>(R.id.nick).setDetailMessage(persenMessageBean.nickname)
            findViewById<ItemPersenMessage>(R.id.sex).setDetailMessage(sex)
            findViewById<ItemPersenMessage>(R.id.birthday).setDetailMessage(persenMessageBean.birthday)
            findViewById<ItemPersenMessage>(R.id.sign).setDetailMessage(persenMessageBean.user_auto)
        } else {
            findViewById<ItemPersenMessage>(R.id.nick).setDetailMessage(JChineseConvertorUtils.formatText(persenMessageBean.nickname))
            findViewById<ItemPersenMessage>(R.id.sex).setDetailMessage(JChineseConvertorUtils.formatText(sex))
            findViewById<ItemPersenMessage>(R.id.birthday).setDetailMessage(JChineseConvertorUtils.formatText(persenMessageBean.birthday))
            findViewById<ItemPersenMessage>(R.id.sign).setDetailMessage(JChineseConvertorUtils.formatText(persenMessageBean.user_auto))

        }
        // nowPhone is trimmed, but the bound test below uses the untrimmed string, so a mobile
        // made only of spaces still counts as bound.
        nowPhone = persenMessageBean.mobile?.toString()
        nowPhone = nowPhone?.trim()

        if (persenMessageBean.mobile != null && persenMessageBean.mobile.toString() != "") {
            findViewById<ItemPersenMessage>(R.id.bind_mobile).setDetailMessage(resources.getString(R.string.aerlybind))
            isnoBindPhone = 2
        } else {
            findViewById<ItemPersenMessage>(R.id.bind_mobile).setDetailMessage(resources.getString(R.string.notbound))
            isnoBindPhone = 1

        }
        if (persenMessageBean.email != null && persenMessageBean.email.toString() != "") {
            findViewById<ItemPersenMessage>(R.id.email).setDetailMessage(resources.getString(R.string.aerlybind))
            isBIndOldEmail = persenMessageBean.email.toString()
            isnoBindEmail = 2
        } else {
            findViewById<ItemPersenMessage>(R.id.email).setDetailMessage(resources.getString(R.string.notbound))
            isnoBindEmail = 1

        }
        // A non-empty name shows that name and sets the flag to true. Null or empty shows notbound
        // and sets it to false. onClick relies on this to choose between bind and unbind.
        if (persenMessageBean.wx_name != null && persenMessageBean.wx_name.toString() != "") {
            findViewById<ItemPersenMessage>(R.id.wei_chat).setDetailMessage(persenMessageBean.wx_name.toString() as String?)
            weixinIsnoBind = true
        } else {
            findViewById<ItemPersenMessage>(R.id.wei_chat).setDetailMessage(resources.getString(R.string.notbound))
            weixinIsnoBind = false

        }
        if (persenMessageBean.qq_name != null && persenMessageBean.qq_name.toString() != "") {
            findViewById<ItemPersenMessage>(R.id.qq).setDetailMessage(persenMessageBean.qq_name.toString() as String?)
            qqIsnoBind = true
        } else {
            findViewById<ItemPersenMessage>(R.id.qq).setDetailMessage(resources.getString(R.string.notbound))
            qqIsnoBind = false

        }
        if (persenMessageBean.weibo_name != null && persenMessageBean.weibo_name.toString() != "") {
            findViewById<ItemPersenMessage>(R.id.sina).setDetailMessage(persenMessageBean.weibo_name.toString() as String?)
            weiboIsnoBind = true
        } else {
            findViewById<ItemPersenMessage>(R.id.sina).setDetailMessage(resources.getString(R.string.notbound))
            weiboIsnoBind = false
        }

        // The password row shows no detail text, only its title.
        findViewById<ItemPersenMessage>(R.id.bind_new_password).setDetailMessage("")

    }

    /**
     * Runs on the main thread and accepts any event, acting only on a SettingUserMessage. Type "2"
     * updates the nickname, "5" the signature and "phone" the mobile row, the cache (for the first
     * two) and the phone state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any) {
        if (event is SettingUserMessage) {
            val setting = event
            if (setting.type == "2") {
                UserInfoCache.init().user!!.nickname = setting.detail
                if (App.isSimplified()) {
                    findViewById<ItemPersenMessage>(R.id.nick).setDetailMessage(setting.detail)
                } else {
                    findViewById<ItemPersenMessage>(R.id.nick).setDetailMessage(JChineseConvertorUtils.formatText(setting.detail))
                }

            }
            if (setting.type == "5") {
                UserInfoCache.init().user!!.user_auto = setting.detail
                if (App.isSimplified()) {
                    findViewById<ItemPersenMessage>(R.id.sign).setDetailMessage(setting.detail)
                } else {
                    findViewById<ItemPersenMessage>(R.id.sign).setDetailMessage(JChineseConvertorUtils.formatText(setting.detail))
                }

            }
            // Marks the phone as bound with isnoBindPhone 2, so the next tap on the mobile row
            // goes to EditMobileActivity.
            if (setting.type == "phone") {
                findViewById<ItemPersenMessage>(R.id.bind_mobile).setDetailMessage(resources.getString(R.string.aerlybind))
                nowPhone = setting.detail
                isnoBindPhone = 2
            }


        }
    }

    /**
     * After super, the where checks have empty bodies, so where keeps its value after a failed
     * request until the next tap in onClick overwrites it.
     */
    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        when (method) {
            else -> {
                if (where == 5) {
                } else if (where == 6) {
                }


            }
        }

    }
}
