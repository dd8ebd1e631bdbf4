/*
 * Ties the generic Starter base to AUserBonusStockList by returning that class from getClassToken.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.userBonusStockList.AUserBonusStockList

class UserBonusStockListStarter : Starter<AUserBonusStockList>() {

    override fun getClassToken(): Class<AUserBonusStockList> {
        return AUserBonusStockList::class.java

    }
}
