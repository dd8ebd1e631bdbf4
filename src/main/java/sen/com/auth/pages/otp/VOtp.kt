/*
 * Callbacks the code screen's presenter calls: a loading signal before each request or validation,
 * then a success, wrong-code or failure call.
 */
package sen.com.auth.pages.otp

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.auth.model.otp.OtpRequest

interface VOtp : BaseView {
    fun showLoadingRequestCode()
    fun showLoadingResendCode()
    fun showValidateCodeLoading()
    fun successRequestCode(otpRequest: OtpRequest)
    fun failedRequestCode(error: Throwable)
    fun failedValidateCode(error: Throwable)
    fun successValidateCode()
    fun showWrongCodeError()
}
