/*
 * Adapts PresetScreenerListViewModel_Factory to the FactoryImpl interface. Code that holds a
 * FactoryImpl, such as the fragment's injected field, gets a view model by calling create(), and
 * the call goes straight to the delegate's get().
 */
package id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PresetScreenerListViewModel_FactoryImpl_Impl implements PresetScreenerListViewModel.FactoryImpl {
  private final PresetScreenerListViewModel_Factory delegateFactory;

  PresetScreenerListViewModel_FactoryImpl_Impl(
      PresetScreenerListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PresetScreenerListViewModel create() {
    return delegateFactory.get();
  }

  /**
   * Wraps a single adapter in an InstanceFactory. Every get() on the returned Provider yields that
   * same adapter, while each create() on it still builds a new view model.
   */
  public static Provider<PresetScreenerListViewModel.FactoryImpl> create(
      PresetScreenerListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PresetScreenerListViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
