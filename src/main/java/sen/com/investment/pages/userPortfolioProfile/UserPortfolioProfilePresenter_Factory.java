/*
 * Builds UserPortfolioProfilePresenter objects for Dagger from two providers, one for the concrete
 * FundManagerImpl class and one for the InvestManager type. get() resolves both and passes them to
 * the constructor through newInstance.
 */
package sen.com.investment.pages.userPortfolioProfile;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.FundManagerImpl;
import id.co.brasaren.core.fund.manager.InvestManager;

import javax.inject.Provider;

public final class UserPortfolioProfilePresenter_Factory implements Factory<UserPortfolioProfilePresenter> {
  /**
   * Typed to the concrete FundManagerImpl rather than an interface, so this dependency resolves
   * through whatever binding exists for that exact class.
   */
  private final Provider<FundManagerImpl> fundManagerProvider;

  private final Provider<InvestManager> managerProvider;

  public UserPortfolioProfilePresenter_Factory(
      Provider<FundManagerImpl> fundManagerProvider,
      Provider<InvestManager> managerProvider) {
    this.fundManagerProvider = fundManagerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserPortfolioProfilePresenter get() {
    return newInstance(fundManagerProvider.get(), managerProvider.get());
  }

  public static UserPortfolioProfilePresenter_Factory create(
      Provider<FundManagerImpl> fundManagerProvider,
      Provider<InvestManager> managerProvider) {
    return new UserPortfolioProfilePresenter_Factory(fundManagerProvider, managerProvider);
  }

  /**
   * The arguments go to the constructor in the same order, with the fund manager first.
   */
  public static UserPortfolioProfilePresenter newInstance(FundManagerImpl fundManager, InvestManager manager) {
    return new UserPortfolioProfilePresenter(fundManager, manager);
  }
}
