package sen.com.auth.pages.confirmPassword

import id.co.brasaren.base.android.base.BaseView

/**
 * Callbacks PConfirmPassword uses to drive the screen; successVerifyPassword gets null after
 * server verification, or the typed password in INPUT_ONLY mode.
 */
interface VConfirmPassword : BaseView {

    fun showErrorKey(validKey: Boolean)

    fun toggleButton(match: Boolean)

    fun showVerifyingPassword()

    fun successVerifyPassword(key: String?)

    fun failedVerifyPassword(message: String)

    fun toResetPasswordPage()

}
