/*
 * Supplies LearnHomePagePresenter objects to Dagger from three stored providers. get() calls them
 * in the order EducationManager, AnalyticsManager, ConfigManager and passes the results to
 * newInstance, which calls the three-argument constructor. The constructor, create and newInstance
 * all keep that same parameter order, so it must stay in line with LearnHomePagePresenter's
 * constructor.
 */
package sen.com.learn.pages.learnVideoHomePage;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.education.manager.EducationManager;

import javax.inject.Provider;

public final class LearnHomePagePresenter_Factory implements Factory<LearnHomePagePresenter> {
  private final Provider<EducationManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public LearnHomePagePresenter_Factory(Provider<EducationManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public LearnHomePagePresenter get() {
    // Each call asks all three providers again and caches nothing itself. Reusing instances is
    // left to the providers' scopes.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get(), configManagerProvider.get());
  }

  public static LearnHomePagePresenter_Factory create(Provider<EducationManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<ConfigManager> configManagerProvider) {
    return new LearnHomePagePresenter_Factory(managerProvider, analyticsManagerProvider, configManagerProvider);
  }

  public static LearnHomePagePresenter newInstance(EducationManager manager,
      AnalyticsManager analyticsManager, ConfigManager configManager) {
    // The arguments are passed in the positions the presenter constructor takes them, so
    // reordering that constructor means changing this call too.
    return new LearnHomePagePresenter(manager, analyticsManager, configManager);
  }
}
