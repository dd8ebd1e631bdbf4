/*
 * Declares the singleton-scoped DiscoveryComponent, built from ten modules, and the targets it can
 * inject: two activities, six fragments and nine view models. DiscoveryActivity and
 * DiscoveryFragment obtain it through the application's DiscoveryComponentProvider and pass it to
 * the subclass's injectComponent.
 */
package sen.com.discovery.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.discovery.di.DiscoveryModule
import id.co.brasaren.core.fund.di.CoreFundModule
import id.co.brasaren.core.kyc.di.CoreKYCModule
import id.co.brasaren.core.odt.di.CoreODTModule
import id.co.brasaren.core.stock.di.CoreStockModule
import id.co.brasaren.core.user.di.CoreUserModule
import javax.inject.Singleton
import sen.com.discovery.fragments.discoveryCalendar.VMDiscoveryCalendar
import sen.com.discovery.fragments.fundInvestManager.FFundInvestManager
import sen.com.discovery.fragments.globalIndex.globalIndexChart.FGlobalIndexChart
import sen.com.discovery.fragments.globalIndex.globalIndexList.VMGlobalIndexList
import sen.com.discovery.fragments.sameDayRedemptionSection.SameDayRedemptionSectionFragment
import sen.com.discovery.fragments.stockDiscoveryCategory.VMStockDiscoveryCategory
import sen.com.discovery.fragments.stockDiscoveryMarketIndex.VMStockDiscoveryMarketIndex
import sen.com.discovery.fragments.stockDiscoverySector.VMStockDiscoverySector
import sen.com.discovery.fragments.stockDiscoveryTrend.VMStockDiscoveryTrend
import sen.com.discovery.fragments.stockRecommendation.FStockRecommendation
import sen.com.discovery.fragments.themeFundSectionV2.FThemeFundSectionV2
import sen.com.discovery.pages.currencyCommodity.ACurrencyCommodity
import sen.com.discovery.pages.currencyCommodity.FCurrencyCommodity
import sen.com.discovery.pages.genericProductPicker.DiscoveryGenericProductPickerActivity
import sen.com.discovery.pages.indexDetails.VMIndexDetails
import sen.com.discovery.pages.stockCategoryGroupList.StockCategoryGroupListViewModel
import sen.com.discovery.pages.stockETF.VMStockETF

@Singleton
@Component(
    modules = [
        DiscoveryModule::class,
        CoreUserModule::class,
        ContextModule::class,
        AnalyticsModule::class,
        ConfigModule::class,
        AppBaseModule::class,
        CoreFundModule::class,
        CoreKYCModule::class,
        CoreODTModule::class,
        CoreStockModule::class,
    ]
)
interface DiscoveryComponent {
    fun inject(activity: ACurrencyCommodity)
    fun inject(activity: DiscoveryGenericProductPickerActivity)
    fun inject(fragment: FGlobalIndexChart)
    fun inject(fragment: FStockRecommendation)
    fun inject(fragment: FCurrencyCommodity)
    fun inject(fragment: FFundInvestManager)
    fun inject(fragment: FThemeFundSectionV2)
    fun inject(fragment: SameDayRedemptionSectionFragment)
    /**
     * View models are listed as members-injection targets, so their fields are set only when one
     * of these methods is called on an existing instance.
     */
    fun inject(viewModel: VMDiscoveryCalendar)
    fun inject(viewModel: VMStockDiscoveryTrend)
    fun inject(viewModel: VMGlobalIndexList)
    fun inject(viewModel: VMStockDiscoveryMarketIndex)
    fun inject(viewModel: VMStockDiscoverySector)
    fun inject(viewModel: VMStockDiscoveryCategory)
    fun inject(viewModel: VMStockETF)
    fun inject(viewModel: VMIndexDetails)
    fun inject(viewModel: StockCategoryGroupListViewModel)
}
