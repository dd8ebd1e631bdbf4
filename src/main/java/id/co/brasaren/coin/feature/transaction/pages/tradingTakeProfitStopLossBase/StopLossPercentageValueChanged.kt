/*
 * Does the same percentage-to-price work as the text variant, but as a two-argument callback for
 * value changes, with no text argument.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2
import id.co.brasaren.coin.feature.transaction.R
import kotlin.jvm.functions.Function2

internal class StopLossPercentageValueChanged(
    private val picker: NumberDoublePickerV2,
    private val fragment: CoinTransactionTradingTakeProfitStopLossBaseFragment
) : Function2<Double, Boolean, Unit> {
    override fun invoke(it: Double, isTouch: Boolean) {
        picker.setErrorState(false)

        // Only touch changes recalculate; other changes just clear the error, so no presenter
        // update, price write or listener call happens.
        if (isTouch) {
            val newPrice = fragment.calculationPresenter.calculateStopLossPriceByPercentage(it, fragment.presenter.price)
            fragment.presenter.onStopLossPercentageUpdated(it.orZero(), newPrice)
            fragment.view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPrice)
                .setValue(newPrice, false)
            // The listener is notified last, after the presenter and the price picker have been
            // given the new values; a null listener skips the call.
            fragment.onTransactionTradingTakeProfitStopLossListener?.onTPSLChanged()
        }
    }
}
