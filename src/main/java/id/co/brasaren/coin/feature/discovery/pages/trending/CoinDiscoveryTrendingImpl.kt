/*
 * Builds the trending discovery fragment for injection as a singleton. It passes all six arguments
 * unchanged, in the same order, to CoinDiscoveryTrendingFragment.newInstance.
 */
package id.co.brasaren.coin.feature.discovery.pages.trending

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.coin.fragments.discovery.DiscoveryTrending
import id.co.brasaren.core.coin.model.DiscoveryTabs
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CoinDiscoveryTrendingImpl @Inject constructor() : DiscoveryTrending {

    override fun createFragment(
        currency: String,
        source: String,
        itemPerRequest: Int,
        needPagination: Boolean,
        coinFilterTabs: ArrayList<DiscoveryTabs>,
        selectedTabCurrencyPosition: Int,
    ): BaseFragment {
        // The argument order here must match newInstance's parameter order, because the two
        // Booleans and Ints could be swapped without a type error.
        return CoinDiscoveryTrendingFragment
            .newInstance(
                currency,
                source,
                itemPerRequest,
                needPagination,
                coinFilterTabs,
                selectedTabCurrencyPosition
            )
    }
}
