/*
 * Gives an FGlobalIndexChart its PGlobalIndexChart presenter. injectMembers reads the stored
 * provider once and assigns the value through the static injectPresenter, which can also be used
 * without a provider.
 */
package sen.com.discovery.fragments.globalIndex.globalIndexChart;

import dagger.MembersInjector;


import javax.inject.Provider;

/**
 * Sets FGlobalIndexChart's injected fields from their providers each time members are injected.
 */
public final class FGlobalIndexChart_MembersInjector implements MembersInjector<FGlobalIndexChart> {

    private final Provider<PGlobalIndexChart> presenterProvider;

    public FGlobalIndexChart_MembersInjector(Provider<PGlobalIndexChart> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FGlobalIndexChart> create(Provider<PGlobalIndexChart> presenterProvider) {
        return new FGlobalIndexChart_MembersInjector(presenterProvider);
    }

    /**
     * Repeated calls fetch and assign again, replacing the presenter the fragment already holds
     * with whatever the provider returns now.
     */
    @Override
    public void injectMembers(FGlobalIndexChart instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FGlobalIndexChart instance, PGlobalIndexChart presenter) {
        instance.presenter = presenter;
    }
}
