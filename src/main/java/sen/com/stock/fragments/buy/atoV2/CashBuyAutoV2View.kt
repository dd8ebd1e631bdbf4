/*
 * Declares the screen callbacks for an auto-trade buy form. Its driver pushes buying power, price,
 * lot, value, total, step, the chosen comparator and the date period into it, turns inputs and
 * loading on or off, and routes to top-up or onboarding. It also reports the results of creating
 * an order and loading a transaction. Price and lot updates can name the ActionMode of the input
 * that produced them.
 */
package sen.com.stock.fragments.buy.atoV2

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.customView.numberPicker.ActionMode
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeConfirm
import id.co.brasaren.core.stock.utils.AutoTradeEnum
import org.joda.time.DateTime
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeComparator
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeTransactionMode

interface CashBuyAutoV2View : BaseView {
    fun showBuyPower(buyPower: Double)
    fun updateValidState(valid: Boolean)
    fun updateTotal(total: Double)
    fun updateValue(value: Double)
    /**
     * inputTypeEnum defaults to null, so a caller that updates the price without naming a picker
     * action passes no ActionMode.
     */
    fun updatePrice(price: Double, inputTypeEnum: ActionMode? = null)
    fun updateLot(lot: Int, inputTypeEnum: ActionMode? = null)
    fun updateStep(step: Int)
    fun showSelectedComparator(comparator: AutoTradeComparator?)
    /**
     * Both period bounds are non-null, so a caller must supply start and end together.
     */
    fun showSelectedDate(periodStart: DateTime, periodEnd: DateTime)
    fun disableInputs()
    fun enableInputs()
    fun setupPage(code: String)
    fun resetPercentage()
    fun showUnderMaintenanceAlert()
    fun showSuspendBuy()
    fun showBuyingPowerNotEnough()
    fun toTopUpPage()
    fun toOnBoardingPage()
    fun showCreatingOrder()
    fun showLoadingTransaction()
    fun hideLoadTransaction()
    fun showDisclaimer()
    fun updateTopUpView(show: Boolean, buyPower: Double)
    fun showOnBoardingSpotlight()
    fun showConfirmOrder(data: AutoTradeConfirm)
    fun trackBuyPageAnalytics(analyticsModel: CoreBuySellAnalytics)
    fun trackFailedLoadPage(throwable: Throwable, eventLabel: String)
    fun onCompletedPerformanceTracker(isFailure: Boolean? = null)
    fun showStockSuspendedDelistedWarning(isDelisted: Boolean)
    fun errorEditRequired()
    fun errorCloneRequired()
    fun errorModeRequired()
    /**
     * code and mode are both nullable, so success may be reported without an order code or
     * transaction mode.
     */
    fun successCreateOrder(code: String?, mode: AutoTradeTransactionMode?)
    fun failedCreateOrder(error: Throwable)
    fun successLoadTransaction()
    fun failedLoadTransaction(error: Throwable)
}
