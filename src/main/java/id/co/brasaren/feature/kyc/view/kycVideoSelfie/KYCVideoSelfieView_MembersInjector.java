/*
 * Fills the viewModelAssistedFactory field of a KYCVideoSelfieView with the FactoryImpl taken from
 * its provider. When that provider comes from FactoryImpl_Impl.create, the view holds the adapter
 * that forwards to KYCVideoSelfieViewModel_Factory.
 */
package id.co.brasaren.feature.kyc.view.kycVideoSelfie;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KYCVideoSelfieView_MembersInjector implements MembersInjector<KYCVideoSelfieView> {
  private final Provider<KYCVideoSelfieViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public KYCVideoSelfieView_MembersInjector(
      Provider<KYCVideoSelfieViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<KYCVideoSelfieView> create(
      Provider<KYCVideoSelfieViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new KYCVideoSelfieView_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(KYCVideoSelfieView instance) {
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(KYCVideoSelfieView instance,
      KYCVideoSelfieViewModel.FactoryImpl viewModelAssistedFactory) {
    // Plain field write with no null check, so a later injection replaces the earlier factory.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
