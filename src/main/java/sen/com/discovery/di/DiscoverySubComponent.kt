/*
 * Declares the @PerFeature subcomponent for discovery screens, tabs, a view and view models,
 * created only through its argument-free Factory. InjectionDiscoveryActivity,
 * InjectionDiscoveryFragment and InjectionDiscoveryListSection call the factory's create() each
 * time they inject. Every such activity, fragment or section therefore gets its own subcomponent
 * and its own @PerFeature objects.
 */
package sen.com.discovery.di

import dagger.Subcomponent
import id.co.brasaren.base.core.di.PerFeature
import sen.com.discovery.fragments.bondCategoryList.BondCategoryListFragment
import sen.com.discovery.fragments.groupCategoriesThemeFund.GroupCategoriesThemeFundSectionFragment
import sen.com.discovery.fragments.stockCalendar.section.AgendaViewModel
import sen.com.discovery.fragments.stockCalendar.section.EIPOViewModel
import sen.com.discovery.fragments.stockDayTradingTopGainer.section.StockDtTopGainerView
import sen.com.discovery.fragments.stockPick.section.StockPickListViewModel
import sen.com.discovery.fragments.stockRunningTrade.StockRunningTradeFragment
import sen.com.discovery.fragments.stockRunningTrade.bottomSheetOptions.StockRunningTradeOptionsFragment
import sen.com.discovery.fragments.tabBond.DiscoveryTabBondFragment
import sen.com.discovery.fragments.tabCrypto.DiscoveryTabCryptoFragment
import sen.com.discovery.fragments.tabIndex.FDiscoveryTabIndex
import sen.com.discovery.fragments.tabIndex.VMDiscoveryTabIndex
import sen.com.discovery.fragments.tabInstrument.DiscoveryTabInstrumentFragment
import sen.com.discovery.fragments.tabStock.FDiscoveryTabStock
import sen.com.discovery.fragments.tabThemeFund.DiscoveryTabThemeFundFragment
import sen.com.discovery.pages.featuresMenu.FeatureMenuViewModel
import sen.com.discovery.pages.groupCategoriesThemeFund.GroupCategoriesThemeFundActivity
import sen.com.discovery.pages.listEIPO.EIPOListViewModel
import sen.com.discovery.pages.listStockSector.StockSectorListViewModel
import sen.com.discovery.pages.runningTrade.StockRunningTradeIHSGActivity
import sen.com.discovery.pages.runningTrade.filter.StockRunningTradeFilterActivity
import sen.com.discovery.pages.stockCalendar.VMStockCalendar

/**
 * Listed in the application's FeatureModules, so its Factory is bound in ApplicationComponent.
 */
@PerFeature
@Subcomponent
interface DiscoverySubComponent {

    /**
     * create() takes no arguments, so no instance can be bound when the subcomponent is created;
     * everything the targets need comes from the enclosing graph.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): DiscoverySubComponent
    }

    /**
     * Each overload injects only the members visible on its declared type. A target missing from
     * this list cannot be injected by this subcomponent.
     */
    fun inject(fragment: BondCategoryListFragment)
    fun inject(fragment: GroupCategoriesThemeFundSectionFragment)
    fun inject(fragment: StockRunningTradeFragment)
    fun inject(fragment: StockRunningTradeOptionsFragment)
    fun inject(fragment: DiscoveryTabBondFragment)
    fun inject(fragment: DiscoveryTabCryptoFragment)
    fun inject(fragment: FDiscoveryTabIndex)
    fun inject(fragment: DiscoveryTabInstrumentFragment)
    fun inject(fragment: FDiscoveryTabStock)
    fun inject(fragment: DiscoveryTabThemeFundFragment)
    fun inject(activity: GroupCategoriesThemeFundActivity)
    fun inject(activity: StockRunningTradeIHSGActivity)
    fun inject(activity: StockRunningTradeFilterActivity)
    fun inject(view: StockDtTopGainerView)
    fun inject(viewModel: AgendaViewModel)
    fun inject(viewModel: EIPOViewModel)
    fun inject(viewModel: StockPickListViewModel)
    fun inject(viewModel: VMDiscoveryTabIndex)
    fun inject(viewModel: FeatureMenuViewModel)
    fun inject(viewModel: EIPOListViewModel)
    fun inject(viewModel: StockSectorListViewModel)
    fun inject(viewModel: VMStockCalendar)
}
