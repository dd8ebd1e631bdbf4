/*
 * Callbacks through which the presenter drives the screen: loader, appending rows, empty state and
 * load failures.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeTransactionHistory

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.stake.CoinStakeTransactionHistory

interface CoinTransactionStakeTransactionHistoryView : BaseView {
    fun showStakeHistory(data: List<CoinStakeTransactionHistory>)
    fun showLoading()
    fun showNoData(isEmpty: Boolean)
    fun failedLoadHistory(error: Throwable)
}
