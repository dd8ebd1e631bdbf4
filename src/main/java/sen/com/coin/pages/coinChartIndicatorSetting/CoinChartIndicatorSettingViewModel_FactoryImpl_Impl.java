/*
 * Implements CoinChartIndicatorSettingViewModel.FactoryImpl by delegating. The no-argument create
 * calls the delegate's get() and so builds a new view model each time. The static create wraps one
 * instance of this class in an InstanceFactory, a Provider that returns that same object on every
 * get().
 */
package sen.com.coin.pages.coinChartIndicatorSetting;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CoinChartIndicatorSettingViewModel_FactoryImpl_Impl implements CoinChartIndicatorSettingViewModel.FactoryImpl {
  private final CoinChartIndicatorSettingViewModel_Factory delegateFactory;

  CoinChartIndicatorSettingViewModel_FactoryImpl_Impl(CoinChartIndicatorSettingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CoinChartIndicatorSettingViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<CoinChartIndicatorSettingViewModel.FactoryImpl> create(CoinChartIndicatorSettingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CoinChartIndicatorSettingViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
