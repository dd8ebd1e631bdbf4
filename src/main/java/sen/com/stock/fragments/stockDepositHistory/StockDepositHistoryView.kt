/*
 * Callbacks the presenter uses to drive the deposit history screen: loading, results, empty or
 * error state, and opening one item's details.
 */
package sen.com.stock.fragments.stockDepositHistory

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.deposito.DepositoHistory

interface StockDepositHistoryView : BaseView {
    fun showNoData(show: Boolean)
    fun showLoadingHistory()
    fun successLoadHistory(histories: List<DepositoHistory>)
    fun failedLoadHistory(error: Throwable)
    fun toDepositHistoryDetails(history: DepositoHistory)
}
