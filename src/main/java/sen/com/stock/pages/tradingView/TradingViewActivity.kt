/*
 * Shows a web chart page for one ticker code inside a WebView, driven by TradingViewPresenter.
 * initView styles the status bar, then hands the presenter the saved theme, its lifecycle, this
 * view and the code from getFirstPathSegment before calling onReady. The presenter answers by
 * calling loadPage with the URL, headers and cookies. loadPage clears stored cookies, sets the
 * given ones for that URL, and shows a progress bar until the page finishes loading.
 */
package sen.com.stock.pages.tradingView

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Build
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ThemeUtils
import java.util.HashMap
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent

class TradingViewActivity : StockActivity(), TradingViewView{

    @Inject lateinit var presenter: TradingViewPresenter
    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.trading_view_activity

    override fun initView() {

        val window: Window = this.getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.v3_surface_primary)

        // The theme must be set before onReady, because onReady reads it once to build the URL
        // query.
        presenter.setChartTheme(ThemeUtils.getSavedTheme(this))

        findViewById<ImageView>(R.id.ivWebViewBack).onClick {
            onBackPressed()
        }
        // attachView has to run before onReady, since onReady calls back through the attached
        // view.
        presenter.apply {
            setLifecycle(this@TradingViewActivity.lifecycle)
            attachView(this@TradingViewActivity)
        }
        // A null segment leaves the presenter's code unset, so onReady reports a fatal error
        // instead of loading a page.
        presenter.setCode(this.getFirstPathSegment())
        presenter.onReady()

        findViewById<TextView>(R.id.tvCode).text = this.getFirstPathSegment()

    }

    override fun loadPage(url: String, header: HashMap<String, String>?, cookies: List<String>?) {
        visible(findViewById<ProgressBar>(R.id.progressBar))
        // Each call installs a new client whose only job is to hide the progress bar once the page
        // has finished.
        val webViewClient: WebViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                gone(findViewById<ProgressBar>(R.id.progressBar))
                super.onPageFinished(view, url)
            }
        }
        findViewById<WebView>(R.id.webView).settings.userAgentString = "Android-${this.appVersion.versionCode}"
        WebView.setWebContentsDebuggingEnabled(false)

        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(findViewById<WebView>(R.id.webView), true)
        findViewById<WebView>(R.id.webView).webViewClient = webViewClient
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true

        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(findViewById<WebView>(R.id.webView), true)
        // Stored cookies are cleared before the given ones are set, so the page gets only the
        // cookies passed in.
        cookieManager.removeSessionCookie()
        cookieManager.removeAllCookie()

        // Each entry is a "name=value" string set against the page URL; a null list sets no
        // cookies.
        cookies?.forEach {
            cookieManager.setCookie(url, it)
        }
        WebView.setWebContentsDebuggingEnabled(this.debugConfiguration.debuggable)
        // A null or empty map takes the plain loadUrl; otherwise the entries are sent as extra
        // request headers.
        if(header.isNullOrEmpty()){
            findViewById<WebView>(R.id.webView).loadUrl(url)
        } else {
            findViewById<WebView>(R.id.webView).loadUrl(url, header)
        }
    }

    override fun onDestroy() {
        // On API 26 and above, portrait orientation is requested before the activity is torn down.
        if(Build.VERSION.SDK_INT >= 26){
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
        super.onDestroy()
    }

}
