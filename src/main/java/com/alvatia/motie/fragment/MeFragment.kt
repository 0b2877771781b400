/*
 * Builds the "me" tab: it shows the user's photo, name, signature, counters and member badge, and
 * routes taps on its menu rows to other screens. initData first fills the views from the cached
 * user and wires the listeners, then asks the server for fresh profile data. Network replies come
 * back through onhttpSuccess and onhttpFailed: profile data goes to setData, and share data goes
 * into the title, content, image and url fields that the share dialog reads. EventBus messages
 * handled in onMessageEvent patch single views, refetch the profile or rerun initData. The
 * fragment registers itself with EventBus the first time setView runs.
 */
package com.alvatia.motie.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.activity.ActivitysActivity
import com.alvatia.motie.activity.AdmireActivity
import com.alvatia.motie.activity.CacheListActivity
import com.alvatia.motie.activity.CollectionActivity
import com.alvatia.motie.activity.DetailedActivity
import com.alvatia.motie.activity.FansListActivity
import com.alvatia.motie.activity.FocusActivity
import com.alvatia.motie.activity.History2Activity
import com.alvatia.motie.activity.HistoryActivity
import com.alvatia.motie.activity.InterestLabelActivity
import com.alvatia.motie.activity.MainActivity
import com.alvatia.motie.activity.MessageActivity
import com.alvatia.motie.activity.MonthlyActivity
import com.alvatia.motie.activity.MyWorksActivity
import com.alvatia.motie.activity.NewMyMainPageActivity
import com.alvatia.motie.activity.NewVipActivity
import com.alvatia.motie.activity.PersenMessageActivity
import com.alvatia.motie.activity.PullBlackListActivity
import com.alvatia.motie.activity.SettingActivity
import com.alvatia.motie.activity.VIPCommonProblemActivity
import com.alvatia.motie.activity.VoiceActivity
import com.alvatia.motie.activity.WebViewActivity
import com.alvatia.motie.activity.WriteStoryActivity
import com.alvatia.motie.app.App
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseFragment
import com.alvatia.motie.eventbus.LoginEvent
import com.alvatia.motie.eventbus.RefreshEvent
import com.alvatia.motie.eventbus.SettingUserMessage
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.login.view.LoginActivity
import com.alvatia.motie.model.ShareAppBean
import com.alvatia.motie.model.UserMessageBean
import com.alvatia.motie.utils.JChineseConvertorUtils
import com.alvatia.motie.utils.loadId
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.PersonStatusUtil
import com.alvatia.motie.utils.dialog.ShareDialog
import com.umeng.socialize.UMShareAPI

import kotlinx.android.synthetic.main.fragment_me.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import skin.support.SkinCompatManager

class MeFragment : BaseFragment(), View.OnClickListener {
    override fun getViewId(): Int {
        return R.layout.fragment_me
    }

    override fun initWidget(parent: View) {

    }

    /**
     * Order matters here: setView resets and binds the views before getData starts a request, so
     * an early reply overwrites the defaults and not the other way round.
     */
    override fun initData() {
        setView()
        getData()
    }

    /**
     * The request is skipped only when mUser exists and reports isLogin() == 0. If mUser is null,
     * getMe is still called, with a null user id. The reply arrives in onhttpSuccess as HTTP_ME.
     */
    private fun getData() {
        if (mUser != null) {
            if (mUser.isLogin() == 0) {
                return
            }
        }
        HttpMethod.getMe(activity, mUser?.user?.user_id, "1", this)
    }

    /**
     * The next four fields are filled from the share-app response or from the failure fallback.
     * They stay null until one of those callbacks runs, so a share tap before then passes nulls to
     * the dialog.
     */
    private var shareDialog: ShareDialog? = null
    private var content: String? = null
    private var image: String? = null
    private var title: String? = null
    private var url: String? = null

