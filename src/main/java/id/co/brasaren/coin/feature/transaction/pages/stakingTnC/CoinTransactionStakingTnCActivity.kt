/*
 * Shows the staking terms and conditions in a StakingTncWebview and lets the user accept them only
 * after scrolling to the end. initView sets a WebViewClient that hides the progress bar when the
 * page finishes loading. It then registers this activity as the bottom-reached listener, loads the
 * page and disables the agree button. onBottomReached enables the button later, and tapping it
 * returns RESULT_OK to the caller and closes the screen.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakingTnC

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionActivity
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.view.StakingTncWebview

/**
 * Coin Transaction Staking TnC (Terms and Conditions) Activity
 *
 */
class CoinTransactionStakingTnCActivity :
    BaseTransactionActivity(),
    StakingTncWebview.OnBottomReachedListener {

    companion object {
        private const val TNC_URL = "https://kripto-login.example/tnc/coin-staking"
    }

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.coin_transaction_staking_tnc_activity

    override fun toolbarColor() = R.color.toolbar_color_coin

    override fun showToolbar() = true

    override fun initView() {
        title = getString(R.string.TERM_AND_CONDITION)

        val termsWebViewClient = object : WebViewClient() {
            // The progress bar stays visible until the WebView reports that the page has finished.
            override fun onPageFinished(view: WebView?, url: String?) {
                ViewUtils.gone(findViewById<ProgressBar>(R.id.pb))
                super.onPageFinished(view, url)
            }
        }
        findViewById<StakingTncWebview>(R.id.wv).webViewClient = termsWebViewClient
        // JavaScript is turned on before loadUrl so the page's scripts run on the first load.
        findViewById<StakingTncWebview>(R.id.wv).settings.javaScriptEnabled = true
        // The agree button is enabled once the page is scrolled to its bottom
        findViewById<StakingTncWebview>(R.id.wv).setOnBottomReachedListener(this, 50)
        findViewById<StakingTncWebview>(R.id.wv).loadUrl(TNC_URL)

        // Because the button starts disabled, the click handler below can fire only after
        // onBottomReached has run.
        disable(findViewById<MaterialButton>(R.id.btnAgree))
        findViewById<MaterialButton>(R.id.btnAgree).onClick {
            // Leaving with the back button keeps the default RESULT_CANCELED, so the caller can
            // tell acceptance apart from leaving.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBottomReached(v: View?) {
        enable(findViewById<MaterialButton>(R.id.btnAgree))
    }
}
