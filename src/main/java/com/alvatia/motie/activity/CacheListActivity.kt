/*
 * Shows the offline reading cache as one list that mixes serial catalogue entries and saved
 * article bodies from the greenDAO tables, with an edit mode for selecting and deleting several
 * entries at once. initData fills the shared list that the adapter draws from, and it needs the
 * adapter and footer image that initView sets up first. The right title label's text holds the
 * edit state: editOrNo reads it to decide whether to show the check icons and the bottom bar dtv
 * or hide them. The select-all, delete and per-row check handlers all change the same isCheck
 * flags, and each one refreshes the adapter and the dtv counts.
 */
package com.alvatia.motie.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.app.App
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.base.BaseLtAdapterOneTypeNoDown
import com.alvatia.motie.greendao.InfoBeanDao
import com.alvatia.motie.model.ArtucleDetailBean
import com.alvatia.motie.model.CheckBean
import com.alvatia.motie.model.InfoBean
import com.alvatia.motie.model.SerializationCatalogueBean
import com.alvatia.motie.utils.DateUtil
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.StringUtils
import com.alvatia.motie.utils.mlistener.OnListener
import com.alvatia.motie.utils.put
import com.alvatia.motie.utils.st
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import com.zhy.autolayout.utils.AutoUtils
import kotlinx.android.synthetic.main.activity_history.*

/**
 * 页面：阅读缓存
 */
