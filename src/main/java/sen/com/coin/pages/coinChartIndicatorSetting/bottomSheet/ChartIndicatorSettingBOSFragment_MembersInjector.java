/*
 * Gives ChartIndicatorSettingBOSFragment a ChartIndicatorSettingViewModel.FactoryImpl in its
 * viewModelAssistedFactory field. Injection hands over the factory only; building the view model
 * is left to whoever calls the factory.
 */
package sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet;

import dagger.MembersInjector;


import javax.inject.Provider;

/**
 * Sets ChartIndicatorSettingBOSFragment's injected fields from their providers each time members are injected.
 */
public final class ChartIndicatorSettingBOSFragment_MembersInjector implements MembersInjector<ChartIndicatorSettingBOSFragment> {

    /**
     * The provider is held, so get() runs on each injectMembers call rather than at construction.
     */
    private final Provider<ChartIndicatorSettingViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

    public ChartIndicatorSettingBOSFragment_MembersInjector(Provider<ChartIndicatorSettingViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
        this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    }

    public static MembersInjector<ChartIndicatorSettingBOSFragment> create(Provider<ChartIndicatorSettingViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
        return new ChartIndicatorSettingBOSFragment_MembersInjector(viewModelAssistedFactoryProvider);
    }

    @Override
    public void injectMembers(ChartIndicatorSettingBOSFragment instance) {
        injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
    }

    /**
     * Writes the field directly: no null check, and the field must be non-private and reachable
     * from this package.
     */
    public static void injectViewModelAssistedFactory(ChartIndicatorSettingBOSFragment instance, ChartIndicatorSettingViewModel.FactoryImpl viewModelAssistedFactory) {
        instance.viewModelAssistedFactory = viewModelAssistedFactory;
    }
}
