/*
 * Dagger component that builds coin feature objects from shared core, user, KYC, payment, stock,
 * config, analytics and discovery modules. Each inject method is a members-injection entry point:
 * callers pass an existing fragment, activity or view model, and Dagger fills its @Inject fields.
 * Applications expose it through CoinComponentProvider, and the base classes call these methods
 * from initInjector.
 */
package sen.com.coin.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.coin.di.CoreCoinModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.discovery.di.DiscoveryModule
import id.co.brasaren.core.engagement.di.EngagementModule
import id.co.brasaren.core.kyc.di.CoreKYCModule
import id.co.brasaren.core.payment.di.CorePaymentModule
import id.co.brasaren.core.stock.di.CoreStockModule
import id.co.brasaren.core.user.di.CoreUserModule
import javax.inject.Singleton
import sen.com.coin.fragments.coinChart.FCoinChart
import sen.com.coin.fragments.coinDetailsInfo.FCoinDetailsInfo
import sen.com.coin.fragments.coinDiscoveryCategory.VMCoinDiscoveryCategory
import sen.com.coin.fragments.coinDiscoveryTopMarket.VMCoinDiscoveryTopMarket
import sen.com.coin.fragments.coinTechnicalAnalysis.VMCoinTechnicalAnalysis
import sen.com.coin.fragments.coinWatchlist.VMCoinWatchlist
import sen.com.coin.pages.coinAddBank.VMCoinAddBank
import sen.com.coin.pages.coinBankPicker.ACoinBankPicker
import sen.com.coin.pages.coinBonusHistory.CoinBonusHistoryActivity
import sen.com.coin.pages.coinChartIndicatorSetting.CoinChartIndicatorSettingActivity
import sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet.ChartIndicatorSettingBOSFragment
import sen.com.coin.pages.coinDetailPortfolio.VMCoinDetailPortfolio
import sen.com.coin.pages.coinDetails.VMCoinDetails
import sen.com.coin.pages.coinMatchOrderDetail.ACoinMatchOrderDetail
import sen.com.coin.pages.coinPortfolioShare.ACoinPortfolioShare
import sen.com.coin.pages.coinTopMarket.CoinTopTrendingViewModel
import sen.com.coin.pages.coinWatchlistEdit.CoinWatchlistEditViewModel
import sen.com.coin.pages.tradingView.ACoinTradingView

/**
 * Singleton-scoped bindings are created once per component instance and shared by every object
 * injected from it.
 */
@Singleton
@Component(
    modules = [
        ContextModule::class,
        CoreUserModule::class,
        CoreKYCModule::class,
        EngagementModule::class,
        AnalyticsModule::class,
        ConfigModule::class,
        AppBaseModule::class,
        CoreCoinModule::class,
        CoreStockModule::class,
        DiscoveryModule::class,
        CorePaymentModule::class,
    ]
)
interface CoinComponent {
    /**
     * Dagger resolves the overload by the argument's static type and injects only the fields
     * visible to that type.
     */
    fun inject(fragment: FCoinDetailsInfo)
    fun inject(fragment: FCoinChart)
    /**
     * View models are injected here through field injection, so they must call inject themselves
     * before they use those fields.
     */
    fun inject(vm: VMCoinDiscoveryTopMarket)
    fun inject(vm: VMCoinDiscoveryCategory)
    fun inject(vm: VMCoinDetails)
    fun inject(vm: VMCoinDetailPortfolio)
    fun inject(vm: VMCoinWatchlist)
    fun inject(vm: VMCoinAddBank)
    fun inject(vm: VMCoinTechnicalAnalysis)
    fun inject(aCoinBankPicker: ACoinBankPicker)
    fun inject(activity: CoinBonusHistoryActivity)
    fun inject(activity: CoinChartIndicatorSettingActivity)
    fun inject(fragment: ChartIndicatorSettingBOSFragment)
    fun inject(activity: ACoinMatchOrderDetail)
    fun inject(activity: ACoinPortfolioShare)
    fun inject(vm: CoinTopTrendingViewModel)
    fun inject(vm: CoinWatchlistEditViewModel)
    /**
     * ACoinDetails does not appear here because CoinSubComponent injects it.
     */
    fun inject(activity: ACoinTradingView)
}
