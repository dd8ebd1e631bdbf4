/*
 * Injects a PThemeFundSectionType into FThemeFundSectionType: injectMembers fetches one presenter
 * from the Provider passed at construction and stores it through injectPresenter.
 */
package sen.com.fund.fragments.themeFundSectionType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FThemeFundSectionType_MembersInjector implements MembersInjector<FThemeFundSectionType> {
  private final Provider<PThemeFundSectionType> presenterProvider;

  public FThemeFundSectionType_MembersInjector(Provider<PThemeFundSectionType> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FThemeFundSectionType> create(
      Provider<PThemeFundSectionType> presenterProvider) {
    return new FThemeFundSectionType_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FThemeFundSectionType instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FThemeFundSectionType instance,
      PThemeFundSectionType presenter) {
    // Writes the field directly, so presenter must be reachable from this package; a later call
    // replaces the value.
    instance.presenter = presenter;
  }
}
