/*
 * Declares the callbacks of a market buy form. Unlike the limit form, its lot update carries no
 * picker action type, setupPage receives only the stock code, and the buy button's validity has
 * its own callback. Load and buy progress, confirmation, failure sheets and confetti are reported
 * through callbacks of the same names.
 */
package sen.com.stock.fragments.buy.marketV2

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.StockConfirm

interface CashBuyMarketV2View : BaseView {
    fun updateLot(lot: Int)
    fun updateTotal(total: Double, allowed: Boolean)
    fun setupFormView()
    fun resetPercentage()
    fun updateTopUpView(show: Boolean)
    fun setupPage(stockCode: String)
    fun showUnderMaintenanceAlert()
    fun showBuyingStock()
    fun showSuspendBuy()
    fun showBuyingPowerNotEnough()
    fun successBuyStock(confettiFirstBuyEligible: Boolean, isSkipConfirm: Boolean)
    fun failedBuyStock(message: String)
    fun toTopUpPage()
    fun enableInputs()
    fun disableInputs()
    fun showLoadData()
    fun hideLoadData()
    fun onAlertTradingLimitExceed()
    fun onAlertTotalOverBP()
    fun selectPercentage(position: Int?)
    fun trackBuyPageAnalytics(analyticsModel: CoreBuySellAnalytics)
    fun failedLoadData(message: String)
    fun trackFailedLoadPage(throwable: Throwable, eventLabel: String)
    fun onCompletedPerformanceTracker(isFailure: Boolean? = null)
    fun showOrderConfirmation(data: StockConfirm)
    fun showFirstBuyConfetti()
    fun successLoadData()
    fun showStockSuspendedDelistedWarning(isDelisted: Boolean)
    /**
     * Button validity is reported apart from the allowed flag that updateTotal carries.
     */
    fun updateCTAButtonValidState(isValid: Boolean)
    fun showBottomSheetOrderFailed(orderFailedType: StockOrderFailedType)
    fun showBuyPower(buyPower: Double)
}
