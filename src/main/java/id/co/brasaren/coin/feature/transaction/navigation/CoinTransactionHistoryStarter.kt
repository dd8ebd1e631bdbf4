/*
 * Ties the Starter base to CoinTransactionHistoryActivity: the generic argument and the Class
 * returned by getClassToken name it.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.transactionHistory.CoinTransactionHistoryActivity

class CoinTransactionHistoryStarter : Starter<CoinTransactionHistoryActivity>() {
    override fun getClassToken() = CoinTransactionHistoryActivity::class.java
}
