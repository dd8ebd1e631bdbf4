/*
 * Ties the Starter base to CoinTransactionStakingActivity: the generic argument and
 * getClassToken's returned Class both name it.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.staking.CoinTransactionStakingActivity

class CoinTransactionStakingStarter : Starter<CoinTransactionStakingActivity>() {
    override fun getClassToken() = CoinTransactionStakingActivity::class.java
}
