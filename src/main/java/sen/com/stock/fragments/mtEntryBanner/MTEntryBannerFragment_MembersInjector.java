/*
 * Sets the presenter field of an MTEntryBannerFragment. create wraps a presenter provider, and
 * each injectMembers call takes one presenter from it and passes it to the static injectPresenter.
 * injectPresenter assigns the field directly and overwrites any earlier value.
 */
package sen.com.stock.fragments.mtEntryBanner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MTEntryBannerFragment_MembersInjector implements MembersInjector<MTEntryBannerFragment> {
  private final Provider<MTEntryBannerPresenter> presenterProvider;

  public MTEntryBannerFragment_MembersInjector(Provider<MTEntryBannerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MTEntryBannerFragment> create(Provider<MTEntryBannerPresenter> presenterProvider) {
    return new MTEntryBannerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MTEntryBannerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MTEntryBannerFragment instance, MTEntryBannerPresenter presenter) {
    instance.presenter = presenter;
  }
}
