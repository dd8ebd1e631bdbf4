/*
 * Ties the Starter base to CoinTransactionUnstakingActivity: the generic argument and the Class
 * returned by getClassToken name it.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.unstaking.CoinTransactionUnstakingActivity

class CoinTransactionUnstakingStarter : Starter<CoinTransactionUnstakingActivity>() {
    override fun getClassToken() = CoinTransactionUnstakingActivity::class.java
}
