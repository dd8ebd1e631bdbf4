/*
 * Binds the Permata terms-and-conditions step. It loads the terms page in a JavaScript-enabled
 * WebView, shows the captured signature image and wires the action button according to the KYC
 * form type. validateForm runs first on every bind and decides whether the step is confirmed with
 * an agreement checkbox or with a signature. Picking a signature goes out through onSignaturePick,
 * and finishing goes through onSignatureTaken, which fires the tracker and action callbacks.
 * Because validate returns true, a bind that finds a signature URI advances the step straight
 * away.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolder.permata

import android.graphics.BitmapFactory
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.core.kyc.utils.SignatureKYC
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder
import java.io.InputStream

class VHKYCPermataTNC(v: View) : BaseKYCViewHolder(v) {

    override val page: Page
        get() = Page.PERMATA_TNC

    private val btnAction = v.findViewById<Button>(R.id.btnAction)
    private val btnChange = v.findViewById<Button>(R.id.btnChange)
    private val ivSignature = v.findViewById<ImageView>(R.id.ivSignature)
    private val vTakeSignature = v.findViewById<ConstraintLayout>(R.id.vTakeSignature)
    private val vSignature = v.findViewById<View>(R.id.vSignature)
    private val cbAgree = v.findViewById<CheckBox>(R.id.cbAgree)
    private val webView = v.findViewById<WebView>(R.id.webView)
    private val progressBar = v.findViewById<ProgressBar>(R.id.progressBar)

    override fun bind(mode: ModeKYC, pos: Int) {
        // Runs before the other setup, so the checkbox visibility, button label and click handler
        // are in place first.
        validateForm(mode, pos)

        btnChange?.onClick {
            onSignaturePick?.invoke(pos, SignatureKYC.PERMATA)
        }

        // Toggling the box enables or disables the action button; validateForm sets the starting
        // state from the current checked state.
        cbAgree?.setOnCheckedChangeListener { _, isChecked ->
            ViewUtils.enableIf(isChecked, btnAction)
        }

        val url = getTNCUrl(true)

        webView?.webViewClient = getKYCWebViewClient(url, progressBar)
        webView?.settings?.javaScriptEnabled = true
        webView?.loadUrl(url)

        // The signature panel starts hidden and is shown only when a signature URI is present.
        ViewUtils.gone(vTakeSignature)
        data?.uriSignature?.let {
            var inputStream: InputStream? = null
            // Held as Any? and left null if opening or decoding fails, so load below receives null
            // and the panel still appears with an empty image.
            var bitmapSignature: Any? = null
            try {
                inputStream = itemView.context.contentResolver.openInputStream(it)
                val bitmap = BitmapFactory.decodeStream(inputStream)
                bitmapSignature = getSignatureBitmap(bitmap)
            } catch (e: Exception) {
                // An unreadable signature leaves the image empty
            } finally {
                // Closed in finally, so the stream is released whether decoding succeeded or
                // threw.
                inputStream?.close()
            }
            ivSignature?.load(bitmapSignature)
            ViewUtils.visible(vTakeSignature)

            // With a stored signature, the step is reported and advanced during bind rather than
            // on a button tap.
            onSignatureTaken(mode, pos)
        }
    }

    private fun onSignatureTaken(mode: ModeKYC, pos: Int) {
        clearFocus()
        if (validate(mode)) {
            // The tracker gets this page with the value 1, unlike the 0 sent by the risk-profile
            // step.
            onSendEventTracker?.invoke(page, 1, null)
            onActionClick?.invoke(pos, page)
        }
    }

    override fun validate(mode: ModeKYC): Boolean {
        return true
    }

    private fun validateForm(mode: ModeKYC, pos: Int) {
        // A missing form type becomes an empty string and so falls into the signature branch.
        when (val formType = data?.kycFormType?.id ?: "") {
            "STOCK_THEN_COIN",
            "STOCK_THEN_COIN_VIDEO",
            "COIN_THEN_STOCK" -> {
                ViewUtils.visible(cbAgree)
                cbAgree?.let {
                    it.context?.let { context ->
                        if (formType == "COIN_THEN_STOCK") {
                            it.text = context.getString(R.string.KYC_STOCK_TNC_DISCLAIMER)
                        } else {
                            it.text = context.getString(R.string.KYC_COIN_TNC_DISCLAIMER)
                        }
                    }
                }
                btnAction?.let {
                    // The button starts enabled only if the box is already checked; a null
                    // checkbox leaves it disabled.
                    it.isEnabled = cbAgree?.isChecked ?: false
                    it.text = getString(R.string.SUBMIT_KYC_BUTTON_DONE)
                    it.onClick {
                        onSignatureTaken(mode, pos)
                    }
                }
            }
            else -> {
                ViewUtils.gone(cbAgree)

                // The signature preview and the change button appear only once a signature URI
                // exists.
                ViewUtils.visibleOrGone(data?.uriSignature != null, vSignature, btnChange)
                btnAction?.let {
                    it.text = if ((data?.uriSignature) == null) getString(R.string.SUBMIT_KYC_BUTTON_SIGNATURE) else getString(
                        R.string.SUBMIT_KYC_BUTTON_DONE)
                }
                btnAction?.onClick {
                    // Without a signature, the button asks for one through the same callback as
                    // btnChange; with a signature, it finishes the step.
                    if (data?.uriSignature == null) {
                        onSignaturePick?.invoke(pos, SignatureKYC.PERMATA)

                    } else {
                        onSignatureTaken(mode, pos)
                    }
                }
            }
        }
    }
}
