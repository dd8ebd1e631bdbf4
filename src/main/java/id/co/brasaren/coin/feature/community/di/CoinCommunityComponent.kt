/*
 * Dagger component for the coin community screens, built from the analytics, config, context,
 * base, coin and engagement modules.
 */
package id.co.brasaren.coin.feature.community.di

import dagger.Component

import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.coin.feature.community.pages.communityAndSocmed.CoinCommunitySocmedViewModel
import id.co.brasaren.coin.feature.community.pages.faq.CoinCommunityFaqActivity
import id.co.brasaren.coin.feature.community.pages.playToEarn.CoinCommunityPlayToEarnViewModel
import id.co.brasaren.core.coin.di.CoreCoinModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.engagement.di.EngagementModule

import javax.inject.Singleton

@Component(
    modules = [
        AnalyticsModule::class,
        ConfigModule::class,
        ContextModule::class,
        AppBaseModule::class,
        CoreCoinModule::class,
        EngagementModule::class,
    ]
)
/**
 * With the Singleton scope, bindings marked Singleton in these modules are shared by every inject
 * call on one component instance. The FAQ activity and the two view models below are the only
 * injection targets this interface declares.
 */
@Singleton
interface CoinCommunityComponent {
    fun inject(activity: CoinCommunityFaqActivity)
    fun inject(viewModel: CoinCommunityPlayToEarnViewModel)
    fun inject(viewModel: CoinCommunitySocmedViewModel)
}
