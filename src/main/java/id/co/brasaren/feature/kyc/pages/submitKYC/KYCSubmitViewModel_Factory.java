/*
 * Creates KYCSubmitViewModel instances: get takes a KYCAnalyticManager from the provider on every
 * call and passes it to newInstance, which runs the constructor.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC;

import id.co.brasaren.core.kyc.manager.KYCAnalyticManager;

import javax.inject.Provider;

public final class KYCSubmitViewModel_Factory {
  private final Provider<KYCAnalyticManager> kycAnalyticManagerProvider;

  public KYCSubmitViewModel_Factory(Provider<KYCAnalyticManager> kycAnalyticManagerProvider) {
    this.kycAnalyticManagerProvider = kycAnalyticManagerProvider;
  }

  public KYCSubmitViewModel get() {
    return newInstance(kycAnalyticManagerProvider.get());
  }

  public static KYCSubmitViewModel_Factory create(
      Provider<KYCAnalyticManager> kycAnalyticManagerProvider) {
    return new KYCSubmitViewModel_Factory(kycAnalyticManagerProvider);
  }

  /**
   * Static, so a caller holding a KYCAnalyticManager can build the view model without any
   * provider.
   */
  public static KYCSubmitViewModel newInstance(KYCAnalyticManager kycAnalyticManager) {
    return new KYCSubmitViewModel(kycAnalyticManager);
  }
}
