/*
 * Full-screen activity that shows a chart page in a WebView. initView wires the presenter to this
 * activity and passes it the first and second path segments as code and quote currency. It then
 * calls onReady, and the presenter calls loadPage back with the URL and cookies. loadPage shows a
 * progress bar until the page finishes and forwards load errors to the presenter for logging.
 */
package sen.com.coin.pages.tradingView

import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_coin_trading_view.*
import sen.com.coin.R
import sen.com.coin.di.CoinActivity
import sen.com.coin.di.CoinComponent

class ACoinTradingView : CoinActivity(), VCoinTradingView {
    @Inject
    lateinit var presenter: PCoinTradingView

    override fun injectComponent(component: CoinComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.a_coin_trading_view
    }

    override fun initView() {
        ivWebViewBack.onClick {
            onBackPressed()
        }

        with(presenter) {
            setLifecycle(lifecycle)
            // attachView must come before onReady, which calls loadPage or fatalError on this
            // view.
            attachView(this@ACoinTradingView)

            // A null segment leaves the presenter's current value in place, because its setters
            // ignore null.
            setCode(getFirstPathSegment())
            setQuoteCurrency(getSecondPathSegment())

            onReady()
        }
    }

    override fun loadPage(url: String, header: HashMap<String, String>?, cookies: List<String>?) {
        visible(progressBar);

        val webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                gone(progressBar)
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Errors that arrive without a view are not tracked.
                view ?: return
                presenter.trackWebViewError(request, error)
            }
        }

        webView.settings.userAgentString = "Android-${appVersion.versionCode}"
        WebView.setWebContentsDebuggingEnabled(false)

        // Cookies are set before loadUrl so the first request carries them.
        cookies?.let { setCookies(it, url) }
        webView.webViewClient = webViewClient
        webView.settings.javaScriptEnabled = true

        // A null or empty header map falls back to the loadUrl overload without headers.
        if (header.isNullOrEmpty()) {
            webView.loadUrl(url)
        } else {
            webView.loadUrl(url, header)
        }
    }

    private fun setCookies(cookie: List<String>, url: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        // Existing cookies are cleared before the given ones are set for the URL.
        cookieManager.removeSessionCookie()
        cookieManager.removeAllCookie()

        for (mCookie in cookie) {
            cookieManager.setCookie(url, mCookie)
        }
    }

    /**
     * No toolbar is shown; ivWebViewBack handles going back instead.
     */
    override fun showToolbar(): Boolean {
        return false
    }
}
