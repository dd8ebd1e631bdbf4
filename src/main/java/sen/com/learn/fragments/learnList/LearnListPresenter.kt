/*
 * Records a screen view event when ready. On an advisor tap it records a tap event, then passes
 * the saved advisor URL to the view.
 */
package sen.com.learn.fragments.learnList

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.config.manager.ConfigManager
import javax.inject.Inject

class LearnListPresenter @Inject constructor(
    private var analyticsManager: AnalyticsManager,
    private var configManager: ConfigManager
) : BasePresenter<LearnListView>() {
    override fun onReady() {
        analyticsManager.recordCleverTapEvent("learn_view")
    }

    fun onAdvisorClicked() {
        analyticsManager.recordCleverTapEvent("learn_advisor_tap")
        // Same flow as LearnArticlesPresenter.onAdvisorClicked. The URL is read from the saved
        // config on every tap.
        getV().toAdvisorPage(configManager.getSavedConfig().getUrlWAAdvisor())
    }
}
