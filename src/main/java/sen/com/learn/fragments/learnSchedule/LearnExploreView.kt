/*
 * Callbacks the presenter uses to drive the explore screen's loading, results, error and empty
 * states.
 */
package sen.com.learn.fragments.learnSchedule

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.education.repository.model.videos.LearnSchedule

interface LearnExploreView : BaseView {
    fun showLoadingCourse()
    fun successLoadCourse(course: List<LearnSchedule>)
    fun failedLoadCourse(error: Throwable)
    fun showNoCourseData(show: Boolean)
}
