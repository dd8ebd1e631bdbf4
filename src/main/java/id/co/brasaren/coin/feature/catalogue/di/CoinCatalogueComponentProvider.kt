/*
 * Lets the application supply the catalogue component to fragments.
 */
package id.co.brasaren.coin.feature.catalogue.di

interface CoinCatalogueComponentProvider {

    fun provideCoinCatalogueComponent(): CoinCatalogueComponent
}
