/*
 * Sets the trading manager and analytics manager fields on an order detail view model. The two
 * providers are stored at construction and not called until injectMembers runs. injectMembers
 * reads one value from each provider and passes it to a static setter. Those setters can also be
 * called directly, without any provider, when the values are already at hand.
 */
package id.co.brasaren.coin.feature.transaction.pages.orderDetail;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;

import javax.inject.Provider;

public final class
CoinTransactionOrderDetailViewModel_MembersInjector
implements MembersInjector<CoinTransactionOrderDetailViewModel> {
  private final Provider<CoinTradingManager> coinTradingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionOrderDetailViewModel_MembersInjector(
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.coinTradingManagerProvider = coinTradingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CoinTransactionOrderDetailViewModel> create(
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionOrderDetailViewModel_MembersInjector(coinTradingManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CoinTransactionOrderDetailViewModel instance) {
    // The trading manager is stored before the analytics manager. If the analytics provider
    // throws, the trading manager field stays set and the analytics field is left as it was.
    injectCoinTradingManager(instance, coinTradingManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Plain assignment with no checks, so the field must be visible in this package; calling it
   * again replaces the earlier manager.
   */
  public static void injectCoinTradingManager(CoinTransactionOrderDetailViewModel instance,
      CoinTradingManager coinTradingManager) {
    instance.coinTradingManager = coinTradingManager;
  }

  public static void injectAnalyticsManager(CoinTransactionOrderDetailViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
