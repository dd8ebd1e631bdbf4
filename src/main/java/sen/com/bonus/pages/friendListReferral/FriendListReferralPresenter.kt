/*
 * Pages through referral trackers from EngagementManager and passes each result or failure to
 * FriendListReferralView callbacks. It also handles taps on a tracker by opening the claim page or
 * sending a reminder. The loading and hasNext flags gate every fetch, so loadMore and refresh only
 * adjust the paging state and then go through loadData.
 */
package sen.com.bonus.pages.friendListReferral

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.engagement.repository.model.Tracker
import javax.inject.Inject

class FriendListReferralPresenter @Inject constructor(
    private val manager: EngagementManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<FriendListReferralView>() {

    private var page = 1
    private var pageSize = 10
    /**
     * Set from each response: true only when its next field is non-null and non-empty, so once the
     * last page arrives, further loads do nothing.
     */
    private var hasNext = true
    /**
     * True while a page request is in flight, which blocks overlapping loads; both the success and
     * error callbacks clear it.
     */
    private var loading = false

    private var count = 0

    override fun onReady() {
        loadData()
    }

    fun loadData() {
        if (!loading && hasNext) {
            loading = true
            v.showLoadingTracker()

            subscribe {
                manager.getReferralTracker(page, pageSize)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe(
                        { paginate ->
                            v.successLoadTracker()
                            loading = false
                            count = paginate.count
                            hasNext = paginate.next.isNullOrEmpty().not()
                            // An empty first page means there are no trackers at all, while an
                            // empty later page still goes to showData with an empty list.
                            if (page == 1 && paginate.results.isEmpty()) {
                                v.showNoData()
                            } else {
                                v.showData(paginate.results)
                            }
                        },
                        {
                            loading = false
                            v.failedLoadTracker(it.localizedMessage ?: "")
                        }
                    )
            }
        }
    }

    fun loadMore() {
        if (!loading && hasNext) {
            // The guard matches the one in loadData, so page only moves when a fetch will follow:
            // for example, page 2 becomes 3, and page 3 is then requested.
            page++
            loadData()
        }
    }

    override fun refresh() {
        page = 1
        hasNext = true
        count = 0
        disposable.clear()
        // Forced false before loadData so that its guard passes even if an earlier request was
        // still marked as in flight.
        loading = false
        loadData()
    }

    fun onItemClicked(item: Tracker, pos: Int) {
        // Claiming wins when both flags are set, and a tracker with neither flag does nothing.
        if (item.canClaim) {
            v.toBonusClaimPage(item.id, item.userId)
        } else if (item.canRemind) {
            remindUser(item.id, item.userId, pos)
        }
    }

    private fun remindUser(trackerID: Int, userID: Int, pos: Int) {
        v.showRemindingUser()
        subscribe {
            manager.remindUserTracker(trackerID, userID)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { data -> v.successRemindUser(pos, data) },
                    { v.failedRemindUser(it.localizedMessage ?: "") }
                )
        }
    }

    fun onBonusPlayed(referredUserIDs: IntArray?) {
        // A null or empty array sends nothing to updateTracker.
        referredUserIDs?.let {
            if (it.isEmpty()) {
                return
            }
            v.updateTracker(it.asList())
        }
    }
}
