/*
 * Builds LearnArticlesPresenter objects for Dagger from three dependencies: an EducationManager,
 * an AnalyticsManager and a ConfigManager. The constructor and create only store the providers.
 * get resolves all three and forwards them to newInstance, which calls the presenter's constructor
 * with its arguments in the same order.
 */
package sen.com.learn.fragments.learnArticles;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.education.manager.EducationManager;

import javax.inject.Provider;

public final class LearnArticlesPresenter_Factory implements Factory<LearnArticlesPresenter> {
  private final Provider<EducationManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public LearnArticlesPresenter_Factory(Provider<EducationManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public LearnArticlesPresenter get() {
    // The providers are read left to right, education, then analytics, then config. A failure in
    // one stops construction before the later providers are asked.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get(), configManagerProvider.get());
  }

  public static LearnArticlesPresenter_Factory create(
      Provider<EducationManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new LearnArticlesPresenter_Factory(managerProvider, analyticsManagerProvider, configManagerProvider);
  }

  /**
   * Taking plain arguments lets a caller build a presenter from values it already holds, without
   * any providers.
   */
  public static LearnArticlesPresenter newInstance(EducationManager manager,
      AnalyticsManager analyticsManager, ConfigManager configManager) {
    return new LearnArticlesPresenter(manager, analyticsManager, configManager);
  }
}
