/*
 * Shows a terms page in a WebView inside a KYC view holder and lets the user submit only after
 * ticking a checkbox. bind loads the page, hides the progress bar once loading finishes, and wires
 * the checkbox and the submit button. Each checkbox change calls setButton, which restyles both
 * views. A submit click sends a tracker event and then passes the position and page to the
 * callbacks held by the base holder.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolderMT

import android.content.res.ColorStateList
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.config.utils.TncUrlUtil
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder

@Deprecated("use fragment instead")
class VHKYCTNCActivation(v: View) : BaseKYCViewHolder(v) {

    override val page: Page
        get() = Page.MT_TNC

    private val context = v.context

    /**
     * Every view here is nullable, and every later use is a safe call, so a layout missing one of
     * these ids skips that step instead of throwing.
     */
    private val webView: WebView? = v.findViewById(R.id.webView)
    private val progressBar: ProgressBar? = v.findViewById(R.id.progressBar)
    private val checkbox: CheckBox? = v.findViewById(R.id.checkbox)
    private val btnSubmit: Button? = v.findViewById(R.id.btnSubmit)


    /**
     * Returns false for every mode.
     */
    override fun validate(mode: ModeKYC): Boolean {
        return false
    }

    override fun bind(mode: ModeKYC, pos: Int) {
        val webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                ViewUtils.gone(progressBar)
                super.onPageFinished(view, url)
            }
        }
        // The client is attached before loadUrl, so onPageFinished fires for this load and hides
        // the progress bar.
        webView?.webViewClient = webViewClient
        webView?.settings?.javaScriptEnabled = true
        webView?.loadUrl(
            TncUrlUtil.getMarginTradingUrl()
        )

        checkbox?.setOnCheckedChangeListener { _, isCheck ->
            setButton(isCheck)
        }

        btnSubmit?.onClick {
            // The tracker event is sent before the action callback, so it is recorded even if the
            // action moves to another page.
            onSendEventTracker?.invoke(page, 1, null)
            onActionClick?.invoke(pos, page)
        }

    }

    // Enables the submit button only once the terms checkbox is ticked
    private fun setButton(isCheck: Boolean) {
        if (isCheck) {
            checkbox?.buttonTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.brasarenPrimary))
            btnSubmit?.isEnabled = true
            btnSubmit?.background =
                (ContextCompat.getDrawable(context, R.drawable.bg_primary_rounded))
            btnSubmit?.setTextColor(ContextCompat.getColor(context, R.color.surface))
        } else {
            // Unticking reverses every change of the ticked branch: inactive tint, disabled
            // button, grey background and inactive text colour.
            checkbox?.buttonTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_inactive))
            btnSubmit?.isEnabled = false
            btnSubmit?.background =
                (ContextCompat.getDrawable(context, R.drawable.bg_gray_light_rounded))
            btnSubmit?.setTextColor(ContextCompat.getColor(context, R.color.text_inactive))
        }
    }

}
