/*
 * Declares the callbacks a stock sell-order screen receives: loading state, lot, amount and total
 * updates, lot availability, confirmation, success or failure, and analytics events. It holds no
 * logic; each implementer renders whatever values the caller passes in.
 */
package sen.com.stock.fragments.stockNewSellLimitOrder

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.customView.numberPicker.ActionMode
import id.co.brasaren.base.layout.stock.enum_.StockOrderFailedType
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.StockConfirm

interface StockNewSellLimitOrderView : BaseView {
    fun showLoadData()
    fun hideLoadData()
    fun successSellStock(
        isBonus: Boolean,
        canSellAgain: Boolean,
        confettiFirstSellEligible: Boolean,
        isSkipConfirm: Boolean
    )

    fun onAlertStockSuspended()
    fun failedSellStock(message: String)
    fun failedLoadData(message: String)
    fun showNotations(notations: List<StockNotationModel>)
    fun updateStep(step: Int)
    /**
     * inputType defaults to null, so callers may update the lot without saying which input mode
     * caused it.
     */
    fun updateLot(lot: Int, inputType: ActionMode? = null)
    fun updateAmount(amount: Double, inputType: ActionMode? = null)
    /**
     * The total arrives together with an allowed flag, leaving the decision to the caller.
     */
    fun updateTotal(total: Double, allowed: Boolean)
    /**
     * Only code and lot are required; usableLot defaults to 0.0, both nullable flags to null, and
     * isBonus to false.
     */
    fun showAvailableLot(
        code: String,
        lot: Int,
        usableLot: Double = 0.0,
        isAssetNotOwned: Boolean? = null,
        isLotNotEnough: Boolean? = null,
        isBonus: Boolean = false
    )

    fun showAccBoard(show: Boolean)
    fun showAvailableLotNotEnough()
    fun showBottomSheetOrderFailed(orderFailedType: StockOrderFailedType)
    fun setupPage(stockCode: String, bonus: Boolean)
    fun resetPercentage()
    fun showSellConfirmation(data: StockConfirm)
    fun trackSellPageAnalytics(analyticsModel: CoreBuySellAnalytics)
    /**
     * Both arguments default to null.
     */
    fun showSuspendSell(title: Int? = null, message: String? = null)
    fun showSellingStock()
    fun showFirstSellConfetti()
    fun showAffiliateDisclaimer()
    fun onCompletedPerformanceTracker(isFailure: Boolean? = null)
    fun trackFailedLoadPage(throwable: Throwable, eventLabel: String)
}
