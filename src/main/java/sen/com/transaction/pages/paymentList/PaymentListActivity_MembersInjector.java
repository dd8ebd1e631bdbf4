/*
 * Sets the presenter field of a PaymentListActivity. injectMembers gets a PaymentListPresenter
 * from the held Provider and passes it to the static injectPresenter for the assignment.
 */
package sen.com.transaction.pages.paymentList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentListActivity_MembersInjector implements MembersInjector<PaymentListActivity> {
  private final Provider<PaymentListPresenter> presenterProvider;

  public PaymentListActivity_MembersInjector(
      Provider<PaymentListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentListActivity> create(
      Provider<PaymentListPresenter> presenterProvider) {
    return new PaymentListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentListActivity instance) {
    // One provider call per injection; whether the presenter is shared is up to the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentListActivity instance,
      PaymentListPresenter presenter) {
    instance.presenter = presenter;
  }
}
