/*
 * Callbacks through which the view model drives the order list: empty state, loading, results,
 * failure and opening an order.
 */
package sen.com.stock.fragments.stockPortfolioOrderList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.StockOrder2

interface StockPortfolioOrderListView : BaseView {
    fun showNoData(show: Boolean)
    fun showLoadingData()
    fun successLoadData(data: List<StockOrder2>)
    fun failedLoadData()

    fun toOrderDetailsPage(orderNo: String, isODT: Boolean)
}
