/*
 * Ties the generic Starter base to AHomeChallenge, from the fragments package, through its Class
 * token.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.fragments.homeChallenge.AHomeChallenge

class HomeChallengeStarter : Starter<AHomeChallenge>() {

    override fun getClassToken(): Class<AHomeChallenge> {
        return AHomeChallenge::class.java
    }
}
