/*
 * Injects two fields into FThemeWatchlist, its presenter and its AdaThemeWatchlist adapter, each
 * drawn from its own Provider. injectMembers sets the presenter first, then the adapter; the
 * static inject methods can also set either field by hand.
 */
package sen.com.fund.fragments.themeWatchlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FThemeWatchlist_MembersInjector implements MembersInjector<FThemeWatchlist> {
  private final Provider<PThemeWatchlist> presenterProvider;

  private final Provider<AdaThemeWatchlist> adapterProvider;

  public FThemeWatchlist_MembersInjector(Provider<PThemeWatchlist> presenterProvider,
      Provider<AdaThemeWatchlist> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FThemeWatchlist> create(
      Provider<PThemeWatchlist> presenterProvider, Provider<AdaThemeWatchlist> adapterProvider) {
    return new FThemeWatchlist_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FThemeWatchlist instance) {
    injectPresenter(instance, presenterProvider.get());
    // The adapter is requested only after the presenter is stored, so any provider side effects
    // run in that order.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(FThemeWatchlist instance, PThemeWatchlist presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(FThemeWatchlist instance, AdaThemeWatchlist adapter) {
    // Direct write; adapter must be visible to this package.
    instance.adapter = adapter;
  }
}
