/*
 * Injects a PortfolioWithdrawPresenter into a PortfolioWithdrawActivity. injectMembers requests a
 * presenter from the stored Provider and passes it to the static injectPresenter, which writes the
 * activity's presenter field.
 */
package sen.com.transaction.pages.portfolioWithdraw;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioWithdrawActivity_MembersInjector implements MembersInjector<PortfolioWithdrawActivity> {
  private final Provider<PortfolioWithdrawPresenter> presenterProvider;

  public PortfolioWithdrawActivity_MembersInjector(
      Provider<PortfolioWithdrawPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PortfolioWithdrawActivity> create(
      Provider<PortfolioWithdrawPresenter> presenterProvider) {
    return new PortfolioWithdrawActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PortfolioWithdrawActivity instance) {
    // Each call to injectMembers triggers a new provider request.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PortfolioWithdrawActivity instance,
      PortfolioWithdrawPresenter presenter) {
    // The field is set directly, so it cannot be private and must be reachable from this package.
    instance.presenter = presenter;
  }
}
