/*
 * Supplies the presenter to an FRecentFundSearch instance: injectMembers takes one
 * PRecentFundSearch from the provider on each call and stores it via injectPresenter, so injecting
 * the same fragment twice replaces its presenter.
 */
package sen.com.fund.fragments.recentFundSearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FRecentFundSearch_MembersInjector
    implements MembersInjector<FRecentFundSearch> {
  private final Provider<PRecentFundSearch> presenterProvider;

  public FRecentFundSearch_MembersInjector(Provider<PRecentFundSearch> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FRecentFundSearch> create(
      Provider<PRecentFundSearch> presenterProvider) {
    return new FRecentFundSearch_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FRecentFundSearch instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the assignment can be made without a provider; it relies on package access to the
   * presenter field.
   */
  public static void injectPresenter(FRecentFundSearch instance,
      PRecentFundSearch presenter) {
    instance.presenter = presenter;
  }
}
