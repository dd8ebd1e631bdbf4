/*
 * Shows a bank-account-update terms page in a WebView, collects a signature image from a separate
 * screen, asks for PIN verification and then hands control to the presenter. initView attaches the
 * presenter, reads the mode and bank data from intent extras, sets up the WebView, buttons and
 * result launchers, and finally calls presenter.onReady. The signature URI lives in
 * presenter.data, and updateSignature redraws the views from it. The presenter's outcome comes
 * back through the loading, success and failure callbacks, and only the signature URI is carried
 * across instance-state saves.
 */
package id.co.brasaren.feature.kyc.pages.updateBankAccountTNC

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.generateIntent
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.constants.onboarding.BundleAuth
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.config.utils.TncUrlUtil
import id.co.brasaren.core.user.model.UpdateBankAccountStatus
import id.co.brasaren.core.user.model.UserUpdateBankAccount
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCActivity
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.utils.KYCBottomSheet
import javax.inject.Inject

class AUpdateBankAccountTNC : KYCActivity(), VUpdateBankAccountTNC {
    @Inject
    lateinit var presenter: PUpdateBankAccountTNC

    private lateinit var pickSignatureResult: ActivityResultLauncher<Intent>
    private lateinit var verifyPinResult: ActivityResultLauncher<Intent>

    private lateinit var mode: Mode

    /**
     * Both entries take their URL from the same TncUrlUtil call, so the modes differ mainly by
     * name, which is forwarded to the signature screen.
     */
    enum class Mode(val url: String) {
        PERMATA(TncUrlUtil.getUpdateBankTncUrl()),
        BCA(TncUrlUtil.getUpdateBankTncUrl()),
    }

    override fun showToolbar(): Boolean = true

    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_update_bank_account_tnc

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        setTitle(R.string.UPDATE_BANK_ACCOUNT_TITLE)

        // This must run before setupTNCWebView, because that reads mode.url and an unset lateinit
        // mode would throw.
        setMode(intent.getStringExtra("MODE"))

