/*
 * Shows a fixed remote page in a WebView with JavaScript enabled, keeping a progress bar visible
 * until the page finishes loading, and closes the screen from a back button.
 */
package sen.com.stock.pages.stockEIPOTermCondition

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent

class StockEIPOTermConditionActivity : StockActivity() {

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.stock_e_ipo_tnc_activity

    override fun showToolbar() = true

    override fun initView() {
        setTitle(getString(R.string.stock_e_ipo_note_tnc_header))
        // The client is set before loadUrl below so that the finish callback covers this load and
        // hides the progress bar.
        findViewById<WebView>(R.id.wv).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                ViewUtils.gone(findViewById<ProgressBar>(R.id.pb))
                super.onPageFinished(view, url)
            }
        }
        findViewById<WebView>(R.id.wv).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.wv).loadUrl("https://login.broker.example/tnc/eipo")

        // The finish call closes only this activity and returns to whatever screen lies beneath
        // it.
        findViewById<MaterialButton>(R.id.btnBack).onClick { finish() }
    }
}
