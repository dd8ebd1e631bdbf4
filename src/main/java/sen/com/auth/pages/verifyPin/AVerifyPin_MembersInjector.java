/*
 * Sets the presenter field of an existing AVerifyPin: injectMembers fetches a PVerifyPin from the
 * stored provider and hands it to injectPresenter, the static method that does the assignment and
 * can be called directly.
 */
package sen.com.auth.pages.verifyPin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AVerifyPin_MembersInjector implements MembersInjector<AVerifyPin> {
  private final Provider<PVerifyPin> presenterProvider;

  public AVerifyPin_MembersInjector(Provider<PVerifyPin> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AVerifyPin> create(Provider<PVerifyPin> presenterProvider) {
    return new AVerifyPin_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AVerifyPin instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AVerifyPin instance, PVerifyPin presenter) {
    instance.presenter = presenter;
  }
}
