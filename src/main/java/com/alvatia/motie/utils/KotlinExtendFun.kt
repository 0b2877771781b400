/*
 * Extension functions that toggle view visibility, inflate layouts without attaching them, load
 * images through Glide, pass TextView text through JChineseConvertorUtils.formatText, and write
 * typed values into a Bundle. Both image loaders check App.getInstance().isStreamline first: the
 * one-argument loadUrl then does nothing, while the four-argument loadUrl shows errorImgId through
 * loadId instead of the url. Bundle.put returns its receiver so calls can be chained.
 */
package com.alvatia.motie.utils

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.alvatia.motie.app.App
import com.alvatia.motie.view.GlideCircleTransform
import com.zhy.autolayout.utils.AutoUtils
import java.io.Serializable

/**
 *  存放一些適用于部分類的擴展函數
 * */

/**
 * 判断是否显示
 */
fun View.isShow(): Boolean {
    // Reports false for both INVISIBLE and GONE.
    return visibility == View.VISIBLE
}

fun View.setShow(value: Boolean) {
    visibility = if (value) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 *填充视图
 * @param id 布局资源id
 * */
fun ViewGroup.inflate(id: Int): View = LayoutInflater.from(context).inflate(id, this, false)//是否填充到this : ViewGroup

/**
 *填充視圖後，并做屏幕适配
 *
 * */
fun ViewGroup.autoInflate(id: Int): View {
    // Passing this as root with attachToRoot false resolves the layout params against this parent
    // but leaves adding the view to the caller.
    val view = LayoutInflater.from(context).inflate(id, this, false)
    AutoUtils.autoSize(view)
    return view
}

/**
 * 加载图片
 */
fun ImageView.loadUrl(url: String?) {
    // In streamline mode the view's visibility is left unchanged.
    if (!App.getInstance().isStreamline) {
        if (TextUtils.isEmpty(url)) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            Glide.with(context).load(url)
                .dontAnimate().into(this)
        }
    }
}

/**
 * 加载图片
 */
fun ImageView.loadUrl(
    url: String?,
    isCenter: Boolean = false,
    isYuan: Boolean = false,
    errorImgId: Int = 0
) {
    if (App.getInstance().isStreamline) {
        loadId(errorImgId, isCenter, isYuan)
    } else if (!TextUtils.isEmpty(url)) {
        val load = Glide.with(context).load(url)
        if (isCenter) {
            load.centerCrop()
        }
        if (isYuan) {
            load.transform(GlideCircleTransform(context))
        }
        // 0 means no error drawable is set.
        if (errorImgId != 0) {
            load.error(errorImgId)
        }
        load.dontAnimate().into(this)
    }
}

/**
 * 加载图片资源Id
 */
fun ImageView.loadId(id: Int, isCenter: Boolean = false, isYuan: Boolean = false) {
    val load = Glide.with(context).load(id)
    if (isCenter) {
        load.centerCrop()
    }
    if (isYuan) {
        load.transform(GlideCircleTransform(context))
    }
    load.dontAnimate().into(this)
}

/**
 * 简繁转换
 */
fun TextView.st(text: String?) {
    this.text = JChineseConvertorUtils.formatText(text)
}

/**
 * 简繁转换
 */
fun TextView.st(id: Int) {
    // Resolves the resource and reuses the String overload, so both share the same formatting.
    this.st(context.getString(id))
}


/**
 *  包括bundle所有类型数据设置值
 * */
fun <T> Bundle.put(key: String, t: T): Bundle {
    // String is matched before Serializable and Parcelable before Serializable, so an object
    // implementing both is stored as Parcelable; null or any unlisted type matches no branch and
    // nothing is stored.
    when (t) {
        is String -> putString(key, t)
        is Boolean -> putBoolean(key, t)
        is Int -> putInt(key, t)
        is Long -> putLong(key, t)
        is Float -> putFloat(key, t)
        is Double -> putDouble(key, t)
        is Parcelable -> putParcelable(key, t)
        is Serializable -> putSerializable(key, t)
    }
    return this
}
