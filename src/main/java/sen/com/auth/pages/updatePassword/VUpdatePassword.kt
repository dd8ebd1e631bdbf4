/*
 * Callbacks the presenter uses to set up the screen and report errors.
 */
package sen.com.auth.pages.updatePassword

import id.co.brasaren.base.android.base.BaseView

interface VUpdatePassword : BaseView {
    fun initForgotPasswordView()
    fun initForgotPinView()

    fun failedUpdatePassword(error: String)
}
