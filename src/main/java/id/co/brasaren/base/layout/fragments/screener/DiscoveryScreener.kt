package id.co.brasaren.base.layout.fragments.screener

import id.co.brasaren.base.android.base.BaseFragment

/**
 * Declares a contract that builds a BaseFragment from four required strings, none nullable or
 * defaulted.
 */
interface DiscoveryScreener {
    fun createFragment(
        entryPoint: String,
        eventNameAssetDetail: String,
        pathToAssetDetail: String,
        product: String
    ): BaseFragment
}
