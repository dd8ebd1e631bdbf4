package brasaren.co.id.pages.webView

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.core.model.BrasarenToken
import javax.inject.Inject

class WebViewPresenter @Inject constructor(private val token : BrasarenToken) :
    BasePresenter<WebViewView>() {

    fun setCookie(url: String) {
        val cookie = "access_token=${token.raw()}; Domain=$url"
        v.cookieWebView(cookie,url)
    }
}
