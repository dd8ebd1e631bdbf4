/*
 * Ties the Starter base to CoinTransactionStakeDetailActivity: the generic argument and the Class
 * returned by getClassToken name it.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.stakeDetail.CoinTransactionStakeDetailActivity

class CoinTransactionStakeDetailStarter : Starter<CoinTransactionStakeDetailActivity>() {
    override fun getClassToken() = CoinTransactionStakeDetailActivity::class.java
}
