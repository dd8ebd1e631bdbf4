/*
 * Writes a PPromoBanner from the held Provider into an FPromoBanner's presenter field;
 * injectMembers fetches the value and delegates the assignment to the static injectPresenter.
 */
package sen.com.bonus.fragments.promoBanner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPromoBanner_MembersInjector implements MembersInjector<FPromoBanner> {
  private final Provider<PPromoBanner> presenterProvider;

  public FPromoBanner_MembersInjector(Provider<PPromoBanner> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FPromoBanner> create(Provider<PPromoBanner> presenterProvider) {
    return new FPromoBanner_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FPromoBanner instance) {
    // One get per call; any presenter already on the instance is replaced.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FPromoBanner instance, PPromoBanner presenter) {
    instance.presenter = presenter;
  }
}
