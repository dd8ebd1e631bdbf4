/*
 * Builds order-book presenters by constructor injection from four dependencies: coin data, a coin
 * stream manager, configuration and the user manager. The providers are stored at construction.
 * Each get call resolves all four and passes them to newInstance, which calls the presenter
 * constructor.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingOrderBook;

import dagger.internal.Factory;

import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.coin.manager.StreamCoinManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class CoinTransactionTradingOrderBookPresenter_Factory implements Factory<CoinTransactionTradingOrderBookPresenter> {
  private final Provider<CoinDataManager> coinDataManagerProvider;

  private final Provider<StreamCoinManager> streamManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public CoinTransactionTradingOrderBookPresenter_Factory(
      Provider<CoinDataManager> coinDataManagerProvider,
      Provider<StreamCoinManager> streamManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<UserManager> userManagerProvider) {
    this.coinDataManagerProvider = coinDataManagerProvider;
    this.streamManagerProvider = streamManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CoinTransactionTradingOrderBookPresenter get() {
    // Every call resolves each provider again and returns a new presenter. Arguments are resolved
    // left to right, so if a later provider fails, the earlier ones have already been asked.
    return newInstance(coinDataManagerProvider.get(), streamManagerProvider.get(), configManagerProvider.get(), userManagerProvider.get());
  }

  public static CoinTransactionTradingOrderBookPresenter_Factory create(
      Provider<CoinDataManager> coinDataManagerProvider,
      Provider<StreamCoinManager> streamManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<UserManager> userManagerProvider) {
    return new CoinTransactionTradingOrderBookPresenter_Factory(coinDataManagerProvider, streamManagerProvider, configManagerProvider, userManagerProvider);
  }

  /**
   * Builds a presenter from dependencies already in hand, without providers; the argument order
   * must match the presenter's constructor.
   */
  public static CoinTransactionTradingOrderBookPresenter newInstance(
      CoinDataManager coinDataManager, StreamCoinManager streamManager,
      ConfigManager configManager, UserManager userManager) {
    return new CoinTransactionTradingOrderBookPresenter(coinDataManager, streamManager, configManager, userManager);
  }
}
