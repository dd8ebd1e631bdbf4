/*
 * Injects a PHomeSimulation presenter into an existing FHomeSimulation by reading it from a
 * Provider and assigning the fragment's presenter field.
 */
package sen.com.fund.fragments.homeSimulation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FHomeSimulation_MembersInjector
    implements MembersInjector<FHomeSimulation> {
  private final Provider<PHomeSimulation> presenterProvider;

  public FHomeSimulation_MembersInjector(Provider<PHomeSimulation> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FHomeSimulation> create(
      Provider<PHomeSimulation> presenterProvider) {
    return new FHomeSimulation_MembersInjector(presenterProvider);
  }

  /**
   * The presenter comes from the provider at injection time, not when this injector is created.
   */
  @Override
  public void injectMembers(FHomeSimulation instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the assignment can be done without an injector instance.
   */
  public static void injectPresenter(
      FHomeSimulation instance, PHomeSimulation presenter) {
    instance.presenter = presenter;
  }
}
