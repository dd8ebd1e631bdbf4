/*
 * Fills five fields of StockChartViewModel: manager, streamManager, configManager, utilsManager
 * and analyticsManager. Each comes from its own Provider held by the constructor. injectMembers
 * calls get() on each in that sequence and passes the result to a matching static setter. Each
 * setter writes a single field, so any one can be set without the others.
 */
package sen.com.stock.fragments.stockDetails.stockChart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockChartViewModel_MembersInjector implements MembersInjector<StockChartViewModel> {
  private final Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider;
  private final Provider<id.co.brasaren.core.stock.manager.StreamManager> streamManagerProvider;
  private final Provider<id.co.brasaren.core.config.manager.ConfigManager> configManagerProvider;
  private final Provider<id.co.brasaren.base.storage.manager.UtilsManager> utilsManagerProvider;
  private final Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider;

  /**
   * The providers are only stored here; none is evaluated until injectMembers runs.
   */
  public StockChartViewModel_MembersInjector(Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider, Provider<id.co.brasaren.core.stock.manager.StreamManager> streamManagerProvider, Provider<id.co.brasaren.core.config.manager.ConfigManager> configManagerProvider, Provider<id.co.brasaren.base.storage.manager.UtilsManager> utilsManagerProvider, Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.streamManagerProvider = streamManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.utilsManagerProvider = utilsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<StockChartViewModel> create(Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider, Provider<id.co.brasaren.core.stock.manager.StreamManager> streamManagerProvider, Provider<id.co.brasaren.core.config.manager.ConfigManager> configManagerProvider, Provider<id.co.brasaren.base.storage.manager.UtilsManager> utilsManagerProvider, Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider) {
    return new StockChartViewModel_MembersInjector(managerProvider, streamManagerProvider, configManagerProvider, utilsManagerProvider, analyticsManagerProvider);
  }

  /**
   * The five steps run in order with no rollback. If one provider throws, the fields before it are
   * already set and those after it stay unset. For example, a failure in configManagerProvider
   * leaves manager and streamManager assigned, but not configManager, utilsManager or
   * analyticsManager.
   */
  @Override
  public void injectMembers(StockChartViewModel instance) {
    injectManager(instance, managerProvider.get());
    injectStreamManager(instance, streamManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectUtilsManager(instance, utilsManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * This and the setters below are direct field writes with no null check, so the fields must be
   * visible to this package.
   */
  public static void injectManager(StockChartViewModel instance, id.co.brasaren.core.stock.manager.StockManager manager) {
    instance.manager = manager;
  }

  public static void injectStreamManager(StockChartViewModel instance, id.co.brasaren.core.stock.manager.StreamManager streamManager) {
    instance.streamManager = streamManager;
  }

  public static void injectConfigManager(StockChartViewModel instance, id.co.brasaren.core.config.manager.ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectUtilsManager(StockChartViewModel instance, id.co.brasaren.base.storage.manager.UtilsManager utilsManager) {
    instance.utilsManager = utilsManager;
  }

  /**
   * This is the last of the five fields that injectMembers sets.
   */
  public static void injectAnalyticsManager(StockChartViewModel instance, id.co.brasaren.base.analytics.manager.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
