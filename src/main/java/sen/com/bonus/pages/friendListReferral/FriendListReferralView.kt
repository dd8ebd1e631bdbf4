/*
 * Callbacks that the presenter uses to report tracker loading, empty and loaded states, navigation
 * to the claim page, reminder progress and results, and tracker updates by user ID.
 */
package sen.com.bonus.pages.friendListReferral

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.engagement.repository.model.Tracker

interface FriendListReferralView : BaseView {

    fun showLoadingTracker()
    fun successLoadTracker()
    fun failedLoadTracker(message: String)
    fun showNoData()
    fun showData(data: List<Tracker>)
    fun toBonusClaimPage(trackerID: Int, userId: Int)
    fun showRemindingUser()
    fun successRemindUser(pos: Int, tracker: Tracker)
    fun failedRemindUser(message: String)
    fun updateTracker(userIDs: List<Int>)
}
