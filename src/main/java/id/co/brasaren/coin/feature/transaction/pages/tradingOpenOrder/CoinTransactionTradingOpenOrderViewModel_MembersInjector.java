/*
 * Fills the manager fields of an open-order view model after the object already exists, following
 * Dagger's members-injection contract. Three providers are captured once at construction. Each
 * injectMembers call asks every provider for a value and writes it straight into the matching
 * field of the given instance. The static per-field setters do the same assignment one field at a
 * time, without needing providers.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingOpenOrder;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class CoinTransactionTradingOpenOrderViewModel_MembersInjector implements MembersInjector<CoinTransactionTradingOpenOrderViewModel> {
  /**
   * This provider is asked again on every injectMembers call; whether the same manager comes back
   * each time depends on how the provider was bound, not on this class.
   */
  private final Provider<CoinTradingManager> coinTradingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionTradingOpenOrderViewModel_MembersInjector(
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.coinTradingManagerProvider = coinTradingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CoinTransactionTradingOpenOrderViewModel> create(
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionTradingOpenOrderViewModel_MembersInjector(coinTradingManagerProvider, userManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CoinTransactionTradingOpenOrderViewModel instance) {
    injectCoinTradingManager(instance, coinTradingManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectCoinTradingManager(CoinTransactionTradingOpenOrderViewModel instance,
      CoinTradingManager coinTradingManager) {
    // This is a plain field write, so the target field must be non-private and visible from this
    // package.
    instance.coinTradingManager = coinTradingManager;
  }

  public static void injectUserManager(CoinTransactionTradingOpenOrderViewModel instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAnalyticsManager(CoinTransactionTradingOpenOrderViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