    private fun setView() {
        // initData runs again on a refresh event, so avoid registering twice
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // This share-app request is sent again on every setView call, including each RefreshEvent
        // for "me".
        HttpMethod.getShareApp(context, this)


        // Counters and texts are reset to guest values first, so a logged-out user never sees
        // stale data from an earlier session. The logged-in branch below overwrites them from the
        // cache.
        tv_focus.text = 0.toString()
        tv_fans.text = 0.toString()
        tv_voice.text = 0.toString()
        tv_sign.text = resources.getString(R.string.tologin_service)
        tv_name.text = resources.getString(R.string.down_this_login)
        setPhoto("")
        // Cached values show at once. setData replaces them when the getMe reply arrives, and only
        // that reply fills the three counters.
        if (UserInfoCache.init().isLogin() != 0) {
            setPhoto(UserInfoCache.init().user.head_img)
            // In simplified mode the text is shown as stored; otherwise it is passed through
            // JChineseConvertorUtils.formatText first. The same split appears in setData and
            // onMessageEvent.
            if (App.isSimplified()) {
                tv_name.text = UserInfoCache.init().user.nickname
                tv_sign.text = UserInfoCache.init().user.user_auto
            } else {
                tv_name.text = JChineseConvertorUtils.formatText(UserInfoCache.init().user.nickname)
                tv_sign.text = JChineseConvertorUtils.formatText(UserInfoCache.init().user.user_auto)
            }

            // Only the exact string "0" hides the badge. Any other value, null included, shows it.
            if ("0" == UserInfoCache.init().user.is_member) {
                isMember.visibility = View.GONE
            } else {
                isMember.visibility = View.VISIBLE
            }
        }
        // Each menu row gets an icon, a title and this fragment as its click listener. A row added
        // to the layout also needs a branch in onClick or setClick, or taps on it do nothing.
        message.setLeftDrabale(R.drawable.wodexiaoxi)
        message.setTitleText(resources.getString(R.string.my_message2))
        message.setOnClickListener(this)
        collection.setLeftDrabale(R.drawable.wode_shoucang)
        collection.setTitleText(resources.getString(R.string.my_collection))
        collection.setOnClickListener(this)
        read_ago.setLeftDrabale(R.drawable.wode_duguo)
        read_ago.setTitleText(resources.getString(R.string.my_read_ago))
        read_ago.setOnClickListener(this)
        admire.setLeftDrabale(R.drawable.wode_zanshang)
        admire.setTitleText(resources.getString(R.string.my_admire))
        admire.setOnClickListener(this)
        monthly_ticket.setLeftDrabale(R.drawable.wode_wodeyuepiao)
        monthly_ticket.setTitleText(resources.getString(R.string.my_monthly_ticket))
        monthly_ticket.setOnClickListener(this)
        main_pager.setLeftDrabale(R.drawable.wode_wodezhuye)
        main_pager.setTitleText(resources.getString(R.string.main_pager))
        main_pager.setOnClickListener(this)
        member.setLeftDrabale(R.drawable.wode_wodehuiyuan)
        member.setTitleText(resources.getString(R.string.member))
        member.setOnClickListener(this)
        label.setLeftDrabale(R.drawable.wode_xingqubiaoqian)
        label.setTitleText(resources.getString(R.string.label))
        label.setOnClickListener(this)
        sjmx.setLeftDrabale(R.drawable.wode_wodeyuepiao)
        sjmx.setTitleText(resources.getString(R.string.sjmx))
        sjmx.setOnClickListener(this)
        share.setLeftDrabale(R.drawable.wode_fenxiangapp)
        share.setTitleText(resources.getString(R.string.share))
        share.setOnClickListener(this)
        active.setLeftDrabale(R.drawable.wode_huodong)
        active.setTitleText(resources.getString(R.string.my_active))
        active.setOnClickListener(this)
        off_line_list.setLeftDrabale(R.drawable.wode_lixianliebiao)
        off_line_list.setTitleText(resources.getString(R.string.my_off_line_list))
        off_line_list.setOnClickListener(this)
        setting.setLeftDrabale(R.drawable.wode_shezhi)
        setting.setTitleText(resources.getString(R.string.my_setting))
        setting.setOnClickListener(this)
        feedback.setLeftDrabale(R.drawable.wode_yijianfankui)
        feedback.setTitleText(resources.getString(R.string.my_feedback))
        feedback.setOnClickListener(this)
        black.setLeftDrabale(R.drawable.laheiliebiao)
        black.setTitleText(resources.getString(R.string.black_list))
        black.setOnClickListener(this)

        tv_title_night.text = resources.getString(R.string.day_night)
        cb_switch_night.setOnClickListener(this)
        // Only the checked state is restored here. The skin itself is switched in
        // setDayAndNightStatus when the switch is tapped.
        cb_switch_night.isChecked = UserInfoCache.init().isNight

        iv_photo.setOnClickListener(this)
        ll_focus.setOnClickListener(this)
        ll_submission.setOnClickListener(this)
        ll_write_story.setOnClickListener(this)
        ll_voice.setOnClickListener(this)
        ll_audio.setOnClickListener(this)
        ll_fans.setOnClickListener(this)
        ll_persen_message.setOnClickListener(this)
    }

    // A null address leaves the current photo untouched
    private fun setPhoto(image: String?) {
        if (image != null) {
            if (image.isNullOrEmpty()) {
                iv_photo.loadId(R.drawable.morentouxiang)
            } else {
                iv_photo.loadUrl(image, true, true, R.drawable.morentouxiang)
            }
        }

    }