@SuppressLint("SetTextI18n")
class CacheListActivity : BaseActivity() {
    // Backing list shared with the adapter; it holds SerializationCatalogueBean and InfoBean items
    // side by side.
    val list = ArrayList<CheckBean>()
    lateinit var adapter: MAdapter
    lateinit var iv: ImageView
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_history)

        tv_title.text = getString(R.string.off_line_list)
        tv_right.text = getString(R.string.edit)

        left_LL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                finish()
            }
        })

        right_LL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                // The current label decides the action: "edit" enters edit mode, and any other
                // text leaves it.
                editOrNo(tv_right.text.toString())
            }
        })

        dtv.getLeftTV().setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                // Select-all toggles. If every item is already checked, all are cleared; otherwise
                // all are checked. With 2 of 5 checked, bhint is true and both labels show (5). On
                // an empty list, 0 equals size 0, so the labels show (0).
                var check = 0
                for (b in list) {
                    if (b.isCheck) check++
                }
                val bhint = check != ListUtil.getSize(list)
                for (b in list) b.isCheck = bhint
                if (bhint) {
                    dtv.setLeftText(getString(R.string.cancel) + getString(R.string.check_all) + "(" + ListUtil.getSize(list) + ")")
                    dtv.setRightText(getString(R.string.delete) + "(" + ListUtil.getSize(list) + ")")
                } else {
                    dtv.setLeftText(getString(R.string.check_all) + "(0)")
                    dtv.setRightText(getString(R.string.delete) + "(0)")
                }

                adapter.notifyDataSetChanged()
            }

        })

        dtv.getRightTv().setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                // Each checked item is deleted from its own table by _id. Items are collected and
                // removed from list after the loop, so the list is not changed while it is being
                // iterated.
                val dellist = ArrayList<CheckBean>()
                for (b in list) {
                    if (b.isCheck) {
                        dellist.add(b)
                        if (b is SerializationCatalogueBean) {//连载
                            App.dao.serializationCatalogueBeanDao.deleteByKey(b._id)
                        } else if (b is InfoBean) {//正文
                            App.dao.infoBeanDao.deleteByKey(b._id)
                        }
                    }
                }
                list.removeAll(dellist)
                // The label reads "finish" at this point, so this call leaves edit mode, clears
                // the remaining flags and redraws the list.
                editOrNo(tv_right.text.toString())
            }
        })

        // Placeholder the recycler view shows when the list has no items.
        val tvEmpty = TextView(this)
        tvEmpty.text = getString(R.string.xqyszhc)
        tvEmpty.gravity = Gravity.CENTER
        tvEmpty.setTextColor(resources.getColor(R.color.color_868686))
        tvEmpty.textSize = 16.5f
        tvEmpty.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val drawableHome = resources.getDrawable(R.drawable.lixian_wu)
        // setCompoundDrawables draws the drawable only within the bounds set on it, so the bounds
        // must be set before it is attached.
        drawableHome.setBounds(0, 0, 666, 741)
        tvEmpty.setCompoundDrawables(null, null, null, drawableHome)
        tvEmpty.compoundDrawablePadding = 33
        AutoUtils.autoSize(tvEmpty)

        // Footer image; initData appends it only when at least one cached item exists.
        iv = ImageView(this)
        iv.setImageResource(R.drawable.motiegushi)
        // Padding and height are multiples of AutoUtils' per-pixel height unit, so they scale with
        // the screen.
        val padding = (AutoUtils.getPercentHeight1px() * 25).toInt()
        iv.setPadding(0, padding, 0, padding)
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (AutoUtils.getPercentHeight1px() * 78).toInt())
        iv.layoutParams = lp

        adapter = MAdapter(this, list)
        // The adapter reports the checked count as a string, and it fills both bottom-bar labels.
        adapter.setOnCheckNumListener(object : OnListener {
            override fun on(it: String?) {
                dtv.setLeftText(getString(R.string.check_all) + "(" + it + ")")
                dtv.setRightText(getString(R.string.delete) + "(" + it + ")")
            }
        })
        rv.setRVOrientation(this, LtrvOrientation.VERTICAL_LISTVIEW)
                .setNoItemView(tvEmpty)
                .setAdapter(adapter)
                .swipeRefreshLayout.isEnabled = false
    }


    inner class MAdapter(context: Context, list: ArrayList<CheckBean>) : BaseLtAdapterOneTypeNoDown<CheckBean>(context, list, R.layout.item_read_history) {
        /**
         * A View visibility constant applied to every row's check icon; VISIBLE also means row
         * taps toggle selection.
         */
        var isShow = View.GONE
        /**
         * Must be set before any check is toggled, because setCheck calls it; initView sets it
         * right after creating the adapter.
         */
        lateinit var listener: OnListener
        fun setOnCheckNumListener(listener: OnListener) {
            this.listener = listener
        }

        override fun setData(v: View, b: CheckBean, i: Int) {
            if (b is SerializationCatalogueBean) {
                v.findViewById<TextView>(R.id.tvTitle).st(b.serial_name)
                v.findViewById<TextView>(R.id.tvContent).st(b.content)
                v.findViewById<TextView>(R.id.tvTime).st(DateUtil.friendly_time(b.downTime))
            } else if (b is InfoBean) {
                try {
                    // The title comes from the stored article JSON. If parsing throws, or
                    // json.title is reached on a null result, the catch block shows the raw json
                    // string as the title.
                    val json = JSONObject.parseObject(b.json,ArtucleDetailBean::class.java)
                    v.findViewById<TextView>(R.id.tvTitle).st(json.title)
                    v.findViewById<TextView>(R.id.tvContent).st(b.jj)
                } catch (e: Exception) {
                    v.findViewById<TextView>(R.id.tvTitle).st(b.json)
                    v.findViewById<TextView>(R.id.tvContent).st(b.jj)
                }
                v.findViewById<TextView>(R.id.tvTime).st(DateUtil.friendly_time(b.time))
            }
            v.findViewById<ImageView>(R.id.ivCheck).visibility = isShow
            v.findViewById<ImageView>(R.id.ivCheck).setImageResource(if (b.isCheck) R.drawable.danxuan_xuanzhong else R.drawable.danxuan_weixuanzhong)
            // Flips this row's flag, redraws, then recounts checked items across the whole list.
            // With 3 checked, tapping an unchecked row reports "4".
            val setCheck = {
                b.isCheck = !b.isCheck
                notifyDataSetChanged()
                var num = 0
                if (list != null) {
                    for (b in list) {
                        if (b.isCheck) {
                            num++
                        }
                    }
                }
                listener.on(num.toString() + "")
            }
            v.findViewById<ImageView>(R.id.ivCheck).setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View?) {
                    setCheck()
                }
            })
            v.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View?) {
                    // In edit mode a row tap only toggles selection. Otherwise it opens the
                    // catalogue by serial_id, or the article with its id, numeric type and cached
                    // json.
                    if (isShow == View.VISIBLE) {
                        setCheck()
                    } else {
                        if (b is SerializationCatalogueBean) {
                            jump(SerializationCatalogueActivity::class.java, Bundle().put("id", b.serial_id))
                        } else if (b is InfoBean) {
                            jump(ArticleDetailsActivity::class.java, Bundle().put("sid", b.id).put("type", Integer.parseInt(b.type)).put("historyJson", b.json))
                        }
                    }
                }

            })

        }
    }

    //列表数据
    override fun initData() {
        // Catalogue entries are added before articles, and InfoBean rows with type "3" are left
        // out.
        App.dao.serializationCatalogueBeanDao.loadAll()?.let {
            list.addAll(it)
        }
        App.dao.infoBeanDao.queryBuilder().where(InfoBeanDao.Properties.Type.notEq("3")).list()?.let {
            list.addAll(it)
        }
        // The footer is added only for a non-empty list, so the empty placeholder appears on its
        // own.
        if (list.size != 0) {
            adapter.addTailView(iv)
        }
        adapter.notifyDataSetChanged()
    }

    // Entering edit mode starts both counters at zero. Leaving it hides the bar and clears every
    // isCheck flag, so no selection carries into the next edit session.
    fun editOrNo(s: String) {
        if (StringUtils.isEquals(s, getString(R.string.edit))) {
            adapter.isShow = View.VISIBLE
            adapter.notifyDataSetChanged()
            tv_right.text = getString(R.string.finish)
            dtv.setLeftText(getString(R.string.check_all) + "(0)")
            dtv.setRightText(getString(R.string.delete) + "(0)")
            dtv.visibility = View.VISIBLE
        } else {
            adapter.isShow = View.GONE
            adapter.notifyDataSetChanged()
            tv_right.text = getString(R.string.edit)
            dtv.visibility = View.GONE
            for (b in list) {
                b.isCheck = false
            }
        }
    }
}
