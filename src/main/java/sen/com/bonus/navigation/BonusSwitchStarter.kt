/*
 * Ties the generic Starter base to ABonusSwitch through its Class token.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.bonusSwitch.ABonusSwitch

class BonusSwitchStarter : Starter<ABonusSwitch>() {

    override fun getClassToken(): Class<ABonusSwitch> {
        return ABonusSwitch::class.java

    }
}
