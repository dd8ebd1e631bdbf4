/*
 * Adapts the delegate factory to the FactoryImpl interface. create() forwards to the delegate's
 * get(), and the static create wraps one adapter in an InstanceFactory, so its Provider returns
 * that same adapter on every get().
 */
package sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChartIndicatorSettingViewModel_FactoryImpl_Impl implements ChartIndicatorSettingViewModel.FactoryImpl {
  private final ChartIndicatorSettingViewModel_Factory delegateFactory;

  ChartIndicatorSettingViewModel_FactoryImpl_Impl(ChartIndicatorSettingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChartIndicatorSettingViewModel create() {
    // Nothing is cached here; each call goes to the delegate.
    return delegateFactory.get();
  }

  public static Provider<ChartIndicatorSettingViewModel.FactoryImpl> create(ChartIndicatorSettingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChartIndicatorSettingViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
