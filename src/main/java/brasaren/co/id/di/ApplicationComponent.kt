/*
 * Declares the root Dagger graph. The listed modules supply its bindings, and the interface hands
 * out factories that build child subcomponents. Activities and fragments reach it through an
 * Application implementing ApplicationSubComponentProvider, whose method returns the same
 * ApplicationSubComponent.Factory type exposed here. Each create() call on that factory builds a
 * child graph that can use every binding of this component.
 */
package brasaren.co.id.di

import dagger.Component

import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.config.di.RemoteConfigModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.coin.feature.catalogue.di.CoinCatalogueSubComponent
import id.co.brasaren.coin.feature.discovery.di.CoinDiscoverySubComponent
import id.co.brasaren.coin.feature.payment.di.CoinPaymentSubComponent
import id.co.brasaren.coin.feature.share.di.CoinShareSubComponent
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionSubComponent
import id.co.brasaren.core.auth.di.AuthModule
import id.co.brasaren.core.coin.di.CoreCoinModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.discovery.di.DiscoveryModule
import id.co.brasaren.core.discovery.di.ScreenerModule
import id.co.brasaren.core.education.di.EducationModule
import id.co.brasaren.core.engagement.di.EngagementModule
import id.co.brasaren.core.fund.di.CoreFundModule
import id.co.brasaren.core.fund.di.CoreInvestModule
import id.co.brasaren.core.kyc.di.CoreKYCModule
import id.co.brasaren.core.mt.di.CoreMTModule
import id.co.brasaren.core.odt.di.CoreODTModule
import id.co.brasaren.core.payment.di.CorePaymentModule
import id.co.brasaren.core.portfolio.di.CorePortfolioModule
import id.co.brasaren.core.stock.di.AutoTradeModule
import id.co.brasaren.core.stock.di.CoreStockModule
import id.co.brasaren.core.user.di.CoreUserModule
import id.co.brasaren.feature.discovery.screener.di.ScreenerSubComponent
import id.co.brasaren.feature.kyc.di.KYCSubComponent

import javax.inject.Singleton

import sen.com.auth.di.AuthSubComponent
import sen.com.coin.di.CoinSubComponent
import sen.com.user.di.UserSubComponent

/**
 * All listed modules merge into one graph, so binding the same type in two of them fails at
 * compile time. FeatureModules adds no bindings; it only declares child subcomponents.
 * SharedFragmentModule maps fragment contracts to their implementations.
 */
@Component(
    modules = [
        ContextModule::class,
        AppBaseModule::class,
        ConfigModule::class,
        AnalyticsModule::class,
        CoreUserModule::class,
        CoreFundModule::class,
        CoreInvestModule::class,
        CoreStockModule::class,
        CoreODTModule::class,
        CoreMTModule::class,
        CoreKYCModule::class,
        CorePaymentModule::class,
        CorePortfolioModule::class,
        CoreCoinModule::class,
        AuthModule::class,
        AutoTradeModule::class,
        EducationModule::class,
        DiscoveryModule::class,
        EngagementModule::class,
        ScreenerModule::class,
        SharedFragmentModule::class,
        RemoteConfigModule::class,
        FeatureModules::class
    ]
)
@Singleton
interface ApplicationComponent {
    // subcomponent factory
    fun applicationSubComponentFactory(): ApplicationSubComponent.Factory
    /**
     * Each method returns a builder for a child graph that inherits this component's bindings.
     * Dagger accepts a component method like these as the subcomponent declaration, so not every
     * one needs to appear in FeatureModules.
     */
    fun authSubComponentFactory(): AuthSubComponent.Factory
    fun coinCatalogueSubComponentFactory(): CoinCatalogueSubComponent.Factory
    fun coinPaymentSubComponentFactory(): CoinPaymentSubComponent.Factory
    fun coinDiscoverySubComponentFactory(): CoinDiscoverySubComponent.Factory
    fun coinShareSubComponentFactory(): CoinShareSubComponent.Factory
    fun coinSubComponentFactory(): CoinSubComponent.Factory
    fun coinTransactionSubComponentFactory(): CoinTransactionSubComponent.Factory
    fun kycSubComponentFactory(): KYCSubComponent.Factory
    fun screenerSubComponentFactory(): ScreenerSubComponent.Factory
    fun userSubComponentFactory(): UserSubComponent.Factory
}
