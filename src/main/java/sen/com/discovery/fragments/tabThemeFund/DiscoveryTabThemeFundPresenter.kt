/*
 * Each time the host tab resumes, logs a click_discovery event tagged with the mutual fund tab,
 * sending one call to each of three analytics services.
 */
package sen.com.discovery.fragments.tabThemeFund

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import javax.inject.Inject

class DiscoveryTabThemeFundPresenter @Inject constructor(
    private var analyticsManager: AnalyticsManager
) : BasePresenter<DiscoveryTabThemeFundView>() {

    fun onResume() {
        analyticsManager.recordAppFlyerEvent("click_discovery", mapOf("tab" to "MutualFund"))
        analyticsManager.recordMixpanelEvent("click_discovery", "tab", "mutual fund")
        analyticsManager.recordCleverTapEvent("click_discovery", "tab", "mutual fund")
    }

}
