/*
 * Declares the calls a buy auto-order screen must handle, so the code that drives it can push
 * price, lot, total, value and step updates. It also pushes the chosen date period and comparator,
 * form validity and input enablement. The rest covers the order's progress, confirmation and
 * result, loading a transaction, required-field errors, onboarding and analytics. Only the
 * implementing screen decides how each call is shown.
 */
package sen.com.stock.fragments.stockNewBuyAutoOrder

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeConfirm
import id.co.brasaren.core.stock.utils.AutoTradeEnum
import org.joda.time.DateTime
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeComparator
import id.co.brasaren.core.stock.utils.AutoTradeEnum.AutoTradeTransactionMode

interface StockNewBuyAutoOrderView : BaseView {
    fun setupPage(code: String)
    fun updatePrice(price: Double)
    fun updateLot(lot: Int)
    fun updateTotal(total: Double)
    /**
     * The period arrives as a start and end Joda DateTime pair, so the screen receives both ends
     * together.
     */
    fun showSelectedDate(
        periodStart: DateTime,
        periodEnd: DateTime
    )

    fun updateValue(value: Double)
    fun updateStep(step: Int)
    fun updateValidState(valid: Boolean)
    fun showBuyingPowerNotEnough()

    fun showCreatingOrder()
    /**
     * Code and mode are non-null here, while the sell auto-order view accepts nulls for both.
     */
    fun successCreateOrder(
        code: String,
        mode: AutoTradeEnum.AutoTradeTransactionMode
    )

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

    /**
     * The comparator is nullable, so implementations must also handle the case where none is
     * selected.
     */
    fun showSelectedComparator(comparator: AutoTradeComparator?)
    fun resetPercentage()

    fun onCompletedLoadData()
    fun showLoadingTransaction()
    fun hideLoadTransaction()

    fun successLoadTransaction()
    fun failedLoadTransaction(error: Throwable)
    fun trackBuyPageAnalytics(analyticsModel: CoreBuySellAnalytics)
    fun trackFailedLoadPage(throwable: Throwable, eventLabel: String)
}
