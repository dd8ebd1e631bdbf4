/*
 * Declares the calls a sell auto-order screen handles: price, lot, total, value and step updates,
 * the chosen period and comparator, and validity and input state. It also covers order creation,
 * confirmation and result, and transaction loading and analytics. Compared with the buy auto-order
 * view, it adds lot checks (available versus usable lot, and lot errors). It also adds a price
 * display with return amount and percentage.
 */
package sen.com.stock.fragments.stockNewSellAutoOrder

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.customView.numberPicker.ActionMode
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeConfirm
import id.co.brasaren.core.stock.utils.AutoTradeEnum
import org.joda.time.DateTime
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeComparator
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeTransactionMode

interface StockNewSellAutoOrderView : BaseView {
    fun setupPage(code: String)
    /**
     * The ActionMode argument defaults to null, so callers may omit it; the same holds for
     * updateLot.
     */
    fun updatePrice(price: Double, inputType: ActionMode? = null)
    fun updateLot(lot: Int, inputType: ActionMode? = null)
    fun showTotal(total: Double)
    fun showSelectedDate(
        periodStart: DateTime,
        periodEnd: DateTime
    )

    fun updateValue(value: Double)
    fun updateStep(step: Int)
    fun updateValidState(valid: Boolean)
    fun showCreatingOrder()
    /**
     * Both code and mode are nullable here, unlike the buy auto-order view.
     */
    fun successCreateOrder(code: String?, mode: AutoTradeTransactionMode?)
    fun showConfirmOrder(data: AutoTradeConfirm)
    fun failedCreateOrder(error: Throwable)

    fun showDisclaimer()
    fun errorEditRequired()
    fun errorCloneRequired()
    fun errorModeRequired()

    fun showOnBoardingSpotlight()
    fun toOnBoardingPage()
    fun enableInputs()
    fun disableInputs()

    fun showAvailableLotNotEnough()
    fun showAvailableLot(availableLot: Double, usableLot: Double)
    fun showSelectedComparator(comparator: AutoTradeComparator?)
    fun resetPercentage()
    fun showLoadingTransaction()
    fun hideLoadTransaction()
    fun failedLoadTransaction(error: Throwable)

    fun trackSellPageAnalytics(analyticsModel: CoreBuySellAnalytics)
    /**
     * isFailure defaults to null, so callers can report completion without saying whether it
     * failed.
     */
    fun onCompletedPerformanceTracker(isFailure: Boolean?=null)
    fun trackFailedLoadPage(
        throwable: Throwable,
        eventLabel: String
    )

    fun showPrice(price: Double, returnAmount: Double, returnPct: Double)
    /**
     * Both flags default to null, so a caller may pass only the code and usable lot.
     */
    fun showLotError(
        code: String,
        usableLot: Double,
        isAssetNotOwned: Boolean?=null,
        isLotNotEnough: Boolean?=null
    )
}
