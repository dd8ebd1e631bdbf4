/*
 * Ties the generic Starter base to PlayBonusGenericActivity by returning that class from
 * getClassToken, its only member.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.playBonusGeneric.PlayBonusGenericActivity

class PlayBonusGenericStarter : Starter<PlayBonusGenericActivity>() {

    override fun getClassToken(): Class<PlayBonusGenericActivity> {
        return PlayBonusGenericActivity::class.java
    }
}
