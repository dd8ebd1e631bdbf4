/*
 * Handles text edits in the take-profit price picker: touch edits derive the take-profit
 * percentage from the typed price and the presenter's price, put it in the take-profit percentage
 * picker, pass percentage and price to the presenter and notify the listener.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase

import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2
import id.co.brasaren.coin.feature.transaction.R
import kotlin.jvm.functions.Function3

internal class TakeProfitPriceTextChanged(
    private val picker: NumberDoublePickerV2,
    private val fragment: CoinTransactionTradingTakeProfitStopLossBaseFragment
) : Function3<Double, Boolean, String, Unit> {
    override fun invoke(value: Double, isTouch: Boolean, textValue: String) {
        // Clearing happens before the touch check, so non-touch changes also reset the error shown
        // on this picker.
        picker.setErrorState(false)
        if (isTouch) {
            // The percentage is computed from the typed value before onTakeProfitPriceUpdated
            // stores it.
            val newPercentage = fragment.calculationPresenter.calculateTakeProfitPercentageByPrice(value, fragment.presenter.price)
            fragment.view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPercentage)
                .setValue(newPercentage, false)
            fragment.presenter.onTakeProfitPriceUpdated(newPercentage, value)
            fragment.view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPercentage)
                .setValue(newPercentage, false)
            fragment.onTransactionTradingTakeProfitStopLossListener?.onTPSLChanged()
        }
    }
}
