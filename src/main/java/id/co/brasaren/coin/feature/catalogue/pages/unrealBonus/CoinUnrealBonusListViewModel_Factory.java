/*
 * Builds CoinUnrealBonusListViewModel instances from three providers for the reward, KYC and
 * analytics coin managers. The providers are kept from the constructor or from create. get draws
 * one value from each provider and passes them to newInstance, which calls the view model
 * constructor. This class implements no interface itself.
 * CoinUnrealBonusListViewModel_FactoryImpl_Impl wraps it and calls get.
 */
package id.co.brasaren.coin.feature.catalogue.pages.unrealBonus;

import id.co.brasaren.core.coin.manager.AnalyticsCoinManager;
import id.co.brasaren.core.coin.manager.CoinRewardManager;
import id.co.brasaren.core.kyc.manager.KYCManager;

import javax.inject.Provider;

public final class CoinUnrealBonusListViewModel_Factory {
  private final Provider<CoinRewardManager> coinRewardManagerProvider;

  private final Provider<KYCManager> kycManagerProvider;

  private final Provider<AnalyticsCoinManager> analyticsCoinManagerProvider;

  public CoinUnrealBonusListViewModel_Factory(
      Provider<CoinRewardManager> coinRewardManagerProvider,
      Provider<KYCManager> kycManagerProvider,
      Provider<AnalyticsCoinManager> analyticsCoinManagerProvider) {
    this.coinRewardManagerProvider = coinRewardManagerProvider;
    this.kycManagerProvider = kycManagerProvider;
    this.analyticsCoinManagerProvider = analyticsCoinManagerProvider;
  }

  public CoinUnrealBonusListViewModel get() {
    // Each call builds a new view model. It draws fresh values from the providers in the
    // constructor's argument order.
    return newInstance(coinRewardManagerProvider.get(), kycManagerProvider.get(), analyticsCoinManagerProvider.get());
  }

  public static CoinUnrealBonusListViewModel_Factory create(
      Provider<CoinRewardManager> coinRewardManagerProvider,
      Provider<KYCManager> kycManagerProvider,
      Provider<AnalyticsCoinManager> analyticsCoinManagerProvider) {
    return new CoinUnrealBonusListViewModel_Factory(coinRewardManagerProvider, kycManagerProvider, analyticsCoinManagerProvider);
  }

  public static CoinUnrealBonusListViewModel newInstance(CoinRewardManager coinRewardManager,
      KYCManager kycManager, AnalyticsCoinManager analyticsCoinManager) {
    // Can be called without providers when all three managers are already at hand.
    return new CoinUnrealBonusListViewModel(coinRewardManager, kycManager, analyticsCoinManager);
  }
}
