/*
 * Declares the Dagger component that the stock screens draw their dependencies from. Dagger
 * generates its implementation from the sixteen listed modules and checks at build time that every
 * @Inject member of each listed target can be satisfied from them, so dropping a module that some
 * target still needs fails the build. The application implements StockComponentProvider to expose
 * an instance; StockFragment and StockFragmentBottomSheet fetch it in initInjector and pass it to
 * the subclass's injectComponent, which calls the matching inject overload. Bindings scoped
 * @Singleton live as long as that component instance and are shared only among targets injected
 * from it.
 */
package sen.com.stock.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.auth.di.AuthModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.education.di.EducationModule
import id.co.brasaren.core.engagement.di.AlertModule
import id.co.brasaren.core.engagement.di.EngagementModule
import id.co.brasaren.core.kyc.di.CoreKYCModule
import id.co.brasaren.core.mt.di.CoreMTModule
import id.co.brasaren.core.odt.di.CoreODTModule
import id.co.brasaren.core.payment.di.CorePaymentModule
import id.co.brasaren.core.stock.di.AutoTradeModule
import id.co.brasaren.core.stock.di.CoreStockModule
import id.co.brasaren.core.stock.di.WatchlistModule
import id.co.brasaren.core.user.di.CoreUserModule
import javax.inject.Singleton
import sen.com.stock.fragments.atoHistory.autoTradeHistory.AutoTradeHistoryFragment
import sen.com.stock.fragments.atoHistory.sltpHistory.SLTPHistoryFragment
import sen.com.stock.fragments.autoTradeOnBoarding.AutoTradeOnBoardingItemFragment
import sen.com.stock.fragments.mtEntryBanner.MTEntryBannerFragment
import sen.com.stock.fragments.mtPromoBanner.MTPromoBannerFragment
import sen.com.stock.fragments.profitAndLost.dashboard.dayTrading.PNLDayTradingFragment
import sen.com.stock.fragments.profitAndLost.dashboard.margin.PNLMarginFragment
import sen.com.stock.fragments.profitAndLost.dashboard.regular.PNLRegularFragment
import sen.com.stock.fragments.rightsIssueDetails.RightsIssueDetailsActivity
import sen.com.stock.fragments.stockBonusPortfolio.StockBonusPortfolioFragment
import sen.com.stock.fragments.stockBonusTransaction.StockBonusTransactionFragment
import sen.com.stock.fragments.stockCategoryGroup.StockCategoryGroupFragment
import sen.com.stock.fragments.stockDayTradeIntro.StockDayTradeIntroBottomSheetFragment
import sen.com.stock.fragments.stockDepositHistory.StockDepositHistoryFragment
import sen.com.stock.fragments.stockDetails.stockBrokerSummary.StockBrokerSummaryViewModel
import sen.com.stock.fragments.stockDetails.stockCategories.StockCategoriesViewModel
import sen.com.stock.fragments.stockDetails.stockChart.StockChartViewModel
import sen.com.stock.fragments.stockDetails.stockCorpAction.StockCorpActionFragment
import sen.com.stock.fragments.stockDetails.stockFinancial.StockFinancialFragment
import sen.com.stock.fragments.stockDetails.stockKeyStatistics.StockKeyStatisticsFragment
import sen.com.stock.fragments.stockDetails.stockNetAct.StockNetActFragment
import sen.com.stock.fragments.stockDetails.stockNews.StockNewsFragment
import sen.com.stock.fragments.stockDetails.stockOrderBook.StockOrderBookFragment
import sen.com.stock.fragments.stockDetails.stockPriceMovement.StockPriceMovementFragment
import sen.com.stock.fragments.stockDetails.stockPriceRange.StockPriceRangeFragment
import sen.com.stock.fragments.stockDetails.stockProfile.StockProfileViewModel
import sen.com.stock.fragments.stockDetails.stockTechIndicator.StockTechIndicatorFragment
import sen.com.stock.fragments.stockDetailsPortfolio.StockDetailsPortfolioFragment
import sen.com.stock.fragments.stockEIPODetails.companyInfo.StockEIPODetailsCompanyFragment
import sen.com.stock.fragments.stockEIPODetails.offerInfo.StockEIPODetailsOfferFragment
import sen.com.stock.fragments.stockIPO.StockIPOFragment
import sen.com.stock.fragments.stockOrderListBoS.StockOrderListBoSViewModel
import sen.com.stock.fragments.stockPick.StockPickFragment
import sen.com.stock.fragments.stockPortfolioHistoryList.StockPortfolioHistoryListFragment
import sen.com.stock.fragments.stockPortfolioOrderList.StockPortfolioOrderListViewModel
import sen.com.stock.fragments.stockRecentSearch.StockRecentSearchFragment
import sen.com.stock.fragments.stockRunningTrade.StockRunningTradeFragment
import sen.com.stock.fragments.stockSearchDefault.StockSearchDefaultFragment
import sen.com.stock.fragments.stockTradingTime.StockTradingTimeFragment
import sen.com.stock.fragments.stockTransactionBonusHistoryList.StockTransactionBonusHistoryListFragment
import sen.com.stock.fragments.stockTransactionBonusList.StockTransactionBonusListFragment
import sen.com.stock.pages.autoOrderAndSLTP.ATOHistoryActivity
import sen.com.stock.pages.autoTradeOnBoarding.AutoTradeOnBoardingActivity
import sen.com.stock.pages.depositoDetails.DepositoDetailsActivity
import sen.com.stock.pages.depositoHistory.DepositoHistoryActivity
import sen.com.stock.pages.depositoHistoryDetails.DepositoHistoryDetailsActivity
import sen.com.stock.pages.depositoUpdateBank.DepositoUpdateBankActivity
import sen.com.stock.pages.profitAndLost.dashboard.PNLDashboardActivity
import sen.com.stock.pages.profitAndLost.details.PNLDetailsActivity
import sen.com.stock.pages.stockAmend.StockAmendActivity
import sen.com.stock.pages.stockBonusTransaction.StockBonusTransactionActivity
import sen.com.stock.pages.stockBrokerList.StockBrokerListViewModel
import sen.com.stock.pages.stockDetails.StockDetailsViewModel
import sen.com.stock.pages.stockDetailsHistorical.StockDetailsHistoricalActivity
import sen.com.stock.pages.stockDetailsPage.StockDetailsPriceViewModel
import sen.com.stock.pages.stockEIPODetails.StockEIPODetailsActivity
import sen.com.stock.pages.stockEIPOForms.StockEIPOFormActivity
import sen.com.stock.pages.stockEIPOSuccess.StockEIPOFormSuccessActivity
import sen.com.stock.pages.stockEIPOTermCondition.StockEIPOTermConditionActivity
import sen.com.stock.pages.stockGroup.StockGroupActivity
import sen.com.stock.pages.stockPickDetails.StockPickDetailsActivity
import sen.com.stock.pages.stockPickList.StockPickListActivity
import sen.com.stock.pages.stockPortfolioDetails.StockPortfolioDetailsActivity
import sen.com.stock.pages.stockPortfolioHistoryList.StockPortfolioHistoryListActivity
import sen.com.stock.pages.stockPortfolioList.StockPortfolioListActivity
import sen.com.stock.pages.stockRunningTradeIHSG.StockRunningTradeIHSGActivity
import sen.com.stock.pages.stockSearch.StockSearchActivity
import sen.com.stock.pages.stockSearchComplete.StockSearchCompleteActivity
import sen.com.stock.pages.stockShare.StockShareActivity
import sen.com.stock.pages.stockStopLoss.stockStopLossEdit.StockStopLossEditActivity
import sen.com.stock.pages.stockTIPOM.StockTIPOMActivity
import sen.com.stock.pages.tradingView.TradingViewActivity
import sen.com.stock.utils.UserNotPremium

