/*
 * Value-change counterpart of the take-profit percentage text handler, performing the same
 * touch-only conversion from percentage to price with one less argument.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2
import id.co.brasaren.coin.feature.transaction.R
import kotlin.jvm.functions.Function2

internal class TakeProfitPercentageValueChanged(
    private val picker: NumberDoublePickerV2,
    private val fragment: CoinTransactionTradingTakeProfitStopLossBaseFragment
) : Function2<Double, Boolean, Unit> {
    override fun invoke(it: Double, isTouch: Boolean) {
        picker.setErrorState(false)

        // For example, a change reported with isTouch false leaves the presenter, the price picker
        // and the listener untouched.
        if (isTouch) {
            val newPrice = fragment.calculationPresenter.calculateTakeProfitPriceByPercentage(it, fragment.presenter.price)
            fragment.presenter.onTakeProfitPercentageUpdated(it.orZero(), newPrice)
            fragment.view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPrice)
                .setValue(newPrice, false)
            fragment.onTransactionTradingTakeProfitStopLossListener?.onTPSLChanged()
        }
    }
}
