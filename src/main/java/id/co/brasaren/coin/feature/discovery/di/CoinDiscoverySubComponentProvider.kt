/*
 * Implemented by the application to supply the discovery subcomponent factory.
 */
package id.co.brasaren.coin.feature.discovery.di

interface CoinDiscoverySubComponentProvider {
    fun provideCoinDiscoverySubComponent(): CoinDiscoverySubComponent.Factory
}
