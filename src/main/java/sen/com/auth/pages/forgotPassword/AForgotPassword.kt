/*
 * Runs the forgot-password screen. Email edits and button clicks go to the injected
 * PForgotPassword. The presenter calls back through the VForgotPassword methods, which lock or
 * unlock the email field and submit button, show errors, or swap the form layout for the success
 * layout. setupPresenter gives the presenter the lifecycle and then attaches this view.
 */
package sen.com.auth.pages.forgotPassword

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.a_forgotpassword.*

import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent

class AForgotPassword :
    AuthActivity(),
    VForgotPassword {

    @Inject
    lateinit var presenter: PForgotPassword

    override fun contentView(): Int {
        return R.layout.a_forgotpassword
    }

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun initView() {
        super.initView()
        title = resources.getString(R.string.FORGOT_PASSWORD_TITLE)

        // Each text change goes to the presenter, which stores the email, sets or clears the field
        // error and re-checks the submit button.
        etEmail.watchText {
            presenter.onEmailUpdated(it)
        }

        btnSuccessResetPassword.onClick {
            presenter.backLogin()
        }

        btnForgotPass.onClick {
            presenter.onForgotPasswordClick()
        }
    }

    override fun setupPresenter() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
    }

    /**
     * Locks both the button and the input so the email cannot be edited or sent again while the
     * request runs; the success and failure callbacks below unlock them.
     */
    override fun showLoadingForgotPassword() {
        disable(btnForgotPass, etEmail)
    }

    /**
     * Unlocks the inputs before showing the message in a dialog; showErrorGeneral also comes here.
     */
    override fun failedForgotPassword(error: String) {
        enable(btnForgotPass, etEmail)
        MaterialAlertDialogBuilder(this)
            .setTitle("Error")
            .setMessage(error)
            .setPositiveButton("Ok", null)
            .show()
    }

    override fun successForgotPassword() {
        enable(btnForgotPass, etEmail)
        gone(lytForgotPass)
        visible(lytForgotPassSuccess)
    }

    override fun showInvalidEmail(invalid: Boolean) {
        // Passing null clears any earlier error on the field.
        etEmail.setError(if (invalid) getString(R.string.LOGIN_INPUT_ERROR_EMAIL_INVALID) else null)
    }

    override fun showErrorEmail(message: String?) {
        enable(btnForgotPass, etEmail)
        etEmail.setError(message)
    }

    override fun showErrorGeneral(message: String?) {
        enable(btnForgotPass, etEmail)
        // A null or empty message shows no dialog, so a response with only email errors just
        // unlocks the inputs.
        if (!message.isNullOrEmpty()) {
            failedForgotPassword(message)
        }
    }

    override fun enableButton(enabled: Boolean) {
        ViewUtils.enableIf(enabled, btnForgotPass)
    }

    override fun backToLogin() {
        // Closes this activity, which returns to the screen beneath it in the back stack.
        finish()
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * After the base handling, both inputs are unlocked here.
     */
    override fun onNetworkError(message: String) {
        super.onNetworkError(message)
        enable(btnForgotPass, etEmail)
    }
}
