/*
 * Ties the Starter base to CoinTransactionStakingTnCActivity: the generic argument and the Class
 * returned by getClassToken name it.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.stakingTnC.CoinTransactionStakingTnCActivity

class CoinTransactionStakingTnCStarter : Starter<CoinTransactionStakingTnCActivity>() {
    override fun getClassToken() = CoinTransactionStakingTnCActivity::class.java
}
