/*
 * Singleton implementation of DiscoveryScreener that passes its four strings to
 * DiscoveryScreenerFragment.getInstance and returns the fragment typed as a BaseFragment.
 */
package id.co.brasaren.feature.discovery.screener.fragments.discoveryScreener

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.fragments.screener.DiscoveryScreener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DiscoveryScreenerImpl @Inject constructor(): DiscoveryScreener {
    override fun createFragment(
        entryPoint: String,
        eventNameAssetDetail: String,
        pathToAssetDetail: String,
        product: String
    ): BaseFragment {
        // entryPoint is non-null here, so the arguments always contain ENTRY_POINT.
        return DiscoveryScreenerFragment.getInstance(entryPoint, eventNameAssetDetail, pathToAssetDetail, product)
    }
}
