/*
 * Shows a user's profile page: the signed-in user's own page, or another user's when the starting
 * intent carries an "otherUserId" extra. initView sets up four tab pages in a ViewPager, wires the
 * tab headers and the scroll listener, and requests the page data. onhttpSuccess fills the header
 * and the counters and stores the follow state. Tab taps and page swipes both go through setColor,
 * which keeps the highlighted header and the visible page in step. Follow, unfollow and report
 * start from an action sheet, and their responses post EventBus messages that onMessageEvent uses
 * to refresh own-page instances. myUserId, otherUserId and isnoMyOrOther are set in initView and
 * must exist before any click, response or event handler runs.
 */
package com.alvatia.motie.activity

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.adapter.MyMainVPAdapter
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
import com.alvatia.motie.utils.dialog.ActionSheetMyMain
import com.alvatia.motie.utils.dialog.ActionSheetMyMainImg
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.view.CircleImageView
import com.alvatia.motie.view.MyScrollView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives view clicks, header scroll amounts, pager page changes, HTTP results through the
 * BaseActivity onhttpSuccess override, and EventBus messages. All of these update the same views
 * and the fields below.
 */
class MyMainPageActivity : BaseActivity(), View.OnClickListener, AdapterView.OnItemClickListener
        , MyScrollView.OnScrollListener, ViewPager.OnPageChangeListener {

    // Pages in tab order: index 0 is old things, 1 attention, 2 fans, 3 voice. setColor(i) selects
    // page i - 1, and onPageSelected maps the page back with position + 1, so the order of the add
    // calls in initView must match the tab headers.
    private var fragmentList: ArrayList<Fragment>? = null
    private var oldthingsFragment: OldThingsFragment? = null
    private var attentionFragment: AttentionFragment? = null
    private var fansFragment: FansFragment? = null
    private var voiceFragment: InAudioFragment? = null
    private var bottomMyMainDialog: ActionSheetMyMain? = null
    private var imgDialog: ActionSheetMyMainImg? = null
    // The signed-in user's id, taken from mUser in initView and sent with every page, follow and
    // unfollow request.
    private var myUserId: String? = null
    // The id of the profile being shown. It equals myUserId unless the starting intent supplied
    // another id.
    private var otherUserId: String? = null
    // Follow flag copied from is_follew in the page response. It is set to 1 after a successful
    // follow and 0 after an unfollow. Only the value 1 makes the action sheet offer unfollow, and
    // null before the first response counts as not followed.
    private var isnoAttention: Int? = null
    // True when viewing one's own page. It is set once in initView and read with !! in the click,
    // response and event handlers, so those handlers assume initView has already run.
    private var isnoMyOrOther: Boolean? = null
    // The report-reason dialog built by otherDialog. toJumpReportPage dismisses it with !!, so it
    // must only be reached from that dialog's own rows.
    private var thisDialog: Dialog? = null
    // Trimmed head image URL from the last page response. It becomes the title of the image action
    // sheet, and the head image only gets a click listener once it is non-empty.
    private var toLogHeadImg: String? = null

    // Tells views apart by comparing the clicked view with a fresh findViewById lookup for each
    // candidate. The four tab headers map to setColor(1) through setColor(4).
    override fun onClick(v: View?) {
        if (v == findViewById<LinearLayout>(R.id.linear_one)) {
            setColor(1)
        } else if (v == findViewById<LinearLayout>(R.id.linear_tow)) {
            setColor(2)
        } else if (v == findViewById<LinearLayout>(R.id.linear_three)) {
            setColor(3)
        } else if (v == findViewById<LinearLayout>(R.id.linear_four)) {
            setColor(4)
        } else if (v == findViewById<LinearLayout>(R.id.mymain_right_LL)) {
            // The sheet is rebuilt on each tap, so its first button title reflects the current
            // isnoAttention value.
            bottomMyMainDialog = ActionSheetMyMain.createBuilder(this)
                    .setCancelButtonTitle(resources.getString(R.string.cancel))
                    .setOtherButtonTitles(getAattentionTitle(), resources.getString(R.string.report))
                    .setCancelableOnTouchOutside(true)
                    .setListener(object : ActionSheetMyMain.ActionSheetListener {
                        // Index 0 is the follow/unfollow button and 1 is report, matching the
                        // order passed to setOtherButtonTitles.
                        override fun onOtherButtonClick(index: Int) {
                            when (index) {
                                0 -> {
                                    // Uses the same test as getAattentionTitle, so the request
                                    // sent always matches the label shown. The response comes back
                                    // to onhttpSuccess.
                                    if (isnoAttention != 1) {
                                        HttpMethod.getAttentionOther(this@MyMainPageActivity, myUserId, otherUserId, mUser.user.token, this@MyMainPageActivity)
                                    } else {
                                        HttpMethod.getCancleAttenPerson(this@MyMainPageActivity, this@MyMainPageActivity, otherUserId)
                                    }
                                }
                                1 -> {
                                    // Reporting is refused on one's own page and only opens the
                                    // reason dialog for another user.
                                    if (isnoMyOrOther!!) {
                                        toast(resources.getString(R.string.not_report_me))
                                    } else {
                                        otherDialog()
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }).show()
        } else if (v == findViewById<CircleImageView>(R.id.mymain_head_img)) {
            // Opens a sheet whose only button shows the head image URL. This branch is reachable
            // only after onhttpSuccess has attached the listener.
            imgDialog = ActionSheetMyMainImg.createBuilder(this)
                    .setCancelButtonTitle(toLogHeadImg)
                    .setCancelableOnTouchOutside(true).show()
        } else if (v == findViewById<ImageView>(R.id.mymain_bg)) {
        }
    }

    // If any of the checked permissions is missing, all four listed permissions are requested
    // together in one call with request code 1.
    private fun getPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS), 1)
    }

    private fun getAattentionTitle(): String {
        // Any value other than 1, null included, shows the follow title; exactly 1 shows the unfollow title.
        return if (isnoAttention != 1) {
            resources.getString(R.string.attention)
        } else {
            resources.getString(R.string.no_attention)
        }
    }

    // Builds a full-width, content-height dialog anchored to the bottom of the screen, with slide
    // animations. The rows inside it pick a report reason.
    private fun otherDialog() {
        thisDialog = Dialog(this, R.style.DialogStyleBottom)
        thisDialog!!.show()
        thisDialog!!.setContentView(R.layout.other_dialog_view)
        val window = thisDialog!!.window
        val l = WindowManager.LayoutParams.WRAP_CONTENT
        window.setLayout(window.context.resources.displayMetrics.widthPixels, l)
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.dialog_up_down_animation)
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        thisDialog!!.setCanceledOnTouchOutside(true)
        // Rows 1 to 5 each pass their own reason code "1" to "5" to toJumpReportPage, and row 6
        // only closes the dialog.
        val tv1 = window.findViewById<View>(R.id.other_tv1)
        tv1.setOnClickListener({
            toJumpReportPage("1")
        })
        val tv2 = window.findViewById<View>(R.id.other_tv2)
        tv2.setOnClickListener{ toJumpReportPage("2") }
        val tv3 = window.findViewById<View>(R.id.other_tv3)
        tv3.setOnClickListener {  toJumpReportPage("3") }
        val tv4 = window.findViewById<View>(R.id.other_tv4)
        tv4.setOnClickListener {  toJumpReportPage("4") }
        val tv5 = window.findViewById<View>(R.id.other_tv5)
        tv5.setOnClickListener { toJumpReportPage("5") }
        val tv6 = window.findViewById<View>(R.id.other_tv6)
        tv6.setOnClickListener { thisDialog!!.dismiss() }
    }

    // Opens ReportMessageActivity with the reported user's id and the reason code, then closes the
    // reason dialog. For example, tapping other_tv3 sends type "3" for otherUserId.
    private fun toJumpReportPage(type: String) {
        val bundle = Bundle()
        bundle.putString("otherUserId", otherUserId)
        bundle.putString("type", type)
        jump(ReportMessageActivity::class.java, bundle)
        thisDialog!!.dismiss()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    // Highlights tab i (1 to 4) in red and shows its underline. The other three tabs get color
    // c100 and INVISIBLE underlines, which keeps their layout space. The pager then moves to page
    // i - 1, so setColor(3) highlights fans and shows page 2. Any other value changes nothing.
    private fun setColor(i: Int) {
        when (i) {
            1 -> {
                findViewById<TextView>(R.id.oldthings_num).setTextColor(Color.RED)
                findViewById<TextView>(R.id.oldthings_tv).setTextColor(Color.RED)
                findViewById<View>(R.id.oldthings_view).visibility = View.VISIBLE
                findViewById<TextView>(R.id.attention_num).setTextColor(resources.getColor(R.color.c100))
                findViewById<TextView>(R.id.attention_tv).setTextColor(resources.getColor(R.color.c100))
                findViewById<View>(R.id.attention_view).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.fans_num).setTextColor(resources.getColor(R.color.c100))
                findViewById<TextView>(R.id.fans_tv).setTextColor(resources.getColor(R.color.c100))
                findViewById<View>(R.id.fans_view).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.voice_num).setTextColor(resources.getColor(R.color.c100))
                findViewById<TextView>(R.id.voice_tv).setTextColor(resources.getColor(R.color.c100))
                findViewById<View>(R.id.voice_view).visibility = View.INVISIBLE
                findViewById<ViewPager>(R.id.mymain_viewpager).currentItem = 0
            }
            2 -> {
                findViewById<TextView>(R.id.attention_num).setTextColor(Color.RED)
                findViewById<TextView>(R.id.attention_tv).setTextColor(Color.RED)
                findViewById<View>(R.id.attention_view).visibility = View.VISIBLE
                findViewById<TextView>(R.id.oldthings_num).setTextColor(resources.getColor(R.color.c100))
                findViewById<TextView>(R.id.oldthings_tv).setTextColor(resources.getColor(R.color.c100))
                findViewById<View>(R.id.oldthings_view).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.fans_num).setTextColor(resources.getColor(R.color.c100))
                findViewById<TextView>(R.id.fans_tv).setTextColor(resources.getColor(R.color.c100))
                findViewById<View>(R.id.fans_view).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.voice_num).setTextColor(resources.getColor(R.color.c100))
                findViewById<TextView>(R.id.voice_tv).setTextColor(resources.getColor(R.color.c100))
                findViewById<View>(R.id.voice_view).visibility = View.INVISIBLE
                findViewById<ViewPager>(R.id.mymain_viewpager).currentItem = 1
            }
            3 -> {
                findViewById<TextView>(R.id.fans_num).setTextColor(Color.RED)
                findViewById<TextView>(R.id.fans_tv).setTextColor(Color.RED)
                findViewById<View>(R.id.fans_view).visibility = View.VISIBLE
                findViewById<TextView>(R.id.oldthings_num).setTextColor(resources.getColor(R.color.c100))
                findViewById<TextView>(R.id.oldthings_tv).setTextColor(resources.getColor(R.color.c100))
                findViewById<View>(R.id.oldthings_view).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.attention_num).setTextColor(resources.getColor(R.color.c100))
                findViewById<TextView>(R.id.attention_tv).setTextColor(resources.getColor(R.color.c100))
                findViewById<View>(R.id.attention_view).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.voice_num).setTextColor(resources.getColor(R.color.c100))
                findViewById<TextView>(R.id.voice_tv).setTextColor(resources.getColor(R.color.c100))
                findViewById<View>(R.id.voice_view).visibility = View.INVISIBLE
                findViewById<ViewPager>(R.id.mymain_viewpager).currentItem = 2
            }
            4 -> {
                findViewById<TextView>(R.id.voice_num).setTextColor(Color.RED)
                findViewById<TextView>(R.id.voice_tv).setTextColor(Color.RED)
                findViewById<View>(R.id.voice_view).visibility = View.VISIBLE
                findViewById<TextView>(R.id.oldthings_num).setTextColor(resources.getColor(R.color.c100))
                findViewById<TextView>(R.id.oldthings_tv).setTextColor(resources.getColor(R.color.c100))
                findViewById<View>(R.id.oldthings_view).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.attention_num).setTextColor(resources.getColor(R.color.c100))
                findViewById<TextView>(R.id.attention_tv).setTextColor(resources.getColor(R.color.c100))
                findViewById<View>(R.id.attention_view).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.fans_num).setTextColor(resources.getColor(R.color.c100))
                findViewById<TextView>(R.id.fans_tv).setTextColor(resources.getColor(R.color.c100))
                findViewById<View>(R.id.fans_view).visibility = View.INVISIBLE
                findViewById<ViewPager>(R.id.mymain_viewpager).currentItem = 3
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The content view must be set before myWindow and the findViewById calls below.
        setContentView(R.layout.activity_my_main_page)
        myWindow()
        // Registers for onMessageEvent, which receives the messages this activity and others post
        // after follow changes.
        EventBus.getDefault().register(this)
        if (UserInfoCache.init().isNight()) {
            findViewById<RelativeLayout>(R.id.all_linear).setBackgroundColor(resources.getColor(R.color.main_color_night))
        }
        // The scroll view is given the header layout and reports scroll amounts to onScroll, which
        // toggles that header.
        findViewById<MyScrollView>(R.id.my_scrollview).setMyScrollView(findViewById(R.id.head_relative))
        findViewById<MyScrollView>(R.id.my_scrollview).setOnScrollListener(this)
        val user = mUser.user
        myUserId = user.user_id
        // Defaults to the user's own id, so a missing extra opens the user's own page.
        otherUserId = user.user_id
        val bundle1 = intent.extras
        if (bundle1 != null) {
            if (bundle1.containsKey("otherUserId")) {
                otherUserId = bundle1.getString("otherUserId")
            }
        }
        if (myUserId == otherUserId) {
            isnoMyOrOther = true
        } else {
            isnoMyOrOther = false
        }
        // The small title-bar avatar stays hidden until onScroll reports a value above 100.
        findViewById<CircleImageView>(R.id.mymain_circleview).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.mymain_iv_left).setBackgroundResource(R.drawable.white_fanhui)
        findViewById<LinearLayout>(R.id.mymain_left_LL).setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.mymain_right_LL).setOnClickListener(this)
        findViewById<ImageView>(R.id.mymain_bg).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.linear_one).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.linear_tow).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.linear_three).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.linear_four).setOnClickListener(this)
        fragmentList = ArrayList()
        // The own-page case passes 0 to the attention and fans fragments and the other-user case
        // passes 1. The voice fragment gets 3 in both cases, along with the id being shown.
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
        // This insertion order fixes the page indexes that setColor and onPageSelected depend on.
        fragmentList!!.add(oldthingsFragment!!)
        fragmentList!!.add(attentionFragment!!)
        fragmentList!!.add(fansFragment!!)
        fragmentList!!.add(voiceFragment!!)
        val pagerAdapter = MyMainVPAdapter(supportFragmentManager, fragmentList)
        findViewById<ViewPager>(R.id.mymain_viewpager).adapter = pagerAdapter
        // With the limit equal to the page count of 4, every page stays loaded, so switching tabs
        // does not recreate the fragments.
        findViewById<ViewPager>(R.id.mymain_viewpager).offscreenPageLimit = fragmentList!!.size
        findViewById<ViewPager>(R.id.mymain_viewpager).addOnPageChangeListener(this)
        // The response arrives in onhttpSuccess under HTTP_MY_MAIN_PAGE and fills the header and
        // counters.
        HttpMethod.getMyMainPage(this, myUserId, otherUserId, user.token, this)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    // Swiping to position 2 calls setColor(3), which highlights fans and sets the pager to the
    // page already showing.
    override fun onPageSelected(position: Int) {
        setColor(position + 1)
    }

    override fun initData() {

    }

    // Dispatches on the request code. The page response fills the views, and the follow and
    // unfollow responses update isnoAttention and notify other screens.
    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_MY_MAIN_PAGE -> {
                // fastjson maps the response JSON onto MyMainPageBean by field name.
                val parseObject = JSONObject.parseObject(data, MyMainPageBean::class.java)
                // The same URL goes to both the small title avatar and the large head image, with
                // nav_wode_moren as the placeholder.
                findViewById<CircleImageView>(R.id.mymain_circleview).loadUrl(parseObject.head_img.toString(), false, true, R.drawable.nav_wode_moren)
                findViewById<CircleImageView>(R.id.mymain_head_img).loadUrl(parseObject.head_img.toString(), false, true, R.drawable.nav_wode_moren)
                toLogHeadImg = parseObject.head_img.toString().trim()
                // The tap handler for the head image is attached only when the trimmed URL is
                // non-empty, so without one the image ignores taps.
                if (toLogHeadImg != null && toLogHeadImg!!.length >= 1) {
                    findViewById<CircleImageView>(R.id.mymain_head_img).setOnClickListener(this)
                }
                // When App.isSimplified() is false, the text is passed through
                // JChineseConvertorUtils.formatText before display. The same choice is repeated
                // for the bio and the two header counts below.
                if (App.isSimplified()) {
                    findViewById<TextView>(R.id.mymain_tv_title).text = parseObject.nickname
                } else {
                    findViewById<TextView>(R.id.mymain_tv_title).text = JChineseConvertorUtils.formatText(parseObject.nickname)
                }
                // The bio is written only when present and non-empty, otherwise the view keeps its
                // previous text.
                if (parseObject.user_auto != null && parseObject.user_auto.toString() != "") {
                    if (App.isSimplified()) {
                        findViewById<TextView>(R.id.mymain_myinserest).text = parseObject.user_auto.toString()
                    } else {
                        findViewById<TextView>(R.id.mymain_myinserest).text = JChineseConvertorUtils.formatText(parseObject.user_auto.toString())
                    }
                }
                if (App.isSimplified()) {
                    findViewById<TextView>(R.id.size_num_tv).text = parseObject.size_num.toString()
                    findViewById<TextView>(R.id.mymain_zan_tv).text = parseObject.give_num.toString()
                } else {
                    findViewById<TextView>(R.id.size_num_tv).text = JChineseConvertorUtils.formatText(parseObject.size_num.toString())
                    findViewById<TextView>(R.id.mymain_zan_tv).text = JChineseConvertorUtils.formatText(parseObject.give_num.toString())
                }
                // The four tab counters are shown without formatText, and the attention tab's
                // counter takes comment_num.
                findViewById<TextView>(R.id.oldthings_num).text = parseObject.article_num.toString()
                findViewById<TextView>(R.id.attention_num).text = parseObject.comment_num.toString()
                findViewById<TextView>(R.id.fans_num).text = parseObject.fen_num.toString()
                findViewById<TextView>(R.id.voice_num).text = parseObject.voice_num.toString()
                // Stored so the next action sheet shows the right title and sends the right
                // request.
                isnoAttention = parseObject.is_follew
            }
            // On one's own page, a successful follow reloads both lists and the page counts and
            // posts "1316", which onMessageEvent does not handle. On another user's page it posts
            // "1314", which this instance ignores (isnoMyOrOther is false) but any own-page
            // instance still registered handles by refreshing.
            HttpMethod.HTTP_ATTENTION_OTHER -> {
                toast("关注成功")
                isnoAttention = 1
                if (isnoMyOrOther!!) {
                    attentionFragment!!.setNewData()
                    fansFragment!!.setNewData()
                    HttpMethod.getMyMainPage(this, myUserId, otherUserId, mUser.user.token, this)
                    EventBus.getDefault().post(SettingUserMessage("1316", "主页点击关注"))
                } else {
                    EventBus.getDefault().post(SettingUserMessage("1314", "主页点击关注"))
                }
            }
            // The unfollow result mirrors the follow case. On one's own page only the attention
            // list is reloaded before the page data is requested again.
            HttpMethod.HTTP_GET_CANCLE_ATTEN_PERSON -> {
                toast("取消关注")
                isnoAttention = 0
                if (isnoMyOrOther!!) {
                    attentionFragment!!.setNewData()
                    HttpMethod.getMyMainPage(this, myUserId, otherUserId, mUser.user.token, this)
                    EventBus.getDefault().post(SettingUserMessage("1316", "主页点击关注"))
                } else {
                    EventBus.getDefault().post(SettingUserMessage("1314", "主页点击取消关注"))
                }
            }
        }
    }

    // Title-bar background RGB of (248, 248, 255). onScroll varies only the alpha.
    private var colorOne = 248
    private var colorTow = 248
    private var colorThree = 255

    // Toggles the header views and fades the title bar in as the page scrolls down
    override fun onScroll(alphe: Int) {
        // Header visibility: 11 to 99 shows the big header and bio and hides the small avatar, and
        // above 100 does the reverse. Values of 10 or less, or exactly 100, leave visibility
        // unchanged.
        if (alphe > 10 && alphe < 100) {
            findViewById<RelativeLayout>(R.id.head_relative).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mymain_myinserest).visibility = View.VISIBLE
            findViewById<CircleImageView>(R.id.mymain_circleview).visibility = View.INVISIBLE
        } else if (alphe > 100 && alphe < 190) {
            findViewById<RelativeLayout>(R.id.head_relative).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.mymain_myinserest).visibility = View.INVISIBLE
            findViewById<CircleImageView>(R.id.mymain_circleview).visibility = View.VISIBLE
        } else if (alphe >= 190) {
            findViewById<RelativeLayout>(R.id.head_relative).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.mymain_myinserest).visibility = View.INVISIBLE
            findViewById<CircleImageView>(R.id.mymain_circleview).visibility = View.VISIBLE
        }
        // Alpha steps by range: up to 10 gives 0, 11–45 gives 45, 46–100 gives 100, 101–145 gives
        // 145, 146–190 gives 190, and above 190 gives 255. For example, a scroll value of 120 sets
        // alpha 145 on both the status strip and the title bar.
        if (alphe <= 10) {
            findViewById<TextView>(R.id.notifiction_tv).setBackgroundColor(Color.argb(0, colorOne, colorTow, colorThree))
            findViewById<RelativeLayout>(R.id.rele_title).setBackgroundColor(Color.argb(0, colorOne, colorTow, colorThree))
        } else if (alphe > 10 && alphe <= 45) {
            findViewById<TextView>(R.id.notifiction_tv).setBackgroundColor(Color.argb(45, colorOne, colorTow, colorThree))
            findViewById<RelativeLayout>(R.id.rele_title).setBackgroundColor(Color.argb(45, colorOne, colorTow, colorThree))
        } else if (alphe > 45 && alphe <= 100) {
            findViewById<TextView>(R.id.notifiction_tv).setBackgroundColor(Color.argb(100, colorOne, colorTow, colorThree))
            findViewById<RelativeLayout>(R.id.rele_title).setBackgroundColor(Color.argb(100, colorOne, colorTow, colorThree))
        } else if (alphe > 100 && alphe <= 145) {
            findViewById<TextView>(R.id.notifiction_tv).setBackgroundColor(Color.argb(145, colorOne, colorTow, colorThree))
            findViewById<RelativeLayout>(R.id.rele_title).setBackgroundColor(Color.argb(145, colorOne, colorTow, colorThree))
        } else if (alphe > 145 && alphe <= 190) {
            findViewById<TextView>(R.id.notifiction_tv).setBackgroundColor(Color.argb(190, colorOne, colorTow, colorThree))
            findViewById<RelativeLayout>(R.id.rele_title).setBackgroundColor(Color.argb(190, colorOne, colorTow, colorThree))
        } else if (alphe > 190) {
            findViewById<TextView>(R.id.notifiction_tv).setBackgroundColor(Color.argb(255, colorOne, colorTow, colorThree))
            findViewById<RelativeLayout>(R.id.rele_title).setBackgroundColor(Color.argb(255, colorOne, colorTow, colorThree))
        }
    }

    // Runs on the main thread for any posted object but only acts on SettingUserMessage. On one's
    // own page, "1314" reloads both lists plus the page data, and "1315" reloads only the page
    // data. On another user's page both are ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any) {
        if (event is SettingUserMessage) {
            if (event.type == "1314") {
                if (isnoMyOrOther!!) {
                    attentionFragment!!.setNewData()
                    fansFragment!!.setNewData()
                    HttpMethod.getMyMainPage(this, myUserId, otherUserId, mUser.user.token, this)
                }
            }
            if (event.type == "1315") {
                if (isnoMyOrOther!!) {
                    HttpMethod.getMyMainPage(this, myUserId, otherUserId, mUser.user.token, this)
                }
            }
        }
    }

    // Translucent status and navigation bars
    private fun myWindow() {
        // Translucent status and navigation flags exist from API 19 (KitKat), so older versions
        // skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
    }
}
