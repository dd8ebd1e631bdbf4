/*
 * Presenter for the instant deposit screen. The host must call setDepositAllowedStatus and
 * setRDNConfigData before onReady, because onReady reads both to show either the empty page or a
 * page filled from the config. validateDepositAmount and switchMaxAmount share isSwitchChecked,
 * isSwitchCheckedCount and isFirstTime. Together these decide when typing into the field turns off
 * the full-amount switch. submitRdnTransfer sends the amount, PIN and transfer type through
 * PaymentManager and reports the result to the view. The track methods build analytics events from
 * the current switch state and balance.
 */
package id.co.brasaren.coin.feature.payment.pages.depositInstant

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiahWithoutSpace
import id.co.brasaren.base.core.config.AppSettings
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.CoinShareAnalyticsManager
import id.co.brasaren.core.payment.manager.PaymentManager
import id.co.brasaren.core.payment.model.coinDeposit.CoinDepositRDNConfig

import javax.inject.Inject

class CoinPaymentCoinDepositInstantPresenter @Inject
constructor(
    private val manager: PaymentManager,
    private val analyticsManager: AnalyticsManager,
    private val coinShareAnalyticsManager: CoinShareAnalyticsManager,
    private val appSettings: AppSettings
) : BasePresenter<CoinPaymentCoinDepositInstantView>() {

    private var source: String? = null
    // Defaults to false, so onReady shows the empty page unless setDepositAllowedStatus(true) ran
    // first.
    private var isDepositInstantAllowed: Boolean = false
    // While this is null, processRDNConfigData turns every limit into 0.0 through orZero and the
    // transfer type into an empty string.
    private var rdnConfigData: CoinDepositRDNConfig? = null

    var rdnBalance: Double = 0.0
    var depositFee: Double = 0.0
    var maximumDeposit: Double = 0.0
    var minimumDeposit: Double = 0.0
    // This is the balance minus the fee, floored at zero. It is the upper bound used both for
    // validation and for the full-amount switch.
    var maximumDepositAvailable: Double = 0.0
    var transferType: String = ""

    var isSwitchChecked: Boolean = false // check current fullamount state
    // switchMaxAmount sets this to 2, and each validateDepositAmount call lowers it by one. The
    // count keeps falling below zero, so the reset in validateDepositAmount fires only while it is
    // exactly 1.
    var isSwitchCheckedCount: Int = 0 // check count state switch pressed
    var isFirstTime = true // validate on switch until the input has been focused

    override fun onReady() {
        super.onReady()

        if (isDepositInstantAllowed) {
            getV().showLoading()
            processRDNConfigData()
        } else {
            getV().showEmptyPage()
        }
    }

    /***
     * Process RDN config data and setup the page
     * */
    private fun processRDNConfigData() {

        // Any field missing from the config becomes 0.0. A missing maximum is therefore 0, not the
        // -1 "no limit" value, so any positive amount fails the maximum check.
        rdnBalance = rdnConfigData?.cashAvailable.orZero()
        depositFee = rdnConfigData?.coinRdnDepositFee.orZero()
        minimumDeposit = rdnConfigData?.coinRdnDepositMin.orZero()
        maximumDeposit = rdnConfigData?.coinRdnDepositMax.orZero()
        transferType = rdnConfigData?.transferType.orEmpty()

        // Example: cashAvailable 100000 and fee 5000 give 95000 available to deposit.
        maximumDepositAvailable = rdnBalance - depositFee

        // This floor applies when the fee exceeds the balance. For example, balance 3000 and fee
        // 5000 would give -2000, so the value is set to 0.0.
        if (maximumDepositAvailable < 0) {
            maximumDepositAvailable = 0.0
        }

        getV().setupPage(
            maximumBalance = maximumDepositAvailable.toRupiahWithoutSpace(),
            rdnConfigData = rdnConfigData
        )

        // The view is told about operating hours only when the config carries a non-null value.
        rdnConfigData?.isOperatingHour?.let {
            getV().isOperatingHour(it)
        }
    }

    /**
     * Amount deposit validation
     * - When isValidate is true, validate conditions of deposit input
     * - Otherwise show the amount as empty
     * */
    fun validateDepositAmount(
        amount: Double,
        isValidate: Boolean? = true,
        isEdittextFocus: Boolean
    ) {

        // Reset the switch when the input is typed after the switch was pressed once
        if (isSwitchChecked && isEdittextFocus && isSwitchCheckedCount == 1) {
            isSwitchChecked = false
            getV().resetSwitch()
        }

        // number input has been focused
        if (isEdittextFocus) isFirstTime = false

        // A null isValidate is handled like false, so the field is shown as empty.
        if (isValidate == true) {

            // The checks are independent, so one amount can trigger several showAmountError calls.
            // For example, with min 10000, available 5000 and max -1, an amount of 8000 fails both
            // the minimum and the available check. showAmountValid is called only when no check
            // failed.
            var error = false

            if (amount < minimumDeposit) {
                getV().showAmountError("Minimal deposit adalah ${minimumDeposit.toRupiahWithoutSpace()}")
                error = true
            }

            if (amount > maximumDepositAvailable) {
                getV().showAmountError("Nominal deposit melebihi jumlah maksimal deposit seluruhnya.")
                error = true
            }

            // -1 means no maximum deposit limit
            if (maximumDeposit != -1.0 && amount > maximumDeposit) {
                getV().showAmountError("Nominal melebihi maksimal deposit.")
                error = true
            }

            if (!error) {
                getV().showAmountValid()
            }
        } else {
            getV().showAmountEmpty()
        }

        // decrease switch count on every validation
        isSwitchCheckedCount -= 1
    }

    /**
     * Set max amount to edittext deposit
     * Has reset to null when unchecked
     * */
    fun switchMaxAmount(isChecked: Boolean) {
        // Turning the switch on arms the count at 2 and fills the field with the available
        // maximum. If the input was never focused, it validates right away, which leaves the count
        // at 1.
        if (isChecked) {
            isSwitchChecked = true
            isSwitchCheckedCount = 2
            getV().setFullAmount(fullAmount = maximumDepositAvailable)

            if (isFirstTime) validateDepositAmount(maximumDepositAvailable, isEdittextFocus = false)
        } else {
            isSwitchChecked = false
            isSwitchCheckedCount = 0
            getV().setFullAmount(null)

            // Before the first focus, switching off calls validation with isValidate false, so the
            // field shows the empty state and the passed amount is ignored.
            if (isFirstTime) validateDepositAmount(maximumDepositAvailable, false, false)
        }

        // This runs after the switch state is updated, so toggle_status reports the new position.
        trackDepositMaxSwitch()
    }

    fun setSources(src: String?) {
        source = src
    }

    fun setDepositAllowedStatus(isAllowed: Boolean) {
        isDepositInstantAllowed = isAllowed
    }

    fun setRDNConfigData(rdnConfigData: CoinDepositRDNConfig) {
        this.rdnConfigData = rdnConfigData
    }

    /**
     * Perform submit to backend service
     * Params amount and pin will be used.
     * */
    fun submitRdnTransfer(amount: Double, pin: String) {
        // The PIN attempt is tracked before the request is made, whatever its outcome.
        getV().showLoading()
        trackPinDeposit()

        subscribe {
            // transferType comes from the config and is an empty string when the config had none.
            manager.submitRdnTransfer(amount, pin, transferType)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    getV().showSuccessDepositTransfer(it)
                }, {
                    trackDepositFailed(amount)
                    // Falls back to a fixed message when the error has no localized message.
                    getV().showFailedDepositTransfer(
                        it.localizedMessage ?: "Ada yang salah, cobalah beberapa saat lagi."
                    )
                })
        }
    }

    // have_RDN and is_office_hour are always sent as true here, whatever the config says.
    // RDN_balance is truncated to an Int by toInt.
    fun trackInfoTooltipSelected() {
        analyticsManager.recordMixpanelEvent(
            eventName = "click_tooltip_instant_deposit",
            eventProperties = mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Deposit Page",
                "toggle_status" to (if (isSwitchChecked) "Active" else "Deactive"),
                "have_RDN" to true,
                "RDN_balance" to rdnBalance.toInt(),
                "is_office_hour" to true
            )
        )
    }

    private fun trackDepositMaxSwitch() {
        analyticsManager.recordMixpanelEvent(
            eventName = "click_toggle",
            eventProperties = mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Deposit Page",
                "toggle_status" to (if (isSwitchChecked) "Active" else "Deactive"),
                "have_RDN" to true,
                "RDN_balance" to rdnBalance.toInt(),
                "is_office_hour" to true
            )
        )
    }

    fun trackDepositButtonClicked(depositAmount: Double) {
        analyticsManager.recordMixpanelEvent(
            eventName = "click_send_deposit",
            eventProperties = mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Deposit Page",
                "toggle_status" to (if (isSwitchChecked) "Active" else "Deactive"),
                "amount_deposit" to depositAmount.toInt(),
                "have_RDN" to true,
                "RDN_balance" to rdnBalance.toInt(),
                "is_office_hour" to true
            )
        )
    }

    fun trackDepositConfirmationButtonClicked(depositAmount: Double) {
        analyticsManager.recordMixpanelEvent(
            eventName = "click_confirm_deposit",
            eventProperties = mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Deposit Page",
                "toggle_status" to (if (isSwitchChecked) "Active" else "Deactive"),
                "amount_deposit" to depositAmount.toInt(),
                "have_RDN" to true,
                "RDN_balance" to rdnBalance.toInt(),
                "is_office_hour" to true
            )
        )

        // The bank name comes from the config, or an empty string when the config is null.
        analyticsManager.recordCleverTapEvent(
            eventName = "click_instant_deposit",
            key = "Bank",
            value = rdnConfigData?.bankNameRDN.orEmpty()
        )

        // The share-analytics event is sent only when the app is not the coin app; the same rule
        // applies in trackDepositFailed.
        if (!appSettings.isCoinApp()) {
            coinShareAnalyticsManager.sendClickCryptoConfirmInstantDeposit()
        }
    }

    private fun trackPinDeposit() {
        analyticsManager.recordMixpanelEvent(
            eventName = "input_pin",
            eventProperties = mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Deposit Page",
                "have_RDN" to true,
                "is_office_hour" to true
            )
        )
    }

    // Only failures are tracked by this presenter; the success path sends no result event.
    private fun trackDepositFailed(amount: Double) {
        analyticsManager.recordMixpanelEvent(
            eventName = "view_deposit_result",
            eventProperties = mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Deposit Page",
                "result" to "failed",
                "amount_deposit" to amount.toInt(),
                "have_RDN" to true,
                "is_office_hour" to true
            )
        )

        if (!appSettings.isCoinApp()) {
            coinShareAnalyticsManager.sendViewKriptoInstantDepositResult(success = false)
        }
    }

}
