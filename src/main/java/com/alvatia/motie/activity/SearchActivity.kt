/*
 * Runs a search screen that shows a panel of saved history, hot-search chips and label chips, and
 * a results list in its place once a search succeeds. Search history lives in SPUtil under
 * "search"/"history" as one string of entries joined by SPLIT_STRING, newest first; addHistroy
 * rewrites that string and then initHistory rebuilds the history rows from it. Requests go through
 * HttpMethod with this activity as the callback, and onhttpSuccess routes each response by its
 * method code. search() stores searchText before sending its request because the result handler
 * passes it to SearchAdapter.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.adapter.SearchAdapter
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.HotSearchAndLabel
import com.alvatia.motie.model.SearchBean
import com.alvatia.motie.utils.KeyBoardUtil
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.SPUtil
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.inflate
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import com.zhy.autolayout.utils.AutoUtils
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity:BaseActivity() {


    /**
     * 标签搜索参数，随搜索请求一起提交
     */
    var allLabelSearch:String=""


    /**
     * 初始化搜索界面
     * @param savedInstanceState
     */
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_search)
        val search=intent.getStringExtra("text")
        if (intent.extras!=null&&intent.extras!!.containsKey("allLabelSearch")){
            allLabelSearch=intent.getStringExtra("allLabelSearch")
        }
        tvCancel.setOnClickListener { finish() }
        // Results stay hidden until an HTTP_SEARCH response arrives; the panel `sl` is shown in
        // the meantime.
        llRv.visibility=View.GONE


        var tv =TextView(this)
        tv.text =getString(R.string.no_data_search)
        tv.setTextColor(resources.getColor(R.color.color_868686))
        tv.textSize = 14.5f
        // setCompoundDrawables draws with the drawable's own bounds rather than its intrinsic
        // size, so the bounds must be set first or the empty-state image would not size as
        // intended.
        var drawableHome = resources.getDrawable(R.drawable.meiyoushuju)  // 单位必需是px
        drawableHome.setBounds(0, 0, 192,153)
        tv.setCompoundDrawables(null, drawableHome, null, null)
        tv.compoundDrawablePadding=88
        AutoUtils.autoSize(tv)
        // The empty view is shown by the list when the adapter has no items; pull-to-refresh is
        // turned off because a new search is the only way to reload.
        rv.setRVOrientation(this, LtrvOrientation.VERTICAL_LISTVIEW).setNoItemView(tv)
                .swipeRefreshLayout.isEnabled=false

        // Tapping the input goes back from results to the history and hot-search panel without
        // clearing the text.
        et.setOnClickListener {
            sl.visibility=View.VISIBLE
            llRv.visibility=View.GONE
        }
        // Returning false lets the key event continue to the default handling after the search
        // starts.
        et.setOnKeyListener { _, keyCode, event ->
            if (keyCode==KeyEvent.KEYCODE_ENTER&&event.action==KeyEvent.ACTION_DOWN){
                if (TextUtils.isEmpty(et.text)){
                    toast("请输入搜索内容")
                }else{
                    search(et.text.toString())
                }
            }
            false
        }

        ivSearch.setOnClickListener {
            if (TextUtils.isEmpty(et.text)){
                toast("请输入搜索内容")
            }else{
                search(et.text.toString())
            }
        }
        // The isH extra decides whether this first search is saved to history; it defaults to
        // true.
        search(search,intent.getBooleanExtra("isH",true))

        // The clear button is shown only while the input holds text.
        et.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val st=s.toString()
                if (st.isNotEmpty()){
                    clear_data.visibility = View.VISIBLE

                }else{
                    clear_data.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        clear_data.setOnClickListener {
            et.setText("")
        }
    }

    // Separator between stored history entries; it must not appear inside a search term, or
    // splitting would break that term into pieces.
    val SPLIT_STRING = "##history##"
    // Upper bound on the number of saved history entries enforced by addHistroy.
    val MAX_SIZE = 10

    /**
     * 网络请求
     */
    override fun initData() {
        showWaitDialog()
        // The response arrives in onhttpSuccess as HTTP_GET_HOT_SEARCH_AND_LABEL and fills the
        // label and hot-search chips.
        HttpMethod.getHotSearchAndLabel(this,this)
    }

    override fun onStart() {
        super.onStart()
        // Rebuilt on every onStart so that history changed elsewhere, or while the screen was
        // hidden, is shown on return.
        initHistory()
    }

    /**
     * 读取历史搜索数据
     */
    private fun initHistory(){
        // Cleared first so that repeated calls do not stack duplicate rows.
        llHistory.removeAllViews()
        val s=SPUtil.readString("search","history")
        if (!TextUtils.isEmpty(s)){
            val split=s.split(SPLIT_STRING)
            // Rows are added in stored order, so the newest search appears at the top.
            for (history in split){
                val v=llHistory.inflate(R.layout.item_history)
                v.findViewById<TextView>(R.id.tvContent).text=history
                v.findViewById<ImageView>(R.id.ivX).setOnClickListener {
                    // The last child is the clear-history text added after the loop, so only
                    // indices 0..childCount-2 are history rows; the loop finds which row's view is
                    // the parent of the tapped ivX.
                    for (i in 0..llHistory.childCount-2){
                        if (it.parent==llHistory.getChildAt(i)){
                            if (i==0){
                                // Being both first and last means it is the only entry, so
                                // everything, including the clear button, is removed.
                                if (i==llHistory.childCount-2){
                                    llHistory.removeAllViews()
                                    ll.visibility=View.GONE
                                    SPUtil.write("search","history","")
                                }else{
                                    val cache=SPUtil.readString("search","history")
                                    // Cuts the first entry plus one separator from the front, e.g.
                                    // "a##history##b" with a 1-char first entry gives start 12 and
                                    // leaves "b".
                                    val start=SPLIT_STRING.length+cache.split(SPLIT_STRING)[0].length
                                    val result=cache.removeRange(0, start)
                                    SPUtil.write("search","history",result.toString())
                                    llHistory.removeView(it.parent as View)
                                }
                            }else{
                                if (i==llHistory.childCount-2){
                                    val cache=SPUtil.readString("search","history")
                                    // Cuts the last entry and the separator before it, e.g. for
                                    // "a##history##b##history##c" (length 25), start = 25-11-1 =
                                    // 13 and the result is "a##history##b".
                                    val start=(cache.length-SPLIT_STRING.length)-cache.split(SPLIT_STRING).last().length
                                    val end=cache.length
                                    val result=cache.removeRange(start, end)
                                    SPUtil.write("search","history",result.toString())
                                    llHistory.removeView(it.parent as View)
                                }else{
                                    // A middle entry is surrounded by separators on both sides, so
                                    // replacing "sep+text+sep" with one separator removes it; the
                                    // text is read from the row's first child.
                                    val targetString=SPUtil.readString("search","history").replace(
                                            "$SPLIT_STRING${it.parent.let { ity->(ity as ViewGroup).getChildAt(0) }.let { itv->(itv as TextView).text }}$SPLIT_STRING",
                                            SPLIT_STRING)
                                    SPUtil.write("search","history",targetString)
                                    llHistory.removeView(it.parent as View)
                                }
                            }
                        }
                    }
                }
                // Tapping a history row searches again and, through addHistroy, moves that entry
                // to the front.
                v.setOnClickListener { search(v.findViewById<TextView>(R.id.tvContent).text.toString()) }
                AutoUtils.autoSize(v)
                llHistory.addView(v)
            }
            val tv=TextView(this)
            tv.text=getString(R.string.clear_history)
            tv.textSize=(14.5).toFloat()
            tv.setTextColor(resources.getColor(R.color.color_999999))
            // Wipes both the rows and the stored string, and hides the history section.
            tv.setOnClickListener {
                llHistory.removeAllViews()
                ll.visibility=View.GONE
                SPUtil.write("search","history","")
            }
            // Fixed height of 100 px before AutoUtils.autoSize is applied.
            val lp: LinearLayout.LayoutParams=LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(100*1.0).toInt())
            tv.gravity=Gravity.CENTER
            tv.layoutParams=lp
            AutoUtils.autoSize(tv)
            llHistory.addView(tv)
            ll.visibility = if (llHistory.childCount > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * 搜索
     * @param text 搜索内容
     */
    var searchText=""
    // isH=false is used by chip taps that should not be recorded in history; empty or null text
    // returns without any request.
    fun search(text: String?,isH:Boolean=true){
        if (!TextUtils.isEmpty(text)){
            searchText=text?:""
            if (isH){
                addHistroy(text!!)
            }
            // The query is split on "#" into chips in flRv; split always returns at least one
            // piece, so a query with no "#" shows one chip holding the whole text.
            val arr= text?.split("#")
            if ((arr?.size?:0)>=1){
                //获取系统像素
                val wpx1=AutoUtils.getPercentWidth1px()
                // These per-unit factors turn layout numbers such as 24, 15 and 70 into pixel
                // sizes for the spacing, padding and chip height.
                val hpx1=AutoUtils.getPercentHeight1px()
                flRv.horizontalSpacing=(24*wpx1).toInt()
                flRv.verticalSpacing=(23*hpx1).toInt()
                flRv.removeAllViews()
                arr?.let {
                    for (a in it){
                        val tv=TextView(this)
                        tv.text=a
                        tv.textSize=(13.5).toFloat()
                        tv.setPadding((15*wpx1).toInt(),(15*hpx1).toInt(),(15*wpx1).toInt(),(15*hpx1).toInt())
                        // Text color follows the user's night-mode setting, unlike the fixed color
                        // of the hot-search chips.
                        tv.setTextColor(resources.getColor(if (mUser.isNight())R.color.black_252525_night else R.color.black_252525))
                        tv.setBackgroundResource(R.drawable.shape_stroke_dcdcdc)
                        tv.gravity=Gravity.CENTER
                        val lp=ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,(70*hpx1).toInt())
                        tv.layoutParams=lp
                        tv.setOnClickListener {
                            // Re-searches one piece of the query without saving it to history.
                            search((it as TextView).text.toString(),false)
                        }
                        flRv.addView(tv)
                    }
                }
            }
            KeyBoardUtil.HideKeyboard(et)
            showWaitDialog()
            // allLabelSearch goes with every request; it stays "" unless the intent supplied it.
            HttpMethod.search(this,text,allLabelSearch,this)
        }
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        // method identifies which request the response belongs to, so one callback serves both
        // requests.
        when(method){
            HttpMethod.HTTP_GET_HOT_SEARCH_AND_LABEL->{
                var mHotSearchAndLabel: HotSearchAndLabel?
                try {
                    mHotSearchAndLabel = JSONObject.parseObject(data, HotSearchAndLabel::class.java)
                } catch (e: Exception) {
                    ToastUtil.showToast(getString(R.string.service_busy))
                    LogUtil.e("lllttt", "onhttpSuccess : " + e.message)
                    return
                }
                addHotSearchAndLabel(mHotSearchAndLabel)
            }
            HttpMethod.HTTP_SEARCH->{
                val mSearchBean:SearchBean
                try {
                    mSearchBean=JSONObject.parseObject(data,SearchBean::class.java)
                }catch (e:Exception){
                    ToastUtil.showToast(getString(R.string.service_busy))
                    LogUtil.e("lllttt","onhttpSuccess : "+e.message)
                    return
                }
                // A new adapter replaces the old results, and searchText is the query of the most
                // recent search() call.
                rv.setAdapter(SearchAdapter(this,mSearchBean,searchText))
                llRv.visibility=View.VISIBLE
                // Results replace the panel; tapping the input switches back.
                sl.visibility=View.GONE
            }
        }
    }

    /**
     * 添加热门搜索和标签
     */
    private fun addHotSearchAndLabel(mHotSearchAndLabel: HotSearchAndLabel?) {
        val wpx1=AutoUtils.getPercentWidth1px()
        val hpx1=AutoUtils.getPercentHeight1px()
        val textColor=resources.getColor(R.color.color_424242)
        flSearch.horizontalSpacing=(24*wpx1).toInt()
        flSearch.verticalSpacing=(23*hpx1).toInt()
        flSearch.removeAllViews()
        flLabel.horizontalSpacing=(24*wpx1).toInt()
        flLabel.verticalSpacing=(23*hpx1).toInt()
        flLabel.removeAllViews()
        // A null response object or a null list skips that group, leaving its container empty
        // after the removeAllViews calls above.
        mHotSearchAndLabel?.tag?.let {
            for (t in it){
                val tv=TextView(this)
                tv.text=t.type_two_name
                tv.textSize=(13.5).toFloat()
                tv.setPadding((15*wpx1).toInt(),(15*hpx1).toInt(),(15*wpx1).toInt(),(15*hpx1).toInt())
                tv.setTextColor(textColor)
                tv.setBackgroundResource(R.drawable.shape_stroke_dcdcdc)
                tv.gravity=Gravity.CENTER
                val lp=ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,(70*hpx1).toInt())
                tv.layoutParams=lp
                tv.setOnClickListener {
                    // Label taps are not added to history, while hot-search taps below use the
                    // default isH=true and are recorded.
                    search((it as TextView).text.toString(),false)
                }
                flLabel.addView(tv)
            }
        }
        mHotSearchAndLabel?.search?.let {
            for (s in it){
                val tv=TextView(this)
                tv.text=s.title
                tv.textSize=(13.5).toFloat()
                tv.setPadding((15*wpx1).toInt(),(15*hpx1).toInt(),(15*wpx1).toInt(),(15*hpx1).toInt())
                tv.setTextColor(textColor)
                tv.setBackgroundResource(R.drawable.shape_stroke_dcdcdc)
                tv.gravity=Gravity.CENTER
                val lp=ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,(70*hpx1).toInt())
                tv.layoutParams=lp
                tv.setOnClickListener {
                    search((it as TextView).text.toString())
                }
                flSearch.addView(tv)
            }
        }
    }

    /**
     * 添加历史记录，检索列表中是否存在文字内容，如果存在，本次请求放在第一位，并且去除上一次的位置，如果不存在，在第一位添加
     */
    private fun addHistroy(s:String){
        // An empty store just becomes s as the sole entry.
        val sLow=SPUtil.readString("search","history")
        if (TextUtils.isEmpty(sLow)){
            SPUtil.write("search","history",s)
        }else{
            // Trailing empty pieces are dropped so that a separator at the end does not count as
            // an entry.
            val split=sLow.split(SPLIT_STRING.toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
            // At the cap, a new term pushes out the oldest entry; a term already present is only
            // moved to the front.
            if (split.size>=MAX_SIZE){
                //如果全部的长度大于最大存储数量，那么高位删除旧数据
                if (sLow.contains(SPLIT_STRING+s+SPLIT_STRING)){
                    val newValue=s+ SPLIT_STRING + sLow.replace(SPLIT_STRING+s+SPLIT_STRING, SPLIT_STRING)
                    SPUtil.write("search","history",newValue)
                }else{
                    // The last entry is preceded by the separator but not followed by one, so the
                    // middle check above misses it; the tail is cut and s is put in front.
                    if (sLow.contains(SPLIT_STRING+ s) && s == split[MAX_SIZE -1]){
                        //搜索内容是最后一条，移到第一位
                        val newValue = "${s}$SPLIT_STRING${sLow.substring(0, (sLow.length - SPLIT_STRING.length - s.length))}"
                        SPUtil.write("search","history",newValue)
                    }else{
                        // Already the newest entry: nothing changes, and this return also skips
                        // initHistory.
                        if (s == split[0]){
                            return
                        }
                        // Drops the entry at index MAX_SIZE-1 plus its separator from the end,
                        // then prepends s, keeping the count at MAX_SIZE.
                        val newValue = "${s}$SPLIT_STRING${sLow.substring(0, (sLow.length - split[MAX_SIZE -1].length - SPLIT_STRING.length))}"
                        SPUtil.write("search","history",newValue)
                    }
                }
            }else{
                //没到最大的时候可以直接存入
                if (sLow.contains(SPLIT_STRING + s + SPLIT_STRING)){
                    val newValue=s+ SPLIT_STRING + sLow.replace(SPLIT_STRING+s+SPLIT_STRING, SPLIT_STRING)
                    SPUtil.write("search","history",newValue)
                }else{
                    if (sLow.contains(SPLIT_STRING + s) && s == split[split.size -1]){
                        //搜索内容是最后一条，移到第一位
                        val newValue = "${s}$SPLIT_STRING${sLow.substring(0, (sLow.length - SPLIT_STRING.length - s.length))}"
                        SPUtil.write("search","history",newValue)
                    }else{
                        if (s == split[0]){
                            return
                        }
                        // Below the cap, a new term is simply prepended.
                        val newValue=s+ SPLIT_STRING + sLow
                        SPUtil.write("search","history",newValue)
                    }
                }
            }
        }
        // Refreshes the visible rows from the updated store.
        initHistory()
    }
}
