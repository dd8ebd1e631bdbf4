/*
 * Supplies CoinChartIndicatorSettingActivity with a CoinChartIndicatorSettingViewModel.FactoryImpl
 * rather than a view model. The activity keeps the factory in viewModelAssistedFactory, and the
 * factory's create builds each view model.
 */
package sen.com.coin.pages.coinChartIndicatorSetting;

import dagger.MembersInjector;


import javax.inject.Provider;

/**
 * Sets CoinChartIndicatorSettingActivity's injected fields from their providers each time members are injected.
 */
public final class CoinChartIndicatorSettingActivity_MembersInjector implements MembersInjector<CoinChartIndicatorSettingActivity> {

    /**
     * When supplied by CoinChartIndicatorSettingViewModel_FactoryImpl_Impl.create, this provider
     * returns one shared factory object on every get().
     */
    private final Provider<CoinChartIndicatorSettingViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

    public CoinChartIndicatorSettingActivity_MembersInjector(Provider<CoinChartIndicatorSettingViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
        this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    }

    public static MembersInjector<CoinChartIndicatorSettingActivity> create(Provider<CoinChartIndicatorSettingViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
        return new CoinChartIndicatorSettingActivity_MembersInjector(viewModelAssistedFactoryProvider);
    }

    @Override
    public void injectMembers(CoinChartIndicatorSettingActivity instance) {
        // Only the factory is injected; injection itself builds no view model.
        injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
    }

    public static void injectViewModelAssistedFactory(CoinChartIndicatorSettingActivity instance, CoinChartIndicatorSettingViewModel.FactoryImpl viewModelAssistedFactory) {
        instance.viewModelAssistedFactory = viewModelAssistedFactory;
    }
}
