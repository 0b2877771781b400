/*
 * Base RecyclerView adapter for one item layout: onCreateViewHolder inflates itemLayoutId into a
 * BaseLtViewHolder, and onBindViewHolder passes the row view, the element at that position and the
 * position to the subclass's setData.
 */
package com.alvatia.motie.base

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.autoInflate

/**
 * RecyclerView 一般适配器
 * 参数1：上下文
 * 参数2：数据
 * 参数3：Item 资源布局ID
 */
abstract class BaseAdapterOneType<T>(val context: Context, val list: ArrayList<T>?, val itemLayoutId: Int) : RecyclerView.Adapter<BaseLtViewHolder>() {
    override fun onBindViewHolder(holder: BaseLtViewHolder?, position: Int) {
        // holder!! and list!! throw NullPointerException if either is null.
        setData(holder!!.itemView, list!![position], position)
    }

    override fun getItemCount(): Int {
        return ListUtil.getSize(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): BaseLtViewHolder {
        val view = parent?.let { it.autoInflate(itemLayoutId) }
        // A null parent leaves view null, and the !! then throws.
        return BaseLtViewHolder(view!!)
    }

    abstract fun setData(v: View, b: T, i: Int)
}
