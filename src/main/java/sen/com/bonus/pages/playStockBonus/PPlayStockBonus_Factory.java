/*
 * Builds PPlayStockBonus presenters from three dependencies: an EngagementManager, a UserManager
 * and an AnalyticsManager. get() resolves all three from their Providers and forwards them to
 * newInstance, which calls the constructor in that order. create wraps the three Providers in a
 * new factory.
 */
package sen.com.bonus.pages.playStockBonus;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.engagement.manager.EngagementManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class PPlayStockBonus_Factory implements Factory<PPlayStockBonus> {
  private final Provider<EngagementManager> managerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PPlayStockBonus_Factory(Provider<EngagementManager> managerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PPlayStockBonus get() {
    // The Providers are read in the order engagement manager, user manager, analytics manager,
    // which matches the parameters of newInstance. A new presenter is built on every call.
    return newInstance(managerProvider.get(), userManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static PPlayStockBonus_Factory create(Provider<EngagementManager> managerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PPlayStockBonus_Factory(managerProvider, userManagerProvider, analyticsManagerProvider);
  }

  public static PPlayStockBonus newInstance(EngagementManager manager, UserManager userManager,
      AnalyticsManager analyticsManager) {
    return new PPlayStockBonus(manager, userManager, analyticsManager);
  }
}
