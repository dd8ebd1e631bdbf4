/*
 * Supplies CoinBonusHistoryActivity as the class token of the generic Starter, using an
 * expression-bodied override of getClassToken.
 */
package sen.com.coin.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.coin.pages.coinBonusHistory.CoinBonusHistoryActivity

class CoinBonusHistoryStarter: Starter<CoinBonusHistoryActivity>() {
    override fun getClassToken(): Class<CoinBonusHistoryActivity> = CoinBonusHistoryActivity::class.java

}
