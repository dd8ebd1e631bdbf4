/*
 * Gives a KYCCoinCrossSellSubmitActivity the FactoryImpl it holds in viewModelAssistedFactory,
 * taken from a Provider when injectMembers runs. The object receives a factory, not a view model,
 * so no view model exists until that factory's create is called; with
 * KYCCoinCrossSellSubmitViewModel_FactoryImpl_Impl, each create call builds a new one.
 */
package id.co.brasaren.feature.kyc.pages.submitCoinCrossSell;

import dagger.MembersInjector;


import javax.inject.Provider;

public final class KYCCoinCrossSellSubmitActivity_MembersInjector implements MembersInjector<KYCCoinCrossSellSubmitActivity> {
  private final Provider<KYCCoinCrossSellSubmitViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public KYCCoinCrossSellSubmitActivity_MembersInjector(Provider<KYCCoinCrossSellSubmitViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<KYCCoinCrossSellSubmitActivity> create(Provider<KYCCoinCrossSellSubmitViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new KYCCoinCrossSellSubmitActivity_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(KYCCoinCrossSellSubmitActivity instance) {
    // One provider read per call; a second injectMembers replaces the stored factory.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(KYCCoinCrossSellSubmitActivity instance, KYCCoinCrossSellSubmitViewModel.FactoryImpl viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
