/*
 * Decides which section the view shows from a MembershipDetails and handles the section's taps.
 * handleMembershipDetails caches the details, and the click handlers and recordEvent later read
 * this cached copy. Until it is set, those handlers skip their detail-based work. An active free
 * trial starts an asynchronous status request whose result updates the view. Tap analytics go to
 * both Firebase and Mixpanel with the saved user's id.
 */
package sen.com.user.fragments.membershipRM

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.MembershipDetails
import id.co.brasaren.core.user.model.MembershipTier
import javax.inject.Inject

class PMembershipRM @Inject constructor(
    private val userManager: UserManager,
    private val configManager: ConfigManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<VMembershipRM>() {

    /**
     * Null until handleMembershipDetails is first called; it is replaced each time the fragment
     * resumes with stored details.
     */
    private var membershipDetails: MembershipDetails? = null

    fun handleMembershipDetails(membershipDetails: MembershipDetails) {
        this.membershipDetails = membershipDetails
        // A premium member with no usable contact (null, "" or "-") gets the waiting state and
        // returns early; e.g. isPremium true with managerContact "-" goes to
        // showInProgressWaitingRM.
        if(membershipDetails.isPremium && (membershipDetails.managerContact.isNullOrEmpty() || membershipDetails.managerContact == "-")) {
            v.showInProgressWaitingRM()
            return
        }

        when {
            // Order matters: a premium member with a contact gets the premium section even if
            // isPrimeFreeTrialActive is also true, and with neither flag set the section is
            // hidden.
            membershipDetails.isPremium -> v.showPremiumRMSection(membershipDetails)
            membershipDetails.isPrimeFreeTrialActive -> {
                // The status request starts before the card is shown; its result arrives later and
                // only touches the expiry label.
                getPrimeFreeTrialStatus()
                v.showFreeTrialRMSection()
            }
            else -> {
                v.hideRMSection()
            }
        }
    }

    private fun getPrimeFreeTrialStatus(){
        subscribe {
            userManager.getPrimeFreeTrialStatus()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ data ->
                    if(data.isOnTrial()){
                        // Only a status that reports an active trial updates the card; otherwise
                        // the label keeps its current state.
                        v.setPrimeFreeTrialRMCard(data.trialRemainingDays)
                    }
                }, { error ->
                    v.failedLoadPrimeFreeTrialStatus(error.message.toString())
                })
        }
    }

    fun onWAClicked() {
        membershipDetails?.let {
            // isNullOrBlank is used here, so a whitespace-only contact also counts as missing and
            // shows the popup.
            if(it.managerContact.isNullOrBlank() || it.managerContact == "-"){
                v.showPopUpWaitingForRM()
            } else {
                v.openWhatsapp(it)
            }
        }

        // Analytics are recorded on every tap when a saved user exists, even if no details were
        // cached; Mixpanel gets the id through orZero, while Firebase gets the raw id.
        userManager.getSavedUser()?.let {
            analyticsManager.recordFirebase("click_banner_premium_rm", mapOf(
                "userId" to it.id
            ))
            analyticsManager.recordMixpanelEvent(
                "click_banner_premium_rm", mapOf(
                    "userId" to it.id.orZero()
                )
            )
        }
    }

    fun onPremiumSectionClicked() {
        // Navigation happens first with a null url, and the analytics below need a saved user.
        v.openWebView(null)
        userManager.getSavedUser()?.let {
            // The waiting event needs cached details with a blank or "-" contact; null details
            // fall through to the profile event.
            if(membershipDetails != null && (membershipDetails?.managerContact.isNullOrBlank() || membershipDetails?.managerContact == "-")) {
                analyticsManager.recordFirebase("click_banner_premium_waitingrm", mapOf(
                    "userId" to it.id
                ))
                analyticsManager.recordMixpanelEvent(
                    "click_banner_premium_waitingrm", mapOf(
                        "userId" to it.id.orZero()
                    )
                )
            } else {
                analyticsManager.recordFirebase("click_banner_premium_profile", mapOf(
                    "userId" to it.id
                ))
                analyticsManager.recordMixpanelEvent(
                    "click_banner_premium_profile", mapOf(
                        "userId" to it.id.orZero()
                    )
                )
            }
        }
    }

    fun onFreeTrialSectionClicked() {
        v.openWebView(null)
    }

    fun onLearnMoreFreeTrialClicked(){
        membershipDetails?.let {
            // The URL comes from config with the fixed source value and the tier name; nothing
            // happens if no details are cached.
            v.openWebView(
                configManager.getSavedConfig().getUrlPrimeRM("app_prime_profile_rm_banner", it.membership.name)
            )
        }
    }

    fun recordEvent() {
        // is_prime is true only for the PREMIUM tier and false when details are null; the view
        // calls this on every web view open.
        analyticsManager.recordMixpanelEvent(
            MIXPANEL_EVENT, mapOf(
                MIXPANEL_PROPERTIES_1 to ENTRYPOINT,
                MIXPANEL_PROPERTIES_2 to (membershipDetails?.membership == MembershipTier.PREMIUM)
            )
        )
    }

    companion object {
        private const val MIXPANEL_EVENT = "prime_view_primepage"
        private const val MIXPANEL_PROPERTIES_1 = "entrypoint"
        private const val MIXPANEL_PROPERTIES_2 = "is_prime"
        private const val ENTRYPOINT = "profile"
    }
}
