/*
 * Builds PThemeFundSectionType presenters for Dagger from two providers, a FundManagerImpl and an
 * AnalyticsManager. get() resolves both at call time and passes them to newInstance, which just
 * calls the two-argument constructor.
 */
package sen.com.fund.fragments.themeFundSectionType;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class PThemeFundSectionType_Factory implements Factory<PThemeFundSectionType> {
  /**
   * Providers, not instances, are held, so each get() resolves the dependencies afresh from their
   * bindings.
   */
  private final Provider<FundManagerImpl> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PThemeFundSectionType_Factory(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PThemeFundSectionType get() {
    // The manager is fetched before the analytics manager, matching the constructor's parameter
    // order.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static PThemeFundSectionType_Factory create(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PThemeFundSectionType_Factory(managerProvider, analyticsManagerProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, skipping the providers.
   */
  public static PThemeFundSectionType newInstance(FundManagerImpl manager,
      AnalyticsManager analyticsManager) {
    return new PThemeFundSectionType(manager, analyticsManager);
  }
}
