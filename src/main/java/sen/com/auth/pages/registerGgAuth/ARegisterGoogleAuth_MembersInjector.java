/*
 * Injects an ARegisterGoogleAuth by setting its presenter field to a PRegisterGoogleAuth obtained
 * from a Provider kept since construction.
 */
package sen.com.auth.pages.registerGgAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ARegisterGoogleAuth_MembersInjector implements MembersInjector<ARegisterGoogleAuth> {
  private final Provider<PRegisterGoogleAuth> presenterProvider;

  public ARegisterGoogleAuth_MembersInjector(
      Provider<PRegisterGoogleAuth> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ARegisterGoogleAuth> create(
      Provider<PRegisterGoogleAuth> presenterProvider) {
    return new ARegisterGoogleAuth_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ARegisterGoogleAuth instance) {
    // Fetches from the provider once per call; whether repeated injections receive the same
    // presenter depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ARegisterGoogleAuth instance, PRegisterGoogleAuth presenter) {
    instance.presenter = presenter;
  }
}
