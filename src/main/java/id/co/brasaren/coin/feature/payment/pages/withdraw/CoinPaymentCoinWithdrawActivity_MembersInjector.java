/*
 * Fills the presenter and otcBanner fields of a CoinPaymentCoinWithdrawActivity for Dagger.
 * injectMembers takes one value from each of its two providers and hands them to the static
 * injectPresenter and injectOtcBanner setters. Those setters write the fields directly and can
 * also be called on their own with instances the caller already has.
 */
package id.co.brasaren.coin.feature.payment.pages.withdraw;

import dagger.MembersInjector;

import id.co.brasaren.base.layout.platform.fragments.otc.OtcBanner;

import javax.inject.Provider;

public final class CoinPaymentCoinWithdrawActivity_MembersInjector implements MembersInjector<CoinPaymentCoinWithdrawActivity> {
  private final Provider<CoinPaymentCoinWithdrawPresenter> presenterProvider;

  private final Provider<OtcBanner> otcBannerProvider;

  public CoinPaymentCoinWithdrawActivity_MembersInjector(
      Provider<CoinPaymentCoinWithdrawPresenter> presenterProvider,
      Provider<OtcBanner> otcBannerProvider) {
    this.presenterProvider = presenterProvider;
    this.otcBannerProvider = otcBannerProvider;
  }

  public static MembersInjector<CoinPaymentCoinWithdrawActivity> create(
      Provider<CoinPaymentCoinWithdrawPresenter> presenterProvider,
      Provider<OtcBanner> otcBannerProvider) {
    return new CoinPaymentCoinWithdrawActivity_MembersInjector(presenterProvider, otcBannerProvider);
  }

  @Override
  public void injectMembers(CoinPaymentCoinWithdrawActivity instance) {
    // The presenter is set before the banner, and both providers are read on every injection, so
    // provider scoping decides whether instances are shared between activities.
    injectPresenter(instance, presenterProvider.get());
    injectOtcBanner(instance, otcBannerProvider.get());
  }

  public static void injectPresenter(CoinPaymentCoinWithdrawActivity instance,
      CoinPaymentCoinWithdrawPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectOtcBanner(CoinPaymentCoinWithdrawActivity instance, OtcBanner otcBanner) {
    instance.otcBanner = otcBanner;
  }
}
