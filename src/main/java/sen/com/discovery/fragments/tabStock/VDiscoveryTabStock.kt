/*
 * Lets the presenter hand ordered section names to the stock tab.
 */
package sen.com.discovery.fragments.tabStock

import id.co.brasaren.base.android.base.BaseView

interface VDiscoveryTabStock : BaseView {
    fun showFeaturesBasedOnConfig(features: List<String>)
}
