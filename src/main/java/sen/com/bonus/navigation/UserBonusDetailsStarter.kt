/*
 * Ties the generic Starter base to AUserBonusDetails by returning that class from getClassToken.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.userBonusDetails.AUserBonusDetails

class UserBonusDetailsStarter : Starter<AUserBonusDetails>() {

    override fun getClassToken(): Class<AUserBonusDetails> {
        return AUserBonusDetails::class.java

    }
}
