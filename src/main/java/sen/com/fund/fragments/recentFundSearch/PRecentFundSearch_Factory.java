/*
 * Builds PRecentFundSearch objects from a FundManagerImpl provider and an AnalyticsManager
 * provider. The constructor and create only store the providers. get resolves both on each call
 * and forwards them to newInstance, which invokes the constructor directly, so newInstance also
 * works with ready-made dependencies.
 */
package sen.com.fund.fragments.recentFundSearch;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class PRecentFundSearch_Factory implements Factory<PRecentFundSearch> {
  private final Provider<FundManagerImpl> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PRecentFundSearch_Factory(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PRecentFundSearch get() {
    // The manager is resolved before the analytics manager, matching the constructor's parameter
    // order.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static PRecentFundSearch_Factory create(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PRecentFundSearch_Factory(managerProvider, analyticsManagerProvider);
  }

  public static PRecentFundSearch newInstance(FundManagerImpl manager,
      AnalyticsManager analyticsManager) {
    return new PRecentFundSearch(manager, analyticsManager);
  }
}
