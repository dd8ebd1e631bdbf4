/*
 * Fills the presenter field of an AUserBonusList: injectMembers takes a PUserBonusList from the
 * stored Provider and hands it to the static injectPresenter, which does the assignment.
 */
package sen.com.bonus.pages.userBonusList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AUserBonusList_MembersInjector implements MembersInjector<AUserBonusList> {
  private final Provider<PUserBonusList> presenterProvider;

  public AUserBonusList_MembersInjector(Provider<PUserBonusList> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AUserBonusList> create(
      Provider<PUserBonusList> presenterProvider) {
    return new AUserBonusList_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AUserBonusList instance) {
    // The provider is asked once per call, so the presenter set here is whatever that provider
    // returns at injection time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AUserBonusList instance, PUserBonusList presenter) {
    instance.presenter = presenter;
  }
}
