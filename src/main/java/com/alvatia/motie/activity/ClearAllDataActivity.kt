/*
 * A settings screen that shows the app's cache size and the size of the "motie" database, and lets
 * the user clear either one after confirming in an ActionClearData sheet. initView fills both size
 * labels and wires the two rows to onClick. onClick builds a sheet whose listener does the
 * clearing when the sheet reports index 1. Clearing the cache wipes the cache and file
 * directories, resets cached list entries in ACache to empty JSON arrays, posts
 * RefreshEvent("clearData") over EventBus and refreshes the cache label. Clearing history deletes
 * every historyBeanDao row and refreshes the database label.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alvatia.motie.R
import com.alvatia.motie.app.App
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.eventbus.RefreshEvent
import com.alvatia.motie.utils.ACache
import com.alvatia.motie.utils.DataCleanManager
import com.alvatia.motie.utils.dialog.ActionClearData
import org.greenrobot.eventbus.EventBus
import java.io.File

class ClearAllDataActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds the most recently shown sheet; each click replaces it, and nothing else in this class
     * reads it.
     */
    private var bottomMyMainDialog: ActionClearData? = null

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_clear_all_data)
        findViewById<LinearLayout>(R.id.left_LL).setOnClickListener {
            finish()
        }
        val titleText = findViewById<TextView>(R.id.tv_title)
        titleText.text = resources.getString(R.string.setting_this)


        // Both labels are filled once here, before any click; after a clear, only the matching
        // label is recomputed.
        getAppDataSize()
        getDatabaseSize()

        findViewById<RelativeLayout>(R.id.clear_app).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.clear_serialize).setOnClickListener(this)
    }

    override fun initData() {

    }



    override fun onClick(v: View?) {
        // Compares the clicked view with a fresh findViewById lookup, which returns the same view
        // instance, so each branch runs only for its own row.
        when (v) {

            findViewById<RelativeLayout>(R.id.clear_app) -> {
                bottomMyMainDialog =
                    ActionClearData.createBuilder(this)
                        .setCancelButtonTitle(resources.getString(R.string.cancel))
                        .setOtherButtonTitles(resources.getString(R.string.is_clear_all_huancun), resources.getString(R.string.clear_data))
                        .setCancelableOnTouchOutside(true).setListener(object : ActionClearData.ActionSheetListener{
                            override fun onOtherButtonClick(index: Int) {
                                when (index) {

                                    // Only index 1 acts; any other index reported by the sheet
                                    // does nothing.
                                    1 -> {
                                        DataCleanManager.cleanInternalCache(this@ClearAllDataActivity)
                                        DataCleanManager.cleanExternalCache(this@ClearAllDataActivity)
                                        DataCleanManager.cleanFiles(this@ClearAllDataActivity)
                                        // Reset cached lists to empty JSON arrays
                                        ACache.get(this@ClearAllDataActivity).put("http://www.audio-stories.example:80/api/Voice/lists0", "[]")
                                        ACache.get(this@ClearAllDataActivity).put("http://www.audio-stories.example:80/api/Voice/lists1", "[]")
                                        ACache.get(this@ClearAllDataActivity).put("http://www.audio-stories.example:80/api/Voice/lists2", "[]")
                                        ACache.get(this@ClearAllDataActivity).put("choice_top_data", "[]")
                                        ACache.get(this@ClearAllDataActivity).put("choice_data", "[]")
                                        // Resets serial_data1 and serial_data2 only, since the
                                        // range is 1..2.
                                        for (t in 1..2) ACache.get(this@ClearAllDataActivity).put("serial_data$t", "[]")
                                        // Resets goorm_data0 plus one key per stored channel id.
                                        // For example, channels with ids 5 and 9 reset
                                        // goorm_data0, goorm_data5 and goorm_data9. The channel
                                        // table is only read here, not cleared.
                                        for (t in listOf("0") + App.dao.channelBeanDao.loadAll().map { it.id }) ACache.get(this@ClearAllDataActivity).put("goorm_data$t", "[]")

                                        // Posted after the cache entries are reset, so subscribers
                                        // that reload on this event see the empty arrays.
                                        EventBus.getDefault().post(RefreshEvent("clearData"))



                                        toast(resources.getString(R.string.setting_finish))


                                        // Only the cache label is refreshed, because the database
                                        // is not touched in this branch.
                                        getAppDataSize()
                                    }
                                }
                            }
                        }).show()
            }
            findViewById<RelativeLayout>(R.id.clear_serialize) -> {
                bottomMyMainDialog =
                    ActionClearData.createBuilder(this)
                        .setCancelButtonTitle(resources.getString(R.string.cancel))
                        .setOtherButtonTitles(resources.getString(R.string.is_clear_all_serialize_huancun), resources.getString(R.string.clear_data))
                        .setCancelableOnTouchOutside(true).setListener(object : ActionClearData.ActionSheetListener{
                            override fun onOtherButtonClick(index: Int) {
                                when (index) {

                                    1 -> {
                                        // Removes only the history rows; other DAOs and their
                                        // tables are left as they are.
                                        App.dao.historyBeanDao.deleteAll()
                                        toast(resources.getString(R.string.setting_finish))
                                        getDatabaseSize()
                                    }
                                }
                            }
                        }).show()

            }


        }
    }


    /**
     * Set by getDatabaseSize and read only there.
     */
    private var databaseFile: File? = null
    /**
     * Shows the size of cacheDir as formatted by DataCleanManager.getCacheSize in the app_size
     * label.
     */
    private fun getAppDataSize() {
        val cacheFire = applicationContext.cacheDir
        val filesFire = applicationContext.filesDir
        var cacheSize = DataCleanManager.getCacheSize(cacheFire)
        var appSize = findViewById<TextView>(R.id.app_size)
        appSize.text = cacheSize
    }
    /**
     * Sizes the database file named "motie" through DataCleanManager.getCacheSize and writes the
     * result to the database_size label.
     */
    private fun getDatabaseSize() {
       val dbFire = getDatabasePath("motie")


        val size = dbFire.length()
        databaseFile = getDatabasePath("motie")
        var cacheSize = DataCleanManager.getCacheSize(databaseFile)
        var appSize = findViewById<TextView>(R.id.database_size)
        appSize.text = cacheSize
    }


}
