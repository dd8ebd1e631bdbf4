/*
 * Sets the presenter field of an RDNConfirmActivity during Dagger injection. injectMembers pulls
 * one presenter from the stored provider on each call and passes it to the static injectPresenter.
 */
package sen.com.transaction.pages.rdnConfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RDNConfirmActivity_MembersInjector implements MembersInjector<RDNConfirmActivity> {
  private final Provider<RDNConfirmPresenter> presenterProvider;

  public RDNConfirmActivity_MembersInjector(Provider<RDNConfirmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RDNConfirmActivity> create(
      Provider<RDNConfirmPresenter> presenterProvider) {
    return new RDNConfirmActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RDNConfirmActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RDNConfirmActivity instance, RDNConfirmPresenter presenter) {
    // The field is written directly, so presenter in RDNConfirmActivity must not be private,
    // because this class reaches it from the same package.
    instance.presenter = presenter;
  }
}
