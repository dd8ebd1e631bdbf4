/*
 * Declares the Dagger component that combines the user, context, config, analytics, invest, base
 * and fund modules. It injects UserPortfolioProfileActivity.
 */
package sen.com.investment.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.fund.di.CoreFundModule
import id.co.brasaren.core.fund.di.CoreInvestModule
import id.co.brasaren.core.user.di.CoreUserModule
import javax.inject.Singleton
import sen.com.investment.pages.userPortfolioProfile.UserPortfolioProfileActivity

/**
 * Singleton bindings are shared only within one component object, so the provider decides how
 * widely they are shared.
 */
@Singleton
@Component(
    modules = [
        CoreUserModule::class,
        ContextModule::class,
        ConfigModule::class,
        AnalyticsModule::class,
        CoreInvestModule::class,
        AppBaseModule::class,
        CoreFundModule::class,
    ]
)

interface InvestComponent {
    fun inject(activity: UserPortfolioProfileActivity)

}
