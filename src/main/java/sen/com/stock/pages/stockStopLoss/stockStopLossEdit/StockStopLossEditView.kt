/*
 * Callbacks for a screen that edits stop-loss and take-profit orders: page loading and setup,
 * validation results that enable the edit button or flag a field, price, percentage and step
 * updates, the chosen date range, and paired success and failure results for loading stock data,
 * saving and deleting.
 */
package sen.com.stock.pages.stockStopLoss.stockStopLossEdit

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.stock.enum_.SLTPOrderType
import org.joda.time.DateTime

interface StockStopLossEditView : BaseView {
    fun showPageLoading()
    fun hidePageLoading()
    fun setupPage(stockCode: String)
    fun updateEditBtn(isValid: Boolean)
    fun showAlertInvalidDate(stringRes: Int)
    fun updateSLPriceStep(step: Int)
    fun updateSLPercentage(newPercentage: Double)
    fun updateSLPrice(newPrice: Double)
    fun showSubtitle(price: Double, returnPct: Double)
    fun showSelectedDate(periodStart: DateTime, periodEnd: DateTime, daysBetween: Int)
    fun setupStopLoss(amount: Double, orderType: SLTPOrderType)
    fun showAlertInvalidData()
    fun showDeleteConfirmation(orderType: SLTPOrderType)
    fun updateSLTPDesc(stringRes: Int, sltpPrice: String, sltpAmount: String, sltpPercent: Double)
    fun showErrorSLTPField(errMsg: Int?)
    /**
     * On save and delete results, isStopLoss says which of the two order kinds the outcome belongs
     * to.
     */
    fun successSaveData(isStopLoss: Boolean)
    fun failedSaveData(isStopLoss: Boolean)
    fun successLoadStockData(price: Double, lot: Int)
    fun failedLoadStockData(error: Throwable)
    fun successDeleteData(isStopLoss: Boolean)
    fun failedDeleteData(isStopLoss: Boolean)
}
