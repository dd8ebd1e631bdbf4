/*
 * Contract the presenter drives. It receives the code, the loading, success and failure callbacks
 * for details, submit and cancel, the running total and validity flag, and the confirmation prompt
 * carrying the TypeTIPOM chosen from the loaded order.
 */
package sen.com.stock.pages.stockTIPOM

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.OrderTIPOM
import id.co.brasaren.core.stock.model.StockTIPOM
import java.math.BigDecimal

interface StockTIPOMView : BaseView {
    fun setCode(code: String)
    fun setTnCAgreed(agreed: Boolean?)

    fun setLot(lot: Double?)
    fun showTotal(total: BigDecimal)

    fun showLoadingDetails()
    fun successLoadDetails(data: StockTIPOM, order: OrderTIPOM?, type: TypeTIPOM?)
    fun failedLoadDetails(error: Throwable)

    fun showErrorInactive()
    fun showErrorOverMaxSubmittedDate()
    fun updateDataValid(valid: Boolean)

    fun showActionConfirm(type: TypeTIPOM?)
    fun showSubmittingTIPOM()
    fun successSubmittingTIPOM(type: TypeTIPOM?)
    fun failedSubmittingTIPOM(error: Throwable)

    fun showCancelingTIPOM()
    fun successCancelTIPOM()
    fun failedCancelTIPOM(error: Throwable)

    fun showMaxLotError(show: Boolean, maxLot: Double)
}
