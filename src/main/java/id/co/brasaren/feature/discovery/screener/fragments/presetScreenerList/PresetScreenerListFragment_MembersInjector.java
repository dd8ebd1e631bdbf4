/*
 * Puts a view-model factory into a PresetScreenerListFragment. injectMembers asks the stored
 * Provider for a PresetScreenerListViewModel.FactoryImpl and passes it to the static setter, which
 * writes the fragment's field directly.
 */
package id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresetScreenerListFragment_MembersInjector implements MembersInjector<PresetScreenerListFragment> {
  private final Provider<PresetScreenerListViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public PresetScreenerListFragment_MembersInjector(
      Provider<PresetScreenerListViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<PresetScreenerListFragment> create(
      Provider<PresetScreenerListViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new PresetScreenerListFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(PresetScreenerListFragment instance) {
    // Each injection makes a new get() call. Whether separate fragments end up sharing one factory
    // therefore depends on the Provider given to this class.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  /**
   * The setter is static, so callers holding a factory can set it without a Provider. It stores
   * whatever it receives, null included.
   */
  public static void injectViewModelAssistedFactory(PresetScreenerListFragment instance,
      PresetScreenerListViewModel.FactoryImpl viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
