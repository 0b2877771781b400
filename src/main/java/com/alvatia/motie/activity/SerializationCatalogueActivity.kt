/*
 * Shows the chapter catalogue of one serial: a header view (cover, author, stats, synopsis, tags)
 * above a chapter list. initData reads the serial from the local greenDAO cache when it was
 * downloaded before, or else requests it from the server. Both paths end in setData, which copies
 * the bean into the activity's fields and header. User actions go through onClick, and server
 * replies come back through onhttpSuccess keyed by the request constant. A download runs in
 * DownloadSCService, which is bound through MServiceConnection and reports each chapter back
 * through on(). The flags follow, isFollowAuthor, isSelect and isWhereDown are shared by the click
 * handlers, the responses and showDialog, and together decide which follow-up dialog is offered.
 */
package com.alvatia.motie.activity

import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alvatia.motie.R
import com.alvatia.motie.app.App
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.base.BaseLtAdapterOneTypeNoDown
import com.alvatia.motie.eventbus.RefreshEvent
import com.alvatia.motie.greendao.InfoBeanDao
import com.alvatia.motie.greendao.SerializationCatalogueBeanDao
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.ChapterBean
import com.alvatia.motie.model.InfoBean
import com.alvatia.motie.model.SShareBean
import com.alvatia.motie.model.SerializationCatalogueBean
import com.alvatia.motie.service.DownloadSCService
import com.alvatia.motie.utils.DialogUtil
import com.alvatia.motie.utils.DisplayUtil
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.NetUtil
import com.alvatia.motie.utils.PersimmionsUtil
import com.alvatia.motie.utils.PersonStatusUtil
import com.alvatia.motie.utils.SPUtil
import com.alvatia.motie.utils.StatusBarUtil
import com.alvatia.motie.utils.StringUtils
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.dialog.ShareDialog
import com.alvatia.motie.utils.mlistener.OnListener
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.st
import com.alvatia.motie.view.CircleProgress
import com.alvatia.motie.view.FlowLayout
import com.umeng.socialize.UMShareAPI
import com.zhy.autolayout.utils.AutoUtils

import java.util.Collections

import kotlinx.android.synthetic.main.activity_serialization_catalogue.*
import kotlinx.android.synthetic.main.head_serialization.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity

/**
 * Serves as the click listener for both activity and header controls, and as the OnListener that
 * DownloadSCService calls with download progress.
 */
class SerializationCatalogueActivity : BaseActivity(), View.OnClickListener, OnListener {

