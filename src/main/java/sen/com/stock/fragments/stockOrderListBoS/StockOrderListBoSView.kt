/*
 * Declares what the order list bottom sheet must show: loading, a loaded list, load errors, the
 * empty state, and each stage of deleting an order, identified by its list position.
 */
package sen.com.stock.fragments.stockOrderListBoS

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.StockOrder2

interface StockOrderListBoSView : BaseView {

    fun showLoadingData()

    fun successLoadData(data: ArrayList<StockOrder2>)

    fun failedLoadData(error: String)

    fun showNoData(show: Boolean)

    fun showDeleteConfirm(order: StockOrder2, pos: Int)

    fun showDeletingOrder(pos: Int)

    fun successDeleteOrder(pos: Int)

    fun failedDeleteOrder(pos: Int, error: Throwable)
}
