/*
 * Supplies share analytics managers built on AnalyticsManager. get() resolves the provider and
 * returns a new manager through newInstance.
 */
package id.co.brasaren.core.coin.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

/**
 * Supplies a new CoinShareAnalyticsManager on each get(). This class holds only the providers and caches nothing.
 */
public final class CoinShareAnalyticsManager_Factory implements Factory<CoinShareAnalyticsManager> {
  /**
   * The only dependency; its scope decides whether managers share one AnalyticsManager.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinShareAnalyticsManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CoinShareAnalyticsManager get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static CoinShareAnalyticsManager_Factory create(Provider<AnalyticsManager> analyticsManagerProvider) {
    // Stores the provider without resolving it; resolution waits until get() runs.
    return new CoinShareAnalyticsManager_Factory(analyticsManagerProvider);
  }

  public static CoinShareAnalyticsManager newInstance(AnalyticsManager analyticsManager) {
    return new CoinShareAnalyticsManager(analyticsManager);
  }
}
