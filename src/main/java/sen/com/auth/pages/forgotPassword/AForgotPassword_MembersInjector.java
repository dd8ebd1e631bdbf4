/*
 * Injects a PForgotPassword presenter into an AForgotPassword. injectMembers fetches one presenter
 * from the stored provider and assigns it through injectPresenter.
 */
package sen.com.auth.pages.forgotPassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AForgotPassword_MembersInjector implements MembersInjector<AForgotPassword> {
  private final Provider<PForgotPassword> presenterProvider;

  public AForgotPassword_MembersInjector(Provider<PForgotPassword> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AForgotPassword> create(
      Provider<PForgotPassword> presenterProvider) {
    return new AForgotPassword_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AForgotPassword instance) {
    // Each injection asks the provider again, so two activities get separate presenters unless the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AForgotPassword instance, PForgotPassword presenter) {
    // This writes the field directly, so the field must be visible from this package.
    instance.presenter = presenter;
  }
}
