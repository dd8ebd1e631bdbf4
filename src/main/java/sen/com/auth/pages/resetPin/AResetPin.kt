/*
 * Drives the PIN reset screen. The presenter's onReady answers through navigatePage: with KYC data
 * the NIK form is shown and submitted through the button or the keyboard Done key, and without it
 * the reset is requested with no NIK. The presenter then reports the outcome through the view
 * callbacks, which show errors, lock the form, open help or move to AUpdatePassword. The help
 * action either opens a bottom sheet of products or, in the coin app, passes an empty product
 * straight to the presenter.
 */
package sen.com.auth.pages.resetPin

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.generateIntent
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.layout.adapters.product.ProductItemAdapter
import id.co.brasaren.base.layout.adapters.product.model.ProductModel
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.InformationBoxType
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.base.style.utils.ViewUtils
import kotlinx.android.synthetic.main.a_reset_pin.*
import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent
import sen.com.auth.pages.updatePassword.AUpdatePassword
import javax.inject.Inject

class AResetPin : AuthActivity(), VResetPin {

    @Inject
    lateinit var presenter: PResetPin

    /**
     * One adapter serves every opening of the help sheet; its items are cleared and refilled each
     * time the sheet is built.
     */
    private val adapter = ProductItemAdapter()

    override fun contentView(): Int {
        return R.layout.a_reset_pin
    }

    override fun tintColor(): Int {
        return R.color.v3_text_primary
    }

    override fun toolbarDrawable(): Int? {
        return R.color.transparent
    }

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun initView() {
        super.initView()
        setTitle(R.string.UPDATE_PIN_PAGE_TITLE)
        setUpForm()
    }

    override fun setupPresenter() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.onReady()
    }

    private fun setUpForm() {
        // The form starts hidden, and navigatePage shows it only when the presenter reports KYC
        // data.
        visibleForm(false)
        // Each NIK change goes to presenter.setEnableButton; the second callback is left empty.
        et_nik.observe({ presenter.setEnableButton(it) }, {})
        et_nik.requestFocus()
        btn_submit.setOnClickListener {
            presenter.resetPin(et_nik.getValue())
        }
        et_nik.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done submits only while the button is enabled, so the keyboard follows the same
                // enable rules as the button; returning false leaves the default IME handling in
                // place.
                if (btn_submit.isEnabled) {
                    presenter.resetPin(et_nik.getValue())
                }
            }
            false
        }
    }

    override fun failedCheckKYC() {
        this.snackbar(getString(R.string.RESET_PIN_ERROR_INIT))
        // The screen closes 2000 ms later on the main looper, so the snackbar is visible before it
        // goes.
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 2000)
    }

    override fun failedValidateNIK(message: String) {
        et_nik.setError(message)
        // The info box offers the help sheet as its action, next to the field error.
        ib_information.apply {
            setType(InformationBoxType.INFO)
            ViewUtils.visible(this)
            onActionButtonClicked {
                showBottomSheetHelp()
            }
        }
        enableButton(false)
    }

    override fun failedResetPin(message: String) {
        this.snackbar(message)
    }

    override fun navigatePage(hasKYC: Boolean) {
        // Without KYC data the PIN reset is requested directly, no NIK needed
        if (hasKYC) visibleForm(true)
        else presenter.resetPin()
    }

    /**
     * Unlike failedValidateNIK, this disables the NIK field and shows the message as a warning, so
     * no further NIK can be entered here.
     */
    override fun validateNIKEmptyLimit(message: String) {
        et_nik.setEnabled(false)
        ib_information.apply {
            setType(InformationBoxType.WARNING)
            withDescription(message)
            ViewUtils.visible(this)
            onActionButtonClicked {
                showBottomSheetHelp()
            }
        }
        enableButton(false)
    }

    override fun enableButton(isEnable: Boolean) {
        btn_submit.isEnabled = isEnable
    }

    /**
     * Opens AUpdatePassword with MODE set to FORGOT_PIN and finishes this screen, so going back
     * does not return to the NIK form.
     */
    override fun successResetPin() {
        startActivity(
            generateIntent(AUpdatePassword::class.java)
                .putExtras(bundleOf("MODE" to "FORGOT_PIN"))
        )
        finish()
    }

    private fun showBottomSheetHelp() {
        // In the coin app, help passes an empty ProductModel to the presenter instead of showing
        // the product sheet.
        if (presenter.isCoinApp()) presenter.onProductClicked(ProductModel())
        else BrasarenBottomSheet(this)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
            .withCustomPadding(0)
            .withCustomView(R.layout.bottom_sheet_email_help) { v, dialog ->
                val view = v.findViewById<RecyclerView>(R.id.rv_item)

                // The click handler is set again on every build, and the list is cleared before
                // new items are added, so they do not pile up.
                adapter.setOnItemClick { item, _ -> presenter.onProductClicked(item) }
                adapter.clear()
                adapter.addItems(presenter.getProductList())
                ViewUtils.setupRecyclerView(view, adapter)

                val imgClose = v.findViewById<ImageView>(R.id.img_close)
                // A null dialog is skipped, and the close button does nothing.
                imgClose.setOnClickListener {
                    dialog?.dismiss()
                }
            }.show()
    }

    override fun mailTo(email: String) {
        IntentUtils.email(this, email)
    }

    override fun errorIdNumber(message: String?) {
        et_nik.setError(message)
        enableButton(false)
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) showFullLoading() else hideFullLoading()
    }

    /**
     * Every view of the NIK form is shown or hidden together, so the form never appears half
     * visible.
     */
    private fun visibleForm(visible: Boolean) {
        val views: Array<View> = arrayOf(
            et_nik,
            img_ktp,
            tv_desc,
            tv_title,
            btn_submit
        )
        if (visible) ViewUtils.visible(*views) else ViewUtils.gone(*views)
    }

    override fun showToolbar(): Boolean {
        return true
    }

}
