/*
 * Ties the Starter base to CoinTransactionSendAndReceiveOrderDetailActivity: both the generic
 * argument and the Class returned by getClassToken name this same activity.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrderDetail.CoinTransactionSendAndReceiveOrderDetailActivity

class CoinTransactionSendAndReceiveOrderDetailStarter : Starter<CoinTransactionSendAndReceiveOrderDetailActivity>() {
    override fun getClassToken() = CoinTransactionSendAndReceiveOrderDetailActivity::class.java
}
