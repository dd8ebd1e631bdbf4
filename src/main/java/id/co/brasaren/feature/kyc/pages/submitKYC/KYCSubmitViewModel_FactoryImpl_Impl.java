/*
 * Puts KYCSubmitViewModel_Factory behind the FactoryImpl interface: create forwards to get,
 * building a new KYCSubmitViewModel per call, and the static create returns an InstanceFactory
 * holding one wrapper.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KYCSubmitViewModel_FactoryImpl_Impl implements KYCSubmitViewModel.FactoryImpl {
  private final KYCSubmitViewModel_Factory delegateFactory;

  KYCSubmitViewModel_FactoryImpl_Impl(KYCSubmitViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KYCSubmitViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<KYCSubmitViewModel.FactoryImpl> create(KYCSubmitViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KYCSubmitViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
