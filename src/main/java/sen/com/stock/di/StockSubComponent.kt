/*
 * Declares a Dagger subcomponent scoped @PerFeature, whose inject overloads fill the @Inject
 * members of a set of stock detail, order and trading screens, their fragments and their view
 * models. It lists no modules of its own, so every binding its targets need comes from the
 * component that creates it or from @Inject constructors. Callers obtain an instance through
 * StockSubComponentProvider and pass their object to the overload for its declared type. Objects
 * bound with @PerFeature are cached per subcomponent instance and shared by all targets injected
 * from it.
 */
package sen.com.stock.di

import dagger.Subcomponent
import id.co.brasaren.base.core.di.PerFeature
import sen.com.stock.fragments.buy.atoV2.CashBuyAutoV2Fragment
import sen.com.stock.fragments.buy.limitV2.CashBuyLimitV2Fragment
import sen.com.stock.fragments.buy.marketV2.CashBuyMarketV2Fragment
import sen.com.stock.fragments.stockDetails.stockBrokerSummary.StockBrokerSummaryViewModel
import sen.com.stock.fragments.stockDetails.stockCorpAction.StockCorpActionFragment
import sen.com.stock.fragments.stockDetails.stockFeed.StockFeedFragment
import sen.com.stock.fragments.stockDetails.stockFinancial.StockFinancialFragment
import sen.com.stock.fragments.stockDetails.stockKeyStatistics.StockKeyStatisticsFragment
import sen.com.stock.fragments.stockDetails.stockNews.StockNewsFragment
import sen.com.stock.fragments.stockDetails.stockOrderBook.StockOrderBookFragment
import sen.com.stock.fragments.stockDetails.stockProfile.StockProfileViewModel
import sen.com.stock.fragments.stockDetails.stockSummary.StockSummaryFragment
import sen.com.stock.fragments.stockDetails.stockSummary.StockSummaryViewModel
import sen.com.stock.fragments.stockDetails.stockTechIndicator.StockTechIndicatorFragment
import sen.com.stock.fragments.stockNewBuyAutoOrder.StockNewBuyAutoOrderFragment
import sen.com.stock.fragments.stockNewBuyLimitOrder.StockNewBuyLimitOrderFragment
import sen.com.stock.fragments.stockNewBuyMarketOrder.StockNewBuyMarketOrderFragment
import sen.com.stock.fragments.stockNewSellAutoOrder.StockNewSellAutoOrderFragment
import sen.com.stock.fragments.stockNewSellLimitOrder.StockNewSellLimitOrderFragment
import sen.com.stock.fragments.stockNewSellMarketOrder.StockNewSellMarketOrderFragment
import sen.com.stock.fragments.stockOrderRelatedTransactionFragment.StockOrderRelatedTransactionFragment
import sen.com.stock.fragments.stockSLTPAbout.StockStopLossAboutFragment
import sen.com.stock.fragments.stockSLTPAbout.StockTakeProfitAboutFragment
import sen.com.stock.fragments.stockTradingInfoTab.StockTradingInfoTabFragment
import sen.com.stock.pages.stockBuyPageV2.StockBuyActivity
import sen.com.stock.pages.stockBuySellPageV3.StockTradingActivity
import sen.com.stock.pages.stockBuySellPageV3.fragments.buy.StockBuyFragment
import sen.com.stock.pages.stockBuySellPageV3.fragments.buyV2.StockBuyV2Fragment
import sen.com.stock.pages.stockBuySellPageV3.fragments.sell.StockSellFragment
import sen.com.stock.pages.stockDetailV2.StockDetailActivity
import sen.com.stock.pages.stockDetailV2.StockDetailViewModel
import sen.com.stock.pages.stockDetails.StockDetailsActivity
import sen.com.stock.pages.stockDetails.StockDetailsViewModel
import sen.com.stock.pages.stockHistoryDetails.StockHistoryDetailsActivity
import sen.com.stock.pages.stockOrderDetails.StockOrderDetailsActivity
import sen.com.stock.pages.stockSellPageV2.StockSellActivity
import sen.com.stock.pages.stockStopLoss.StockSLTPAboutActivity
import sen.com.stock.pages.stockStopLoss.StockSLTPTermsActivity

@PerFeature
@Subcomponent
interface StockSubComponent {
    /**
     * As in StockComponent, each overload fills only the members visible from its declared type,
     * so subclasses need their own entry.
     */
    fun inject(fragment: StockSummaryFragment)
    fun inject(fragment: StockOrderRelatedTransactionFragment)
    fun inject(fragment: StockFeedFragment)
    fun inject(activity: StockSLTPAboutActivity)
    fun inject(activity: StockSLTPTermsActivity)
    fun inject(fragment: StockBuyFragment)
    fun inject(fragment: StockBuyV2Fragment)
    fun inject(fragment: StockSellFragment)
    fun inject(activity: StockBuyActivity)
    fun inject(activity: StockTradingActivity)

    fun inject(activity : StockDetailActivity)
    fun inject(viewModel : StockDetailViewModel)

    // New Stock Detail
    fun inject(viewModel: StockSummaryViewModel)
    /**
     * StockTechIndicatorFragment is also listed on StockComponent, as are several targets below,
     * including StockNewsFragment, StockFinancialFragment and StockDetailsViewModel. Which graph
     * fills an instance depends only on the component its caller passes in.
     */
    fun inject(fragment: StockTechIndicatorFragment)
    fun inject(fragment: StockNewsFragment)
    fun inject(fragment: StockNewBuyAutoOrderFragment)
    fun inject(fragment: StockNewBuyLimitOrderFragment)
    fun inject(fragment: StockNewBuyMarketOrderFragment)
    fun inject(fragment: StockNewSellMarketOrderFragment)
    fun inject(fragment: StockNewSellAutoOrderFragment)
    fun inject(fragment: StockNewSellLimitOrderFragment)
    fun inject(fragment: StockCorpActionFragment)
    fun inject(viewModel: StockBrokerSummaryViewModel)
    fun inject(fragment: StockKeyStatisticsFragment)
    fun inject(fragment: StockOrderBookFragment)
    fun inject(viewModel: StockProfileViewModel)
    fun inject(fragment: StockFinancialFragment)
    fun inject(fragment: StockTradingInfoTabFragment)
    fun inject(viewModel: StockDetailsViewModel)
    /**
     * Parameter names are free; Dagger matches only the declared type, so these two overloads
     * behave like the rest.
     */
    fun inject(stockTakeProfitAboutFragment: StockTakeProfitAboutFragment)
    fun inject(stockStopLossAboutFragment: StockStopLossAboutFragment)
    fun inject(fragment: CashBuyAutoV2Fragment)
    fun inject(fragment: CashBuyLimitV2Fragment)
    fun inject(fragment: CashBuyMarketV2Fragment)
    fun inject(activity: StockOrderDetailsActivity)
    fun inject(activity: StockHistoryDetailsActivity)
    fun inject(activity: StockDetailsActivity)
    fun inject(activity: StockSellActivity)
}