/**
 * Component used by Dependency Injection to provide objects in scope of stock
 * */
@Singleton
@Component(
    modules = [
        ContextModule::class,
        EducationModule::class,
        AnalyticsModule::class,
        ConfigModule::class,
        CoreStockModule::class,
        CoreUserModule::class,
        EngagementModule::class,
        WatchlistModule::class,
        AppBaseModule::class,
        CoreMTModule::class,
        CoreODTModule::class,
        AuthModule::class,
        CoreKYCModule::class,
        AutoTradeModule::class,
        CorePaymentModule::class,
        AlertModule::class
    ]
)
interface StockComponent {
    //Activity
    fun inject(activity : PNLDashboardActivity)
    fun inject(activity : PNLDetailsActivity)
    fun inject(activity : StockPortfolioDetailsActivity)
    fun inject(activity : StockPortfolioListActivity)
    fun inject(activity : StockSearchActivity)
    fun inject(activity : StockPickDetailsActivity)
    fun inject(activity : StockPickListActivity)
    fun inject(activity : StockShareActivity)
    fun inject(activity : StockGroupActivity)
    fun inject(activity : StockPortfolioHistoryListActivity)
    fun inject(activity : StockSearchCompleteActivity)
    fun inject(activity : StockEIPODetailsActivity)
    fun inject(activity : StockEIPOFormActivity)
    fun inject(activity : StockDetailsHistoricalActivity)
    fun inject(activity : TradingViewActivity)
    fun inject(activity : StockRunningTradeIHSGActivity)
    fun inject(activity : StockBonusTransactionActivity)
    fun inject(activity : StockEIPOTermConditionActivity)
    fun inject(activity : StockAmendActivity)
    fun inject(activity : StockEIPOFormSuccessActivity)
    fun inject(activity : StockStopLossEditActivity)
    fun inject(activity : StockTIPOMActivity)
    fun inject(activity: AutoTradeOnBoardingActivity)
    fun inject(activity: ATOHistoryActivity)
    fun inject(activity: DepositoDetailsActivity)
    fun inject(activity: DepositoHistoryActivity)
    fun inject(activity: DepositoHistoryDetailsActivity)
    fun inject(activity: DepositoUpdateBankActivity)

