/*
 * Places a CommunitySocmedSectionViewModel.FactoryImpl into a CommunitySocmedSectionFragment after
 * construction. injectMembers pulls the factory from the stored Provider, and the static setter
 * writes the fragment's field directly.
 */
package id.co.brasaren.coin.feature.discovery.pages.communitySocmed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunitySocmedSectionFragment_MembersInjector implements MembersInjector<CommunitySocmedSectionFragment> {
  private final Provider<CommunitySocmedSectionViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public CommunitySocmedSectionFragment_MembersInjector(
      Provider<CommunitySocmedSectionViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<CommunitySocmedSectionFragment> create(
      Provider<CommunitySocmedSectionViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new CommunitySocmedSectionFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(CommunitySocmedSectionFragment instance) {
    // The fragment receives a factory rather than a view model. The view model itself comes into
    // being only when the fragment later calls create() on that factory.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(CommunitySocmedSectionFragment instance,
      CommunitySocmedSectionViewModel.FactoryImpl viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
