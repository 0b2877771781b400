/*
 * Shows the current user's block list as a paged list and lets them remove entries.
 * BaseListActivity drives the list through the overridden hooks: it takes the title, the row
 * layout, the request type and the bean class from here, calls getData4Http to fetch a page and
 * calls setData to bind each row. Removing an entry goes through a confirmation dialog and a
 * delete request. The shared onhttpSuccess callback then handles the delete result.
 */
package com.alvatia.motie.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseListActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.PullBlackListBean
import com.alvatia.motie.utils.PersonStatusUtil
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.st
import com.alvatia.motie.utils.dialog.VideoReportDialog

class PullBlackListActivity : BaseListActivity<PullBlackListBean>()  {

    override fun getTitleText(): String {
        return resources.getString(R.string.black_list)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_pullblack
    }

    override fun getHttpType(): Int {
        return HttpMethod.HTTP_PULL_BLACK_LIST
    }

    override fun getClazz(): Class<PullBlackListBean> {
        return PullBlackListBean::class.java
    }

    /**
     * Sends the base class's page counter as a string, so page 2 goes out as "2".
     */
    override fun getData4Http() {
        HttpMethod.getPullBlackList(this,this, mUser.userId, ""+page )
    }

    /**
     * Binds one row: avatar, status and VIP badges, nickname and time. It also wires the delete
     * button, which captures this row's bean so a confirmed delete uses that entry's black_id.
     */
    override fun setData(v: View, b: PullBlackListBean, i: Int) {
        v.findViewById<ImageView>(R.id.circle_headimg).loadUrl(b.head_img, true, true, R.drawable.morentouxiang)
        PersonStatusUtil.setStatus(v.findViewById(R.id.ivStatus), b.status,v.findViewById(R.id.ivVip),b.is_member,v.findViewById(R.id.name))
        v.findViewById<TextView>(R.id.name).st(b.nickname)
        v.findViewById<TextView>(R.id.time).st(b.time)
        v.findViewById<ImageView>(R.id.delete_black).setOnClickListener {
            VideoReportDialog.calcelBlackDialogShow(resources.getString(R.string.ok_delete_black), this, object : VideoReportDialog.CancelBlackListener{
                override fun setCancelBlackListener() {
                    HttpMethod.getDeleteBlack(this@PullBlackListActivity, this@PullBlackListActivity,mUser.userId, b.black_id)

                }
            })
        }
    }

    /**
     * Both flags return true and are read by BaseListActivity.
     */
    override fun isDown(): Boolean {
        return true
    }

    override fun isUp(): Boolean {
        return true
    }

    /**
     * The base handler runs first for every response; only the delete result gets extra handling
     * here.
     */
    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when(method){
            HttpMethod.HTTP_DELETE_BLACK ->{
                toast(resources.getString(R.string.setting_ok))
                // After a delete succeeds, calls the inherited down() so the list is requested
                // again.
                down()
            }
        }
    }

}
