/*
 * Dagger members injector for SameDayRedemptionSectionFragment. injectMembers pulls one
 * SameDayRedemptionPresenter from the stored provider and hands it to injectPresenter, which
 * writes the fragment's presenter field. The presenter type comes from the themeFundSectionV2
 * package rather than the fragment's own package.
 */
package sen.com.discovery.fragments.sameDayRedemptionSection;

import dagger.MembersInjector;

import sen.com.discovery.fragments.themeFundSectionV2.SameDayRedemptionPresenter;

import javax.inject.Provider;

/**
 * Sets SameDayRedemptionSectionFragment's injected fields from their providers each time members are injected.
 */
public final class SameDayRedemptionSectionFragment_MembersInjector implements MembersInjector<SameDayRedemptionSectionFragment> {

    /**
     * The provider is kept unresolved, so get() runs at each injectMembers call rather than once
     * when this injector is built.
     */
    private final Provider<SameDayRedemptionPresenter> presenterProvider;

    public SameDayRedemptionSectionFragment_MembersInjector(Provider<SameDayRedemptionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SameDayRedemptionSectionFragment> create(Provider<SameDayRedemptionPresenter> presenterProvider) {
        return new SameDayRedemptionSectionFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SameDayRedemptionSectionFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SameDayRedemptionSectionFragment instance, SameDayRedemptionPresenter presenter) {
        // Plain field write, so the fragment's presenter field must stay visible to this package,
        // and a second injection overwrites the first value.
        instance.presenter = presenter;
    }
}
