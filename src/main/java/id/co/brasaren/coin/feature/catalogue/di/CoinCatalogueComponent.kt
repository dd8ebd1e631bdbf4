/*
 * Singleton Dagger component that combines the context, config, analytics, base, coin, user, auth
 * and KYC modules to inject the dashboard and portfolio view models. It is reached through
 * CoinCatalogueComponentProvider, and each inject method fills the members of one view model type,
 * with the implementation generated by Dagger.
 */
package id.co.brasaren.coin.feature.catalogue.di

import dagger.Component

import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.coin.feature.catalogue.pages.coinDashboard.VMCoinDashboardRevamp
import id.co.brasaren.coin.feature.catalogue.pages.portfolioStake.CoinCataloguePortfolioStakeViewModel
import id.co.brasaren.coin.feature.catalogue.pages.portfolioTrade.CoinCataloguePortfolioTradeViewModel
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
interface CoinCatalogueComponent {

    fun inject(vm: VMCoinDashboardRevamp)

    fun inject(vm: CoinCataloguePortfolioStakeViewModel)

    fun inject(vm: CoinCataloguePortfolioTradeViewModel)
}
