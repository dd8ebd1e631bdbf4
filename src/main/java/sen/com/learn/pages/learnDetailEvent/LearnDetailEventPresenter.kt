/*
 * Holds the event that the detail screen shows, and records an analytics event when the user
 * leaves the screen with back.
 */
package sen.com.learn.pages.learnDetailEvent

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.education.repository.model.videos.LearnSchedule

import javax.inject.Inject

class LearnDetailEventPresenter
@Inject constructor(private val analyticsManager: AnalyticsManager) :
    BasePresenter<LearnDetailEventView>() {

    // The activity sets this before it binds the views. It stays null when the launch extra gives
    // no event.
    var learnEvent: LearnSchedule? = null

    fun onBackClickRecordEvent() {
        analyticsManager.recordMixpanelEvent("click_back_belajar_eventdetails")
    }
}
