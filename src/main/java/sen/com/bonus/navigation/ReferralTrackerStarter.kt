/*
 * Ties the generic Starter base to AReferralTracker by returning its Class from getClassToken.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.referralTracker.AReferralTracker

class ReferralTrackerStarter : Starter<AReferralTracker>() {

    override fun getClassToken(): Class<AReferralTracker> {
        return AReferralTracker::class.java

    }
}
