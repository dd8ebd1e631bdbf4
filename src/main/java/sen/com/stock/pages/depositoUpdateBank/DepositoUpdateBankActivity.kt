/*
 * Lets the user change a bank account. The presenter makes the decisions and calls back into the
 * view methods below to fill the fields, enable or disable submit, show loading and report
 * results. initView attaches the presenter and wires the bank name fields, the account number
 * field and the submit button to presenter callbacks. It then passes the first path segment as the
 * type and calls onReady. Choosing a bank opens a picker through bankPickerLauncher, whose result
 * returns to the presenter as ID, NAME and CODE. When the segment is "mf", a successful update
 * shows a confirmation sheet before closing; otherwise the screen closes at once.
 */
package sen.com.stock.pages.depositoUpdateBank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.bottomSheet.ColorMode
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent

class DepositoUpdateBankActivity : StockActivity(), DepositoUpdateBankView {
    @Inject
    lateinit var presenter: DepositoUpdateBankPresenter

    /**
     * Results other than RESULT_OK, or results with no data, are dropped. A missing ID extra
     * reaches the presenter as 0, and a missing NAME or CODE reaches it as null.
     */
    private val bankPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    presenter.onBankUpdated(
                            it.getIntExtra("ID", 0),
                            it.getStringExtra("NAME"),
                            it.getStringExtra("CODE")
                    )
                }
            }
        }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_deposito_update_bank

    override fun initView() {
        setTitle(R.string.DEPOSITO_UPDATE_BANK_TITLE)
        // The lifecycle and the view are handed to the presenter before any listener is set,
        // because every listener calls straight into the presenter.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        // The card and the text field both go through the same presenter call, so a tap on either
        // one behaves the same way.
        findViewById<CardView>(R.id.vBankName).onClick {
            presenter.onBankNameClicked()
        }

        findViewById<AppCompatEditText>(R.id.etBankName).onClick {
            presenter.onBankNameClicked()
        }

        // Each edit of the account number is forwarded to the presenter as the text changes.
        findViewById<AppCompatEditText>(R.id.etBankNumber).watchText {
            presenter.onBankNumberChanged(it)
        }

        findViewById<MaterialButton>(R.id.btnSubmit).onClick {
            presenter.onSubmitClicked()
        }

        // The type is set before onReady so it is already known when onReady runs.
        // successUpdateBankAccount reads the same segment again to choose how to close.
        presenter.setType(getFirstPathSegment())
        presenter.onReady()
    }

    override fun setBankDetails(bankName: String, bankAccount: String) {
        findViewById<AppCompatEditText>(R.id.etBankName).setText(bankName)
        findViewById<AppCompatEditText>(R.id.etBankNumber).setText(bankAccount)
    }

    override fun toggleButton(enable: Boolean) {
        ViewUtils.enableIf(enable, findViewById<MaterialButton>(R.id.btnSubmit))
    }

    /**
     * Turns the shared layout into its mutual fund form: it sets a new title and button label,
     * hides the edit-bank heading and subtitle, and shows the warning block and info text.
     */
    override fun setupMF() {
        setTitle(R.string.MUTUAL_FUND_UPDATE_BANK_ACCOUNT_TITLE)

        findViewById<MaterialButton>(R.id.btnSubmit).apply {
            text = resources.getString(R.string.MUTUAL_FUND_UPDATE_BANK_ACCOUNT_BUTTON)
        }

        gone(
                findViewById<TextView>(R.id.tvTitleEditBank),
                findViewById<TextView>(R.id.tvSubtitleEditBank)
        )

        visible(
                findViewById<LinearLayout>(R.id.llWarning),
                findViewById<TextView>(R.id.tvInfo)
        )
    }

    override fun showErrorBankNumber(show: Boolean) {
    }

    override fun showLoadingDetails() {
        showFullLoading()
    }

    override fun successLoadDetails(bankName: String?, bankAccount: String?) {
        hideFullLoading()
    }

    override fun failedLoadDetails(error: Throwable) {
        hideFullLoading()
        // The retry action runs onReady again, repeating the presenter's start-up call.
        handleDefaultError(error) {
            presenter.onReady()
        }
    }

    /**
     * Passes the presenter's type to the picker under the TYPE key; the chosen bank comes back
     * through bankPickerLauncher.
     */
    override fun toBankPickerPage(type: String) {
        openActivityWithLauncher("bank_picker",
                bankPickerLauncher,
                Bundle().apply {
                    putString("TYPE", type)
                })
    }

    override fun showUpdatingBankAccount() {
        showFullLoading()
    }

    override fun successUpdateBankAccount() {
        hideFullLoading()
        // The result is set before either branch can call finish, so the caller receives RESULT_OK
        // whichever way the screen closes.
        setResult(Activity.RESULT_OK)

        if (getFirstPathSegment() == "mf") {
            // The sheet cannot be dismissed, so on this path the screen closes only from its
            // button.
            BrasarenBottomSheet(this)
                    .withColorMode(ColorMode.BLUE)
                    .withImage(R.drawable.img_success_blue)
                    .withDescription(R.string.MUTUAL_FUND_UPDATE_BANK_ACCOUNT_SUCCESS_POPUP_DESC)
                    .isCancelable(false)
                    .withPositiveButton(R.string.MUTUAL_FUND_UPDATE_BANK_ACCOUNT_SUCCESS_POPUP_BUTTON) {
                        finish()
                    }.show()
        } else {
            finish()
        }
    }

    override fun failedUpdateBankAccount(message: String) {
        hideFullLoading()
        this.alert(message)
    }

    override fun showContactCSPopup() {
        hideFullLoading()

        // The popup cannot be cancelled. Its positive button opens the chat screen, and only its
        // negative button calls finish.
        BrasarenPopUp(this)
                .withTitle(R.string.MUTUAL_FUND_UPDATE_BANK_ACCOUNT_CS_POPUP_TITLE)
                .withImage(R.drawable.img_forgot_pin)
                .withDescription(R.string.MUTUAL_FUND_UPDATE_BANK_ACCOUNT_CS_POPUP_DESC)
                .isCancelable(false)
                .withPositiveButton(R.string.MUTUAL_FUND_UPDATE_BANK_ACCOUNT_CS_POPUP_BUTTON_POSITIVE) {
                    openActivity("cs_chat", null, StartOptions(true))
                }
                .withNegativeButton(R.string.MUTUAL_FUND_UPDATE_BANK_ACCOUNT_CS_POPUP_BUTTON_NEGATIVE) {
                    finish()
                }.show()
    }
}
