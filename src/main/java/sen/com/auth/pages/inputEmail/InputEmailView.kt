/*
 * Callbacks the email-entry presenter uses to update the screen: button state, field error,
 * loading, lockout notice, errors and navigation.
 */
package sen.com.auth.pages.inputEmail

import id.co.brasaren.base.android.base.BaseView

interface InputEmailView: BaseView {
    fun enableButtonNext(enable: Boolean)
    fun showLoading(show: Boolean)
    fun setErrorEmail(isError: Boolean)
    fun navigateToRegister(email: String)
    fun navigateToLogin(email: String)
    fun showLimitAttempt(message: String)
    fun showGeneralError()
}
