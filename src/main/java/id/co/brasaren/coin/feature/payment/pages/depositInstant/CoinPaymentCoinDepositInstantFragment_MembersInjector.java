/*
 * Fills two fields of a CoinPaymentCoinDepositInstantFragment, its presenter and an OtcBanner,
 * each from its own Dagger provider. The constructor and create only store the two providers.
 * injectMembers resolves both and delegates to one static setter per field, and callers may also
 * use either setter alone.
 */
package id.co.brasaren.coin.feature.payment.pages.depositInstant;

import dagger.MembersInjector;

import id.co.brasaren.base.layout.platform.fragments.otc.OtcBanner;

import javax.inject.Provider;

public final class CoinPaymentCoinDepositInstantFragment_MembersInjector
    implements MembersInjector<CoinPaymentCoinDepositInstantFragment> {
  private final Provider<CoinPaymentCoinDepositInstantPresenter> presenterProvider;

  private final Provider<OtcBanner> otcBannerProvider;

  public CoinPaymentCoinDepositInstantFragment_MembersInjector(
      Provider<CoinPaymentCoinDepositInstantPresenter> presenterProvider,
      Provider<OtcBanner> otcBannerProvider) {
    this.presenterProvider = presenterProvider;
    this.otcBannerProvider = otcBannerProvider;
  }

  public static MembersInjector<CoinPaymentCoinDepositInstantFragment> create(
      Provider<CoinPaymentCoinDepositInstantPresenter> presenterProvider,
      Provider<OtcBanner> otcBannerProvider) {
    return new CoinPaymentCoinDepositInstantFragment_MembersInjector(presenterProvider, otcBannerProvider);
  }

  @Override
  public void injectMembers(CoinPaymentCoinDepositInstantFragment instance) {
    // The presenter is resolved and assigned before the banner provider is queried. If the banner
    // provider throws, the fragment is left with a presenter but no new banner.
    injectPresenter(instance, presenterProvider.get());
    injectOtcBanner(instance, otcBannerProvider.get());
  }

  public static void injectPresenter(CoinPaymentCoinDepositInstantFragment instance,
      CoinPaymentCoinDepositInstantPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectOtcBanner(CoinPaymentCoinDepositInstantFragment instance,
      OtcBanner otcBanner) {
    instance.otcBanner = otcBanner;
  }
}
