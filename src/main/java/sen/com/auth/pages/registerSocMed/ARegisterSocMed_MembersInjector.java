/*
 * Sets the presenter field of an ARegisterSocMed to a PRegisterSocMed from a Provider given at
 * construction, with one provider lookup per injected object.
 */
package sen.com.auth.pages.registerSocMed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ARegisterSocMed_MembersInjector implements MembersInjector<ARegisterSocMed> {
  private final Provider<PRegisterSocMed> presenterProvider;

  public ARegisterSocMed_MembersInjector(Provider<PRegisterSocMed> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ARegisterSocMed> create(
      Provider<PRegisterSocMed> presenterProvider) {
    return new ARegisterSocMed_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ARegisterSocMed instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write; calling it again simply overwrites the earlier presenter.
   */
  public static void injectPresenter(ARegisterSocMed instance, PRegisterSocMed presenter) {
    instance.presenter = presenter;
  }
}
