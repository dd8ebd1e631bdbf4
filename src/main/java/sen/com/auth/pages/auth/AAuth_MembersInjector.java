/*
 * Assigns a PAuth from the stored Provider to the presenter field of an AAuth. injectMembers
 * resolves one PAuth per call and passes it to the static injectPresenter, which writes the field
 * directly.
 */
package sen.com.auth.pages.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AAuth_MembersInjector implements MembersInjector<AAuth> {
  private final Provider<PAuth> presenterProvider;

  public AAuth_MembersInjector(Provider<PAuth> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AAuth> create(Provider<PAuth> presenterProvider) {
    return new AAuth_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AAuth instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AAuth instance, PAuth presenter) {
    instance.presenter = presenter;
  }
}
