/*
 * Drives a payment-channel screen: callers store order details through the setters, then onReady
 * validates them and loads the channels for the payment type, preselecting one. The view reports
 * the user's pick through onPaymentChannelSelected, and onProcessClicked submits a deposit to the
 * endpoint matching the type. Each request runs inside subscribe with default threading and
 * network error mapping. Results go back to the view, and each successful deposit also records an
 * "order_create" analytics event. All setters must run before onReady, since validation and
 * requests read the stored fields.
 */
package sen.com.transaction.pages.paymentList

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.android.objects.ErrorBrasaren
import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.fund.manager.TransactionManager
import id.co.brasaren.core.fund.model.payment.PaymentType
import id.co.brasaren.core.fund.model.payment.ResponsePaymentChannel
import id.co.brasaren.core.payment.manager.PaymentManager
import id.co.brasaren.core.payment.model.DataTransaction
import id.co.brasaren.core.payment.model.ResponsePayment
import javax.inject.Inject
import sen.com.transaction.mappers.toListOfPaymentChannelModel

class PaymentListPresenter @Inject constructor(
    private val manager: PaymentManager,
    private val transactionManager: TransactionManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<PaymentListView>() {

    /**
     * type stays null until setType gets a valid enum name; channel holds the current selection,
     * set either by preselection or by the user.
     */
    private var type: PaymentType? = null
    private var channel: PaymentChannelModel? = null

    private var amount = 0.0
    private var channelCode: String? = null
    /**
     * Int.MIN_VALUE marks an ID that was never set, so onReady's "<= 0" checks reject it as well
     * as zero or negative IDs.
     */
    private var fundID = Int.MIN_VALUE
    private var fundBundleID = Int.MIN_VALUE
    private var planID = Int.MIN_VALUE
    private var remind = false
    private var promoCode: String? = null
    private var orderID: String? = null

    fun setOrderID(orderID: String?) {
        this.orderID = orderID
    }

    /**
     * Null or empty input and any name that is not a PaymentType constant both leave type null,
     * which onReady then reports as "Invalid Type" instead of throwing here.
     */
    fun setType(type: String?) {
        this.type = if (type.isNullOrEmpty()) {
            null
        } else {
            try {
                PaymentType.valueOf(type)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    fun setRemind(remind: Boolean) {
        this.remind = remind
    }

    fun setAmount(amount: Double) {
        this.amount = amount
    }

    fun setPromoCode(promoCode: String?) {
        this.promoCode = promoCode
    }

    fun setFundID(fundID: Int) {
        this.fundID = fundID
    }

    fun setFundBundleID(fundBundleID: Int) {
        this.fundBundleID = fundBundleID
    }

    fun setPlanID(planID: Int) {
        this.planID = planID
    }

    fun setChannelCode(channelCode: String?) {
        this.channelCode = channelCode
    }

    /**
     * Checks run in order and stop at the first failure with a fatal error, so loading starts only
     * with a known type, a positive amount and the IDs that type needs: fund and bundle IDs for
     * THEME, plan ID for PORTFOLIO and GURU.
     */
    override fun onReady() {
        if (type == null) {
            v.fatalError("Invalid Type")
            return
        }

        if (amount <= 0.0) {
            v.fatalError("Invalid Amount")
            return
        }

        if (type == PaymentType.THEME && fundID <= 0) {
            v.fatalError("Invalid Theme Data - Fund ID")
            return
        }

        if (type == PaymentType.THEME && fundBundleID <= 0) {
            v.fatalError("Invalid Theme Data - Fund Bundle ID")
            return
        }

        if (type == PaymentType.PORTFOLIO && planID <= 0) {
            v.fatalError("Invalid Auto Invest Data")
            return
        }

        if (type == PaymentType.GURU && planID <= 0) {
            v.fatalError("Invalid Guru Data")
            return
        }

        loadPaymentList()
    }

    private fun loadPaymentList() {
        v.showLoadingPaymentList()

        // fundID is sent for every type, so non-theme requests carry Int.MIN_VALUE unless a fund
        // ID was set.
        subscribe {
            transactionManager
                .getPaymentChannels(type, fundID)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { response: ResponsePaymentChannel ->
                        val rawChannels = response.channels

                        // Preselect the channel matching channelCode, otherwise the first active one
                        val index = rawChannels.indexOfFirst {
                            // Example: with channels [A INACTIVE, B ACTIVE], channelCode "A" picks
                            // index 0 even though A is inactive; a null or unmatched code picks 1;
                            // with no match and no active channel the index is -1.
                            !channelCode.isNullOrEmpty() && it.pgCode == channelCode
                        }.takeIf { it >= 0 } ?: rawChannels.indexOfFirst {
                            it.status == "ACTIVE"
                        }

                        val channels: List<PaymentChannelModel> =
                            rawChannels.toListOfPaymentChannelModel()

                        // The index is found on the raw list but used on the mapped list and sent
                        // to the view, so both lists must line up entry for entry; -1 gives a null
                        // channel.
                        channel = channels.getOrNull(index)

                        // channelCode is overwritten with the preselected code, or null when
                        // nothing is preselected.
                        channelCode = channel?.pgCode

                        v.successLoadPaymentList(channels, index)
                    },
                    { throwable: Throwable ->
                        v.failedLoadPaymentList(throwable.localizedMessage.orEmpty())
                    }
                )
        }
    }

    fun onPaymentChannelSelected(item: PaymentChannelModel) {
        channel = item
    }

    /**
     * Submitting needs a selected channel; the else branch is reached only when type is not one of
     * the three handled values.
     */
    fun onProcessClicked() {
        if (channel == null) {
            v.showErrorUnselectedPayment()
            return
        }

        when (type) {
            PaymentType.THEME -> doThemePayment()
            PaymentType.PORTFOLIO -> doPortfolioPayment()
            PaymentType.GURU -> doGuruPayment()
            else -> v.onMessage("Invalid type $type")
        }
    }

    /**
     * The response data is cast to one DataTransaction, so the view gets a single-item id list,
     * holding "" when data or its id is missing.
     */
    private fun doGuruPayment() {
        v.showSubmittingDeposit()
        subscribe {
            manager
                .submitGuruDeposit(amount, planID, channel?.pgCode ?: "", remind, promoCode, orderID)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { reps: ResponsePayment<*> ->
                        val data = reps.data as DataTransaction?
                        v.successSubmitDeposit(
                            "GURU",
                            listOf(data?.id ?: ""),
                            data?.orderID,
                            promoCode.isNullOrEmpty().not(),
                            channel
                        )
                        // Analytics is recorded only after the view was told of success, with
                        // planID as the event id.
                        cleverTapRecord("GURU", planID)
                    },
                    { throwable: Throwable ->
                        handleDepositError(throwable)
                    }
                )
        }
    }

    /**
     * Portfolio responses carry a list of transactions: every id goes to the view, and the order
     * ID comes from the first entry, null when the list is empty or missing.
     */
    private fun doPortfolioPayment() {
        v.showSubmittingDeposit()
        subscribe {
            manager
                .submitPortfolioDeposit(amount, planID, channel?.pgCode ?: "", remind, promoCode, orderID)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { reps: ResponsePayment<*> ->
                        @Suppress("UNCHECKED_CAST")
                        val data = reps.data as List<DataTransaction>?
                        val orderID = data?.firstOrNull()?.orderID
                        v.successSubmitDeposit(
                            "PORTFOLIO",
                            data.orEmpty().map { it.id },
                            orderID,
                            promoCode.isNullOrEmpty().not(),
                            channel
                        )
                        cleverTapRecord("PORTFOLIO", planID)
                    },
                    { throwable: Throwable ->
                        handleDepositError(throwable)
                    }
                )
        }
    }

    /**
     * Theme deposits send both fundBundleID and fundID; the channel code falls back to "" when no
     * channel is set.
     */
    private fun doThemePayment() {
        v.showSubmittingDeposit()
        subscribe {
            manager
                .submitThemeDeposit(
                    amount, fundBundleID, fundID,
                    channel?.pgCode ?: "", remind, promoCode, orderID
                )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { reps: ResponsePayment<*> ->
                        val data = reps.data as DataTransaction?
                        v.successSubmitDeposit(
                            "THEME",
                            listOf(data?.id ?: ""),
                            data?.orderID,
                            promoCode.isNullOrEmpty().not(),
                            channel
                        )
                        // The theme event uses fundBundleID, not fundID, as its id.
                        cleverTapRecord("THEME", fundBundleID)
                    },
                    { throwable: Throwable ->
                        handleDepositError(throwable)
                    }
                )
        }
    }

    /**
     * The event map holds the payment type label, the given numeric id and the selected channel's
     * code, "" when none is selected.
     */
    private fun cleverTapRecord(type: String, id: Int) {
        val mapEvents = mapOf(
            Pair("type", type),
            Pair("id", id),
            Pair("channel", channel?.pgCode ?: "")
        )
        analyticsManager.recordCleverTapEvent(
            "order_create",
            mapEvents
        )
    }

    /**
     * An ErrorBrasaren shows its nonField messages one per line. A missing list gives an empty
     * message. Any other error shows its localized message, or "" when there is none.
     */
    private fun handleDepositError(throwable: Throwable) {
        NetworkErrorHandler(throwable)
            .whenBrasarenNetworkError { _: Int, error: ErrorBrasaren ->
                v.failedSubmitDeposit(error.nonField_2)
            }
            .whenOtherError {
                v.failedSubmitDeposit(it.localizedMessage.orEmpty())
            }
            .execute()
    }

}
