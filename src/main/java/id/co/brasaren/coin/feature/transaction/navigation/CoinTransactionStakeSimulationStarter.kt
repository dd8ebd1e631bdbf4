/*
 * Ties the Starter base to CoinTransactionStakeSimulationActivity: both the generic argument and
 * the Class from getClassToken name this activity.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.stakeSimulation.CoinTransactionStakeSimulationActivity

class CoinTransactionStakeSimulationStarter : Starter<CoinTransactionStakeSimulationActivity>() {
    override fun getClassToken() = CoinTransactionStakeSimulationActivity::class.java
}
