/*
 * Builds PrimeBannerPresenter instances for Dagger from a stored BrasarenPreference provider. get
 * resolves the preference at call time and hands it to newInstance, which callers may also use
 * directly when they already hold a preference.
 */
package sen.com.payment.fragments.primeBanner;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.BrasarenPreference;

import javax.inject.Provider;

public final class PrimeBannerPresenter_Factory implements Factory<PrimeBannerPresenter> {
  private final Provider<BrasarenPreference> preferenceProvider;

  public PrimeBannerPresenter_Factory(Provider<BrasarenPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PrimeBannerPresenter get() {
    // The preference is looked up on each get rather than once at construction, so every presenter
    // built here receives whatever the provider returns at that moment.
    return newInstance(preferenceProvider.get());
  }

  public static PrimeBannerPresenter_Factory create(
      Provider<BrasarenPreference> preferenceProvider) {
    return new PrimeBannerPresenter_Factory(preferenceProvider);
  }

  public static PrimeBannerPresenter newInstance(BrasarenPreference preference) {
    return new PrimeBannerPresenter(preference);
  }
}
