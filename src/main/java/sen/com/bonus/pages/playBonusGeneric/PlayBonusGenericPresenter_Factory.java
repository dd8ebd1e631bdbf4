/*
 * Produces PlayBonusGenericPresenter objects that need three collaborators: an EngagementManager,
 * an AnalyticsManager and an EngagementAnalyticsManager. get() resolves each one from its Provider
 * and passes them to newInstance, which calls the presenter constructor in that same argument
 * order. create builds the factory from the three Providers. newInstance can be called directly
 * when the dependencies are already at hand.
 */
package sen.com.bonus.pages.playBonusGeneric;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.engagement.manager.EngagementAnalyticsManager;
import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class PlayBonusGenericPresenter_Factory implements Factory<PlayBonusGenericPresenter> {
  private final Provider<EngagementManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * EngagementAnalyticsManager is a type distinct from the AnalyticsManager above. The two are
   * held in separate Providers and reach the presenter as separate constructor arguments.
   */
  private final Provider<EngagementAnalyticsManager> engagementAnalyticsManagerProvider;

  public PlayBonusGenericPresenter_Factory(Provider<EngagementManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EngagementAnalyticsManager> engagementAnalyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.engagementAnalyticsManagerProvider = engagementAnalyticsManagerProvider;
  }

  @Override
  public PlayBonusGenericPresenter get() {
    // Each call resolves all three Providers and constructs a new presenter, passing the arguments
    // in the order engagement manager, analytics manager, engagement analytics manager.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get(), engagementAnalyticsManagerProvider.get());
  }

  public static PlayBonusGenericPresenter_Factory create(
      Provider<EngagementManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EngagementAnalyticsManager> engagementAnalyticsManagerProvider) {
    return new PlayBonusGenericPresenter_Factory(managerProvider, analyticsManagerProvider, engagementAnalyticsManagerProvider);
  }

  public static PlayBonusGenericPresenter newInstance(EngagementManager manager,
      AnalyticsManager analyticsManager, EngagementAnalyticsManager engagementAnalyticsManager) {
    return new PlayBonusGenericPresenter(manager, analyticsManager, engagementAnalyticsManager);
  }
}
