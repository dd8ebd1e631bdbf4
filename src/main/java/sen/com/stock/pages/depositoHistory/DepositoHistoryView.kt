/*
 * These are the callbacks the history presenter drives: loading indicator, empty-state toggle, a
 * loaded page, a load error and navigation to an entry's details.
 */
package sen.com.stock.pages.depositoHistory

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.deposito.DepositoHistory

interface DepositoHistoryView : BaseView {
    fun showLoadingHistory()
    fun showNoData(show: Boolean)
    fun successLoadHistory(histories: List<DepositoHistory>)
    fun failedLoadHistory(error: Throwable)
    fun toDepositoHistoryDetails(history: DepositoHistory)
}
