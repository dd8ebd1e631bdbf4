/*
 * Gives a CoinPaymentCoinDepositCoinTopUpGuideFragment its presenter from a Dagger provider.
 * create and the constructor only capture the provider, and the work happens when injectMembers is
 * called on a fragment.
 */
package id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinPaymentCoinDepositCoinTopUpGuideFragment_MembersInjector
    implements MembersInjector<CoinPaymentCoinDepositCoinTopUpGuideFragment> {
  private final Provider<CoinPaymentCoinDepositCoinTopUpGuidePresenter> presenterProvider;

  public CoinPaymentCoinDepositCoinTopUpGuideFragment_MembersInjector(
      Provider<CoinPaymentCoinDepositCoinTopUpGuidePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinPaymentCoinDepositCoinTopUpGuideFragment> create(
      Provider<CoinPaymentCoinDepositCoinTopUpGuidePresenter> presenterProvider) {
    return new CoinPaymentCoinDepositCoinTopUpGuideFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinPaymentCoinDepositCoinTopUpGuideFragment instance) {
    // There is one get per call, so injecting the same fragment twice queries the provider twice
    // and overwrites the first presenter with the second.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoinPaymentCoinDepositCoinTopUpGuideFragment instance,
      CoinPaymentCoinDepositCoinTopUpGuidePresenter presenter) {
    instance.presenter = presenter;
  }
}
