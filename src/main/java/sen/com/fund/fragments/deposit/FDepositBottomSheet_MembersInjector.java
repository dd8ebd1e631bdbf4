/*
 * Sets the presenter field of an FDepositBottomSheet from a PDepositBottomSheet provider when
 * injectMembers runs. The static injectPresenter lets callers assign a presenter they already
 * hold, without going through a provider.
 */
package sen.com.fund.fragments.deposit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FDepositBottomSheet_MembersInjector implements MembersInjector<FDepositBottomSheet> {
  private final Provider<PDepositBottomSheet> presenterProvider;

  public FDepositBottomSheet_MembersInjector(Provider<PDepositBottomSheet> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FDepositBottomSheet> create(
      Provider<PDepositBottomSheet> presenterProvider) {
    return new FDepositBottomSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FDepositBottomSheet instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FDepositBottomSheet instance, PDepositBottomSheet presenter) {
    // This is a plain field write, so presenter must be non-private and visible within this
    // package.
    instance.presenter = presenter;
  }
}
