/*
 * A web page screen whose address, title and title mode come from overridable methods. The base
 * versions read the "url", "title" and "isNeedGetTitle" extras, and each subclass below fixes one
 * site page and its title. initView shows the given title and, when needPageTitle is true,
 * replaces it with the page's own title after each load. initData starts the progress display and
 * loads url(). Back walks the WebView history first and leaves the screen only when there is none.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.utils.st
import kotlinx.android.synthetic.main.activity_web_view.*

/**
 * 网页：extras url、title；isNeedGetTitle 时标题取自网页；jumpMainActivity 时返回进首页。
 * 下面几个 H5 页只给出各自的地址和标题。
 */
open class WebViewActivity : BaseActivity() {

    // Subclasses override this and the next two methods instead of passing extras.
    open fun url(): String? = intent.getStringExtra("url")

    open fun pageTitle(): String? = intent.getStringExtra("title")

    open fun needPageTitle() = intent.getBooleanExtra("isNeedGetTitle", false)

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_web_view)
        left_LL.setOnClickListener { onBackPressed() }
        tv_title.st(pageTitle())
        web_view.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // This runs after every finished load, so links followed inside the page also
                // update the header.
                if (needPageTitle()) tv_title.st(view.title)
            }
        }
    }

    override fun initData() {
        web_view.startProgress()
        web_view.webView.loadUrl(url())
    }

    override fun onBackPressed() {
        if (web_view.webView.canGoBack()) {
            web_view.webView.goBack()
        } else {
            // With "jumpMainActivity", leaving the first history entry opens MainActivity before
            // this screen finishes.
            if (intent.getBooleanExtra("jumpMainActivity", false)) jump(MainActivity::class.java)
            finish()
        }
    }
}

/** 关于我们 */
class AboutMyActivity : WebViewActivity() {
    override fun url() = HttpMethod.ABOUT_ME_URL
    override fun pageTitle() = getString(R.string.about_my)
}

/** 联系我们 */
class CallMyActivity : WebViewActivity() {
    override fun url() = HttpMethod.CALL_ME_URL
    override fun pageTitle() = getString(R.string.call_my)
}

/** 版权信息；带 monthlyDetail 时是月票使用规则 */
class CopyRightMessageActivity : WebViewActivity() {
    private fun monthly() = intent.hasExtra("monthlyDetail")
    /**
     * Only the presence of "monthlyDetail" is tested, not its value, and it switches both the
     * address and the title.
     */
    override fun url() = if (monthly()) HttpMethod.MONTHLY_DETAIL_URL else HttpMethod.COPYRIGHT_MESSAGE_URL
    override fun pageTitle() = getString(if (monthly()) R.string.monthly_use else R.string.copyright_message)
}

/** whatAgreement 0 用户协议、1 使用规则；带 slideUrl 时打开轮播图的链接，标题取自网页 */
class AgreementActivity : WebViewActivity() {
    /**
     * A "slideUrl" extra takes priority. Otherwise whatAgreement 1 picks the rule page, and any
     * other value, including a missing extra (0), picks the agreement page.
     */
    override fun url() = intent.getStringExtra("slideUrl")
            ?: if (intent.getIntExtra("whatAgreement", 0) == 1) HttpMethod.USER_RULE_URL else HttpMethod.USER_AGREEMENT_URL
    /**
     * With slideUrl the fixed title is null and needPageTitle turns on, so the header is filled
     * from the loaded page.
     */
    override fun pageTitle() = if (intent.hasExtra("slideUrl")) null
            else if (intent.getIntExtra("whatAgreement", 0) == 1) "使用规则" else "用户协议"
    override fun needPageTitle() = intent.hasExtra("slideUrl")
}

/** 书卷明细 */
class DetailedActivity : WebViewActivity() {
    /**
     * The user id is appended to the base address; when logged out, getUserId gives "", so only
     * the base is loaded.
     */
    override fun url() = HttpMethod.LZ_H5 + mUser.userId
    override fun pageTitle() = getString(R.string.sjmx)
}
