/*
 * Builds PLatestInvestment objects for Dagger. The factory holds two providers, and each get()
 * call pulls one InvestManager and one AnalyticsManager from them and passes both to the
 * constructor through newInstance.
 */
package sen.com.investment.fragments.latestInvestment;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.fund.manager.InvestManager;

import javax.inject.Provider;

public final class PLatestInvestment_Factory implements Factory<PLatestInvestment> {
  /**
   * The provider is kept instead of a resolved manager, so the dependency is looked up again on
   * every get(). Whether that gives a shared or a fresh manager depends on how the provider is
   * bound.
   */
  private final Provider<InvestManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PLatestInvestment_Factory(
      Provider<InvestManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PLatestInvestment get() {
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static PLatestInvestment_Factory create(
      Provider<InvestManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PLatestInvestment_Factory(managerProvider, analyticsManagerProvider);
  }

  public static PLatestInvestment newInstance(
      InvestManager manager, AnalyticsManager analyticsManager) {
    return new PLatestInvestment(manager, analyticsManager);
  }
}
