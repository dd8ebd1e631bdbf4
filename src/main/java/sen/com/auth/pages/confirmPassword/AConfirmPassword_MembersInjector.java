/*
 * Sets the presenter field of an AConfirmPassword to a PConfirmPassword from the stored Provider.
 * injectMembers draws one value per call and passes it to the static injectPresenter, which
 * assigns the field directly; that setter also accepts a presenter a caller built itself.
 */
package sen.com.auth.pages.confirmPassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AConfirmPassword_MembersInjector implements MembersInjector<AConfirmPassword> {
  private final Provider<PConfirmPassword> presenterProvider;

  public AConfirmPassword_MembersInjector(Provider<PConfirmPassword> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AConfirmPassword> create(
      Provider<PConfirmPassword> presenterProvider) {
    return new AConfirmPassword_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AConfirmPassword instance) {
    // Each injection asks the provider again, so the provider alone decides whether presenters are
    // shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AConfirmPassword instance, PConfirmPassword presenter) {
    instance.presenter = presenter;
  }
}
