/*
 * Lets the presenter hand a cookie and page URL to the screen.
 */
package brasaren.co.id.pages.webView

import id.co.brasaren.base.android.base.BaseView

interface WebViewView : BaseView {
    fun cookieWebView(cookie: String,url: String)
}
