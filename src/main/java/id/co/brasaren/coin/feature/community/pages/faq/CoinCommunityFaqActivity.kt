/*
 * Shows the FAQ page in a web view, all set up in initView after the toolbar title is set from a
 * string resource. The layout's web view gets a client that hides the progress bar when a page
 * finishes loading. JavaScript is enabled and this activity is registered as the bottom-reached
 * listener before the fixed FAQ URL is loaded.
 */
package id.co.brasaren.coin.feature.community.pages.faq

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.community.R
import id.co.brasaren.coin.feature.community.di.BaseCoinCommunityActivity
import id.co.brasaren.coin.feature.community.di.CoinCommunityComponent
import id.co.brasaren.coin.feature.community.view.FaqWebview

class CoinCommunityFaqActivity : BaseCoinCommunityActivity(), FaqWebview.OnBottomReachedListener {

    override fun injectComponent(component: CoinCommunityComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.coin_community_faq_activity

    override fun toolbarColor() = R.color.toolbar_color_coin

    override fun showToolbar(): Boolean = true

    override fun initView() {
        setTitle(getString(R.string.COIN_FAQ_TITLE))
        val webViewClient: WebViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // This runs after every finished page, including later navigations inside the web
                // view, not only the first load.
                ViewUtils.gone(findViewById<ProgressBar>(R.id.pb))
                super.onPageFinished(view, url)
            }
        }

        // The client is attached before loadUrl so that the first load's finish already hides the
        // progress bar.
        findViewById<FaqWebview>(R.id.wv).webViewClient = webViewClient
        findViewById<FaqWebview>(R.id.wv).settings.javaScriptEnabled = true
        findViewById<FaqWebview>(R.id.wv).setOnBottomReachedListener(this, 50)
        findViewById<FaqWebview>(R.id.wv).loadUrl(FAQ_URL)
    }

    override fun onBottomReached(v: View?) {
    }

    companion object {
        private const val FAQ_URL = "https://faq.example/pusat-bantuan"
    }
}
