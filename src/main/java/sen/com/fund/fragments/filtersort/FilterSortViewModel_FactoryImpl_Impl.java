/*
 * Implements FilterSortViewModel.FactoryImpl by forwarding create() to
 * FilterSortViewModel_Factory.get(), so each call yields a new FilterSortViewModel. The static
 * create wraps one instance in InstanceFactory, so the returned provider keeps giving back that
 * same FactoryImpl.
 */
package sen.com.fund.fragments.filtersort;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FilterSortViewModel_FactoryImpl_Impl implements FilterSortViewModel.FactoryImpl {
  private final FilterSortViewModel_Factory delegateFactory;

  FilterSortViewModel_FactoryImpl_Impl(FilterSortViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FilterSortViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<FilterSortViewModel.FactoryImpl> create(
      FilterSortViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FilterSortViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
