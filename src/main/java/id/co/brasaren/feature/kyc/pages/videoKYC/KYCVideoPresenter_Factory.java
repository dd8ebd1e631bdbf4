/*
 * Builds KYCVideoPresenter objects for Dagger. get pulls a KYCAnalyticManager from the provider
 * and passes it to newInstance, which calls the presenter's constructor.
 */
package id.co.brasaren.feature.kyc.pages.videoKYC;

import dagger.internal.Factory;

import id.co.brasaren.core.kyc.manager.KYCAnalyticManager;

import javax.inject.Provider;

public final class KYCVideoPresenter_Factory implements Factory<KYCVideoPresenter> {
  private final Provider<KYCAnalyticManager> kycAnalyticManagerProvider;

  public KYCVideoPresenter_Factory(Provider<KYCAnalyticManager> kycAnalyticManagerProvider) {
    this.kycAnalyticManagerProvider = kycAnalyticManagerProvider;
  }

  @Override
  public KYCVideoPresenter get() {
    // The provider is queried on every call, so each get yields a new presenter. Whether the
    // analytic manager is shared between presenters depends on the provider's scope.
    return newInstance(kycAnalyticManagerProvider.get());
  }

  public static KYCVideoPresenter_Factory create(
      Provider<KYCAnalyticManager> kycAnalyticManagerProvider) {
    return new KYCVideoPresenter_Factory(kycAnalyticManagerProvider);
  }

  public static KYCVideoPresenter newInstance(KYCAnalyticManager kycAnalyticManager) {
    return new KYCVideoPresenter(kycAnalyticManager);
  }
}
