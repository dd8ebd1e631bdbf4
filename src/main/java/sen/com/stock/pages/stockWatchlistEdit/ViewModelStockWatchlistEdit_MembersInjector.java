/*
 * Sets three fields of a ViewModelStockWatchlistEdit, each from its own Provider, all given once
 * through the constructor or create. injectMembers takes a value from each provider and passes it
 * to a matching static setter. Each setter writes the view model's field directly, so those fields
 * cannot be private. The setters can also be called alone to set one field without any provider.
 */
package sen.com.stock.pages.stockWatchlistEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModelStockWatchlistEdit_MembersInjector implements MembersInjector<ViewModelStockWatchlistEdit> {
  /**
   * Feeds the field named manager; the two providers below feed configManager and
   * watchlistAnalyticsManager.
   */
  private final Provider<id.co.brasaren.core.stock.manager.WatchlistManager> managerProvider;
  private final Provider<id.co.brasaren.core.config.manager.ConfigManager> configManagerProvider;
  private final Provider<id.co.brasaren.core.stock.manager.WatchlistAnalyticsManager> watchlistAnalyticsManagerProvider;

  public ViewModelStockWatchlistEdit_MembersInjector(Provider<id.co.brasaren.core.stock.manager.WatchlistManager> managerProvider, Provider<id.co.brasaren.core.config.manager.ConfigManager> configManagerProvider, Provider<id.co.brasaren.core.stock.manager.WatchlistAnalyticsManager> watchlistAnalyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.configManagerProvider = configManagerProvider;
    this.watchlistAnalyticsManagerProvider = watchlistAnalyticsManagerProvider;
  }

  public static MembersInjector<ViewModelStockWatchlistEdit> create(Provider<id.co.brasaren.core.stock.manager.WatchlistManager> managerProvider, Provider<id.co.brasaren.core.config.manager.ConfigManager> configManagerProvider, Provider<id.co.brasaren.core.stock.manager.WatchlistAnalyticsManager> watchlistAnalyticsManagerProvider) {
    return new ViewModelStockWatchlistEdit_MembersInjector(managerProvider, configManagerProvider, watchlistAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(ViewModelStockWatchlistEdit instance) {
    // Order is manager, then configManager, then watchlistAnalyticsManager. A provider that throws
    // leaves the earlier fields set and the later ones untouched. Every call asks all three
    // providers again.
    injectManager(instance, managerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectWatchlistAnalyticsManager(instance, watchlistAnalyticsManagerProvider.get());
  }

  /**
   * Assigns as given, null included, and replaces any earlier value.
   */
  public static void injectManager(ViewModelStockWatchlistEdit instance, id.co.brasaren.core.stock.manager.WatchlistManager manager) {
    instance.manager = manager;
  }

  public static void injectConfigManager(ViewModelStockWatchlistEdit instance, id.co.brasaren.core.config.manager.ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectWatchlistAnalyticsManager(ViewModelStockWatchlistEdit instance, id.co.brasaren.core.stock.manager.WatchlistAnalyticsManager watchlistAnalyticsManager) {
    instance.watchlistAnalyticsManager = watchlistAnalyticsManager;
  }
}
