/*
 * Sets the presenter field of an AGuruCalculator to a PGuruCalculator taken from a Provider,
 * following Dagger's MembersInjector contract. injectMembers delegates the write to the static
 * injectPresenter.
 */
package sen.com.fund.pages.guruCalculator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AGuruCalculator_MembersInjector implements MembersInjector<AGuruCalculator> {
  private final Provider<PGuruCalculator> presenterProvider;

  public AGuruCalculator_MembersInjector(Provider<PGuruCalculator> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AGuruCalculator> create(
      Provider<PGuruCalculator> presenterProvider) {
    return new AGuruCalculator_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AGuruCalculator instance) {
    // There is one Provider lookup per injection, so two activities share a presenter only if the
    // binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AGuruCalculator instance, PGuruCalculator presenter) {
    instance.presenter = presenter;
  }
}
