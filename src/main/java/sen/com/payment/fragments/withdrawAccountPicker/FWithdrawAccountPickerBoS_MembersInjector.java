/*
 * Sets the presenter field on an FWithdrawAccountPickerBoS from a stored Provider of
 * PWithdrawAccountPickerBoS. injectMembers pulls one presenter per call and routes it through the
 * static injectPresenter, which other code can also call to set the field by hand.
 */
package sen.com.payment.fragments.withdrawAccountPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FWithdrawAccountPickerBoS_MembersInjector implements MembersInjector<FWithdrawAccountPickerBoS> {
  private final Provider<PWithdrawAccountPickerBoS> presenterProvider;

  public FWithdrawAccountPickerBoS_MembersInjector(
      Provider<PWithdrawAccountPickerBoS> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FWithdrawAccountPickerBoS> create(
      Provider<PWithdrawAccountPickerBoS> presenterProvider) {
    return new FWithdrawAccountPickerBoS_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FWithdrawAccountPickerBoS instance) {
    // The presenter is requested from the provider on every call, so injecting the same fragment
    // twice may replace its presenter with a different instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FWithdrawAccountPickerBoS instance,
      PWithdrawAccountPickerBoS presenter) {
    // A plain field write with no check: a null from the provider is stored as it is.
    instance.presenter = presenter;
  }
}
