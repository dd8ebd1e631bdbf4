/*
 * Fills the presenter field of an AUserBonusDetails with a PUserBonusDetails: injectMembers
 * fetches one from the stored Provider and passes it to the static injectPresenter, which does the
 * assignment.
 */
package sen.com.bonus.pages.userBonusDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AUserBonusDetails_MembersInjector implements MembersInjector<AUserBonusDetails> {
  private final Provider<PUserBonusDetails> presenterProvider;

  public AUserBonusDetails_MembersInjector(Provider<PUserBonusDetails> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AUserBonusDetails> create(
      Provider<PUserBonusDetails> presenterProvider) {
    return new AUserBonusDetails_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AUserBonusDetails instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AUserBonusDetails instance, PUserBonusDetails presenter) {
    // This class can set the field directly only because it sits in the same package and the field
    // is not private.
    instance.presenter = presenter;
  }
}
