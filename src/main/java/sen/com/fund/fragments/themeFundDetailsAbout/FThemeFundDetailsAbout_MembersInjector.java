/*
 * Supplies the presenter to an FThemeFundDetailsAbout instance: injectMembers resolves one
 * PThemeFundDetailsAbout from the provider and injectPresenter assigns it to the fragment's field.
 */
package sen.com.fund.fragments.themeFundDetailsAbout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FThemeFundDetailsAbout_MembersInjector
    implements MembersInjector<FThemeFundDetailsAbout> {
  private final Provider<PThemeFundDetailsAbout> presenterProvider;

  public FThemeFundDetailsAbout_MembersInjector(
      Provider<PThemeFundDetailsAbout> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FThemeFundDetailsAbout> create(
      Provider<PThemeFundDetailsAbout> presenterProvider) {
    return new FThemeFundDetailsAbout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FThemeFundDetailsAbout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The direct field write needs FThemeFundDetailsAbout.presenter to be non-private; making it
   * private would break this class.
   */
  public static void injectPresenter(FThemeFundDetailsAbout instance,
      PThemeFundDetailsAbout presenter) {
    instance.presenter = presenter;
  }
}
