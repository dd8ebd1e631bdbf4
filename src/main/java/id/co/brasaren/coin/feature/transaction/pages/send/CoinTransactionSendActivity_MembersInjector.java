/*
 * Gives the send activity its banner field from a provider. It is the only field this injector
 * sets; unlike the receive activity injector, there is no presenter here.
 */
package id.co.brasaren.coin.feature.transaction.pages.send;

import dagger.MembersInjector;

import id.co.brasaren.base.layout.platform.fragments.otc.OtcBanner;

import javax.inject.Provider;

public final class
CoinTransactionSendActivity_MembersInjector
implements MembersInjector<CoinTransactionSendActivity> {
  private final Provider<OtcBanner> otcBannerProvider;

  public CoinTransactionSendActivity_MembersInjector(Provider<OtcBanner> otcBannerProvider) {
    this.otcBannerProvider = otcBannerProvider;
  }

  public static MembersInjector<CoinTransactionSendActivity> create(
      Provider<OtcBanner> otcBannerProvider) {
    return new CoinTransactionSendActivity_MembersInjector(otcBannerProvider);
  }

  @Override
  public void injectMembers(CoinTransactionSendActivity instance) {
    // Each call fetches a banner from the provider and overwrites the field.
    injectOtcBanner(instance, otcBannerProvider.get());
  }

  public static void injectOtcBanner(CoinTransactionSendActivity instance, OtcBanner otcBanner) {
    instance.otcBanner = otcBanner;
  }
}
