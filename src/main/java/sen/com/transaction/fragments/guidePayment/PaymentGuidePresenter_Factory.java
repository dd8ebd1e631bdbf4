/*
 * Produces PaymentGuidePresenter objects whose only dependency is an InvestManager. get fetches a
 * manager from the provider and passes it to newInstance, which calls the constructor. create
 * builds the factory around that provider.
 */
package sen.com.transaction.fragments.guidePayment;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.InvestManager;

import javax.inject.Provider;

public final class PaymentGuidePresenter_Factory implements Factory<PaymentGuidePresenter> {
  private final Provider<InvestManager> managerProvider;

  public PaymentGuidePresenter_Factory(Provider<InvestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PaymentGuidePresenter get() {
    // A manager is requested from the provider on every call and is not cached here.
    return newInstance(managerProvider.get());
  }

  public static PaymentGuidePresenter_Factory create(Provider<InvestManager> managerProvider) {
    return new PaymentGuidePresenter_Factory(managerProvider);
  }

  public static PaymentGuidePresenter newInstance(InvestManager manager) {
    return new PaymentGuidePresenter(manager);
  }
}
