/*
 * Builds LearnListPresenter objects for Dagger from an AnalyticsManager and a ConfigManager.
 * create and the constructor only store the two providers. get resolves both and passes them to
 * newInstance, which calls the presenter's constructor.
 */
package sen.com.learn.fragments.learnList;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class LearnListPresenter_Factory implements Factory<LearnListPresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public LearnListPresenter_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public LearnListPresenter get() {
    // Analytics is resolved before config. Each call produces a new presenter, and the factory
    // keeps no reference to it.
    return newInstance(analyticsManagerProvider.get(), configManagerProvider.get());
  }

  public static LearnListPresenter_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new LearnListPresenter_Factory(analyticsManagerProvider, configManagerProvider);
  }

  /**
   * The argument order matches the presenter's constructor, analytics first and then config.
   */
  public static LearnListPresenter newInstance(AnalyticsManager analyticsManager,
      ConfigManager configManager) {
    return new LearnListPresenter(analyticsManager, configManager);
  }
}
