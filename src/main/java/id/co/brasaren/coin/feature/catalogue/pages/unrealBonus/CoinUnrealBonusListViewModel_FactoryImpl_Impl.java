/*
 * Adapts CoinUnrealBonusListViewModel_Factory to the CoinUnrealBonusListViewModel.FactoryImpl
 * interface. Each create() returns a new view model taken from the delegate's get().
 */
package id.co.brasaren.coin.feature.catalogue.pages.unrealBonus;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CoinUnrealBonusListViewModel_FactoryImpl_Impl implements CoinUnrealBonusListViewModel.FactoryImpl {
  private final CoinUnrealBonusListViewModel_Factory delegateFactory;

  CoinUnrealBonusListViewModel_FactoryImpl_Impl(CoinUnrealBonusListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CoinUnrealBonusListViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<CoinUnrealBonusListViewModel.FactoryImpl> create(
      CoinUnrealBonusListViewModel_Factory delegateFactory) {
    // Wraps this one adapter in Dagger's InstanceFactory, so the returned provider gives back the
    // same adapter on every get.
    return InstanceFactory.create(new CoinUnrealBonusListViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
