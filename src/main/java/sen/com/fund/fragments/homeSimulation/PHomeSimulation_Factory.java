/*
 * Constructs PHomeSimulation presenters from a ConfigManager and an AnalyticsManager. The factory
 * keeps one Provider for each; get() resolves both and forwards them to newInstance, which calls
 * the presenter constructor.
 */
package sen.com.fund.fragments.homeSimulation;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class PHomeSimulation_Factory
    implements Factory<PHomeSimulation> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Unlike PHomeFundRecommendation_Factory, config precedes analytics everywhere in this class;
   * the distinct parameter types keep a swapped call from compiling.
   */
  public PHomeSimulation_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PHomeSimulation get() {
    // Both providers are queried on every call, config before analytics, and a new presenter is
    // returned each time.
    return newInstance(configManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static PHomeSimulation_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PHomeSimulation_Factory(configManagerProvider, analyticsManagerProvider);
  }

  public static PHomeSimulation newInstance(ConfigManager configManager, AnalyticsManager analyticsManager) {
    return new PHomeSimulation(configManager, analyticsManager);
  }
}
