/*
 * Sets the presenter field of an AHomeChallenge from a held Provider: injectMembers fetches one
 * PHomeChallenge per call and passes it to the static injectPresenter, which does the field write.
 */
package sen.com.bonus.fragments.homeChallenge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AHomeChallenge_MembersInjector implements MembersInjector<AHomeChallenge> {
  private final Provider<PHomeChallenge> presenterProvider;

  public AHomeChallenge_MembersInjector(Provider<PHomeChallenge> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AHomeChallenge> create(Provider<PHomeChallenge> presenterProvider) {
    return new AHomeChallenge_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AHomeChallenge instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AHomeChallenge instance, PHomeChallenge presenter) {
    // A direct write from this package, so the field cannot be private; a second call replaces the
    // earlier presenter.
    instance.presenter = presenter;
  }
}
