/*
 * Loads one order by its ID and moves a VAConfirmView through its states: payment details for a
 * waiting order, in progress, confirmed, canceled, or an error. The loaded order is kept in a
 * field that the click handlers later read to open the payment URL, copy the amount or transaction
 * ID, and open the payment-method page. setOrderID has to be called before onReady, which starts
 * the load. Cancelling takes two steps: onCancelClicked asks for confirmation, then
 * onCancelConfirmed calls the transaction manager.
 */
package sen.com.transaction.pages.vaConfirm

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.fund.manager.TransactionManager
import id.co.brasaren.core.fund.model.transaction.Order

import org.joda.time.DateTime

import javax.inject.Inject

class VAConfirmPresenter @Inject constructor(
    private val manager: TransactionManager,
    private val configManager: ConfigManager,
    private val analyticsManager: AnalyticsManager
): BasePresenter<VAConfirmView>() {

    /**
     * Stays null until a load succeeds, so the click handlers that read it do nothing or copy
     * defaults before then.
     */
    private var order: Order? = null
    private var orderID: String? = null
    /**
     * Worked values: a payment method of "12" gives true, while "5", "abc" or null all give false.
     */
    private var isVAMode:Boolean = false

    fun setOrderID(orderID: String?) {
        this.orderID = orderID
    }

    /**
     * The change-payment control's visibility comes from the saved config flag, shown before the
     * order request starts.
     */
    override fun onReady() {
        v.showChangePayment(configManager.getSavedConfig().isFasPayFlowEnabled)
        loadData()

    }

    private fun loadData() {
        // A null or empty ID, for example when setOrderID was never called, ends the screen with a
        // fatal error instead of sending a request.
        if (orderID.isNullOrEmpty()) {
            v.fatalError("Order ID required")
        } else {
            v.showLoadingOrder()
            subscribe {
                manager.getOrderById(orderID ?: "")
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({ o ->
                        order = o
                        // VA mode when the payment method code is above 10
                        isVAMode = !o.paymentMethod.isNullOrEmpty() && (o.paymentMethod?.toIntOrNull()
                            ?: 0) > 10
                        // Only an order that is still waiting for payment gets the full payment
                        // screen; every other status goes to the when below.
                        if (o.status == "WAITING_PAYMENT") {
                            v.setupVAMode(isVAMode)
                            v.successLoadOrder()
                            if (o.payment != null) {
                                // Reads through order, which at this point holds the same object
                                // as o.
                                v.showPaymentLimit(DateTime(order?.payment?.expirationTime).toString("dd MMMM yyyy HH:mm"))
                                v.showPaymentMethod(o.payment?.pgLogo ?: "", order?.payment?.pgName ?: "")
                                // Steps are separated by "|"; a missing text gives a single empty
                                // step, because splitting an empty string yields one element.
                                v.showHowToPay((o.payment?.howToPay ?: "").split("|"))
                            } else {
                                v.showManualMethod()
                            }
                            // Runs in both the gateway branch and the manual branch, so the VA
                            // number may be null here.
                            v.showVANumber(order?.payment?.trxId)
                            v.showFee(order?.payment?.feeAmt.orZero())
                            // Example: depositAmt 95000 and feeAmt 4000 give 99000. When
                            // depositAmt is null, totalAmount replaces it in the sum.
                            v.showTotalAmount(
                                (order?.payment?.depositAmt
                                    ?: order?.totalAmount.orZero()) + order?.payment?.feeAmt.orZero()
                            )
                            v.showTransactionDetails(o.deposit)
                        } else {
                            // Any status that is not listed, including a misspelled one, gives a
                            // fatal error.
                            when(o.status) {
                                "PROOF_UPLOADED",
                                "PAYMENT_ACCEPTED",
                                "IN_PROGRESS",
                                "FINAL_CHECKING" -> v.showPaymentInProgress()

                                "CONFIRMED" -> v.showPaymentConfirmed()

                                "CANCELED",
                                "REJECTED"       -> v.showPaymentCanceled()

                                else                        -> v.fatalError("Invalid Status")
                            }
                        }

                    }, {
                        // A load failure passes its localized message, or an empty string when
                        // there is none.
                        v.failedLoadOrder(it.localizedMessage ?: "")
                    })
            }
        }
    }

    fun onPayClick() {
        if (order == null) return

        // Nothing happens when the order has no redirect URL.
        if (!order?.payment?.redirectUrl.isNullOrEmpty()) {
            v.toPaymentURL(order?.payment?.redirectUrl ?: "")
        }
    }

    fun onChangeMethodClicked() {
        val o = order ?: return
        // Maps the order type to the type the payment page expects; an unrecognised type returns
        // without navigating.
        val type = when (o.type) {
            "userthemefund"       -> "THEME"
            "financialplan"   -> "PORTFOLIO"
            "financialguru"   -> "GURU"
            else                        -> return
        }

        // The fund ID is passed only when the deposit list has exactly one fund; otherwise it is
        // null.
        v.toSelectPaymentPage(orderID, type, o.totalAmount ?: 0.0, o.relatedId, o.deposit?.singleOrNull()?.id, o.paymentMethod)
    }

    fun onCopyClicked() {
        // Copies the same sum shown as the total, written with Double.toString, so 99000 is copied
        // as "99000.0".
        v.clipboard(((order?.payment?.depositAmt ?: order?.totalAmount.orZero()) + order?.payment?.feeAmt.orZero()).toString())
    }

    fun onCopyVAClicked() {
        if (order?.payment?.trxId.isNullOrEmpty()) return
        v.clipboard(order?.payment?.trxId ?: "")
    }

    /**
     * Only records analytics and asks for confirmation; the order is not cancelled until
     * onCancelConfirmed runs.
     */
    fun onCancelClicked() {
        analyticsManager.recordCleverTapEvent("transaction_cancel")
        analyticsManager.recordMixpanelEvent("transaction_cancelled", "transaction", "deposit")
        v.showConfirmCancel()
    }

    fun onCancelConfirmed() {
        // Needs only the order ID, not a loaded order.
        val id = orderID ?: return
        v.showFullLoading()
        subscribe {
            manager.cancelDeposit(id)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.hideFullLoading()
                    v.successCancel()
                }, { throwable ->
                    v.hideFullLoading()
                    // Loading is already hidden. A backend error shows its nonField_2 message, and
                    // any other error shows its localized message.
                    NetworkErrorHandler(throwable)
                        .whenBrasarenNetworkError { s, brasarenNetworkError ->
                            v.failedCancel(brasarenNetworkError.nonField_2)
                        }.whenOtherError {
                            v.failedCancel(it.localizedMessage ?: "")
                        }
                        .execute()
                })
        }
    }
}
