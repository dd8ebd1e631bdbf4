/*
 * Sets the presenter of FWithdrawBottomSheet from a Provider of PWithdrawBottomSheet;
 * injectMembers fetches one per injection and delegates to injectPresenter.
 */
package sen.com.fund.fragments.withdraw;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FWithdrawBottomSheet_MembersInjector implements MembersInjector<FWithdrawBottomSheet> {
  private final Provider<PWithdrawBottomSheet> presenterProvider;

  public FWithdrawBottomSheet_MembersInjector(Provider<PWithdrawBottomSheet> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FWithdrawBottomSheet> create(
      Provider<PWithdrawBottomSheet> presenterProvider) {
    return new FWithdrawBottomSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FWithdrawBottomSheet instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FWithdrawBottomSheet instance,
      PWithdrawBottomSheet presenter) {
    // Overwrites any presenter already on the sheet; the field cannot be private for this to
    // compile.
    instance.presenter = presenter;
  }
}
