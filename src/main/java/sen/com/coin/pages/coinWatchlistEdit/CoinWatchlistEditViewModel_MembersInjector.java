/*
 * Fills the two manager fields of a CoinWatchlistEditViewModel through Dagger's MembersInjector
 * contract. injectMembers takes one instance from each held provider and hands it to the matching
 * static setter, the data manager first and the config manager second. The static setters can also
 * be called directly with instances the caller already has, which skips the providers.
 */
package sen.com.coin.pages.coinWatchlistEdit;

import dagger.MembersInjector;

import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class CoinWatchlistEditViewModel_MembersInjector implements MembersInjector<CoinWatchlistEditViewModel> {
  private final Provider<CoinDataManager> coinDataManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public CoinWatchlistEditViewModel_MembersInjector(Provider<CoinDataManager> coinDataManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.coinDataManagerProvider = coinDataManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<CoinWatchlistEditViewModel> create(
      Provider<CoinDataManager> coinDataManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new CoinWatchlistEditViewModel_MembersInjector(coinDataManagerProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(CoinWatchlistEditViewModel instance) {
    // Each call to get() asks the provider again, so whether one manager object is shared across
    // injections depends on the provider's scope, not on this class.
    injectCoinDataManager(instance, coinDataManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectCoinDataManager(CoinWatchlistEditViewModel instance,
      CoinDataManager coinDataManager) {
    // The field is assigned directly from another class, so it must not be private, and no null
    // check is made on the value.
    instance.coinDataManager = coinDataManager;
  }

  public static void injectConfigManager(CoinWatchlistEditViewModel instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
