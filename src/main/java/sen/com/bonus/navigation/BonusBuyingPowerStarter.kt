/*
 * Ties the generic Starter base to ABonusBuyingPower by returning that class from getClassToken.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.bonusBuyingPower.ABonusBuyingPower

class BonusBuyingPowerStarter : Starter<ABonusBuyingPower>() {

    override fun getClassToken(): Class<ABonusBuyingPower> {
        return ABonusBuyingPower::class.java

    }
}
