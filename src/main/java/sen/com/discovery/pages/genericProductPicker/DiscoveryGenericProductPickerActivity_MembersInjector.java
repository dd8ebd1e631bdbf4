/*
 * Dagger members injector for DiscoveryGenericProductPickerActivity, which needs three separate
 * presenters: search, portfolio and popular. Each has its own provider, kept from construction.
 * injectMembers reads them in that order and passes each value to its static setter, which writes
 * one activity field.
 */
package sen.com.discovery.pages.genericProductPicker;

import dagger.MembersInjector;


import javax.inject.Provider;

/**
 * Sets DiscoveryGenericProductPickerActivity's injected fields from their providers each time members are injected.
 */
public final class DiscoveryGenericProductPickerActivity_MembersInjector implements MembersInjector<DiscoveryGenericProductPickerActivity> {

    /**
     * One provider per presenter field; the three types differ, so a value cannot end up in the
     * wrong field.
     */
    private final Provider<DiscoveryGenericProductSearchPresenter> presenterSearchProvider;
    private final Provider<DiscoveryGenericProductPortfolioPresenter> presenterPortfolioProvider;
    private final Provider<DiscoveryGenericProductPopularPresenter> presenterPopularProvider;

    /**
     * Stores the providers unchecked; nothing is fetched until injectMembers runs.
     */
    public DiscoveryGenericProductPickerActivity_MembersInjector(Provider<DiscoveryGenericProductSearchPresenter> presenterSearchProvider, Provider<DiscoveryGenericProductPortfolioPresenter> presenterPortfolioProvider, Provider<DiscoveryGenericProductPopularPresenter> presenterPopularProvider) {
        this.presenterSearchProvider = presenterSearchProvider;
        this.presenterPortfolioProvider = presenterPortfolioProvider;
        this.presenterPopularProvider = presenterPopularProvider;
    }

    public static MembersInjector<DiscoveryGenericProductPickerActivity> create(Provider<DiscoveryGenericProductSearchPresenter> presenterSearchProvider, Provider<DiscoveryGenericProductPortfolioPresenter> presenterPortfolioProvider, Provider<DiscoveryGenericProductPopularPresenter> presenterPopularProvider) {
        return new DiscoveryGenericProductPickerActivity_MembersInjector(presenterSearchProvider, presenterPortfolioProvider, presenterPopularProvider);
    }

    @Override
    public void injectMembers(DiscoveryGenericProductPickerActivity instance) {
        // Search, portfolio and popular are set in turn; if one provider throws, the presenters
        // after it are not set.
        injectPresenterSearch(instance, presenterSearchProvider.get());
        injectPresenterPortfolio(instance, presenterPortfolioProvider.get());
        injectPresenterPopular(instance, presenterPopularProvider.get());
    }

    public static void injectPresenterSearch(DiscoveryGenericProductPickerActivity instance, DiscoveryGenericProductSearchPresenter presenterSearch) {
        // Plain field writes, so the activity's presenter fields must stay reachable from this
        // package.
        instance.presenterSearch = presenterSearch;
    }

    public static void injectPresenterPortfolio(DiscoveryGenericProductPickerActivity instance, DiscoveryGenericProductPortfolioPresenter presenterPortfolio) {
        instance.presenterPortfolio = presenterPortfolio;
    }

    public static void injectPresenterPopular(DiscoveryGenericProductPickerActivity instance, DiscoveryGenericProductPopularPresenter presenterPopular) {
        instance.presenterPopular = presenterPopular;
    }
}
