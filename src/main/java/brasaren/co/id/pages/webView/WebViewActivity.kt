/*
 * Hosts a general in-app WebView for a URL given in the intent, with intent extras that turn on a
 * white header, screen rotation and a bottom back button. For premium pages, the presenter builds
 * an access token cookie and calls cookieWebView, which stores the cookie in CookieManager and
 * only then loads the URL. Other pages load directly. The bottom back button can be kept disabled
 * until the page has been scrolled to its end, checked both on scroll and once the page finishes
 * loading.
 */
package brasaren.co.id.pages.webView

import brasaren.co.id.R
import brasaren.co.id.di.AppActivity
import brasaren.co.id.di.AppComponent
import android.content.pm.ActivityInfo
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.utils.onClick
import kotlinx.android.synthetic.main.a_web_view.*
import javax.inject.Inject

class WebViewActivity : AppActivity(), WebViewView {

    @Inject
    lateinit var presenter: WebViewPresenter

    companion object{
        private const val IS_PREMIUM = "IS_PREMIUM"
    }

    override fun contentView(): Int {
        return R.layout.a_web_view
    }

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun initView() {
        // The view must be attached before setCookie runs below, because the presenter answers by
        // calling cookieWebView on it.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        ivWebViewBack.onClick { onBackPressed() }

        val url = intent?.getStringExtra("URL")
        // Null when the intent is absent, and only an explicit true takes the cookie path.
        val isPremium = intent?.getBooleanExtra(IS_PREMIUM, false)
        if(!url.isNullOrEmpty()) {
            this@WebViewActivity.visible(progressBar)
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    this@WebViewActivity.gone(progressBar)
                    // Content that fits without scrolling counts as scrolled to the bottom
                    webView.post {
                        if (!webView.canScrollVertically(1)) {
                            btnBack.isEnabled = true
                        }
                    }
                    super.onPageFinished(view, url)
                }
            }

            webView.settings.javaScriptEnabled = true
            if (isPremium == true) {
                presenter.setCookie(url)
            } else {
                webView.loadUrl(url)
            }
        } else {
            this@WebViewActivity.visible(tvError)
            log("Invalid URL : $url")
            tvError.text = "Invalid URL"
        }

        if (intent?.getStringExtra("ORIENTATION") == "auto") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }

        intent?.let {
            if (it.getBooleanExtra("ENABLE_WHITE_THEME",false)){
                gone(ivImage)
                vHeader.setBackgroundColor(getColor(R.color.white_background))
                ivWebViewBack.updateTint(R.color.neutral_400)
            }
            if (it.getBooleanExtra("ENABLE_BOTTOM_BACK_BUTTON",false)){
                visible(vBottom)
                btnBack.onClick { finish() }
            }
            // This only disables btnBack. The button is shown and gets its click handler only when
            // ENABLE_BOTTOM_BACK_BUTTON is also set.
            if (it.getBooleanExtra("ENABLE_BOTTOM_BACK_BUTTON_ON_OVERSCROLL",false)){
                btnBack.isEnabled = false
                // Enable the back button once the page is scrolled to the bottom
                webView.setOnScrollChangeListener { _, _, _, _, _ ->
                    if (!webView.canScrollVertically(1)) {
                        btnBack.isEnabled = true
                    }
                }
            }
        }
    }

    override fun showToolbar(): Boolean {
        return false
    }

    /**
     * The cookie is stored before loadUrl, so the very first request to the page already carries
     * it.
     */
    override fun cookieWebView(cookie: String, url: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(url, cookie)
        webView.loadUrl(url)
    }

    /**
     * Clears and destroys the WebView before the superclass teardown runs.
     */
    override fun onDestroy() {
        webView.removeAllViews()
        webView.clearHistory()
        webView.destroy()

        super.onDestroy()
    }
}
