/*
 * Runs a PIN entry screen: a num pad fills a 4-digit PIN view, and the injected presenter checks
 * the PIN and drives the screen back through the VVerifyPin callbacks. The presenter is configured
 * in setupPresenter with the launch mode and lifecycle, and the num pad is only wired once the
 * presenter reports that profile loading has succeeded or failed. A biometric prompt can stand in
 * for the PIN, and its outcome is sent back to the presenter as a register or verify result,
 * depending on the mode. On success, the PIN and a 2FA flag are returned to the caller as the
 * activity result.
 */
package sen.com.auth.pages.verifyPin

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.biometric.BiometricPrompt

import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.numPadView.NumPadClick
import id.co.brasaren.base.layout.customView.numPadView.NumPadView
import id.co.brasaren.base.layout.customView.pinView.PinView
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.core.auth.manager.AuthBioMetricManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.a_verify_pin.*

import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent
import sen.com.auth.pages.resetPin.AResetPin
import sen.com.auth.pages.updatePassword.AUpdatePassword
import sen.com.auth.state.PinProfileData
import sen.com.auth.utils.AuthBottomSheet

import timber.log.Timber

/**
 * Implements VVerifyPin, so the presenter can show loading, errors, the lockout timer and
 * navigation through this activity.
 */
class AVerifyPin : AuthActivity(), VVerifyPin {

    @Inject
    lateinit var presenter: PVerifyPin

    /**
     * Read lazily from the "MODE" extra and null when the extra is absent; the value "TIME_OUT"
     * changes back-press behaviour, and the same value is passed to the presenter.
     */
    private val mode by lazy {
        intent.getStringExtra("MODE")
    }

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun tintColor(): Int {
        return R.color.new_text_black
    }

    override fun showLeftIcon(): Boolean {
        return true
    }

    override fun contentView(): Int {
        return R.layout.a_verify_pin
    }

