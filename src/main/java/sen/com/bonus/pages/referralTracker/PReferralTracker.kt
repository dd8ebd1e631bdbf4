/*
 * Drives the referral tracker screen. It fetches tracker entries page by page from
 * EngagementManager and pushes the results, an empty state or errors to the VReferralTracker view.
 * It also handles taps by opening a bonus claim, or by sending a reminder along with analytics
 * events. The page, loading and hasNext fields are shared by loadData, loadMore and refresh, so
 * only one page request runs at a time and paging stops once a response has no next link.
 */
package sen.com.bonus.pages.referralTracker

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.engagement.repository.model.Tracker
import javax.inject.Inject

class PReferralTracker @Inject constructor(
    private val manager: EngagementManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<VReferralTracker>() {
    /**
     * Page number that loadData requests; loadMore advances it and refresh resets it to 1.
     */
    private var page = 1
    private var pageSize = 10

    private var loading = false
    private var hasNext = true

    private var count = 0

    override fun onReady() {
        loadData()
    }

    fun loadData() {
        // Guards against overlapping requests and against fetching past the last page.
        if (loading || !hasNext) return
        loading = true

        v.showLoadingTracker()
        subscribe {
            manager.getReferralTracker(page, pageSize)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadTracker()
                    loading = false
                    this.count = it.count
                    // A null or empty next link ends paging, so later loadData and loadMore calls
                    // return early until refresh.
                    this.hasNext = !it.next.isNullOrEmpty()

                    // The empty state is only shown for the first page; an empty later page still
                    // goes to showData with an empty list.
                    if (this.page == 1 && it.results.isEmpty()) {
                        v.showNoData()
                    } else {
                        v.showData(it.results)
                    }
                }, {
                    // Clearing the flag lets the next loadData call request the same page again.
                    loading = false
                    v.failedLoadTracker(it.localizedMessage ?: "")
                })
        }
    }

    fun loadMore() {
        if (loading || !hasNext) return
        // The page is advanced here, before loadData, because loadData always requests the current
        // value of page.
        page++

        loadData()
    }

    override fun refresh() {
        page = 1
        hasNext = true
        count = 0
        disposable.clear()
        // Forced to false because an in-flight request would otherwise leave it true, and the
        // loadData call below would return early.
        loading = false
        loadData()
    }

    fun onItemClicked(item: Tracker, pos: Int) {
        // Claiming takes precedence: a tracker that can be both claimed and reminded only opens
        // the claim page, and one that can do neither does nothing.
        if (item.canClaim) {
            v.toBonusClaimPage(item.id, item.userId)
        } else if (item.canRemind) {
            remindUser(item.id, item.userId, pos)

            // The status label picks the furthest step reached: deposit first, then kyc, otherwise
            // "daftar".
            analyticsManager.recordCleverTapEvent(
                "referral_tracker_remind",
                "status",
                if (item.deposit) "deposit" else if (item.kyc) "kyc" else "daftar"
            )
            analyticsManager.recordMixpanelEvent("click_referral_tracker_remind")
        }
    }

    /**
     * position is passed through so the view can update the tapped row with the Tracker returned
     * by the server.
     */
    private fun remindUser(trackerID: Int, userID: Int, position: Int) {
        v.showRemindingUser()
        subscribe {
            manager.remindUserTracker(trackerID, userID)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successRemindUser(position, it)
                }, {
                    v.failedRemindUser(it.localizedMessage ?: "")
                })
        }
    }

    fun onBonusPlayed(referredUserIDs: IntArray?) {
        referredUserIDs?.let {
            // This return exits onBonusPlayed itself, so a null or empty array leaves the tracker
            // untouched.
            if (it.isEmpty()) return
            v.updateTracker(it.toList())
        }
    }
}
