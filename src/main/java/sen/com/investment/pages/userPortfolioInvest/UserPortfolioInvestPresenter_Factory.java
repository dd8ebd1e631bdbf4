/*
 * Creates UserPortfolioInvestPresenter objects for Dagger from four providers: an invest manager,
 * an Android Context, an analytics manager and a config manager. get() resolves all four at call
 * time and hands them to newInstance, which calls the constructor with the arguments in that same
 * order.
 */
package sen.com.investment.pages.userPortfolioInvest;

import android.content.Context;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.fund.manager.InvestManager;

import javax.inject.Provider;

public final class UserPortfolioInvestPresenter_Factory implements Factory<UserPortfolioInvestPresenter> {
  private final Provider<InvestManager> managerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public UserPortfolioInvestPresenter_Factory(
      Provider<InvestManager> managerProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.managerProvider = managerProvider;
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * The providers are called left to right in argument order. If one throws, the presenter is not
   * built and the exception propagates to the caller.
   */
  @Override
  public UserPortfolioInvestPresenter get() {
    return newInstance(managerProvider.get(), contextProvider.get(), analyticsManagerProvider.get(), configManagerProvider.get());
  }

  public static UserPortfolioInvestPresenter_Factory create(
      Provider<InvestManager> managerProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new UserPortfolioInvestPresenter_Factory(managerProvider, contextProvider, analyticsManagerProvider, configManagerProvider);
  }

  /**
   * Lets callers build the presenter from values they already have, without providers. The
   * argument order must match the presenter's constructor.
   */
  public static UserPortfolioInvestPresenter newInstance(
      InvestManager manager,
      Context context,
      AnalyticsManager analyticsManager,
      ConfigManager configManager) {
    return new UserPortfolioInvestPresenter(manager, context, analyticsManager, configManager);
  }
}
