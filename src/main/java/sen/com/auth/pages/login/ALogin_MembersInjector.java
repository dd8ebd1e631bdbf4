/*
 * Injects a PLogin presenter into an ALogin. injectMembers takes one presenter from the stored
 * provider and hands it to injectPresenter for assignment.
 */
package sen.com.auth.pages.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ALogin_MembersInjector implements MembersInjector<ALogin> {
  private final Provider<PLogin> presenterProvider;

  public ALogin_MembersInjector(Provider<PLogin> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ALogin> create(Provider<PLogin> presenterProvider) {
    return new ALogin_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ALogin instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ALogin instance, PLogin presenter) {
    // This direct field write needs a non-private presenter field and replaces any existing value.
    instance.presenter = presenter;
  }
}
