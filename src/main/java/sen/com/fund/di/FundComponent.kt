/*
 * Declares the Dagger singleton component that injects dependencies into the fund feature's
 * fragments, bottom sheets and activities. Dagger generates its implementation and builds the
 * graph from the listed modules. The application exposes one instance through
 * FundComponentProvider. FundActivity and FundFragment pass that instance to each subclass's
 * injectComponent, which calls the matching inject overload.
 */
package sen.com.fund.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.fund.di.CoreFundModule
import id.co.brasaren.core.kyc.di.CoreKYCModule
import id.co.brasaren.core.payment.di.CorePaymentModule
import id.co.brasaren.core.user.di.CoreUserModule
import javax.inject.Singleton
import sen.com.fund.fragments.compare.FCompareBottomSheet
import sen.com.fund.fragments.deposit.FDepositBottomSheet
import sen.com.fund.fragments.highlightThemeFund.FHighlightThemeFund
import sen.com.fund.fragments.homeFundRecommendation.FHomeFundRecommendation
import sen.com.fund.fragments.homeMutualFundAds.FHomeMutualFundAds
import sen.com.fund.fragments.homeSimulation.FHomeSimulation
import sen.com.fund.fragments.homeStockIndexAds.FHomeStockIndexAds
import sen.com.fund.fragments.investSimulation.FInvestSimulation
import sen.com.fund.fragments.popularFund.FPopularFund
import sen.com.fund.fragments.portfolioHome.FPortfolioHome
import sen.com.fund.fragments.recentFundSearch.FRecentFundSearch
import sen.com.fund.fragments.themeFundCategories.FThemeFundCategories
import sen.com.fund.fragments.themeFundChart.FFundChart
import sen.com.fund.fragments.themeFundDetailsAbout.FThemeFundDetailsAbout
import sen.com.fund.fragments.themeFundDetailsAllocation.ThemeFundDetailsAllocationFragment
import sen.com.fund.fragments.themeFundDetailsCalculator.FThemeFundDetailsCalculator
import sen.com.fund.fragments.themeFundSectionType.FThemeFundSectionType
import sen.com.fund.fragments.themeWatchlist.FThemeWatchlist
import sen.com.fund.fragments.withdraw.FWithdrawBottomSheet
import sen.com.fund.pages.fundComparison.AFundComparison
import sen.com.fund.pages.fundManagerList.FundManagerListActivity
import sen.com.fund.pages.fundQuestionnaire.AFundQuestionnaire
import sen.com.fund.pages.fundSelection.AFundSelection
import sen.com.fund.pages.guruCalculator.AGuruCalculator
import sen.com.fund.pages.guruDetails.AGuruDetails
import sen.com.fund.pages.guruInfo.AGuruInfo
import sen.com.fund.pages.guruLanding.AGuruLanding
import sen.com.fund.pages.guruPickFund.AGuruPickFund
import sen.com.fund.pages.guruProgressList.AGuruProgressList
import sen.com.fund.pages.riskAllocation.ARiskAllocation
import sen.com.fund.pages.simulationDetails.ASimulationDetails
import sen.com.fund.pages.themeFundDetails.ThemeFundDetailsActivity
import sen.com.fund.pages.themeFundListV2.ThemeFundListV2Activity
import sen.com.fund.pages.userThemeInvestDetails.UserThemeInvestDetailsActivity
import sen.com.fund.pages.userThemeInvestHistory.UserThemeInvestHistoryActivity
import sen.com.fund.pages.userThemeInvestHistory.UserThemeInvestHistoryFragment
import sen.com.fund.pages.userThemeInvestList.AUserThemeInvestList

@Singleton
@Component(
    modules = [
        ContextModule::class,
        CoreUserModule::class,
        FundModule::class,
        AnalyticsModule::class,
        ConfigModule::class,
        CorePaymentModule::class,
        AppBaseModule::class,
        CoreFundModule::class,
        CoreKYCModule::class,
    ]
)
interface FundComponent {
    /**
     * Fragment and bottom sheet targets. A new screen that needs injection requires its own
     * overload here, or its injectComponent has no matching method to call.
     */
    fun inject(fragment: FCompareBottomSheet)
    fun inject(fragment: FDepositBottomSheet)
    fun inject(fragment: FHighlightThemeFund)
    fun inject(fragment: FHomeFundRecommendation)
    fun inject(fragment: FHomeMutualFundAds)
    fun inject(fragment: FHomeSimulation)
    fun inject(fragment: FHomeStockIndexAds)
    fun inject(fragment: FInvestSimulation)
    fun inject(fragment: FPopularFund)
    fun inject(fragment: FPortfolioHome)
    fun inject(fragment: FRecentFundSearch)
    fun inject(fragment: FThemeFundCategories)
    fun inject(fragment: FFundChart)
    fun inject(fragment: FThemeFundDetailsAbout)
    fun inject(fragment: ThemeFundDetailsAllocationFragment)
    fun inject(fragment: FThemeFundDetailsCalculator)
    fun inject(fragment: FThemeFundSectionType)
    fun inject(fragment: FThemeWatchlist)
    fun inject(fragment: FWithdrawBottomSheet)
    /**
     * Activity targets follow, with the same one-overload-per-concrete-class rule.
     */
    fun inject(activity: AFundComparison)
    fun inject(activity: FundManagerListActivity)
    fun inject(activity: AFundQuestionnaire)
    fun inject(activity: AFundSelection)
    fun inject(activity: AGuruCalculator)
    fun inject(activity: AGuruDetails)
    fun inject(activity: AGuruInfo)
    fun inject(activity: AGuruLanding)
    fun inject(activity: AGuruPickFund)
    fun inject(activity: AGuruProgressList)
    fun inject(activity: ARiskAllocation)
    fun inject(activity: ASimulationDetails)
    fun inject(activity: ThemeFundDetailsActivity)
    fun inject(activity: ThemeFundListV2Activity)
    fun inject(activity: UserThemeInvestDetailsActivity)
    fun inject(activity: UserThemeInvestHistoryActivity)
    /**
     * A fragment target listed among the activities; its position here has no effect on injection.
     */
    fun inject(fragment: UserThemeInvestHistoryFragment)
    fun inject(activity: AUserThemeInvestList)
}
