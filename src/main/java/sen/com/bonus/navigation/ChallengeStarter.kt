/*
 * Ties the generic Starter base to AChallenge through its Class token.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.challenge.AChallenge

class ChallengeStarter: Starter<AChallenge>() {

    override fun getClassToken(): Class<AChallenge> {
        return AChallenge::class.java

    }
}
