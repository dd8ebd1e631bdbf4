/*
 * Supplies FundManagerListPresenter instances for Dagger by pulling a FundManagerImpl and an
 * AnalyticsManager from their Providers and calling the presenter's constructor with them. create
 * wraps the two Providers in a factory, while newInstance skips the Providers and builds from
 * values already in hand.
 */
package sen.com.fund.pages.fundManagerList;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class FundManagerListPresenter_Factory implements Factory<FundManagerListPresenter> {
  private final Provider<FundManagerImpl> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FundManagerListPresenter_Factory(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FundManagerListPresenter get() {
    // A new presenter is built on every get call; the factory keeps no instance, so any reuse must
    // come from scoping outside this class.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static FundManagerListPresenter_Factory create(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FundManagerListPresenter_Factory(managerProvider, analyticsManagerProvider);
  }

  public static FundManagerListPresenter newInstance(FundManagerImpl manager,
      AnalyticsManager analyticsManager) {
    return new FundManagerListPresenter(manager, analyticsManager);
  }
}
