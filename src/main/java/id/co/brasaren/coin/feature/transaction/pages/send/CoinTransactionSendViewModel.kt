/*
 * Drives the coin send (withdraw) screen: onReady loads withdraw details, the saved
 * confirmation-checkbox state and the coin config, and the view then forwards each input change
 * here. Each change updates private fields, may re-request the tax calculation, and reruns
 * validation, which pushes error texts and the submit-button state back to the view. Submitting
 * snapshots the fields into a CoinWithdrawData, optionally shows a confirmation sheet, then routes
 * through OTP and/or PIN verification according to coinConfig before buildWithdrawRequest sends
 * the body. Analytics events are recorded along the way, and the referrer field ties the final
 * success or failure event to whether the confirmation sheet was shown.
 */
package id.co.brasaren.coin.feature.transaction.pages.send

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.isGreaterThan
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.manager.CoinCustodyManager
import id.co.brasaren.core.coin.manager.CoinSettingManager
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.model.CoinConfig
import id.co.brasaren.core.coin.model.CoinPopupInfoText
import id.co.brasaren.core.coin.model.CoinUserState
import id.co.brasaren.core.coin.model.CoinUserStateBody
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawBody
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawData
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawDetails
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawNetwork
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawResponse
import id.co.brasaren.core.config.manager.ConfigManager

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

class CoinTransactionSendViewModel : BaseViewModel<CoinTransactionSendView>() {

    companion object {
        /**
         * Both codes mean sending is halted; checkErrorCode and checkErrorCodeSubmit treat them
         * identically and only show the server's popup when the response carries one.
         */
        private const val ERROR_CODE_TRANSFER_HALT_1 = "EC0008018"
        private const val ERROR_CODE_TRANSFER_HALT_2 = "EC0008019"
    }

    @Inject
    lateinit var coinCustodyManager: CoinCustodyManager
    @Inject
    lateinit var coinTradingManager: CoinTradingManager
    @Inject
    lateinit var coinSettingManager: CoinSettingManager
    @Inject
    lateinit var configManager: ConfigManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    /**
     * Stays null until setAssetId; every later use falls back to an empty string.
     */
    private var assetId: String? = null
    /**
     * Snapshot built in onBtnSubmitClicked; submitWithdraw does nothing while it is null.
     */
    private var data: CoinWithdrawData? = null
    private var withdrawDetails: CoinWithdrawDetails? = null
    /**
     * Stays null until onNetworkSelected finds a match, and validateForm keeps submit disabled
     * while it is null.
     */
    private var selectedNetwork: CoinWithdrawNetwork? = null
    /**
     * Null until getCoinConfig succeeds; onWithdrawConfirmed refuses to submit while it is.
     */
    private var coinConfig: CoinConfig? = null
    private var address = ""
    private var label: String? = null
    private var amount: Double = 0.0
    /**
     * Mirrors amount on each onWithdrawAmountChanged call and is the quantity sent; grandTotal
     * instead holds the net quantity returned by the tax calculation.
     */
    private var total: Double = 0.0
    private var fee: Double = 0.0
    private var tax: Double = 0.0
    private var taxInIdr: Double = 0.0
    private var grandTotal: Double = 0.0
    private var note: String? = null
    private var minWithdraw = 0.0
    private var saveAddress = false
    private var noteValid = false
    /**
     * Defaults to true, so the confirmation sheet is shown unless the saved user state says the
     * checkbox was ticked.
     */
    private var showConfirm = true
    /**
     * False while a tax calculation is pending or has failed; submit stays disabled until a
     * successful response sets it.
     */
    private var vatLoaded = false
    /**
     * Incremented for each tax request so that only the latest response is applied.
     */
    private var taxRequestId = 0
    private var fromAddressBook = false
    private var maxWithdraw = false
    private var source: String? = null
    /**
     * Becomes "crypto_send_confirmation" once the confirmation sheet is tracked, and is then sent
     * with the submit result event.
     */
    private var referrer = "crypto_send"
    fun getWithdrawDetails(): CoinWithdrawDetails? {
        return withdrawDetails
    }

    fun getMinWithdraw(): Double {
        return minWithdraw
    }

    val decimalPoint: Int
        get() = withdrawDetails?.decimalPoint.orDefault(9)

    fun setAssetId(assetId: String) {
        this.assetId = assetId
    }

