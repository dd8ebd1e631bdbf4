/*
 * Ties the generic Starter base to APlayStockBonus by returning its Class from getClassToken.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.playStockBonus.APlayStockBonus

class PlayStockBonusStarter: Starter<APlayStockBonus>() {

    override fun getClassToken(): Class<APlayStockBonus> {
        return APlayStockBonus::class.java

    }
}
