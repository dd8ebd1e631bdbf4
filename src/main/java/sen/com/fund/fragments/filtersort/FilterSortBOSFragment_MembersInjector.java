/*
 * Gives a FilterSortBOSFragment its viewModelAssistedFactory, a FilterSortViewModel.FactoryImpl
 * that the fragment can call to obtain a FilterSortViewModel. The fragment receives the factory
 * rather than the view model, so this injection step builds no view model itself.
 */
package sen.com.fund.fragments.filtersort;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterSortBOSFragment_MembersInjector implements MembersInjector<FilterSortBOSFragment> {
  private final Provider<FilterSortViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public FilterSortBOSFragment_MembersInjector(
      Provider<FilterSortViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<FilterSortBOSFragment> create(
      Provider<FilterSortViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new FilterSortBOSFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(FilterSortBOSFragment instance) {
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(FilterSortBOSFragment instance,
      FilterSortViewModel.FactoryImpl viewModelAssistedFactory) {
    // This is a direct field write, so viewModelAssistedFactory must be non-private and visible
    // within this package.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
