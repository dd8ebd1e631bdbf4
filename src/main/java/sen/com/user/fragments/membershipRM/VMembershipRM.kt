/*
 * Callbacks the presenter uses to drive the membership fragment: section visibility, the waiting
 * popup, navigation to a web view or WhatsApp, and results for the free-trial expiry label.
 */
package sen.com.user.fragments.membershipRM

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.user.model.MembershipDetails

interface VMembershipRM : BaseView {
    fun hideRMSection()
    fun showInProgressWaitingRM()
    fun showPremiumRMSection(details: MembershipDetails)
    fun showFreeTrialRMSection()
    fun showPopUpWaitingForRM()
    fun showLoadingData()
    fun toMembershipBenefitPage()
    fun openWebView(url: String?)
    fun openWhatsapp(details: MembershipDetails)
    fun setPrimeFreeTrialRMCard(trialRemainingDays: Int?)
    fun failedLoadPrimeFreeTrialStatus(error: String)
}
