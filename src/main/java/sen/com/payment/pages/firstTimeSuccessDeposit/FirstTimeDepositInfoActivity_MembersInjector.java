/*
 * Sets the presenter field of a FirstTimeDepositInfoActivity from a stored Provider. injectMembers
 * requests one FirstTimeDepositInfoPresenter per call and assigns it through the static
 * injectPresenter.
 */
package sen.com.payment.pages.firstTimeSuccessDeposit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstTimeDepositInfoActivity_MembersInjector implements MembersInjector<FirstTimeDepositInfoActivity> {
  private final Provider<FirstTimeDepositInfoPresenter> presenterProvider;

  public FirstTimeDepositInfoActivity_MembersInjector(
      Provider<FirstTimeDepositInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FirstTimeDepositInfoActivity> create(
      Provider<FirstTimeDepositInfoPresenter> presenterProvider) {
    return new FirstTimeDepositInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FirstTimeDepositInfoActivity instance) {
    // The provider is consulted each time, so reinjecting the same activity may install a
    // different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is written directly, so it must be visible from this package, and whatever value is
   * passed, null included, replaces the previous one.
   */
  public static void injectPresenter(FirstTimeDepositInfoActivity instance,
      FirstTimeDepositInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
