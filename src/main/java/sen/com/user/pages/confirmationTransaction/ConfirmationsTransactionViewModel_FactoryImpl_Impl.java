/*
 * Adapts ConfirmationsTransactionViewModel_Factory to the
 * ConfirmationsTransactionViewModel.FactoryImpl interface, whose create() forwards to the
 * delegate's get(). The static create wraps one adapter in an InstanceFactory, so that provider
 * returns the same adapter on every get(). The constructor is package-private, so code outside
 * this package obtains the adapter through the static create.
 */
package sen.com.user.pages.confirmationTransaction;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConfirmationsTransactionViewModel_FactoryImpl_Impl implements ConfirmationsTransactionViewModel.FactoryImpl {
  private final ConfirmationsTransactionViewModel_Factory delegateFactory;

  ConfirmationsTransactionViewModel_FactoryImpl_Impl(
      ConfirmationsTransactionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConfirmationsTransactionViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<ConfirmationsTransactionViewModel.FactoryImpl> create(
      ConfirmationsTransactionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmationsTransactionViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
