/*
 * Builds ThemeFundListV2Presenter objects from a FundManagerImpl and an AnalyticsManager. Each
 * comes from its own Provider and is only requested when get() is called, not when the factory is
 * made. create() wraps the two providers, while newInstance() skips them and passes objects the
 * caller already has straight to the constructor.
 */
package sen.com.fund.pages.themeFundListV2;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class ThemeFundListV2Presenter_Factory implements Factory<ThemeFundListV2Presenter> {
  private final Provider<FundManagerImpl> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ThemeFundListV2Presenter_Factory(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ThemeFundListV2Presenter get() {
    // Every call constructs a new presenter. Java evaluates arguments left to right, so the
    // manager provider is asked before the analytics provider.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static ThemeFundListV2Presenter_Factory create(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ThemeFundListV2Presenter_Factory(managerProvider, analyticsManagerProvider);
  }

  public static ThemeFundListV2Presenter newInstance(FundManagerImpl manager,
      AnalyticsManager analyticsManager) {
    return new ThemeFundListV2Presenter(manager, analyticsManager);
  }
}
