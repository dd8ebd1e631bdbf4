/*
 * Runs the registration screen: each input (phone, email, password, confirmation, referral code)
 * forwards its edits and validation triggers to the injected presenter, and the overridden view
 * methods are how results come back to the screen. Two base-class flags shape the form:
 * isRetweakEnable swaps the editable email field for a fixed email row with an edit icon, and
 * isSimplifyRegistration hides the terms and phone field and turns the referral input into an info
 * row. Submitting disables the inputs under a full-screen loader, and the failure and network
 * callbacks turn them back on. Success opens the main route, the OTP page or PIN creation.
 */
package sen.com.auth.pages.register

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.InformationBox
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent
import sen.com.auth.pages.login.ALogin
import sen.com.auth.utils.AuthBottomSheet
import sen.com.auth.utils.AuthField

class ARegister : AuthActivity(), VRegister {

    @Inject
    lateinit var presenter: PRegister
    /**
     * Read lazily from the launching intent; a missing extra becomes an empty string here, while
     * setupPresenter passes the raw, possibly null, extra.
     */
    private val email: String by lazy { intent.getStringExtra("EMAIL") ?: "" }
    /**
     * Only a RESULT_OK return from PIN creation reaches the presenter; a cancelled or any other
     * result is silently dropped.
     */
    private val navigateToCreatePin =
        registerForActivityResult { result ->
            if (result.resultCode == Activity.RESULT_OK)
                presenter.onSuccessCreatePIN()
        }

    override fun contentView(): Int {
        return R.layout.a_register
    }

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun tintColor(): Int = R.color.text

    override fun toolbarColor(): Int = R.color.transparent

    override fun initView() {
        super.initView()
        // The email and the simplify flag go to the presenter before any field observer is
        // attached, so validation callbacks already see them.
        presenter.setEmail(email)
        presenter.isSimplify = isSimplifyRegistration
        setUpConfigForm()
        findViewById<MajestyEditText>(R.id.etPhoneNumber).observe({ number ->
            presenter.onPhoneUpdated(number)
        }, {
            presenter.onFieldValidation(AuthField.PHONE_NUMBER)
        })
        findViewById<MajestyEditText>(R.id.etEmail).observe({ email ->
            presenter.onEmailUpdated(email)
        }, {
            presenter.onFieldValidation(AuthField.EMAIL)
        })
        findViewById<ImageView>(R.id.ic_edit).setOnClickListener {
            presenter.toEditEmail()
        }
        findViewById<MajestyEditText>(R.id.etPassword).observe({ password ->
            presenter.onPasswordUpdated(password)
        }, {
            presenter.onFieldValidation(AuthField.PASSWORD)
        })
        // Unlike the other fields, validation runs on every change in the first callback, and the
        // second callback is empty.
        findViewById<MajestyEditText>(R.id.etPasswordConfirmation).observe({ confirmPassword ->
            presenter.onConfirmationPasswordUpdated(confirmPassword)
            presenter.onFieldValidation(AuthField.PASSWORD_CONFIRM)
        }, {
        })

        findViewById<MajestyEditText>(R.id.etReferralCode).observe({
            presenter.onReferralCodeUpdated(it)
        }, {
            presenter.onFieldValidation(AuthField.REFERRAL_CODE)
        })

        // Runs after the observers so that Done on the keyboard acts on values the presenter
        // already holds.
        configImeOption()
        presenter.checkEnableReferralCode()
        findViewById<Button>(R.id.btnRegister).onClick {
            presenter.onSubmitRegistrationClick()
        }
        findViewById<TextView>(R.id.tvTermCondition).onClick {
            presenter.onTNCClicked()
        }
        findViewById<TextView>(R.id.tv_login).onClick {
            presenter.navigateToLogin()
        }
    }

