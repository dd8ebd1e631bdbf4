/*
 * Assigns the presenter field of a MutualFundDepositActivity from a stored Provider. injectMembers
 * takes a presenter from the provider on each call and writes it through the static
 * injectPresenter.
 */
package sen.com.payment.pages.fundDeposit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MutualFundDepositActivity_MembersInjector implements MembersInjector<MutualFundDepositActivity> {
  private final Provider<MutualFundDepositPresenter> presenterProvider;

  public MutualFundDepositActivity_MembersInjector(
      Provider<MutualFundDepositPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MutualFundDepositActivity> create(
      Provider<MutualFundDepositPresenter> presenterProvider) {
    return new MutualFundDepositActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MutualFundDepositActivity instance) {
    // Every injection calls the provider again, so the presenter instance seen by the activity
    // depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MutualFundDepositActivity instance,
      MutualFundDepositPresenter presenter) {
    instance.presenter = presenter;
  }
}
