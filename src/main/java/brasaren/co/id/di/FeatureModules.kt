/*
 * Attaches child subcomponents to the root graph without adding any bindings.
 */
package brasaren.co.id.di

import dagger.Module

import id.co.brasaren.coin.feature.discovery.di.CoinDiscoverySubComponent
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionSubComponent

import sen.com.discovery.di.DiscoverySubComponent
import sen.com.user.di.UserSubComponent

/**
 * Listing a subcomponent here makes its Factory injectable anywhere in the parent graph.
 */
@Module(
    subcomponents = [
        DiscoverySubComponent::class,
        UserSubComponent::class,
        ApplicationSubComponent::class,
        CoinDiscoverySubComponent::class,
        CoinTransactionSubComponent::class
    ]
)
class FeatureModules {
}
