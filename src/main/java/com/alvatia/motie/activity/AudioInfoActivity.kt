/*
 * Shows one audio post's detail screen: the post and, for a forward, the forwarded original fill a
 * header view, and below it one nested RecyclerView switches between forward, comment and like
 * lists. initData reads the InAudioBean extra and builds the header and the outer LTRecyclerView
 * through initHeadView. It then wires the three header tabs and requests the first comment page.
 * Requests that pass this activity as callback return through onhttpSuccess or onhttpFailed, which
 * dispatch on the method code to fill list0, list1 or list2 and reattach the matching adapter to
 * recyclerv. Each tab keeps its own page counter, and buttomPosition decides which one up() and
 * down() advance or reset and which adapter a response may show.
 */
package com.alvatia.motie.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.adapter.CommentListAdapter
import com.alvatia.motie.adapter.ImageAdapter
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.base.BaseHttp
import com.alvatia.motie.base.BaseLtAdapterOneTypeNoDown
import com.alvatia.motie.base.BaseLtViewHolder
import com.alvatia.motie.eventbus.RefreshEvent
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.AudioFrowordBean
import com.alvatia.motie.model.AudioZanBean
import com.alvatia.motie.model.CommentBean
import com.alvatia.motie.model.InAudioBean
import com.alvatia.motie.model.SerialChlidBean
import com.alvatia.motie.model.VideoReportBean
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.NetUtil
import com.alvatia.motie.utils.PersonStatusUtil
import com.alvatia.motie.utils.StringUtils
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.dialog.CommentDialog
import com.alvatia.motie.utils.dialog.ReplyDialog
import com.alvatia.motie.utils.dialog.VideoReportDialog
import com.alvatia.motie.utils.mlistener.OnSendListener
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.st
import com.lt.ltviews.lt_listener.OnRvItemClickListener
import com.lt.ltviews.lt_listener.OnUpAndDownListener
import com.lt.ltviews.lt_recyclerview.LTRecyclerView
import com.lt.ltviews.lt_recyclerview.LtAdapter
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import com.zhy.autolayout.utils.AutoUtils

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.internals.AnkoInternals

/**
 * The activity is its own listener for clicks, comment sending, outer-list paging, comment like
 * and reply callbacks, and reply sending, so dialogs and adapters are all handed this.
 */
class AudioInfoActivity : BaseActivity(), View.OnClickListener, OnSendListener, OnUpAndDownListener, CommentListAdapter.OnItemZanClickListener, ReplyDialog.OnSendRelpyListener {
    /**
     * The post comes from the "bean" extra, and its my part is changed in place on like and
     * unlike, so later reads of is_zan and praise_num see the new values.
     */
    lateinit var bean :InAudioBean
    /**
     * Holds the voice_id of the post, which is the key for the forward, comment and like list
     * requests; it is set in initData before any request.
     */
    lateinit var id:String
    var name:String?=null
    /**
     * The header inflated from head_audio_info holds the post details and the three tab counts, so
     * initHeadView must create it before setHeadViewData or any response handler touches it.
     */
    lateinit var headView:View
    lateinit var adapter:LtAdapter
    /**
     * The outer adapter, with the header plus one row; its setRefresh is what turns load-more on
     * or off for the outer list.
     */
    lateinit var mAdapter:MAdapter
    var commentDialog:CommentDialog?=null
    var replyDialog:ReplyDialog?=null
    /**
     * The swipe layout of the outer list; each success and each non-report failure stops its
     * spinner.
     */
    lateinit var srl: SwipeRefreshLayout
    /**
     * Built lazily on the first visit to tab 0, so null means the forward list has never been
     * requested.
     */
    var mAdapter0:MAdapter0?=null// 转发
    var mAdapter1:CommentListAdapter?=null// 评论
    /**
     * Built lazily on the first visit to tab 2, in the same way as mAdapter0.
     */
    var mAdapter2:MAdapter2?=null// 点赞
    /**
     * These lists are handed to their adapters by reference, so the response handlers change them
     * and then notify the adapter.
     */
    val list0 = ArrayList<AudioFrowordBean>()// 转发
    val list1 = ArrayList<CommentBean>()// 评论
    val list2 = ArrayList<AudioZanBean>()// 点赞
    /**
     * Each tab has a one-based page: down() and a new post or reply reset it to 1, up() adds 1,
     * and a page-1 response replaces the list instead of appending.
     */
    var page0 = 1
    var page1 = 1
    var page2 = 1
    /**
     * Also decides which response may call setRefresh and reattach its adapter, so a late response
     * for a hidden tab only updates that tab's list.
     */
    var buttomPosition = 1// 当前选中的标签：0 转发、1 评论、2 点赞


