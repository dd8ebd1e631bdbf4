/*
 * Constructs PReferral presenters from five collaborators: an engagement manager, two preference
 * objects, an analytics manager and a config manager. get() pulls one value from each Provider and
 * passes them to newInstance, which invokes the constructor with the arguments in exactly that
 * order. create takes the same five Providers in the same order and returns a new factory.
 */
package sen.com.bonus.pages.referral;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

/**
 * Supplies PReferral with five dependencies. Two of them, UtilsPreference and BrasarenPreference, are
 * distinct preference types and cannot stand in for each other.
 */
public final class PReferral_Factory implements Factory<PReferral> {
  private final Provider<EngagementManager> managerProvider;

  /**
   * This value reaches the presenter as the second constructor argument, named pref.
   */
  private final Provider<UtilsPreference> prefProvider;

  /**
   * This value is the third constructor argument, named preference. It is kept in its own Provider
   * field, separate from prefProvider.
   */
  private final Provider<BrasarenPreference> preferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public PReferral_Factory(Provider<EngagementManager> managerProvider,
      Provider<UtilsPreference> prefProvider, Provider<BrasarenPreference> preferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.managerProvider = managerProvider;
    this.prefProvider = prefProvider;
    this.preferenceProvider = preferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PReferral get() {
    // The argument order here must follow the parameter list of newInstance. Every call resolves
    // all five Providers and constructs a new PReferral.
    return newInstance(managerProvider.get(), prefProvider.get(), preferenceProvider.get(), analyticsManagerProvider.get(), configManagerProvider.get());
  }

  public static PReferral_Factory create(Provider<EngagementManager> managerProvider,
      Provider<UtilsPreference> prefProvider, Provider<BrasarenPreference> preferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new PReferral_Factory(managerProvider, prefProvider, preferenceProvider, analyticsManagerProvider, configManagerProvider);
  }

  /**
   * Usable without any Providers when all five dependencies are already resolved, for example by
   * code that builds a PReferral by hand.
   */
  public static PReferral newInstance(EngagementManager manager, UtilsPreference pref,
      BrasarenPreference preference, AnalyticsManager analyticsManager,
      ConfigManager configManager) {
    return new PReferral(manager, pref, preference, analyticsManager, configManager);
  }
}
