/*
 * Sets the presenter field of an FHomeCTA instance: injectMembers draws one PHomeCTA from the
 * provider on each call and hands it to the static injectPresenter, which can also be called
 * directly with a presenter already in hand.
 */
package sen.com.user.fragments.homeCTA;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FHomeCTA_MembersInjector implements MembersInjector<FHomeCTA> {
  private final Provider<PHomeCTA> presenterProvider;

  public FHomeCTA_MembersInjector(Provider<PHomeCTA> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FHomeCTA> create(Provider<PHomeCTA> presenterProvider) {
    return new FHomeCTA_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FHomeCTA instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FHomeCTA instance, PHomeCTA presenter) {
    instance.presenter = presenter;
  }
}
