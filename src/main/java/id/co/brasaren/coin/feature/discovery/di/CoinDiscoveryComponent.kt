/*
 * Singleton Dagger component built from the context, config, analytics, base, coin, user, auth and
 * KYC modules. It fills the injectable members of the three discovery view models through the
 * inject overloads.
 */
package id.co.brasaren.coin.feature.discovery.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.coin.feature.discovery.pages.container.CoinDiscoveryContainerViewModel
import id.co.brasaren.coin.feature.discovery.pages.fullTrending.CoinDiscoveryFullTrendingViewModel
import id.co.brasaren.coin.feature.discovery.pages.trending.CoinDiscoveryTrendingViewModel
import id.co.brasaren.core.auth.di.AuthModule
import id.co.brasaren.core.coin.di.CoreCoinModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.kyc.di.CoreKYCModule
import id.co.brasaren.core.user.di.CoreUserModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ContextModule::class,
        ConfigModule::class,
        AnalyticsModule::class,
        AppBaseModule::class,
        CoreCoinModule::class,
        CoreUserModule::class,
        AuthModule::class,
        CoreKYCModule::class,
    ]
)
/**
 * Dagger generates the implementation, and each overload injects only the view model type it
 * names.
 */
interface CoinDiscoveryComponent {
    fun inject(container: CoinDiscoveryContainerViewModel)
    fun inject(trending: CoinDiscoveryTrendingViewModel)
    fun inject(fullTrending: CoinDiscoveryFullTrendingViewModel)
}
