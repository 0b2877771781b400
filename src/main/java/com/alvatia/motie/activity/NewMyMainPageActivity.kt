/*
 * Shows a user profile page: the current user's own page, or another user's when an "otherUserId"
 * extra is passed. initView builds the collapsing header, four tabbed fragment pages and click
 * handlers, then fires the profile and background requests; onhttpSuccess fills the header and the
 * follow button from the responses. Clicks trigger follow or unfollow, background upload or
 * report, and their responses update the shared isnoAttention state. The background flow runs
 * through the permission check, the picker, onActivityResult and then the upload. EventBus
 * messages keep open instances of this page refreshed after follow changes made elsewhere.
 */
package com.alvatia.motie.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.TabLayout
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.adapter.MessageVPAdapter
import com.alvatia.motie.app.App
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.eventbus.SettingUserMessage
import com.alvatia.motie.fragment.AttentionFragment
import com.alvatia.motie.fragment.FansFragment
import com.alvatia.motie.fragment.InAudioFragment
import com.alvatia.motie.fragment.OldThingsFragment
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.MyMainPageBean
import com.alvatia.motie.utils.JChineseConvertorUtils
import com.alvatia.motie.utils.loadId
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.MiPictureHelper
import com.alvatia.motie.utils.PersonStatusUtil
import com.alvatia.motie.utils.PicturePicker
import com.alvatia.motie.utils.dialog.ActionSheetMyMain
import com.alvatia.motie.utils.dialog.ActionSheetMyMainImg
import com.alvatia.motie.view.CircleImageView

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the pager and click interfaces itself, so the onClick and onPageSelected methods
 * below receive events from the views registered in initView.
 */
class NewMyMainPageActivity : BaseActivity(), View.OnClickListener, AdapterView.OnItemClickListener, ViewPager.OnPageChangeListener {

    /**
     * Id of the logged-in user, read from mUser in initView; sent with every profile and follow
     * request.
     */
    private var myUserId: String? = null

    /**
     * Trimmed head image URL from the last profile response; the head image only gets a click
     * listener when this is non-empty.
     */
    private var toLogHeadImg: String? = null

    /**
     * Id of the profile being shown; equals myUserId unless the launching intent carries
     * "otherUserId".
     */
    private var otherUserId: String? = null

    /**
     * Camera output file under external storage, rebuilt on each camera result before it is handed
     * to the cropper.
     */
    private lateinit var tempFile: File

    /**
     * Tab titles in page order, which must match fragmentList index for index because the adapter
     * pairs them by position.
     */
    private lateinit var titleList: ArrayList<String>
    private lateinit var fragmentList: ArrayList<Fragment>


    /**
     * Each page fragment is also held in its own field, so server responses and EventBus messages
     * can call setNewData on the attention and fans pages directly.
     */
    private lateinit var oldthingsFragment: OldThingsFragment
    private lateinit var attentionFragment: AttentionFragment
    private lateinit var fansFragment: FansFragment
    private lateinit var voiceFragment: InAudioFragment


    //是不是本人 true是本人
    private var isnoMyOrOther: Boolean = false

    /**
     * Follow state from the server: 1 means the current user follows this profile, 0 means not,
     * null until the first profile response arrives.
     */
    private var isnoAttention: Int? = null
    private var thisDialog: Dialog? = null
    private var imgDialog: ActionSheetMyMainImg? = null

    /**
     * Matches the clicked view by identity against fresh findViewById lookups, so each branch
     * fires only for the view it names; views registered here that match no branch do nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            findViewById<RelativeLayout>(R.id.mymain_relative_see) -> {
                //是关注
                if (myUserId == otherUserId) {
                    toast("不可关注自己")
                } else {
                    // A null state (profile not loaded yet) is treated as "not following", so a
                    // click before the response sends a follow request.
                    if (isnoAttention != null && isnoAttention == 1) {
                        //取消关注
                        HttpMethod.getCancleAttenPerson(this, this, otherUserId)
                    } else {
                        HttpMethod.getAttentionOther(this, myUserId, otherUserId, mUser.getUserToken(), this)
                    }
                }

            }
            findViewById<CircleImageView>(R.id.mymain_head_img) -> {
                // The head image URL is passed as the sheet's cancel button title; this branch is
                // reachable only after a profile response set a non-empty URL and registered the
                // listener.
                imgDialog = ActionSheetMyMainImg
                        .createBuilder(this)
                        .setCancelButtonTitle(toLogHeadImg)
                        .setCancelableOnTouchOutside(true).show()
            }
            findViewById<ImageView>(R.id.mymain_bg) -> {
                //更换背景
                if (isnoMyOrOther) {
                    // Requests any missing permission first; if everything is already granted the
                    // picker opens at once, otherwise onRequestPermissionsResult opens it after
                    // the user answers.
                    getPermission()
                    if (PicturePicker.hasPermissions(this)) {
                        PicturePicker.init(this).showPickDialog(this)
                    }

                } else {
                    toast(resources.getString(R.string.isnot_mymainpage))
                }


            }
            findViewById<RelativeLayout>(R.id.mymain_relative_report) -> {
                if (isnoMyOrOther) {
                    toast(resources.getString(R.string.not_report_me))
                } else {
                    otherDialog()
                }

            }
        }
    }

    /**
     * Path returned by MiPictureHelper.cropBgImg, kept so the request-125 branch of
     * onActivityResult can upload it; stays null if no crop was started.
     */
    private var cropPath: String? = null

