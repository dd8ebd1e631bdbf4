/*
 * Ties the Starter base to CoinTransactionAdvancedOrderDetailActivity: both the generic argument
 * and the Class from getClassToken name this activity.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.advancedOrderDetail.CoinTransactionAdvancedOrderDetailActivity

class CoinTransactionAdvancedOrderDetailStarter : Starter<CoinTransactionAdvancedOrderDetailActivity>() {
    override fun getClassToken() = CoinTransactionAdvancedOrderDetailActivity::class.java
}
