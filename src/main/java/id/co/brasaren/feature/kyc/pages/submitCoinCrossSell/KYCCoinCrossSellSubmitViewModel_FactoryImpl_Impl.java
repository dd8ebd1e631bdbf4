/*
 * Adapts KYCCoinCrossSellSubmitViewModel_Factory to the FactoryImpl interface: each create call
 * runs the delegate's get, which builds a new view model, while the static create wraps one
 * adapter in an InstanceFactory so every provider read returns that same adapter.
 */
package id.co.brasaren.feature.kyc.pages.submitCoinCrossSell;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KYCCoinCrossSellSubmitViewModel_FactoryImpl_Impl implements KYCCoinCrossSellSubmitViewModel.FactoryImpl {
  private final KYCCoinCrossSellSubmitViewModel_Factory delegateFactory;

  KYCCoinCrossSellSubmitViewModel_FactoryImpl_Impl(
      KYCCoinCrossSellSubmitViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KYCCoinCrossSellSubmitViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<KYCCoinCrossSellSubmitViewModel.FactoryImpl> create(
      KYCCoinCrossSellSubmitViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KYCCoinCrossSellSubmitViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
