/*
 * Gives an FFundInvestManager its PFundInvestManager presenter. injectMembers reads one value from
 * the stored provider and assigns it through the static injectPresenter, which can also be called
 * alone.
 */
package sen.com.discovery.fragments.fundInvestManager;

import dagger.MembersInjector;


import javax.inject.Provider;

/**
 * Sets FFundInvestManager's injected fields from their providers each time members are injected.
 */
public final class FFundInvestManager_MembersInjector implements MembersInjector<FFundInvestManager> {

    private final Provider<PFundInvestManager> presenterProvider;

    public FFundInvestManager_MembersInjector(Provider<PFundInvestManager> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FFundInvestManager> create(Provider<PFundInvestManager> presenterProvider) {
        return new FFundInvestManager_MembersInjector(presenterProvider);
    }

    /**
     * Each call fetches the presenter again and overwrites it, so injecting twice can leave the
     * fragment holding a different presenter than before.
     */
    @Override
    public void injectMembers(FFundInvestManager instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FFundInvestManager instance, PFundInvestManager presenter) {
        instance.presenter = presenter;
    }
}
