/*
 * Screen contract driven by PLogin, covering field display, button state, validation and error
 * output, loading, and navigation to PIN, 2FA, forgot-password and suspension screens.
 */
package sen.com.auth.pages.login

import id.co.brasaren.base.android.base.BaseView

import sen.com.auth.utils.AuthField

interface VLogin : BaseView {
    fun showEmail(email: String)
    fun enableLoginButton(enable: Boolean)
    fun showErrorValidation(type: AuthField, messages: ArrayList<Int>)
    /**
     * PLogin passes true for fallback errors and false for the server-message case.
     */
    fun showErrorGeneral(isGeneralError: Boolean = false, message: String?)

    fun toForgotPasswordPage()
    /**
     * PLogin passes "option" or "form".
     */
    fun to2FAVerification(type: String)
    fun showLoadingLogin()
    fun successLogin()

    fun toVerifyPIN()
    fun toCreatePIN()
    fun toSuspendDevice()

    fun editEmail()
}
