/*
 * Hosts the password confirmation screen. Text edits and button taps go to PConfirmPassword, which
 * validates and verifies the password, then calls back through VConfirmPassword to show errors,
 * loading or the outcome. The caller gets RESULT_OK with a "PWD" extra on success, or
 * RESULT_CANCELED on back press. setupPresenter gives the presenter its lifecycle, view and mode
 * before calling onReady.
 */
package sen.com.auth.pages.confirmPassword

import android.app.Activity
import android.content.Intent
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_confirm_password.*
import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent
import sen.com.auth.pages.forgotPassword.AForgotPassword
import sen.com.auth.utils.AuthBottomSheet

class AConfirmPassword : AuthActivity(), VConfirmPassword {

    @Inject lateinit var presenter: PConfirmPassword

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_confirm_password

    override fun showToolbar() = true

    override fun initView() {
        super.initView()

        setTitle(R.string.CONFIRM_PASSWORD_TITLE)

        // Every keystroke replaces the presenter's stored key, so submit always validates the
        // latest text.
        etPassword.watchText { string ->
            presenter.onKeyUpdated(string)
        }

        etPassword.requestFocus()

        btnSubmit.onClick {
            presenter.onSubmitClicked()
        }

        btnResetPassword.onClick {
            presenter.onResetPasswordClicked()
        }
    }

    override fun showErrorKey(validKey: Boolean) {
        // A null error clears the field's message after an earlier failed attempt.
        tilPassword.error = if (validKey) null else getString(R.string.CONFIRM_PASSWORD_ERROR_INVALID_PASSWORD)
    }

    override fun toggleButton(match: Boolean) {
        ViewUtils.enableIf(match, btnSubmit)
    }

    override fun setupPresenter() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // A missing "MODE" extra yields null, which setMode ignores, so the presenter falls back
        // to server verification.
        presenter.setMode(intent.getStringExtra("MODE"))
        presenter.onReady()
    }

    override fun showVerifyingPassword() {
        KeyboardUtils.hide(this)
        showFullLoading()
    }

    override fun successVerifyPassword(key: String?) {
        hideFullLoading()

        // No key means the password was verified against the server
        if (key.isNullOrEmpty()) {
            onMessage(getString(R.string.confirm_password_verified))
        }

        val intent = Intent()
        // In INPUT_ONLY mode this carries the typed password back to the caller; after server
        // verification it is null.
        intent.putExtra("PWD", key)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun failedVerifyPassword(message: String) {
        hideFullLoading()
        AuthBottomSheet.generalError(
            this,
            message = message
        ).show()
    }

    override fun toResetPasswordPage() {
        startActivity(Intent(this, AForgotPassword::class.java))
    }

    override fun onBackPressed() {
        // Marks the result as cancelled so the caller can tell backing out apart from a successful
        // confirmation.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

}
