/*
 * Downloads a serial catalogue and the content of each of its chapters into the local database,
 * one queued id at a time. Each bind appends its intent to a queue; onStartCommand starts a fetch
 * for the head of the queue when idle. The catalogue reply is saved on a background thread, then
 * chapters are requested one by one in position order, each reply stored and reported to the
 * listener by index. After the last chapter, "finish" is reported, the head is dequeued and the
 * next id is fetched, or the service stops once the queue is empty.
 */
package com.alvatia.motie.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.text.TextUtils

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.app.App
import com.alvatia.motie.base.BaseHttp
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.InfoBean
import com.alvatia.motie.model.SerializationCatalogueBean
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.mlistener.OnListener

class DownloadSCService : Service(),BaseHttp{

    /**
     * Catalogue currently being downloaded; position indexes its chapter list and names the
     * chapter whose content reply is awaited.
     */
    var b: SerializationCatalogueBean? = null
    var listener:OnListener? = null
    /**
     * FIFO queue of bound intents whose "id" extra is the catalogue to fetch; index 0 is the one
     * in progress and is removed only when it completes or fails to parse.
     */
    val intentList = ArrayList<Intent>()
    var position = 0
    /**
     * True while no fetch chain is running; onStartCommand checks it so that a second start does
     * not launch a parallel chain.
     */
    var isFinish = true

    override fun onBind(intent: Intent?): IBinder? {
        // Every bind appends its intent with no duplicate check, so binding twice with the same id
        // queues it twice.
        intentList.add(intent!!)
        return MBinder()
    }

    /**
     * Starts a chain only when idle and the queue is non-empty; the intent passed here is not
     * queued, so ids must arrive through onBind first.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if(!isFinish){
            return super.onStartCommand(intent, flags, startId)
        }else{
            if(ListUtil.getSize(intentList)==0){
                return super.onStartCommand(intent, flags, startId)
            }
        }
        isFinish = false
        HttpMethod.getSerialCatalog(this,intentList[0].getStringExtra("id"),this)
        return super.onStartCommand(intent, flags, startId)
    }
    inner class MBinder : Binder(){
        fun mSetOnListener(listener:OnListener?) {
            this@DownloadSCService.setOnListener(listener)
        }
        fun mClearOnListener(){
            this@DownloadSCService.clearOnListener()
        }
    }
    override fun onhttpSuccess(data: String?, method: Int) {
        super<BaseHttp>.onhttpSuccess(data, method)
        when(method){
            HttpMethod.HTTP_GET_SERIAL_CATALOG -> {//目录结构 返回
                val mSerializationCatalogueBean = try{
                    JSONObject.parseObject(data, SerializationCatalogueBean::class.java)
                }catch (e:Exception){
                    LogUtil.e("lllttt","onhttpSuccess : ${e.message}")
                    // A parse failure drops this id and moves on to the next one in the queue.
                    intentList.removeAt(0)
                    if(intentList.size==0){
                        isFinish = true
                        stopSelf()
                    }else{
                        HttpMethod.getSerialCatalog(this,intentList[0].getStringExtra("id"),this)
                    }
                    return
                }
                b = mSerializationCatalogueBean
                position = 0
                // downTime is set on the bean before the save thread starts, so it is part of what
                // gets stored.
                b?.downTime = System.currentTimeMillis()
                // Saving runs on a separate thread while chapter requests continue here. The
                // author is inserted first so that its returned key can be stored as authorId, and
                // the catalogue before its chapters so that _id is set when each chapter copies it
                // into chapterId.
                val thread = Runnable {
                    if(!TextUtils.isEmpty(mSerializationCatalogueBean?.img_url)){
                        mSerializationCatalogueBean.two_type = mSerializationCatalogueBean.two_type
                    }
                    if(mSerializationCatalogueBean?.author!=null){
                        mSerializationCatalogueBean.authorId = App.dao.authorBeanDao.insert(mSerializationCatalogueBean.author)
                    }
                    App.dao.serializationCatalogueBeanDao.insert(mSerializationCatalogueBean)
                    if(mSerializationCatalogueBean?.chapter!=null){
                        for(c in mSerializationCatalogueBean.chapter!!){
                            c.chapterId = mSerializationCatalogueBean._id!!
                            App.dao.chapterBeanDao.insert(c)
                        }
                    }
                }
                val t = Thread(thread)
                t.start()
                // position was just reset to 0, so this branch runs when the chapter list is
                // empty: "finish" is reported at once and the queue advances.
                if(ListUtil.getSize(b?.chapter)<=position){
                    listener?.on("finish")
                    isFinish = true
                    intentList.removeAt(0)
                    if(intentList.size==0){
                        stopSelf()
                    }else{
                        // Set back to false because a new chain begins for the next queued id.
                        isFinish = false
                        HttpMethod.getSerialCatalog(this,intentList[0].getStringExtra("id"),this)
                    }
                    return
                }
                HttpMethod.getAtricleInfo(
                        this, this,
                        b!!.chapter!![position].chap_id,
                        intentList[0].getStringExtra("id"),
                        1
                )
            }
            HttpMethod.HTTP_GET_ATRICLE_INFO -> {//章节详情 返回
                // Stores the raw reply body keyed by the chapter's chap_id; position still points
                // at the requested chapter because only one request is outstanding at a time.
                App.dao.infoBeanDao.insert(InfoBean(
                        null,System.currentTimeMillis(),"3",
                        b!!.chapter!![position].chap_id,data,""))
                LogUtil.e("保存",data)
                // Progress is reported with the index before it is incremented: for three chapters
                // the listener receives "0", "1", "2", then "finish".
                listener?.on(position.toString())
                position++
                if(ListUtil.getSize(b?.chapter)<=position){
                    listener?.on("finish")
                    isFinish = true
                    intentList.removeAt(0)
                    if(intentList.size==0){
                        stopSelf()
                    }else{
                        isFinish = false
                        HttpMethod.getSerialCatalog(this,intentList[0].getStringExtra("id"),this)
                    }
                    return
                }
                HttpMethod.getAtricleInfo(
                        this, this,
                        b!!.chapter!![position].chap_id,
                        intentList[0].getStringExtra("id"),
                        1
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued ids are dropped on destroy, so pending downloads are not resumed.
        intentList.clear()
        listener = null
        b = null
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Unbinding only detaches the listener; the download chain keeps running and its progress
        // goes unreported.
        clearOnListener()
        return super.onUnbind(intent)
    }

    fun setOnListener(listener: OnListener?){
        this.listener = listener
    }
    fun clearOnListener(){
        this.listener = null
    }
}
