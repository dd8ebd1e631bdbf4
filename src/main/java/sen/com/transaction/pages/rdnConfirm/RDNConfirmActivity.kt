/*
 * Shows a confirmation screen for paying a transaction from an RDN balance and acts as the view
 * that a presenter drives. initView hands the presenter this view, the lifecycle, and the type and
 * transaction ID read from the path, binds the buttons, then calls onReady. The presenter then
 * calls back into the show, success and failed methods, which switch the full-screen loading and
 * enable or disable the pay and change-method buttons. The KYC popups, payment completion and back
 * press all leave through navigateToTransactionMF. Cancelling first asks for confirmation, and
 * only the popup's positive button reaches onCancelConfirmed.
 */
package sen.com.transaction.pages.rdnConfirm

import android.content.Intent

import androidx.core.content.ContextCompat

import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.model.transaction.TransactionModel
import id.co.brasaren.base.layout.platform.utils.getAvailableCash
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.a_rdn_confirm.*

import sen.com.transaction.R
import sen.com.transaction.di.TransactionActivity
import sen.com.transaction.di.TransactionComponent
import sen.com.transaction.pages.paymentList.PaymentListBOSFragment

class RDNConfirmActivity : TransactionActivity(), RDNConfirmView {
    @Inject
    lateinit var presenter: RDNConfirmPresenter

    override fun injectComponent(component: TransactionComponent) {component.inject(this)}

    override fun contentView() = R.layout.a_rdn_confirm

    override fun showToolbar() = true

    override fun toolbarColor() = R.color.toolbar_color_light

    override fun toolbarElevation() = 4

    override fun tintColor() = R.color.text

    override fun initView() {
        setTitle(R.string.RDN_CONFIRM_TITLE)

        // All presenter setup comes before onReady at the end of this method: the first path
        // segment is passed as the type and the second as the transaction ID.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.setType(getFirstPathSegment())
        presenter.setTransactionID(getSecondPathSegment())

        btnChangeMethod.onClick { presenter.onChangeMethodClicked() }
        btnPay.onClick { presenter.onConfirmClicked() }

        sectionInfo.toggledView = tvInfo

        presenter.onReady()

        showRightButton(R.string.RDN_CONFIRM_TITLE_CANCEL, R.color.bluePrimary) {
            presenter.onCancelClicked()
        }
    }

    /**
     * The three KYC popups are non-cancelable and have only a back button, so closing any of them
     * leaves this screen for the order list.
     */
    override fun showMustKYC() {
        BrasarenPopUp(this)
                .withTitle(R.string.DEPOSIT_CONFIRM_NOT_KYC_TITLE)
                .withDescription(R.string.DEPOSIT_CONFIRM_NOT_KYC_DESC)
                .isCancelable(false)
                .withNegativeButton(R.string.BACK) { navigateToTransactionMF() }
                .show()
    }

    override fun showKYCVerifying() {
        BrasarenPopUp(this)
                .withTitle(R.string.DEPOSIT_CONFIRM_KYC_VERIFYING_TITLE)
                .withDescription(R.string.DEPOSIT_CONFIRM_KYC_VERIFYING_DESC)
                .isCancelable(false)
                .withNegativeButton(R.string.BACK) { navigateToTransactionMF() }
                .show()
    }

    override fun showRejectedKYC() {
        BrasarenPopUp(this)
                .withTitle(R.string.DEPOSIT_CONFIRM_KYC_REJECTED_TITLE)
                .withDescription(R.string.DEPOSIT_CONFIRM_KYC_REJECTED_DESC)
                .isCancelable(false)
                .withNegativeButton(R.string.BACK) { navigateToTransactionMF() }
                .show()
    }

    override fun showChangeMethod(show: Boolean) {
        ViewUtils.visibleOrGone(show, btnChangeMethod)
    }

    /**
     * Both buttons stay disabled while loading; successLoadData enables them again, but
     * failedLoadData leaves them disabled and only offers a retry.
     */
    override fun showLoadingData() {
        showFullLoading()
        disable(btnPay, btnChangeMethod)
    }

