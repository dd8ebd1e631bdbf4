/*
 * Gives a CoinUnrealBonusListView the factory it uses for its view model, as Dagger's
 * MembersInjector for that view. injectMembers takes one FactoryImpl from the held provider. It
 * passes that value to the static method, which writes the view's viewModelAssistedFactory field.
 */
package id.co.brasaren.coin.feature.catalogue.pages.unrealBonus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinUnrealBonusListView_MembersInjector implements MembersInjector<CoinUnrealBonusListView> {
  private final Provider<CoinUnrealBonusListViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public CoinUnrealBonusListView_MembersInjector(
      Provider<CoinUnrealBonusListViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<CoinUnrealBonusListView> create(
      Provider<CoinUnrealBonusListViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new CoinUnrealBonusListView_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(CoinUnrealBonusListView instance) {
    // The view receives a factory, not a view model. The static method below can also set the
    // field directly, without the provider.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(CoinUnrealBonusListView instance,
      CoinUnrealBonusListViewModel.FactoryImpl viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
