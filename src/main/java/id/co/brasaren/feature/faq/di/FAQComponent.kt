/*
 * Dagger component for the FAQ feature. It builds its graph from the analytics, config, context,
 * app-base and education modules, and it field-injects the four activities and two fragments
 * declared here. Because of its Singleton scope, @Singleton bindings are shared within one
 * component instance. The FAQ base activity, fragment and bottom sheet all obtain that instance
 * from the application.
 */
package id.co.brasaren.feature.faq.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.education.di.EducationModule
import id.co.brasaren.feature.faq.fragments.emailSuportProductBoS.EmailSupportProductBoSFragment
import id.co.brasaren.feature.faq.fragments.faqPopular.FFAQPopular
import id.co.brasaren.feature.faq.pages.faq.AFAQ
import id.co.brasaren.feature.faq.pages.faq.detail.AFAQDetail
import id.co.brasaren.feature.faq.pages.faq.groupDetail.AFAQGroupDetail
import id.co.brasaren.feature.faq.pages.faq.search.AFAQSearch
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AnalyticsModule::class,
        ConfigModule::class,
        ContextModule::class,
        AppBaseModule::class,
        EducationModule::class
    ]
)
interface FAQComponent {

    // activities
    fun inject(activity: AFAQ)
    fun inject(activity: AFAQSearch)
    fun inject(activity: AFAQGroupDetail)
    fun inject(activity: AFAQDetail)

    // fragments
    fun inject(fragment: FFAQPopular)
    /**
     * EmailSupportProductBoSFragment calls this from its injectComponent to receive its presenter.
     */
    fun inject(fragment: EmailSupportProductBoSFragment)
}
