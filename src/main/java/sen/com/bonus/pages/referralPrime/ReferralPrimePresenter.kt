/*
 * Loads the referral code and bonus info together, keeps the results, and gives the view the code
 * with the stored referral link. The view reports user actions back through these methods. Each
 * action either forwards to a view method or records analytics, or both. recordEvent sends every
 * event to both Mixpanel and CleverTap. The link is kept in preferences under "REFERRAL_LINK".
 * saveReferralLink writes it, and each successful load reads it.
 */
package sen.com.bonus.pages.referralPrime

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.core.engagement.manager.EngagementManager
import javax.inject.Inject

class ReferralPrimePresenter @Inject constructor(
    private val manager: EngagementManager,
    private val preference: BrasarenPreference,
    private val analyticsManager: AnalyticsManager,
    private val authPreference: AuthPreference
) : BasePresenter<ReferralPrimeView>() {

    /**
     * Stays "" until the first successful load, so an earlier onCopyClicked would copy an empty
     * code.
     */
    private var referralCode = ""
    private var referralPoints = 0

    override fun onReady() {
        loadData()
        // The visit event is recorded on every onReady, whether or not the load succeeds.
        recordEvent(ANALYTICS_EVENT_1, mapOf(ANALYTICS_PARAM_ID to authPreference.userId.toString()))
    }

    /**
     * pairWith combines the code source with the bonus info. In the result, first is the code and
     * second is the bonus info.
     */
    private fun loadData() = subscribe {
        manager.getReferralCode().pairWith(
            manager.getBonusInfo().toObservable()
        ).mapDefaultThreading().mapNetworkErrors().subscribe(
            {
                referralCode = it.first
                referralPoints = it.second.referralPoints

                // The stored link may be null or empty, and then the view generates one.
                v.successLoadReferralCode(it.first, preference.getString("REFERRAL_LINK"))
            },
            {
                v.failedLoadData(it)
            }
        )
    }

    fun onCopyClicked() {
        v.copyReferralCode(referralCode)
    }

    fun onReferralPosterClicked() {
        v.toReferralPosterPage()
        recordEvent(ANALYTICS_EVENT_2, mapOf(ANALYTICS_PARAM_ID to authPreference.userId.toString()))
        recordEvent(ANALYTICS_EVENT_5, mapOf(ANALYTICS_PARAM_ID to authPreference.userId.toString()))
    }

    fun onShareWhatsapp(link: String) {
        recordEvent(ANALYTICS_EVENT_2, mapOf(ANALYTICS_PARAM_ID to authPreference.userId.toString()))
        recordEvent(
            ANALYTICS_EVENT_3,
            mapOf(ANALYTICS_PARAM_ID to authPreference.userId.toString(), ANALYTICS_PARAM_LINK to link)
        )
        recordEvent(ANALYTICS_EVENT_4, mapOf(ANALYTICS_PARAM_ID to authPreference.userId.toString()))
    }

    fun onPointsClicked() {
        v.toClaimPage()
    }

    /**
     * The key matches the one read in loadData, so later loads pass this link and skip generation.
     */
    fun saveReferralLink(it: String) {
        preference.putData("REFERRAL_LINK", it)
    }

    /**
     * properties default to null and go unchanged to both analytics calls.
     */
    private fun recordEvent(
        event: String,
        properties: Map<String, Any>? = null
    ) {
        analyticsManager.recordMixpanelEvent(
            event,
            properties
        )
        analyticsManager.recordCleverTapEvent(
            event,
            properties
        )
    }

    companion object {
        private const val ANALYTICS_EVENT_1 = "visit_prime_referral"
        private const val ANALYTICS_EVENT_2 = "visit_popup_referral"
        private const val ANALYTICS_EVENT_3 = "sent_linkprime_referral"
        private const val ANALYTICS_EVENT_4 = "primereferral_click_share_whatsapp"
        private const val ANALYTICS_EVENT_5 = "primereferral_click_share_socmed"
        private const val ANALYTICS_PARAM_ID = "brasaren_id"
        private const val ANALYTICS_PARAM_LINK = "linkSent"
    }
}
