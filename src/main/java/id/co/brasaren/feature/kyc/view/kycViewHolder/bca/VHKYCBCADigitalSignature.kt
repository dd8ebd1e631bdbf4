/*
 * Binds the BCA digital-signature step of the KYC form. bind first calls validateForm, which sets
 * up the agreement checkbox and the action button according to the form type. It then loads the
 * terms page into the WebView and, if the bound data holds a signature URI, decodes that image
 * into a preview. Picking a signature is passed out through onSignaturePick, and finishing the
 * step goes through onSignatureTaken, which fires the tracker and onActionClick callbacks.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolder.bca

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.webkit.WebView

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

class VHKYCBCADigitalSignature(v: View) : BaseKYCViewHolder(v) {

    override val page: Page
        get() = Page.BCA_DIGITAL_SIGNATURE

    private val btnAction: Button? = v.findViewById(R.id.btnAction)
    private val btnChange: Button? = v.findViewById(R.id.btnChange)
    private val vTakeSignature: ConstraintLayout? = v.findViewById(R.id.vTakeSignature)
    private val ivSignature: ImageView? = v.findViewById(R.id.ivSignature)
    private val vSignature: View? = v.findViewById(R.id.vSignature)
    private val cbAgree: CheckBox? = v.findViewById(R.id.cbAgree)
    private val webView: WebView? = v.findViewById(R.id.webView)
    private val progressBar: ProgressBar? = v.findViewById(R.id.progressBar)

    override fun bind(mode: ModeKYC, pos: Int) {
        validateForm(mode, pos)
        btnChange?.onClick {
            onSignaturePick?.invoke(pos, SignatureKYC.BCA)
        }
        // The checkbox controls whether the action button is enabled, which matters in the
        // combined-form branch where cbAgree is shown.
        cbAgree?.setOnCheckedChangeListener { _, isChecked ->
            ViewUtils.enableIf(isChecked, btnAction)
        }
        // The same URL is passed to the web client and loaded, and JavaScript is switched on
        // before loadUrl runs.
        val tncUrl = getTNCUrl(false)
        webView?.webViewClient = getKYCWebViewClient(tncUrl, progressBar)
        webView?.settings?.javaScriptEnabled = true
        webView?.loadUrl(tncUrl)


        // The preview is hidden by default and shown only when a signature URI exists, even if
        // decoding it fails.
        ViewUtils.gone(vTakeSignature)
        this.data?.uriSignature?.let {
            var inputStream: InputStream? = null
            var signature: Bitmap? = null
            try {
                // The stream is closed in finally whether decoding succeeds or throws, and on
                // failure signature stays null, so load receives null.
                inputStream = itemView.context.contentResolver.openInputStream(it)
                val bitmap = BitmapFactory.decodeStream(inputStream)
                signature = getSignatureBitmap(bitmap)
            } catch (exp: Exception) {
                // an unreadable signature image leaves the preview empty
            } finally {
                inputStream?.close()
            }
            ivSignature?.load(signature)
            ViewUtils.visible(vTakeSignature)
            // Because validate always returns true, a stored signature makes every bind fire the
            // tracker and onActionClick at once.
            onSignatureTaken(mode, pos)
        }
    }

    /**
     * There are no checks here, so the step always counts as valid.
     */
    override fun validate(mode: ModeKYC): Boolean {
        return true
    }

    private fun onSignatureTaken(mode: ModeKYC, pos: Int) {
        clearFocus()
        if (validate(mode)) {
            onSendEventTracker?.invoke(page, 1, null)
            onActionClick?.invoke(pos, page)
        }
    }

    private fun validateForm(mode: ModeKYC, pos: Int) {
        // A missing form type becomes an empty string, which falls into the else branch.
        val kycType = data?.kycFormType?.id ?: ""
        when (kycType) {
            "STOCK_THEN_COIN",
            "STOCK_THEN_COIN_VIDEO",
            "COIN_THEN_STOCK" -> {
                ViewUtils.visible(cbAgree)
                cbAgree?.context?.let {
                    // COIN_THEN_STOCK shows the stock disclaimer, while both STOCK_THEN_COIN
                    // variants show the coin disclaimer.
                    cbAgree?.text = if (kycType == "COIN_THEN_STOCK") {
                        it.getString(R.string.KYC_STOCK_TNC_DISCLAIMER)
                    } else {
                        it.getString(R.string.KYC_COIN_TNC_DISCLAIMER)
                    }
                }
                btnAction?.run {
                    // The button starts enabled only if the box is already checked, for example
                    // when the holder is bound again.
                    isEnabled = cbAgree?.isChecked == true // default value
                    text = getString(R.string.SUBMIT_KYC_BUTTON_DONE)
                    onClick {
                        onSignatureTaken(mode, pos)
                    }
                }
            }
            else -> {
                ViewUtils.gone(cbAgree)
                // The signature view and the change button appear only after a signature exists.
                ViewUtils.visibleOrGone(data?.uriSignature != null, vSignature, btnChange)
                btnAction?.text = if (data?.uriSignature == null) {
                    getString(R.string.SUBMIT_KYC_BUTTON_SIGNATURE)
                } else {
                    getString(R.string.SUBMIT_KYC_BUTTON_DONE)
                }
                btnAction?.onClick {
                    // The first tap asks for a signature, and once one exists, a tap completes the
                    // step instead.
                    if (data?.uriSignature == null) {
                        onSignaturePick?.invoke(pos, SignatureKYC.BCA)
                    } else {
                        onSignatureTaken(mode, pos)
                    }
                }
            }
        }
    }
}
