/*
 * Builds UserThemeInvestDetailsPresenter objects from a FundManagerImpl and an AnalyticsManager.
 * Both come from providers held since construction and are only requested inside get(). create()
 * bundles the providers into a factory, and newInstance() lets a caller build the presenter from
 * objects it already has, without any provider.
 */
package sen.com.fund.pages.userThemeInvestDetails;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class UserThemeInvestDetailsPresenter_Factory implements Factory<UserThemeInvestDetailsPresenter> {
  private final Provider<FundManagerImpl> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UserThemeInvestDetailsPresenter_Factory(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UserThemeInvestDetailsPresenter get() {
    // A new presenter is constructed on each call. The manager is requested before the analytics
    // manager, matching the constructor's argument order.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static UserThemeInvestDetailsPresenter_Factory create(
      Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UserThemeInvestDetailsPresenter_Factory(managerProvider, analyticsManagerProvider);
  }

  public static UserThemeInvestDetailsPresenter newInstance(FundManagerImpl manager,
      AnalyticsManager analyticsManager) {
    return new UserThemeInvestDetailsPresenter(manager, analyticsManager);
  }
}
