/*
 * Writes a PHomepageBanner into the presenter field of an FHomepageBanner. injectMembers takes one
 * value from the stored provider and assigns it through injectPresenter.
 */
package brasaren.co.id.fragments.homepageBanner;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FHomepageBanner_MembersInjector implements MembersInjector<FHomepageBanner> {
  private final Provider<PHomepageBanner> presenterProvider;

  public FHomepageBanner_MembersInjector(Provider<PHomepageBanner> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FHomepageBanner> create(
      Provider<PHomepageBanner> presenterProvider) {
    return new FHomepageBanner_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FHomepageBanner instance) {
    // The provider is asked again on every call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FHomepageBanner instance, PHomepageBanner presenter) {
    instance.presenter = presenter;
  }
}
