/*
 * Fills the presenter field of an FHomeCoinBanner from a single Provider of PHomeCoinBanner. The
 * constructor or create stores the provider, and injectMembers takes one value from it and hands
 * it to injectPresenter.
 */
package brasaren.co.id.fragments.home.coinBanner;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FHomeCoinBanner_MembersInjector implements MembersInjector<FHomeCoinBanner> {
  private final Provider<PHomeCoinBanner> presenterProvider;

  public FHomeCoinBanner_MembersInjector(Provider<PHomeCoinBanner> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FHomeCoinBanner> create(
      Provider<PHomeCoinBanner> presenterProvider) {
    return new FHomeCoinBanner_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FHomeCoinBanner instance) {
    // A new get is made per call, so injecting again replaces the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FHomeCoinBanner instance, PHomeCoinBanner presenter) {
    instance.presenter = presenter;
  }
}
