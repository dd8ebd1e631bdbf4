/*
 * Sets the presenter field of a FDepositInstructionDetails. injectMembers takes a
 * PDepositInstructionDetails from the Provider stored at construction and hands it to
 * injectPresenter, which writes the field.
 */
package sen.com.payment.fragments.depositInstructionDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FDepositInstructionDetails_MembersInjector implements MembersInjector<FDepositInstructionDetails> {
  private final Provider<PDepositInstructionDetails> presenterProvider;

  public FDepositInstructionDetails_MembersInjector(
      Provider<PDepositInstructionDetails> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FDepositInstructionDetails> create(
      Provider<PDepositInstructionDetails> presenterProvider) {
    return new FDepositInstructionDetails_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FDepositInstructionDetails instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FDepositInstructionDetails instance, PDepositInstructionDetails presenter) {
    // Direct field access, so presenter must be reachable from this package. The fragment's
    // presenter stays unset until injectMembers has run.
    instance.presenter = presenter;
  }
}
