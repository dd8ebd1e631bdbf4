/*
 * Adapts KYCVideoSelfieViewModel_Factory to the view model's FactoryImpl interface, with create
 * forwarding to the delegate's get.
 */
package id.co.brasaren.feature.kyc.view.kycVideoSelfie;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KYCVideoSelfieViewModel_FactoryImpl_Impl implements KYCVideoSelfieViewModel.FactoryImpl {
  private final KYCVideoSelfieViewModel_Factory delegateFactory;

  KYCVideoSelfieViewModel_FactoryImpl_Impl(KYCVideoSelfieViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KYCVideoSelfieViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<KYCVideoSelfieViewModel.FactoryImpl> create(KYCVideoSelfieViewModel_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so every get on the returned provider hands
    // back that same adapter object.
    return InstanceFactory.create(new KYCVideoSelfieViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
