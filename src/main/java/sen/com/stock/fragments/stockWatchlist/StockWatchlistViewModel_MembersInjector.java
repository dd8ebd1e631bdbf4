package sen.com.stock.fragments.stockWatchlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockWatchlistViewModel_MembersInjector implements MembersInjector<StockWatchlistViewModel> {
  /**
   * Each Provider maps to one view-model field of the same type, and none is called until
   * injectMembers runs.
   */
  private final Provider<id.co.brasaren.core.stock.manager.WatchlistManager> managerProvider;
  private final Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider;
  private final Provider<id.co.brasaren.core.stock.manager.StockAnalyticManager> stockAnalyticManagerProvider;
  private final Provider<id.co.brasaren.core.stock.manager.WatchlistAnalyticsManager> watchlistAnalyticsManagerProvider;
  private final Provider<id.co.brasaren.core.config.manager.ConfigManager> configManagerProvider;
  private final Provider<id.co.brasaren.core.stock.manager.StreamManager> streamManagerProvider;
  private final Provider<id.co.brasaren.base.storage.manager.UtilsManager> utilsManagerProvider;
  private final Provider<id.co.brasaren.core.stock.manager.StockManager> stockManagerProvider;
  private final Provider<id.co.brasaren.core.odt.manager.CoreODTMultiplierManager> odtMultiplierManagerProvider;

  /**
   * Every parameter has a distinct Provider type, and Java generics are invariant. Passing two of
   * them in the wrong order therefore fails to compile rather than injecting the wrong manager.
   */
  public StockWatchlistViewModel_MembersInjector(Provider<id.co.brasaren.core.stock.manager.WatchlistManager> managerProvider, Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider, Provider<id.co.brasaren.core.stock.manager.StockAnalyticManager> stockAnalyticManagerProvider, Provider<id.co.brasaren.core.stock.manager.WatchlistAnalyticsManager> watchlistAnalyticsManagerProvider, Provider<id.co.brasaren.core.config.manager.ConfigManager> configManagerProvider, Provider<id.co.brasaren.core.stock.manager.StreamManager> streamManagerProvider, Provider<id.co.brasaren.base.storage.manager.UtilsManager> utilsManagerProvider, Provider<id.co.brasaren.core.stock.manager.StockManager> stockManagerProvider, Provider<id.co.brasaren.core.odt.manager.CoreODTMultiplierManager> odtMultiplierManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stockAnalyticManagerProvider = stockAnalyticManagerProvider;
    this.watchlistAnalyticsManagerProvider = watchlistAnalyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.streamManagerProvider = streamManagerProvider;
    this.utilsManagerProvider = utilsManagerProvider;
    this.stockManagerProvider = stockManagerProvider;
    this.odtMultiplierManagerProvider = odtMultiplierManagerProvider;
  }

  /**
   * This static factory takes the same nine parameters in the same order and only forwards them to
   * the constructor.
   */
  public static MembersInjector<StockWatchlistViewModel> create(Provider<id.co.brasaren.core.stock.manager.WatchlistManager> managerProvider, Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider, Provider<id.co.brasaren.core.stock.manager.StockAnalyticManager> stockAnalyticManagerProvider, Provider<id.co.brasaren.core.stock.manager.WatchlistAnalyticsManager> watchlistAnalyticsManagerProvider, Provider<id.co.brasaren.core.config.manager.ConfigManager> configManagerProvider, Provider<id.co.brasaren.core.stock.manager.StreamManager> streamManagerProvider, Provider<id.co.brasaren.base.storage.manager.UtilsManager> utilsManagerProvider, Provider<id.co.brasaren.core.stock.manager.StockManager> stockManagerProvider, Provider<id.co.brasaren.core.odt.manager.CoreODTMultiplierManager> odtMultiplierManagerProvider) {
    return new StockWatchlistViewModel_MembersInjector(managerProvider, analyticsManagerProvider, stockAnalyticManagerProvider, watchlistAnalyticsManagerProvider, configManagerProvider, streamManagerProvider, utilsManagerProvider, stockManagerProvider, odtMultiplierManagerProvider);
  }

  @Override
  public void injectMembers(StockWatchlistViewModel instance) {
    // Each get() happens just before its field is set, in this order. If a Provider throws, the
    // fields above it are already set on the instance and those below it stay as they were.
    injectManager(instance, managerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectStockAnalyticManager(instance, stockAnalyticManagerProvider.get());
    injectWatchlistAnalyticsManager(instance, watchlistAnalyticsManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectStreamManager(instance, streamManagerProvider.get());
    injectUtilsManager(instance, utilsManagerProvider.get());
    injectStockManager(instance, stockManagerProvider.get());
    // get() runs again on every call, so each injected view model receives whatever these
    // Providers return at that moment, shared or new depending on their bindings.
    injectOdtMultiplierManager(instance, odtMultiplierManagerProvider.get());
  }

  /**
   * Sets the field named manager with the WatchlistManager. There is no null check, so a null
   * value is stored and a null instance throws NullPointerException.
   */
  public static void injectManager(StockWatchlistViewModel instance, id.co.brasaren.core.stock.manager.WatchlistManager manager) {
    instance.manager = manager;
  }

  public static void injectAnalyticsManager(StockWatchlistViewModel instance, id.co.brasaren.base.analytics.manager.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectStockAnalyticManager(StockWatchlistViewModel instance, id.co.brasaren.core.stock.manager.StockAnalyticManager stockAnalyticManager) {
    instance.stockAnalyticManager = stockAnalyticManager;
  }

  /**
   * Each static inject method targets its own field and type. Any of them can be called alone to
   * replace one dependency on an instance without touching the other eight.
   */
  public static void injectWatchlistAnalyticsManager(StockWatchlistViewModel instance, id.co.brasaren.core.stock.manager.WatchlistAnalyticsManager watchlistAnalyticsManager) {
    instance.watchlistAnalyticsManager = watchlistAnalyticsManager;
  }

  public static void injectConfigManager(StockWatchlistViewModel instance, id.co.brasaren.core.config.manager.ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectStreamManager(StockWatchlistViewModel instance, id.co.brasaren.core.stock.manager.StreamManager streamManager) {
    instance.streamManager = streamManager;
  }

  public static void injectUtilsManager(StockWatchlistViewModel instance, id.co.brasaren.base.storage.manager.UtilsManager utilsManager) {
    instance.utilsManager = utilsManager;
  }

  public static void injectStockManager(StockWatchlistViewModel instance, id.co.brasaren.core.stock.manager.StockManager stockManager) {
    instance.stockManager = stockManager;
  }

  public static void injectOdtMultiplierManager(StockWatchlistViewModel instance, id.co.brasaren.core.odt.manager.CoreODTMultiplierManager odtMultiplierManager) {
    // This is the last field written by injectMembers, so it is still unset on the instance if any
    // earlier get() throws.
    instance.odtMultiplierManager = odtMultiplierManager;
  }
}
