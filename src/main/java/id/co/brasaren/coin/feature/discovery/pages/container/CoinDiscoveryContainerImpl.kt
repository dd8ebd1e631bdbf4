/*
 * Bridges the DiscoveryContainer contract to CoinDiscoveryContainerFragment, giving the fragment
 * only the names of the requested discovery sections.
 */
package id.co.brasaren.coin.feature.discovery.pages.container

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.fragments.coinDiscovery.DiscoveryContainer
import id.co.brasaren.base.layout.fragments.coinDiscovery.DiscoverySection
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CoinDiscoveryContainerImpl @Inject constructor() : DiscoveryContainer {
    override fun createFragment(filter: ArrayList<DiscoverySection>): BaseFragment {
        // Section order is kept, so the fragment gets the names in the caller's order.
        return CoinDiscoveryContainerFragment.newInstance(filter.map { it.name }.toMutableList() as ArrayList<String>)
    }
}
