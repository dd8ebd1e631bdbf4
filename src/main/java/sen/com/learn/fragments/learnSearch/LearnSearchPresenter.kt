/*
 * Drives the search screen. onReady reads the saved user status and asks the view to build tabs
 * from its stockKYCVerified flag. The other two calls record tab choices as search_news analytics
 * events.
 */
package sen.com.learn.fragments.learnSearch

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class LearnSearchPresenter @Inject constructor(
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<LearnSearchView>() {

    override fun onReady() {
        // The view itself ignores repeat calls once its tabs exist.
        v.setupTab(userManager.getSavedUserStatus().stockKYCVerified)
    }

    fun onTabSelected(name: String) {
        analyticsManager.recordMixpanelEvent("search_news", "tab", name)
    }

    fun onDefaultTabSelected(name: String) {
        analyticsManager.recordMixpanelEvent("search_news", "default tab", name)
    }
}
