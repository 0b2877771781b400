/*
 * LtAdapter subclass for one item layout, built with the Context; the list base classes use it
 * when isUp() is true. onLtCreateViewHolder inflates itemLayoutId into a BaseLtViewHolder, and
 * onLtBindViewHolder passes the row view, element and position to setData.
 */
package com.alvatia.motie.base

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.autoInflate
import com.lt.ltviews.lt_recyclerview.LtAdapter

/**
 * LTView RecyclerView 一般适配器
 * 参数1：上下文
 * 参数2：数据
 * 参数3：Item 资源布局ID
 */
abstract class BaseLtAdapterOneTypeHaveDown<T>(val context: Context, val list: ArrayList<T>?, val itemLayoutId: Int) : LtAdapter(context) {

    override fun onLtBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // The cast and list!! throw if the holder is not a BaseLtViewHolder or the list is null.
        setData((holder as BaseLtViewHolder).itemView, list!![position], position)
    }

    override fun getLtItemCount(): Int {
        return ListUtil.getSize(list)
    }

    override fun onLtCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = parent?.let { it.autoInflate(itemLayoutId) }
        return BaseLtViewHolder(view!!)
    }

    abstract fun setData(v: View, b: T, i: Int)
}
