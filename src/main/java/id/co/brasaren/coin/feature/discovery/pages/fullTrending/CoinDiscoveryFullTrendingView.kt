/*
 * Screen contract that receives quote currency filters and discovery tabs from its view model to
 * build tabs.
 */
package id.co.brasaren.coin.feature.discovery.pages.fullTrending

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.DiscoveryTabs

interface CoinDiscoveryFullTrendingView : BaseView {
    fun setupTab(
        allowedQuoteCurrencyFilters: List<String?>,
        listOfFilter: List<DiscoveryTabs>
    )
}
