/*
 * Ties the Starter base to AMembershipBenefit; its single override hands back that activity's
 * Class object.
 */
package sen.com.user.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.user.pages.membershipBenefit.AMembershipBenefit

class MembershipBenefitStarter : Starter<AMembershipBenefit>() {

    override fun getClassToken(): Class<AMembershipBenefit> {
        return AMembershipBenefit::class.java
    }

}