    /**
     * A null source leaves the previous value untouched.
     */
    fun setSource(source: String?) = source?.let {
        this.source = source
    }

    fun getAssetId(): String {
        return assetId ?: ""
    }

    override fun onReady() {
        // These run independently, so details, confirmation state and config may arrive in any
        // order.
        loadData()
        onTrackingLoadScreen()
        getCoinUserConfirmationState()
        getCoinConfig()
    }

    private fun loadData() {
        v.showLoadingData()
        subscribe {
            coinCustodyManager.getCoinUserWithdrawDetails(assetId ?: "")
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // A halt code with a popup makes checkErrorCode show the popup and return
                    // false, so the details are not stored; otherwise a non-null result is kept
                    // and its minimum withdraw becomes the floor used by validateAmount.
                    if (checkErrorCode(it)) {
                        it.result?.let { data ->
                            withdrawDetails = data
                            minWithdraw = data.getMinWithdraw().orZero()
                            v.successLoadData(withdrawDetails)
                        }
                    }
                }, {
                    // An HTTP error body is parsed as the same response type so that a halt popup
                    // or the server message can be shown; a body that cannot be parsed falls back
                    // to a generic failure.
                    if (it is HttpException) {
                        val errorJsonString = it.response()?.errorBody()?.string()
                        val errorResponseType =
                            object : TypeToken<BaseResponse<CoinWithdrawDetails>>() {}.type
                        val errorResponse: BaseResponse<CoinWithdrawDetails>? =
                            try {
                                Gson().fromJson(errorJsonString, errorResponseType)
                            } catch (ex: Exception) {
                                null
                            }
                        // When checkErrorCode returns false it has already shown the halt popup,
                        // so neither branch fires again.
                        if (errorResponse != null && checkErrorCode(errorResponse)) {
                            v.failedLoadData(CoinPopupInfoText(null, errorResponse.errMessage))
                        } else if (errorResponse == null) {
                            v.failedLoadData(null)
                        }
                    } else {
                        // Any other throwable gets the generic failure.
                        v.failedLoadData(null)
                    }
                })
        }
    }

    private fun checkErrorCode(coinWithdrawDetailsResponse: BaseResponse<CoinWithdrawDetails>): Boolean {
        when (coinWithdrawDetailsResponse.errCode) {
            // Returns false only when the code matches and a popup exists; a halt code without a
            // popup is treated as a normal response.
            ERROR_CODE_TRANSFER_HALT_1, ERROR_CODE_TRANSFER_HALT_2 -> {
                coinWithdrawDetailsResponse.result?.popupInfoText?.let { popupInfoText ->
                    v.failedLoadData(popupInfoText)
                    return false
                }
            }
        }
        return true
    }

    internal fun checkErrorCodeSubmit(coinWithdrawResponse: BaseResponse<CoinWithdrawResponse>): Boolean {
        when (coinWithdrawResponse.errCode) {
            ERROR_CODE_TRANSFER_HALT_1, ERROR_CODE_TRANSFER_HALT_2 -> {
                // Also records the failure event, so callers must not track the failure again
                // after a false return.
                coinWithdrawResponse.result?.popupInfoText?.let { popup ->
                    v.failedSubmitWithdraw(popup)
                    onTrackingSubmitWithdrawResponse(false)
                    return false
                }
            }
        }
        return true
    }

    private fun getCoinUserConfirmationState() {
        subscribe {
            // A stored value of "true" means the user opted out of confirmation, hence showConfirm
            // is its negation; a failed request keeps the default true.
            coinTradingManager.getCoinUserState("WITHDRAW_CONFIRMATION_CHECK_BOX")
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ state ->
                    showConfirm = !state.value.toBoolean()
                }, { })
        }
    }

    private fun getCoinConfig() {
        subscribe {
            // Failures are swallowed; onWithdrawConfirmed requests the config again when it finds
            // coinConfig still null.
            coinSettingManager.getCoinConfig()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ config ->
                    coinConfig = config
                }, { })
        }
    }

    private fun updateCoinUserConfirmationState() {
        // Saving "true" here is what makes later getCoinUserConfirmationState calls skip the
        // confirmation sheet.
        val body = CoinUserStateBody(
            listOf(
                CoinUserState(
                    stateName = "WITHDRAW_CONFIRMATION_CHECK_BOX",
                    value = "true"
                )
            )
        )
        subscribe {
            coinTradingManager.saveCoinUserState(body)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ }, { })
        }
    }

    private fun submitWithdraw(pin: String, otpVerified: Boolean) {
        data?.let { data ->
            val body = buildWithdrawRequest(data, pin)
            v.showLoadingSubmitWithdraw()
            subscribe {
                // otpVerified selects the OTP submit endpoint; the PIN travels in the body either
                // way and is empty when PIN is disabled.
                val submit = when {
                    otpVerified -> coinCustodyManager.submitCoinWithdrawWithOtp(body)
                    else -> coinCustodyManager.submitCoinWithdraw(body)
                }
                submit.mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        if (checkErrorCodeSubmit(it)) {
                            onTrackingSubmitWithdrawResponse(true)
                            it.result?.let { result ->
                                v.successSubmitWithdraw(result)
                            }
                        }
                    }, {
                        if (it is HttpException) {
                            val errorJsonString = it.response()?.errorBody()?.string()
                            val errorResponseType =
                                object : TypeToken<BaseResponse<CoinWithdrawResponse>>() {}.type
                            val errorResponse: BaseResponse<CoinWithdrawResponse>? =
                                try {
                                    Gson().fromJson(errorJsonString, errorResponseType)
                                } catch (ex: Exception) {
                                    null
                                }
                            // As in loadData, a false from checkErrorCodeSubmit means the popup
                            // and failure event were already handled.
                            if (errorResponse != null && checkErrorCodeSubmit(errorResponse)) {
                                onTrackingSubmitWithdrawResponse(false)
                                v.failedSubmitWithdraw(CoinPopupInfoText(null, errorResponse.errMessage))
                            } else if (errorResponse == null) {
                                onTrackingSubmitWithdrawResponse(false)
                                v.failedSubmitWithdraw(null)
                            }
                        } else {
                            onTrackingSubmitWithdrawResponse(false)
                            v.failedSubmitWithdraw(null)
                        }
                        // Every error, whatever its type, is also logged through Timber, tagged
                        // with LogWrapper.TAG when one is set.
                        val logMessage = cleanPercentageToEscapeFormatter(null)
                        if (LogWrapper.hasSetTag()) {
                            Timber.tag(with(LogWrapper) { LogWrapper.TAG }).e(it, logMessage)
                        } else {
                            Timber.e(it, logMessage)
                        }
                    })
            }

            // Runs right after the submit is subscribed, without waiting for its result, so the
            // preference is saved even if the withdraw then fails.
            if (data.quickWithdraw) {
                updateCoinUserConfirmationState()
            }
        }
    }

    fun onNetworkSelected(network: PopUpMenu) {
        // Looks up the network by the popup item's id; when nothing matches, selectedNetwork
        // becomes null and validateForm shows the network error.
        selectedNetwork = withdrawDetails?.getNetworkList(network.id)
        // Inside apply, unqualified names resolve on the network first, which is why the view
        // model's own members are qualified here.
        selectedNetwork?.apply {
            assetId = this@CoinTransactionSendViewModel.assetId ?: ""
            this@CoinTransactionSendViewModel.minWithdraw = minWithdraw
            // A new network means a new fee and tax, so the calculation is requested again.
            calculateGrandTotal()
            v.showNetworkError(null)
        }
        validateForm()
    }

    fun onWithdrawAmountChanged(amount: Double?) {
        // A null amount is ignored and the previous amount is kept.
        amount?.let {
            this.amount = it
            total = it
            // The rupiah estimate is market price times amount, e.g. 0.5 at 1,000,000 gives
            // 500,000; it is zero before the details load.
            v.updateEstimation(withdrawDetails?.marketPrice.orZero() * amount)

            calculateGrandTotal()
            // validateName runs here because the label requirement depends on the amount's rupiah
            // value.
            validateName()
            validateAmount()
            validateForm()
        }
    }

    fun onAddressChanged(address: String) {
        this.address = address
        validateForm()
    }

    fun onAddressLabelChanged(label: String) {
        this.label = label
        validateForm()
    }

    fun onNoteChanged(note: String) {
        this.note = note
        // validateNote ends with validateForm, so the button state refreshes as well.
        validateNote()
    }

    fun onCheckBoxSaveAddressChanged(checked: Boolean) {
        saveAddress = checked
        validateForm()
    }

    fun onBtnSubmitClicked() {
        onTrackingSubmitWithdraw(saveAddress, maxWithdraw)
        val data = CoinWithdrawData(
            assetId ?: "",
            withdrawDetails?.logo ?: "",
            address,
            label,
            selectedNetwork?.name ?: "",
            selectedNetwork?.id.orZero(),
            total,
            fee,
            tax,
            taxInIdr,
            grandTotal,
            note
        )
        this@CoinTransactionSendViewModel.data = data
        // When the user has opted out of confirmation, the sheet is skipped and verification
        // starts at once.
        if (!showConfirm) {
            onWithdrawConfirmed(data)
        } else {
            onTrackingWithdrawConfirmation(data)
            v.showConfirmationBottomSheet(data)
        }
    }

    fun onWithdrawConfirmed(data: CoinWithdrawData) {
        // Whatever the caller passes replaces the snapshot, and that copy is what submitWithdraw
        // sends.
        this.data = data
        // OTP comes first. When PIN is also enabled, onOTPConfirmedOrCreated then launches PIN,
        // and the submit goes out as (pin, true). Until coinConfig loads, nothing is submitted and
        // the config is requested again.
        if (coinConfig == null) {
            getCoinConfig()
            v.failedSubmitWithdraw(null)
        } else if (coinConfig?.sendAndReceive?.isOtpEnabled == true) {
            v.launchVerifyOTP()
        } else if (coinConfig?.sendAndReceive?.isPinEnabled == true) {
            v.launchVerifyPIN()
        } else {
            submitWithdraw("", false)
        }
    }

    fun onPINConfirmedOrCreated(pin: String) {
        // With only PIN enabled this is reached straight from onWithdrawConfirmed and submits
        // without OTP.
        if (coinConfig?.sendAndReceive?.isOtpEnabled == true) {
            submitWithdraw(pin, true)
        } else {
            submitWithdraw(pin, false)
        }
    }

    fun onOTPConfirmedOrCreated() {
        if (coinConfig?.sendAndReceive?.isPinEnabled == true) {
            v.launchVerifyPIN()
        } else {
            submitWithdraw("", true)
        }
    }

    fun onAddressBookSelected(address: String?, label: String?) {
        // An address book entry counts as already saved, so saving is turned off and validateForm
        // waives the label check.
        fromAddressBook = true
        saveAddress = false
        // Null arguments keep the current values, but the view still receives the raw arguments.
        address?.let {
            this.address = it
        }
        label?.let {
            this.label = it
        }
        v.updateAddress(address, label, fromAddressBook)
        validateForm()
    }

    fun onWithdrawMaxClicked() {
        maxWithdraw = true
        // Takes the full available balance but only updates the view; this method itself leaves
        // total, the tax calculation and validation untouched.
        amount = withdrawDetails?.availableBalance.orZero()
        v.updateWithdrawAmount(amount)
    }

    fun onAddressBookClicked() {
        v.launchAddressBook(selectedNetwork?.id, selectedNetwork?.name)
    }

    fun onQRAddressScanned(address: String) {
        this.address = address
        // A scan does not reset fromAddressBook, so a previously chosen book entry still waives
        // the label check.
        v.updateAddress(address, fromAddressBook = fromAddressBook)
        validateForm()
    }

    /**
     * Collects every failing rule rather than stopping at the first, shows them all and returns
     * them so validateForm can test for emptiness.
     */
    private fun validateAmount(): ArrayList<String> {
        val errors = ArrayList<String>()
        // For example, minWithdraw 0.01 and amount 0.005 add the minimum error.
        if (amount < minWithdraw) {
            errors.add(
                getString(
                    R.string.COIN_WITHDRAW_COIN_AMOUNT_MIN_WITHDRAW_ERROR_MSG,
                    minWithdraw.toString(),
                    assetId ?: ""
                ).toString()
            )
        }
        withdrawDetails?.let { networkDetails ->
            val maxWithdraw = networkDetails.withdrawalLimit
            // The message shows the limit converted to rupiah at market price; e.g. limit 2 at
            // price 500,000,000 with amount 3 shows 1,000,000,000.
            if (maxWithdraw.isGreaterThan(0.0) && amount > maxWithdraw) {
                val priceMaxWithdraw = maxWithdraw * networkDetails.marketPrice.orZero()
                errors.add(
                    getString(
                        R.string.COIN_WITHDRAW_COIN_AMOUNT_MAX_WITHDRAW_ERROR_MSG,
                        priceMaxWithdraw.toRupiah()
                    ).toString()
                )
            }
        }
        withdrawDetails?.let {
            if (amount.isGreaterThan(it.availableBalance)) {
                errors.add(getString(R.string.COIN_WITHDRAW_COIN_AMOUNT_EXCEED_LIMIT_WITHDRAW_ERROR_MSG).toString())
            }
        }
        v.showAmountError(errors)
        return errors
    }

    fun validateAddress(): String? {
        // Before the details load nothing is checked and null is returned.
        var message: String? = null
        withdrawDetails?.let {
            when {
                address.isEmpty() -> {
                    message = getString(R.string.COIN_WITHDRAW_COIN_ADDRESS_IS_EMPTY_ERROR_MSG)
                }
                address.length < it.validation.minAddressLength -> {
                    message = getString(R.string.COIN_WITHDRAW_COIN_ADDRESS_ERROR_MSG, it.validation.minAddressLength)
                }
            }
        }
        v.showAddressError(message)
        return message
    }

    fun validateName(): String? {
        var message: String? = null
        // Saving a new address needs a non-blank label to store it under.
        if (saveAddress && label.isNullOrBlank()) {
            message = getString(R.string.COIN_WITHDRAW_COIN_ADDRESS_NAME_ERROR_TO_SAVE_MSG)
        }
        // A large enough withdrawal requires a label regardless of the save-address choice
        withdrawDetails?.let { networkDetails ->
            networkDetails.validation?.minDestinationLabelRequired?.toDouble()?.let { minDestinationLabelRequired ->
                val total = amount * networkDetails.marketPrice.orZero()
                // Example: threshold 10,000,000, price 250,000 and amount 40 give 10,000,000,
                // which meets the threshold, so a label is needed.
                if (total >= minDestinationLabelRequired) {
                    if (label.isNullOrBlank() || label.isNullOrBlank()) {
                        message = getString(R.string.COIN_WITHDRAW_COIN_ADDRESS_NAME_ERROR_MSG, minDestinationLabelRequired.toRupiah())
                    }
                }
            }
        }
        v.showAddressNameError(message)
        return message
    }

    fun validateNote() {
        var message: String? = null
        // Without details, noteValid keeps its last value, which starts false, so submit stays
        // disabled.
        withdrawDetails?.let {
            val noteLength = note?.length.orZero()
            when {
                // A note is required and must fit maxNoteLength; either failure clears noteValid.
                noteLength > it.validation.maxNoteLength -> {
                    message = getString(R.string.COIN_WITHDRAW_COIN_NOTE_ERROR_MSG, it.validation.maxNoteLength)
                    noteValid = false
                }
                noteLength == 0 -> {
                    message = getString(R.string.COIN_WITHDRAW_COIN_NOTE_REQUIRED_ERROR_MSG)
                    noteValid = false
                }
                else -> {
                    noteValid = true
                }
            }
        }
        v.showNoteError(message)
        validateForm()
    }

    private fun validateForm() {
        if (selectedNetwork == null) {
            v.showNetworkError(getString(R.string.COIN_WITHDRAW_COIN_NETWORK_ERROR_MSG))
        }

        val isHasFinishedVatCalculation = vatLoaded
        // && short-circuits, so once a validator fails the later ones are not run and their error
        // texts on the view are not refreshed.
        v.updateSubmitButton(validateAmount().isEmpty()
                && validateAddress().isNullOrEmpty()
                && (validateName().isNullOrEmpty() || fromAddressBook)
                && selectedNetwork != null
                && isHasFinishedVatCalculation
                && (if (!fromAddressBook && saveAddress) {
            (!label.isNullOrBlank() || !label.isNullOrBlank())
        } else true)
                && noteValid)
    }

    private fun calculateGrandTotal() {
        // Without a network no request is made and vatLoaded keeps its value.
        selectedNetwork?.let {
            vatLoaded = false
            // Example: two quick amount changes yield ids 1 and 2; if response 1 arrives after id
            // 2 was issued it is dropped, so stale fees never overwrite newer ones.
            val requestId = ++taxRequestId
            observe {
                coinCustodyManager.getCoinWithdrawTaxCalculation(
                    amount,
                    assetId ?: "",
                    selectedNetwork?.id.orZero()
                ).observe(getLifecycle()) taxObserver@{ response ->
                    if (requestId != taxRequestId) return@taxObserver
                    when (response.status) {
                        // The view and the fields are updated together so that what is shown
                        // matches what onBtnSubmitClicked sends.
                        Status.SUCCESS -> response.data?.let { tax ->
                            v.updateNetwork(tax.networkFee.orZero())
                            v.updateTax(tax.totalTax.orZero())
                            v.updateEstimationTaxInIdr(tax.totalTaxInIdr.orZero())
                            v.updateTotalAmount(tax.netQuantity.orZero())

                            this.fee = tax.networkFee.orZero()
                            this.tax = tax.totalTax.orZero()
                            this.taxInIdr = tax.totalTaxInIdr.orZero()
                            this.grandTotal = tax.netQuantity.orZero()

                            vatLoaded = true
                            validateForm()
                        }
                        Status.ERROR -> {
                            vatLoaded = false
                            validateForm()
                        }
                        // Loading and error both block submit until a success arrives.
                        Status.LOADING -> {
                            vatLoaded = false
                            validateForm()
                        }
                    }
                }
            }
        }
    }

    /**
     * Also clears the address-book flag, so the label and save-address rules apply again;
     * validateName refreshes the label error, but the button state is not recomputed here.
     */
    fun clearAddress() {
        address = ""
        label = null
        fromAddressBook = false
        validateName()
        v.updateAddress(address, label, fromAddressBook)
    }

    /** Start of Tracking functions **/
    private fun onTrackingLoadScreen() {
        val eventName = "crypto_send"
        val properties = listOf(
            "referrer" to (source ?: ""),
            "coin" to (assetId ?: "")
        )

        analyticsManager.recordMixpanelEvent(eventName, *properties.toTypedArray())
    }

    /**
     * Called on every submit click, before the confirmation choice, so these events fire even if
     * no submit follows.
     */
    private fun onTrackingSubmitWithdraw(saveAddress: Boolean, maxWithdraw: Boolean) {
        // save address
        if (saveAddress) {
            val eventName = "crypto_send_save_address"
            val properties = listOf(
                "coin" to (assetId ?: "")
            )

            analyticsManager.recordMixpanelEvent(eventName, *properties.toTypedArray())
        }

        // maxWithdraw
        if (maxWithdraw) {
            val eventName = "crypto_send_all"
            val properties = listOf(
                "coin" to (assetId ?: "")
            )

            analyticsManager.recordMixpanelEvent(eventName, *properties.toTypedArray())
        }
    }

    private fun onTrackingWithdrawConfirmation(coinWithdrawData: CoinWithdrawData) {
        referrer = "crypto_send_confirmation"
        val eventName = "crypto_send_confirmation"
        val properties = listOf(
            "referrer" to "crypto_send",
            "coin" to (assetId ?: "")
        )
        analyticsManager.recordMixpanelEvent(eventName, *properties.toTypedArray())

        // The extra event uses the same quickWithdraw flag that makes submitWithdraw save the
        // skip-confirmation state.
        if (coinWithdrawData.quickWithdraw) {
            val eventName = "crypto_send_confirmation_checkbox"
            val properties = listOf(
                "coin" to (assetId ?: "")
            )
            analyticsManager.recordMixpanelEvent(eventName, *properties.toTypedArray())
        }
    }

    internal fun onTrackingSubmitWithdrawResponse(isSuccess: Boolean) {
        val eventName = if (isSuccess) "crypto_send_success" else "crypto_send_fail"
        val properties = listOf(
            "referrer" to referrer,
            "coin" to (assetId ?: "")
        )
        analyticsManager.recordMixpanelEvent(eventName, *properties.toTypedArray())
    }

    /** End of Tracking functions **/

    private fun buildWithdrawRequest(data: CoinWithdrawData, pin: String): CoinWithdrawBody {
        val body = CoinWithdrawBody(
            data.assetId,
            data.networkId,
            data.address,
            data.total,
            data.note,
            data.label,
            pin
        )
        // For address book entries, saveToAddressBook is left at the body's default.
        if (!fromAddressBook) {
            body.saveToAddressBook = saveAddress
        }
        return body
    }
}
