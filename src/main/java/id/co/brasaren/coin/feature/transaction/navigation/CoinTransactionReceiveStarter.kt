/*
 * Ties the Starter base to CoinTransactionReceiveActivity: the generic argument and
 * getClassToken's returned Class both name it.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.receive.CoinTransactionReceiveActivity

class CoinTransactionReceiveStarter : Starter<CoinTransactionReceiveActivity>() {
    override fun getClassToken() = CoinTransactionReceiveActivity::class.java
}
