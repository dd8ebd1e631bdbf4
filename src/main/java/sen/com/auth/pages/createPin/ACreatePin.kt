/*
 * Runs a PIN creation screen in which the user types a four-digit PIN on a numeric pad and then
 * confirms it, while an injected presenter validates and saves it and answers through the view
 * methods. Each numpad tap is mirrored into the pin view, and the digits go to the presenter once
 * the PIN is full. The presenter's isConfirmPin flag, set in updatePinProgress, decides whether
 * back returns to the first entry or offers to leave. After creation, biometric registration may
 * start, and its callback passes the typed PIN and the authenticated cipher back to the presenter.
 */
package sen.com.auth.pages.createPin

import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricPrompt
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.numPadView.NumPadClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.auth.manager.AuthBioMetricManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_create_pin.*
import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent

class ACreatePin : AuthActivity(), VCreatePin {

    @Inject
    lateinit var presenter: PCreatePin

    /**
     * One value sets the numpad max length, the pin view item count, the subtitle text and the
     * completion check, so changing it changes all four together.
     */
    private val pinDigits = 4

    /**
     * Setup Dependency / Component Injector
     */
    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    /**
     * Set Layout
     */
    override fun contentView(): Int {
        return R.layout.a_create_pin
    }

    override fun toolbarColor(): Int {
        return R.color.transparent
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun showToolbar(): Boolean = false

    override fun initView() {
        super.initView()

        setLeftIconEnable(enableBack)

        // Numpad
        numPad.setOnNumPadClickListener(NumPadClick { numbers, _ ->
            ViewUtils.gone(tvPinError)
            pinView.setValue(numbers.joinToString(""))
            // The numpad caps input at pinDigits, so only the fourth tap sends the full list to
            // the presenter, and the earlier taps only update the pin view.
            if (numbers.size == pinDigits) {
                presenter.onCreatingPin(numbers)
            }
        })

        numPad.setMaxLength(pinDigits)
        pinView.setPinItemCount(pinDigits)
        tv_create_pin_desc.text = getString(R.string.create_pin_sub_header, pinDigits)

        /* Button on Click */
        btnCreatePin.onClick {
            presenter.onCreatePinClicked()
        }
    }

    /**
     * The lifecycle and this view are handed over before onReady, so the presenter can call back
     * into the view as soon as it starts.
     */
    override fun setupPresenter() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.onReady()
    }

    private fun setLeftIconEnable(isEnable: Boolean) = ViewUtils.visibleOrGone(isEnable, leftIconView)
    /**
     * This is read from the launching intent on each access and is true when the extra is absent.
     */
    private val enableBack: Boolean
        get() = intent.getBooleanExtra("ENABLE_BACK", true)


    override fun enableBtnCreatePin(enabled: Boolean) {
        ViewUtils.enableIf(enabled, btnCreatePin)
    }

    override fun failedCreatePin(error: String) {
        hideFullLoading()
        snackbar(error)
        ViewUtils.enable(btnCreatePin, pinView)
        ViewUtils.visible(pinView)
        pinView.requestFocus()
    }

    override fun successCreatePin() {
        val msg = getString(R.string.success_create_pin)
        snackbar(msg)
        setResult(RESULT_OK)
        finish()
    }

    override fun updatePinProgress(isConfirm: Boolean) {
        ViewUtils.disable(numPad)

        // The numpad stays disabled for the 500 ms delay, so no digits land while the screen
        // switches between entry and confirmation.
        Handler(Looper.getMainLooper()).postDelayed({
            tvPinTitle.text = getText(if (isConfirm) R.string.confirm_pin_header else R.string.create_pin_header)
            // During confirmation the back icon is always shown, so the user can return to the
            // first entry.
            setLeftIconEnable(if(isConfirm) true else enableBack)

            numPad.clear()
            enableBtnCreatePin(false)
            // The flag is set inside the delayed block, so onBackPressed still sees the previous
            // stage until the delay ends.
            presenter.isConfirmPin = isConfirm

            hideFullLoading()
            ViewUtils.visible(pinView)
            pinView.setText("")
            ViewUtils.enable(numPad)
        }, 500)
    }

    override fun showErrorPin(validPin: Boolean) {
        hideFullLoading()
        ViewUtils.visible(pinView)
        // The error text appears only when validPin is false, but the pin view and numpad get
        // their error state either way.
        ViewUtils.visibleOrGone(!validPin, tvPinError)
        pinView.requestFocus()
        pinView.setError()
        numPad.onError()
        ViewUtils.enable(numPad)
    }

    override fun hideErrorPin() {
        ViewUtils.gone(tvPinError)
    }

    override fun registerBioMetrics(authBioMetricManager: AuthBioMetricManager) {
        try {
            authBioMetricManager.authenticate(
                this,
                AuthBioMetricManager.Mode.Create,
                getString(R.string.BIOMETRICS_REGISTER_TITLE),
                getString(R.string.BIOMETRICS_REGISTER_DESC),
                getString(R.string.BIOMETRICS_REGISTER_BUTTON_NEGATIVE),
                getBiometricCallback()
            )
        } catch (e: Exception) {
            // A failure to start the prompt is logged and treated as cancelling registration.
            e.printStackTrace()
            presenter.onCancelRegisterBioMetrics()
        }
    }

    override fun showCreatingPin() {
        hideKeyboard()
        ViewUtils.disable(numPad)
        showFullLoading()
        ViewUtils.gone(tvPinError, pinView)
    }


    override fun onBackPressed() {
        // In the confirmation stage, back returns to the first entry through the presenter;
        // otherwise YES closes this activity and those below it in the task.
        if (presenter.isConfirmPin) presenter.updatePinProgress(false)
        else {
            BrasarenPopUp(this)
                .withDescription(R.string.CREATE_PIN_BACK_MESSAGE)
                .withNegativeButton(R.string.CANCEL) {}
                .withPositiveButton(R.string.YES) {
                    finishAffinity()
                }
                .show()
        }
    }

    private fun getBiometricCallback() = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // Every error, including a tap on the negative button, is reported as a cancelled
            // registration.
            presenter.onCancelRegisterBioMetrics()
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            // The presenter is called only when the result carries a cipher, and the PIN is read
            // from the pin view at that moment.
            result.cryptoObject?.cipher?.let { cipher ->
                presenter.onSuccessRegisterBioMetrics(pinView.text.toString(), cipher)
            }
        }
    }
}
