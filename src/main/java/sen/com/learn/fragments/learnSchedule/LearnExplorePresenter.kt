/*
 * Fetches pages of learning schedule events from EducationManager and reports each outcome to
 * LearnExploreView. Page number and hasMore come from BasePaginationPresenter. It also records an
 * analytics event when an item is opened.
 */
package sen.com.learn.fragments.learnSchedule

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.parseISODate
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.education.manager.EducationManager
import id.co.brasaren.core.education.repository.model.videos.LearnSchedule

import javax.inject.Inject

class LearnExplorePresenter @Inject constructor(
    private val manager: EducationManager,
    private val analyticsManager: AnalyticsManager
) : BasePaginationPresenter<LearnExploreView>() {
    override var loadOnce: Boolean = true

    override fun onReady() {
        super.onReady()
        loadPaginationData()
    }

    override fun loadPaginationData() {
        // The loader appears before the request, and every callback path hides it again.
        v.showLoadingCourse()

        subscribe {
            manager.getListLearnSchedule(page, 2)
                .mapDefaultThreading()
                .mapNetworkErrors().subscribe({
                    // A response whose next is null or "" ends pagination.
                    hasMore = !it.next.isNullOrEmpty()
                    // The empty panel appears only when the first page returns zero items. Later
                    // empty pages leave it unchanged.
                    v.showNoCourseData(page == 1 && it.count == 0)
                    v.successLoadCourse(it.results)
                    onLoadingSuccess()
                }, {
                    // On failure onLoadingSuccess is skipped, and the view offers a retry.
                    v.failedLoadCourse(it)
                })
        }
    }

    fun onClickGotoDetailLearnEvent(event: LearnSchedule) {
        // Each event field is sent as a string. The date uses parseISODate's default format.
        analyticsManager.recordMixpanelEvent(
            "click_belajar_event_details",
            "event_id" to event.id.toString(),
            "event name" to event.eventName.toString(),
            "event speaker" to event.speakerName.toString(),
            "event date" to parseISODate(event.startTime).toString()
        )
    }


}
