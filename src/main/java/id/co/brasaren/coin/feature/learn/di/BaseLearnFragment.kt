/*
 * Fragment version of the activity base: it reads the component from the host activity's
 * application and passes it to injectComponent.
 */
package id.co.brasaren.coin.feature.learn.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class BaseLearnFragment : BrasarenFragment() {
    abstract fun injectComponent(component: CoinLearnComponent)

    override fun initInjector() {
        // requireActivity throws if the fragment is not attached to an activity.
        if (requireActivity().application !is CoinLearnComponentProvider) {
            throw Exception("Make application implement CoinLearnComponentProvider")
        }
        injectComponent((requireActivity().application as CoinLearnComponentProvider).provideCoinLearnComponent())
    }
}
