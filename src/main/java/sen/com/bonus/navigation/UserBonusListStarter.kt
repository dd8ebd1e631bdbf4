/*
 * Ties the generic Starter base to AUserBonusList by returning its Class from getClassToken.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.userBonusList.AUserBonusList

class UserBonusListStarter : Starter<AUserBonusList>() {

    override fun getClassToken(): Class<AUserBonusList> {
        return AUserBonusList::class.java

    }
}
