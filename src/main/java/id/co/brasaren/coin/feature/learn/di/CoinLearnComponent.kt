/*
 * Dagger component that builds the learn feature's object graph from the listed modules and
 * injects NewsSearchActivity and NewsListFragment.
 */
package id.co.brasaren.coin.feature.learn.di

import dagger.Component

import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.coin.feature.learn.news.NewsListFragment
import id.co.brasaren.coin.feature.learn.news.NewsSearchActivity
import id.co.brasaren.core.coin.di.CoreCoinModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.education.di.EducationModule
import id.co.brasaren.core.user.di.CoreUserModule

import javax.inject.Singleton

/**
 * Singleton-scoped bindings are created once for each component instance.
 */
@Singleton
@Component(
    modules = [
        ContextModule::class,
        ConfigModule::class,
        AnalyticsModule::class,
        AppBaseModule::class,
        CoreCoinModule::class,
        CoreUserModule::class,
        EducationModule::class
    ]
)
interface CoinLearnComponent {
    fun inject(activity: NewsSearchActivity)
    fun inject(fragment: NewsListFragment)
}
