/*
 * Ties the generic Starter base to CommonReferralActivity by returning that class from
 * getClassToken.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.commonReferral.CommonReferralActivity

class CommonReferralStarter : Starter<CommonReferralActivity>() {
    override fun getClassToken(): Class<CommonReferralActivity> {
        return CommonReferralActivity::class.java
    }
}
