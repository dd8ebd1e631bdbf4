/*
 * The tab presenter has two jobs: onReady hands control back to the attached view so it can build
 * its section list, and onResume reports a discovery click event tagged "global" to analytics.
 */
package sen.com.discovery.fragments.tabInstrument

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import javax.inject.Inject

class DiscoveryTabInstrumentPresenter @Inject constructor(
    private val discoveryAnalyticManager: DiscoveryAnalyticManager
) : BasePresenter<DiscoveryTabInstrumentView>() {

    override fun onReady() {
        v.setupViews()
    }

    fun onResume() {
        discoveryAnalyticManager.sendClickDiscoveryEvent("global")
    }
}
