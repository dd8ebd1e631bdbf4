/*
 * Records the index tab's analytics: each resume logs a discovery click tagged "Index" plus a tab
 * tracker. The see-all action logs two events before telling the attached view to navigate.
 */
package sen.com.discovery.fragments.tabIndex

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import javax.inject.Inject

class VMDiscoveryTabIndex : BaseViewModel<VDiscoveryTabIndex>() {

    /**
     * Both managers are injected by the fragment's initInjector; calling any method beforehand
     * throws.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager

    override fun onReady() {}

    fun onResume() {
        analyticsManager.recordAppFlyerEvent("click_discovery", mapOf("tab" to "Index"))
        discoveryAnalyticManager.sendClickDiscoveryTabIndexTracker()
    }

    fun onBtnSeeAllRunningTradeClicked() {
        analyticsManager.recordCleverTapEvent("tap_runningtrade_viewall")
        discoveryAnalyticManager.sendClickRTAll()
        // v is the view given through attachView, so navigation happens only after the events are
        // recorded.
        v.goToRunningTradePage()
    }
}
