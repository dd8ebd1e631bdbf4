/*
 * Sets the presenter field of an AFundComparison through Dagger's MembersInjector contract. The
 * PFundComparison comes from a Provider that is held from construction.
 */
package sen.com.fund.pages.fundComparison;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AFundComparison_MembersInjector implements MembersInjector<AFundComparison> {
  private final Provider<PFundComparison> presenterProvider;

  public AFundComparison_MembersInjector(Provider<PFundComparison> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AFundComparison> create(
      Provider<PFundComparison> presenterProvider) {
    return new AFundComparison_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AFundComparison instance) {
    // Each call asks the Provider again, so whether several screens share one presenter depends on
    // that Provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AFundComparison instance, PFundComparison presenter) {
    // Writes the field directly, so presenter must stay non-private and reachable from this
    // package.
    instance.presenter = presenter;
  }
}
