/*
 * Injects a PCreatePin presenter into an ACreatePin. injectMembers obtains the presenter from the
 * stored provider and passes it to injectPresenter, which assigns the activity's field.
 */
package sen.com.auth.pages.createPin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ACreatePin_MembersInjector implements MembersInjector<ACreatePin> {
  private final Provider<PCreatePin> presenterProvider;

  public ACreatePin_MembersInjector(Provider<PCreatePin> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ACreatePin> create(Provider<PCreatePin> presenterProvider) {
    return new ACreatePin_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ACreatePin instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ACreatePin instance, PCreatePin presenter) {
    // This direct write replaces any presenter already set and requires the field to be
    // non-private.
    instance.presenter = presenter;
  }
}
