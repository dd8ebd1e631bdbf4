/*
 * Sets the presenter field of a CoinPaymentCoinDepositTopUpGuideFragment, taking the
 * CoinPaymentCoinDepositoTopUpGuidePresenter from the provider passed to create. injectMembers
 * fetches the presenter and delegates to the static injectPresenter, which does the assignment.
 */
package id.co.brasaren.coin.feature.payment.pages.depositTopUpGuide;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinPaymentCoinDepositTopUpGuideFragment_MembersInjector implements MembersInjector<CoinPaymentCoinDepositTopUpGuideFragment> {
  private final Provider<CoinPaymentCoinDepositoTopUpGuidePresenter> presenterProvider;

  public CoinPaymentCoinDepositTopUpGuideFragment_MembersInjector(
      Provider<CoinPaymentCoinDepositoTopUpGuidePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinPaymentCoinDepositTopUpGuideFragment> create(
      Provider<CoinPaymentCoinDepositoTopUpGuidePresenter> presenterProvider) {
    return new CoinPaymentCoinDepositTopUpGuideFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinPaymentCoinDepositTopUpGuideFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites any presenter already held; the fragment's presenter field must be reachable from
   * this package for the direct write.
   */
  public static void injectPresenter(CoinPaymentCoinDepositTopUpGuideFragment instance,
      CoinPaymentCoinDepositoTopUpGuidePresenter presenter) {
    instance.presenter = presenter;
  }
}
