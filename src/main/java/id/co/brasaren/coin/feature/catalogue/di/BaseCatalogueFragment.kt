/*
 * Base fragment that takes the catalogue component from the application and hands it to
 * subclasses; initInjector throws when the application lacks CoinCatalogueComponentProvider.
 */
package id.co.brasaren.coin.feature.catalogue.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class BaseCatalogueFragment : BrasarenFragment() {

    override fun initInjector() {
        if (requireActivity().application !is CoinCatalogueComponentProvider) {
            throw Exception("Make application implement CoinCatalogueComponentProvider")
        }
        injectComponent(
            (requireActivity().application as CoinCatalogueComponentProvider).provideCoinCatalogueComponent()
        )
    }

    abstract fun injectComponent(component: CoinCatalogueComponent)
}
