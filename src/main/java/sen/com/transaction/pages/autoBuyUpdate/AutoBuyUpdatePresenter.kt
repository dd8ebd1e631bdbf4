/*
 * Drives the screen for editing an existing automatic mutual fund purchase. It checks each new
 * amount, detects whether the amount, frequency or start date differ from the stored order, and
 * submits the change. setupData must run before onReady, because data is lateinit and onReady
 * reads it. Every user event ends in validateChanges, which reads the current values back from the
 * view and turns the call-to-action on or off. The amountError flag set by onDepositAmountUpdated
 * carries the last amount check into that decision. On submit, the stored model is copied with the
 * view's values and sent through the fund manager.
 */
package sen.com.transaction.pages.autoBuyUpdate

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.layout.platform.enums.DepositMoneyList
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.AutoBuyMutualFundUpdateModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.autoBuy.AutoBuyUpdateRequest
import sen.com.transaction.R
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class AutoBuyUpdatePresenter @Inject constructor(
    private val fundManager: FundManagerImpl
) : BasePresenter<AutoBuyUpdateView>() {
    /**
     * The order as it was received; the change checks compare against it, and the submitted model
     * is a copy of it.
     */
    lateinit var data: AutoBuyMutualFundUpdateModel
    /**
     * Result of the last amount check. It stays true until a later onDepositAmountUpdated clears
     * it, and while true it disables the call-to-action whatever else changed.
     */
    private var amountError = false

    internal var minAmount = 0.0
    private val ONE_TRILLION_RUPIAH = 1_000_000_000_000.0
    /**
     * Display strings of the preset amounts; a typed amount is matched against these through
     * toMoney to decide whether a preset stays selected.
     */
    internal var listPrefilledMoney: List<String> = mutableListOf()
    private val requestDateFormatter by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.US) }

    fun setupData(data: AutoBuyMutualFundUpdateModel) {
        this.data = data
        minAmount = data.minAmount
    }

    override fun onReady() {
        v.setupViews(data)
        setupPrefilledAmount()
    }
    private fun setupPrefilledAmount() {
        listPrefilledMoney = DepositMoneyList.formattedList()
        v.showListMoney(listPrefilledMoney)
        v.showMinimumAmount(minAmount)
    }

    /**
     * Example with minAmount 100000: 50000 is in range, so amountError becomes true and the
     * minimum error is shown. 0, or anything above one trillion, takes the first branch instead.
     */
    fun onDepositAmountUpdated(amount: Double) {
        /**
         * MINIMUM AMOUNT VALIDATION
         */
        if (!listPrefilledMoney.contains(amount.toMoney())) {
            // The preset chip is deselected when the typed amount's money text matches no preset.
            v.clearSelectedListMoney()
        }

        if (isAmountLegit(amount)) {
            v.errorInvalidDepositAmount()
            amountError = true
        } else {
            // Only a positive amount can fail the minimum check. The view gets both the flag and
            // the minimum, so it can also hide the error when the flag is false.
            amountError = isAmountAboveMinAmount(amount)
            v.showErrorMinimumAmount(
                amountError,
                minAmount
            )
        }

        validateChanges()
    }

    private fun isAmountLegit(amount: Double): Boolean {
        // Returns true when the amount is outside 1 to one trillion inclusive, so 0 or 0.5 gives
        // true.
        return !(amount in 1.0..ONE_TRILLION_RUPIAH)
    }

    private fun isAmountAboveMinAmount(amount: Double): Boolean {
        // True for a positive amount below the minimum; with minAmount 100000, 99999 gives true
        // while 0 and 100000 give false.
        val isError = amount < minAmount && amount > 0.0

        return isError
    }


    fun onListMoneyPrefilledSelected(position: Int) {
        // The position indexes DepositMoneyList.values(), so it relies on the shown list having
        // the enum's order; an out-of-range position throws.
        v.setDepositAmount(DepositMoneyList.values()[position].value)
    }

    fun onFrequencyChipSelected() {
        validateChanges()
    }

    fun onStartDateChanged() {
        validateChanges()
    }

    private fun checkIfTheAmountChanged(amount: Double): Boolean {
        // The amount counts as changed only if it differs from the stored one and also passes both
        // the range and the minimum checks, so an invalid new amount never enables the button on
        // its own.
        val amountChanged= amount != data.amount
        return amountChanged && !isAmountLegit(amount) && !isAmountAboveMinAmount(amount)
    }

    private fun checkIfThePeriodChanged(freq: String): Boolean {
        // The view reports frequency as text, so the stored Int is compared in its string form.
        return freq != data.detailAutoBuyModel.frequency.toString()
    }
    private fun checkIfTheStartDateChanged(startDate: Long): Boolean {
        return startDate != data.detailAutoBuyModel.startDateMillis
    }

    private fun validateChanges() {
        val isAmountChanged = checkIfTheAmountChanged(v.getAmount())
        val isTenorChanged = checkIfThePeriodChanged(v.getFrequency())
        val isStartDateChanged = checkIfTheStartDateChanged(v.getStartDate())

        // The button is enabled only when at least one field differs and the last amount check
        // passed.
        if ((!isAmountChanged && !isTenorChanged && !isStartDateChanged) || amountError) {
            v.disableCta()
        } else {
            v.enableCta()
        }

    }

    fun onUpdateAutoBuy() {
        v.showLoadingSubmit()
        subscribe {
            // The model is built before the request, so the same instance reaches the success
            // callback.
            val updatedData = createUpdatedAutoBuyModel()
            fundManager.updateMutualFundAutoOrder(constructAutoBuyUpdateRequest(updatedData))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.hideLoadingSubmit()
                    v.onUpdateAutoBuySucceed(updatedData)
                }, {
                    v.hideLoadingSubmit()
                    // The message falls back from the localized message to the unknown-error
                    // string, then to empty text.
                    v.onUpdateAutoBuyFailed(it.localizedMessage ?: getString(R.string.UNKNOWN_ERROR) ?: "")
                })
        }
    }

    private fun createUpdatedAutoBuyModel(): AutoBuyMutualFundUpdateModel {
        // The frequency text is parsed with toInt, which throws NumberFormatException for
        // non-numeric text; period and the other fields are kept from the stored model.
        return data.copy(
            amount = v.getAmount(),
            detailAutoBuyModel = data.detailAutoBuyModel.copy(
                frequency = v.getFrequency().toInt(),
                startDateMillis = v.getStartDate()
            )
        )
    }

    private fun constructAutoBuyUpdateRequest(newData: AutoBuyMutualFundUpdateModel): AutoBuyUpdateRequest {
        // The order id goes into the constructor, and the other fields are set afterwards.
        return AutoBuyUpdateRequest(newData.id).apply {
            fundId = newData.fundId
            amount = newData.amount
            paymentChannelCode = newData.paymentMethodCode
            frequency = newData.detailAutoBuyModel.frequency
            period = newData.detailAutoBuyModel.period
            // Only the day is sent, formatted yyyy-MM-dd in the US locale and the device's time
            // zone, so the time of day is dropped.
            startDate = requestDateFormatter.format(with(CustomDateUtils) { newData.detailAutoBuyModel.startDateMillis.getDate() })
        }
    }
}
