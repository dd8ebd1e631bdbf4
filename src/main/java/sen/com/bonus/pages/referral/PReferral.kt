/*
 * Backs the referral landing screen. Loading fetches the referral code, bonus info and
 * referred-user coin status as one combined result, keeps the code, point total and referred coin
 * in fields, and renders them. Click handlers record analytics events and send the view to copy,
 * terms, tracker, poster, claim or reward screens; copying and the referred-coin handler use
 * values kept from the last successful load. The referral link lives in preferences, written by
 * saveReferralLink and read whenever the code is shown.
 */
package sen.com.bonus.pages.referral

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.threeSomeWith
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.engagement.manager.EngagementManager

import javax.inject.Inject

class PReferral @Inject constructor(
        private val manager: EngagementManager,
        private val pref: UtilsPreference,
        private val preference: BrasarenPreference,
        private val analyticsManager: AnalyticsManager,
        private val configManager: ConfigManager
) : BasePresenter<VReferral>() {
    private var referralPoints = 0
    /**
     * A null value from the server becomes 0, so onReferredClicked navigates only when the loaded
     * amount is above zero.
     */
    private var referredUserCoin = 0
    /**
     * Empty until the first load succeeds, so copying earlier passes an empty code to the view and
     * analytics.
     */
    private var referralCode = ""

    /**
     * The CleverTap event is always sent, with a null source as an empty string; the Mixpanel
     * event is sent only for a non-null source, renaming "Profile Page" to "profile referral" and
     * passing other values unchanged.
     */
    fun setSource(source: String?) {
        analyticsManager.recordCleverTapEvent(
                "visit_referral",
                "source",
                source.orEmpty()
        )
        source?.let {
            analyticsManager.recordMixpanelEvent(
                    "click_referral_landing_page",
                    "entry point",
                    when (source) {
                        "Profile Page" -> "profile referral"
                        else -> source
                    }
            )
        }
    }

    override fun onReady() {
        loadData()
        // Writes "YES" only when the tracker key is found empty, so later visits leave any stored
        // value alone.
        if (pref.getData("POPUP_TRACKER").isEmpty()){
            pref.saveData("POPUP_TRACKER","YES")
        }
    }

    private fun loadData() {
        v.showLoadingReferralCode()
        v.showLoadingBonusInfo()
        subscribe {
            // All three requests must succeed to produce a result; if any fails, the error goes to
            // failedLoadData and none of the fields are updated.
            manager.getReferralCode().threeSomeWith(
                    manager.getBonusInfo().toObservable(),
                    manager.getSingleUserReferredCoin().toObservable()
            )
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        referralCode = it.first
                        referralPoints = it.second.referralPoints
                        referredUserCoin = it.second.referredUserCoin.orZero()
                        // The link comes from preferences, holding whatever saveReferralLink
                        // stored last, not from this response.
                        v.successLoadReferralCode(it.first, preference.getString("REFERRAL_LINK"))
                        v.showReferralCount(it.second.referredUserCount)
                        v.showPointInfo(it.second.referralPoints, it.second.coinExpiring, it.second.referredUserCoin)
                        // Missing maturity or coin fields are shown as 0.
                        v.showReferred(
                                it.third.coinGranted ?: 0,
                                it.third.matureIn ?: 0,
                                it.third.matureProgress ?: 0
                        )
                    }, {
                        v.failedLoadData(it)
                    })
        }
    }

    fun onCopyClicked() {
        analyticsManager.recordCleverTapEvent("copy_referral_code")
        analyticsManager.recordMixpanelEvent(
                "click_referral_copy_code",
                "referral code",
                referralCode
        )
        v.copyReferralCode(referralCode)
    }

    fun onReferralPosterClicked() {
        analyticsManager.recordMixpanelEvent("click_referral_share_poster")
        v.toReferralPosterPage()
    }

    fun onReferralTrackerClicked() {
        analyticsManager.recordCleverTapEvent("referral_tracker")
        analyticsManager.recordMixpanelEvent("click_referral_tracker")
        v.toReferralTrackerPage()
    }

    fun onShare(link: String) {
        analyticsManager.recordCleverTapEvent("share_referral_link")
        analyticsManager.recordMixpanelEvent(
                "click_referral_share_link",
                "referral link",
                link
        )
    }

    fun onTNCClicked() {
        analyticsManager.recordCleverTapEvent("referral_tnc")
        // When the saved config has no terms link, a fixed terms page is used instead.
        val tncReferralLink = configManager.getSavedConfig().tncReferralLink
                ?: "https://app.example/referral-program-terms/"
        v.showTNC(tncReferralLink)
    }

    fun onPointsClicked() {
        analyticsManager.recordCleverTapEvent("tap_referral_coin")
        v.toClaimPage()
    }

    fun onReferredClicked() {
        if (referredUserCoin.isLargerZero()) {
            v.toBonusReferredCoin()
        }
    }

    fun onReferredInfoClicked() {
        v.showReferredInfo()
    }

    fun onRewardClicked() {
        v.toRewardPage()
    }

    /**
     * Saves under the same key loadData reads, so the stored link is shown on the next load.
     */
    fun saveReferralLink(it: String) {
        preference.putData("REFERRAL_LINK", it)
    }
}
