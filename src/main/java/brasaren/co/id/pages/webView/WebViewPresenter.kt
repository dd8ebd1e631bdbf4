/*
 * Builds an access token cookie scoped to the page's host and hands it to the view.
 */
package brasaren.co.id.pages.webView

import android.net.Uri
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.core.model.BrasarenToken
import javax.inject.Inject

class WebViewPresenter @Inject constructor(private val token : BrasarenToken) :
    BasePresenter<WebViewView>() {

    fun setCookie(url: String) {
        // Domain falls back to the whole url string when it has no parsable host.
        val cookie = "access_token=${token.raw()}; Domain=${Uri.parse(url).host ?: url}"
        v.cookieWebView(cookie,url)
    }
}
