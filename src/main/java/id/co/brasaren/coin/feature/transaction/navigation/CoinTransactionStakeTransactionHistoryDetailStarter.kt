/*
 * Ties the Starter base to CoinTransactionStakeTransactionHistoryDetailActivity: both the generic
 * argument and the Class returned by getClassToken name this same activity, kept in step.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.stakeTransactionHistoryDetail.CoinTransactionStakeTransactionHistoryDetailActivity

class CoinTransactionStakeTransactionHistoryDetailStarter : Starter<CoinTransactionStakeTransactionHistoryDetailActivity>() {
    override fun getClassToken() = CoinTransactionStakeTransactionHistoryDetailActivity::class.java
}
