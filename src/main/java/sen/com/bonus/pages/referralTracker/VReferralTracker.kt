/*
 * Lists the callbacks PReferralTracker makes on its screen: loading, data and empty states for
 * paged trackers, claim navigation, reminder results, and updating rows for given user IDs.
 */
package sen.com.bonus.pages.referralTracker

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.engagement.repository.model.Tracker

interface VReferralTracker : BaseView {
    fun showLoadingTracker()
    fun successLoadTracker()
    fun failedLoadTracker(message: String)
    fun showNoData()
    fun showData(data: List<Tracker>)

    //bonus claim
    fun toBonusClaimPage(trackerID: Int, userId: Int)

    //remind user
    fun showRemindingUser()
    fun successRemindUser(pos: Int, tracker: Tracker)
    fun failedRemindUser(message: String)

    //update tracker
    fun updateTracker(userIDs: List<Int>)
}