    override fun toolbarColor(): Int {
        return R.color.transparent
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun countTimer(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        setTitle("")

        btnForgotPin.onClick { presenter.forgotVerifyPin() }
        // Logout is hidden unless the caller passes ENABLE_LOGOUT as true.
        setEnableLogout(intent.getBooleanExtra("ENABLE_LOGOUT", false))
        manageSharedPreference()
    }

    /**
     * The presenter clears the staking cache only when the app settings report a coin app;
     * otherwise nothing happens.
     */
    private fun manageSharedPreference() {
        if (appSettings.isCoinApp()) {
            presenter.deleteStakingCache()
        }
    }

    /**
     * The mode and lifecycle are handed over before attachView and onReady, so they are already in
     * place when the presenter starts.
     */
    override fun setupPresenter() {
        presenter.setMode(mode)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.onReady()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // In TIME_OUT mode, finishAffinity closes this activity and the ones below it in the task,
        // so back cannot reveal the screen underneath without a PIN.
        if (mode == "TIME_OUT") {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Opens the prompt at once with the given manager and mode, just as a tap on the num pad
     * fingerprint key does.
     */
    override fun showBiometricAuth(
        pin: String,
        authBioMetricManager: AuthBioMetricManager,
        biometricMode: AuthBioMetricManager.Mode
    ) {
        this.showDialogBiometricPrompt(
            authBioMetricManager,
            biometricMode
        )
    }

    override fun enableNumPadBioMetric(
        authBioMetricManager: AuthBioMetricManager,
        biometricMode: AuthBioMetricManager.Mode
    ) {
        // Puts a fingerprint icon on the num pad option key; each tap opens the biometric prompt
        // again.
        numPad.setButtonOption(R.drawable.v3_ic_fingerprint_outline) {
            this.showDialogBiometricPrompt(
                authBioMetricManager,
                biometricMode
            )
        }
    }

    private fun showDialogBiometricPrompt(
        authBioMetricManager: AuthBioMetricManager,
        biometricMode: AuthBioMetricManager.Mode
    ) {
        // The title, subtitle and negative-button texts come from the mode: Create uses the
        // register strings and Verify uses the verify strings.
        val titleRes = when (biometricMode) {
            AuthBioMetricManager.Mode.Create -> getString(R.string.BIOMETRICS_REGISTER_TITLE)
            is AuthBioMetricManager.Mode.Verify -> getString(R.string.BIOMETRICS_VERIFY_TITLE)
        }
        val subTitleRes = when (biometricMode) {
            AuthBioMetricManager.Mode.Create -> getString(R.string.BIOMETRICS_REGISTER_DESC)
            is AuthBioMetricManager.Mode.Verify -> getString(R.string.BIOMETRICS_VERIFY_DESC)
        }
        val negativeBtnRes = when (biometricMode) {
            AuthBioMetricManager.Mode.Create -> getString(
                R.string.BIOMETRICS_REGISTER_BUTTON_NEGATIVE
            )
            is AuthBioMetricManager.Mode.Verify -> getString(
                R.string.BIOMETRICS_VERIFY_BUTTON_NEGATIVE
            )
        }
        // If authenticate throws, the exception is logged and passed to the presenter as a
        // cancellation carrying its text, so the user can still continue with the PIN.
        try {
            authBioMetricManager.authenticate(
                baseActivity = this,
                mode = biometricMode,
                title = titleRes,
                subTitle = subTitleRes,
                negativeBtn = negativeBtnRes,
                callback = getBiometricCallback(biometricMode)
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            val message = cleanPercentageToEscapeFormatter(null)
            if (LogWrapper.hasSetTag()) {
                Timber.tag(with(LogWrapper) { TAG }).wtf(ex, message)
            } else {
                Timber.wtf(ex, null)
            }
            LogWrapper.error(
                AVerifyPin::class.java,
                ex,
                "Error while authenticating the fingerprint",
                biometricMode.toString()
            )
            if (biometricMode is AuthBioMetricManager.Mode.Create) {
                presenter.onCancelRegisterBioMetrics(ex.toString())
            } else if (biometricMode is AuthBioMetricManager.Mode.Verify) {
                presenter.onCancelVerifyBioMetrics(ex.toString())
            }
        }
    }

    /**
     * The callback captures the mode, so each prompt result goes to the register or verify handler
     * of the presenter.
     */
    private fun getBiometricCallback(biometricMode: AuthBioMetricManager.Mode) =
        object : BiometricPrompt.AuthenticationCallback() {
            // BiometricPrompt also reports the negative button and user cancellation here, so each
            // of these becomes a cancel with the error text.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                if (biometricMode is AuthBioMetricManager.Mode.Create) {
                    presenter.onCancelRegisterBioMetrics(errString.toString())
                } else if (biometricMode is AuthBioMetricManager.Mode.Verify) {
                    presenter.onCancelVerifyBioMetrics(errString.toString())
                }
            }

            // Called for a biometric that does not match while the prompt stays open; in Create
            // mode nothing happens, and in Verify mode the presenter gets a cancel with no
            // message.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                if (biometricMode is AuthBioMetricManager.Mode.Create) {
                } else if (biometricMode is AuthBioMetricManager.Mode.Verify) {
                    presenter.onCancelVerifyBioMetrics()
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                // A result is forwarded only when it carries a cipher. In Create mode, the PIN
                // currently shown in pinView is sent along with the cipher.
                result.cryptoObject?.cipher?.let {
                    if (biometricMode is AuthBioMetricManager.Mode.Create) {
                        presenter.onSuccessRegisterBioMetrics(
                            pinView.text.toString(),
                            it
                        )
                    } else if (biometricMode is AuthBioMetricManager.Mode.Verify) {
                        presenter.onSuccessVerifyBioMetrics(it)
                    }
                }
            }
        }

    /**
     * Hides the inline error and disables the forgot button and num pad, so no more digits can be
     * entered while the check runs.
     */
    override fun showVerifyingPin() {
        hideKeyboard()
        showFullLoading()
        ViewUtils.gone(tvPinError)
        disable(btnForgotPin, numPad)
    }

    /**
     * The result is set before finishing, and finish is posted 100 ms later on the main looper
     * rather than called at once.
     */
    override fun successVerifyPin(pin: String, isShow2FA: Boolean) {
        val intent = Intent().apply {
            putExtra("PIN", pin)
            putExtra("SHOW_2FA", isShow2FA)
        }
        setResult(Activity.RESULT_OK, intent)
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 100)
    }

    /**
     * Turns input back on and shows the presenter's message inline below the PIN view.
     */
    override fun failedVerifyPin(error: String) {
        hideFullLoading()
        ViewUtils.enable(btnForgotPin, numPad)
        pinView.setError()
        tvPinError.text = error
        numPad.onError()
        ViewUtils.visible(tvPinError)
    }

    /**
     * Unlike failedVerifyPin, the message goes to a bottom sheet and tvPinError stays as it is.
     */
    override fun failedGeneralError(error: String) {
        hideFullLoading()
        ViewUtils.enable(btnForgotPin, numPad)
        pinView.setError()
        numPad.onError()
        AuthBottomSheet.generalError(
            context = this,
            message = error
        ).show()
    }

    override fun onNetworkError(message: String) {
        super.onNetworkError(message)
        hideFullLoading()
    }

    /**
     * Re-enabling the keypad also clears the PIN view, so no digits are left over from before the
     * lock.
     */
    override fun lockedKeyPad(enable: Boolean) {
        numPad.setNumPadEnable(enable)
        if (enable) {
            pinView.setValue("")
        }
    }

