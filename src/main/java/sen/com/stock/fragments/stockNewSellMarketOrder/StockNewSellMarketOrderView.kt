/*
 * Declares what a market sell order screen must handle on top of BaseView: setting up the page for
 * a stock code, turning inputs and loading on and off, showing lot, total and available-lot
 * figures, reporting errors, suspensions and failed orders, showing sell confirmation and results,
 * and tracking analytics and performance.
 */
package sen.com.stock.fragments.stockNewSellMarketOrder

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.StockConfirm

interface StockNewSellMarketOrderView : BaseView {

    fun setupPage(stockCode: String)

    fun enableInputs()
    fun disableInputs()

    fun showLoadData()
    fun hideLoadData()

    fun updateCTAButtonState(valid: Boolean)

    fun showAvailableLot(lot: Double)

    fun updateTotal(total: Double)

    fun updateLot(lot: Int)

    fun showAvailableLotNotEnough()

    fun resetPercentage()

    fun showBottomSheetOrderFailed(orderFailedType: StockOrderFailedType)

    fun trackSellPageAnalytics(analyticsModel: CoreBuySellAnalytics)

    fun showAccBoard(show: Boolean)

    fun failedLoadData(message: String)

    fun showNotations(notations: List<StockNotationModel>)

    /**
     * Both booleans are nullable, so an implementation has a third case, null, besides true and
     * false.
     */
    fun showLotError(code: String, usableLot: Double, isAssetNotOwned: Boolean?, isLotNotEnough: Boolean?)

    fun showSellConfirmation(data: StockConfirm)

    fun trackFailedLoadPage(throwable: Throwable, eventLabel: String)

    /**
     * Both arguments default to null, so callers may pass a title resource, a message, both or
     * neither.
     */
    fun showSuspendSell(title: Int? = null, message: String? = null)

    fun showSellingStock()

    fun successSellStock(
        canSellAgain: Boolean, 
        confettiFirstSellEligible: Boolean, 
        isSkipConfirm: Boolean
    )

    fun failedSellStock(message: String)

    /**
     * isFailure defaults to null, so it can be called without saying whether the load failed.
     */
    fun onCompletedPerformanceTracker(isFailure: Boolean? = null)
    fun showFirstSellConfetti()
    fun onAlertStockSuspended()
}
