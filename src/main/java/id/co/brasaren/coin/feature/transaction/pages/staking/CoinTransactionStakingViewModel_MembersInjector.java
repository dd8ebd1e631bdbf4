/*
 * Sets the five manager and preference fields of a staking view model from their providers,
 * following Dagger's MembersInjector contract. create and the constructor only store the
 * providers, and nothing is fetched until injectMembers runs. injectMembers then calls each
 * provider's get once and hands the result to the matching static inject method, which assigns the
 * field on the existing instance. The view model is built elsewhere, and this only fills its
 * fields afterwards.
 */
package id.co.brasaren.coin.feature.transaction.pages.staking;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;
import id.co.brasaren.core.coin.manager.CoinStakeManager;
import id.co.brasaren.core.kyc.manager.KYCManager;

import javax.inject.Provider;

public final class CoinTransactionStakingViewModel_MembersInjector implements MembersInjector<CoinTransactionStakingViewModel> {
  private final Provider<CoinStakeManager> coinStakeManagerProvider;

  private final Provider<KYCManager> kycManagerProvider;

  private final Provider<CoinExperienceManager> coinExperienceManagerProvider;

  private final Provider<BrasarenPreference> brasarenPreferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without calling them, so building the injector never triggers creation of
   * any manager.
   */
  public CoinTransactionStakingViewModel_MembersInjector(
      Provider<CoinStakeManager> coinStakeManagerProvider,
      Provider<KYCManager> kycManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.coinStakeManagerProvider = coinStakeManagerProvider;
    this.kycManagerProvider = kycManagerProvider;
    this.coinExperienceManagerProvider = coinExperienceManagerProvider;
    this.brasarenPreferenceProvider = brasarenPreferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CoinTransactionStakingViewModel> create(
      Provider<CoinStakeManager> coinStakeManagerProvider,
      Provider<KYCManager> kycManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionStakingViewModel_MembersInjector(coinStakeManagerProvider, kycManagerProvider, coinExperienceManagerProvider, brasarenPreferenceProvider, analyticsManagerProvider);
  }

  /**
   * Fields are set in a fixed order: stake manager, KYC manager, experience manager, preference,
   * analytics. If a provider's get throws, the fields before it are already assigned and the rest
   * are left as they were.
   */
  @Override
  public void injectMembers(CoinTransactionStakingViewModel instance) {
    injectCoinStakeManager(instance, coinStakeManagerProvider.get());
    injectKycManager(instance, kycManagerProvider.get());
    injectCoinExperienceManager(instance, coinExperienceManagerProvider.get());
    injectBrasarenPreference(instance, brasarenPreferenceProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Each static inject method writes one field with no checks, so a null argument is stored as
   * null. Callers can use these methods to set a single dependency without going through the
   * providers.
   */
  public static void injectCoinStakeManager(CoinTransactionStakingViewModel instance,
      CoinStakeManager coinStakeManager) {
    instance.coinStakeManager = coinStakeManager;
  }

  public static void injectKycManager(CoinTransactionStakingViewModel instance,
      KYCManager kycManager) {
    instance.kycManager = kycManager;
  }

  public static void injectCoinExperienceManager(CoinTransactionStakingViewModel instance,
      CoinExperienceManager coinExperienceManager) {
    instance.coinExperienceManager = coinExperienceManager;
  }

  public static void injectBrasarenPreference(CoinTransactionStakingViewModel instance,
      BrasarenPreference brasarenPreference) {
    instance.brasarenPreference = brasarenPreference;
  }

  public static void injectAnalyticsManager(CoinTransactionStakingViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
