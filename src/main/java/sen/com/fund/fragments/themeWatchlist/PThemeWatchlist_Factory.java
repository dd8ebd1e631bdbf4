/*
 * Creates PThemeWatchlist presenters from a FundManagerImpl and an AnalyticsManager supplied by
 * Dagger providers; get() resolves both on each call and forwards them to the constructor through
 * newInstance.
 */
package sen.com.fund.fragments.themeWatchlist;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class PThemeWatchlist_Factory implements Factory<PThemeWatchlist> {
  private final Provider<FundManagerImpl> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PThemeWatchlist_Factory(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PThemeWatchlist get() {
    // Both providers are consulted on every call; whether the managers are shared depends on their
    // bindings, not on this factory.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static PThemeWatchlist_Factory create(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PThemeWatchlist_Factory(managerProvider, analyticsManagerProvider);
  }

  /**
   * Static path for callers that already have both managers.
   */
  public static PThemeWatchlist newInstance(FundManagerImpl manager,
      AnalyticsManager analyticsManager) {
    return new PThemeWatchlist(manager, analyticsManager);
  }
}
