package com.alvatia.motie.base

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * RecyclerView 的ViewHolder
 */
class BaseLtViewHolder(view: View) : RecyclerView.ViewHolder(view)
