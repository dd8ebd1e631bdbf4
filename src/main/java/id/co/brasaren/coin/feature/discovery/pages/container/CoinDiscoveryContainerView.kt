/*
 * Lets the view model pass quote-currency filters and discovery tabs to the screen so it can build
 * tabs.
 */
package id.co.brasaren.coin.feature.discovery.pages.container

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.DiscoveryTabs

interface CoinDiscoveryContainerView: BaseView {
    fun setupTab(allowedQuoteCurrencyFilters: List<String>, listOfFilter: List<DiscoveryTabs>)
}
