/*
 * Shows the stop-loss and take-profit terms in a WebView. initView binds the injected presenter to
 * this activity's lifecycle and view before calling onReady, since onReady calls loadWebView at
 * once. The understand button only closes the screen.
 */
package sen.com.stock.pages.stockStopLoss

import android.webkit.WebView
import android.webkit.WebViewClient
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.core.bases.BrasarenActivity
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_sltp_terms_activity.*
import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider

class StockSLTPTermsActivity : BrasarenActivity(), StockSLTPTermsView {

    @Inject
    lateinit var presenter: StockSLTPTermsPresenter

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun contentView(): Int = R.layout.stock_sltp_terms_activity

    override fun initInjector() {
        (application as StockSubComponentProvider).provideStockSubComponent().inject(this)
    }

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        setTitle(R.string.STOCK_STOP_LOSS_TNC_TITLE)

        btnUnderstand.onClick { finish() }

        presenter.onReady()
    }

    /**
     * The progress bar shows until onPageFinished hides it. The client is set before loadUrl so
     * the first page's finish is caught. JavaScript is turned on for the loaded page.
     */
    override fun loadWebView(url: String) {
        ViewUtils.visible(progressBar)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                ViewUtils.gone(progressBar)
                super.onPageFinished(view, url)
            }
        }

        webView.settings.javaScriptEnabled = true
        webView.loadUrl(url)
    }

    override fun showToolbar(): Boolean {
        return true
    }
}
