/*
 * Builds PInvestSimulation presenters from a FundManagerImpl and an AnalyticsManager. Each get()
 * call resolves both from their providers, fund manager first, and passes them to newInstance,
 * which calls the presenter constructor in the same order.
 */
package sen.com.fund.fragments.investSimulation;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class PInvestSimulation_Factory
    implements Factory<PInvestSimulation> {
  private final Provider<FundManagerImpl> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Fund manager precedes analytics in this constructor, create, get and newInstance alike.
   */
  public PInvestSimulation_Factory(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PInvestSimulation get() {
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static PInvestSimulation_Factory create(
      Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PInvestSimulation_Factory(managerProvider, analyticsManagerProvider);
  }

  /**
   * Lets a presenter be built directly when both collaborators are already at hand, skipping the
   * providers.
   */
  public static PInvestSimulation newInstance(
      FundManagerImpl manager, AnalyticsManager analyticsManager) {
    return new PInvestSimulation(manager, analyticsManager);
  }
}
