/*
 * Callbacks that PDiscovery makes into the discovery screen, which FDiscovery implements.
 */
package brasaren.co.id.fragments.discovery

import id.co.brasaren.base.android.base.BaseView

interface VDiscovery : BaseView {
    fun setupCompanyInfo(companyName: Int, companyLogo: Int)
    fun toSearchPage()
}
