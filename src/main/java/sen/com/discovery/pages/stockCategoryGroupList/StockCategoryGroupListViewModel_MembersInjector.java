/*
 * Dagger members injector for StockCategoryGroupListViewModel, with eight fields: the discovery,
 * config, analytics, ODT, ODT analytics, ODT multiplier, utils and stock analytics managers. The
 * constructor and create only keep the providers. injectMembers reads every provider once per
 * call, in field order, and passes each value to a static setter that assigns one field. The
 * setters are public and static, so one dependency can be set without a provider.
 */
package sen.com.discovery.pages.stockCategoryGroupList;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.discovery.manager.DiscoveryManager;
import id.co.brasaren.core.odt.manager.CoreODTAnalyticManager;
import id.co.brasaren.core.odt.manager.CoreODTManager;
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager;
import id.co.brasaren.core.stock.manager.StockAnalyticManager;

import javax.inject.Provider;

/**
 * Sets StockCategoryGroupListViewModel's injected fields from their providers each time members are injected.
 */
public final class StockCategoryGroupListViewModel_MembersInjector implements MembersInjector<StockCategoryGroupListViewModel> {

    /**
     * The constructor takes these positionally. Because all eight types differ, swapping two
     * arguments fails to compile rather than mixing managers up.
     */
    private final Provider<DiscoveryManager> managerProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<CoreODTManager> coreODTManagerProvider;
    /**
     * CoreODTAnalyticManager is injected only here among these injectors.
     */
    private final Provider<CoreODTAnalyticManager> odtAnalyticManagerProvider;
    private final Provider<CoreODTMultiplierManager> odtMultiplierManagerProvider;
    /**
     * UtilsManager comes from the base storage package, unlike the core managers around it.
     */
    private final Provider<UtilsManager> utilsManagerProvider;
    private final Provider<StockAnalyticManager> stockAnalyticManagerProvider;

    /**
     * No checks on the providers, so a null one throws only when injectMembers calls its get().
     */
    public StockCategoryGroupListViewModel_MembersInjector(Provider<DiscoveryManager> managerProvider, Provider<ConfigManager> configManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<CoreODTManager> coreODTManagerProvider, Provider<CoreODTAnalyticManager> odtAnalyticManagerProvider, Provider<CoreODTMultiplierManager> odtMultiplierManagerProvider, Provider<UtilsManager> utilsManagerProvider, Provider<StockAnalyticManager> stockAnalyticManagerProvider) {
        this.managerProvider = managerProvider;
        this.configManagerProvider = configManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.coreODTManagerProvider = coreODTManagerProvider;
        this.odtAnalyticManagerProvider = odtAnalyticManagerProvider;
        this.odtMultiplierManagerProvider = odtMultiplierManagerProvider;
        this.utilsManagerProvider = utilsManagerProvider;
        this.stockAnalyticManagerProvider = stockAnalyticManagerProvider;
    }

    public static MembersInjector<StockCategoryGroupListViewModel> create(Provider<DiscoveryManager> managerProvider, Provider<ConfigManager> configManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<CoreODTManager> coreODTManagerProvider, Provider<CoreODTAnalyticManager> odtAnalyticManagerProvider, Provider<CoreODTMultiplierManager> odtMultiplierManagerProvider, Provider<UtilsManager> utilsManagerProvider, Provider<StockAnalyticManager> stockAnalyticManagerProvider) {
        // Forwards all eight providers to the constructor unchanged and in the same order.
        return new StockCategoryGroupListViewModel_MembersInjector(managerProvider, configManagerProvider, analyticsManagerProvider, coreODTManagerProvider, odtAnalyticManagerProvider, odtMultiplierManagerProvider, utilsManagerProvider, stockAnalyticManagerProvider);
    }

    @Override
    public void injectMembers(StockCategoryGroupListViewModel instance) {
        // Setters run in declaration order. A provider that throws stops the sequence, so the
        // fields after it keep whatever value they had before.
        injectManager(instance, managerProvider.get());
        injectConfigManager(instance, configManagerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectCoreODTManager(instance, coreODTManagerProvider.get());
        injectOdtAnalyticManager(instance, odtAnalyticManagerProvider.get());
        injectOdtMultiplierManager(instance, odtMultiplierManagerProvider.get());
        injectUtilsManager(instance, utilsManagerProvider.get());
        injectStockAnalyticManager(instance, stockAnalyticManagerProvider.get());
    }

    public static void injectManager(StockCategoryGroupListViewModel instance, DiscoveryManager manager) {
        // Direct field write, so the view model's field must be visible to this package, and
        // calling again overwrites it.
        instance.manager = manager;
    }

    public static void injectConfigManager(StockCategoryGroupListViewModel instance, ConfigManager configManager) {
        instance.configManager = configManager;
    }

    public static void injectAnalyticsManager(StockCategoryGroupListViewModel instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectCoreODTManager(StockCategoryGroupListViewModel instance, CoreODTManager coreODTManager) {
        instance.coreODTManager = coreODTManager;
    }

    public static void injectOdtAnalyticManager(StockCategoryGroupListViewModel instance, CoreODTAnalyticManager odtAnalyticManager) {
        instance.odtAnalyticManager = odtAnalyticManager;
    }

    public static void injectOdtMultiplierManager(StockCategoryGroupListViewModel instance, CoreODTMultiplierManager odtMultiplierManager) {
        instance.odtMultiplierManager = odtMultiplierManager;
    }

    public static void injectUtilsManager(StockCategoryGroupListViewModel instance, UtilsManager utilsManager) {
        instance.utilsManager = utilsManager;
    }

    public static void injectStockAnalyticManager(StockCategoryGroupListViewModel instance, StockAnalyticManager stockAnalyticManager) {
        // Last of the eight setters; the stock analytics manager is the only dependency from the
        // stock package in this injector.
        instance.stockAnalyticManager = stockAnalyticManager;
    }
}
