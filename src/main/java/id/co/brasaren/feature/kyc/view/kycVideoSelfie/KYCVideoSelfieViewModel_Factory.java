/*
 * Creates KYCVideoSelfieViewModel instances from a KYCManager and a KYCAnalyticManager. It does
 * not implement Dagger's Factory interface, so it is reached through the FactoryImpl_Impl adapter,
 * which calls get.
 */
package id.co.brasaren.feature.kyc.view.kycVideoSelfie;

import id.co.brasaren.core.kyc.manager.KYCAnalyticManager;
import id.co.brasaren.core.kyc.manager.KYCManager;

import javax.inject.Provider;

public final class KYCVideoSelfieViewModel_Factory {
  private final Provider<KYCManager> kycManagerProvider;

  private final Provider<KYCAnalyticManager> kycAnalyticManagerProvider;

  public KYCVideoSelfieViewModel_Factory(Provider<KYCManager> kycManagerProvider,
      Provider<KYCAnalyticManager> kycAnalyticManagerProvider) {
    this.kycManagerProvider = kycManagerProvider;
    this.kycAnalyticManagerProvider = kycAnalyticManagerProvider;
  }

  public KYCVideoSelfieViewModel get() {
    // Both providers are queried on each call in argument order, KYCManager first and then
    // KYCAnalyticManager. The results go unchanged to newInstance, so every call builds a new view
    // model.
    return newInstance(kycManagerProvider.get(), kycAnalyticManagerProvider.get());
  }

  public static KYCVideoSelfieViewModel_Factory create(Provider<KYCManager> kycManagerProvider,
      Provider<KYCAnalyticManager> kycAnalyticManagerProvider) {
    return new KYCVideoSelfieViewModel_Factory(kycManagerProvider, kycAnalyticManagerProvider);
  }

  public static KYCVideoSelfieViewModel newInstance(KYCManager kycManager,
      KYCAnalyticManager kycAnalyticManager) {
    return new KYCVideoSelfieViewModel(kycManager, kycAnalyticManager);
  }
}
