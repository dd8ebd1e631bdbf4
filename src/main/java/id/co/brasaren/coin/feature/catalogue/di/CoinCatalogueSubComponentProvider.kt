/*
 * Lets the application expose the factory for catalogue subcomponents.
 */
package id.co.brasaren.coin.feature.catalogue.di

interface CoinCatalogueSubComponentProvider {

    fun provideCoinCatalogueSubComponentFactory(): CoinCatalogueSubComponent.Factory
}
