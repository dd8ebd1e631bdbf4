/*
 * Callbacks the presenter uses to drive the history list screen: loading, a loaded page, failure,
 * the empty state and opening a detail.
 */
package id.co.brasaren.coin.feature.transaction.pages.transactionHistoryList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinDepositHistory

interface CoinTransactionCoinHistoryListView : BaseView {
    fun showNoData(show: Boolean)
    fun showLoadingHistory()
    fun successLoadHistory(histories: List<CoinDepositHistory>)
    fun failedLoadHistory(error: Throwable)
    fun toDepositHistoryDetails(history: CoinDepositHistory)
}
