/*
 * Lets the presenter hand one deposit history entry, or null, to the detail screen.
 */
package id.co.brasaren.coin.feature.transaction.pages.transactionHistoryDetail

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinDepositHistory

interface CoinTransactionCoinHistoryDetailView: BaseView {
    fun showData(history: CoinDepositHistory?)
}
