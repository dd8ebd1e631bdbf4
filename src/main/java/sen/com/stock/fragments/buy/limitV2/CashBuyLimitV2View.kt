/*
 * Declares the callbacks of a limit buy form. An amount and a lot are entered through number
 * pickers, a stop-loss/take-profit section keeps its own state, and the total is shown together
 * with whether it is allowed. The form also covers load and buy progress, order confirmation,
 * failure bottom sheets and first-buy confetti.
 */
package sen.com.stock.fragments.buy.limitV2

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.NumberPickerActionTypeEnum
import id.co.brasaren.base.layout.stock.customviews.sltp.SLTPSectionViewParams
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.StockConfirm

interface CashBuyLimitV2View : BaseView {
    /**
     * allowed travels with total, so the view gets both the figure and whether it passes in a
     * single call.
     */
    fun updateTotal(total: Double, allowed: Boolean)
    fun showBuyPower(buyPower: Double)
    fun updateAmount(amount: Double, inputTypeEnum: NumberPickerActionTypeEnum? = null)
    fun updateLot(lot: Int, inputTypeEnum: NumberPickerActionTypeEnum? = null)
    fun updateSLTPState(lastState: SLTPSectionViewParams)
    fun updateTopUpView(show: Boolean)
    fun setupFormView()
    fun showSpotlightStopLoss()
    fun resetPercentage()
    fun setupPage(stockCode: String, stockPrice: Double)
    fun showBuyingStock()
    /**
     * The success call carries both whether confetti is eligible and whether confirmation was
     * skipped.
     */
    fun successBuyStock(confettiFirstBuyEligible: Boolean, isSkipConfirm: Boolean)
    fun failedBuyStock(message: String)
    fun showSuspendBuy()
    fun showUnderMaintenanceAlert()
    fun showBuyingPowerNotEnough()
    fun toTopUpPage()
    fun showStockSuspendedDelistedWarning(isDelisted: Boolean)
    fun enableInputs()
    fun disableInputs()
    fun showLoadData()
    fun hideLoadData()
    fun onAlertTradingLimitExceed()
    fun onAlertTotalOverBP()
    /**
     * position is nullable, so a caller may pass null instead of an index.
     */
    fun selectPercentage(position: Int?)
    fun setupStopLossTakeProfitSection()
    fun trackBuyPageAnalytics(analyticsModel: CoreBuySellAnalytics)
    fun failedLoadData(message: String)
    fun trackFailedLoadPage(throwable: Throwable, eventLabel: String)
    fun onCompletedPerformanceTracker(isFailure: Boolean? = null)
    fun showOrderConfirmation(data: StockConfirm)
    fun showFirstBuyConfetti()
    fun successLoadData()
    fun showAffiliateDisclaimer()
    fun showBottomSheetOrderFailed(orderFailedType: StockOrderFailedType)
}
