/*
 * Value-change counterpart of the take-profit price text handler: for touch changes it converts
 * the price into a percentage, writes it to the percentage picker, hands percentage and price to
 * the presenter, and finally notifies the listener if one is set.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase

import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2
import id.co.brasaren.coin.feature.transaction.R
import kotlin.jvm.functions.Function2

internal class TakeProfitPriceValueChanged(
    private val picker: NumberDoublePickerV2,
    private val fragment: CoinTransactionTradingTakeProfitStopLossBaseFragment
) : Function2<Double, Boolean, Unit> {

    override fun invoke(it: Double, isTouch: Boolean) {
        picker.setErrorState(false)
        if (isTouch) {
            // The percentage comes from the touched value it, which is read
            // before onTakeProfitPriceUpdated is given the touched value it.
            val newPercentage = fragment.calculationPresenter.calculateTakeProfitPercentageByPrice(it, fragment.presenter.price)
            fragment.view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPercentage)
                .setValue(newPercentage, false)
            fragment.presenter.onTakeProfitPriceUpdated(newPercentage, it)
            fragment.view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPercentage)
                .setValue(newPercentage, false)
            // The listener call comes after the presenter call, so it runs once the presenter has
            // been given the new pair.
            fragment.onTransactionTradingTakeProfitStopLossListener?.onTPSLChanged()
        }
    }
}
