/*
 * Gives an AChangeUsername its presenter: injectMembers asks the stored provider for a
 * PChangeUsername and routes it through injectPresenter.
 */
package sen.com.user.pages.changeUsername;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AChangeUsername_MembersInjector implements MembersInjector<AChangeUsername> {
  private final Provider<PChangeUsername> presenterProvider;

  public AChangeUsername_MembersInjector(Provider<PChangeUsername> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AChangeUsername> create(
      Provider<PChangeUsername> presenterProvider) {
    return new AChangeUsername_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AChangeUsername instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AChangeUsername instance, PChangeUsername presenter) {
    // This is a plain field assignment with no null check, so a second injection replaces the
    // earlier presenter and a null from the provider is stored as is.
    instance.presenter = presenter;
  }
}
