/*
 * Screen that confirms a password or PIN reset for the email passed in its intent. The email and
 * mode extras are read lazily and handed to the presenter in setupPresenter. The presenter calls
 * back initForgotPasswordView or initForgotPinView to set the texts, and reports request failures
 * through failedUpdatePassword. The finish button closes with RESULT_OK and back closes with
 * RESULT_CANCELED.
 */
package sen.com.auth.pages.updatePassword

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import javax.inject.Inject
import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent

class AUpdatePassword : AuthActivity(), VUpdatePassword {

    @Inject
    lateinit var presenter: PUpdatePassword

    /**
     * Tries the upper-case key first, then the lower-case one, so callers using either spelling
     * work; with neither, the email is empty.
     */
    private val email by lazy {
        intent?.getStringExtra("EMAIL")
            ?: intent?.getStringExtra("EMAIL".lowercase()) ?: ""
    }

    /**
     * Same two-key lookup as email; without any mode extra the screen falls back to the PIN
     * variant.
     */
    private val mode by lazy {
        intent?.getStringExtra("MODE")
            ?: intent?.getStringExtra("MODE".lowercase()) ?: PUpdatePassword.Mode.FORGOT_PIN
    }

    override fun contentView(): Int {
        return R.layout.a_updatepassword
    }

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun countTimer(): Boolean {
        return false
    }

    /**
     * Back always reports cancellation, so the caller can tell it apart from the finish button.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun initView() {
        super.initView()

        findViewById<AppCompatButton>(R.id.btnCheckEmail).onClick {
            IntentUtils.openEmail(this, "Email")
        }

        findViewById<MaterialButton>(R.id.btnFinish).onClick {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Lifecycle and view must be set before onEmailUpdated, because the presenter calls the view
     * and may start its request straight away.
     */
    override fun setupPresenter() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.onEmailUpdated(email, mode)
    }

    override fun initForgotPasswordView() {
        title = resources.getString(R.string.UPDATE_PASSWORD_PAGE_TITLE)

        findViewById<TextView>(R.id.tvTitle).text = getString(R.string.UPDATE_PASSWORD_TITLE)
        findViewById<TextView>(R.id.tvDescription).text = getString(R.string.UPDATE_PASSWORD_DESC)
    }

    override fun initForgotPinView() {
        title = resources.getString(R.string.UPDATE_PIN_PAGE_TITLE)

        findViewById<TextView>(R.id.tvTitle).text = getString(R.string.UPDATE_PIN_TITLE_IMPROVE)
        findViewById<TextView>(R.id.tvDescription).text = getString(R.string.UPDATE_PIN_DESC_IMPROVE)
    }

    override fun failedUpdatePassword(error: String) {
        // Empty messages, for example an error body whose nonField list is empty, produce no
        // dialog.
        if (error.isEmpty()) return

        MaterialAlertDialogBuilder(this)
            .setTitle("Error")
            .setMessage(error)
            .setPositiveButton("Ok", null)
            .show()
    }

}
