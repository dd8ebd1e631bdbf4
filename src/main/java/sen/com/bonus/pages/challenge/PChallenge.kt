/*
 * Presenter for the challenge screen: it holds the user's challenge response, records analytics
 * events for visits, taps and badges, and tells VChallenge what to show and where to navigate.
 * onReady records a visit and runs loadData, which renders data synchronously, so setDataResponse
 * has to run before onReady for a parsed response to be shown. Mission guides arrive later through
 * a subscription.
 */
package sen.com.bonus.pages.challenge

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.engagement.repository.model.Challenge
import id.co.brasaren.core.engagement.repository.model.ResponseUserChallenge
import javax.inject.Inject

class PChallenge @Inject constructor(private val manager: EngagementManager, private val analyticsManager: AnalyticsManager) :
    BasePresenter<VChallenge>() {

    /**
     * Starts as an empty response and is replaced wholesale by setDataResponse.
     */
    var data = ResponseUserChallenge()

    override fun onReady() {
        super.onReady()
        analyticsManager.recordCleverTapEvent("visit_mission")
        loadData()
    }

    fun setDataResponse(data: String) {
        this.data = GsonUtils.fromJson(data, ResponseUserChallenge::class.java)
    }

    fun tapMission(item: Challenge) {
        // Types not listed map to cat4; the same mapping is repeated in onShowModal.
        val category = when (item.type) {
            "Referred_Friend" -> "cat1"
            "Investment_Count" -> "cat2"
            "Deposit_Count" -> "cat3"
            else -> "cat4"
        }
        analyticsManager.recordCleverTapEvent("tap_mission", mapOf("type" to category))
        // Only the three types below navigate, and only before gold is earned; deposit and
        // investment missions share one route. Any other case records the tap and does nothing
        // more.
        when {
            item.type == "Referred_Friend" && !item.gold -> v.goToMission("referral")
            item.type == "Deposit_Count" && !item.gold -> v.goToMission("theme_fund_list_v2")
            item.type == "Investment_Amount" && !item.gold -> v.goToMission("theme_fund_list_v2")
        }
    }

    fun loadData() {
        v.showLoading()
        subscribe {
            manager
                .getMissionGuides()
                .mapDefaultThreading()
                .subscribe({
                    v.onShowGuide(it)
                }, {
                })
        }
        when {
            // The finish modal and the all_gold event fire only while hasAllCompleteOpened is
            // false; this presenter never sets that flag itself.
            data.allComplete -> {
                v.showCompleteChallenge()
                if (!data.hasAllCompleteOpened) {
                    v.onShowFinishModal()
                    allCompleteMission()
                }
            }
            else -> {
                v.showIncompleteChallenge()
            }
        }
        v.onShowData(data)
    }

    fun onShowModal(item: Challenge) {
        // Picks the highest medal earned and yields its event name only if that tier's opened flag
        // is false, e.g. silver earned, gold not, hasSilverOpened false gives
        // receive_badge_silver. The else branch also covers items with no medal. A null result
        // records nothing and shows no modal.
        val analyticsEvent = when {
            item.gold -> {
                if (!item.hasGoldOpened) {
                    "receive_badge_gold"
                } else {
                    null
                }
            }
            item.silver -> {
                if (!item.hasSilverOpened) {
                    "receive_badge_silver"
                } else {
                    null
                }
            }
            else -> {
                if (!item.hasBronzeOpened) {
                    "receive_badge_bronze"
                } else {
                    null
                }
            }
        }
        if (analyticsEvent != null) {
            val category = when (item.type) {
                "Referred_Friend" -> "cat1"
                "Investment_Count" -> "cat2"
                "Deposit_Count" -> "cat3"
                else -> "cat4"
            }

            analyticsManager.recordCleverTapEvent(analyticsEvent, mapOf("type" to category))
            v.onShowModal(item)
        }
    }

    fun tapMissionFaq() {
        analyticsManager.recordCleverTapEvent("tap_mission_faq")
    }

    fun allCompleteMission() {
        analyticsManager.recordCleverTapEvent("all_gold")
    }
}
