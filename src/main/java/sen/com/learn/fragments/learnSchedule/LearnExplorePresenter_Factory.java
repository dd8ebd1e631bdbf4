/*
 * Supplies LearnExplorePresenter instances built from two dependencies, an EducationManager and an
 * AnalyticsManager, each held behind its own provider. Every get call resolves both providers and
 * hands the results to newInstance, which calls the presenter constructor. create is the static
 * way to build the factory itself.
 */
package sen.com.learn.fragments.learnSchedule;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.education.manager.EducationManager;

import javax.inject.Provider;

public final class LearnExplorePresenter_Factory implements Factory<LearnExplorePresenter> {
  private final Provider<EducationManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LearnExplorePresenter_Factory(Provider<EducationManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LearnExplorePresenter get() {
    // The arguments must stay in constructor order, manager first and analytics manager second.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static LearnExplorePresenter_Factory create(Provider<EducationManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LearnExplorePresenter_Factory(managerProvider, analyticsManagerProvider);
  }

  public static LearnExplorePresenter newInstance(EducationManager manager,
      AnalyticsManager analyticsManager) {
    return new LearnExplorePresenter(manager, analyticsManager);
  }
}
