/*
 * Lets the user write a story made of a title plus mixed text and image blocks, optionally
 * prefilled from the "title" and "content" intent extras. The draft and release buttons check that
 * the title and content are not empty, then call article. article snapshots the blocks into
 * dataList, uploads any local images through file2Url, and stores type and title for later.
 * goToData runs after the upload reply, or at once when nothing needs uploading. It builds HTML
 * with each image's URL in block order and submits it, and a successful submit closes the
 * activity.
 */
package com.alvatia.motie.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.EditData
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_write_story.*
import me.iwf.photopicker.PhotoPicker

class WriteStoryActivity : BaseActivity(), View.OnClickListener {

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_write_story)

        tv_draft.setOnClickListener(this)
        tv_release.setOnClickListener(this)
        iv_left.setOnClickListener(this)
        tvInstallPhoto.setOnClickListener(this)

        tv_story_title!!.editableText!!
    }

    override fun initData() {
        val t = intent.getStringExtra("title")
        val c = intent.getStringExtra("content")
        // Prefill happens only when the title extra is non-empty. Title and content are applied
        // 500 ms later while the wait dialog is shown.
        if (!TextUtils.isEmpty(t)) {

            showWaitDialog()
            Handler().postDelayed({
                tv_story_title.setText(t)
                etContent.setEditData(c)

                dismissWaitDialog()
            }, 500)

        }
    }

    /**
     * title and type are set by article and read by goToData after the upload reply. Since type is
     * lateinit, calling goToData before any article call throws
     * UninitializedPropertyAccessException.
     */
    var title: String? = null
    lateinit var type: String

    /**
     * The snapshot is used twice: to pick the files to upload and later to build the HTML. It must
     * keep the same order between those two steps, or local images get the wrong URLs.
     */
    val dataList = ArrayList<EditData>()

    //先上传本地图片，再提交文章；type：1 草稿，2 发布
    private fun article(title: String?, content: ArrayList<EditData>, type: String) {

        dataList.clear()
        dataList.addAll(content)

        val files = ArrayList<String>()
        // A path starting with HttpMethod.IMG_IP counts as already on the server and is skipped.
        // Any other non-empty path is a local file queued for upload in block order.
        for (b in dataList) {
            if (!TextUtils.isEmpty(b.imagePath)) {
                if (b.imagePath.indexOf(HttpMethod.IMG_IP) == 0) {

                } else {
                    files.add(b.imagePath)
                }
            }
        }

        this.type = type
        this.title = title
        // With no local images, the article is submitted at once. Otherwise submission waits for
        // the HTTP_FILE2URL reply.
        if (ListUtil.getSize(files) == 0) {
            goToData(null)
        } else {
            showWaitDialog()
            HttpMethod.file2Url(this, files, this)
        }

    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)

        when (method) {
            HttpMethod.HTTP_ARTICLE -> {//发布
                toast(resources.getString(R.string.success))
                finish()
            }
            HttpMethod.HTTP_FILE2URL -> {//图片路径

                // If the reply is not a JSON array of strings, a busy toast is shown and no
                // article is sent.
                val mStringList = try {
                    JSONObject.parseArray(data, String::class.java)
                } catch (e: Exception) {
                    ToastUtil.showToast(getString(R.string.service_busy))
                    LogUtil.e("lllttt", "onhttpSuccess : ${e.message}")
                    return
                }
                goToData(mStringList)
            }
        }

    }

    /**
     * pos walks mStringList in the same order article collected the files, so the n-th local image
     * gets the n-th returned URL. mStringList is null only when there were no local images, so the
     * !! is never reached with null. For example, blocks [text "a\nb", local image, image X
     * already on the server] give <p>a<br/>b</p><img src="URL0"><img src="X">.
     */
    private fun goToData(mStringList: List<String>?) {
        //顺序一致
        var pos = 0

        //遍历组装图片与文字段落
        val content = StringBuilder()
        for (b in dataList) {
            if (!TextUtils.isEmpty(b.imagePath)) {
                if (b.imagePath.indexOf(HttpMethod.IMG_IP) == 0) {
                    //已上传
                    content.append("<img src=\"").append(b.imagePath).append("\">")
                } else {
                    //未上传
                    content.append("<img src=\"").append(mStringList!![pos++]).append("\">")
                }
            } else {
                // This writes the converted text back into the EditData held in dataList, not into
                // a copy.
                b.inputStr = b.inputStr.replace("\n", "<br/>")
                content.append("<p>").append(b.inputStr).append("</p>")
            }
        }

        showWaitDialog()
        HttpMethod.article(this, type, title, content.toString(), this)
    }

    override fun onClick(p0: View?) {
        when (p0) {
            tv_draft -> {
                checkParams("1")
            }
            tv_release -> {
                checkParams("2")
            }
            iv_left -> {
                finish()
            }
            tvInstallPhoto -> {
                //拍照
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(this, PhotoPicker.REQUEST_CODE)
            }
        }
    }

    /**
     * isTitleEmpty is null when the view or its text is null. In that case neither branch runs and
     * nothing happens.
     */
    private fun checkParams(type: String) {
        val isTitleEmpty = tv_story_title?.text?.isEmpty()
        if (isTitleEmpty == true) {
            toast(resources.getString(R.string.title_not_null))
        } else if (isTitleEmpty == false) {
            checkContent(type)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //照片选取
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            // The picker was started with a photo count of 1. Each returned path is inserted as an
            // image block in the editor.
            val photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS)
            for (s in photos) {
                etContent.insertImage(s)
            }
        }
    }

    private fun checkContent(type: String) {
        val list = etContent.buildEditData()
        // The content counts as empty only when the editor yields exactly one block with neither
        // text nor image, such as a single blank paragraph.
        val isContentEmpty = ListUtil.getSize(list) == 1 && TextUtils.isEmpty(list[0].inputStr) && TextUtils.isEmpty(list[0].imagePath)
        if (isContentEmpty) {
            toast(resources.getString(R.string.content_not_null))
        } else if (!isContentEmpty) {
            // buildEditData is called again here, and article copies its result into dataList.
            article((tv_story_title as EditText).text?.toString(), etContent.buildEditData() as ArrayList<EditData>, type)
        }
    }

}
