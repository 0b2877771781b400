/*
 * Lists the payments the signed-in user made to other users, with paging both up and down turned
 * on, and binds each AdmireToOtherBean into the same row layout as the incoming-payments list.
 * Parsing and list updates are left to BaseListFragment; this class supplies only the request, the
 * row binding and the empty-list view.
 */
package com.alvatia.motie.fragment

import android.view.View
import android.widget.TextView

import com.alvatia.motie.R
import com.alvatia.motie.app.App
import com.alvatia.motie.base.BaseListFragment
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.AdmireToOtherBean
import com.alvatia.motie.utils.JChineseConvertorUtils
import com.alvatia.motie.utils.NumberUtil

class AdmireToOtherFragment : BaseListFragment<AdmireToOtherBean>() {
    override fun getLayoutId(): Int = R.layout.admire_toother_item
    override fun getHttpType(): Int = HttpMethod.HTTP_ADMIRE_TOOTHER
    override fun getClazz(): Class<AdmireToOtherBean> = AdmireToOtherBean::class.java
    override fun isUp(): Boolean = true

    override fun isDown(): Boolean = true

    override fun getData4Http() {
        HttpMethod.getAdmireToOther(context, mUser.user.user_id, page, mUser.user.token, this@AdmireToOtherFragment)
    }

    /**
     * Each text field is written only when it is non-null, so a null name or article keeps the
     * view's current text.
     */
    override fun setData(v: View, b: AdmireToOtherBean, i: Int) {
        if (b.user_name != null) {
            if (App.isSimplified()) {
                v.findViewById<TextView>(R.id.other_name).text = b.user_name
            } else {
                v.findViewById<TextView>(R.id.other_name).text = JChineseConvertorUtils.formatText(b.user_name)
            }

        }
        // A numeric article value is replaced by article_id, e.g. article "123" shows article_id
        // instead; Chinese conversion applies only when App.isSimplified() is false.
        if (b.article != null) {
            if (App.isSimplified()) {
                if (NumberUtil.isNumeric(b.article)) {
                    v.findViewById<TextView>(R.id.artical_name).text = b.article_id
                } else {
                    v.findViewById<TextView>(R.id.artical_name).text = b.article
                }
            } else {
                if (NumberUtil.isNumeric(b.article)) {
                    v.findViewById<TextView>(R.id.artical_name).text = JChineseConvertorUtils.formatText(b.article_id)
                } else {
                    v.findViewById<TextView>(R.id.artical_name).text = JChineseConvertorUtils.formatText(b.article)
                }
            }

        }


        v.findViewById<TextView>(R.id.time).text = b.create_time
        // Same rule as the incoming list: a null amount shows "¥0", otherwise "¥" followed by the
        // raw value.
        if (b.pay_money == null) {
            v.findViewById<TextView>(R.id.money).text = "¥0"
        } else {
            v.findViewById<TextView>(R.id.money).text = "¥${b.pay_money}"
        }
    }

    override fun getNoItemView(): View? {
        // A new view is inflated on every call; none is cached.
        var v = View.inflate(context, R.layout.notadmire_other, null)
        return v
    }
}
