/*
 * Ties the Starter base to CoinTransactionSendActivity: the generic argument and getClassToken's
 * returned Class both name it.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.send.CoinTransactionSendActivity

class CoinTransactionSendStarter : Starter<CoinTransactionSendActivity>() {
    override fun getClassToken() = CoinTransactionSendActivity::class.java
}
