/*
 * A login screen that passes field edits, the keyboard Done action and button taps to the injected
 * presenter, and draws whatever the presenter sends back through the VLogin methods.
 * setupPresenter wires the presenter, and initView hooks up the fields and buttons. After a
 * successful login the screen asks the presenter to check the PIN, which opens either PIN creation
 * or PIN verification. The results of those screens decide whether to open the main route, open
 * account security, or close the whole task. The loading, error and network callbacks switch the
 * full-screen loading on or off and lock or unlock the form.
 */
package sen.com.auth.pages.login

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_login.*
import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent
import sen.com.auth.pages.forgotPassword.AForgotPassword
import sen.com.auth.pages.register.ARegister
import sen.com.auth.pages.verifyPin.AVerifyPin
import sen.com.auth.utils.AuthBottomSheet
import sen.com.auth.utils.AuthField

class ALogin : AuthActivity(), VLogin {
    @Inject
    lateinit var presenter: PLogin

    /**
     * Read from the EMAIL extra on first access. A missing extra gives an empty string, so
     * initView skips presenter.setEmail.
     */
    private val email: String by lazy {
        intent.getStringExtra("EMAIL").orEmpty()
    }

    override fun contentView(): Int {
        return R.layout.a_login
    }

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun toolbarColor(): Int {
        return R.color.transparent
    }

