/*
 * Finishes sign-up after a Google sign-in by collecting a phone number and an optional referral
 * code, sending every edit and click to the injected presenter and rendering what the presenter
 * calls back. setupPresenter binds the lifecycle and this view, calls onReady, and only then hands
 * over the Google token. A submit shows full-screen loading and locks both fields. Each failure
 * callback hides the loading and unlocks the fields again. Success opens the main screen and
 * clears the task. PIN creation runs through a result launcher, and the presenter hears back only
 * when it returns RESULT_OK.
 */
package sen.com.auth.pages.registerGgAuth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.result.ActivityResultLauncher
import id.co.brasaren.base.android.click
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_register_google_auth.*
import kotlinx.android.synthetic.main.bottom_sheet_sign_in_brasaren_account.view.*
import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent
import sen.com.auth.utils.AuthBottomSheet
import id.co.brasaren.base.navigation.utils.startActivity

class ARegisterGoogleAuth : AuthActivity(), VRegisterGoogleAuth {

    @Inject
    lateinit var presenter: PRegisterGoogleAuth

    /**
     * Null when the intent lacks the extra, in which case updateToken is never called.
     */
    private val token by lazy {
        intent.extras?.getString("GOOGLE_TOKEN")
    }

    private val email by lazy {
        // Falls back to an empty string and is read only by the sign-in bottom sheet text.
        intent.extras?.getString("EMAIL") ?: ""
    }

    /**
     * Set up as a property initializer so it is registered before the activity starts, as AndroidX
     * requires. Canceled or any other result codes are ignored.
     */
    private val navigateToCreatePin: ActivityResultLauncher<Intent> = registerForActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            presenter.onSuccessCreatePIN()
        }
    }

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.a_register_google_auth
    }

    override fun tintColor() = R.color.text

    override fun toolbarColor() = R.color.transparent

    override fun showToolbar() = true

    override fun initView() {
        super.initView()
        etPhoneNumber.watchText { presenter.onPhoneUpdated(it) }
        etReferralCode.watchText { presenter.onReferralCodeUpdated(it) }
        btnRegister.onClick { presenter.onSubmitRegistrationClick() }
        setUpTNCText()
        tv_brasaren_sign_in.setOnClickListener {
            presenter.loginWithBrasarenAccount()
        }

        // The presenter decides whether the referral field is shown, answering through
        // enableReferralCode.
        presenter.checkEnableReferralCode()
    }

    private fun setUpTNCText() {
        // The link string is appended after a space and then passed as the click target, so only
        // that trailing part of the text becomes clickable.
        val text = getString(R.string.REGISTER_TNC_DESCRIPTION) + " " + getString(R.string.REGISTER_TNC_LINK)
        val link = text.click(
            context = this,
            target = getString(R.string.REGISTER_TNC_LINK),
            textColor = R.color.colorPrimary,
            isUnderline = false
        ) { presenter.onTNCClicked() }
        // Without LinkMovementMethod the TextView would not deliver taps to the clickable span.
        tv_tnc.movementMethod = LinkMovementMethod.getInstance()
        tv_tnc.text = link
    }

    override fun setupPresenter() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.onReady()
        // This runs after onReady, so the presenter is already attached when it receives the
        // token.
        token?.let {
            presenter.updateToken(it)
        }
    }

    override fun onNetworkError(message: String) {
        super.onNetworkError(message)
        ViewUtils.enable(etPhoneNumber, etReferralCode)
    }

    override fun showBottomSheetLoginBrasaren() {
        BrasarenBottomSheet(this)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
            .withCustomView(R.layout.bottom_sheet_sign_in_brasaren_account) { view, dialog ->
                view.tv_description.text = getString(R.string.REGISTER_BOTTOM_SHEET_SIGN_IN_DESCRIPTION, email)
                view.btn_sign_in_email.setOnClickListener {
                    // Closes this screen so the user returns to the previous one to sign in there
                    // instead.
                    finish()
                }
                view.img_close.setOnClickListener {
                    dialog?.dismiss()
                }
            }
            .show()
    }

    override fun showLoadingRegister() {
        showFullLoading()
        // Clears and hides any earlier general error before the new attempt.
        tvError.text = ""
        ViewUtils.gone(tvError)
        ViewUtils.disable(etPhoneNumber, etReferralCode)
    }

    override fun successRegister(referred: Boolean) {
        hideFullLoading()
        this.startActivity(direction = "main", extra = Bundle().apply {
            putBoolean("REFERRED", referred)
        })
        // Removes this activity and those below it in the task, so Back from the main screen does
        // not land in the auth flow.
        finishAffinity()
    }

    override fun failedRegister(message: String?) {
        hideFullLoading()
        ViewUtils.enable(etPhoneNumber, etReferralCode)
        // With a null or empty message, no sheet appears; the call only hides loading and unlocks
        // the fields.
        if (message.isNullOrEmpty().not()) {
            AuthBottomSheet.generalError(this, message = message).show()
        }
    }

    override fun showInvalidPhone(isInvalid: Boolean) {
        // Passing null clears any error shown on the field.
        etPhoneNumber.setError(if (isInvalid) getString(R.string.REGISTER_ERROR_PHONE_INVALID_FORMAT) else null)
    }

    override fun showErrorPhone(message: String?) {
        hideFullLoading()
        etPhoneNumber.setError(message)
        ViewUtils.enable(etPhoneNumber, etReferralCode)
    }

    override fun showErrorReferral(message: String?) {
        hideFullLoading()
        etReferralCode.setError(message)
        ViewUtils.enable(etPhoneNumber, etReferralCode)
    }

    override fun showErrorGeneral(message: String?) {
        hideFullLoading()
        // An empty message leaves tvError untouched, which stays hidden if showLoadingRegister ran
        // first.
        if (message.isNullOrEmpty().not()) {
            ViewUtils.visible(tvError)
            tvError.text = message
            tvError.requestFocus()
        }
        ViewUtils.enable(etPhoneNumber, etReferralCode)
    }

    override fun enableReferralCode(isEnable: Boolean) {
        // False hides the field with gone, so it takes no layout space.
        ViewUtils.visibleOrGone(isEnable, etReferralCode)
    }

    override fun showTNC(tncLink: String) {
        openActivity(direction = "web_view", params = Bundler().putString("URL", tncLink).create())
    }

    override fun resetValid(tilField: String) {
        etPhoneNumber?.clearError()
    }

    override fun toCreatePIN() {
        // The outcome is handled by the navigateToCreatePin callback declared above.
        navigateToCreatePin.launch(intentCreatePin)
    }

    override fun setReferralCode(referralCode: String) {
        etReferralCode.setText(referralCode)
    }

    override fun enableButton(enable: Boolean) {
        // The presenter drives this from its own validation of the inputs.
        btnRegister.isEnabled = enable
    }
}
