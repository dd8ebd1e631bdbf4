/*
 * Supplies an existing CoinTransactionAdvancedOrderDetailViewModel with a CoinTradingManager and
 * an AnalyticsManager, following Dagger's MembersInjector contract. The two providers are fixed at
 * construction. Each injectMembers call pulls a value from both and routes it through one static
 * setter per field. The setters assign the view model's fields at once, so the fields stay unset
 * until injectMembers or the setters run.
 */
package id.co.brasaren.coin.feature.transaction.pages.advancedOrderDetail;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;

import javax.inject.Provider;

public final class CoinTransactionAdvancedOrderDetailViewModel_MembersInjector implements MembersInjector<CoinTransactionAdvancedOrderDetailViewModel> {
  private final Provider<CoinTradingManager> coinTradingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionAdvancedOrderDetailViewModel_MembersInjector(
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.coinTradingManagerProvider = coinTradingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CoinTransactionAdvancedOrderDetailViewModel> create(
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionAdvancedOrderDetailViewModel_MembersInjector(coinTradingManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CoinTransactionAdvancedOrderDetailViewModel instance) {
    // The trading manager is assigned before the analytics manager, and each provider's get() runs
    // once per injection.
    injectCoinTradingManager(instance, coinTradingManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectCoinTradingManager(
      CoinTransactionAdvancedOrderDetailViewModel instance, CoinTradingManager coinTradingManager) {
    instance.coinTradingManager = coinTradingManager;
  }

  /**
   * Overwrites any analytics manager already held by the instance.
   */
  public static void injectAnalyticsManager(CoinTransactionAdvancedOrderDetailViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
