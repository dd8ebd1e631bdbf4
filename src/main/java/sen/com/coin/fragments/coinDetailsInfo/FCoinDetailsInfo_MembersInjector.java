/*
 * Fills FCoinDetailsInfo's presenter field from a PCoinDetailsInfo provider. The provider is held,
 * not its value, so get() is called anew on every injectMembers run.
 */
package sen.com.coin.fragments.coinDetailsInfo;

import dagger.MembersInjector;


import javax.inject.Provider;

/**
 * Sets FCoinDetailsInfo's injected fields from their providers each time members are injected.
 */
public final class FCoinDetailsInfo_MembersInjector implements MembersInjector<FCoinDetailsInfo> {

    private final Provider<PCoinDetailsInfo> presenterProvider;

    public FCoinDetailsInfo_MembersInjector(Provider<PCoinDetailsInfo> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FCoinDetailsInfo> create(Provider<PCoinDetailsInfo> presenterProvider) {
        return new FCoinDetailsInfo_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FCoinDetailsInfo instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Direct field write with no null check; the field must be non-private and visible from this
     * package.
     */
    public static void injectPresenter(FCoinDetailsInfo instance, PCoinDetailsInfo presenter) {
        instance.presenter = presenter;
    }
}
