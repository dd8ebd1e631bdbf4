/*
 * Dagger members injector for FThemeFundSectionV2 with two fields: the PThemeFundSectionV2
 * presenter and a BrasarenConfig value. Both are read from stored providers inside injectMembers
 * and written through static setters.
 */
package sen.com.discovery.fragments.themeFundSectionV2;

import dagger.MembersInjector;

import id.co.brasaren.core.config.model.BrasarenConfig;

import javax.inject.Provider;

/**
 * Sets FThemeFundSectionV2's injected fields from their providers each time members are injected.
 */
public final class FThemeFundSectionV2_MembersInjector implements MembersInjector<FThemeFundSectionV2> {

    private final Provider<PThemeFundSectionV2> presenterProvider;
    private final Provider<BrasarenConfig> configProvider;

    public FThemeFundSectionV2_MembersInjector(Provider<PThemeFundSectionV2> presenterProvider, Provider<BrasarenConfig> configProvider) {
        this.presenterProvider = presenterProvider;
        this.configProvider = configProvider;
    }

    public static MembersInjector<FThemeFundSectionV2> create(Provider<PThemeFundSectionV2> presenterProvider, Provider<BrasarenConfig> configProvider) {
        return new FThemeFundSectionV2_MembersInjector(presenterProvider, configProvider);
    }

    @Override
    public void injectMembers(FThemeFundSectionV2 instance) {
        // Presenter first, then config, so a throwing presenter provider leaves config unset.
        injectPresenter(instance, presenterProvider.get());
        injectConfig(instance, configProvider.get());
    }

    public static void injectPresenter(FThemeFundSectionV2 instance, PThemeFundSectionV2 presenter) {
        instance.presenter = presenter;
    }

    public static void injectConfig(FThemeFundSectionV2 instance, BrasarenConfig config) {
        // Injects the config object itself rather than a manager. The fragment keeps the object
        // the provider returned at injection time until injection runs again.
        instance.config = config;
    }
}
