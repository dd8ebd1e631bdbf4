/*
 * Sets the presenter field of an AUserThemeInvestList to a PUserThemeInvestList taken from a
 * Provider held since construction. injectMembers asks the provider once per call, and
 * injectPresenter performs the assignment.
 */
package sen.com.fund.pages.userThemeInvestList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AUserThemeInvestList_MembersInjector implements MembersInjector<AUserThemeInvestList> {
  private final Provider<PUserThemeInvestList> presenterProvider;

  public AUserThemeInvestList_MembersInjector(Provider<PUserThemeInvestList> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AUserThemeInvestList> create(
      Provider<PUserThemeInvestList> presenterProvider) {
    return new AUserThemeInvestList_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AUserThemeInvestList instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AUserThemeInvestList instance,
      PUserThemeInvestList presenter) {
    // Direct field write, so this field on AUserThemeInvestList must stay accessible within this
    // package.
    instance.presenter = presenter;
  }
}
