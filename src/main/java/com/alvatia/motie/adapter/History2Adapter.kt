/*
 * Binds read-history rows from History2Bean items and lets the hosting screen switch them into a
 * multi-select mode. The value passed to setShow controls both the checkbox visibility and what a
 * row tap does. While it is VISIBLE a tap toggles the bean's isCheck; otherwise the tap opens
 * ArticleDetailsActivity for that article. Check state lives on the beans themselves, so it
 * survives rebinding. Each toggle reports the new checked count through the listener, so
 * setOnCheckNumListener must be called before any toggle or the lateinit access throws.
 */
package com.alvatia.motie.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.alvatia.motie.R
import com.alvatia.motie.activity.ArticleDetailsActivity
import com.alvatia.motie.model.History2Bean
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.inflate
import com.alvatia.motie.utils.mlistener.OnListener
import com.lt.ltviews.lt_recyclerview.LtAdapter
import com.zhy.autolayout.utils.AutoUtils

import kotlinx.android.synthetic.main.item_read_history.view.*

import org.jetbrains.anko.startActivity

class History2Adapter(var context: Context, var list: ArrayList<History2Bean>) : LtAdapter(context) {
    /**
     * Doubles as the selection-mode flag; the default View.GONE hides the checkboxes and makes
     * taps open articles.
     */
    private var isShow: Int = View.GONE
    lateinit var listener: OnListener

    fun isShow(): Int = isShow

    fun setShow(isShow: Int) {
        this.isShow = isShow
    }

    override fun onLtBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val v = (holder as MViewHolder).itemView
        val b = list[position]

        // Toggles this item and reports how many items are checked
        fun setCheck() {
            b.isCheck = !b.isCheck
            // Rebinds every row so each checkbox image matches the new state.
            notifyDataSetChanged()
            var i = 0
            for (b in list) {
                if (b.isCheck)
                    i++
            }
            // The count is sent as text, e.g. "2" when two of three beans are checked.
            listener.on("" + i)
        }

        v.ivCheck.visibility = isShow
        v.ivCheck.setImageResource(if (b.isCheck) R.drawable.danxuan_xuanzhong else R.drawable.danxuan_weixuanzhong)
        v.ivCheck.setOnClickListener { setCheck() }

        v.tvTitle.text = b.title
        v.tvContent.text = b.content?.trim()?.toString()
        v.tvTime.text = b.read_time
        // An or_type of "1" maps to type 1; any other value maps to 2.
        val toType = if (b.or_type.equals("1"))
            1
        else
            2
        v.setOnClickListener {
            // In selection mode a tap toggles the row instead of navigating.
            if (isShow() == View.VISIBLE) {
                setCheck()
            } else {
                context.startActivity<ArticleDetailsActivity>(
                        "sid" to b.or_id,
                        "type" to toType,
                        "serial_id" to b.serial_id,
                        "jj" to b.content)
            }
        }
    }

    override fun getLtItemCount(): Int {
        return ListUtil.getSize(list)
    }

    override fun onLtCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = parent?.inflate(R.layout.item_read_history)
        AutoUtils.autoSize(view)
        return MViewHolder(view!!)
    }

    fun setOnCheckNumListener(listener: OnListener) {
        this.listener = listener
    }

    class MViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