    /**
     * Handles only results with RESULT_OK; a cancelled pick, capture or crop leaves cropPath as it
     * was and nothing is uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // picked image
            requestCode == 135 && resultCode == Activity.RESULT_OK -> {
                var uri: Uri? = null
                if (data != null) {
                    uri = data.data
                    // When data is null no URI is read and cropPath keeps its earlier value.
                    cropPath = MiPictureHelper.cropBgImg(this, uri)
                }
            }

            // photo taken with the camera
            requestCode == 124 && resultCode == Activity.RESULT_OK -> {
                if (MiPictureHelper.hasSdcard()) {
                    // Reads the fixed file name "icon.jpg" at the external storage root, so the
                    // camera capture is expected to have been written to that same path.
                    tempFile = File(Environment.getExternalStorageDirectory(), "icon.jpg")
                    cropPath = MiPictureHelper.cropBgImg(this, Uri.fromFile(tempFile))
                } else {
                    toast(resources.getString(R.string.no_photo))
                }
            }
            // cropped image ready for upload
            requestCode == 125 && resultCode == Activity.RESULT_OK -> {
                // Guards against uploading when no crop path was recorded, for example if the crop
                // result arrives with no pick or capture handled before it.
                if (!TextUtils.isEmpty(cropPath)) {
                    getNetTask()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Requests the whole permission set in one dialog with request code 1 whenever any checked
     * permission is missing; the code 1 is what onRequestPermissionsResult matches on.
     */
    private fun getPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS
            ), 1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reopens the picker only on the own page and only if PicturePicker now reports the
        // permissions as granted; if the user denied any, nothing happens.
        if (requestCode == 1 && isnoMyOrOther && PicturePicker.hasPermissions(this)) {
            PicturePicker.init(this).showPickDialog(this)
        }
    }

    /**
     *  网络请求
     */
    private fun getNetTask() {
        // Uploads the cropped file for the logged-in user's id rather than otherUserId; the result
        // arrives in onhttpSuccess.
        HttpMethod.getUpdateMyMainPageBackground(this, mUser.user.getUser_id(), cropPath, this)
    }

    /**
     * Returns the no_attention string unless the state is exactly 0, so both null and 1 give
     * no_attention.
     */
    private fun getAattentionTitle(): String {
        var title = resources.getString(R.string.no_attention)
        if (isnoAttention != null && isnoAttention == 0) {
            title = resources.getString(R.string.attention)
        }
        return title
    }


    override fun initData() {

    }

    /**
     * Order matters here: the window flags are set before the layout is inflated, EventBus is
     * registered before any request can post a message, and the user ids are resolved before the
     * fragments and requests that depend on them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        myWindow()
        setContentView(R.layout.activity_new_mymainpage)
        EventBus.getDefault().register(this)
        if (UserInfoCache.init().isNight()) {
            findViewById<CoordinatorLayout>(R.id.all_coor).setBackgroundColor(resources.getColor(R.color.main_color_night))
            findViewById<TabLayout>(R.id.tabLayout).setBackgroundColor(resources.getColor(R.color.main_color_night))
        }
        findViewById<CircleImageView>(R.id.mymain_head_img).loadId(R.drawable.morentouxiang, true, true)
        findViewById<CircleImageView>(R.id.mymain_circleview).loadId(R.drawable.morentouxiang, true, true)
        // verticalOffset runs from 0 when the header is fully expanded down to -totalScrollRange
        // when it is collapsed, so abs(offset)/range gives a fraction from 0 to 1. For example,
        // offset -150 with range 300 gives 0.5, and the small avatar, the toolbar colour and the
        // dark toolbar items are all half faded in.
        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            findViewById<CircleImageView>(R.id.mymain_circleview).alpha = Math.abs(verticalOffset * 1f) / findViewById<AppBarLayout>(R.id.appbar).totalScrollRange

            // In night mode only the toolbar background fades in; the dark back icon, title and
            // report icon stay hidden at alpha 0.
            if (UserInfoCache.init().isNight()) {
                findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(changeAlpha(resources.getColor(R.color.main_color_night), Math.abs(verticalOffset * 1f) / findViewById<AppBarLayout>(R.id.appbar).totalScrollRange))
                findViewById<ImageView>(R.id.mymain_iv_left_black).alpha = 0f
                findViewById<TextView>(R.id.mymain_tv_title_black).alpha = 0f
                findViewById<ImageView>(R.id.mymain_report_black).alpha = 0f
            } else {
                findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(changeAlpha(resources.getColor(R.color.main_color), Math.abs(verticalOffset * 1f) / findViewById<AppBarLayout>(R.id.appbar).totalScrollRange))
                findViewById<ImageView>(R.id.mymain_iv_left_black).alpha = Math.abs(verticalOffset * 1f) / findViewById<AppBarLayout>(R.id.appbar).totalScrollRange
                findViewById<TextView>(R.id.mymain_tv_title_black).alpha = Math.abs(verticalOffset * 1f) / findViewById<AppBarLayout>(R.id.appbar).totalScrollRange
                findViewById<ImageView>(R.id.mymain_report_black).alpha = Math.abs(verticalOffset * 1f) / findViewById<AppBarLayout>(R.id.appbar).totalScrollRange
            }
        })

        // Both ids start as the logged-in user, so a launch with no extras, or with the user's own
        // id as the extra, shows the own page.
        myUserId = mUser.userId
        otherUserId = mUser.userId
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.containsKey("otherUserId")) {
                otherUserId = bundle.getString("otherUserId")
            }

        }

        // Computed once here; every later "own page" check (background change, report, refresh
        // after follow events) relies on this flag.
        if (myUserId == otherUserId) {
            isnoMyOrOther = true
        } else {
            isnoMyOrOther = false
        }

        findViewById<RelativeLayout>(R.id.mymain_relative_return).setOnClickListener {
            finish()
        }

        findViewById<RelativeLayout>(R.id.mymain_relative_see).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.mymain_relative_report).setOnClickListener(this)

        findViewById<ImageView>(R.id.statu).setOnClickListener(this)
        findViewById<ImageView>(R.id.statu_two).setOnClickListener(this)

        findViewById<ImageView>(R.id.mymain_bg).setOnClickListener(this)

        // Four titles and four fragments are added in the same order: stories, follow, fans,
        // audio.
        titleList = ArrayList()
        titleList.add(resources.getString(R.string.gushi))
        titleList.add(resources.getString(R.string.follow))
        titleList.add(resources.getString(R.string.fensi))
        titleList.add(resources.getString(R.string.audio))

        fragmentList = ArrayList()

        // Both branches create the same fragment types for the chosen user; the attention and fans
        // pages get 0 for the own page and 1 for another user.
        if (myUserId == otherUserId) {
            oldthingsFragment = OldThingsFragment.getInstence(myUserId)
            attentionFragment = AttentionFragment.getInstence(myUserId, 0)
            fansFragment = FansFragment.getInstence(myUserId, 0)
            voiceFragment = InAudioFragment.newInstance(3, myUserId)
        } else {
            oldthingsFragment = OldThingsFragment.getInstence(otherUserId)
            attentionFragment = AttentionFragment.getInstence(otherUserId, 1)
            fansFragment = FansFragment.getInstence(otherUserId, 1)
            voiceFragment = InAudioFragment.newInstance(3, otherUserId)
        }
        fragmentList.add(oldthingsFragment)
        fragmentList.add(attentionFragment)
        fragmentList.add(fansFragment)
        fragmentList.add(voiceFragment)
        val messageVPAdapter = MessageVPAdapter(supportFragmentManager, titleList, fragmentList)
        findViewById<ViewPager>(R.id.mymain_viewpager).adapter = messageVPAdapter
        // A limit equal to the page count (4) keeps every page alive while swiping, so no page is
        // destroyed and recreated when the user moves between tabs.
        findViewById<ViewPager>(R.id.mymain_viewpager).offscreenPageLimit = fragmentList.size
        findViewById<ViewPager>(R.id.mymain_viewpager).addOnPageChangeListener(this)
        // TabLayout takes its tab labels from the adapter's page titles, which come from
        // titleList.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.mymain_viewpager))

        HttpMethod.getMyMainPage(this, myUserId, otherUserId, mUser.userToken, this)
        // Highlights the first count, since the pager starts on page 0.
        setColor(1)
        if (UserInfoCache.init().isNight()) {
            findViewById<TabLayout>(R.id.tabLayout).setTabTextColors(resources.getColor(R.color.c0), resources.getColor(R.color.colorAccent))
        }
        // Asks for the background of the shown profile (otherUserId), while the upload in
        // getNetTask always targets the logged-in user.
        HttpMethod.getMyMainPageBackground(this, otherUserId, this)

    }

    /**
     * Keeps the RGB channels and scales only the alpha channel. For example, alpha 255 with
     * fraction 0.5 gives 127.5, which toInt truncates to 127; fraction 0 makes the colour fully
     * transparent.
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Pages are numbered from 0 but setColor expects 1 to 4, so page 2 (fans) becomes 3.
     */
    override fun onPageSelected(position: Int) {
        setColor(position + 1)
    }

    /**
     * Gives the selected tab's count text the accent colour and the other three the inactive
     * colour (c100, or c0 in night mode); any value outside 1 to 4 changes nothing.
     */
    private fun setColor(i: Int) {
        var thisColor = resources.getColor(R.color.colorAccent)
        var otherColor = resources.getColor(R.color.c100)
        if (UserInfoCache.init().isNight()) {
            otherColor = resources.getColor(R.color.c0)
        }
        when (i) {
            1 -> {
                findViewById<TextView>(R.id.oldthings_num).setTextColor(thisColor)
                findViewById<TextView>(R.id.attention_num).setTextColor(otherColor)
                findViewById<TextView>(R.id.fans_num).setTextColor(otherColor)
                findViewById<TextView>(R.id.voice_num).setTextColor(otherColor)
            }
            2 -> {
                findViewById<TextView>(R.id.attention_num).setTextColor(thisColor)
                findViewById<TextView>(R.id.oldthings_num).setTextColor(otherColor)
                findViewById<TextView>(R.id.fans_num).setTextColor(otherColor)
                findViewById<TextView>(R.id.voice_num).setTextColor(otherColor)
            }
            3 -> {
                findViewById<TextView>(R.id.fans_num).setTextColor(thisColor)
                findViewById<TextView>(R.id.oldthings_num).setTextColor(otherColor)
                findViewById<TextView>(R.id.attention_num).setTextColor(otherColor)
                findViewById<TextView>(R.id.voice_num).setTextColor(otherColor)
            }
            4 -> {
                findViewById<TextView>(R.id.voice_num).setTextColor(thisColor)
                findViewById<TextView>(R.id.oldthings_num).setTextColor(otherColor)
                findViewById<TextView>(R.id.attention_num).setTextColor(otherColor)
                findViewById<TextView>(R.id.fans_num).setTextColor(otherColor)
            }
        }
    }

    /**
     * 设置头像 昵称  个人简介  帖子数 评论数 粉丝数
     */
    private var thisStatu = "0"
    /**
     * Dispatches on the request constant; the profile branch runs on first load and again whenever
     * a follow change or EventBus message triggers a reload on the own page.
     */
    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_MY_MAIN_PAGE -> {
                findViewById<ImageView>(R.id.big_ismember).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.statu_two).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.statu).visibility = View.VISIBLE
                // The three icons are first made visible; the member flag and the branches below
                // then hide whichever ones do not apply.
                val bean = JSONObject.parseObject(data, MyMainPageBean::class.java)
                (if (bean.is_member.equals("1")) {
                    findViewById<ImageView>(R.id.big_ismember).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.big_ismember).visibility = View.GONE
                })

                thisStatu = bean.status
                PersonStatusUtil.setStatus(findViewById<ImageView>(R.id.statu), thisStatu)
                PersonStatusUtil.setStatus(findViewById<ImageView>(R.id.statu_two), thisStatu)
                // statu was made visible at the top of this branch, so unless
                // PersonStatusUtil.setStatus hides it, exactly one status icon remains: statu
                // beside the member badge for members, and statu_two when the badge is gone.
                if (findViewById<ImageView>(R.id.big_ismember).visibility == View.GONE) {
                    if (findViewById<ImageView>(R.id.statu).visibility == View.VISIBLE) {
                        findViewById<ImageView>(R.id.statu).visibility = View.GONE
                        findViewById<ImageView>(R.id.statu_two).visibility = View.VISIBLE
                    }
                } else {
                    if (findViewById<ImageView>(R.id.statu).visibility == View.VISIBLE) {
                        findViewById<ImageView>(R.id.statu).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.statu_two).visibility = View.GONE
                    }
                }

                findViewById<CircleImageView>(R.id.mymain_circleview).loadUrl(bean.head_img.toString(), false, true, R.drawable.morentouxiang)
                findViewById<CircleImageView>(R.id.mymain_head_img).loadUrl(bean.head_img.toString(), false, true, R.drawable.morentouxiang)

                // Stored trimmed, so a URL made only of spaces counts as empty and the head image
                // stays unclickable.
                toLogHeadImg = bean.head_img.toString().trim().toString()

                if (toLogHeadImg != null && toLogHeadImg!!.length >= 1) {
                    findViewById<CircleImageView>(R.id.mymain_head_img).setOnClickListener(this)
                }
                // When App.isSimplified() is false, the text fields and counts are passed through
                // JChineseConvertorUtils.formatText; the tab counts below are set unconverted in
                // both cases.
                if (App.isSimplified()) {
                    findViewById<TextView>(R.id.mymain_myinserest).text = if (bean.user_auto == null) {
                        ""
                    } else {
                        bean.user_auto.toString()
                    }
                    findViewById<TextView>(R.id.mymain_tv_title).text = bean.nickname
                    findViewById<TextView>(R.id.mymain_tv_title_black).text = bean.nickname
                    findViewById<TextView>(R.id.size_num_tv).text = bean.size_num.toString()
                    findViewById<TextView>(R.id.mymain_zan_tv).text = bean.give_num.toString()
                } else {
                    findViewById<TextView>(R.id.mymain_myinserest).text = if (bean.user_auto == null) {
                        JChineseConvertorUtils.formatText("")
                    } else {
                        JChineseConvertorUtils.formatText(bean.user_auto.toString())
                    }
                    findViewById<TextView>(R.id.mymain_tv_title).text = JChineseConvertorUtils.formatText(bean.nickname)
                    findViewById<TextView>(R.id.mymain_tv_title_black).text = JChineseConvertorUtils.formatText(bean.nickname)
                    findViewById<TextView>(R.id.size_num_tv).text = JChineseConvertorUtils.formatText(bean.size_num.toString())
                    findViewById<TextView>(R.id.mymain_zan_tv).text = JChineseConvertorUtils.formatText(bean.give_num.toString())
                }
                findViewById<TextView>(R.id.oldthings_num).text = bean.article_num.toString()
                findViewById<TextView>(R.id.attention_num).text = bean.comment_num.toString()
                findViewById<TextView>(R.id.fans_num).text = bean.fen_num.toString()
                findViewById<TextView>(R.id.voice_num).text = bean.voice_num.toString()


                // Only the following case restyles the button here; when the value is 0 or null
                // the button keeps whatever label and colour it already has.
                isnoAttention = bean.is_follew
                if (isnoAttention != null && isnoAttention == 1) {
                    findViewById<TextView>(R.id.mymain_iv_right).text = resources.getString(R.string.cancel_follow)
                    findViewById<TextView>(R.id.mymain_iv_right)
                            .setBackgroundResource(R.color.color_868686)
                }
            }
            // Updates state and button locally without waiting for a reload. On the own page it
            // refreshes both list pages and the header counts; otherwise it posts "1314", which
            // the subscriber below turns into a refresh for any registered instance of this page
            // that shows the user's own profile.
            HttpMethod.HTTP_ATTENTION_OTHER -> {
                toast("关注成功")
                isnoAttention = 1
                findViewById<TextView>(R.id.mymain_iv_right)
                        .setBackgroundResource(R.color.color_868686)
                findViewById<TextView>(R.id.mymain_iv_right).text = resources.getString(R.string.cancel_follow)
                if (isnoMyOrOther) {
                    //我
                    attentionFragment.setNewData()
                    fansFragment.setNewData()
                    HttpMethod.getMyMainPage(this, myUserId, otherUserId, mUser.userToken, this)
                    EventBus.getDefault().post(SettingUserMessage("1316", "主页点击关注"))
                } else {
                    EventBus.getDefault().post(SettingUserMessage("1314", "主页点击关注"))
                }

            }
            // Mirrors the follow branch: state 0, red button and the follow label; on the own page
            // only the attention list is refreshed before the header reload.
            HttpMethod.HTTP_GET_CANCLE_ATTEN_PERSON -> {
                toast("取消关注")
                isnoAttention = 0
                findViewById<TextView>(R.id.mymain_iv_right)
                        .setBackgroundResource(R.color.color_e12929)
                findViewById<TextView>(R.id.mymain_iv_right).text = resources.getString(R.string.jiaguanzhu)
                if (isnoMyOrOther) {
                    attentionFragment.setNewData()
                    HttpMethod.getMyMainPage(this, myUserId, otherUserId, mUser.userToken, this)
                    EventBus.getDefault().post(SettingUserMessage("1316", "主页点击关注"))

                } else {
                    EventBus.getDefault().post(SettingUserMessage("1314", "主页点击取消关注"))
                }
            }
            HttpMethod.HTTP_MYMAINPAGE_BACKGROUND -> {
                // The response body itself is used as the image URL, with wodezhuye_beijingtu1 as
                // the fallback drawable.
                if (data != null) {
                    //更换背景
                    findViewById<ImageView>(R.id.mymain_bg).loadUrl(data, true, false, R.drawable.wodezhuye_beijingtu1)
                }
            }
        }


    }

    /**
     * Runs on the main thread because it touches fragments and starts requests. It receives every
     * posted event type and keeps only SettingUserMessage; "1316", which this page posts itself,
     * matches neither type checked here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any) {
        if (event is SettingUserMessage) {
            val settingUserMessage = event
            // "1314" refreshes both list pages and the header, but only on the own page; other
            // users' pages ignore it.
            if (settingUserMessage.type == "1314") {
                if (isnoMyOrOther) {
                    attentionFragment.setNewData()
                    fansFragment.setNewData()
                    HttpMethod.getMyMainPage(this, myUserId, otherUserId, mUser.userToken, this)
                }
            }

            // "1315" reloads only the header data, again only on the own page.
            if (settingUserMessage.type == "1315") {
                if (isnoMyOrOther) {
                    HttpMethod.getMyMainPage(this, myUserId, otherUserId, mUser.userToken, this)
                }
            }
        }

    }

    private var bottomMyMainDialog: ActionSheetMyMain? = null


    /**
     * Builds a new bottom sheet on every report click. The dialog is shown before setContentView
     * and the window is sized to the full screen width with wrapped height. The views are then
     * looked up through the window, so they are bound only after the content is set.
     */
    private fun otherDialog() {
        thisDialog = Dialog(this, R.style.DialogStyleBottom)
        thisDialog!!.show()
        thisDialog!!.setContentView(R.layout.other_dialog_view)
        val window = thisDialog!!.getWindow()
        window.setLayout(window.getContext().getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.dialog_up_down_animation)
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        thisDialog!!.setCanceledOnTouchOutside(true)


        // Options one to five open the report page with the matching type string, "1" to "5";
        // option six only closes the sheet.
        window.findViewById<View>(R.id.other_tv1).setOnClickListener { toJumpReportPage("1") }
        window.findViewById<View>(R.id.other_tv2).setOnClickListener {
            toJumpReportPage("2")
        }
        window.findViewById<View>(R.id.other_tv3).setOnClickListener {
            toJumpReportPage("3")
        }
        window.findViewById<View>(R.id.other_tv4).setOnClickListener {
            toJumpReportPage("4")
        }
        window.findViewById<View>(R.id.other_tv5).setOnClickListener {
            toJumpReportPage("5")
        }
        window.findViewById<View>(R.id.other_tv6).setOnClickListener {
            thisDialog!!.dismiss()
        }

    }

    /**
     * Passes the reported user's id and the chosen type in the bundle, then dismisses the sheet;
     * thisDialog is non-null here because only the sheet's own buttons call this.
     */
    private fun toJumpReportPage(type: String) {
        val bundle = Bundle()
        bundle.putString("otherUserId", otherUserId)
        bundle.putString("type", type)
        jump(ReportMessageActivity::class.java, bundle)
        thisDialog!!.dismiss()
    }

    /**
     * On API 19 and above makes the status and navigation bars translucent, so the header image
     * can extend behind them; older versions keep the default bars.
     */
    private fun myWindow() {
        val window: Window?
        window = getWindow()
        if (Build.VERSION.SDK_INT >= 19) {
            window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }
}
