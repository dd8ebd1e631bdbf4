/*
 * Sets the presenter field of a VAConfirmActivity during Dagger injection. injectMembers takes one
 * presenter from the stored provider per call and assigns it through the static injectPresenter.
 */
package sen.com.transaction.pages.vaConfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VAConfirmActivity_MembersInjector implements MembersInjector<VAConfirmActivity> {
  private final Provider<VAConfirmPresenter> presenterProvider;

  public VAConfirmActivity_MembersInjector(Provider<VAConfirmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VAConfirmActivity> create(
      Provider<VAConfirmPresenter> presenterProvider) {
    return new VAConfirmActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VAConfirmActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VAConfirmActivity instance, VAConfirmPresenter presenter) {
    // A direct assignment, so the presenter field must be reachable from this package; a presenter
    // already in hand can be passed here without a provider.
    instance.presenter = presenter;
  }
}
