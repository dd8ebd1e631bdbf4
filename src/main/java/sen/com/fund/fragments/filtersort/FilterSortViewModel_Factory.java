/*
 * Constructs a FilterSortViewModel from a FundManagerImpl resolved from its provider. It does not
 * implement Dagger's Factory; FilterSortViewModel_FactoryImpl_Impl wraps it and calls get() each
 * time a view model is requested.
 */
package sen.com.fund.fragments.filtersort;

import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class FilterSortViewModel_Factory {
  private final Provider<FundManagerImpl> fundManagerProvider;

  public FilterSortViewModel_Factory(Provider<FundManagerImpl> fundManagerProvider) {
    this.fundManagerProvider = fundManagerProvider;
  }

  public FilterSortViewModel get() {
    return newInstance(fundManagerProvider.get());
  }

  public static FilterSortViewModel_Factory create(Provider<FundManagerImpl> fundManagerProvider) {
    return new FilterSortViewModel_Factory(fundManagerProvider);
  }

  public static FilterSortViewModel newInstance(FundManagerImpl fundManager) {
    return new FilterSortViewModel(fundManager);
  }
}
