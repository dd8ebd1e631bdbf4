/*
 * Feature-scoped Dagger subcomponent that injects the discovery view models and three discovery
 * fragments. Being a subcomponent, it takes its bindings from its parent component. It is built
 * through its Factory, which the application exposes through CoinDiscoverySubComponentProvider.
 */
package id.co.brasaren.coin.feature.discovery.di

import dagger.Subcomponent
import id.co.brasaren.base.core.di.PerFeature
import id.co.brasaren.coin.feature.discovery.pages.communitySocmed.CommunitySocmedSectionFragment
import id.co.brasaren.coin.feature.discovery.pages.container.CoinDiscoveryContainerFragment
import id.co.brasaren.coin.feature.discovery.pages.container.CoinDiscoveryContainerViewModel
import id.co.brasaren.coin.feature.discovery.pages.fullTrending.CoinDiscoveryFullTrendingViewModel
import id.co.brasaren.coin.feature.discovery.pages.trending.CoinDiscoveryTrendingFragment
import id.co.brasaren.coin.feature.discovery.pages.trending.CoinDiscoveryTrendingViewModel

/**
 * PerFeature-scoped bindings live as long as one subcomponent instance, and every create call
 * makes a new instance. Because the base activity and fragment call create each time they inject,
 * they never share scoped instances.
 */
@Subcomponent
@PerFeature
interface CoinDiscoverySubComponent {
    fun inject(container: CoinDiscoveryContainerViewModel)
    fun inject(trending: CoinDiscoveryTrendingViewModel)
    fun inject(fullTrending: CoinDiscoveryFullTrendingViewModel)

    fun inject(fragment: CoinDiscoveryContainerFragment)
    fun inject(fragment: CommunitySocmedSectionFragment)
    fun inject(fragment: CoinDiscoveryTrendingFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): CoinDiscoverySubComponent
    }
}
