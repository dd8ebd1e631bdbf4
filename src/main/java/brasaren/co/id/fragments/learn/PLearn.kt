/*
 * Presenter for a VLearn view whose onReady only asks the attached view to build its fragment
 * content.
 */
package brasaren.co.id.fragments.learn

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import javax.inject.Inject

class PLearn @Inject constructor(
    private val analyticsManager: AnalyticsManager
): BasePresenter<VLearn>() {

    override fun onReady() {
        v.setupFragment()
    }
}
