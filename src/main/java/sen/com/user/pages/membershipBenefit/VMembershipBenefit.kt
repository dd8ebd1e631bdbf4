/*
 * View contract for the membership page: a loading signal followed by one of three outcome
 * callbacks per load.
 */
package sen.com.user.pages.membershipBenefit

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.user.model.MembershipDetails

interface VMembershipBenefit : BaseView {
    fun showLoadingData()
    fun successLoadData(details: MembershipDetails)
    fun failedLoadData(error: Throwable)
    fun notEligibleMember()
}
