/*
 * Handles text edits in the stop-loss percentage picker by clearing its error state and, for touch
 * edits only, converting the percentage into a stop-loss price against the presenter's price,
 * storing both in the presenter and showing the price in the stop-loss price picker.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2
import id.co.brasaren.coin.feature.transaction.R
import kotlin.jvm.functions.Function3

internal class StopLossPercentageTextChanged(
    private val picker: NumberDoublePickerV2,
    private val fragment: CoinTransactionTradingTakeProfitStopLossBaseFragment
) : Function3<Double, Boolean, String, Unit> {
    override fun invoke(value: Double, isTouch: Boolean, textValue: String) {
        picker.setErrorState(false)
        if (isTouch) {
            val newPrice = fragment.calculationPresenter.calculateStopLossPriceByPercentage(value, fragment.presenter.price)
            fragment.presenter.onStopLossPercentageUpdated(value.orZero(), newPrice)
            // Needs the fragment's view to exist, since the !! throws otherwise.
            fragment.view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPrice)
                .setValue(newPrice, false)
            fragment.onTransactionTradingTakeProfitStopLossListener?.onTPSLChanged()
        }
    }
}
