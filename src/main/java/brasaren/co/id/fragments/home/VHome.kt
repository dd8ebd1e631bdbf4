/*
 * View contract for the home screen: company info with a disclaimer flag, and tabs built from
 * quote-currency filters and discovery tabs.
 */
package brasaren.co.id.fragments.home

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.DiscoveryTabs

interface VHome : BaseView {
    fun setupCompanyInfo(companyName: Int, companyLogo: Int, showDisclaimer: Boolean)
    fun setupTab(
        allowedQuoteCurrencyFilters: List<String>,
        listOfFilter: List<DiscoveryTabs>
    )
}
