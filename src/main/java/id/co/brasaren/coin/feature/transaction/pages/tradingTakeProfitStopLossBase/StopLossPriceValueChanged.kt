/*
 * Value-change counterpart of the stop-loss price text handler: touch changes turn the price into
 * a percentage, update the presenter and the percentage picker, then notify the listener.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase

import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2
import id.co.brasaren.coin.feature.transaction.R
import kotlin.jvm.functions.Function2

internal class StopLossPriceValueChanged(
    private val picker: NumberDoublePickerV2,
    private val fragment: CoinTransactionTradingTakeProfitStopLossBaseFragment
) : Function2<Double, Boolean, Unit> {

    override fun invoke(it: Double, isTouch: Boolean) {
        // The error state is cleared on every call, touch or not, before any recalculation.
        picker.setErrorState(false)
        if (isTouch) {
            val newPercentage = fragment.calculationPresenter.calculateStopLossPercentageByPrice(it, fragment.presenter.price)
            fragment.presenter.onStopLossPriceUpdated(newPercentage, it)
            fragment.view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPercentage)
                .setValue(newPercentage, false)
            fragment.onTransactionTradingTakeProfitStopLossListener?.onTPSLChanged()
        }
    }
}
