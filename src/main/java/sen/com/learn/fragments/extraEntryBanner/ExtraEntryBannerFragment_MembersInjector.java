/*
 * Puts a presenter into the presenter field of an ExtraEntryBannerFragment that already exists. It
 * keeps a provider and asks it for a presenter only when injectMembers runs. The public static
 * injectPresenter lets a caller assign a presenter directly, with no provider involved.
 */
package sen.com.learn.fragments.extraEntryBanner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtraEntryBannerFragment_MembersInjector implements MembersInjector<ExtraEntryBannerFragment> {
  private final Provider<ExtraEntryBannerPresenter> presenterProvider;

  public ExtraEntryBannerFragment_MembersInjector(
      Provider<ExtraEntryBannerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExtraEntryBannerFragment> create(
      Provider<ExtraEntryBannerPresenter> presenterProvider) {
    return new ExtraEntryBannerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExtraEntryBannerFragment instance) {
    // The provider is read here rather than in the constructor, so the fragment gets whatever the
    // provider returns at the moment of injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExtraEntryBannerFragment instance,
      ExtraEntryBannerPresenter presenter) {
    instance.presenter = presenter;
  }
}
