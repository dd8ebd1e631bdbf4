/*
 * Declares the contract an amend-order screen implements. It reports loading, success and failure
 * separately for stock details, portfolio and order details, and takes price, step, lot and total
 * updates. It also drives the stop-loss and take-profit fields with their error flags, percentages
 * and descriptions, and closes with the amend confirmation and its result.
 */
package sen.com.stock.pages.stockAmend

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.StockConfirm

interface StockAmendView : BaseView {
    fun setupPage(stockCode: String, bonus: Boolean, autoTradeEnabled: Boolean)
    fun failedLoadStockDetails(error: Throwable)
    fun successLoadStockDetails()
    fun showLoadingStockDetails()
    fun failedLoadPortfolio(error: Throwable)
    fun successLoadPortfolio()
    fun showLoadingPortfolio()
    fun showTradingLimit(buyPower: Double)
    fun setSideType(type: StockAmendActivity.Type)
    fun updateSLPriceStep(step: Int)
    fun updateSLPrice(newPrice: Double)
    fun showErrorSLField(error: Boolean, slPrice: Double)
    fun updateTPPriceStep(step: Int)
    fun updateTPPrice(newPrice: Double)
    fun showErrorTPField(error: Boolean, tpPrice: Double)
    fun setupStopLossTakeProfitSection(isStopLoss: Boolean, isTakeProfit: Boolean)
    /**
     * defaultAmendLot is nullable, so implementations must handle a call with no lot value.
     */
    fun setValue(price: Double, lowVolAmend: Int, highVolAmend: Int, defaultAmendLot: Int?)
    fun updateStep(step: Int)
    fun updateAmount(amount: Double)
    fun showAvailableLot(availableLot: Int)
    fun updateTotal(total: Double, allowed: Boolean)
    fun failedAmendOrder(message: String)
    fun showAmendConfirmation(data: StockConfirm)
    fun showAmendingOrder()
    /**
     * bonus defaults to false for callers going through this interface, while autoTradeEnabled has
     * no default. Kotlin forbids an override from redeclaring default values, so this default is
     * the only one.
     */
    fun successAmendOrder(orderNo: String, bonus: Boolean = false, autoTradeEnabled: Boolean)
    fun setDetails(period: String?)
    fun showSubtitle(
        stockName: String,
        price: Double,
        returns: Double,
        returnPct: Double
    )
    fun updateSLDesc(slPrice: String, slAmount: String, slPercent: Double)
    fun updateSLPercentage(newPercentage: Double)
    fun updateTPPercentage(newPercentage: Double)
    fun updateTPDesc(tpPrice: String, tpAmount: String, tpPercent: Double)
    fun showQuickAmend(active: Boolean, sideType: StockAmendActivity.Type)
    fun failedLoadOrderDetails(error: Throwable)
    fun showLoadingOrderDetails()
    fun successLoadOrderDetails()
    fun updateSLTPMinMax(amount: Double)
}
