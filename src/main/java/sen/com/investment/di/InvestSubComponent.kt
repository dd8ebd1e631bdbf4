/*
 * Declares the PerFeature-scoped subcomponent that injects UserPortfolioInvestActivity. Its
 * Factory creates each instance with no arguments.
 */
package sen.com.investment.di

import dagger.Subcomponent
import id.co.brasaren.base.core.di.PerFeature
import sen.com.investment.pages.userPortfolioInvest.UserPortfolioInvestActivity

@PerFeature
@Subcomponent
interface InvestSubComponent {
    fun inject(mainActivity: UserPortfolioInvestActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): InvestSubComponent
    }
}