    /**
     * The branches listed here open without the login check. Every other view falls through to
     * else, where UserInfoCache.init().isLogin(this) must be true before setClick handles it.
     */
    override fun onClick(v: View?) {
        when (v) {
            ll_persen_message -> {
                // Logged-out users are sent to LoginActivity instead of the personal info screen.
                if (UserInfoCache.init().isLogin() == 0) {
                    jump(LoginActivity::class.java)
                } else {
                    jump(PersenMessageActivity::class.java)
                }

            }
            read_ago -> {
                // Only the value 1 from mUser.isLogin() picks History2Activity; any other value
                // opens HistoryActivity.
                if (mUser.isLogin() == 1) {
                    jump(History2Activity::class.java)
                } else {
                    jump(HistoryActivity::class.java)
                }
            }
            share -> {

                // A new dialog is built on every tap, using whatever share fields the latest
                // share-app callback left.
                shareDialog = ShareDialog(activity)
                shareDialog?.showDialog(title, url, image, content, "", "4")
            }
            active -> {

                jump(ActivitysActivity::class.java)
            }
            off_line_list -> {
                jump(CacheListActivity::class.java)

            }
            cb_switch_night -> {
                // The host activity must be a MainActivity; the cast throws for any other host.
                setDayAndNightStatus(activity as MainActivity)

            }
            setting -> {
                jump(SettingActivity::class.java)

            }
            else -> {
                if (UserInfoCache.init().isLogin(this)) {
                    setClick(v)
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Activity results are forwarded to the share SDK so it can complete share flows started
        // from the dialog.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Handles the login-gated views that reach onClick's else branch. A view with no branch here
     * is ignored.
     */
    private fun setClick(view: View?) {
        when (view) {
            message -> {
                jump(MessageActivity::class.java)

            }
            iv_photo -> {
                jump(PersenMessageActivity::class.java)
            }
            ll_focus -> {
                jump(FocusActivity::class.java)
            }
            ll_submission -> {
                // The web screen reads its page title and address from the "title" and "url"
                // bundle keys. The address is HttpMethod.DNTG_URL.
                val b = Bundle()
                b.putString("title", getString(R.string.computer_contribution))
                b.putString("url", HttpMethod.DNTG_URL)
                jump(WebViewActivity::class.java, b)
            }
            ll_write_story -> {
                jump(WriteStoryActivity::class.java)
            }
            ll_voice -> {
                jump(MyWorksActivity::class.java)
            }
            ll_audio -> {
                jump(VoiceActivity::class.java)
            }
            ll_fans -> {
                jump(FansListActivity::class.java)
            }
            member -> {
                jump(NewVipActivity::class.java)
            }
            collection -> {
                // This repeats the login check already made by onClick's else branch, this time
                // through mUser.
                if (mUser.isLogin(this)) {
                    jump(CollectionActivity::class.java)
                }

            }
            label -> jump(InterestLabelActivity::class.java)
            sjmx -> jump(DetailedActivity::class.java)
            main_pager -> {
                jump(NewMyMainPageActivity::class.java)
            }
            admire -> {
                jump(AdmireActivity::class.java)
            }
            monthly_ticket -> {
                jump(MonthlyActivity::class.java)
            }
            feedback -> {
                val bundle = Bundle()
                // The "myFeedback" key carries a fixed label for VIPCommonProblemActivity.
                bundle.putString("myFeedback", "意见反馈")
                jump(VIPCommonProblemActivity::class.java, bundle)
            }
            black -> {
                jump(PullBlackListActivity::class.java)
            }
        }
    }

    /**
     * 判断日夜间模式
     */
    private fun setDayAndNightStatus(mainActivity: AppCompatActivity) {
        // A CheckBox flips its checked state before it calls its click listener, so this value is
        // the state the user just chose. The choice is saved in UserInfoCache before the skin is
        // changed.
        val isNightMode = cb_switch_night.isChecked
        if (isNightMode) {
            UserInfoCache.init().setNight(true)
            // Loads the built-in skin named "night".
            SkinCompatManager.getInstance().loadSkin("night", null, SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN) // 后缀加载
        } else if (!isNightMode) {
            UserInfoCache.init().setNight((false))
            // Drops any loaded skin and goes back to the default theme.
            SkinCompatManager.getInstance().restoreDefaultTheme()    // 恢复默认
        }
    }


    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            // The method code tells the two requests apart, because both replies share this
            // callback.
            HttpMethod.HTTP_ME ->
                setData(data)
            HttpMethod.HTTP_SHARE_APP ->
                run {

                    // A failed parse here throws from the callback, and the share fields keep
                    // their previous values.
                    val shareAppBean = JSONObject.parseObject(data, ShareAppBean::class.java)
                    title = shareAppBean.title
                    content = shareAppBean.content
                    image = shareAppBean.image
                    url = shareAppBean.url

                }
        }

    }

    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        when (method) {
            // Only a failed share-app request is handled. The fixed text, image and link below let
            // the share dialog still open with content. A failed getMe leaves the views as setView
            // set them.
            HttpMethod.HTTP_SHARE_APP ->
                run {
                    title = "完了!我又忍不住熬夜刷了这个APP!"
                    content = "超好看故事:你的随身精品故事库"
                    image = "http://img2.woyaogexing.com/2018/04/08/a7621dab82f94086!600x600.jpg"
                    url = "http://stories.example//index.php?g=portal&m=H5&a=download"
                }
        }
    }

    private fun setData(data: String?) {
        // The four cached fields are written first, so a later setView (for example after a
        // RefreshEvent) shows this data without waiting for the network.
        val u = JSONObject.parseObject(data, UserMessageBean::class.java)
        UserInfoCache.init().user.head_img = u.head_img
        UserInfoCache.init().user.nickname = u.nickname
        UserInfoCache.init().user.user_auto = u.user_auto
        UserInfoCache.init().user.is_member = u.is_member
        var url = u.head_img
        setPhoto(url)
        // PersonStatusUtil.setStatus receives the status views, the member badge, the name view
        // and both values, so badge visibility and the status icon are set there rather than here.
        PersonStatusUtil.setStatus(ivStatus, u.status, isMember, u.is_member, tv_name)
        if (App.isSimplified()) {
            tv_sign.text = u.user_auto
            tv_name.text = u.nickname
        } else {
            tv_sign.text = JChineseConvertorUtils.formatText(u.user_auto)
            tv_name.text = JChineseConvertorUtils.formatText(u.nickname)
        }

        // The counters are assigned as they come from the bean. The guest reset writes "0" into
        // the same three views.
        tv_focus.text = u.foll_count
        tv_fans.text = u.fen_count
        tv_voice.text = u.voice_count
        // This throws if mUser is null. The head image is written back and the user object
        // reassigned only when the stored address differs from the new one.
        val user = mUser!!.user
        if (user.head_img != url) {
            user.head_img = url
            mUser!!.user = user
        }

    }


    /**
     * Delivered on the main thread because every branch touches views. Events of any type arrive
     * here, and each branch checks the type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any) {
        if (event is SettingUserMessage) {
            // SettingUserMessage type codes handled below: "2" name, "1" photo, "5" signature,
            // "10" reset to guest, "1314", "1316" and "1317" refetch the profile, "night" syncs
            // the switch. The checks are independent ifs, and each event holds a single type.
            if (event.type == "2") {
                if (App.isSimplified()) {
                    tv_name.text = event.detail
                } else {
                    tv_name.text = JChineseConvertorUtils.formatText(event.detail)
                }

            }

            if (event.type == "1") {
                // Goes through setPhoto, so a null detail leaves the photo unchanged and an empty
                // one shows the default avatar.
                setPhoto(event.detail)
            }
            if (event.type == "5") {
                if (App.isSimplified()) {
                    tv_sign.text = event.detail
                } else {
                    tv_sign.text = JChineseConvertorUtils.formatText(event.detail)
                }

            }
            if (event.type == "10") {
                // Resets to the same guest state as setView, and also hides the status icon and
                // resets the name color. setPhoto is not used, so the default avatar is loaded
                // directly.
                iv_photo.loadId(R.drawable.morentouxiang)

                tv_focus.text = 0.toString()
                tv_fans.text = 0.toString()
                tv_sign.text = resources.getString(R.string.tologin_service)
                tv_name.text = resources.getString(R.string.down_this_login)
                tv_voice.text = 0.toString()
                isMember.visibility = View.GONE
                tv_name.setTextColor(context!!.resources.getColor(R.color.color_424242))
                ivStatus.visibility = View.GONE
            }
            if (event.type == "1314") {
                HttpMethod.getMe(activity, mUser?.user?.user_id, "1", this)
            }
            if (event.type == "1316") {
                HttpMethod.getMe(activity, mUser?.user?.user_id, "1", this)

            }
            if (event.type == "night") {
                // Only the switch is updated; the skin is not reloaded here.
                cb_switch_night.isChecked = mUser.isNight
            }
            if (event.type == "1317") {
                HttpMethod.getMe(activity, mUser?.user?.user_id, "1", this)

            }
        }
        if (event is LoginEvent) {
            if (event.isLogin) {
                // A logout event (isLogin false) is ignored here. The guest reset comes through
                // the type "10" message instead.
                HttpMethod.getMe(activity, mUser?.user?.user_id, "1", this)
            }
        }
        if (event is RefreshEvent) {
            if (event.where.equals("me")) {
                // Reruns the full setup: views are reset to cache values, the share data and
                // profile are requested again, and the isRegistered guard in setView keeps
                // EventBus from registering twice.
                initData()
            }

        }
    }

}
