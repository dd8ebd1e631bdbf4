/*
 * Ties the generic Starter base to ABonusStockHistory by returning that class from getClassToken.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.bonusStockHistory.ABonusStockHistory

class BonusStockHistoryStarter : Starter<ABonusStockHistory>() {

    override fun getClassToken(): Class<ABonusStockHistory> {
        return ABonusStockHistory::class.java

    }
}
