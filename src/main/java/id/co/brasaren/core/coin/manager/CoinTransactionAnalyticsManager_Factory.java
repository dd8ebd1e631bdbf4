/*
 * Supplies transaction analytics managers on top of AnalyticsManager. get() resolves its single
 * provider and builds the manager through newInstance; no other state is kept.
 */
package id.co.brasaren.core.coin.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

/**
 * Supplies a new CoinTransactionAnalyticsManager on each get(). This class holds only the providers and caches nothing.
 */
public final class CoinTransactionAnalyticsManager_Factory implements Factory<CoinTransactionAnalyticsManager> {
  /**
   * The one dependency; it is resolved on each get(), not when the factory is built.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionAnalyticsManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CoinTransactionAnalyticsManager get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static CoinTransactionAnalyticsManager_Factory create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionAnalyticsManager_Factory(analyticsManagerProvider);
  }

  public static CoinTransactionAnalyticsManager newInstance(AnalyticsManager analyticsManager) {
    // Constructor call for callers that already hold an AnalyticsManager.
    return new CoinTransactionAnalyticsManager(analyticsManager);
  }
}
