/*
 * Fills the trading-manager and analytics fields of the advanced-order edit view model through
 * Dagger's MembersInjector contract. create stores the two providers, and injectMembers pulls one
 * value from each and passes it to the matching static inject method, which assigns the field on
 * the given instance.
 */
package id.co.brasaren.coin.feature.transaction.pages.stopLossEdit;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;

import javax.inject.Provider;

public final class CoinTransactionEditAdvancedOrderViewModel_MembersInjector implements MembersInjector<CoinTransactionEditAdvancedOrderViewModel> {
  private final Provider<CoinTradingManager> coinTradingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionEditAdvancedOrderViewModel_MembersInjector(
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.coinTradingManagerProvider = coinTradingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CoinTransactionEditAdvancedOrderViewModel> create(
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionEditAdvancedOrderViewModel_MembersInjector(coinTradingManagerProvider, analyticsManagerProvider);
  }

  /**
   * The trading manager is fetched and assigned before the analytics manager, so if the analytics
   * provider throws, the trading-manager field is already set.
   */
  @Override
  public void injectMembers(CoinTransactionEditAdvancedOrderViewModel instance) {
    injectCoinTradingManager(instance, coinTradingManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Both static setters assign directly, so the target fields must be reachable from this package,
   * and a null instance throws NullPointerException.
   */
  public static void injectCoinTradingManager(CoinTransactionEditAdvancedOrderViewModel instance,
      CoinTradingManager coinTradingManager) {
    instance.coinTradingManager = coinTradingManager;
  }

  public static void injectAnalyticsManager(CoinTransactionEditAdvancedOrderViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