    /**
     * Backed by the same ArrayList instance as list, so reversing or refilling list in place is
     * what the adapter displays after a notify.
     */
    lateinit var adapter: MAdapter
    /**
     * authorId, is_push and chapter are assigned only in setData, so handlers that read them must
     * not run before the catalogue has loaded, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authorId: String
    lateinit var headView: View
    lateinit var is_push: String
    /**
     * The bean's own chapter list, in server order. list holds the same ChapterBean objects, so an
     * index from the service marks the right row whichever way list is sorted.
     */
    lateinit var chapter: ArrayList<ChapterBean>
    var mServiceConnection: MServiceConnection? = null
    /**
     * True while list is reversed relative to the order in which setData filled it. The two sort
     * buttons reverse only when this flag says the order differs.
     */
    var isZheng: Boolean = false
    val list = ArrayList<ChapterBean>()
    /**
     * True while the long synopsis is collapsed to three lines.
     */
    var isDown: Boolean = true
    var StatusBarHeight = 0
    var follow = 0
    /**
     * Serial id copied from the loaded bean. It is empty until setData runs, and it keys the
     * follow, share, push and resume-reading requests.
     */
    var id = ""
    /**
     * Shared by the bottom menu and the confirm dialog from showDialog, so opening one replaces
     * the reference to the other.
     */
    var dialog: Dialog? = null
    var isFollowAuthor: Boolean = false
    /**
     * Window y of the header's view_bar, captured once on the first scroll event while it is still
     * 0.
     */
    var top = 0
    /**
     * True when the serial is stored locally. It decides whether ivDown deletes the cache or
     * starts a download, and which image loader setData uses for the cover.
     */
    var isDownload: Boolean = false
    /**
     * Kept as the server's string and parsed to Int only when a collect or uncollect succeeds.
     */
    var followNum = "0"
    var isSelect: Boolean = false
    /**
     * True when a collect action came from the bottom button, false when it came from the author
     * follow button. It selects which success dialog appears and which action that dialog's
     * checkbox toggles.
     */
    var isWhereDown :Boolean = true
    /**
     * Long synopsis, passed to the article screen as "jj".
     */
    var jj: String = ""
    var shareDialog: ShareDialog? = null
    /**
     * setContentView must run first so the synthetic view properties resolve. The adapter gets its
     * header before being attached to rv.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_serialization_catalogue)
        StatusBarUtil.setTran(this)
        EventBus.getDefault().register(this)
        StatusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        // Spacer set to the status-bar height so content starts below the translucent status bar.
        view_bar.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT , StatusBarHeight)
        adapter = MAdapter(this, list)
        adapter.addHeadView(initHeadView())
        rv.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rv.adapter = adapter
        // The floating title bar stays hidden until changeToolbarAlpha sees a positive scroll
        // offset.
        rl_title.visibility = View.GONE
        // The view-tree observer fires on any scroll change in the window, and each event
        // recomputes the title bar's opacity.
        rv.getViewTreeObserver().addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                // Measured lazily because the header has no window position until it is laid out.
                if (top == 0) {
                    val location = IntArray(2)
                    headView.findViewById<View>(R.id.view_bar).getLocationInWindow(location)
                    top = location[1]
                }
                changeToolbarAlpha()
            }
        })
        tvAddFollow.setOnClickListener(this@SerializationCatalogueActivity)
        tvKeepOnRead.setOnClickListener(this@SerializationCatalogueActivity)
        ivADdd.setOnClickListener(this@SerializationCatalogueActivity)
        ivAShear.setOnClickListener(this@SerializationCatalogueActivity)
        ivALeft.setOnClickListener(this@SerializationCatalogueActivity)
    }

    /**
     * Inflates with a null parent, so explicit MATCH_PARENT/WRAP_CONTENT params are set before
     * AutoUtils scales the view. Every header control is routed to this activity's onClick.
     */
    private fun initHeadView(): View {

        headView = LayoutInflater.from(this).inflate(R.layout.head_serialization, null, false).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            AutoUtils.autoSize(this)
            view_bar.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT , StatusBarHeight)
        }
        headView.tvZhengXu.setOnClickListener(this)
        headView.tvDaoXu.setOnClickListener(this)
        headView.ivDown.setOnClickListener(this)
        headView.ivShear.setOnClickListener(this)
        headView.ivDdd.setOnClickListener(this)
        headView.iv_left.setOnClickListener(this)
        headView.ivHead.setOnClickListener(this)
        return headView

    }

    /**
     * Cache first: if a SerializationCatalogueBean row exists for the id, its author and chapters
     * are loaded, every chapter is marked downloaded, and setData runs without network. Otherwise
     * a network request is sent, and its reply arrives as HTTP_GET_SERIAL_CATALOG. This also runs
     * again on a RefreshEvent.
     */
    override fun initData() {

        // Reads the intent extra into a local that shadows the id field. The field is assigned
        // later in setData.
        val id = intent.getStringExtra("id")
        val bList = App.dao.serializationCatalogueBeanDao.queryBuilder().where(SerializationCatalogueBeanDao.Properties.Serial_id.eq(id)).list()
        if (ListUtil.getSize(bList) != 0) {
            val b = bList[0]
            b.author = App.dao.authorBeanDao.load(b.authorId)
            // Fetches the chapters through the bean's getter and stores them back on the bean, so
            // setData reads the loaded list.
            b.chapter = b.getChapter()
            if (ListUtil.getSize(b.chapter) != 0) {
                for (chapterBean in b.chapter) {
                    chapterBean.isDown = true
                }
            }
            // Must be set before setData, which picks the cover loader from this flag.
            isDownload = true
            setData(b)
            // Puts ivDown into its delete state to match isDownload being true.
            headView.findViewById<ImageView>(R.id.ivDown).setImageResource(R.drawable.shanchu)
        } else {
            if (NetUtil.isNetworkAvailable(this@SerializationCatalogueActivity)) {
                showWaitDialog()
                HttpMethod.getSerialCatalog(this, id, this)
            } else toast(R.string.netnotenble)
        }

    }

    /**
     * Dispatches on the clicked view's id. Activity-bar and header duplicates (left, share, more)
     * share a branch.
     */
    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.iv_left , R.id.ivALeft-> {
                finish()
            }
            // The author page opens only for a logged-in user and needs authorId from setData.
            R.id.ivHead -> {
                if (UserInfoCache.init().isLogin(this)) {
                    startActivity<NewMyMainPageActivity>("otherUserId" to authorId)
                }
            }
            // Example: list [c1,c2,c3] becomes [c3,c2,c1] after tvZhengXu sets isZheng. tvDaoXu
            // then reverses it back and clears the flag. A repeated tap on the same button does
            // nothing because the flag blocks it.
            R.id.tvDaoXu -> {
                if (isZheng) {
                    Collections.reverse(this@SerializationCatalogueActivity.list)
                    adapter.notifyDataSetChanged()
                    headView.findViewById<ImageView>(R.id.ivZhengXu).setImageResource(R.drawable.shang_wu1)
                    headView.findViewById<ImageView>(R.id.ivDaoXu).setImageResource(R.drawable.shang_you)
                    isZheng = false
                }
            }
            R.id.tvZhengXu -> {
                if (isZheng) {
                } else {
                    Collections.reverse(this@SerializationCatalogueActivity.list)
                    adapter.notifyDataSetChanged()
                    headView.findViewById<ImageView>(R.id.ivZhengXu).setImageResource(R.drawable.shang_you1)
                    headView.findViewById<ImageView>(R.id.ivDaoXu).setImageResource(R.drawable.shang_wu)
                    isZheng = true
                }
            }
            // Toggles the synopsis between 3 lines and 999 lines, swapping the arrow drawable to
            // match.
            R.id.flLongContent -> {
                if (isDown) {
                    isDown = false
                    headView.findViewById<ImageView>(R.id.ivLongContent).setImageResource(R.drawable.shangjiantou)
                    headView.findViewById<TextView>(R.id.tvLongContent).setMaxLines(999)
                } else {
                    isDown = true
                    headView.findViewById<ImageView>(R.id.ivLongContent).setImageResource(R.drawable.xiajiantou)
                    headView.findViewById<TextView>(R.id.tvLongContent).setMaxLines(3)
                }
            }
            R.id.tvKeepOnRead -> {
                // Reads the saved chapter from SP file "SCA" under key "jixuyuedu" plus id. With
                // nothing saved, it falls back to the first row of list in its current order, or
                // to an empty string when the list is empty, in which case nothing opens.
                val chap_id = SPUtil.readString(this, "SCA", "jixuyuedu" + id, if (ListUtil.getSize(list) > 0) list[0].chap_id else "")
                if (!TextUtils.isEmpty(chap_id)) {
                    val bundle = Bundle().apply {
                        putString("sid", chap_id)
                        putString("jj", jj)
                        putString("serial_id", id)
                        putInt("type", 1)
                    }
                    // Attaches the cached article JSON (type "3") when one exists. Any lookup
                    // failure is swallowed, so the article still opens without it.
                    try {
                        val l = App.dao.infoBeanDao.queryBuilder()
                                .where(InfoBeanDao.Properties.Id.eq(chap_id))
                                .where(InfoBeanDao.Properties.Type.eq("3")).list()
                        if (l.size != 0) {
                            bundle.putString("historyJson", l[0].json)
                        }
                    } catch (e: Exception) {
                    }

                    jump(ArticleDetailsActivity::class.java, bundle)
                }

            }
            // isWhereDown is set to true only for a logged-in user. The request chosen here is
            // answered in HTTP_FOLLOW_S or HTTP_UN_FOLLOW_S, which update follow and the count.
            R.id.tvAddFollow -> {
                if (mUser.isLogin(this)) isWhereDown = true
                if (follow == 0) {//加收藏
                    if (NetUtil.isNetworkAvailable(this@SerializationCatalogueActivity)) {
                        showWaitDialog()
                        HttpMethod.followS(this, id, "3", this)
                    } else toast(R.string.netnotenble)
                } else {//取消收藏
                    if (NetUtil.isNetworkAvailable(this@SerializationCatalogueActivity)) {
                        showWaitDialog()
                        HttpMethod.unFollowS(this, id, "3", this)
                    } else toast(R.string.netnotenble)
                }
            }
            // Opens the bottom three-button menu with a DialogButtonsClickListener and keeps it in
            // dialog.
            R.id.ivADdd, R.id.ivDdd -> {
                dialog = DialogUtil.showBottomDialog(this, R.layout.dialog_bottom_3button, DialogButtonsClickListener(this)) as Dialog
            }
            // Delete path: the UI is switched to not-downloaded at once. The cached InfoBean of
            // each chapter and the catalogue row are removed on a background thread with doAsync,
            // so the database deletion may still be running after the screen has updated.
            R.id.ivDown -> {
                if (isDownload) {
                    isDownload = false
                    if (ListUtil.getSize(list) != 0) {
                        for (l in list) {
                            l.isDown = false
                        }
                    }
                    adapter.notifyDataSetChanged()
                    headView.findViewById<ImageView>(R.id.ivDown).setImageResource(R.drawable.mulu_huancun)
                    doAsync {
                        for (bean in chapter) {
                            val l: MutableList<InfoBean> = App.dao.infoBeanDao.queryBuilder()
                                    .where(InfoBeanDao.Properties.Id.eq(bean.chap_id))
                                    .where(InfoBeanDao.Properties.Type.eq("3")).list()
                            if (ListUtil.getSize(l) != 0) {
                                App.dao.delete(l[0])
                            }
                        }
                        App.dao.delete(App.dao.serializationCatalogueBeanDao.queryBuilder().where(SerializationCatalogueBeanDao.Properties.Serial_id.eq(id)).list()[0])
                    }
                } else {
                    // Download path: it needs WRITE_EXTERNAL_STORAGE, and a refusal leaves
                    // everything unchanged. When granted, the progress ring replaces ivDown with
                    // max equal to the chapter count.
                    PersimmionsUtil.create().requestPermission(this, object : PersimmionsUtil.OnRequestPermissionCallBack {
                        override fun onPermissionOk() {
                            headView.findViewById<ImageView>(R.id.ivDown).visibility = View.GONE
                            headView.findViewById<CircleProgress>(R.id.cp).visibility = View.VISIBLE
                            headView.findViewById<CircleProgress>(R.id.cp).max = ListUtil.getSize(list)
                            headView.findViewById<CircleProgress>(R.id.cp).progress = 0
                            mServiceConnection = MServiceConnection()
                            // Binding with BIND_AUTO_CREATE lets MServiceConnection register this
                            // activity for progress calls. startService keeps the service running
                            // on its own, apart from that binding.
                            bindService(Intent(this@SerializationCatalogueActivity, DownloadSCService::class.java).putExtra("id", id), mServiceConnection, Context.BIND_AUTO_CREATE)
                            startService(Intent(this@SerializationCatalogueActivity, DownloadSCService::class.java).putExtra("id", id))
                        }

                        override fun onPermissionError(permission: String?) {

                        }

                        override fun onPermissionNotAsking(permission: String?) {

                        }


                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
            // The share data comes from the server and is shown in HTTP_S_SHARE.
            R.id.ivShear , R.id.ivAShear-> {
                if (NetUtil.isNetworkAvailable(this@SerializationCatalogueActivity)) {//分享
                    showWaitDialog()
                    HttpMethod.getSShare(this, id, this)
                } else toast(R.string.netnotenble)
            }


        }
    }

    /**
     * Called through the binder listener. "finish" ends the download; any other value must parse
     * as an Int index into chapter. A null or non-numeric string throws here.
     */
    override fun on(s: String?) {
        // Example: with 10 chapters the ring's max is 10. Each index call marks chapter[index] and
        // adds 1 to the progress, and "finish" swaps the ring back to ivDown in its delete state.
        if ("finish" == s) {
            DialogUtil.showDialog(this, getString(R.string.lzxzwc), "", "", null, getString(R.string.ok), null, false, true)
            // Nulling the connection after unbinding keeps onDestroy from unbinding the same
            // connection a second time.
            mServiceConnection?.let { unbindService(mServiceConnection) }
            mServiceConnection = null
            isDownload = true
            headView.findViewById<ImageView>(R.id.ivDown).visibility = View.VISIBLE
            headView.findViewById<CircleProgress>(R.id.cp).visibility = View.GONE

            headView.findViewById<ImageView>(R.id.ivDown).setImageResource(R.drawable.shanchu)
        } else {
            chapter[s?.toInt()!!].isDown = true
            adapter.notifyDataSetChanged()
            headView.findViewById<CircleProgress>(R.id.cp).progress = headView.findViewById<CircleProgress>(R.id.cp).progress + 1
        }
    }

    /**
     * Unbinds a download still in progress. Because the service was also started, it keeps running
     * after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mServiceConnection?.let { unbindService(mServiceConnection) }
        mServiceConnection = null
    }

    /**
     * The base class runs first, then the reply is routed by the request constant that was passed
     * to HttpMethod.
     */
    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            // After an author follow, the dialog is offered only when the follow came from the
            // author button (isWhereDown false). That dialog's checkbox then offers collecting the
            // serial.
            HttpMethod.HTTP_GET_ATTEN_PERSON -> {//加关注
                toast(R.string.follow_finish)
                headView.findViewById<TextView>(R.id.tvFollowAuthor).setBackgroundResource(R.color.color_868686)
                headView.findViewById<TextView>(R.id.tvFollowAuthor).text = getString(R.string.cancel_follow)
                isFollowAuthor = true
                if (!isWhereDown) {
                    // The message joins a fixed prefix, the author name shown in the header and
                    // R.string.xygxststzm.
                    var str = "已成功关注了" + headView.findViewById<TextView>(R.id.tvName).text + ", "+getString(R.string.xygxststzm)+"？"
                    var otherStr = resources.getString(R.string.sametime_collect)
                    showDialog(str,otherStr)
                }
            }
            HttpMethod.HTTP_GET_CANCLE_ATTEN_PERSON -> {//取消关注
                toast(R.string.un_follow_finish)
                headView.findViewById<TextView>(R.id.tvFollowAuthor).setBackgroundResource(R.color.color_e12929)
                headView.findViewById<TextView>(R.id.tvFollowAuthor).text = getString(R.string.jiaguanzhu)
                isFollowAuthor = false
            }

            // A parse failure shows a busy toast and returns, leaving the screen as it was.
            HttpMethod.HTTP_GET_SERIAL_CATALOG -> {
                val mSerializationCatalogueBean: SerializationCatalogueBean

                try {
                    mSerializationCatalogueBean = JSONObject.parseObject(data, SerializationCatalogueBean::class.java)
                } catch (e: Exception) {
                    ToastUtil.showToast(getString(R.string.service_busy))
                    LogUtil.e("lllttt", "onhttpSuccess : " + e.message)
                    return
                }

                setData(mSerializationCatalogueBean)

            }
            // Example: followNum "12" becomes "13" and the label shows it. If the count does not
            // parse, followNum keeps its old value, and finally still writes the label.
            HttpMethod.HTTP_FOLLOW_S -> {
                follow = 1
                try {
                    followNum = (followNum.toInt() + 1).toString()
                } catch (e: Exception) {
                } finally {
                    findViewById<TextView>(R.id.tvAddFollow).st("已收藏 " + "(" + followNum + ")")
                }
                toast("添加收藏成功")
                isSelect = true
                // False when this collect was sent from showDialog's checkbox in author-follow
                // mode, so no second dialog opens on top of the first.
                if (isWhereDown) {
                    val string = "已成功收藏了《" + headView.findViewById<TextView>(R.id.tvTitle).text + "》，"+getString(R.string.xygxststzm)+"？"
                    val otherStr = resources.getString(R.string.tsgzzzsy)
                    showDialog(string,otherStr)
                }
            }

            HttpMethod.HTTP_UN_FOLLOW_S -> {
                follow = 0
                try {
                    followNum = (followNum.toInt() - 1).toString()
                } catch (e: Exception) {
                } finally {
                    findViewById<TextView>(R.id.tvAddFollow).st("加收藏 " + "(" + followNum + ")")
                }
                toast("取消收藏成功")
                isSelect = false
            }
            // Flips the local push flag after the server accepts. "1" becomes "2", and any other
            // value becomes "1".
            HttpMethod.HTTP_UPDATE_IS_PUSH -> {//推送设置修改
                toast(R.string.setting_ok)
                is_push = if (StringUtils.isEquals("1", is_push)) "2" else "1"
            }
            HttpMethod.HTTP_S_SHARE -> {
                val mSShareBean: SShareBean
                try {
                    mSShareBean = JSONObject.parseObject(data, SShareBean::class.java)
                } catch (e: Exception) {
                    ToastUtil.showToast(getString(R.string.service_busy))
                    LogUtil.e("lllttt", "onhttpSuccess : " + e.message)
                    return
                }
                // The ShareDialog is created once and reused for later shares.
                if (shareDialog == null) shareDialog = ShareDialog(this)
                shareDialog?.showDialog(mSShareBean?.serial_name, mSShareBean?.url, mSShareBean?.img_url, mSShareBean.content, id, "3")
            }
        }
    }


    /**
     * Copies the bean into the activity's state, then fills the header. It can run more than once
     * (cache load, network load, RefreshEvent), so lists and tags are cleared before they are
     * refilled.
     */
    private fun setData(mSerializationCatalogueBean: SerializationCatalogueBean) {
        id = mSerializationCatalogueBean.serial_id
        follow = mSerializationCatalogueBean.follow
        followNum = mSerializationCatalogueBean.foll_num
        is_push = mSerializationCatalogueBean.is_push
        authorId = mSerializationCatalogueBean.user_id
        // The cast needs the bean's chapter list to be an ArrayList at runtime, or it throws
        // ClassCastException.
        chapter = mSerializationCatalogueBean.chapter as ArrayList<ChapterBean>
        jj = mSerializationCatalogueBean.content
        // Only the string "1" counts as followed. Any other value, null included, shows the follow
        // button.
        if (mSerializationCatalogueBean.followAuthor == "1") {
            isFollowAuthor = true
        } else isFollowAuthor = false

        if (isFollowAuthor) {
            headView.findViewById<TextView>(R.id.tvFollowAuthor).setBackgroundResource(R.color.color_868686)
            headView.findViewById<TextView>(R.id.tvFollowAuthor).text = getString(R.string.cancel_follow)
        } else {
            headView.findViewById<TextView>(R.id.tvFollowAuthor).setBackgroundResource(R.color.color_e12929)
            headView.findViewById<TextView>(R.id.tvFollowAuthor).text = getString(R.string.jiaguanzhu)
        }
        // list is cleared and refilled in place rather than replaced, because the adapter holds
        // this same instance.
        list.clear()
        if (ListUtil.getSize(mSerializationCatalogueBean.chapter) != 0) {
            list.addAll(mSerializationCatalogueBean.chapter)
        }
        // With no author object, the name, avatar and status views keep whatever they showed
        // before.
        if (mSerializationCatalogueBean.author != null) {
            headView.findViewById<TextView>(R.id.tvName).st(mSerializationCatalogueBean.author.name)
            headView.findViewById<ImageView>(R.id.ivHead).loadUrl(mSerializationCatalogueBean.author.img, true ,true, R.drawable.morentouxiang)
            PersonStatusUtil.setStatus(headView.findViewById<ImageView>(R.id.ivStatus),
                    mSerializationCatalogueBean.author.status,
                    headView.findViewById<ImageView>(R.id.isvip),
                    mSerializationCatalogueBean.author.is_member,
                    headView.findViewById<TextView>(R.id.tvName))
        }
        headView.findViewById<TextView>(R.id.tvTitle).st(mSerializationCatalogueBean.serial_name)

        findViewById<TextView>(R.id.tv_title).st(mSerializationCatalogueBean.serial_name)
        // Cached serials load the cover through the loadUrl extension. Otherwise Glide loads it
        // with centerCrop, RESULT disk caching and banner_morentu on error.
        if (isDownload) headView.findViewById<ImageView>(R.id.ivBack).loadUrl(mSerializationCatalogueBean.img_url,true,false, R.drawable.banner_morentu)
        else
            Glide.with(this)
                    .load(mSerializationCatalogueBean.img_url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .centerCrop()
                    .error(R.drawable.banner_morentu)
                    .dontAnimate()
                    .into(headView.findViewById<ImageView>(R.id.ivBack))
        headView.findViewById<TextView>(R.id.tvUpdate).st(mSerializationCatalogueBean.update_time)
        headView.findViewById<TextView>(R.id.tvContent).st(mSerializationCatalogueBean.one_brief)
        headView.findViewById<TextView>(R.id.tvEditNum).st(mSerializationCatalogueBean.size_num)
        headView.findViewById<TextView>(R.id.tvLookNum).st(mSerializationCatalogueBean.read_num)
        headView.findViewById<TextView>(R.id.tvMsgNum).st(mSerializationCatalogueBean.comment_num)
        headView.findViewById<TextView>(R.id.tvZanNum).st(mSerializationCatalogueBean.give_num)
        // Attached here because it needs authorId. It sets isWhereDown to false before either
        // request, so the author-follow reply offers the collect dialog.
        headView.findViewById<TextView>(R.id.tvFollowAuthor).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                if (mUser.isLogin(this@SerializationCatalogueActivity)) {
                    if (NetUtil.isNetworkAvailable(this@SerializationCatalogueActivity)) {
                        showWaitDialog()
                        isWhereDown = false
                        if (isFollowAuthor) HttpMethod.getCancleAttenPerson(this@SerializationCatalogueActivity, this@SerializationCatalogueActivity, authorId)
                        else HttpMethod.getAttenPerson(this@SerializationCatalogueActivity, this@SerializationCatalogueActivity, authorId)
                    } else toast(R.string.netnotenble)
                }
            }
        })
        // Two full-width spaces indent the first line of the synopsis.
        headView.findViewById<TextView>(R.id.tvLongContent).st("　　" + mSerializationCatalogueBean.content)
        headView.findViewById<RelativeLayout>(R.id.flLongContent).setOnClickListener(this@SerializationCatalogueActivity)
        headView.findViewById<TextView>(R.id.tvBigType).st(mSerializationCatalogueBean.Large_classification)
        // The label and isSelect come from the bean. isSelect is only raised here, and when follow
        // is not 1 it keeps its earlier value.
        findViewById<TextView>(R.id.tvAddFollow).st(if (mSerializationCatalogueBean.follow == 1) "已收藏 " + "(" + mSerializationCatalogueBean.foll_num + ")" else "加收藏 " + "(" + mSerializationCatalogueBean.foll_num + ")")
        if (mSerializationCatalogueBean.follow == 1) isSelect = true

        // Design-pixel scale factors. Example: a factor of 0.5 turns 15 into 7 px of padding and
        // 60 into a 30 px tag height.
        val wpx1 = AutoUtils.getPercentWidth1px();
        val hpx1 = AutoUtils.getPercentHeight1px();

        // Tags are removed before they are rebuilt, so a repeated setData does not duplicate them.
        headView.findViewById<FlowLayout>(R.id.flowLayout).removeAllViews()
        for (s in mSerializationCatalogueBean.two_type) {
            val tv = TextView(this)
            tv.st(s)
            tv.textSize = 11.5F
            tv.setPadding((15 * wpx1).toInt(), (15 * hpx1).toInt(), (15 * wpx1).toInt(), (15 * hpx1).toInt())
            tv.setTextColor(resources.getColor(R.color.color_999999))
            tv.setBackgroundResource(R.drawable.shape_stroke_dcdcdc)
            tv.gravity = Gravity.CENTER
            val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (60 * hpx1).toInt())
            tv.layoutParams = lp
            tv.setOnClickListener(View.OnClickListener { })
            headView.findViewById<FlowLayout>(R.id.flowLayout).addView(tv)
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * An inner class so rows can reach the activity. Each row shows the chapter name and a check
     * mark when isDown is set, and hands taps to ChapterClickListener with this adapter and the
     * bean.
     */
    inner class MAdapter(context: Context, list: ArrayList<ChapterBean>?) : BaseLtAdapterOneTypeNoDown<ChapterBean>(context, list, R.layout.item_serial_catalog) {
        val activity = this@SerializationCatalogueActivity
        override fun setData(v: View, b: ChapterBean, i: Int) {
            v.findViewById<TextView>(R.id.tvChapName).st(b.chap_name)
            v.findViewById<ImageView>(R.id.ivCheck).visibility = if (b.isDown) View.VISIBLE else View.GONE
            v.setOnClickListener(ChapterClickListener(this, b))
        }


    }

    /**
     * At or above the top, the header's built-in title bar shows. Once scrolled, the floating bar
     * fades in. Example: with i plus the header rl_title height equal to 100, scrollY 125 gives
     * 0.5 and alpha 127, and scrollY 250 caps at 1, giving alpha 255 with view1 shown. A zero
     * denominator gives infinity, which also caps at 1.
     */
    private fun changeToolbarAlpha() {
        val scrollY = getScollYDistance()
        if (scrollY <= 0) {
            rl_title.visibility = View.GONE
            headView.findViewById<RelativeLayout>(R.id.rl_defult_title).visibility = View.VISIBLE
        } else {
            rl_title.visibility = View.VISIBLE
            headView.findViewById<RelativeLayout>(R.id.rl_defult_title).visibility = View.GONE
            var f = scrollY.toFloat()
            val i = headView.findViewById<View>(R.id.view_bar).height - StatusBarHeight
            val radio = Math.min(1f, 1f * f / ((i + headView.findViewById<LinearLayout>(R.id.rl_title).height) * 1f) * 0.4f)
            // mutate() keeps the alpha change on this view's drawable instead of on a drawable
            // state other views share.
            val drawable = rl_title.background.mutate()
            drawable.alpha = (255 * radio).toInt()
            view1.visibility = if (radio == 1f) View.VISIBLE else View.GONE
            tv_title.setTextColor(Color.argb((255 * radio).toInt(), 0, 0, 0))

        }
    }

    /**
     * Estimates the offset as if every row were as tall as the first visible one. Example:
     * position 0 with top -40 gives 40, and position 2, height 120, top -30 gives 270.
     */
    fun getScollYDistance(): Int {
        val layoutManager = rv.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val firstVisiableChildView = layoutManager.findViewByPosition(position)
        val itemHeight = firstVisiableChildView.height
        return position * itemHeight - firstVisiableChildView.top //滑出去的高度
    }

    /**
     * Hands the result to UMShareAPI so the share SDK receives its callback. super is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Confirm dialog shown after a successful follow or collect. The checkbox toggles the other
     * action, author follow when isWhereDown is true and collect otherwise, and the right button
     * asks the server to enable push for this serial.
     */
    fun showDialog(content: String ,otherContent :String){

        var dialogView = View.inflate(this, R.layout.dialog_confirm3, null)
        dialog = Dialog(this, R.style.dialog)
        AutoUtils.autoSize(dialogView)
        dialog!!.setContentView(dialogView)
        dialog!!.setCanceledOnTouchOutside(false)

        val dialogLeftBtn = dialogView.findViewById<View>(R.id.dialog_left_btn) as TextView
        val dialogRightBtn = dialogView.findViewById<View>(R.id.dialog_right_btn) as TextView
        val tvCheck = dialogView.findViewById<View>(R.id.tvCheck) as TextView
        tvCheck.text = otherContent
        val checkDrawable = resources.getDrawable(R.drawable.danxuan_xuanzhong)
        val notCheckDrawable = resources.getDrawable(R.drawable.danxuan_weixuanzhong)
        // setCompoundDrawables draws using each drawable's bounds, so both icons get a square of
        // 36 scaled design pixels.
        val width = (36 * AutoUtils.getPercentWidth1px()).toInt()
        checkDrawable.setBounds(0, 0, width , width )
        notCheckDrawable.setBounds(0, 0, width , width )
        if (isWhereDown){
            tvCheck.setCompoundDrawables(if (isFollowAuthor) checkDrawable else notCheckDrawable,null, null,null)
            tvCheck.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View?) {
                    if (NetUtil.isNetworkAvailable(this@SerializationCatalogueActivity)) {
                        showWaitDialog()
                        if (isFollowAuthor) HttpMethod.getCancleAttenPerson(this@SerializationCatalogueActivity, this@SerializationCatalogueActivity, authorId)
                        else HttpMethod.getAttenPerson(this@SerializationCatalogueActivity, this@SerializationCatalogueActivity, authorId)

                    }
                    // The icon flips from the flag's current value right away. The flag itself
                    // changes only when the matching success reply arrives.
                    tvCheck.setCompoundDrawables( if (!isFollowAuthor) checkDrawable else notCheckDrawable,null, null,null)
                }
            })
        }else{
            tvCheck.setCompoundDrawables(if (isSelect) checkDrawable else notCheckDrawable , null, null,null)
            tvCheck.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View?) {
                    if (NetUtil.isNetworkAvailable(this@SerializationCatalogueActivity)) {
                        showWaitDialog()
                        if (isSelect) HttpMethod.unFollowS(this@SerializationCatalogueActivity, id, "3", this@SerializationCatalogueActivity)
                        else HttpMethod.followS(this@SerializationCatalogueActivity, id, "3", this@SerializationCatalogueActivity)
                    }

                    tvCheck.setCompoundDrawables( if (!isSelect) checkDrawable else notCheckDrawable ,null, null,null)

                }
            })
        }
        (dialogView.findViewById<View>(R.id.dialog_content) as TextView).text = content
        //取消按钮监听
        dialogLeftBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {

                // Dismisses whatever dialog is held in the field and clears the reference.
                if (this@SerializationCatalogueActivity.dialog != null) this@SerializationCatalogueActivity.dialog!!.dismiss()
                this@SerializationCatalogueActivity.dialog = null
            }
        })
        dialogRightBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                if (NetUtil.isNetworkAvailable(this@SerializationCatalogueActivity)) {
                    showWaitDialog()
                    // Sends type "3" with value "1". The reply's HTTP_UPDATE_IS_PUSH branch then
                    // flips is_push locally.
                    HttpMethod.updateIsPush(this@SerializationCatalogueActivity, id, "3" ,"1", this@SerializationCatalogueActivity)
                }
                if (this@SerializationCatalogueActivity.dialog != null) this@SerializationCatalogueActivity.dialog!!.dismiss()
                this@SerializationCatalogueActivity.dialog = null
            }
        })
        val dialogWindow = dialog!!.getWindow()
        val lp = dialogWindow!!.getAttributes()
        // Fixes the dialog width at 300 dp, centred on screen.
        lp.width = DisplayUtil.dip2px(this, 300f)
        dialogWindow.setGravity(Gravity.CENTER)
        // create() is called explicitly before show() on API 21 and later.
        if (Build.VERSION.SDK_INT >= 21) {
            dialog!!.create()
        }
        dialog!!.setCancelable(true)
        dialog!!.show()
    }

    /**
     * Registered in initView and delivered on the main thread. Only a RefreshEvent whose where is
     * "addcomment" reloads, through initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any) {
        if (event is RefreshEvent) {
            if ("addcomment" == event.getWhere()) {
                initData()
            }
        }
    }

    /**
     * Once bound, the binder is cast to DownloadSCService.MBinder and this activity is registered,
     * so the service's progress reaches on(). A disconnect is ignored.
     */
    inner class MServiceConnection : ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            (service as DownloadSCService.MBinder).mSetOnListener(this@SerializationCatalogueActivity)
        }

        override fun onServiceDisconnected(name: ComponentName?) {

        }


    }
}
