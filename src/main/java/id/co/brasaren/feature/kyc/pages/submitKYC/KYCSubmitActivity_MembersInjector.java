/*
 * Injects a KYCSubmitViewModel.FactoryImpl into the viewModelAssistedFactory field of a
 * KYCSubmitActivity; the constructor only stores the provider, and the provider is first read in
 * injectMembers.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC;

import dagger.MembersInjector;


import javax.inject.Provider;

public final class KYCSubmitActivity_MembersInjector implements MembersInjector<KYCSubmitActivity> {
  private final Provider<KYCSubmitViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public KYCSubmitActivity_MembersInjector(Provider<KYCSubmitViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<KYCSubmitActivity> create(Provider<KYCSubmitViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new KYCSubmitActivity_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(KYCSubmitActivity instance) {
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(KYCSubmitActivity instance, KYCSubmitViewModel.FactoryImpl viewModelAssistedFactory) {
    // The object keeps a factory, not a view model; with KYCSubmitViewModel_FactoryImpl_Impl, each
    // create call on it builds a new KYCSubmitViewModel.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
