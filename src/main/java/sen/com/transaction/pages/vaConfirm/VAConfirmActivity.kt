/*
 * Shows the confirmation screen for a pending VA order and acts as the passive view for
 * VAConfirmPresenter. initView wires the views and click handlers to presenter methods and passes
 * on the order ID from the "ORDER_ID" extra. onResume then calls presenter.onReady, which drives
 * the callbacks: showLoadingOrder first, then successLoadOrder or failedLoadOrder, and the show*
 * methods that fill each section. Back presses, error alerts and the retry path all end in
 * navigateToTransactionMF or another onReady call. Cancelling goes through showConfirmCancel, then
 * successCancel or failedCancel.
 */
package sen.com.transaction.pages.vaConfirm

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.copyToClipboard
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.adapters.BulletStringAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.fund.Fund

import javax.inject.Inject

import kotlinx.android.synthetic.main.a_va_confirm.*

import sen.com.transaction.R
import sen.com.transaction.di.TransactionActivity
import sen.com.transaction.di.TransactionComponent
import sen.com.transaction.fragments.guidePayment.PaymentGuideFragment
import sen.com.transaction.pages.paymentList.PaymentListBOSFragment

class VAConfirmActivity : TransactionActivity(), VAConfirmView {
    @Inject
    lateinit var presenter: VAConfirmPresenter

    /**
     * Holds the funds passed to showTransactionDetails; only showLoadingOrder clears it.
     */
    private val adapter = VAConfirmAdapter()
    private val howToAdapter = BulletStringAdapter()

    override fun injectComponent(component: TransactionComponent) {
        component.inject(this)
    }

    override fun showToolbar(): Boolean = true

    override fun contentView(): Int = R.layout.a_va_confirm
    override fun toolbarColor(): Int = R.color.toolbar_color_light
    override fun toolbarElevation(): Int? = 4
    override fun tintColor(): Int = R.color.text

