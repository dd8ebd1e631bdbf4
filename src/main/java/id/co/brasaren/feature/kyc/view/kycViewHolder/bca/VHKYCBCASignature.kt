/*
 * A deprecated KYC view holder for the BCA signature step: it shows a terms page in a WebView,
 * agreement checkboxes and a signature preview, and reports the step as done through callbacks.
 * bind first sets up the form for the form type, then wires the WebView and the checkbox
 * listeners, then shows the stored signature if there is one. The form type id picks the controls:
 * three ids use the single cbAgree box, and any other id needs both cbAgree1 and cbAgree2. When
 * data already holds a signature URI, binding completes the step right away.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolder.bca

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
import id.co.brasaren.core.kyc.utils.CameraKYC
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.core.kyc.utils.SignatureKYC
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder

@Deprecated("Moved to VHKYCBCADigitalSignature")
class VHKYCBCASignature(v: View) : BaseKYCViewHolder(v) {

    private val btnAction = v.findViewById<Button?>(R.id.btnAction)
    private val btnChange = v.findViewById<Button?>(R.id.btnChange)
    private val ivSignature = v.findViewById<ImageView?>(R.id.ivSignature)
    private val vTakeSignature =
        v.findViewById<ConstraintLayout?>(R.id.vTakeSignature)
    private val webView = v.findViewById<WebView?>(R.id.webView)
    private val progressBar = v.findViewById<ProgressBar?>(R.id.progressBar)
    private val cbAgree = v.findViewById<CheckBox?>(R.id.cbAgree)
    private val cbAgree1 = v.findViewById<CheckBox?>(R.id.cbAgree1)
    private val cbAgree2 = v.findViewById<CheckBox?>(R.id.cbAgree2)

    override val page: Page get() = Page.BCA_SIGNATURE

    /**
     * Always true, so the check in onSignatureTaken never blocks the tracker event or the action
     * callback.
     */
    override fun validate(mode: ModeKYC) = true

    override fun bind(mode: ModeKYC, pos: Int) {
        // Runs before the listeners are attached, so btnAction starts enabled only if the boxes
        // are already checked.
        validateForm(mode, pos)
        btnChange?.onClick { popupSignature(pos) }

        val tncUrl = getTNCUrl(false)
        webView?.webViewClient = getKYCWebViewClient(tncUrl, progressBar)
        webView?.settings?.javaScriptEnabled = true
        webView?.loadUrl(tncUrl)

        // This listener matters only for the three form types that show the single cbAgree box.
        cbAgree?.setOnCheckedChangeListener { _, isChecked ->
            ViewUtils.enableIf(isChecked, btnAction)
        }

        // Both agreements must be checked to enable the action button
        cbAgree1?.setOnCheckedChangeListener { _, isChecked ->
            ViewUtils.enableIf(isChecked && cbAgree2?.isChecked == true, btnAction)
        }

        cbAgree2?.setOnCheckedChangeListener { _, isChecked ->
            ViewUtils.enableIf(isChecked && cbAgree1?.isChecked == true, btnAction)
        }

        // Hidden first, so the preview container shows only when the current data has a signature
        // URI.
        ViewUtils.gone(vTakeSignature)
        data?.uriSignature?.let { uri ->
            ivSignature?.load(uri)
            ViewUtils.visible(vTakeSignature)
            // Fires the tracker event and onActionClick on every bind while a signature URI is
            // present, not only on a click.
            onSignatureTaken(mode, pos)
        }
    }

    private fun popupSignature(pos: Int) {
        // btnChange asks the host to capture a new signature with the camera.
        onCameraPick?.invoke(pos, CameraKYC.SIGNATURE)
    }

    private fun onSignatureTaken(mode: ModeKYC, pos: Int) {
        clearFocus()
        if (validate(mode)) {
            onSendEventTracker?.invoke(page, 1, null)
            onActionClick?.invoke(pos, page)
        }
    }

    private fun validateForm(mode: ModeKYC, pos: Int) {
        // A missing form type becomes an empty id, which falls into the else branch with the two
        // agreement boxes.
        val formTypeId = data?.kycFormType?.id ?: ""
        when (formTypeId) {
            "STOCK_THEN_COIN",
            "STOCK_THEN_COIN_VIDEO",
            "COIN_THEN_STOCK" -> {
                ViewUtils.gone(cbAgree1, cbAgree2)
                ViewUtils.visible(cbAgree)
                cbAgree?.context?.let {
                    // COIN_THEN_STOCK gets the stock disclaimer, and the other two ids get the
                    // coin disclaimer.
                    cbAgree.text = if (formTypeId == "COIN_THEN_STOCK") {
                        it.getString(R.string.KYC_STOCK_TNC_DISCLAIMER)
                    } else {
                        it.getString(R.string.KYC_COIN_TNC_DISCLAIMER)
                    }
                }
                btnAction?.apply {
                    isEnabled = cbAgree?.isChecked == true
                    text = getString(R.string.SUBMIT_KYC_BUTTON_DONE)
                    // In this branch the button completes the step without checking for a
                    // signature URI.
                    onClick { onSignatureTaken(mode, pos) }
                }
            }
            else -> {
                ViewUtils.visible(cbAgree1, cbAgree2)
                ViewUtils.gone(cbAgree)
                ViewUtils.visibleOrGone(
                    data?.uriSignature != null,
                    ivSignature,
                    btnChange
                )
                // Example: with cbAgree1 checked and cbAgree2 unchecked, the button stays
                // disabled.
                btnAction?.isEnabled = cbAgree1?.isChecked == true && cbAgree2?.isChecked == true
                btnAction?.text = if (data?.uriSignature == null) {
                    getString(R.string.SUBMIT_KYC_BUTTON_SIGNATURE)
                } else {
                    getString(R.string.SUBMIT_KYC_BUTTON_DONE)
                }
                // With no signature yet, the button opens the BCA signature pad. Once a signature
                // exists, the same button completes the step.
                btnAction?.onClick {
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