    /**
     * The minutes fill the locked message; for example, 3 shows the text with "3", and 0 hides the
     * message.
     */
    override fun updateLockedTimer(minutes: Int) {
        tvPinError.text = getString(
            R.string.VERIFY_PIN_LOCKED_MESSAGE, minutes.toString()
        )
        if (minutes == 0) {
            ViewUtils.gone(tvPinError)
        }
    }

    /**
     * The positive button opens the "cs_chat" route with StartOptions(true).
     */
    override fun showContactCSPopup() {
        BrasarenPopUp(this)
            .withTitle(R.string.VERIFY_PIN_FORGOT_POPUP_TITLE)
            .withImage(R.drawable.img_forgot_pin)
            .withDescription(R.string.VERIFY_PIN_FORGOT_POPUP_DESC)
            .withPositiveButton(R.string.VERIFY_PIN_FORGOT_POPUP_BUTTON) {
                openActivity(
                    "cs_chat", startOptions = StartOptions(true)
                )
            }.show()
    }

    /**
     * Opens AResetPin on top of this screen without finishing it.
     */
    override fun goToResetPin() {
        val intent = Intent(this, AResetPin::class.java)
        startActivity(intent)

    }

    private fun setEnableLogout(enableLogout: Boolean) {
        // Each click on btnLogout builds a new confirmation sheet.
        ViewUtils.visibleOrGone(enableLogout, btnLogout)
        btnLogout.onClick {
            BrasarenBottomSheet(this)
                .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
                .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
                .withCustomView(R.layout.dialog_switch_account) { view, bs ->
                    view.findTextView(R.id.tvDescription)?.setText(
                        getString(
                            R.string.VERIFY_PIN_LOGOUT_CONFIRM_DESC,
                            presenter.maskedEmail
                        )
                    )
                    view.findButton(R.id.btnPositive)?.apply {
                        // btnPositive only dismisses the sheet.
                        setOnClickListener {
                            bs?.dismiss()
                        }
                    }
                    view.findButton(R.id.btnNegative)?.apply {
                        // btnNegative dismisses the sheet and then calls toLogout.
                        setOnClickListener {
                            bs?.dismiss()
                            toLogout()
                        }
                    }
                }.show()
        }
    }

    /**
     * Success and Failed both call showPinData, so PIN entry becomes usable only after the profile
     * request ends; only Success fills the email and avatar.
     */
    override fun showPinDataState(pinProfileData: PinProfileData) {
        if (pinProfileData is PinProfileData.Loading) {
            loadingPinProfile(isLoading = true)
        } else if (pinProfileData is PinProfileData.Success) {
            loadingPinProfile(isLoading = false)
            showEmailProfile(pinProfileData.email, pinProfileData.imgProfile)
            showPinData()
        } else if (pinProfileData is PinProfileData.Failed) {
            loadingPinProfile(isLoading = false, isSuccess = false)
            showPinData()
        }
    }

    /**
     * For example, isLoading=false and isSuccess=false hide the spinner, show the image and hide
     * the email; isLoading=true shows only the spinner.
     */
    private fun loadingPinProfile(isLoading: Boolean, isSuccess: Boolean = true) {
        ViewUtils.visibleOrGone(isLoading, progress_profile)
        ViewUtils.visibleOrGone(!isLoading, img_profile)
        ViewUtils.visibleOrGone(!isLoading && isSuccess, tv_email)
    }

    /**
     * An empty picture URL leaves the image as it is; a load error falls back to the default
     * avatar.
     */
    private fun showEmailProfile(email: String, profilePicture: String) {
        tv_email.text = email
        if (profilePicture.isNotEmpty()) {
            img_profile.loadCircle(
                imageUri = profilePicture,
                placeholderRes = R.drawable.ic_avatar_auth,
                errorRes = R.drawable.ic_avatar_auth
            )
        }
    }

    /**
     * Every key press hides the error and mirrors the entered string in pinView; the presenter
     * gets the digit list only once exactly pinDigits digits have been entered.
     */
    private fun showPinData() {
        val pinDigits = 4
        numPad.apply {
            this.setOnNumPadClickListener(listener =
            NumPadClick(numPadClickedListener = { numPadValue: ArrayList<Int>, string: String ->
                ViewUtils.gone(tvPinError)
                pinView.setValue(string)
                if (numPadValue.size == pinDigits) {
                    presenter.onPinUpdated(numPadValue)
                }
            }))
            this.setMaxLength(pinDigits)
        }
        pinView.setPinItemCount(pinDigits)
    }

    /**
     * Reuses AUpdatePassword in FORGOT_PIN mode and passes the email the presenter supplies.
     */
    override fun goToUpdatePin(email: String) {
        val intent = Intent(this, AUpdatePassword::class.java)
        intent.putExtra("EMAIL", email)
        intent.putExtra("MODE", "FORGOT_PIN")
        startActivity(intent)
    }
}
