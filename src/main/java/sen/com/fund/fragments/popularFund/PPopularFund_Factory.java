/*
 * Builds PPopularFund objects from two providers, one for a FundManagerImpl and one for an
 * AnalyticsManager. The constructor and create only store the providers, so nothing is resolved
 * until get runs. get resolves both providers on each call and passes the results to newInstance,
 * which calls the PPopularFund constructor.
 */
package sen.com.fund.fragments.popularFund;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class PPopularFund_Factory implements Factory<PPopularFund> {
  private final Provider<FundManagerImpl> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PPopularFund_Factory(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PPopularFund get() {
    // The manager is fetched before the analytics manager, matching the constructor's parameter
    // order, so a change to that constructor must be mirrored here and in newInstance.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static PPopularFund_Factory create(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PPopularFund_Factory(managerProvider, analyticsManagerProvider);
  }

  public static PPopularFund newInstance(FundManagerImpl manager,
      AnalyticsManager analyticsManager) {
    return new PPopularFund(manager, analyticsManager);
  }
}
