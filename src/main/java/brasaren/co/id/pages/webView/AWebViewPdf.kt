/*
 * Shows a document from a URL passed in the intent by loading it inside an embedded online
 * document viewer in a WebView, with a progress bar until the page finishes. If the viewer page
 * finishes with a blank title, the page is reloaded once. On an HTTP error or any attempt to
 * navigate away, the original URL is handed to an external browser through IntentUtils.web and the
 * activity finishes. Two flags stop the reload and the hand-off from happening more than once. A
 * missing or empty URL shows an error text instead, and the WebView is torn down in onDestroy.
 */
package brasaren.co.id.pages.webView

import android.content.pm.ActivityInfo
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import brasaren.co.id.R
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import kotlinx.android.synthetic.main.a_web_view.*

class AWebViewPdf: BrasarenNavigationActivity() {
    companion object {
        const val PARAM_URL = "URL"
        const val PARAM_ORIENTATION = "ORIENTATION"
        const val ORIENTATION_AUTO = "auto"
        /**
         * Prefix of the viewer page. The target URL is encoded before it is appended, so it stays
         * a single query value and its own parameters do not mix with the viewer's.
         */
        private const val DOCS_URL = "https://docs.google.com/viewerng/viewer?embedded=true&url="
    }

    // Set after the first HTTP error, so later failing resources of the same page do not open the
    // browser again.
    private var isErrorTriggered = false
    // Allows at most one reload. A second blank result just hides the progress bar and leaves the
    // page as it is.
    private var isReloadTriggered = false

    override fun contentView(): Int {
        return R.layout.a_web_view
    }

    override fun initInjector() {

    }

    override fun initView() {
        ivImage.load(R.drawable.splash_logo)
        ivWebViewBack.onClick { onBackPressed() }

        val url = intent?.getStringExtra(PARAM_URL)
        if (!url.isNullOrEmpty()) {
            this@AWebViewPdf.visible(progressBar)
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    if (view != null) {
                        // The embedded viewer sometimes finishes with an empty page; retry once if it has no title
                        if (view.title.isNullOrBlank() && !isReloadTriggered) {
                            isReloadTriggered = true
                            view.reload()
                        } else {
                            this@AWebViewPdf.gone(progressBar)
                        }
                    } else {
                        this@AWebViewPdf.gone(progressBar)
                    }
                    super.onPageFinished(view, url)
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    if (!isErrorTriggered) {
                        openWeb(url)
                        isErrorTriggered = true
                    }
                }

                // Every link tap is blocked. Instead of following the request, it opens the
                // original intent URL externally and closes the screen.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    openWeb(url)
                    return true
                }
            }
            webView.settings.javaScriptEnabled = true
            webView.settings.builtInZoomControls = true
            webView.settings.displayZoomControls = false
            webView.loadUrl("$DOCS_URL${Uri.encode(url)}")
        } else {
            this@AWebViewPdf.gone(progressBar)
            this@AWebViewPdf.visible(tvError)
            tvError.text = getString(R.string.WEBVIEW_ERROR_INVALID_URL)
        }

        if (intent?.getStringExtra(PARAM_ORIENTATION) == ORIENTATION_AUTO) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    private fun openWeb(url: String) {
        IntentUtils.web(this@AWebViewPdf, url)
        finish()
    }

    override fun onDestroy() {
        webView.removeAllViews()
        webView.clearHistory()
        webView.destroy()

        super.onDestroy()
    }
}
