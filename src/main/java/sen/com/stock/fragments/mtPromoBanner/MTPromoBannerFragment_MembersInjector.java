/*
 * Sets the presenter field of an MTPromoBannerFragment. create wraps a presenter provider, and
 * injectMembers asks it for a presenter and hands that to the static injectPresenter.
 * injectPresenter assigns the field directly, so it can also be used alone to set a chosen
 * presenter.
 */
package sen.com.stock.fragments.mtPromoBanner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MTPromoBannerFragment_MembersInjector implements MembersInjector<MTPromoBannerFragment> {
  private final Provider<MTPromoBannerPresenter> presenterProvider;

  public MTPromoBannerFragment_MembersInjector(Provider<MTPromoBannerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MTPromoBannerFragment> create(Provider<MTPromoBannerPresenter> presenterProvider) {
    return new MTPromoBannerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MTPromoBannerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MTPromoBannerFragment instance, MTPromoBannerPresenter presenter) {
    instance.presenter = presenter;
  }
}
