/*
 * Dagger Factory for PortfolioWithdrawPresenter. get() takes an InvestManager from the stored
 * provider and passes it to newInstance, which runs the presenter's single-argument constructor.
 * create wraps a provider in a new factory instance.
 */
package sen.com.transaction.pages.portfolioWithdraw;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.InvestManager;

import javax.inject.Provider;

public final class PortfolioWithdrawPresenter_Factory implements Factory<PortfolioWithdrawPresenter> {
  private final Provider<InvestManager> investManagerProvider;

  public PortfolioWithdrawPresenter_Factory(Provider<InvestManager> investManagerProvider) {
    this.investManagerProvider = investManagerProvider;
  }

  @Override
  public PortfolioWithdrawPresenter get() {
    // No caching: every get() returns a new presenter, although the InvestManager may be shared.
    return newInstance(investManagerProvider.get());
  }

  public static PortfolioWithdrawPresenter_Factory create(
      Provider<InvestManager> investManagerProvider) {
    return new PortfolioWithdrawPresenter_Factory(investManagerProvider);
  }

  public static PortfolioWithdrawPresenter newInstance(InvestManager investManager) {
    return new PortfolioWithdrawPresenter(investManager);
  }
}
