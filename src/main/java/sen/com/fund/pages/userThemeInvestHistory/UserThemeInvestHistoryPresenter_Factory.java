/*
 * Builds UserThemeInvestHistoryPresenter objects, the type injected into both the history activity
 * and the history fragment. A FundManagerImpl and an AnalyticsManager are drawn from providers
 * held since construction, but only when get() runs. newInstance() takes both objects from the
 * caller instead.
 */
package sen.com.fund.pages.userThemeInvestHistory;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class UserThemeInvestHistoryPresenter_Factory implements Factory<UserThemeInvestHistoryPresenter> {
  private final Provider<FundManagerImpl> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UserThemeInvestHistoryPresenter_Factory(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UserThemeInvestHistoryPresenter get() {
    // Each call yields a newly constructed presenter. The manager is fetched first, then the
    // analytics manager, because arguments are evaluated left to right.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static UserThemeInvestHistoryPresenter_Factory create(
      Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UserThemeInvestHistoryPresenter_Factory(managerProvider, analyticsManagerProvider);
  }

  public static UserThemeInvestHistoryPresenter newInstance(FundManagerImpl manager,
      AnalyticsManager analyticsManager) {
    return new UserThemeInvestHistoryPresenter(manager, analyticsManager);
  }
}