    /**
     * The nested list inside the outer list's only row; it is assigned in
     * MAdapter.onLtBindViewHolder, so every setAdapter call on it depends on that bind having run.
     */
    lateinit var recyclerv:RecyclerView
    /**
     * Index into list1 of the comment whose like or unlike request is in flight; the response
     * handlers update that entry.
     */
    var itemZanPosition = 0
    /**
     * The reply target, stored by OnItemReplyClick and read by OnSendRelpy when the reply is sent.
     */
    var commId:String ?= null
    var relpyId:String ?= null
    var pid:String ?= null

    /**
     * Report reasons from HTTP_VOICE_REPORT_LIST; reportPosition holds the where value of the
     * chosen reason.
     */
    var vvideoReportList:List<VideoReportBean> ?= null
    /**
     * Name passed into OnToReport and handed to the report dialog.
     */
    var reportName:String ?= null
    var reportPosition:String ?= null

    var dialog:Dialog?=null
    var seti:Int?=null




    //获取转发列表
    fun getData4Http0() {
        // The response is handled in onhttpSuccess under HTTP_AUDIO_FROWORD, which replaces or
        // appends depending on page0.
        HttpMethod.getAudioFroword(this, id, page0, this)
    }
    //获取评论列表
    fun getData4Http1() {
        // The 3 is the same target type that OnSend passes to addComment; page1 picks the page.
        HttpMethod.commentList(this, this, 3,id, page1)
    }
    //获取点赞列表
    fun getData4Http2() {
        HttpMethod.getAudioZan(this, id, page2, this)
    }

    //初始化View
    override fun initView(savedInstanceState: Bundle?) {
        // Wires only the title and the four bottom-bar and back clicks, all of which onClick
        // handles.
        setContentView(R.layout.activity_audio_info)
        val tv_title = findViewById(R.id.tv_title) as TextView
        tv_title.setText(getString(R.string.audio_info))
        findViewById<LinearLayout>(R.id.left_LL).setOnClickListener(this)
        findViewById<TextView>(R.id.tvForward).setOnClickListener(this)
        findViewById<TextView>(R.id.tvComment).setOnClickListener(this)
        findViewById<TextView>(R.id.tvZan).setOnClickListener(this)
    }

    override fun initData() {
        // The bean must be present in the extra: id and name are read from it here, and every
        // later step uses them.
        bean=intent.getParcelableExtra("bean")
        id=bean.my.voice_id
        name=bean.my.nickname
        // is_zan picks the top drawable, with 1 showing the filled like icon, the same rule
        // onClick applies when toggling.
        findViewById<TextView>(R.id.tvZan).setCompoundDrawablesWithIntrinsicBounds(null,if (bean.my.is_zan == 1) resources.getDrawable(R.drawable.dianzan)else resources.getDrawable(R.drawable.dianzan_moren),null,null)
        // Order matters: initHeadView creates headView, srl and mAdapter1, which initViewPager and
        // the comment response then use.
        initHeadView()
        initViewPager()
        showWaitDialog()
        // Comments are the starting tab (buttomPosition starts at 1), so only the comment list is
        // fetched here; the other tabs load on their first selection.
        if (NetUtil.isNetworkAvailable(this)) {
            getData4Http1()
        }
    }





    /**
     * Routes the three header tab strips to setPosition, which switches the nested list.
     */
    private fun initViewPager() {
        headView.findViewById<LinearLayout>(R.id.llShear).setOnClickListener {
            setPosition(0)
        }
        headView.findViewById<LinearLayout>(R.id.ll_msg).setOnClickListener {
            setPosition(1)
        }
        headView.findViewById<LinearLayout>(R.id.ll_good).setOnClickListener {
            setPosition(2)
        }
    }

    /**
     * Shows the chosen tab's underline view and hides the other two. On a tab's first visit it
     * builds that tab's adapter and fetches page 1, and for 0 to 2 it reattaches the tab's
     * adapter, so returning to a tab shows its cached list without a new request.
     */
    fun setPosition(p:Int) {
        buttomPosition = p
        when (p) {
            0 -> {
                headView.findViewById<View>(R.id.view1).visibility = View.VISIBLE
                headView.findViewById<View>(R.id.view2).visibility = View.INVISIBLE
                headView.findViewById<View>(R.id.view3).visibility = View.INVISIBLE
                // A null adapter means the tab was never opened, and page0 is still 1, so this
                // request loads the first page.
                if (mAdapter0==null){
                    mAdapter0 = MAdapter0(this,list0)
                    showWaitDialog()
                    getData4Http0()
                }
                recyclerv.setAdapter(mAdapter0)
            }
            1 -> {headView.findViewById<View>(R.id.view1).visibility=View.INVISIBLE
                headView.findViewById<View>(R.id.view2).visibility=View.VISIBLE
                headView.findViewById<View>(R.id.view3).visibility=View.INVISIBLE
                if (mAdapter1==null){
                    mAdapter1 = CommentListAdapter(R.layout.item_comment,list1,this,1)
                    mAdapter1?.setOnItemZanClickListener(this)
                    showWaitDialog()
                    getData4Http1()
                }
                recyclerv.setAdapter(mAdapter1)
            }
            2 -> {
                headView.findViewById<View>(R.id.view1).visibility=View.INVISIBLE
                headView.findViewById<View>(R.id.view2).visibility=View.INVISIBLE
                headView.findViewById<View>(R.id.view3).visibility=View.VISIBLE
                if (mAdapter2==null){
                    mAdapter2 = MAdapter2(this,list2)
                    showWaitDialog()
                    getData4Http2()
                }
                recyclerv.setAdapter(mAdapter2)
            }
        }
    }

