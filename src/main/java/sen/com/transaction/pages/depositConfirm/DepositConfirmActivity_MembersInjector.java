/*
 * Injects a DepositConfirmPresenter into a DepositConfirmActivity. injectMembers pulls one
 * presenter from the Provider per call and delegates to the static injectPresenter, which sets the
 * activity's presenter field.
 */
package sen.com.transaction.pages.depositConfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositConfirmActivity_MembersInjector implements MembersInjector<DepositConfirmActivity> {
  private final Provider<DepositConfirmPresenter> presenterProvider;

  public DepositConfirmActivity_MembersInjector(
      Provider<DepositConfirmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepositConfirmActivity> create(
      Provider<DepositConfirmPresenter> presenterProvider) {
    return new DepositConfirmActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DepositConfirmActivity instance) {
    // Calling injectMembers again overwrites the field with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DepositConfirmActivity instance,
      DepositConfirmPresenter presenter) {
    // Direct assignment, so the field must stay accessible from this package.
    instance.presenter = presenter;
  }
}