    /**
     * Gives the Done action to the last field the user fills in: the confirmation field in
     * simplified mode, where enableReferralCode hides the referral input, and the referral input
     * otherwise.
     */
    private fun configImeOption() {
        if (isSimplifyRegistration) {
            findViewById<MajestyEditText>(R.id.etPasswordConfirmation).editText?.let { editText ->
                setUpImeOption(editText)
            }
        } else {
            findViewById<MajestyEditText>(R.id.etReferralCode).editText?.let { editText ->
                setUpImeOption(editText)
            }
        }
    }

    private fun setUpImeOption(editText: EditText) {
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Done submits only while the register button is enabled, so keyboard submission follows
        // the same gate the presenter sets through enableRegistrationButton. Returning false
        // leaves the default IME handling in place.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val btnRegister = findViewById<Button>(R.id.btnRegister)
                if (btnRegister.isEnabled) {
                    KeyboardUtils.hide(this)
                    presenter.onSubmitRegistrationClick()
                }
            }
            false
        }
    }

    /**
     * In retweak mode the email is shown read-only in cl_profile_email and focus goes to the phone
     * field; otherwise the editable email field takes focus.
     */
    private fun setUpConfigForm() {
        ViewUtils.visibleOrGone(
            !isRetweakEnable,
            findViewById<MajestyEditText>(R.id.etEmail)
        )
        ViewUtils.visibleOrGone(
            isRetweakEnable,
            findViewById<ConstraintLayout>(R.id.cl_profile_email)
        )
        if (isRetweakEnable)
            findViewById<MajestyEditText>(R.id.etPhoneNumber).requestFocus()
        else findViewById<MajestyEditText>(R.id.etEmail).requestFocus()

        // Simplified registration drops the terms text, its title and the phone field from the
        // form.
        ViewUtils.visibleOrGone(
            !isSimplifyRegistration,
            findViewById<TextView>(R.id.tvTermCondition),
            findViewById<TextView>(R.id.tvTermConditionTitle),
            findViewById<MajestyEditText>(R.id.etPhoneNumber)
        )

        // This row is only visible in simplified mode with referral enabled, and it opens an
        // explanatory sheet instead of an input.
        findViewById<RelativeLayout>(R.id.rl_code_referral).setOnClickListener {
            showBottomSheetCodeBrasaren()
        }
    }

    /**
     * The presenter gets its lifecycle and view before the email and method extras, and onReady
     * comes last, once it has everything it needs.
     */
    override fun setupPresenter() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setEmail(intent.getStringExtra("EMAIL"))
        presenter.setMethod(intent.getStringExtra("METHOD"))
        presenter.onReady()
    }

    /**
     * The email travels under the same EMAIL key this screen reads, and finish() takes
     * registration off the back stack.
     */
    override fun navigateToLogin(email: String) {
        Intent(this, ALogin::class.java).let {
            it.putExtra("EMAIL", email)
            startActivity(it)
        }
        finish()
    }

    override fun setEmail(email: String) {
        findViewById<TextView>(R.id.tv_email).text = email
    }

    /**
     * Hides any earlier general error box, then locks every input and the button so nothing can be
     * resubmitted during the request.
     */
    override fun showLoadingRegister() {
        gone(findViewById<InformationBox>(R.id.ib_notification))
        disable(
            findViewById<MajestyEditText>(R.id.etPhoneNumber),
            findViewById<MajestyEditText>(R.id.etEmail),
            findViewById<MajestyEditText>(R.id.etPassword),
            findViewById<MajestyEditText>(R.id.etPasswordConfirmation),
            findViewById<MajestyEditText>(R.id.etReferralCode),
            findViewById<Button>(R.id.btnRegister)
        )
        showFullLoading()
    }

    /**
     * The REFERRED flag tells the main route whether a referral applied; finishAffinity clears the
     * auth screens so Back cannot return to the form.
     */
    override fun successRegister(referred : Boolean) {
        startActivity("main", bundle = Bundle().apply {
            putBoolean("REFERRED",referred)
        })
        finishAffinity()
    }

    override fun hideLoading() {
        hideFullLoading()
    }

    /**
     * Turns the inputs back on but not the register button, whose state is left to
     * enableRegistrationButton.
     */
    override fun failedRegister(message: String?) {
        enable(
            findViewById<MajestyEditText>(R.id.etPhoneNumber),
            findViewById<MajestyEditText>(R.id.etEmail),
            findViewById<MajestyEditText>(R.id.etPassword),
            findViewById<MajestyEditText>(R.id.etPasswordConfirmation),
            findViewById<MajestyEditText>(R.id.etReferralCode)
        )
        // A null or empty message re-enables the form without showing any sheet.
        if (!message.isNullOrEmpty()) {
            AuthBottomSheet.generalError(this, message = message).show()
        }
    }

    override fun enableRegistrationButton(enable: Boolean) {
        ViewUtils.enableIf(enable, findViewById<Button>(R.id.btnRegister))
    }

    /**
     * Sends a single message to the matching input; every AuthField value has a branch.
     */
    override fun showErrorValidation(type: AuthField, message: String) {
        when (type) {
            AuthField.EMAIL -> findViewById<MajestyEditText>(
                R.id.etEmail
            ).setError(message)
            AuthField.PASSWORD -> findViewById<MajestyEditText>(
                R.id.etPassword
            ).setError(message)
            AuthField.PHONE_NUMBER -> findViewById<MajestyEditText>(
                R.id.etPhoneNumber
            ).setError(message)
            AuthField.PASSWORD_CONFIRM -> findViewById<MajestyEditText>(
                R.id.etPasswordConfirmation
            ).setError(message)
            AuthField.REFERRAL_CODE -> findViewById<MajestyEditText>(
                R.id.etReferralCode
            ).setError(message)
        }
    }

    /**
     * Takes a list of string resource ids, so one field can show several rule failures together.
     * Referral codes have no multi-message case.
     */
    override fun showErrorValidation(
        type: AuthField,
        messages: ArrayList<Int>
    ) {
        when (type) {
            AuthField.EMAIL -> findViewById<MajestyEditText>(
                R.id.etEmail
            ).setErrors(messages)
            AuthField.PASSWORD -> findViewById<MajestyEditText>(
                R.id.etPassword
            ).setErrors(messages)
            AuthField.PHONE_NUMBER -> findViewById<MajestyEditText>(
                R.id.etPhoneNumber
            ).setErrors(messages)
            AuthField.PASSWORD_CONFIRM -> findViewById<MajestyEditText>(
                R.id.etPasswordConfirmation
            ).setErrors(messages)
            AuthField.REFERRAL_CODE -> {
                //no need
            }
        }
    }

    /**
     * Shows the message inline in the notification box instead of a sheet; the next
     * showLoadingRegister hides it again.
     */
    override fun showErrorGeneral(message: String?) {
        enable(
            findViewById<MajestyEditText>(R.id.etPhoneNumber),
            findViewById<MajestyEditText>(R.id.etEmail),
            findViewById<MajestyEditText>(R.id.etPassword),
            findViewById<MajestyEditText>(R.id.etPasswordConfirmation),
            findViewById<MajestyEditText>(R.id.etReferralCode)
        )
        if (!message.isNullOrEmpty()) {
            findViewById<InformationBox>(R.id.ib_notification).apply {
                visible(this)
                withDescription(message)
            }
        }
    }

    /**
     * Opens OTP and clears the task, so this screen is not left behind it.
     */
    override fun toOTPPage() {
        navigateToOtp()
        finishAffinity()
    }

    /**
     * Email is changed by going back rather than by editing it on this screen.
     */
    override fun editEmail() {
        onBackPressed()
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun showTNC(tncLink: String) {
        openActivity("web_view", Bundler().putString("URL", tncLink).create())
    }

    /**
     * The base handling runs first, then every input and the button are re-enabled so the user can
     * retry.
     */
    override fun onNetworkError(message: String) {
        super.onNetworkError(message)
        enable(
            findViewById<MajestyEditText>(R.id.etPhoneNumber),
            findViewById<MajestyEditText>(R.id.etEmail),
            findViewById<MajestyEditText>(R.id.etPassword),
            findViewById<MajestyEditText>(R.id.etPasswordConfirmation),
            findViewById<MajestyEditText>(R.id.etReferralCode),
            findViewById<Button>(R.id.btnRegister)
        )
    }

    /**
     * Same recovery as onNetworkError: base handling, then the whole form including the button is
     * enabled again.
     */
    override fun onNetworkTimeout() {
        super.onNetworkTimeout()
        enable(
            findViewById<MajestyEditText>(R.id.etPhoneNumber),
            findViewById<MajestyEditText>(R.id.etEmail),
            findViewById<MajestyEditText>(R.id.etPassword),
            findViewById<MajestyEditText>(R.id.etPasswordConfirmation),
            findViewById<MajestyEditText>(R.id.etReferralCode),
            findViewById<Button>(R.id.btnRegister)
        )
    }

    /**
     * intentCreatePin comes from the base class, and its result is handled by navigateToCreatePin.
     */
    override fun toCreatePIN() {
        navigateToCreatePin.launch(intentCreatePin)
    }

    override fun setReferralCode(referralCode: String) {
        findViewById<MajestyEditText>(R.id.etReferralCode).setText(referralCode)
    }

    /**
     * At most one of the two referral views is visible. For example, with isEnable true and
     * simplified true the info row shows and the input hides; with simplified false the input
     * shows; with isEnable false both are gone.
     */
    override fun enableReferralCode(isEnable: Boolean) {
        ViewUtils.visibleOrGone(
            isSimplifyRegistration && isEnable,
            findViewById<RelativeLayout>(R.id.rl_code_referral)
        )
        ViewUtils.visibleOrGone(
            isEnable && !isSimplifyRegistration,
            findViewById<MajestyEditText>(R.id.etReferralCode)
        )
    }

    /**
     * Information only: the positive button's handler is empty.
     */
    private fun showBottomSheetCodeBrasaren() {
        BrasarenBottomSheet(this, R.layout.bottom_sheet_code_brasaren)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
            .withTitle(R.string.REGISTER_BOTTOM_SHEET_CODE_BRASAREN_TITLE)
            .withDescription(getString(R.string.REGISTER_BOTTOM_SHEET_SIGN_IN_DESCRIPTION))
            .withImage(R.drawable.img_gift_box)
            .withPositiveButton(R.string.UNDERSTAND) { }
            .show()
    }

    /**
     * Offered when the entered email is already registered: the positive button closes the sheet
     * so the user can change the input, and the negative one goes to login with that email.
     */
    override fun showBottomSheetUsedEmail(email: String) {
        BrasarenBottomSheet(this)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
            .withCustomView(R.layout.bottom_sheet_used_email) { layout, dialog ->
                val dialogDescription = layout.findViewById<TextView>(R.id.tv_dialog_description)
                val btnPositive = layout.findViewById<MaterialButton>(R.id.btn_positive)
                val btnNegative = layout.findViewById<MaterialButton>(R.id.btn_negative)

                val usedEmailDescription = getString(R.string.REGISTER_ERROR_EMAIL_ALREADY_USED_DESC)
                val boldSpan = StyleSpan(Typeface.BOLD)
                val spannableStringBuilder: SpannableStringBuilder =
                    SpannableStringBuilder()
                        .append(usedEmailDescription)
                        .append(" $email?", boldSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                dialogDescription.text =  spannableStringBuilder

                btnPositive.onClick { dialog?.dismiss() }
                // The sheet is dismissed before navigation, since navigateToLogin finishes this
                // activity.
                btnNegative.onClick {
                    dialog?.dismiss()
                    navigateToLogin(email)
                }
            }
            .show()
    }
}
