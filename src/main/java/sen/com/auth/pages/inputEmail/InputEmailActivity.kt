/*
 * Hosts the screen where a user types an email before sign-in. Each text change goes to the
 * presenter for validation, and the presenter answers through the view callbacks that toggle the
 * next button, set the field error and show loading. Pressing next or the keyboard Done action
 * asks the presenter to check the stored email. The screen then opens login or register with the
 * email as the "EMAIL" extra, or shows a lockout notice or an error sheet.
 */
package sen.com.auth.pages.inputEmail

import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.generateIntent
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.base.style.utils.ViewUtils
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject
import kotlinx.android.synthetic.main.input_email_activity.*
import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent
import sen.com.auth.pages.login.ALogin
import sen.com.auth.pages.register.ARegister
import sen.com.auth.utils.AuthBottomSheet

class InputEmailActivity: AuthActivity(), InputEmailView {
    @Inject lateinit var presenter: InputEmailPresenter

    // Falls back to the default description when the caller passes none
    private val description: String by lazy {
        getStringExtra("DESCRIPTION").ifEmpty { getString(R.string.INPUT_EMAIL_DESCRIPTION) }
    }

    override fun contentView(): Int {
        return R.layout.input_email_activity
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

    /**
     * Attaches the view before onReady so that anything the presenter does on start can reach this
     * screen; onReady also logs the page-enter analytic.
     */
    override fun setupPresenter() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.onReady()
    }

    override fun initView() {
        super.initView()
        // Every edit is forwarded for validation; the presenter keeps the latest text, which is
        // the value checkEmail later submits.
        et_email.observe(
                onTextChange = {
                    presenter.validateEmail(it)
                },
                onTypeFinished = {}
        )
        tv_desc.text = description
        et_email.requestFocus()
        btn_next.setOnClickListener {
            presenter.checkEmail()
        }

        // Done triggers the same check as the button, but only while the button is enabled, so an
        // invalid or locked-out email cannot be submitted from the keyboard; returning false
        // leaves the action unconsumed.
        et_email.editText?.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_DONE && btn_next.isEnabled) {
                KeyboardUtils.hide(this)
                presenter.checkEmail()
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Called on every validation, so the lockout notification is hidden again as soon as the user
     * edits the email after a lockout.
     */
    override fun enableButtonNext(enable: Boolean) {
        ViewUtils.gone(ib_notification)
        btn_next.isEnabled = enable
    }

    override fun showLoading(show: Boolean) {
        if(show) {
            showFullLoading()
        } else {
            hideFullLoading()
        }
    }

    /**
     * Receives the email's validity from the presenter: true passes an empty string as the error,
     * false shows the invalid-email text.
     */
    override fun setErrorEmail(isError: Boolean) {
        if(isError) {
            et_email.setError("")
        } else {
            et_email.setError(getString(R.string.INPUT_EMAIL_INVALID))
        }
    }

    override fun navigateToRegister(email: String) {
        startActivity(
                generateIntent(
                        ARegister::class.java,
                        bundleOf(
                                "EMAIL" to email
                        )
                )
        )
    }

    override fun navigateToLogin(email: String) {
        startActivity(
                generateIntent(
                        ALogin::class.java,
                        bundleOf(
                                "EMAIL" to email
                        )
                )
        )
    }

    /**
     * Disables next and shows the server message both on the notification view and in a bottom
     * sheet; the button stays off until the next text change re-runs validation.
     */
    override fun showLimitAttempt(message: String) {
        btn_next.isEnabled = false
        ViewUtils.visible(ib_notification)
        ib_notification.withDescription(message)
        showBottomSheet(getString(R.string.INPUT_EMAIL_LIMIT_TITLE), message)
    }

    /**
     * Reuses the used-email sheet layout with an error image, hides its positive button and turns
     * the negative one into a dismiss button labelled with the understand text.
     */
    private fun showBottomSheet(title: String, desc: String) {
        BrasarenBottomSheet(this)
                .isCancelable(true)
                .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
                .roundingTopCorner()
                .withCustomView(
                        R.layout.bottom_sheet_used_email,
                        onViewReady = { view, sheetDialog ->
                            val img = view.findViewById<ImageView>(R.id.img_dialog_resource)
                            img.setImageResource(R.drawable.img_general_error)

                            val imageDesc = view.findViewById<TextView>(R.id.tv_dialog_description)
                            val imageTitle = view.findViewById<TextView>(R.id.tv_dialog_title)
                            val positiveBtn = view.findViewById<MaterialButton>(R.id.btn_positive)
                            val negativeBtn = view.findViewById<MaterialButton>(R.id.btn_negative)

                            imageDesc.text = desc
                            imageTitle.text = title

                            gone(positiveBtn)
                            negativeBtn.text = getString(R.string.UNDERSTAND)
                            negativeBtn.onClick { sheetDialog?.dismiss() }
                        }
                )
                .show()
    }

    override fun showGeneralError() {
        AuthBottomSheet.generalError(this).show()
    }

    override fun onNetworkError(message: String) {
        super.onNetworkError(message)
    }

    override fun showToolbar(): Boolean {
        return true
    }
}
