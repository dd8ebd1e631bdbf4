/*
 * Ties the Starter base to CoinTransactionOrderDetailActivity: the generic argument and the Class
 * returned by getClassToken name it.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.orderDetail.CoinTransactionOrderDetailActivity

class CoinTransactionOrderDetailStarter : Starter<CoinTransactionOrderDetailActivity>() {
    override fun getClassToken() = CoinTransactionOrderDetailActivity::class.java
}
