/*
 * Callbacks the stock-pick presenter uses to report load state and to ask the screen to open the
 * details or buy page.
 */
package sen.com.stock.pages.stockPickDetails

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.StockPick

interface StockPickDetailsView : BaseView {
    fun showLoadingData()
    fun successLoadData(data: StockPick)
    fun failedLoadData(error: Throwable)

    fun toDetailsPage(code: String)
    fun toBuyPage(code: String, buyPrice: Double?)
}
