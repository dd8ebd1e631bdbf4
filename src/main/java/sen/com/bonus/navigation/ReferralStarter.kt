/*
 * Ties the generic Starter base to AReferral by returning its Class.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.referral.AReferral

class ReferralStarter : Starter<AReferral>() {

    override fun getClassToken(): Class<AReferral> {
        return AReferral::class.java

    }
}