        // On API 33+ the typed getter is used; on older versions the safe cast turns a missing or
        // wrongly typed extra into null.
        val bankAccountData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("BANK_DATA", UserUpdateBankAccount::class.java)
        } else {
            intent.getSerializableExtra("BANK_DATA") as? UserUpdateBankAccount
        }
        if (bankAccountData != null) {
            // Copies the extra into a new UpdateBankAccountStatus, with accountName mapped to
            // accountHolder; without the extra the presenter gets no bank data from here.
            presenter.setBankData(
                UpdateBankAccountStatus().apply {
                    bankId = bankAccountData.bankId
                    maxAttempt = bankAccountData.maxAttempt
                    numAttempt = bankAccountData.numAttempt
                    bankName = bankAccountData.bankName
                    swiftCode = bankAccountData.swiftCode
                    accountHolder = bankAccountData.accountName
                    accountNumber = bankAccountData.accountNumber
                },
            )
        }

        setupTNCWebView()
        setupAction()
        // The launchers are assigned here, before any button click or presenter callback can
        // launch them.
        registerActivityResult()

        presenter.onReady()
    }

    private fun setMode(mode: String?) {
        // Any value other than the two enum names, including a missing extra (null), falls back to
        // PERMATA.
        this.mode = when (mode) {
            Mode.PERMATA.name -> Mode.PERMATA
            Mode.BCA.name -> Mode.BCA
            else -> Mode.PERMATA
        }
    }

    private fun setupAction() {
        findViewById<Button>(R.id.btnChange)?.onClick {
            ViewUtils.gone(findViewById<TextView>(R.id.tvError))

            showBottomSheetSignature()
        }
        findViewById<TextView>(R.id.btnSign)?.onClick {
            ViewUtils.gone(findViewById<TextView>(R.id.tvError))
            showBottomSheetSignature()
        }
        // The submit event is sent on every tap, even when validation then fails and the PIN
        // screen is not opened.
        findViewById<Button>(R.id.btnAction)?.onClick {
            presenter.sendKYCSubmitBankAccountEvent()
            if (validate()) {
                launchVerifyPIN()
            }
        }
    }

    private fun setupTNCWebView() {
        val viewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Hides the progress bar when a page finishes loading; nothing in this class shows
                // it again.
                ViewUtils.gone(findViewById<ProgressBar>(R.id.progressBar))
                super.onPageFinished(view, url)
            }
        }

        findViewById<WebView>(R.id.webView)?.apply {
            webViewClient = viewClient
        }
        // JavaScript is enabled before loadUrl so the terms page's scripts can run from the first
        // load.
        findViewById<WebView>(R.id.webView)?.settings?.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView)?.loadUrl(mode.url)
    }

    /**
     * The sign button is visible only while there is no signature; the preview frame and change
     * button are visible only once a URI exists.
     */
    override fun updateSignature() {
        ViewUtils.visibleOrGone(
            presenter.data.signatureUri == null,
            findViewById<TextView>(R.id.btnSign),
        )
        ViewUtils.visibleOrGone(
            presenter.data.signatureUri != null,
            findViewById<FrameLayout>(R.id.vSignature),
            findViewById<Button>(R.id.btnChange),
        )

        val imageUri = presenter.data.signatureUri
        if (imageUri != null) {
            // The stream is closed by use after BitmapFactory decodes it into the signature
            // ImageView.
            contentResolver.openInputStream(imageUri).use { ips ->
                findViewById<ImageView>(R.id.ivSignature)?.load(BitmapFactory.decodeStream(ips))
            }
        }
    }

    override fun showLoadingSubmitUpdateBank() {
        showFullLoading()
    }

    override fun successSubmitUpdateBank() {
        hideFullLoading()
        setResult(RESULT_OK)
        finish()
    }

    override fun failedSubmitUpdateBank(error: Throwable) {
        hideFullLoading()
        // The block given to handleDefaultError repeats the submit path: validate the signature,
        // then open PIN verification again.
        handleDefaultError(error) {
            if (validate()) {
                launchVerifyPIN()
            }
        }
    }

    /**
     * Returns false and shows the signature-required message when presenter.data has no signature
     * URI; otherwise it hides the error and returns true.
     */
    fun validate(): Boolean {
        var isValid = true
        val imageUri = presenter.data.signatureUri

        if (imageUri != null) {
            ViewUtils.gone(findViewById<TextView>(R.id.tvError))
        } else {
            isValid = false
            ViewUtils.visible(findViewById<TextView>(R.id.tvError))
            findViewById<TextView>(R.id.tvError)?.setText(R.string.KYC_SIGNATURE_ERROR_SIGN_REQUIRED)
        }

        return isValid
    }

    /**
     * Passes the current mode name under "MODE" so the signature screen receives the same mode.
     */
    override fun launchPickSignature() {
        val bundle = Bundle()
        bundle.putString("MODE", mode.name)
        pickSignatureResult.launch(generateIntent("signature", bundle))
    }

    private fun launchVerifyPIN() {
        openActivityWithLauncher("verify_pin", verifyPinResult, BundleAuth.verifyMode)
    }

    private fun registerActivityResult() {
        pickSignatureResult =
            this.registerForActivityResult { result ->
                if (result.resultCode == RESULT_OK) {
                    // Results other than RESULT_OK are ignored; any exception while reading the
                    // returned URI shows a toast instead of crashing, and a null intent or URI
                    // leaves the current signature unchanged.
                    try {
                        val data = result.data
                        if (data != null) {
                            val uri = if (Build.VERSION.SDK_INT >= 33) {
                                data.getParcelableExtra("signature_uri", Uri::class.java)
                            } else {
                                data.getParcelableExtra<Parcelable>("signature_uri") as? Uri
                            }
                            if (uri != null) {
                                presenter.onSignatureUpdated(uri)
                            }
                        }
                    } catch (e: Exception) {
                        toast(getString(R.string.SUBMIT_KYC_FAILED_TAKE_SIGNATURE))
                    }
                }
            }

        // Only a successful PIN result moves on to presenter.onPINConfirmedOrCreated; a canceled
        // PIN screen does nothing.
        verifyPinResult =
            this.registerForActivityResult { result ->
                if (result.resultCode == RESULT_OK) {
                    presenter.onPINConfirmedOrCreated()
                }
            }
    }

    private fun showBottomSheetSignature() {
        KYCBottomSheet.showGuideSignature(this, R.layout.f_bottom_sheet_kyc_signature_guide_ktp) {
            presenter.onSignatureClicked()
        }
    }

    /**
     * Returns presenter.data under "DATA" with RESULT_CANCELED, so the caller can receive the
     * entered state even when the user backs out.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtras(
            Bundle().apply {
                putSerializable("DATA", presenter.data)
            },
        )
        setResult(RESULT_CANCELED, intent)

        super.onBackPressed()
    }

    /**
     * After recreation, the saved signature URI is pushed back into the presenter, which can then
     * refresh the signature views; a missing or null URI is skipped.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val uri = if (Build.VERSION.SDK_INT >= 33) {
            savedInstanceState.getParcelable("signature_uri", Uri::class.java)
        } else {
            savedInstanceState.getParcelable<Parcelable>("signature_uri") as? Uri
        }
        uri?.let {
            presenter.onSignatureUpdated(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null URI is stored as null, so the restore step finds nothing and leaves the signature
        // empty.
        outState.putParcelable("signature_uri", presenter.data.signatureUri)
        super.onSaveInstanceState(outState)
    }
}
