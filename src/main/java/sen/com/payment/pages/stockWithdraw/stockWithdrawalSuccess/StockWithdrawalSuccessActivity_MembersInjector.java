/*
 * Sets StockWithdrawalSuccessActivity's presenter: injectMembers takes one presenter from the
 * stored provider and hands it to the static injectPresenter, which does the assignment.
 */
package sen.com.payment.pages.stockWithdraw.stockWithdrawalSuccess;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockWithdrawalSuccessActivity_MembersInjector implements MembersInjector<StockWithdrawalSuccessActivity> {
  private final Provider<StockWithdrawalSuccessPresenter> presenterProvider;

  public StockWithdrawalSuccessActivity_MembersInjector(
      Provider<StockWithdrawalSuccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockWithdrawalSuccessActivity> create(
      Provider<StockWithdrawalSuccessPresenter> presenterProvider) {
    return new StockWithdrawalSuccessActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockWithdrawalSuccessActivity instance) {
    // The provider is asked once per call, and nothing is cached between calls.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockWithdrawalSuccessActivity instance,
      StockWithdrawalSuccessPresenter presenter) {
    // Plain field write without checks; a second call overwrites the earlier presenter.
    instance.presenter = presenter;
  }
}
