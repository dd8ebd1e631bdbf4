/*
 * Ties the generic Starter base to ABonusClaim through its Class token.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.bonusClaim.ABonusClaim

class BonusClaimStarter : Starter<ABonusClaim>() {

    override fun getClassToken(): Class<ABonusClaim> {
        return ABonusClaim::class.java

    }
}
