/*
 * Sets the presenter field of a PaymentPickerBtsFragment. injectMembers draws a PPaymentPickerBoS
 * from the Provider kept since construction and passes it to injectPresenter for the field write.
 */
package sen.com.payment.fragments.paymentPickerBts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentPickerBtsFragment_MembersInjector implements MembersInjector<PaymentPickerBtsFragment> {
  private final Provider<PPaymentPickerBoS> presenterProvider;

  public PaymentPickerBtsFragment_MembersInjector(
      Provider<PPaymentPickerBoS> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentPickerBtsFragment> create(
      Provider<PPaymentPickerBoS> presenterProvider) {
    return new PaymentPickerBtsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentPickerBtsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PaymentPickerBtsFragment instance, PPaymentPickerBoS presenter) {
    // Written directly from this package, so the fragment's presenter field cannot be private. It
    // stays unset until injection has run.
    instance.presenter = presenter;
  }
}