    // 头布局
    private fun initHeadView() {
        headView = LayoutInflater.from(this).inflate(R.layout.head_audio_info, null ,false)
        AutoUtils.autoSize(headView)
        // MAdapter has a single row that holds recyclerv, and the header sits above it in the same
        // outer list.
        mAdapter=MAdapter(this).addHeadView(headView) as MAdapter
        findViewById<LTRecyclerView>(R.id.rv).setFocusableInTouchMode(true)
        // The outer list sends pull-down and load-more to this activity's down() and up(); its
        // swipe layout is kept in srl.
        srl = findViewById<LTRecyclerView>(R.id.rv).setRVOrientation(this, LtrvOrientation.VERTICAL_LISTVIEW).setOnUpAndDownListener(this).setAdapter(mAdapter).getSwipeRefreshLayout()
        setHeadViewData(bean)
        // mAdapter1 exists before the first comment response so that response has an adapter to
        // fill.
        mAdapter1 = CommentListAdapter(R.layout.item_comment,list1,this,1)
        mAdapter1?.setOnItemZanClickListener(this)
    }

    // 给头布局填充数据
    fun setHeadViewData(b:InAudioBean) {
        val my = b.my
        headView.findViewById<ImageView>(R.id.ivDdd).visibility = View.INVISIBLE
        headView.findViewById<TextView>(R.id.tv_content).st(my.content)
        headView.findViewById<TextView>(R.id.tv_time).st(my.create_time)
        headView.findViewById<ImageView>(R.id.iv_img).loadUrl(my.head_img, true, true, R.drawable.morentouxiang)
        headView.findViewById<TextView>(R.id.tv_name).st(my.nickname)
        PersonStatusUtil.setStatus(headView.findViewById(R.id.img_qianyue), my.type, headView.findViewById(R.id.isvip), my.is_member, headView.findViewById(R.id.tv_name))
        // Opening the author's page requires login, and the author's user_id is passed as
        // otherUserId.
        headView.findViewById<ImageView>(R.id.iv_img).setOnClickListener {
            if (UserInfoCache.init().isLogin(this)) {
                AnkoInternals.internalStartActivity(this, NewMyMainPageActivity::class.java,
                        arrayOf(Pair("otherUserId", b.my.user_id)))
            }
        }
        var reportIv=headView.findViewById<ImageView>(R.id.report)
        // Report taps are handled by AudioInfoReportClickListener, which is given this activity
        // and the bean.
        reportIv.setOnClickListener(AudioInfoReportClickListener(this,b))

        // The image count decides the layout: 0 hides both the grid and ivImg, 1 to 9 shows a
        // 3-column grid, and a count above 9 matches neither branch, so both views keep their
        // layout visibility.
        val size = ListUtil.getSize(my.img_url)
        if (size == 0) {
            headView.findViewById<RecyclerView>(R.id.rv).visibility = View.GONE
            headView.findViewById<ImageView>(R.id.ivImg).visibility = View.GONE
        } else if (size in 1..9) {
            headView.findViewById<RecyclerView>(R.id.rv).visibility = View.VISIBLE
            headView.findViewById<ImageView>(R.id.ivImg).visibility = View.GONE
            val manager = GridLayoutManager(headView.context, 3)
            manager.orientation = LinearLayoutManager.VERTICAL
            headView.findViewById<RecyclerView>(R.id.rv).layoutManager = manager
            headView.findViewById<RecyclerView>(R.id.rv).adapter = ImageAdapter(this@AudioInfoActivity, my.img_url!!)
            headView.findViewById<RecyclerView>(R.id.rv).isFocusableInTouchMode = false
            headView.findViewById<RecyclerView>(R.id.rv).isFocusable = false
            val adp = headView.findViewById<RecyclerView>(R.id.rv).adapter as ImageAdapter
            // Tapping an image opens LookBigActivity with the full URL list as "image_list" and
            // the tapped index as "i".
            adp.setOnRvItemClickListener(object : OnRvItemClickListener {
                override fun onItemClick(view: View, i: Int) {
                    val intent = Intent(this@AudioInfoActivity.headView.context, LookBigActivity::class.java)
                    intent.putStringArrayListExtra("image_list", b.my.img_url as java.util.ArrayList<String>)
                    intent.putExtra("i", i)
                    this@AudioInfoActivity.headView.context.startActivity(intent)
                }
            })
        }


        /** 转发 */
        if (StringUtils.isEquals("1", b.forward) && b.first != null) {
            // An isdelete of 1 swaps the original block for the tvNoData notice.
            if (b.first.isdelete == 1) {
                headView.findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
                headView.findViewById<LinearLayout>(R.id.inLL).visibility = View.GONE
            } else {
                headView.findViewById<TextView>(R.id.tvNoData).visibility = View.GONE
                val b1 = b.first
                headView.findViewById<LinearLayout>(R.id.inLL).visibility = View.VISIBLE
                val fromNum = StringBuilder()
                val nameList = ArrayList<String>()
                val cntentList = ArrayList<String>()
                // The forward-chain title and its icon appear only when second has entries.
                headView.findViewById<TextView>(R.id.inTvTitle).visibility = if (ListUtil.getSize(b.second) == 0) View.GONE else View.VISIBLE
                headView.findViewById<ImageView>(R.id.inIv).visibility =if (ListUtil.getSize(b.second) == 0) View.GONE else View.VISIBLE
                // Builds "@name: content// " for each link of the chain, leaving out the trailing
                // // on the last one, and keeps the name and content pieces to work out span
                // offsets.
                for (i in 0 until ListUtil.getSize(b.second)) {
                    val name = "@" + b.second.get(i).name + ":"
                    val cent = " " + b.second.get(i).content + (if (i != ListUtil.getSize(b.second) - 1) "// " else "")
                    nameList.add(name)
                    cntentList.add(cent)
                    fromNum.append(name).append(cent)
                }
                val spannableString = SpannableString(fromNum)
                var tt = 0
                // tt tracks where each name starts: for links A with x and B with y the text is
                // "@A: x// @B: y", so the spans cover [0,3) and, after tt += 3 + 5, [8,11).
                for (i in 0 until ListUtil.getSize(nameList)) {
                    val length = nameList.get(i).length
                    spannableString.setSpan(TextAppearanceSpan(headView.context, R.style.tv_color_e12929), tt, tt + length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tt += nameList.get(i).length + cntentList.get(i).length
                }
                headView.findViewById<TextView>(R.id.inTvTitle).text = spannableString

                // The original post's text, with its "@nickname: " prefix coloured; the span ends
                // at that prefix's length.
                val inforwardname = "@" + b1.nickname + ": " + b1.content
                val ssb = SpannableString(inforwardname)
                ssb.setSpan(TextAppearanceSpan(headView.context, R.style.tv_color_e12929), 0, ("@" + b1.nickname + ": ").length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                headView.findViewById<TextView>(R.id.inTvContent).text = ssb
                val size1 = ListUtil.getSize(b1.img_url)
                // Uses the same 0, 1-to-9 and above-9 image rules as the post itself, applied to
                // the original's images in inRv.
                when (size1) {
                    0 -> {
                        headView.findViewById<RecyclerView>(R.id.inRv).visibility = View.GONE
                        headView.findViewById<ImageView>(R.id.inIvImg).visibility = View.GONE
                    }
                    in 1..9 -> {
                        headView.findViewById<RecyclerView>(R.id.inRv).visibility = View.VISIBLE
                        headView.findViewById<ImageView>(R.id.inIvImg).visibility = View.GONE
                        val manager = GridLayoutManager(headView.context, 3)
                        manager.orientation = LinearLayoutManager.VERTICAL
                        headView.findViewById<RecyclerView>(R.id.inRv).layoutManager = manager
                        headView.findViewById<RecyclerView>(R.id.inRv).adapter = ImageAdapter(this, b1.img_url!!)
                        headView.findViewById<RecyclerView>(R.id.inRv).isFocusableInTouchMode=false
                        headView.findViewById<RecyclerView>(R.id.inRv).isFocusable=false
                        val adp = headView.findViewById<RecyclerView>(R.id.inRv).adapter as ImageAdapter
                        adp.setOnRvItemClickListener(object : OnRvItemClickListener {
                            override fun onItemClick(view: View, i: Int) {
                                val intent = Intent(this@AudioInfoActivity.headView.context, LookBigActivity::class.java)
                                // Reads b.first, the same object as b1, for the full image list.
                                intent.putStringArrayListExtra("image_list", b.first.img_url as java.util.ArrayList<String>)
                                intent.putExtra("i", i)
                                this@AudioInfoActivity.headView.context.startActivity(intent)
                            }
                        })
                    }
                }
            }
        } else {
            headView.findViewById<LinearLayout>(R.id.inLL).visibility = View.GONE
            headView.findViewById<TextView>(R.id.tvNoData).visibility = View.GONE
        }


        // These counts start from the post; list responses later overwrite tv_msg, tvShear and
        // tv_good with the count field of their first entry.
        headView.findViewById<TextView>(R.id.tv_msg).st(my.comment_num)
        headView.findViewById<TextView>(R.id.tv_good).st(my.praise_num)
        headView.findViewById<TextView>(R.id.tvShear).st(my.forword_num)
        headView.findViewById<ImageView>(R.id.ivZan).setImageResource(if (my.is_zan == 1) R.drawable.dianzan else R.drawable.dianzan_moren)
    }

    /**
     * Send handler of the comment dialog; the response comes back as HTTP_ADD_COMMENT, which
     * reloads comments from page 1.
     */
    override fun OnSend(content: String?) {
        showWaitDialog()
        HttpMethod.addComment(this, this, 3, bean.my.voice_id, content)
    }




    /**
     * A single handler for requests that pass this activity as callback, dispatched on method; the
     * swipe spinner stops before any branch runs.
     */
    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        srl.setRefreshing(false)
        when(method){
            HttpMethod.HTTP_GET_COMMENT_LIST->{// 获取评论列表
                // A null or empty result on page 1 replaces the list with a single
                // CommentBean(true) entry; on later pages it only redraws.
                val beans = JSONArray.parseArray(data,CommentBean::class.java)
                if (beans!=null&&beans.size>0){
                    // The total comment count is taken from the first entry's count field.
                    headView.findViewById<TextView>(R.id.tv_msg).st(beans.get(0).count)
                    if (page1 == 1) {
                        list1.clear()
                        list1.addAll(beans)
                        mAdapter1?.setNewData(list1)
                        recyclerv.setAdapter(mAdapter1)
                    } else {
                        list1.addAll(beans)
                        mAdapter1?.notifyDataSetChanged()
                    }
                } else {
                    if (page1 == 1) {
                        list1.clear()
                        list1.add(CommentBean(true))
                        mAdapter1?.notifyDataSetChanged()
                    } else {
                       mAdapter1?.notifyDataSetChanged()
                    }
                }
                // Only the visible tab may change load-more: a full page of 10 keeps it on, so 10
                // comments enable it and 7 disable it.
                if (buttomPosition == 1) {
                    mAdapter.setRefresh(ListUtil.getSize(beans) == 10)
                    recyclerv.setAdapter(mAdapter1)
                }
            }
            HttpMethod.HTTP_ADD_COMMENT->{// 发送留言
                // After posting, this resets comments to page 1, reloads them and drops the
                // dialog, so the next tap builds a new one.
                toast(R.string.speak_ok)
                page1=1
                initCommentList()
                commentDialog?.dismissDialog()
                commentDialog = null
                getData4Http1()
            }
            HttpMethod.HTTP_GET_COMMENT_ZAN->{//点赞评论
                // Updates the liked comment in place, so give_num "4" becomes "5"; a non-numeric
                // count stays as it was because the exception is swallowed.
                list1.get(itemZanPosition).setIs_zan(1)
                try {
                    list1[itemZanPosition].give_num=""+(list1[itemZanPosition].give_num.toInt()+1).toString()
                }catch (e:Exception){}
                // The payload argument lets the adapter rebind just this one row.
                mAdapter1?.notifyItemChanged(itemZanPosition, 0)
            }
            HttpMethod.HTTP_GET_COMMENT_CANCEL_ZAN->{//取消点赞评论
                list1.get(itemZanPosition).setIs_zan(0)
                try {
                    list1[itemZanPosition].give_num=""+(list1[itemZanPosition].give_num.toInt()-1).toString()
                }catch (e:Exception){}
                mAdapter1?.notifyItemChanged(itemZanPosition, 0)
            }
            HttpMethod.HTTP_ADD_REPLY->{//回复评论留言
                // A sent reply drops the reply dialog the same way a comment drops its dialog,
                // then reloads comments from page 1.
                replyDialog?.dismissDialog()
                replyDialog=null
                page1=1
                initCommentList()
            }
            HttpMethod.HTTP_AUDIO_FROWORD->{// 获取转发
                val mAudioFrowordBeanList: List<AudioFrowordBean>
                // A parse error shows the busy toast and returns before list0 is touched; the
                // like-list branch below does the same for list2.
                try {
                    mAudioFrowordBeanList = com.alibaba.fastjson.JSONObject.parseArray(data, AudioFrowordBean::class.java)//对象数组
                }catch (e:Exception){
                    ToastUtil.showToast(this.getString(R.string.service_busy))
                    LogUtil.e("lllttt","onhttpSuccess : "+e.message)
                    return
                }
                // Unlike comments, an empty forward response only clears the list on page 1 and
                // adds no placeholder row.
                if (page0 == 1) {
                    list0.clear()
                }
                if (ListUtil.getSize(mAudioFrowordBeanList)>=1)
                    headView.findViewById<TextView>(R.id.tvShear).st(mAudioFrowordBeanList[0].count)
                list0.addAll(mAudioFrowordBeanList)
                mAdapter0?.notifyDataSetChanged()
                if (buttomPosition == 0) {
                    // Uses the same full-page-of-10 rule for load-more as the comment tab.
                    mAdapter.setRefresh(ListUtil.getSize(mAudioFrowordBeanList) == 10)
                    recyclerv.setAdapter(mAdapter0)
                }
            }
            HttpMethod.HTTP_AUDIO_ZAN->{// 获取点赞
                val mAudioZanBeanList: List<AudioZanBean>
                try {
                    mAudioZanBeanList = com.alibaba.fastjson.JSONObject.parseArray(data, AudioZanBean::class.java)//对象数组
                }catch (e:Exception){
                    ToastUtil.showToast(this.getString(R.string.service_busy))
                    LogUtil.e("lllttt","onhttpSuccess : "+e.message)
                    return
                }
                if (page2 == 1) {
                    list2.clear()
                }
                if (ListUtil.getSize(mAudioZanBeanList)>=1)
                    headView.findViewById<TextView>(R.id.tv_good).st(mAudioZanBeanList[0].count)
                list2.addAll(mAudioZanBeanList)
                mAdapter2?.notifyDataSetChanged()
                if (buttomPosition == 2) {
                    mAdapter.setRefresh(ListUtil.getSize(mAudioZanBeanList) == 10)
                    recyclerv.setAdapter(mAdapter2)
                }
            }
            HttpMethod.HTTP_VOICE_REPORT->{
                toast(R.string.report_success)
            }
            HttpMethod.HTTP_TO_BLACK->{//拉黑
                toast(R.string.setting_ok)
                // Blocking posts a toBlackRefresh event for other screens and then closes this
                // one.
                EventBus.getDefault().post(RefreshEvent("toBlackRefresh"))
                finish()
            }
            HttpMethod.HTTP_VOICE_REPORT_LIST->{//获取举报列表
                // The first reason is the default before the dialog opens; picking another reason
                // in the dialog overwrites reportPosition.
                vvideoReportList= JSONObject.parseArray(data, VideoReportBean::class.java)
                if (vvideoReportList?.size!!>0) reportPosition=vvideoReportList!![0].where
                VideoReportDialog.videoReportDialogShow(reportName,vvideoReportList,this,true,object :VideoReportDialog.VideoReportListener{
                    override fun videoReportListener(position:Int) {
                        reportPosition=vvideoReportList!![position].where
                    }
                    override fun videoReportOk(noNet: String?) {
                        // Submits the report against the author's user id, with "1" and the chosen
                        // where value, and the result arrives as HTTP_VOICE_REPORT.
                        if(NetUtil.isNetworkAvailable(headView.context)) HttpMethod.getVoiceReport(headView.context,bean.my.user_id,"1",reportPosition,this@AudioInfoActivity)
                        else ToastUtil.showToast(headView.context.getString(R.string.no_net))
                    }
                })
            }
            HttpMethod.HTTP_AUDIO_STATUS->toast(R.string.setting_ok)
            HttpMethod.HTTP_DELETE_AUDIO-> {
                // Deletion posts a new SerialChlidBean event and closes the screen.
                EventBus.getDefault().post(SerialChlidBean())
                finish()
            }
        }
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any successful return from a started activity reloads the forward list from page 1.
        // The forward screen is started with request code 100.
        if (resultCode == Activity.RESULT_OK) {
            page0 = 1
            getData4Http0()
        }

    }


    /**
     * Compares the clicked view with each bar view, looking each one up every time; every action
     * except back needs login.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<LinearLayout>(R.id.left_LL)) {
            finish()
        } else if (v == findViewById<TextView>(R.id.tvForward)) {
            if (mUser.isLogin(this)) {
                AnkoInternals.internalStartActivityForResult(this, ForwardAudioActivity::class.java,100,
                        arrayOf(Pair("bean", bean)))
            }
        } else if (v == findViewById<TextView>(R.id.tvComment)) {
            if (mUser.isLogin(this)) {
                if (null == commentDialog) {
                    commentDialog = CommentDialog(this)
                    commentDialog?.setOnSendListener(this)
                }
                commentDialog?.showDialog()
            }
        } else if (v == findViewById<TextView>(R.id.tvZan)) {
            if (mUser.isLogin(this)) {
                // An is_zan of 1 means the post is already liked, so the tap unlikes it.
                if (bean.my.is_zan == 1) {
                    if (NetUtil.isNetworkAvailable(this)) {
                        // The result goes to an anonymous callback that only reloads the like list
                        // from page 1. The button, header icon and praise_num change right away,
                        // before the server answers.
                        HttpMethod.unZanAudio(this, bean.my.voice_id,object :BaseHttp{
                            override fun onhttpSuccess(data: String?, method: Int) {
                                super.onhttpSuccess(data, method)
                                page2 = 1
                                getData4Http2()
                            }
                        })
                        bean.my.is_zan = 0
                        findViewById<TextView>(R.id.tvZan).setCompoundDrawablesWithIntrinsicBounds(null,resources.getDrawable(R.drawable.dianzan_moren),null,null)
                        ToastUtil.showToast(getString(R.string.un_zan_finish))
                        headView.findViewById<ImageView>(R.id.ivZan).setImageResource(R.drawable.dianzan_moren)
                        try {
                            // praise_num "5" becomes "4"; a non-numeric string stays unchanged.
                            bean.my.praise_num =""+(bean.my.praise_num.toInt() -1).toString()
                        }catch (e:Exception){}
                    } else {
                        ToastUtil.showToast(this.getString(R.string.no_net))
                    }
                } else {
                    if (NetUtil.isNetworkAvailable(this)) {
                        // This mirrors the unlike branch: the request, then at once is_zan 1, the
                        // filled icons and praise_num plus one.
                        HttpMethod.zanAudio(this, bean.my.voice_id,bean.my.user_id,object:BaseHttp{
                            override fun onhttpSuccess(data: String?, method: Int) {
                                super.onhttpSuccess(data, method)
                                page2 = 1
                                getData4Http2()
                            }
                        })
                        bean.my.is_zan = 1
                        findViewById<TextView>(R.id.tvZan).setCompoundDrawablesWithIntrinsicBounds(null,resources.getDrawable(R.drawable.dianzan),null,null)
                        ToastUtil.showToast(getString(R.string.zan_finish))
                        headView.findViewById<ImageView>(R.id.ivZan).setImageResource(R.drawable.dianzan)
                        try {
                            bean.my.praise_num =""+(bean.my.praise_num.toInt() + 1).toString()
                        }catch (e:Exception){}
                    } else {
                        ToastUtil.showToast(this.getString(R.string.no_net))
                    }
                }
                // Whichever branch ran, the header like count is refreshed from the updated bean.
                headView.findViewById<TextView>(R.id.tv_good).st(bean.my.praise_num)
            }
        }
    }


    /**
     * The outer adapter has exactly one row, whose view is a bare RecyclerView. Binding that row
     * assigns recyclerv and gives it a vertical LinearLayoutManager, so recyclerv exists only once
     * the outer list has bound the row.
     */
    inner class MAdapter(val context: Context) : LtAdapter(context) {
        override fun onLtBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
            recyclerv = holder?.itemView as RecyclerView
            recyclerv.setBackgroundResource(R.color.white_ffffff)
            val manager = LinearLayoutManager(this@AudioInfoActivity)
            manager.orientation = LinearLayoutManager.VERTICAL
            recyclerv.layoutManager = manager
        }

        override fun getLtItemCount(): Int = 1
        /**
         * The row view is built in code with full width and wrap-content height, so it grows with
         * the nested list's content.
         */
        override fun onLtCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder = BaseLtViewHolder(RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }
    // 评论点赞
    override fun OnItemZanClick(position: Int) {
        // Stores position for the response handlers, then sends cancel or like based on the
        // comment's is_zan; both requests pass 1 and "3".
        if (UserInfoCache.init().isLogin(this)){
            itemZanPosition = position
            if (list1.get(itemZanPosition).getIs_zan()==1){
                HttpMethod.getCancelZan(this,this,1,list1.get(itemZanPosition).getComment_id(),"3")
            } else {
                HttpMethod.getZan(this,this,1,list1.get(itemZanPosition).getComment_id(),"3")
            }
        }
    }
    // 评论回复
    override fun OnItemReplyClick(commenId: String?, relpy: String?,name:String?,pid:String?) {
        // Opens one reused reply dialog showing the target's name, and stores the ids so
        // OnSendRelpy can send them.
        if (UserInfoCache.init().isLogin(this)){
            if (replyDialog == null){
                replyDialog = ReplyDialog(this)
                replyDialog?.setOnSendListener(this)
            }
            commId = commenId
            relpyId = relpy
            this.pid = pid
            replyDialog?.showDialog(name)
        }
    }
    // 回复评论
    override fun OnSendRelpy(content: String?) {
        // Sends the stored ids with the text; when pid is "0", relpyId is replaced by an empty
        // string before sending.
        showWaitDialog()
        if (pid=="0") {
            relpyId = ""
        }
        HttpMethod.addReply(this, this, commId, content,pid, relpyId)
    }

    /**
     * Requests the current page1 of comments with the wait dialog, so callers set page1 first.
     */
    fun initCommentList(){
        showWaitDialog()
        HttpMethod.commentList(this,this,3,id,page1)
    }



    /**
     * A failed reason-list request still opens the report dialog, with no reasons and false. Its
     * OK sends the report only when the typed text is non-empty, using whatever reportPosition was
     * last set.
     */
    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        if (method==HttpMethod.HTTP_VOICE_REPORT_LIST)
            VideoReportDialog.videoReportDialogShow(reportName,null,this,false,object :VideoReportDialog.VideoReportListener{
                override fun videoReportListener(position: Int) {
                }
                override fun videoReportOk(noNet: String?) {
                    if(NetUtil.isNetworkAvailable(headView.context)){
                        if (!TextUtils.isEmpty(noNet)&&noNet!!.length>=1)
                            HttpMethod.getVoiceReport(headView.context,bean.my.user_id, "1",reportPosition,this@AudioInfoActivity)
                        else toast("请输入举报内容!")
                    } else ToastUtil.showToast(headView.context.getString(R.string.no_net))
                }
            })
        else{
            // Any other failure stops the refresh, turns load-more off and reattaches the current
            // tab's adapter.
            srl.setRefreshing(false)
            mAdapter.setRefresh(false)
            recyclerv.setAdapter(when (buttomPosition) {
                0 -> mAdapter0
                1 -> mAdapter1
                2 -> mAdapter2
                else -> null
            })
        }
    }