    //ViewModel
    fun inject(viewModel : StockDetailsViewModel)
    fun inject(viewModel : StockOrderListBoSViewModel)
    fun inject(viewModel: StockBrokerSummaryViewModel)
    fun inject(viewModel : StockPortfolioOrderListViewModel)
    fun inject(viewModel: StockDetailsPriceViewModel)
    fun inject(viewModel: StockBrokerListViewModel)
    fun inject(viewModel: StockCategoriesViewModel)
    fun inject(viewModel: StockProfileViewModel)
    fun inject(viewModel: StockChartViewModel)

    //Fragment
    fun inject(fragment: StockFinancialFragment)
    fun inject(fragment: StockPriceMovementFragment)
    fun inject(fragment : StockIPOFragment)
    fun inject(fragment : StockPriceRangeFragment)
    fun inject(fragment : StockKeyStatisticsFragment)
    fun inject(fragment : StockTechIndicatorFragment)
    fun inject(fragment : StockCorpActionFragment)
    fun inject(fragment : StockNewsFragment)

    fun inject(fragment : StockRunningTradeFragment)
    fun inject(fragment : StockTradingTimeFragment)
    fun inject(fragment : StockRecentSearchFragment)
    fun inject(fragment : StockSearchDefaultFragment)
    fun inject(fragment : StockOrderBookFragment)
    fun inject(fragment : StockNetActFragment)
    /**
     * This fragment and StockPortfolioHistoryListActivity are distinct types with separate
     * overloads. Each must call inject itself, and injecting one never fills the other.
     */
    fun inject(fragment : StockPortfolioHistoryListFragment)

    fun inject(fragment : StockDetailsPortfolioFragment)

    fun inject(fragment: StockEIPODetailsOfferFragment)
    fun inject(fragment: StockEIPODetailsCompanyFragment)
    fun inject(fragment: StockCategoryGroupFragment)
    fun inject(fragment : StockTransactionBonusListFragment)
    fun inject(fragment : StockDepositHistoryFragment)
    fun inject(fragment : StockTransactionBonusHistoryListFragment)
    fun inject(fragment : StockBonusTransactionFragment)
    fun inject(fragment : StockBonusPortfolioFragment)

    /**
     * The overload matches on UserNotPremium's declared type. Whatever code holds that object must
     * fetch StockComponent itself and call this, as the base fragments do for their subclasses.
     */
    fun inject(view: UserNotPremium)
    fun inject(fragment: AutoTradeOnBoardingItemFragment)
    fun inject(fragment: SLTPHistoryFragment)
    fun inject(fragment: AutoTradeHistoryFragment)
    /**
     * A bottom sheet built on StockFragmentBottomSheet reaches its overload from initInjector.
     * That method instead throws a plain Exception if the application does not implement
     * StockComponentProvider.
     */
    fun inject(fragment: StockDayTradeIntroBottomSheetFragment)
    fun inject(fragment: MTPromoBannerFragment)
    fun inject(fragment: MTEntryBannerFragment)
    /**
     * Dagger ignores overload order, so this activity sitting among the fragment overloads behaves
     * like any other entry.
     */
    fun inject(activity: RightsIssueDetailsActivity)

    fun inject(fragment: PNLMarginFragment)
    fun inject(fragment: PNLDayTradingFragment)
    fun inject(fragment: PNLRegularFragment)

    /**
     * Each target type may appear only once. A second inject with the same parameter type is a
     * conflicting overload, which Kotlin rejects before Dagger runs.
     */
    fun inject(fragment: StockPickFragment)
}
