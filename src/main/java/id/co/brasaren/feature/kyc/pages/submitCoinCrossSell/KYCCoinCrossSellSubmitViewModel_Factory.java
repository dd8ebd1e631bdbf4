/*
 * Builds KYCCoinCrossSellSubmitViewModel objects from a KYCManager and a KYCAnalyticManager: get
 * pulls one of each from its providers and passes them to newInstance, which calls the
 * constructor. It does not implement Provider itself;
 * KYCCoinCrossSellSubmitViewModel_FactoryImpl_Impl reaches it by calling get.
 */
package id.co.brasaren.feature.kyc.pages.submitCoinCrossSell;

import id.co.brasaren.core.kyc.manager.KYCAnalyticManager;
import id.co.brasaren.core.kyc.manager.KYCManager;

import javax.inject.Provider;

public final class KYCCoinCrossSellSubmitViewModel_Factory {
  private final Provider<KYCManager> kycManagerProvider;

  private final Provider<KYCAnalyticManager> analyticManagerProvider;

  public KYCCoinCrossSellSubmitViewModel_Factory(Provider<KYCManager> kycManagerProvider,
      Provider<KYCAnalyticManager> analyticManagerProvider) {
    this.kycManagerProvider = kycManagerProvider;
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public KYCCoinCrossSellSubmitViewModel get() {
    // Java evaluates the arguments left to right, so the KYCManager provider is read before the
    // analytics one.
    return newInstance(kycManagerProvider.get(), analyticManagerProvider.get());
  }

  public static KYCCoinCrossSellSubmitViewModel_Factory create(
      Provider<KYCManager> kycManagerProvider,
      Provider<KYCAnalyticManager> analyticManagerProvider) {
    return new KYCCoinCrossSellSubmitViewModel_Factory(kycManagerProvider, analyticManagerProvider);
  }

  public static KYCCoinCrossSellSubmitViewModel newInstance(KYCManager kycManager,
      KYCAnalyticManager analyticManager) {
    return new KYCCoinCrossSellSubmitViewModel(kycManager, analyticManager);
  }
}
