/*
 * Ties the generic Starter to CoinTransactionHistoryActivity by returning that class as its token;
 * it leaves the way the screen is opened unchanged.
 */
package brasaren.co.id.navigation.coin

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.transactionHistory.CoinTransactionHistoryActivity

class DepositHistoryStarter : Starter<CoinTransactionHistoryActivity>() {
    override fun getClassToken(): Class<CoinTransactionHistoryActivity> {
        return CoinTransactionHistoryActivity::class.java
    }
}
