/*
 * Declares the calls a market-order buy screen handles. Setup takes only a stock code, and no
 * price or stop-loss/take-profit updates exist. Otherwise it mirrors the limit-order view: lot and
 * total updates, buying-power and trading-limit alerts, suspension or delisting warnings, loading
 * states, confirmation, result and analytics.
 */
package sen.com.stock.fragments.stockNewBuyMarketOrder

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.StockConfirm

interface StockNewBuyMarketOrderView : BaseView {
    fun setupPage(stockCode: String)
    fun updateLot(lot: Int)
    /**
     * The action button's validity is pushed directly here, separately from the allowed flag that
     * comes with the total.
     */
    fun updateCTAButtonValidState(isValid: Boolean)
    fun updateTotal(total: Double, allowed: Boolean)
    fun showAccBoard(show: Boolean)
    fun showStockSuspendedDelistedWarning(isDelisted: Boolean)
    fun onCompletedLoadData()
    fun showLoadData()
    fun hideLoadData()
    fun disableInputs()
    fun enableInputs()
    fun showBuyingPowerNotEnough()
    fun resetPercentage()
    fun showSuspendBuy()
    fun showBuyingStock()
    fun showBuyPower(buyPower: Double)
    fun updateTopUpView(show: Boolean)
    fun toTopUpPage()
    fun showNotations(notations: List<StockNotationModel>)
    fun showFirstBuyConfetti()
    fun showOrderConfirmation(data: StockConfirm)
    /**
     * Unlike the limit-order view, success carries no flag about whether buying is allowed.
     */
    fun successLoadData()
    fun failedLoadData(message: String)
    fun trackBuyPageAnalytics(analyticsModel: CoreBuySellAnalytics)
    fun trackFailedLoadPage(throwable: Throwable, eventLabel: String)

    fun onAlertTotalOverBP()
    fun onAlertTradingLimitExceed()
    fun successBuyStock(confettiFirstBuyEligible: Boolean, isSkipConfirm: Boolean)
    fun failedBuyStock(message: String)
    fun showBottomSheetOrderFailed(orderFailedType: StockOrderFailedType)
}
