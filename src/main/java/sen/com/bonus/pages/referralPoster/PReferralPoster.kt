/*
 * Loads the user's referral code and poster list together and keeps the screen's selection state.
 * Results and errors go to the attached VReferralPoster. Selection changes from the carousel set
 * selectedIndex and ask the view to scroll, and each share call logs an analytics event before
 * telling the view to share.
 */
package sen.com.bonus.pages.referralPoster

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.engagement.repository.model.ReferralPoster
import javax.inject.Inject

class PReferralPoster @Inject constructor(
    private val manager: EngagementManager,
    private val analyticsManager: AnalyticsManager
): BasePresenter<VReferralPoster>() {

    var selectedIndex = 0
    var referralCode = ""
    var listPoster = arrayListOf<ReferralPoster>()
    var shareText = ""

    override fun onReady() {
        super.onReady()
        getReferralPoster()
    }

    private fun getReferralPoster() {
        v.showLoadingReferralPoster()
        subscribe {
            manager.getReferralCode()
                .pairWith(manager.getReferralPoster().toObservable())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Cleared before adding, so a retry through onReady replaces the list rather
                    // than appending to it.
                    listPoster.clear()
                    referralCode = it.first
                    listPoster.addAll(it.second)
                    // The code is sent before the list, so the adapter already has it when
                    // setItems rebinds the cards.
                    v.successLoadReferralCode(it.first)
                    v.successLoadReferralPoster(it.second)
                }, {
                    v.failedLoadData(it)
                })
        }
    }

    fun onSelectedItem(position: Int){
        // Repeated selection of the current index is skipped, so a tap on the already-selected
        // card, including index 0 at start, causes no scroll.
        if (selectedIndex != position) {
            selectedIndex = position
            v.scrollToPos(position)
        }
    }

    fun sharePosterViaFacebook() {
        analyticRecordActionShared("Facebook")
        v.onShareViaFacebook()
    }

    fun sharePosterViaInstagram() {
        analyticRecordActionShared("Instagram")
        v.onShareViaInstagram()
    }

    fun sharePosterViaWhatsapp() {
        analyticRecordActionShared("Whatsapp")
        v.onShareViaWhatsapp()
    }

    fun sharePosterViaOther() {
        analyticRecordActionShared("Lainnya")
        v.onShareViaOther()
    }

    fun analyticRecordActionShared(shareChannel: String) {
        // When the list is empty or the index is out of range, getOrNull and orEmpty give an empty
        // name instead of throwing.
        val posterName = listPoster.getOrNull(selectedIndex)?.name.orEmpty()
        analyticsManager.recordMixpanelEvent("click_referral_share_poster_media", mapOf(
            "poster name" to posterName,
            "share channel" to shareChannel
        ))
    }
}