    /**
     * Load-more moves only the current tab forward one page and requests it; the response appends
     * because that page is above 1.
     */
    override fun up() {
        when (buttomPosition) {
            0 -> {
                page0 += 1
                getData4Http0()
            }
            1 -> {
                page1 += 1
                getData4Http1()
            }
            2 -> {
                page2 += 1
                getData4Http2()
            }
        }
    }

    /**
     * Pull-down resets the current tab to page 1, so its response replaces the list.
     */
    override fun down() {
        when (buttomPosition) {
            0 -> {
                page0 = 1
                getData4Http0()
            }
            1 -> {
                page1 = 1
                getData4Http1()
            }
            2 -> {
                page2 = 1
                getData4Http2()
            }
        }
    }


    // 转发
    inner class MAdapter0(context:Context,list:ArrayList<AudioFrowordBean>?): BaseLtAdapterOneTypeNoDown<AudioFrowordBean>(context,list,R.layout.item_audio_forword) {
        val activity = this@AudioInfoActivity
        override fun setData(v:View,b:AudioFrowordBean,i:Int) {
            v.findViewById<ImageView>(R.id.ivHead).loadUrl(b.head_img, true, true, R.drawable.morentouxiang)
            v.findViewById<TextView>(R.id.tvTitle).st(b.nickname)
            v.findViewById<TextView>(R.id.tvTime).st(b.create_time)

            val months = SpannableString("//@${name}:${b.content}")
            // The span starts after "//" and ends after the colon: for name "Tom" the text is
            // "//@Tom:..." and [2,7) colours "@Tom:".
            months.setSpan(TextAppearanceSpan(context, R.style.tv_color_e12929), 2, (name?.length ?: 0) + 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            v.findViewById<TextView>(R.id.tvContent).text =months

            PersonStatusUtil.setStatus(v.findViewById<ImageView>(R.id.ivStatusInForword), b.status, v.findViewById<ImageView>(R.id.ivVip), b.is_member, v.findViewById<TextView>(R.id.tvTitle))
            // Row taps are handled by AudioInfoMAdapter0ClickListener, which gets the adapter, the
            // row view and its bean.
            v.setOnClickListener(AudioInfoMAdapter0ClickListener(this,v,b))
        }
    }
    // 点赞
    inner class MAdapter2(context: Context, list: ArrayList<AudioZanBean>?): BaseLtAdapterOneTypeNoDown<AudioZanBean>(context,list,R.layout.item_audio_zan) {
        val activity = this@AudioInfoActivity
        override fun setData(v: View, b: AudioZanBean,i:Int) {
            v.findViewById<ImageView>(R.id.ivHeadInZan).loadUrl(b.head_img, true, true, R.drawable.morentouxiang)
            v.findViewById<TextView>(R.id.tvTitleInZan).st(b.nickname)

            PersonStatusUtil.setStatus(v.findViewById<ImageView>(R.id.ivStatusInZan), b.status, v.findViewById<ImageView>(R.id.ivVipInZan), b.is_member, v.findViewById<TextView>(R.id.tvTitleInZan))
            v.setOnClickListener(AudioInfoMAdapter2ClickListener(this,b))
        }
    }


    // 拉黑
    override fun OnToBlack(otherUserId: String?) {
        // Checks the network and then login, and refuses when the target is the signed-in user's
        // own id; otherwise it requests the block, which is answered as HTTP_TO_BLACK.
        if(NetUtil.isNetworkAvailable(headView.context)) {
            if(UserInfoCache.init().isLogin(this)){
                if(mUser.isLogin()==1&&otherUserId==mUser.user.user_id){
                    ToastUtil.showToast(headView.context.getString(R.string.not_black_me))
                }else {
                    HttpMethod.getToBlack(this,mUser.userId,otherUserId,this)
                }
            }
        } else ToastUtil.showToast(headView.context.getString(R.string.no_net))
    }
    // 举报
    override fun OnToReport(reportNm: String?) {
        // Keeps the name for the dialog and fetches the reasons; the dialog then opens from the
        // HTTP_VOICE_REPORT_LIST success or failure handler.
        reportName=reportNm
        HttpMethod.getVoiceReportList(this,this)
    }
}
