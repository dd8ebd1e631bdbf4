/*
 * Fills the presenter field of a PrimeBannerFragment with a value from a stored Provider. create
 * or the constructor keeps the provider, and each injectMembers call asks it for a presenter and
 * assigns it through injectPresenter.
 */
package sen.com.payment.fragments.primeBanner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeBannerFragment_MembersInjector implements MembersInjector<PrimeBannerFragment> {
  private final Provider<PrimeBannerPresenter> presenterProvider;

  public PrimeBannerFragment_MembersInjector(
      Provider<PrimeBannerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrimeBannerFragment> create(
      Provider<PrimeBannerPresenter> presenterProvider) {
    return new PrimeBannerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrimeBannerFragment instance) {
    // The provider is asked again on every injection, so whether two fragments share one presenter
    // depends only on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PrimeBannerFragment instance, PrimeBannerPresenter presenter) {
    instance.presenter = presenter;
  }
}
