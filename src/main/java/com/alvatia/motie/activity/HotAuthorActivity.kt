/*
 * Shows a paged list of hot authors by giving BaseListActivity the title, row layout, request
 * type, bean class and a fetch call that passes the current page. setData fills each row from one
 * FindBean.AuBean. A tap on a row opens that author's main page, but only when the login check
 * passes.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alvatia.motie.R
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseListActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.FindBean
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.st
import com.lt.ltviews.lt_doubletextview.LtDoubleTextView
import com.lt.ltviews.lt_recyclerview.LTRecyclerView
import org.jetbrains.anko.startActivity

class HotAuthorActivity : BaseListActivity<FindBean.AuBean>() {
    override var MAX = 20

    override fun getTitleText(): String {
        return getString(R.string.hot_author)

    }

    override fun getLayoutId(): Int {
        return R.layout.item_author2

    }

    override fun getHttpType(): Int {
        return HttpMethod.HTTP_GET_HOT_AUTHOR

    }

    override fun lineNum(): Int {
        return 2

    }

    override fun getClazz(): Class<FindBean.AuBean> {
        return FindBean.AuBean::class.java

    }

    /**
     * Passes this activity both as the first argument and as the callback, together with the base
     * class's current page value.
     */
    override fun getData4Http() {
        HttpMethod.getHotAuthor(this, page, this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list background is picked once here from mUser.isNight(): the night white colour or
        // the day white colour.
        findViewById<LTRecyclerView>(R.id.rv).setBackgroundResource(if (mUser.isNight()) R.color.white_ffffff_night else R.color.white_ffffff)

    }

    override fun setData(v: View, b: FindBean.AuBean, position: Int) {
        var iv: ImageView = v.findViewById(R.id.iv)
        iv.loadUrl(b.head_img, true, false, R.drawable.morentu1)

        v.findViewById<TextView>(R.id.tvTitle).st(b.nickname)
        v.findViewById<TextView>(R.id.tvContent).st(b.user_auto)
        // The right-hand text is the count prefixed with four full-width spaces; the like count
        // below uses the same padding.
        v.findViewById<LtDoubleTextView>(R.id.dtvFans).getRightTv().st("　　　　" + b.fans)
        v.findViewById<LtDoubleTextView>(R.id.dtvZan).getRightTv().st("　　　　" + b.zan_num)

        // If isLogin returns false, the click does nothing here. Otherwise the author's user_id is
        // sent under the "otherUserId" extra.
        v.setOnClickListener {
            if (UserInfoCache.init().isLogin(this@HotAuthorActivity)) {
                v.context.startActivity<NewMyMainPageActivity>("otherUserId" to b.user_id)
            }
        }

    }

}
