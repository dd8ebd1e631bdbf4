/*
 * Callbacks the bonus list presenter uses to show loading, results, errors and the empty state,
 * and to open details.
 */
package sen.com.stock.fragments.stockTransactionBonusList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.StockOrder2

interface StockTransactionBonusListView : BaseView  {

    fun showLoadingData()

    fun successLoadData(results: ArrayList<StockOrder2>)

    fun failedLoadData(error: Throwable)

    fun showNoData(show: Boolean)

    fun toBonusOrderDetails(id: String)
}
