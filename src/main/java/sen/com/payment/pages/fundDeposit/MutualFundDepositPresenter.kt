/*
 * Drives a deposit screen for a themed mutual fund bundle. The host first sets the fund id, bundle
 * id, minimum amount, type and theme name. onReady then shows preset amounts, loads fund details
 * and, if no channel is set yet, picks a default payment channel. Changes to the amount, the
 * channel or the auto-buy switch each rerun validate, which sends error states and an overall
 * valid flag to the view. Confirming a deposit first fetches the KYC summary. Only a verified or
 * error status goes on to doThemeDeposit, which either passes an auto-buy confirmation model to
 * the view or submits the deposit through the payment manager.
 */
package sen.com.payment.pages.fundDeposit

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.android.objects.ErrorBrasaren
import id.co.brasaren.base.layout.platform.enums.DepositMoneyList
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.AutoBuyMutualFundConfirmationModel
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.DetailAutoBuyModel
import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel
import id.co.brasaren.base.layout.platform.utils.getAvailableCash
import id.co.brasaren.base.layout.platform.utils.isAvailableCashSufficient
import id.co.brasaren.base.layout.platform.utils.isValid
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.education.manager.FAQManager
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.manager.TransactionManager
import id.co.brasaren.core.fund.model.fund.InvestManager
import id.co.brasaren.core.fund.model.payment.PaymentType
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.KYCSummary
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.payment.manager.PaymentManager
import java.util.Locale
import javax.inject.Inject
import sen.com.payment.R
import sen.com.payment.mappers.toListOfPaymentChannelModel
import sen.com.payment.utils.PaymentChannelHelper

/**
 * Mutable fields hold the screen state that validation, submission and the analytics calls all
 * read, so the setters need to run before onReady.
 */
