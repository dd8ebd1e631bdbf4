/*
 * Creates GetCoinFirstTransactionUseCaseImpl objects from a KYCManager supplied by a provider.
 * This impl is the input that CoreKYCModule_ProvideGetCoinFirstTransactionUseCaseFactory hands to
 * the module to obtain the use case interface.
 */
package id.co.brasaren.core.kyc.domain;

import dagger.internal.Factory;

import id.co.brasaren.core.kyc.manager.KYCManager;

import javax.inject.Provider;

public final class GetCoinFirstTransactionUseCaseImpl_Factory implements Factory<GetCoinFirstTransactionUseCaseImpl> {
  private final Provider<KYCManager> kycManagerProvider;

  public GetCoinFirstTransactionUseCaseImpl_Factory(Provider<KYCManager> kycManagerProvider) {
    this.kycManagerProvider = kycManagerProvider;
  }

  @Override
  public GetCoinFirstTransactionUseCaseImpl get() {
    // The manager is fetched at the moment get runs, not when the factory is built.
    return newInstance(kycManagerProvider.get());
  }

  public static GetCoinFirstTransactionUseCaseImpl_Factory create(
      Provider<KYCManager> kycManagerProvider) {
    return new GetCoinFirstTransactionUseCaseImpl_Factory(kycManagerProvider);
  }

  public static GetCoinFirstTransactionUseCaseImpl newInstance(KYCManager kycManager) {
    return new GetCoinFirstTransactionUseCaseImpl(kycManager);
  }
}
