/*
 * Shows the user's chosen interest labels and the candidate labels in two four-column grids, and
 * lets the user move labels between them. Each label list has a Boolean list kept index-aligned
 * with it, and both go into the adapters. The labels are fetched once in initData. handleResult
 * decrypts and parses them, then marks every flag false. The adapter callbacks move items across
 * and rebuild both grids. The right-hand title button toggles edit mode. Leaving edit mode posts
 * the chosen type_two_id values as one comma-joined string.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.adapter.MyInterestLabelInterfacr
import com.alvatia.motie.adapter.MyLabelListAdapter
import com.alvatia.motie.adapter.OtherInterestLabelInterface
import com.alvatia.motie.adapter.OtherLabelListAdapter
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.http.AnsynHttpRequest
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.InterestLabelModel
import com.alvatia.motie.model.MyLabelListBean
import com.alvatia.motie.model.OtherLabelListBean
import com.alvatia.motie.utils.AesEncryptionUtil
import com.alvatia.motie.utils.NetUtil
import kotlinx.android.synthetic.main.activity_interest_label.*

/**
 * 功能：我的——兴趣标签列表
 */

class InterestLabelActivity : BaseActivity(), AnsynHttpRequest.ObserverCallBack
        , View.OnClickListener
        , OtherInterestLabelInterface, MyInterestLabelInterfacr {
    // 我选中的兴趣标签
    private var myLabelDateList: MutableList<MyLabelListBean>? = null
    // 备选的兴趣标签
    private var otherLabelDateList: MutableList<OtherLabelListBean>? = null
    private var myLabelListAdapter: MyLabelListAdapter? = null
    private var otherLabelListAdapter: OtherLabelListAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var recommendLayoutManager: GridLayoutManager? = null
    // This is a loop counter shared by every while loop in the class. Each loop must start at 0,
    // so every loop is followed by i=0; a missing reset would make the next loop skip items.
    private var i:Int=0
    // 1 means not editing, with the button showing compile_label. 2 means editing, with the button
    // showing finish. initView sets it to 1.
    private var isnoSetting:Int?=null
    // Holds the comma-joined type_two_id string sent on finish. It stays "" when no label is
    // chosen.
    private var myInterestListNum:String?=null
    // Has one flag per chosen label, at the same index. Every add or removeAt on myLabelDateList
    // is matched here.
    private var  myLabelBooleanList:MutableList<Boolean>?=null
    // Has one flag per candidate label, at the same index as otherLabelDateList.
    private var  otherLabelBooleanList:MutableList<Boolean>?=null

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_interest_label)

        if (UserInfoCache.init().isNight) {
            all_linear!!.setBackgroundColor(resources.getColor(R.color.main_color_night))
            me_interest_list.setBackgroundColor(resources.getColor(R.color.main_color_night))
            recommend_interest_list.setBackgroundColor(resources.getColor(R.color.main_color_night))
        }
        tv_right!!.text=resources.getString(R.string.compile_label)
        left_LL.setOnClickListener(View.OnClickListener { finish() })

        tv_title!!.text = resources.getString(R.string.interest_label)

        isnoSetting = 1

        tv_right!!.setOnClickListener(this)
    }

    override fun initData() {
        myLabelDateList = ArrayList()
        myLabelBooleanList = ArrayList()
        otherLabelDateList = ArrayList()
        otherLabelBooleanList = ArrayList()
        // Each grid gets its own GridLayoutManager because a RecyclerView layout manager can be
        // attached to only one RecyclerView at a time.
        gridLayoutManager = GridLayoutManager(this, 4)
        me_interest_list.layoutManager = gridLayoutManager
        recommendLayoutManager= GridLayoutManager(this, 4)
        recommend_interest_list.layoutManager = recommendLayoutManager
        // Binds the still-empty lists, so both grids start empty until the response arrives.
        setAdapter()
        // Without a network connection no request is made and the lists stay empty.
        if (NetUtil.isNetworkAvailable(this)) {
            InterestLabelModel.getDate(this, mUser.user.user_id, 1, mUser.user.token, this)
        }
    }

    override fun handleResult(data: String?, encoding: Int, method: Int) {
        super.handleResult(data, encoding, method)
        when (method) {
            HttpMethod.HTTP_MY_INSEREST_LABEL -> {

                // The body is decrypted first and only then parsed as JSON. data_list holds the
                // chosen labels and type_list holds the candidates.
                val listString = AesEncryptionUtil.decrypt(data)
                val jsonObject = JSONObject.parseObject(listString)
                val data = jsonObject.getString("data_list")
                //选中标签json字符串
                myLabelDateList =JSONArray.parseArray(data, MyLabelListBean::class.java)
                val data_two = jsonObject.getString("type_list")
                //未选中标签json字符串
                otherLabelDateList = JSONArray.parseArray(data_two, OtherLabelListBean::class.java)

                // add(i, false) with i counting up from 0 appends one false per label. For
                // example, three chosen labels give [false, false, false].
                while (i<myLabelDateList!!.size){
                    myLabelBooleanList!!.add(i, false)
                    i++
                }
                i=0
                while (i<otherLabelDateList!!.size){
                    otherLabelBooleanList!!.add(i, false)

                    i++
                }
                i=0
                setAdapter()
            }
            else -> {
            }

        }
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_UPDATE_MY_INTEREST_LABEL -> {
                // The flags were already reset to false in onClick, so the rebuilt grids show the
                // non-editing state.
                toast(resources.getString(R.string.finish))
                setAdapter()
            }
            else -> {
            }

        }
    }

    /**
     * 获取适配器
     */
    private fun setAdapter() {
        // New adapters are built on every call instead of notifying the old ones, so the listeners
        // are registered again each time. Every change to the lists ends with this call.
        myLabelListAdapter = MyLabelListAdapter(this, myLabelDateList,myLabelBooleanList)
        myLabelListAdapter!!.setMyInterestListener(this)
        me_interest_list.adapter = myLabelListAdapter
        otherLabelListAdapter = OtherLabelListAdapter(this, otherLabelDateList,otherLabelBooleanList)
        otherLabelListAdapter!!.setOtherInerestListener(this)
        recommend_interest_list.adapter = otherLabelListAdapter
    }

    // Called by the candidate adapter with the tapped position. The label is appended to the
    // chosen lists with flag true and removed at that position from both candidate lists. For
    // example, tapping position 2 of 5 candidates leaves 4 candidates and adds one chosen label.
    override fun updateInterest(id: String?, name: String?,position:Int) {

        //点击备选标签项添加到已选标签列表
        var definedInterestBean = MyLabelListBean()
        // id is copied into both id and type_two_id. Only type_two_id is read later, when the ids
        // are joined.
        definedInterestBean.id = id
        definedInterestBean.type_two_id = id
        definedInterestBean.type_two_name = name
        //移除当前点击标签
        myLabelDateList!!.add(definedInterestBean)
        myLabelBooleanList!!.add(true)
        otherLabelDateList!!.removeAt(position)
        otherLabelBooleanList!!.removeAt(position)

        setAdapter()
    }

    // This is the reverse move: the label is removed at that position from both chosen lists. Only
    // type_two_id and the name are carried into the new candidate bean, which gets flag true.
    override fun updateMyInterest(id: String?, name: String?,position:Int) {


        //移除当前点击标签
        myLabelDateList!!.removeAt(position)
        myLabelBooleanList!!.removeAt(position)
        var otherInterestBean= OtherLabelListBean()
        otherInterestBean.type_two_id = id
        otherInterestBean.type_two_name = name
        otherLabelDateList!!.add(otherInterestBean)
        otherLabelBooleanList!!.add(true)
        setAdapter()

    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.tv_right -> {
                // Enters edit mode: every flag in both lists becomes true and the button switches
                // to the finish text.
                if(isnoSetting==1){
                    tv_right!!.text = resources.getString(R.string.finish)
                    if (myLabelDateList != null) {
                        while (i<myLabelDateList!!.size){
                            myLabelBooleanList!![i]=true
                            i++
                        }
                    }
                    i=0
                    while (i<otherLabelDateList!!.size){
                        otherLabelBooleanList!![i]=true
                        i++
                    }
                    i=0
                    isnoSetting=2
                    setAdapter()
                }else{
                    // Leaves edit mode: every flag becomes false, the chosen ids are joined and
                    // sent.
                    tv_right!!.text = resources.getString(R.string.compile_label)
                    if (myLabelDateList != null) {
                        while (i<myLabelDateList!!.size){
                            myLabelBooleanList!![i]=false
                            i++
                        }
                    }

                    i=0
                    while (i<otherLabelDateList!!.size){
                        otherLabelBooleanList!![i]=false
                        i++
                    }
                    i=0
                    isnoSetting=1
                    // 保存自己选中标签
                    myInterestListNum=""
                    if (myLabelDateList != null) {
                        // Ids 3, 7 and 12 build "3,7,12,", and deleting the last character gives
                        // "3,7,12". An empty list leaves s empty, so myInterestListNum stays "".
                        val s=StringBuffer()
                        while (i<myLabelDateList!!.size){
                            s.append("${myLabelDateList!![i].type_two_id},")
                            i++
                        }
                        i=0
                        if (s.length>1){
                            s.deleteCharAt(s.length-1)
                            myInterestListNum=s.toString()
                        }
                    }

                    // Sends the joined ids with the user's id and token. onhttpSuccess handles the
                    // HTTP_UPDATE_MY_INTEREST_LABEL case by showing a toast and rebuilding the
                    // grids.
                    HttpMethod.getUpdateMyInterestLabel(this, mUser.user.user_id, myInterestListNum, mUser.user.token, this)

                }

            }
        }
    }


}
