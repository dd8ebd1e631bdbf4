/*
 * Fragment counterpart of the activity base class. initInjector reads the provider from the
 * hosting activity's application, so the fragment must be attached, and it throws when the
 * provider is missing. injectComponent does nothing by default.
 */
package id.co.brasaren.coin.feature.discovery.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class BaseDiscoveryFragment : BrasarenFragment() {

    override fun initInjector() {
        when (val app = requireActivity().application) {
            is CoinDiscoverySubComponentProvider -> {
                injectComponent(app.provideCoinDiscoverySubComponent().create())
            }
            else -> {
                throw Exception("Make application implement CoinDiscoverySubComponentProvider")
            }
        }
    }

    open fun injectComponent(coinDiscoverySubComponent: CoinDiscoverySubComponent) {}
}
