/*
 * Sets the presenter field of an existing AUpdatePassword: injectMembers fetches a PUpdatePassword
 * from the stored provider and passes it to injectPresenter, which performs the assignment.
 */
package sen.com.auth.pages.updatePassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AUpdatePassword_MembersInjector implements MembersInjector<AUpdatePassword> {
  private final Provider<PUpdatePassword> presenterProvider;

  public AUpdatePassword_MembersInjector(Provider<PUpdatePassword> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AUpdatePassword> create(Provider<PUpdatePassword> presenterProvider) {
    return new AUpdatePassword_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AUpdatePassword instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so it can be used without a provider; it overwrites any presenter already set and does
   * no null check.
   */
  public static void injectPresenter(AUpdatePassword instance, PUpdatePassword presenter) {
    instance.presenter = presenter;
  }
}