    override fun initView() {
        super.initView()

        if(email.isNotEmpty()) {
            presenter.setEmail(email)
        }

        setUpConfigView()

        etEmail.observe(
            onTextChange = { value -> presenter.onEmailUpdated(value) },
            onTypeFinished = { presenter.onFieldValidation(AuthField.EMAIL) }
        )

        ic_edit.setOnClickListener { presenter.toEditEmail() }

        etPassword.observe(
            onTextChange = { value -> presenter.onPasswordUpdated(value) },
            onTypeFinished = { presenter.onFieldValidation(AuthField.PASSWORD) }
        )
        // Done submits only when btnLogin is enabled, so it matches a tap on the button. Returning
        // true consumes the action, and false leaves the keyboard's default handling in place.
        etPassword.editText?.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_DONE && btnLogin.isEnabled) {
                KeyboardUtils.hide(this)
                presenter.onLoginClicked()
                true
            } else false
        }

        btnForgotPass.onClick {
            presenter.onForgotPassClicked()
        }

        btnLogin.onClick {
            presenter.onLoginClicked()
        }

        tv_register.onClick { navigateToRegister() }
    }

    override fun setupPresenter() {
        presenter.apply {
            // The lifecycle and view are handed over before onReady, so the presenter already has
            // a view to call back into when it runs.
            setLifecycle(lifecycle)
            attachView(this@ALogin)
            onReady()
        }
    }

    override fun showEmail(email: String) {
        tv_email.text = email
    }

    override fun enableLoginButton(enable: Boolean) {
        ViewUtils.enableIf(enable, btnLogin)
    }

    override fun toForgotPasswordPage() {
        startActivity(Intent(this, AForgotPassword::class.java))
    }

    /**
     * A general error shows a bottom sheet. Otherwise the inline notification appears, but only
     * for a non-empty message, so a null or empty one shows nothing. The fields are unlocked, but
     * btnLogin stays disabled until enableLoginButton turns it back on.
     */
    override fun showErrorGeneral(isGeneralError: Boolean, message: String?) {
        if (isGeneralError)
            AuthBottomSheet.generalError(this, message = message).show()
        else {
            if (!message.isNullOrEmpty()) {
                visible(ib_notification)
                ib_notification.withDescription(message)
            }
        }
        disable(btnLogin)
        hideFullLoading()
        enable(etEmail, etPassword, btnForgotPass)
    }

    /**
     * AuthField values other than EMAIL and PASSWORD are ignored.
     */
    override fun showErrorValidation(type: AuthField, messages: java.util.ArrayList<Int>) {
        when (type) {
            AuthField.EMAIL -> {
                etEmail.setErrors(messages)
            }

            AuthField.PASSWORD -> {
                etPassword.setErrors(messages)
            }

            else -> {}
        }
    }

    /**
     * Hides any earlier inline error and locks the whole form while the request runs.
     */
    override fun showLoadingLogin() {
        gone(ib_notification)
        showFullLoading()
        enableAllComponent(false)
    }

    /**
     * Editing the email means leaving this screen through back navigation, not unlocking a field
     * here.
     */
    override fun editEmail() {
        onBackPressed()
    }

    /**
     * The form is unlocked before the status screen opens, so it is usable again when the user
     * returns.
     */
    override fun toSuspendDevice() {
        hideFullLoading()
        enableAllComponent(true)
        openActivity(
            direction = "account_security_status",
            params = bundleOf("TYPE" to "suspend")
        )
    }

    /**
     * Also reached from a successful 2FA result. The form stays locked because the PIN check
     * carries the flow on from here.
     */
    override fun successLogin() {
        visible(btnLogin)
        hideFullLoading()
        presenter.checkUserPIN()
    }

    override fun onNetworkError(message: String) {
        super.onNetworkError(message)
        visible(btnLogin)
        hideFullLoading()
        enableAllComponent(true)
    }

    override fun onNetworkTimeout() {
        super.onNetworkTimeout()
        visible(btnLogin)
        hideFullLoading()
        enableAllComponent(true)
    }

    override fun toCreatePIN() {
        navigateToCreatePin.launch(intentCreatePin)
    }

    override fun toVerifyPIN() {
        navigateToVerifyPin.launch(
            Intent(this, AVerifyPin::class.java).apply {
                putExtra("MODE", "LOGIN")
                putExtra("ENABLE_LOGOUT", true)
            }
        )
    }

    override fun to2FAVerification(type: String) {
        openActivityWithLauncher(
            direction = "account_security_verification",
            launcher = navigateTo2FAVerification,
            params = bundleOf("TYPE" to type)
        )
    }

    /**
     * On RESULT_OK, SHOW_2FA set to true opens account security, while a missing extra or missing
     * data counts as false and goes to main. Any other result, such as the user backing out, ends
     * the task.
     */
    private val navigateToVerifyPin =
        registerForActivityResult() { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                val showFragment = activityResult.data?.getBooleanExtra("SHOW_2FA", false) ?: false
                if (showFragment) {
                    navigateToAccountSecurity()
                } else {
                    toMain()
                }
            } else closeApps()
        }

    /**
     * Creating a PIN successfully leads to main, and any other result ends the task.
     */
    private val navigateToCreatePin =
        registerForActivityResult() { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                toMain()
            } else closeApps()
        }

    private val navigateTo2FAVerification =
        registerForActivityResult() { activityResult ->
            when (activityResult.resultCode) {
                RESULT_OK -> {
                    successLogin()
                }

                // result code 1: the device has been suspended
                1 -> {
                    toSuspendDevice()
                }

                else -> {
                    hideFullLoading()
                    enableAllComponent(true)
                }
            }
        }

    private fun setUpConfigView() {
        // isRetweakEnable picks the email UI: the editable etEmail, or cl_profile_email. Focus
        // goes to the password field in the second case, because the email field is hidden there.
        ViewUtils.visibleOrGone(!isRetweakEnable, etEmail)
        ViewUtils.visibleOrGone(isRetweakEnable, cl_profile_email)
        if (isRetweakEnable) {
            etPassword.requestFocus()
        } else {
            etEmail.requestFocus()
        }
    }

    private fun navigateToAccountSecurity() {
        openActivity(
            direction = "account_security",
        )
    }

    private fun navigateToRegister() {
        startActivity(Intent(this, ARegister::class.java))
        // Finishing here means back from the register screen does not return to login.
        finish()
    }

    private fun enableAllComponent(isEnable: Boolean) {
        if (isEnable) {
            // Unlike showErrorGeneral, this unlocks btnLogin as well.
            enable(etEmail, etPassword, btnForgotPass, btnLogin)
        } else {
            disable(etEmail, etPassword, btnForgotPass, btnLogin)
        }
    }

    /**
     * finishAffinity after starting main removes this activity and those below it in the task, so
     * back cannot return to the auth screens.
     */
    private fun toMain() = startActivity(
        route = "main"
    ).also { finishAffinity() }

    private fun closeApps() = finishAffinity()

    override fun showToolbar(): Boolean {
        return true
    }
}
