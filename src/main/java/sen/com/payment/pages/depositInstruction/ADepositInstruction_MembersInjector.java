/*
 * Fills the presenter field of an ADepositInstruction from a Provider of PDepositInstruction. Each
 * injectMembers call takes a fresh value from the provider and assigns it through the static
 * injectPresenter.
 */
package sen.com.payment.pages.depositInstruction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ADepositInstruction_MembersInjector implements MembersInjector<ADepositInstruction> {
  private final Provider<PDepositInstruction> presenterProvider;

  public ADepositInstruction_MembersInjector(
      Provider<PDepositInstruction> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ADepositInstruction> create(
      Provider<PDepositInstruction> presenterProvider) {
    return new ADepositInstruction_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ADepositInstruction instance) {
    // A new provider lookup happens per injection, so presenter lifetime follows the provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ADepositInstruction instance, PDepositInstruction presenter) {
    instance.presenter = presenter;
  }
}
