/*
 * Writes a PWithdrawBoS from the stored provider into an FWithdrawBoS's presenter field each time
 * injectMembers runs.
 */
package brasaren.co.id.fragments.withdraw;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FWithdrawBoS_MembersInjector implements MembersInjector<FWithdrawBoS> {
  private final Provider<PWithdrawBoS> presenterProvider;

  public FWithdrawBoS_MembersInjector(Provider<PWithdrawBoS> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FWithdrawBoS> create(Provider<PWithdrawBoS> presenterProvider) {
    return new FWithdrawBoS_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FWithdrawBoS instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Also callable directly to set the field without a provider; nothing checks the argument for
   * null.
   */
  public static void injectPresenter(FWithdrawBoS instance, PWithdrawBoS presenter) {
    instance.presenter = presenter;
  }
}
