/*
 * Gives the receive activity its presenter and its banner after the activity exists. injectMembers
 * fetches one presenter and one banner from the stored providers and writes both fields, presenter
 * first. The two static setters are independent, so either field can be set on its own.
 */
package id.co.brasaren.coin.feature.transaction.pages.receive;

import dagger.MembersInjector;

import id.co.brasaren.base.layout.platform.fragments.otc.OtcBanner;

import javax.inject.Provider;

public final class
CoinTransactionReceiveActivity_MembersInjector
implements MembersInjector<CoinTransactionReceiveActivity> {
  private final Provider<CoinTransactionReceivePresenter> presenterProvider;

  private final Provider<OtcBanner> otcBannerProvider;

  public CoinTransactionReceiveActivity_MembersInjector(
      Provider<CoinTransactionReceivePresenter> presenterProvider,
      Provider<OtcBanner> otcBannerProvider) {
    this.presenterProvider = presenterProvider;
    this.otcBannerProvider = otcBannerProvider;
  }

  public static MembersInjector<CoinTransactionReceiveActivity> create(
      Provider<CoinTransactionReceivePresenter> presenterProvider,
      Provider<OtcBanner> otcBannerProvider) {
    return new CoinTransactionReceiveActivity_MembersInjector(presenterProvider, otcBannerProvider);
  }

  @Override
  public void injectMembers(CoinTransactionReceiveActivity instance) {
    // With a null instance, the presenter provider has already been called before the field write
    // throws NullPointerException.
    injectPresenter(instance, presenterProvider.get());
    injectOtcBanner(instance, otcBannerProvider.get());
  }

  public static void injectPresenter(CoinTransactionReceiveActivity instance,
      CoinTransactionReceivePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Leaves the presenter field alone, so the banner can be replaced by itself.
   */
  public static void injectOtcBanner(CoinTransactionReceiveActivity instance, OtcBanner otcBanner) {
    instance.otcBanner = otcBanner;
  }
}