    override fun initView() {
        setTitle(R.string.VA_CONFIRM_TITLE)

        // The lifecycle is given to the presenter before the view is attached, so the presenter is
        // bound to this activity before it can call back.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        sectionDetails.toggledView = vContentDetails
        sectionHowToPay.toggledView = vHowToPay

        // getStringExtra returns null when the extra is missing, and that null is passed on
        // unchanged.
        presenter.setOrderID(intent.getStringExtra("ORDER_ID"))

        // With nested scrolling off, the outer scroll view does the scrolling instead of each list
        // scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(rvList, false)
        ViewCompat.setNestedScrollingEnabled(rvHowToPay, false)
        ViewCompat.setNestedScrollingEnabled(nsv, false)

        // Both flags are off, so payment steps show as plain lines with no bullet marks.
        howToAdapter.isBullet = false
        howToAdapter.showBullet = false

        sectionDisclaimer.toggledView = tvDisclaimer

        setupRecyclerView(rvList, adapter, false)
        setupRecyclerView(rvHowToPay, howToAdapter)

        btnPay.onClick { presenter.onPayClick() }
        btnChangeMethod.onClick { presenter.onChangeMethodClicked() }

        // Tapping either the copy button or the amount text copies the amount; the VA pair below
        // works the same way for the number.
        onClick(btnCopy, tvDepositAmount) { presenter.onCopyClicked() }
        onClick(btnCopyVA, tvVANumber) { presenter.onCopyVAClicked() }

        showRightButton(R.string.DEPOSIT_CANCEL_TRANSACTION_BUTTON,
                R.color.bluePrimary) {
            presenter.onCancelClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, so the order is reloaded after
        // coming back from a payment page or web view.
        presenter.onReady()
    }

    override fun showManualMethod() {
    }

    override fun showChangePayment(show: Boolean) {
        ViewUtils.visibleOrGone(show, btnChangeMethod)
    }

    /**
     * Lists are cleared and buttons disabled here, so a reload does not duplicate rows and nothing
     * can be pressed until successLoadOrder enables them.
     */
    override fun showLoadingOrder() {
        gone(vPayLimit, tvPayLimitTitle)
        disable(btnChangeMethod, btnPay)

        adapter.clear()
        howToAdapter.clear()

        showFullLoading()
    }

    override fun successLoadOrder() {
        enable(btnChangeMethod, btnPay)

        hideFullLoading()
    }

    /**
     * The alert offers Back, which goes to the order list, or Try again, which reruns
     * presenter.onReady.
     */
    override fun failedLoadOrder(message: String) {
        hideFullLoading()

        alert(null, message, true,
                getString(R.string.BACK),
                getString(R.string.TRY_AGAIN),
                this::navigateToTransactionMF, presenter::onReady)
    }

    override fun showPaymentInProgress() {
        showError(getString(R.string.VA_CONFIRM_ERROR_PAYMENT_IN_PROGRESS))
    }

    override fun showPaymentConfirmed() {
        showError(getString(R.string.VA_CONFIRM_ERROR_PAYMENT_CONFIRMED))
    }

    override fun showPaymentCanceled() {
        showError(getString(R.string.VA_CONFIRM_ERROR_PAYMENT_CANCELED))
    }

    /**
     * Gives a single Back action for the final order states, so the user leaves this screen for
     * the order list.
     */
    private fun showError(message: String) {
        hideFullLoading()

        alert(null, message, true, null,
                getString(R.string.BACK),
                null, {
            navigateToTransactionMF()
        })
    }

    /**
     * A null or empty ID hides both the number and its label; for example "" hides them, while
     * "8808123" shows them.
     */
    override fun showVANumber(transactionID: String?) {
        ViewUtils.visibleOrGone(transactionID.isNullOrEmpty().not(),
                tvVANumber, tvVANumberLabel)

        tvVANumber.text = transactionID
    }

    /**
     * When vaMode is false, a PaymentGuideFragment is loaded into flGuides; when it is true, the
     * step list filled by showHowToPay is shown.
     */
    override fun setupVAMode(vaMode: Boolean) {
        if (vaMode.not()) {
            visible(flGuides)
            gone(rvHowToPay)

            loadFragment(PaymentGuideFragment(), R.id.flGuides)
        } else {
            gone(flGuides)
            visible(rvHowToPay)
        }
    }

    override fun showPaymentMethod(logo: String, name: String) {
        ivPaymentMethod.loadFull(logo)
        tvPaymentMethod.text = name
    }

    override fun showHowToPay(steps: List<String>) {
        howToAdapter.clear()
        howToAdapter.addItems(steps)
    }

    override fun showPaymentLimit(date: String) {
        visible(vPayLimit, tvPayLimitTitle)

        // The date is placed in the header string, and then only that date substring gets the text
        // color.
        val text = getString(R.string.VA_CONFIRM_SECTION_HEADER_EXPIRED_DATE, date)
        tvPayLimit.text = text.colorText(date, ContextCompat.getColor(this, R.color.text))
    }

    /**
     * Fee 2500.0 shows as toRupiah text in the normal text color; a fee of 0 or less shows the
     * free-fee string in green.
     */
    override fun showFee(fee: Double) {
        visible(vFee)

        tvFee.text =
                if (fee > 0)
                    fee.toRupiah()
                else
                    getString(R.string.VA_CONFIRM_SECTION_PAYMENT_DETAILS_FREE_FEE)

        tvFee.setTextColor(
                ContextCompat.getColor(this,
                        if (fee > 0)
                            R.color.text
                        else
                            R.color.greenPrimary))

    }

    /**
     * The same total goes in two places; tvDepositAmount is also the tap target for copying the
     * amount.
     */
    override fun showTotalAmount(amount: Double) {
        tvTotalAmount.text = amount.toRupiah()
        tvDepositAmount.text = amount.toRupiah()
    }

    /**
     * Items are appended without clearing, so duplicates are avoided only by showLoadingOrder
     * having cleared the adapter.
     */
    override fun showTransactionDetails(deposit: List<Fund>) {
        adapter.addItems(deposit)
        adapter.notifyDataSetChanged()
    }

    override fun toPaymentURL(url: String) {
        openActivity(
                "web_view",
                Bundle().apply { putString("URL", url) }
        )
    }

    /**
     * A non-null relatedId sets both fundBundleID and planID; null IDs leave the fragment's own
     * values. Choosing a channel finishes this activity.
     */
    override fun toSelectPaymentPage(orderID: String?, type: String, amount: Double
                                     , relatedId: Int?, fundID: Int?, pgCode: String?) {
        PaymentListBOSFragment().apply {
            this.orderID = orderID
            this.type = type
            this.amount = amount
            relatedId?.let {
                fundBundleID = it
                planID = it
            }
            fundID?.let {
                this.fundID = it
            }
            this.selectedChannelCode = pgCode

            onPaymentSelected = {
                finish()
            }
        }.show(supportFragmentManager, "PAYMENT_CHANNEL")
    }

    override fun clipboard(text: String) {
        copyToClipboard(text)
        onMessage(R.string.COPIED)
    }

    /**
     * Back always goes to the order list rather than to the previous screen.
     */
    override fun onBackPressed() {
        navigateToTransactionMF()
    }

    override fun failedCancel(message: String) {
        alert(getString(R.string.USER_TRANSACTION_LIST_CANCEL_FAILED_TITLE), message)
    }

    /**
     * After a cancel, the pay, change and cancel controls are all disabled, and the cancel button
     * is greyed so the order cannot be acted on again.
     */
    override fun successCancel() {
        visible(vCancelInfo)

        disable(btnPay, btnChangeMethod)
        getRightButton().apply {
            this@VAConfirmActivity.disable(this)
            setTextColor(ContextCompat.getColor(this@VAConfirmActivity
                    , R.color.neutral_400))
        }
    }

    /**
     * Only the positive button reaches the presenter; the negative button's empty handler just
     * closes the pop-up.
     */
    override fun showConfirmCancel() {
        BrasarenPopUp(this)
                .withImage(R.drawable.img_error)
                .withTitle(R.string.USER_TRANSACTION_LIST_CANCEL_POPUP_TITLE)
                .withDescription(R.string.USER_TRANSACTION_LIST_CANCEL_POPUP_DESC)
                .withPositiveButton(R.string.USER_TRANSACTION_LIST_CANCEL_BUTTON_POSITIVE) {
                    presenter.onCancelConfirmed()
                }
                .withNegativeButton(R.string.USER_TRANSACTION_LIST_CANCEL_BUTTON_NEGATIVE) { }
                .show()
    }

    // Opens the mutual fund order list, clearing the activities above it
    private fun navigateToTransactionMF() {
        // Used by back presses, error alerts and the load-failure Back option.
        openActivity("main/portfolio/ORDER/MF", startOptions = StartOptions(true, null,
                Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
