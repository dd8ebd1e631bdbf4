/*
 * Declares the callbacks that a buy form section raises to its host. They cover taps on order
 * type, period, a lot suggestion (by index) and cross-sell. Lot and price changes also carry the
 * picker action that caused them.
 */
package id.co.brasaren.base.layout.stock.customviews.buyform

import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.NumberPickerActionTypeEnum
import id.co.brasaren.base.layout.stock.enum_.StockPeriodType

interface StockBuyFormSectionAction {
    fun onOrderTypeClicked()
    fun onPeriodClicked(periodType: StockPeriodType)
    fun onLotSuggestionClicked(index: Int)
    fun onLotUpdated(lot: Double, action: NumberPickerActionTypeEnum)
    fun onPriceUpdated(price: Double, action: NumberPickerActionTypeEnum)
    fun onDTCrossSellCLicked()
}
