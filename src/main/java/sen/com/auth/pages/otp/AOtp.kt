/*
 * OTP screen: digits typed on the number pad are mirrored into the pin view, and a full code goes
 * to the presenter for checking. The presenter answers through the show, success and failed
 * callbacks, which toggle the resend button, clear the entry, or leave the page.
 */
package sen.com.auth.pages.otp

import android.app.Activity
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.numPadView.NumPadClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.auth.model.otp.OtpRequest
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_otp.*
import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent
import sen.com.auth.utils.AuthBottomSheet

/**
 * Asks for the code sent to the user. Started for a result, a valid code returns RESULT_OK;
 * started after registration, it goes on to create the PIN.
 */
class AOtp : AuthActivity(), VOtp {

    @Inject lateinit var presenter: POtp

    /**
     * This one value sets the pad's max length, the pin box count and the auto-submit check.
     */
    private val otpDigits = 6

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_otp

    override fun showToolbar() = true

    override fun initView() {
        super.initView()
        setTitle(R.string.OTP_TITLE)

        numPad.setMaxLength(otpDigits)
        pinView.setPinItemCount(otpDigits)
        // Each key press hides the error and shows the digits so far. Only at exactly six digits
        // is the joined string validated: typing 1,2,3,4,5 sends nothing, and a sixth key 6 sends
        // "123456".
        numPad.setOnNumPadClickListener(NumPadClick { numbers, _ ->
            ViewUtils.gone(tvOtpError)
            pinView.setValue(numbers.joinToString(""))
            if (numbers.size == otpDigits) {
                presenter.validateCode(numbers.joinToString(""))
            }
        })

        btnResend.onClick {
            presenter.resendCode()
        }
    }

    override fun setupPresenter() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // The source extra is passed before onReady; getStringExtra gives null when it is absent.
        presenter.setSource(intent.getStringExtra("SOURCE"))
        presenter.onReady()
    }

    override fun showLoadingRequestCode() {
        // Resend stays disabled until the request succeeds or fails, and both outcomes re-enable
        // it.
        ViewUtils.disable(btnResend)
    }

    override fun showLoadingResendCode() {
        numPad.clear()
        pinView.setValue("")
    }

    override fun showValidateCodeLoading() {
        showFullLoading()
    }

    override fun successRequestCode(otpRequest: OtpRequest) {
        tvOtpDesc.text = getString(R.string.OTP_DESCRIPTION, otpRequest.sentTo)
        ViewUtils.enable(btnResend)
    }

    override fun failedRequestCode(error: Throwable) {
        ViewUtils.enable(btnResend)
        AuthBottomSheet.generalError(this, message = error.localizedMessage).show()
    }

    override fun failedValidateCode(error: Throwable) {
        hideFullLoading()
        numPad.clear()
        pinView.setValue("")
        AuthBottomSheet.generalError(this, message = error.localizedMessage).show()
    }

    override fun successValidateCode() {
        hideFullLoading()
        // callingActivity is non-null only when this screen was started for a result.
        if (callingActivity != null) {
            setResult(Activity.RESULT_OK)
        } else {
            startActivity(intentCreatePin)
        }
        finish()
    }

    override fun showWrongCodeError() {
        hideFullLoading()
        // The pin view keeps its error look while the pad is cleared; the error text stays until
        // the next key press hides it.
        pinView.setError()
        numPad.onError()
        numPad.clear()
        ViewUtils.visible(tvOtpError)
    }

    override fun onBackPressed() {
        // The presenter is told before the default back handling closes the screen.
        presenter.onBackClicked()
        super.onBackPressed()
    }
}
