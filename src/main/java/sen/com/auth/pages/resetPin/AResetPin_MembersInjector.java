/*
 * Sets the presenter field of an existing AResetPin: injectMembers takes a PResetPin from the
 * stored provider and hands it to the static injectPresenter, which only assigns it and can also
 * be called directly with a ready PResetPin.
 */
package sen.com.auth.pages.resetPin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AResetPin_MembersInjector implements MembersInjector<AResetPin> {
  private final Provider<PResetPin> presenterProvider;

  public AResetPin_MembersInjector(Provider<PResetPin> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AResetPin> create(Provider<PResetPin> presenterProvider) {
    return new AResetPin_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AResetPin instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AResetPin instance, PResetPin presenter) {
    instance.presenter = presenter;
  }
}
