/*
 * Drives a one-time-code screen: onReady requests a code and logs a screen event, resendCode
 * repeats the request, and validateCode checks the entered code, each result going to a VOtp
 * callback. Call setSource before onReady so the screen event carries the source.
 */
package sen.com.auth.pages.otp

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.auth.manager.AuthAnalyticManager
import id.co.brasaren.core.auth.manager.AuthManager
import javax.inject.Inject

class POtp @Inject constructor(
    private val authManager: AuthManager,
    private val authAnalyticManager: AuthAnalyticManager
) : BasePresenter<VOtp>() {

    /**
     * Null until setSource is called, and passed as it is to the screen analytics event.
     */
    private var source: String? = null

    fun setSource(source: String?) {
        this.source = source
    }

    override fun onReady() {
        requestCode()
        authAnalyticManager.otpRecordScreenEvent(source)
    }

    fun requestCode() {
        v.showLoadingRequestCode()
        subscribe {
            authManager.requestOtpCode()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successRequestCode(it)
                }, {
                    v.failedRequestCode(it)
                })
        }
    }

    fun resendCode() {
        // Shows the resend loading state, and then requestCode also shows the request loading
        // state, so both fire on each resend.
        v.showLoadingResendCode()
        requestCode()
        authAnalyticManager.otpResendCodeEvent()
    }

    fun validateCode(code: String) {
        v.showValidateCodeLoading()
        authAnalyticManager.otpValidateCodeEvent()
        subscribe {
            authManager.validateOtpCode(code)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // A successful response can still carry a rejected code, so only isValid
                    // separates a wrong code from the network or server errors handled below.
                    if (it.isValid) {
                        successValidateCode()
                    } else {
                        v.showWrongCodeError()
                    }
                }, {
                    v.failedValidateCode(it)
                })
        }
    }

    private fun successValidateCode() {
        v.successValidateCode()
    }

    fun onBackClicked() {
        authAnalyticManager.otpBackClickEvent()
    }
}
