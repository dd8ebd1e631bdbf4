/*
 * Builds KYCNewCameraPresenter instances whose only dependency is a KYCAnalyticManager; the
 * provider is held unresolved until get, which fetches the manager and passes it to newInstance to
 * call the presenter constructor.
 */
package id.co.brasaren.feature.kyc.pages.cameraKYC;

import dagger.internal.Factory;

import id.co.brasaren.core.kyc.manager.KYCAnalyticManager;

import javax.inject.Provider;

public final class KYCNewCameraPresenter_Factory implements Factory<KYCNewCameraPresenter> {
  private final Provider<KYCAnalyticManager> kycAnalyticManagerProvider;

  public KYCNewCameraPresenter_Factory(
      Provider<KYCAnalyticManager> kycAnalyticManagerProvider) {
    this.kycAnalyticManagerProvider = kycAnalyticManagerProvider;
  }

  @Override
  public KYCNewCameraPresenter get() {
    // Each call constructs a separate presenter, even if the provider returns the same manager.
    return newInstance(kycAnalyticManagerProvider.get());
  }

  public static KYCNewCameraPresenter_Factory create(
      Provider<KYCAnalyticManager> kycAnalyticManagerProvider) {
    return new KYCNewCameraPresenter_Factory(kycAnalyticManagerProvider);
  }

  public static KYCNewCameraPresenter newInstance(KYCAnalyticManager kycAnalyticManager) {
    return new KYCNewCameraPresenter(kycAnalyticManager);
  }
}
