/*
 * Ties the Starter base to CoinTransactionTakeProfitStopLossInfoActivity, the take-profit and
 * stop-loss info screen; the generic argument and getClassToken both name it.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.takeProfitStopLossInfo.CoinTransactionTakeProfitStopLossInfoActivity

class CoinTransactionStopLossInfoStarter : Starter<CoinTransactionTakeProfitStopLossInfoActivity>() {
    override fun getClassToken() = CoinTransactionTakeProfitStopLossInfoActivity::class.java
}
