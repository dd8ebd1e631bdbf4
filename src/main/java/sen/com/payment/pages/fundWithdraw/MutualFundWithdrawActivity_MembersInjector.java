/*
 * Puts a MutualFundWithdrawPresenter into the activity's presenter field. The constructor or
 * create keeps a provider, and injectMembers takes one presenter from it and passes it to the
 * static injectPresenter, which only assigns the field.
 */
package sen.com.payment.pages.fundWithdraw;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MutualFundWithdrawActivity_MembersInjector implements MembersInjector<MutualFundWithdrawActivity> {
  private final Provider<MutualFundWithdrawPresenter> presenterProvider;

  public MutualFundWithdrawActivity_MembersInjector(
      Provider<MutualFundWithdrawPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MutualFundWithdrawActivity> create(
      Provider<MutualFundWithdrawPresenter> presenterProvider) {
    return new MutualFundWithdrawActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MutualFundWithdrawActivity instance) {
    // The presenter is requested on every call and not kept, so injecting the same activity again
    // asks the provider again.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MutualFundWithdrawActivity instance,
      MutualFundWithdrawPresenter presenter) {
    // A direct field write from this class means the activity's presenter field cannot be private.
    instance.presenter = presenter;
  }
}
