/*
 * Ties the Starter base to CoinTransactionCoinHistoryDetailActivity: both the generic argument and
 * the Class from getClassToken name this same activity.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.transactionHistoryDetail.CoinTransactionCoinHistoryDetailActivity

class CoinTransactionHistoryDetailStarter : Starter<CoinTransactionCoinHistoryDetailActivity>() {
    override fun getClassToken() = CoinTransactionCoinHistoryDetailActivity::class.java
}
