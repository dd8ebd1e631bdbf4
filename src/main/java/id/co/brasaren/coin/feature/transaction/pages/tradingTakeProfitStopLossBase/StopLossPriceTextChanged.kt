/*
 * Handles text edits in the stop-loss price picker, the reverse of the percentage handlers: for
 * touch edits it derives the percentage from the typed price and the presenter's price, stores
 * both, and shows the percentage in the stop-loss percentage picker.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase

import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2
import id.co.brasaren.coin.feature.transaction.R
import kotlin.jvm.functions.Function3

internal class StopLossPriceTextChanged(
    private val picker: NumberDoublePickerV2,
    private val fragment: CoinTransactionTradingTakeProfitStopLossBaseFragment
) : Function3<Double, Boolean, String, Unit> {
    override fun invoke(value: Double, isTouch: Boolean, textValue: String) {
        picker.setErrorState(false)

        if (isTouch) {
            val newPercentage = fragment.calculationPresenter.calculateStopLossPercentageByPrice(value, fragment.presenter.price)
            // Both presenter calls in these handlers take the percentage first and the price
            // second, so here the computed percentage leads and the typed price follows.
            fragment.presenter.onStopLossPriceUpdated(newPercentage, value)
            fragment.view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPercentage)
                .setValue(newPercentage, false)
            fragment.onTransactionTradingTakeProfitStopLossListener?.onTPSLChanged()
        }
    }
}
