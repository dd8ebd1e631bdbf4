/*
 * Callbacks the presenter uses to drive the forgot-password screen: loading, success, errors,
 * email validity, button state and going back.
 */
package sen.com.auth.pages.forgotPassword

import id.co.brasaren.base.android.base.BaseView

interface VForgotPassword : BaseView {
    fun showLoadingForgotPassword()
    fun failedForgotPassword(error: String)
    fun successForgotPassword()
    fun showInvalidEmail(invalid: Boolean)
    fun showErrorEmail(message: String?)
    fun showErrorGeneral(message: String?)
    fun enableButton(enabled: Boolean)
    fun backToLogin()
}
