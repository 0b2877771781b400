/*
 * Opens a chapter from the serialization catalogue. It puts the chapter id, the activity's jj and
 * id, and type 1 into a Bundle, adds any stored history JSON for that chapter, and jumps to
 * ArticleDetailsActivity. It then saves the chapter as the last one read for this serial.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.view.View
import com.alvatia.motie.app.App
import com.alvatia.motie.greendao.InfoBeanDao
import com.alvatia.motie.model.ChapterBean
import com.alvatia.motie.utils.SPUtil

class ChapterClickListener(private val adapter: SerializationCatalogueActivity.MAdapter, private val bean: ChapterBean) : View.OnClickListener {
    override fun onClick(v: View) {
        val bundle = Bundle()
        bundle.putString("sid", bean.chap_id)
        bundle.putString("jj", adapter.activity.jj)
        bundle.putString("serial_id", adapter.activity.id)
        bundle.putInt("type", 1)

        try {
            val mBeanDao = App.dao.infoBeanDao
            // Only rows with Type "3" for this chapter id count, and only the first match's json
            // is used; a database error just leaves historyJson out.
            val mList = mBeanDao.queryBuilder().where(InfoBeanDao.Properties.Id.eq(bean.chap_id)).where(InfoBeanDao.Properties.Type.eq("3")).list()
            if (mList.size > 0) {
                bundle.putString("historyJson", mList[0].json)
            }
        } catch (e: Exception) {
        }

        adapter.activity.jump(ArticleDetailsActivity::class.java, bundle)
        // The key joins "jixuyuedu" with the serial id, so each serial keeps its own last-read
        // chapter.
        SPUtil.write("SCA", "jixuyuedu" + adapter.activity.id, bean.chap_id)
    }
}
