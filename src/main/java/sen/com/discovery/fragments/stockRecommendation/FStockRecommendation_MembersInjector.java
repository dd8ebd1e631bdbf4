/*
 * Dagger members injector for FStockRecommendation. injectMembers fetches one PStockRecommendation
 * from the stored provider, and injectPresenter writes it to the fragment's presenter field.
 */
package sen.com.discovery.fragments.stockRecommendation;

import dagger.MembersInjector;


import javax.inject.Provider;

/**
 * Sets FStockRecommendation's injected fields from their providers each time members are injected.
 */
public final class FStockRecommendation_MembersInjector implements MembersInjector<FStockRecommendation> {

    private final Provider<PStockRecommendation> presenterProvider;

    public FStockRecommendation_MembersInjector(Provider<PStockRecommendation> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FStockRecommendation> create(Provider<PStockRecommendation> presenterProvider) {
        return new FStockRecommendation_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FStockRecommendation instance) {
        // A fresh get() runs at each call; whether that yields a new presenter depends on the
        // binding's scope.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FStockRecommendation instance, PStockRecommendation presenter) {
        instance.presenter = presenter;
    }
}
