/*
 * Declares the singleton-scoped Dagger graph for the learn screens. It combines ten modules and
 * exposes members-injection methods for specific fragments and activities. LearnActivity and
 * LearnFragment get it from an application that implements EducationComponentProvider and pass it
 * to their subclasses through injectComponent. A subclass then calls the matching inject overload,
 * and Dagger fills its injected fields.
 */
package sen.com.learn.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.chat.di.ChatModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.education.di.EducationModule
import id.co.brasaren.core.fund.di.CoreFundModule
import id.co.brasaren.core.kyc.di.CoreKYCModule
import id.co.brasaren.core.stock.di.CoreStockModule
import id.co.brasaren.core.user.di.CoreUserModule
import javax.inject.Singleton
import sen.com.learn.fragments.extraEntryBanner.ExtraEntryBannerFragment
import sen.com.learn.fragments.fundRecommendation.FFundRecommendation
import sen.com.learn.fragments.learnList.LearnListFragment
import sen.com.learn.fragments.learnMaterial.FLearnMaterial
import sen.com.learn.fragments.learnSchedule.FLearnExplore
import sen.com.learn.fragments.learnSearch.LearnSearchActivity
import sen.com.learn.fragments.newsList.NewsListFragment
import sen.com.learn.fragments.newsQuickList.NewsQuickListFragment
import sen.com.learn.fragments.quizList.QuizListFragment
import sen.com.learn.pages.glossary.GlossaryActivity
import sen.com.learn.pages.learnCategories.LearnCategoriesActivity
import sen.com.learn.pages.learnDetailEvent.LearnDetailEventActivity
import sen.com.learn.pages.learnVideo.LearnVideoActivity
import sen.com.learn.pages.learnVideoHomePage.LearnHomePageActivity
import sen.com.learn.pages.listExpertUpdate.ListExpertUpdatesActivity

@[Singleton Component(
    modules =
    [
        EducationModule::class,
        ContextModule::class,
        ConfigModule::class,
        AnalyticsModule::class,
        CoreUserModule::class,
        AppBaseModule::class,
        CoreFundModule::class,
        ChatModule::class,
        CoreStockModule::class,
        CoreKYCModule::class
    ]
)]
/**
 * Dagger picks the inject overload by the static type of the argument. A subclass of a listed
 * screen that is passed as that screen gets only the listed type's fields injected.
 */
interface EducationComponent {
    fun inject(fragment: ExtraEntryBannerFragment)

    fun inject(fragment: FFundRecommendation)

    fun inject(fragment: LearnListFragment)

    fun inject(fragment: FLearnMaterial)

    fun inject(fragment: FLearnExplore)

    fun inject(activity: LearnSearchActivity)

    fun inject(fragment: NewsListFragment)

    fun inject(fragment: NewsQuickListFragment)

    fun inject(fragment: QuizListFragment)

    fun inject(activity: GlossaryActivity)

    fun inject(activity: LearnCategoriesActivity)

    fun inject(activity: LearnDetailEventActivity)

    fun inject(activity: LearnVideoActivity)

    fun inject(activity: LearnHomePageActivity)

    fun inject(activity: ListExpertUpdatesActivity)
}
