/*
 * Lets the user pick up to five small labels from a two-level label list and search with them.
 * BaseListActivity loads the data through getData4Http and binds each big-label row through
 * setData, which fills an inner three-column grid of small labels using MAdapter. Each TypeTwoBean
 * keeps its own isSelect flag, and selectNum counts the selected labels and drives the "(n/5)"
 * text on tv_right. Tapping tv_right collects the selected labels, opens SearchActivity and
 * finishes.
 */
package com.alvatia.motie.activity

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.alvatia.motie.R
import com.alvatia.motie.base.BaseAdapterOneType
import com.alvatia.motie.base.BaseListActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.AllLabelBean
import com.alvatia.motie.model.AllLabelBean.TypeTwoBean
import com.alvatia.motie.utils.st

import org.jetbrains.anko.startActivity

class AllLabelActivity : BaseListActivity<AllLabelBean>() {
    /**
     * The number of small labels with isSelect true; the click handler keeps it between 0 and 5.
     */
    var selectNum = 0

    override fun setData(v: View, b: AllLabelBean, i: Int) {
        v.findViewById<TextView>(R.id.tvBigLabel) //大标签
                .st(b.type_one_name)
        val inRv = v.findViewById<RecyclerView>(R.id.inRv)
        // Every bound big-label row gets a new three-column vertical grid for its small labels.
        val glm = GridLayoutManager(this, 3)
        glm.orientation = OrientationHelper.VERTICAL
        inRv.layoutManager = glm
        inRv.adapter = MAdapter(this, b.type_two)
    }

    inner class MAdapter(context: Context, list: ArrayList<TypeTwoBean>?
    ) : BaseAdapterOneType<TypeTwoBean>(context, list, R.layout.item_in_all_label) {
        override fun setData(v: View, b: TypeTwoBean, i: Int) {
            v.findViewById<TextView>(R.id.tv) //小标签
                    .st(b.type_two_name)
            // The view's selected state is set from the bean each time the row is bound, so a
            // reused view shows the right state.
            v.findViewById<TextView>(R.id.tv).isSelected = b.isSelect
            v.findViewById<TextView>(R.id.tv).setOnClickListener {
                // At the limit only deselecting is allowed: at 5/5, tapping a selected label goes
                // to 4/5, but tapping an unselected one only shows the toast.
                if (selectNum == 5 && !b.isSelect) toast(R.string.dont_more)
                else {
                    // The prefix -- and ++ inside the template change selectNum before the text is
                    // built, so the text shows the new count.
                    if (b.isSelect) findViewById<TextView>(R.id.tv_right).text =
                            "(${--selectNum}/5) ${getString(R.string.ok)}"
                    else findViewById<TextView>(R.id.tv_right).text =
                            "(${++selectNum}/5) ${getString(R.string.ok)}"
                    // The view is flipped from the old bean value first, and then the bean itself
                    // is flipped, so the two stay in step.
                    it.isSelected = !b.isSelect
                    b.isSelect = !b.isSelect
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The starting text matches selectNum being 0.
        findViewById<TextView>(R.id.tv_right).text = "(0/5) ${getString(R.string.ok)}"
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            if (selectNum == 0) toast(getString(R.string.qxzbq))
            else {
                val sb = StringBuilder()
                val sbId = StringBuilder()
                // Walks every big label and its small labels in list order, adding each selected
                // one's name followed by # and its id followed by a comma.
                for (big in mList) for (small in big.type_two) if (small.isSelect) {
                    sb.append("${small.type_two_name}#")
                    sbId.append("${small.type_two_id},")
                }
                // Removes the trailing separator: names A and B give "A#B#", which becomes "A#B",
                // and ids 3 and 7 give "3,7". selectNum above 0 means at least one label was
                // added, so the builders are not empty here.
                startActivity<SearchActivity>("text" to sb.substring(0, sb.length - 1)
                        , "isH" to false, "allLabelSearch" to sbId.substring(0, sbId.length - 1))
                finish()
            }
        }
    }

    override fun getTitleText(): String = getString(R.string.all_label)

    override fun getLayoutId(): Int = R.layout.item_all_label

    override fun getHttpType(): Int = HttpMethod.HTTP_ALL_LABEL

    override fun getData4Http() {
        HttpMethod.getAllLabel(this, this)
    }

    override fun getClazz(): Class<AllLabelBean> = AllLabelBean::class.java

    /**
     * With isUp and isDown both false, the list has no load-more and no pull-to-refresh; it is
     * loaded once.
     */
    override fun isUp(): Boolean = false

    override fun isDown(): Boolean = false
}
