/*
 * Ties the generic Starter base to APlayBonus through its Class token.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.playBonus.APlayBonus

class PlayBonusStarter: Starter<APlayBonus>() {

    override fun getClassToken(): Class<APlayBonus> {
        return APlayBonus::class.java

    }
}
