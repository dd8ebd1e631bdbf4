/*
 * Ties the Starter base to CoinTransactionOrderActivity: the generic argument and getClassToken's
 * returned Class both name it.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.order.CoinTransactionOrderActivity

class CoinTransactionOrderStarter : Starter<CoinTransactionOrderActivity>() {
    override fun getClassToken() = CoinTransactionOrderActivity::class.java
}
