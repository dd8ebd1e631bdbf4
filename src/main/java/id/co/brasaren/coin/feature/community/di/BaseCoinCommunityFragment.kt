/*
 * Fragment counterpart of the base activity. It reaches the application through its host activity,
 * so initInjector must run while the fragment is attached, because requireActivity throws
 * otherwise.
 */
package id.co.brasaren.coin.feature.community.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class BaseCoinCommunityFragment : BrasarenFragment() {
    override fun initInjector() {
        if (requireActivity().application is CoinCommunityComponentProvider) {
            injectComponent((requireActivity().application as CoinCommunityComponentProvider).provideCoinCommunityComponent())
        } else {
            throw Exception("Make application implement CoinCommunityComponentProvider")
        }
    }

    abstract fun injectComponent(component: CoinCommunityComponent)
}
