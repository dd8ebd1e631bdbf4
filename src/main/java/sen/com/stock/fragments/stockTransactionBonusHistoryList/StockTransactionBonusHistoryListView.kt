/*
 * Callbacks the bonus history presenter uses to drive the list: the empty state, the loader,
 * appended results, errors with retry, and navigation to details.
 */
package sen.com.stock.fragments.stockTransactionBonusHistoryList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.StockOrder2

interface StockTransactionBonusHistoryListView : BaseView {

    fun showNoData(show: Boolean)
    fun showLoadingTransaction()
    fun successLoadTransaction(results: ArrayList<StockOrder2>)
    fun failedLoadTransaction(error: Throwable)
    fun toHistoryBonusDetails(id: String)

}
