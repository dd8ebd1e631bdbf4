/*
 * Supplies the presenter to an FPopularFund instance: injectMembers pulls one PPopularFund from
 * the stored provider and hands it to injectPresenter, which writes the field directly.
 */
package sen.com.fund.fragments.popularFund;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPopularFund_MembersInjector
    implements MembersInjector<FPopularFund> {
  private final Provider<PPopularFund> presenterProvider;

  public FPopularFund_MembersInjector(Provider<PPopularFund> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FPopularFund> create(
      Provider<PPopularFund> presenterProvider) {
    return new FPopularFund_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FPopularFund instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The direct assignment needs FPopularFund.presenter to stay non-private and reachable from this
   * package.
   */
  public static void injectPresenter(FPopularFund instance, PPopularFund presenter) {
    instance.presenter = presenter;
  }
}
