/*
 * Creates KYCCoinOnBoardingPresenter objects from a BrasarenPreference: get takes the preference
 * from the stored provider and newInstance passes it to the presenter constructor, while create
 * just wraps a provider in a new factory.
 */
package id.co.brasaren.feature.kyc.pages.coinOnBoardingKYC;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.BrasarenPreference;

import javax.inject.Provider;

public final class KYCCoinOnBoardingPresenter_Factory implements Factory<KYCCoinOnBoardingPresenter> {
  private final Provider<BrasarenPreference> preferenceProvider;

  public KYCCoinOnBoardingPresenter_Factory(Provider<BrasarenPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public KYCCoinOnBoardingPresenter get() {
    return newInstance(preferenceProvider.get());
  }

  public static KYCCoinOnBoardingPresenter_Factory create(
      Provider<BrasarenPreference> preferenceProvider) {
    return new KYCCoinOnBoardingPresenter_Factory(preferenceProvider);
  }

  public static KYCCoinOnBoardingPresenter newInstance(BrasarenPreference preference) {
    // Each call returns a new presenter; whether presenters share one preference object depends on
    // what the provider returns.
    return new KYCCoinOnBoardingPresenter(preference);
  }
}
