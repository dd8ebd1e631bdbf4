/*
 * Creates PHomeFundRecommendation presenters from three dependencies, an AnalyticsManager, a
 * ConfigManager and a FundManagerImpl, each obtained from its own Provider. get() resolves all
 * three on every call and hands them to newInstance, which invokes the presenter constructor.
 */
package sen.com.fund.fragments.homeFundRecommendation;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class PHomeFundRecommendation_Factory
    implements Factory<PHomeFundRecommendation> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<FundManagerImpl> managerProvider;

  /**
   * The order analytics, config, fund manager runs through this constructor, create, get and
   * newInstance alike, matching the presenter's constructor call.
   */
  public PHomeFundRecommendation_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<FundManagerImpl> managerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public PHomeFundRecommendation get() {
    // The three providers are queried left to right, so if a later one throws, instances already
    // resolved from earlier ones go unused.
    return newInstance(analyticsManagerProvider.get(), configManagerProvider.get(), managerProvider.get());
  }

  public static PHomeFundRecommendation_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<FundManagerImpl> managerProvider) {
    return new PHomeFundRecommendation_Factory(analyticsManagerProvider, configManagerProvider, managerProvider);
  }

  /**
   * Static entry point for building a presenter directly when all three collaborators are already
   * available.
   */
  public static PHomeFundRecommendation newInstance(
      AnalyticsManager analyticsManager, ConfigManager configManager, FundManagerImpl manager) {
    return new PHomeFundRecommendation(analyticsManager, configManager, manager);
  }
}