    override fun successLoadData(transaction: TransactionModel) {
        hideFullLoading()
        enable(btnChangeMethod, btnPay)

        tvPaymentMethod.text = transaction.paymentMethod?.pgName
        ivPaymentMethod.loadFull(transaction.paymentMethod?.pgLogo)
        tvPaymentLabel.text = transaction.fund.name
        tvRefCode.text = transaction.refCode
        // The fee shown is always zero, whatever the transaction holds.
        tvFee.text = 0.0.toRupiah()
        tvTotalAmount.text = transaction.amount.toRupiah()
        // The RDN amount is the cash that getAvailableCash reports for the payment method, not a
        // value taken from the transaction.
        tvRDNAmount.text = transaction.paymentMethod?.getAvailableCash().toRupiah()
    }

    override fun failedLoadData(error: Throwable) {
        hideFullLoading()
        // Retrying calls onReady again, which repeats the same load path as the first entry.
        handleDefaultError(error, getString(R.string.TRY_AGAIN)) { presenter.onReady() }
    }

    /**
     * relatedID is written to both fundBundleID and planID, and pgCode preselects the current
     * channel in the sheet.
     */
    override fun toSelectMethodPage(type: String, orderID: String, amount: Double, fundID: Int, relatedID: Int, pgCode: String?) {
        PaymentListBOSFragment().run {
            this.orderID = orderID
            this.type = type
            this.amount = amount
            this.fundBundleID = relatedID
            this.planID = relatedID
            this.fundID = fundID
            selectedChannelCode = pgCode

            // Choosing a payment in the sheet finishes this activity instead of refreshing it.
            onPaymentSelected = { finish() }
            show(supportFragmentManager, "PAYMENT_CHANNEL")
        }
    }

    override fun showSubmittingPayment() {
        disable(btnChangeMethod, btnPay)
        showFullLoading()
    }

    /**
     * Unlike a failed load, a failed submit enables both buttons again so the user can retry or
     * change the method.
     */
    override fun failedSubmitPayment(error: Throwable) {
        enable(btnChangeMethod, btnPay)
        hideFullLoading()
        handleDefaultError(error) { presenter.onReady() }
    }

    /**
     * Both buttons stay disabled after a successful submit, so the same payment cannot be sent
     * twice from this screen.
     */
    override fun successSubmitPayment() {
        disable(btnChangeMethod, btnPay)
        hideFullLoading()
    }

    override fun showPaymentCompleted() {
        BrasarenPopUp(this)
                .withFullImage(R.drawable.img_thumb_ok)
                .withTitle(R.string.RDN_CONFIRM_POPUP_SUCCESS_TITLE)
                .withDescription(R.string.RDN_CONFIRM_POPUP_SUCCESS_DESC)
                .isCancelable(false)
                .withPositiveButton(R.string.RDN_CONFIRM_POPUP_SUCCESS_BUTTON_POSITIVE) { navigateToTransactionMF() }
                .show()
    }

    /**
     * Back does not return to the previous activity; it always opens the order list with
     * clear-top.
     */
    override fun onBackPressed() {
        navigateToTransactionMF()
    }

    override fun failedCancel(message: String) {
        alert(getString(R.string.USER_TRANSACTION_LIST_CANCEL_FAILED_TITLE), message)
    }

    /**
     * After a cancel, the info view is shown and the pay, change-method and cancel buttons are all
     * disabled, with the cancel text greyed out.
     */
    override fun successCancel() {
        visible(vCancelInfo)
        disable(btnPay, btnChangeMethod)

        disable(rightButton)
        rightButton.setTextColor(ContextCompat.getColor(this, R.color.neutral_400))
    }

    /**
     * Only the positive button reaches the presenter; the negative button's action is empty.
     */
    override fun showConfirmCancel() {
        BrasarenPopUp(this)
                .withImage(R.drawable.img_error)
                .withTitle(R.string.USER_TRANSACTION_LIST_CANCEL_POPUP_TITLE)
                .withDescription(R.string.USER_TRANSACTION_LIST_CANCEL_POPUP_DESC)
                .withPositiveButton(R.string.USER_TRANSACTION_LIST_CANCEL_BUTTON_POSITIVE) { presenter.onCancelConfirmed() }
                .withNegativeButton(R.string.USER_TRANSACTION_LIST_CANCEL_BUTTON_NEGATIVE) {  }
                .show()
    }

    // Returns to the mutual fund order list, clearing activities above it
    private fun navigateToTransactionMF() {
        openActivity(
                "main/portfolio/ORDER/MF",
                startOptions = StartOptions(true, null, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }
}
