/*
 * Sets the presenter of an existing FInvestSimulation to a PInvestSimulation obtained from a
 * Provider.
 */
package sen.com.fund.fragments.investSimulation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FInvestSimulation_MembersInjector
    implements MembersInjector<FInvestSimulation> {
  private final Provider<PInvestSimulation> presenterProvider;

  public FInvestSimulation_MembersInjector(Provider<PInvestSimulation> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FInvestSimulation> create(
      Provider<PInvestSimulation> presenterProvider) {
    return new FInvestSimulation_MembersInjector(presenterProvider);
  }

  /**
   * Resolution happens here, at injection time; the injector itself holds only the provider.
   */
  @Override
  public void injectMembers(FInvestSimulation instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static field write so a caller already holding a presenter can assign it directly.
   */
  public static void injectPresenter(
      FInvestSimulation instance, PInvestSimulation presenter) {
    instance.presenter = presenter;
  }
}
