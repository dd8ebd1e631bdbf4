/*
 * Ties the generic Starter base to AReferralPoster by returning its Class from getClassToken.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.referralPoster.AReferralPoster

class ReferralPosterStarter : Starter<AReferralPoster>() {

    override fun getClassToken(): Class<AReferralPoster> {
        return AReferralPoster::class.java

    }
}