class MutualFundDepositPresenter @Inject constructor(
        private val manager: FundManagerImpl,
        private val transactionManager: TransactionManager,
        private val paymentManager: PaymentManager,
        private val analyticsManager: AnalyticsManager,
        private val faqManager: FAQManager,
        private val kycManager: KYCManager
) :
        BasePresenter<MutualFundDepositView>() {

    companion object {
        /**
         * Upper bound for a deposit, checked twice in validate.
         */
        private const val ONE_TRILLION_RUPIAH = 1_000_000_000_000.toDouble()
    }

    /**
     * When set and the view's auto-buy switch is on, confirming builds an auto-buy model instead
     * of submitting a deposit directly.
     */
    var autoBuy: DetailAutoBuyModel? = null

    var depositAmount: Double = 0.0
    /**
     * Stays null until setFundID gets a positive id, and doThemeDeposit refuses to continue while
     * it is null.
     */
    var fundId: Int? = null
    var promoCode: String? = null
    var remind = false

    // For Fund
    internal var fundBundleId: Int = 0
    /**
     * Raised to at least 10000 by setMinAmount, and compared with depositAmount in validate.
     */
    internal var minAmount: Double = 0.toDouble()
    internal var paymentChannel: PaymentChannelModel? = null
    internal var themeName: String? = null
    internal var fundType: String = ""
    /**
     * Titles of DepositMoneyList in enum order, so a position from the view indexes the same enum
     * in onListMoneySelected.
     */
    var listMoney: List<String> = mutableListOf()

    override fun onReady() {
        listMoney = DepositMoneyList.values().map { item -> item.title }

        showData()
        loadFundData()
        // A channel that is already chosen is kept instead of being replaced by the default
        // channel.
        if (paymentChannel == null) loadPaymentChannel()
    }

    fun setFundID(fundID: Int) {
        // Zero or negative ids are ignored, so any earlier id is kept.
        if (fundID > 0) this.fundId = fundID
    }

    fun setFundBundleID(fundBundleID: Int) {
        this.fundBundleId = fundBundleID
    }

    fun setMinAmount(minAmount: Double) {
        // Clamps the value up to 10000, so 5000 is stored as 10000 and 25000 stays 25000.
        this.minAmount = if (minAmount < 10000.toDouble()) 10000.toDouble() else minAmount
    }

    fun setFundType(type: String?) {
        if (type != null) this.fundType = type
    }

    fun setThemeName(themeName: String?) {
        this.themeName = themeName
    }

    private fun loadFundData() {
        // A bundle id of zero means no bundle, so neither the analytics event nor the fetch
        // happens.
        if (fundBundleId == 0) return

        analyticsManager.recordCleverTapEvent("theme_details", "themeFundID", fundId!!)

        subscribe {
            v.showLoadingFundData()
            manager.getThemeFundById(themeFundID = fundBundleId)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({ fund ->
                        val fundName: String = fund.fund[0].name
                        val fundType: String = fund.fund[0].type
                        val investManager: InvestManager? = fund.fund[0].manager

                        v.successLoadFundData(
                                themeName = fundName,
                                fundType = fundType,
                                imageName = investManager?.image,
                                isPocketPlus = fund.fund[0].isPocketPlus,
                                minimumAmount = fund.fund[0].minimumAmount.toDouble().orZero()
                        )
                    }, { throwable ->
                        v.failedLoadFundData(throwable = throwable)
                    })
        }
    }

    private fun showData() {
        v.showListMoney(listMoney = listMoney)
    }

    private fun loadPaymentChannel() {
        v.showLoadingData()

        subscribe {
            transactionManager.getPaymentChannels(PaymentType.THEME, fundId)
                    .mapNetworkErrors()
                    .mapDefaultThreading()
                    .subscribe({ channel ->
                        val availableChannel =
                                PaymentChannelHelper.getDefaultChannel(channel.channels.toListOfPaymentChannelModel())
                        // If the helper finds no default channel, nothing is selected and validate
                        // is not run from here.
                        availableChannel?.let { this.onPaymentMethodSelected(channel = it) }
                        v.successLoadData()
                    }, { throwable ->
                        v.failedLoadData(throwable = throwable)
                    })
        }
    }

    fun onListMoneySelected(pos: Int) {
        // A position of -1 means the preset was deselected, which resets the amount to zero.
        depositAmount = if (pos == -1) {
            0.toDouble()
        } else {
            DepositMoneyList.values()[pos].value
        }

        v.showDepositAmount(depositAmount)
    }

    fun onPromoCodeUpdated(code: String) {
        this.promoCode = code
    }

    fun onDepositClicked() {
        onDepositConfirmed()
    }

    fun onDepositConfirmed() {
        this.checkUser()
        analyticsManager.recordCleverTapEvent("All_deposit_creation",
                mapOf(Pair("fund_name", themeName ?: ""))
        )
        analyticsManager.recordMixpanelEvent(
                "click_buy_mf_confirm",
                "payment method",
                paymentChannel?.pgName ?: ""
        )
    }

    fun onDepositAmountUpdated(amount: Double) {
        depositAmount = amount
        // Compares the amount formatted by toMoney with the preset titles, so a typed amount that
        // matches no preset clears the preset selection.
        if (listMoney.contains(element = amount.toMoney()).not()) {
            v.clearSelectedListMoney()
        }
        this.validate()
    }

    private fun checkUser() {
        subscribe {
            kycManager.getKYCSummary()
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({ kycSummary ->
                        handleRegularStatus(kycSummary)
                    }, { throwable ->
                        v.failedLoadData(throwable = throwable)
                    })
        }
    }

    private fun handleRegularStatus(kycSummary: KYCSummary) {
        // VERIFIED and ERROR both continue to the deposit, and any status not listed here is shown
        // as rejected.
        when (kycSummary.mfKYCStatusType) {
            KYCStatusType.VERIFIED, KYCStatusType.ERROR -> {
                this.doThemeDeposit()
            }
            KYCStatusType.VERIFYING -> v.showKYCVerifying()
            KYCStatusType.REJECTED -> v.showRejectedKYC()
            KYCStatusType.IN_ACTIVE -> v.showMustKYC()
            else -> v.showRejectedKYC()
        }
    }

    private fun doThemeDeposit() {
        // Blocks the deposit with a fatal error before any analytics event is recorded.
        if (fundId == null) {
            v.fatalError("Fund ID dibutuhkan")
            return
        }
        recordDepositCreate()

        // The auto-buy path only builds a model for the view and makes no payment call here. Both
        // paths expect paymentChannel and its pgCode to be non-null.
        if (v.isAutoBuySwitchEnabled() && autoBuy != null) {
            val detailModel = AutoBuyMutualFundConfirmationModel(
                    fundId = fundId!!,
                    fundName = themeName ?: "",
                    amount = depositAmount,
                    paymentMethodCode = paymentChannel!!.pgCode!!,
                    detailAutoBuyModel = autoBuy!!,
                    bottomNote = v.getBottomNote()
            )
            v.submitAutoBuy(autoBuyMutualFundConfirmationModel = detailModel)
        } else {
            v.showSubmittingDeposit()
            subscribe {
                paymentManager.submitThemeDeposit(
                        amount = depositAmount,
                        fundBundleID = fundBundleId,
                        fundID = fundId!!,
                        paymentChannelCode = paymentChannel!!.pgCode!!,
                        remind = remind,
                        promoCode = if (promoCode.isNullOrEmpty()) null else promoCode
                )
                        .mapDefaultThreading()
                        .subscribe({ payment ->
                            recordAFPurchase()
                            // Analytics run only after a successful submit, with the AppsFlyer
                            // purchase recorded before the view is told.
                            v.successSubmitDeposit(
                                    transactionID = payment.data!!.id,
                                    fundType = fundType.lowercase(Locale.getDefault()),
                                    promoCodeApplied = promoCode.isNullOrEmpty().not(),
                                    cashBackAmount = payment.data?.cashBackAmount.orZero(),
                                    orderID = payment.data?.orderID,
                                    paymentMethod = paymentChannel!!.pgCode!!
                            )
                            cleverTapRecord()
                        }, { e: Throwable ->
                            this.handleDepositError(e)
                        })
            }
        }
    }

    private fun cleverTapRecord() {
        val pgcode = paymentChannel?.pgCode ?: ""
        analyticsManager.recordCleverTapEvent(
                "order_create",
                mapOf(Pair("type", "THEME"), Pair("id", fundBundleId), Pair("channel", pgcode))
        )
    }

    private fun recordDepositCreate() {
        analyticsManager.recordCleverTapEvent(
                "themebase_deposit_create",
                "amount",
                depositAmount
        )
    }

    private fun recordAFPurchase() {
        analyticsManager.recordAppFlyerEvent("af_purchase", mapOf(Pair("Amount", depositAmount)))
    }

    private fun handleDepositError(error: Throwable) {
        NetworkErrorHandler(error)
                .whenBrasarenNetworkError { _: Int, err: ErrorBrasaren ->
                    val nonFields = err.nonField.orEmpty()
                    val kycErrors = err.kyc.orEmpty()
                    val amountErrors = err.amount.orEmpty()
                    // A promo code error takes priority and is shown on its own. Otherwise the
                    // non-field, KYC and amount messages are joined one per line, and the result
                    // is empty if all three lists are empty.
                    if (!err.promoCodeError.isNullOrEmpty()) {
                        v.showErrorPromoCode(message = err.promoCodeError ?: "")
                    } else {
                        v.failedSubmitDeposit(
                                message = (nonFields + kycErrors + amountErrors).joinToString("\n")
                        )
                    }
                }
                .whenOtherError {
                    // Falls back to "Error" when the throwable has no localized message.
                    v.failedSubmitDeposit(it.localizedMessage ?: "Error")
                }
                .execute()
    }

    fun onPaymentMethodClicked() {
        v.toSelectPaymentPage(preSelectPaymentMethod = paymentChannel, fundId = fundId)
    }

    fun onPaymentMethodSelected(channel: PaymentChannelModel) {
        this.paymentChannel = channel
        v.updatePaymentMethod(paymentChannelModel = channel)
        // Selecting a channel revalidates the form, because the cash check and the rules for
        // channel 812 depend on the channel.
        validate()
    }

    fun onAutoBuySwitchChange() {
        validate()
    }

    private fun validate() {
        var isValid: Boolean
        val minimalDepositValue = 10000

        // Amounts outside zero to one trillion report an invalid amount, and the final combination
        // below still fails them on the range check.
        if (!(0 <= depositAmount && depositAmount <= ONE_TRILLION_RUPIAH)) {
            v.errorInvalidDepositAmount()
            isValid = true
        } else {
            // For channel code 812, amounts above 200000 must be whole multiples of 10000. For
            // example, 250000 passes, while 255000 leaves 5000 and shows the multiple error.
            if (paymentChannel?.pgCode == "812") {
                // Below the minimum, the minimum error is shown, and the minimum check in the
                // final combination makes the result invalid.
                isValid = if (depositAmount < minAmount) {
                    v.showErrorMinimumAmount(true, minAmount)
                    true
                } else if (depositAmount > 200_000) {
                    val isMultipleValue = depositAmount % minimalDepositValue == 0.0
                    v.showErrorValidMultipleValue(!isMultipleValue)
                    isMultipleValue
                } else {
                    v.showErrorMinimumAmount(false, minAmount)
                    true
                }
            } else {
                // For other channels, the minimum error is shown only for positive amounts below
                // the minimum, so an empty amount of zero shows no error.
                v.showErrorMinimumAmount(
                        (depositAmount < minAmount && depositAmount > 0),
                        minAmount
                )
                isValid = true
            }
        }

        // With auto-buy on, no cash check is done, and a missing channel also counts as
        // sufficient.
        val isCashSufficient =
                if (v.isAutoBuySwitchEnabled()) true else paymentChannel?.isAvailableCashSufficient(
                        depositAmount
                ) ?: true

        // The view's flag is true only when every check holds. For example, with minAmount 10000
        // and a valid channel with enough cash, 9000 fails and 50000 passes.
        isValid =
                isValid && paymentChannel.isValid && depositAmount >= minAmount && depositAmount <= ONE_TRILLION_RUPIAH && isCashSufficient

        v.showAvailableCashSufficient(
                isCashSufficient,
                paymentChannelName = paymentChannel?.pgName
        )

        paymentChannel?.getAvailableCash()
        v.updateValidation(isValid = isValid)
    }

    fun onPromoCodeFailedConfirmed() {
        // Drops the rejected promo code and reruns the whole KYC and deposit flow without it.
        this.promoCode = null
        v.clearPromoCode()
        this.checkUser()
    }

    fun onBottomNoteAutoBuyClosed() {
        subscribe {
            // The result is not observed, so a failed save goes unreported.
            manager.saveAutoBuyBottomNoteState(true)
                    .mapDefaultThreading()
                    .subscribe()
        }
    }

    fun onFirstTimeGuidanceStateAutoBuyShown() {
        subscribe {
            manager.saveAutoBuyFirstTimeGuidanceState(true)
                    .mapDefaultThreading()
                    .subscribe()
        }
    }

    fun onCheckFirstTimeGuidanceStateAutoBuy() {
        subscribe {
            manager.getAutoBuyFirstTimeGuidanceState()
                    .mapDefaultThreading()
                    .subscribe({ shown ->
                        if (shown.not()) {
                            v.showAutoBuyFirstTimeGuidance()
                        }
                    }, {
                        v.showAutoBuyFirstTimeGuidance()
                    })
        }
    }

    fun onLearnMoreClicked() {
        subscribe {
            // Only the first FAQ entry returned for the auto-buy title is opened, and an empty
            // result opens nothing.
            faqManager.getFAQList(getString(R.string.AUTO_BUY_FAQ_TITLE))
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({ res ->
                        if (res.isNotEmpty()) {
                            v.onOpenFAQPage(faqItem = res[0])
                        }
                    }, { error ->
                        v.onMessage(message = error.localizedMessage)
                    })
        }
    }
}
