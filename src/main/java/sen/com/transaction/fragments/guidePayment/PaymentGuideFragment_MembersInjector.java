/*
 * Gives a PaymentGuideFragment its PaymentGuidePresenter. The injector keeps a provider, and each
 * injectMembers call gets a presenter from it and stores it through injectPresenter.
 * PaymentGuidePresenter_Factory in this package builds such presenters from an InvestManager.
 */
package sen.com.transaction.fragments.guidePayment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentGuideFragment_MembersInjector implements MembersInjector<PaymentGuideFragment> {
  private final Provider<PaymentGuidePresenter> presenterProvider;

  public PaymentGuideFragment_MembersInjector(
      Provider<PaymentGuidePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentGuideFragment> create(
      Provider<PaymentGuidePresenter> presenterProvider) {
    return new PaymentGuideFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentGuideFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentGuideFragment instance,
      PaymentGuidePresenter presenter) {
    // This is a plain field write with no check, so whatever the provider returned is stored as
    // is, null included.
    instance.presenter = presenter;
  }
}
