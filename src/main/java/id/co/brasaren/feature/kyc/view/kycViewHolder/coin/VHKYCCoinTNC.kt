/*
 * Shows the coin terms page in a WebView with an agree checkbox that gates the action button. bind
 * wires the button to the event tracker and the action callback, loads the terms URL with
 * JavaScript enabled, and re-enables the button whenever the checkbox changes. validate returns
 * false for this page.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolder.coin

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.config.utils.TncUrlUtil
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder

class VHKYCCoinTNC(v: View) : BaseKYCViewHolder(v) {
    override val page: Page
        get() = Page.BCA_SIGNATURE
    private val btnAction: Button? = v.findViewById(R.id.btnAction)
    private val webView: WebView? = v.findViewById(R.id.webView)
    private val progressBar: ProgressBar? = v.findViewById(R.id.progressBar)
    private val cbAgree: CheckBox? = v.findViewById(R.id.cbAgree)

    override fun bind(mode: ModeKYC, pos: Int) {
        btnAction?.onClick {
            clearFocus()
            onSendEventTracker?.invoke(page, 1, null)
            onActionClick?.invoke(pos, page)
        }
        // The checkbox listener only fires on later changes, so the button's first state is read
        // from the current checkbox value here.
        btnAction?.isEnabled = cbAgree?.isChecked == true

        val url = TncUrlUtil.getCoinTncUrl()
        // The client is attached before loadUrl so the progress bar is handled from the very first
        // page load.
        webView?.webViewClient = getKYCWebViewClient(url, progressBar)
        webView?.settings?.javaScriptEnabled = true
        webView?.loadUrl(url)

        cbAgree?.setOnCheckedChangeListener { _, isChecked ->
            ViewUtils.enableIf(isChecked, btnAction)
        }
    }

    override fun validate(mode: ModeKYC): Boolean {
        return false
    }
}
