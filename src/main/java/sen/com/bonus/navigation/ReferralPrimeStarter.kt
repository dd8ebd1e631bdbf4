/*
 * Ties the generic Starter base to ReferralPrimeActivity by returning that class from
 * getClassToken.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.referralPrime.ReferralPrimeActivity

class ReferralPrimeStarter : Starter<ReferralPrimeActivity>() {
    override fun getClassToken(): Class<ReferralPrimeActivity> {
        return ReferralPrimeActivity::class.java
    }
}
