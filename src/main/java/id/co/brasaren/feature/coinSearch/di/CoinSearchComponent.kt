/*
 * Dagger component that joins the analytics, config, context, app base and core coin modules under
 * one Singleton scope. Its only injection target is HomeSearchActivity, so other screens need a
 * new inject method here before they can use it.
 */
package id.co.brasaren.feature.coinSearch.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.coin.di.CoreCoinModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.feature.coinSearch.pages.homeSearch.HomeSearchActivity
import javax.inject.Singleton

@Singleton
@Component(
  modules = [
    AnalyticsModule::class,
    ConfigModule::class,
    ContextModule::class,
    AppBaseModule::class,
    CoreCoinModule::class
  ]
)
interface CoinSearchComponent {
  fun inject(activity: HomeSearchActivity)
}
