/*
 * Base fragment that builds a new catalogue subcomponent from the application's factory on each
 * initInjector call; the cast fails if the application lacks the provider.
 */
package id.co.brasaren.coin.feature.catalogue.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class InjectionCoinCatalogueFragment : BrasarenFragment() {

    override fun initInjector() {
        injectComponent(
            (requireActivity().application as CoinCatalogueSubComponentProvider)
                .provideCoinCatalogueSubComponentFactory().create()
        )
    }

    abstract fun injectComponent(component: CoinCatalogueSubComponent)
}
