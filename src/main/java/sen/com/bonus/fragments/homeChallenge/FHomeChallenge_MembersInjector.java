/*
 * Fills an FHomeChallenge's presenter field: create wraps a Provider of PHomeChallenge, and each
 * injectMembers call takes one value from it and routes it through the static injectPresenter.
 */
package sen.com.bonus.fragments.homeChallenge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FHomeChallenge_MembersInjector implements MembersInjector<FHomeChallenge> {
  private final Provider<PHomeChallenge> presenterProvider;

  public FHomeChallenge_MembersInjector(Provider<PHomeChallenge> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FHomeChallenge> create(Provider<PHomeChallenge> presenterProvider) {
    return new FHomeChallenge_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FHomeChallenge instance) {
    // The provider is asked on every call, so whether repeated injections share one PHomeChallenge
    // depends on how it was bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FHomeChallenge instance, PHomeChallenge presenter) {
    instance.presenter = presenter;
  }
}
