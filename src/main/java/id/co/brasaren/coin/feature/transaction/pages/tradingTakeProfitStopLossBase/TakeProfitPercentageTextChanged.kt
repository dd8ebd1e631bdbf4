/*
 * Handles text edits in the take-profit percentage picker: it clears the error and, for touch
 * edits, computes a take-profit price from the percentage and the presenter's price, stores both
 * in the presenter, shows the price in the take-profit price picker and notifies the listener.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2
import id.co.brasaren.coin.feature.transaction.R
import kotlin.jvm.functions.Function3

internal class TakeProfitPercentageTextChanged(
    private val picker: NumberDoublePickerV2,
    private val fragment: CoinTransactionTradingTakeProfitStopLossBaseFragment
) : Function3<Double, Boolean, String, Unit> {
    override fun invoke(value: Double, isTouch: Boolean, textValue: String) {
        picker.setErrorState(false)
        if (isTouch) {
            val newPrice = fragment.calculationPresenter.calculateTakeProfitPriceByPercentage(value, fragment.presenter.price)
            fragment.presenter.onTakeProfitPercentageUpdated(value.orZero(), newPrice)
            // Writes into the partner picker, not the one that fired, so each side shows the value
            // matching the other.
            fragment.view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPrice)
                .setValue(newPrice, false)
            fragment.onTransactionTradingTakeProfitStopLossListener?.onTPSLChanged()
        }
    }
}
