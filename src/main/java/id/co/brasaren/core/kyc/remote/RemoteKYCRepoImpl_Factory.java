/*
 * Builds a RemoteKYCRepoImpl for Dagger from four providers: the KYC service, the BrasarenToken,
 * the PinToken and the DevicePreference. The providers are stored at construction. Each call to
 * get() pulls one value from every provider, in that order, and hands them to newInstance, which
 * calls the constructor directly.
 */
package id.co.brasaren.core.kyc.remote;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.base.core.model.DevicePreference;
import id.co.brasaren.base.core.model.PinToken;
import id.co.brasaren.core.kyc.services.KYCService;

import javax.inject.Provider;

public final class RemoteKYCRepoImpl_Factory implements Factory<RemoteKYCRepoImpl> {
  private final Provider<KYCService> serviceProvider;

  private final Provider<BrasarenToken> tokenProvider;

  private final Provider<PinToken> pinTokenProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  public RemoteKYCRepoImpl_Factory(Provider<KYCService> serviceProvider,
      Provider<BrasarenToken> tokenProvider, Provider<PinToken> pinTokenProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
    this.pinTokenProvider = pinTokenProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  @Override
  public RemoteKYCRepoImpl get() {
    // Java evaluates the arguments left to right, so the service provider is asked first and the
    // device preference provider last. Nothing is cached here, so each get() yields a new
    // repository.
    return newInstance(serviceProvider.get(), tokenProvider.get(), pinTokenProvider.get(), devicePreferenceProvider.get());
  }

  public static RemoteKYCRepoImpl_Factory create(Provider<KYCService> serviceProvider,
      Provider<BrasarenToken> tokenProvider, Provider<PinToken> pinTokenProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    return new RemoteKYCRepoImpl_Factory(serviceProvider, tokenProvider, pinTokenProvider, devicePreferenceProvider);
  }

  public static RemoteKYCRepoImpl newInstance(KYCService service, BrasarenToken token,
      PinToken pinToken, DevicePreference devicePreference) {
    return new RemoteKYCRepoImpl(service, token, pinToken, devicePreference);
  }
}
