/*
 * Fills the presenter field of a PaymentListBOSFragment with a PaymentListPresenter. This is the
 * same presenter type used by PaymentListActivity, but this injector holds its own provider.
 * injectMembers fetches from it and delegates to injectPresenter.
 */
package sen.com.transaction.pages.paymentList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentListBOSFragment_MembersInjector implements MembersInjector<PaymentListBOSFragment> {
  private final Provider<PaymentListPresenter> presenterProvider;

  public PaymentListBOSFragment_MembersInjector(
      Provider<PaymentListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentListBOSFragment> create(
      Provider<PaymentListPresenter> presenterProvider) {
    return new PaymentListBOSFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentListBOSFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentListBOSFragment instance,
      PaymentListPresenter presenter) {
    // Assigns without checks, so injecting again replaces the fragment's presenter.
    instance.presenter = presenter;
  }
}
