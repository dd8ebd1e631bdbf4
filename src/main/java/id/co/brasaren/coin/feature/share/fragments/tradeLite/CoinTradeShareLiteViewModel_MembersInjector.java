/*
 * Fills eight dependency fields of an existing CoinTradeShareLiteViewModel: data, trading,
 * experience and setting managers from the coin module, the user manager, two analytics managers
 * and the stored preferences. The constructor or create only stores one provider per field. Each
 * injectMembers call then queries all eight providers and passes each value to its own static
 * setter, which writes the matching field with no checks. Because the setters are public and
 * static, one field can be set on its own without creating the other seven dependencies.
 */
package id.co.brasaren.coin.feature.share.fragments.tradeLite;

import dagger.MembersInjector;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;
import id.co.brasaren.core.coin.manager.CoinSettingManager;
import id.co.brasaren.core.coin.manager.CoinShareAnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.coin.manager.CoinTransactionAnalyticsManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class CoinTradeShareLiteViewModel_MembersInjector implements MembersInjector<CoinTradeShareLiteViewModel> {
  /**
   * All eight providers are kept for the injector's lifetime and asked again on each injection, so
   * whether two injected view models share a manager depends only on how each provider is bound.
   */
  private final Provider<CoinDataManager> coinDataManagerProvider;

  private final Provider<CoinTradingManager> coinTradingManagerProvider;

  private final Provider<CoinExperienceManager> coinExperienceManagerProvider;

  private final Provider<CoinSettingManager> coinSettingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoinTransactionAnalyticsManager> coinTransactionAnalyticsManagerProvider;

  private final Provider<CoinShareAnalyticsManager> coinShareAnalyticsManagerProvider;

  private final Provider<BrasarenPreference> brasarenPreferenceProvider;

  /**
   * Nothing is requested from any provider here, so building the injector creates no dependencies;
   * a provider that fails only shows up once injectMembers runs.
   */
  public CoinTradeShareLiteViewModel_MembersInjector(
      Provider<CoinDataManager> coinDataManagerProvider,
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<CoinSettingManager> coinSettingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoinTransactionAnalyticsManager> coinTransactionAnalyticsManagerProvider,
      Provider<CoinShareAnalyticsManager> coinShareAnalyticsManagerProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider) {
    this.coinDataManagerProvider = coinDataManagerProvider;
    this.coinTradingManagerProvider = coinTradingManagerProvider;
    this.coinExperienceManagerProvider = coinExperienceManagerProvider;
    this.coinSettingManagerProvider = coinSettingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.coinTransactionAnalyticsManagerProvider = coinTransactionAnalyticsManagerProvider;
    this.coinShareAnalyticsManagerProvider = coinShareAnalyticsManagerProvider;
    this.brasarenPreferenceProvider = brasarenPreferenceProvider;
  }

  /**
   * Static shorthand for the constructor that returns a new injector on each call, unlike the
   * shared instance returned by the factories' create methods.
   */
  public static MembersInjector<CoinTradeShareLiteViewModel> create(
      Provider<CoinDataManager> coinDataManagerProvider,
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<CoinSettingManager> coinSettingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoinTransactionAnalyticsManager> coinTransactionAnalyticsManagerProvider,
      Provider<CoinShareAnalyticsManager> coinShareAnalyticsManagerProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider) {
    return new CoinTradeShareLiteViewModel_MembersInjector(coinDataManagerProvider, coinTradingManagerProvider, coinExperienceManagerProvider, coinSettingManagerProvider, userManagerProvider, coinTransactionAnalyticsManagerProvider, coinShareAnalyticsManagerProvider, brasarenPreferenceProvider);
  }

  /**
   * Fields are assigned from coinDataManager through brasarenPreference in this order. A provider
   * that throws leaves every later field unset, and a null from a provider is stored without any
   * check.
   */
  @Override
  public void injectMembers(CoinTradeShareLiteViewModel instance) {
    injectCoinDataManager(instance, coinDataManagerProvider.get());
    injectCoinTradingManager(instance, coinTradingManagerProvider.get());
    injectCoinExperienceManager(instance, coinExperienceManagerProvider.get());
    injectCoinSettingManager(instance, coinSettingManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectCoinTransactionAnalyticsManager(instance, coinTransactionAnalyticsManagerProvider.get());
    injectCoinShareAnalyticsManager(instance, coinShareAnalyticsManagerProvider.get());
    injectBrasarenPreference(instance, brasarenPreferenceProvider.get());
  }

  /**
   * Each setter assigns one field and nothing else, so it relies on that field being reachable
   * from this package; passing null simply stores null.
   */
  public static void injectCoinDataManager(CoinTradeShareLiteViewModel instance,
      CoinDataManager coinDataManager) {
    instance.coinDataManager = coinDataManager;
  }

  public static void injectCoinTradingManager(CoinTradeShareLiteViewModel instance,
      CoinTradingManager coinTradingManager) {
    instance.coinTradingManager = coinTradingManager;
  }

  public static void injectCoinExperienceManager(CoinTradeShareLiteViewModel instance,
      CoinExperienceManager coinExperienceManager) {
    instance.coinExperienceManager = coinExperienceManager;
  }

  public static void injectCoinSettingManager(CoinTradeShareLiteViewModel instance,
      CoinSettingManager coinSettingManager) {
    instance.coinSettingManager = coinSettingManager;
  }

  /**
   * The only dependency here drawn from the user package rather than the coin managers; it is set
   * fifth, after the four coin managers.
   */
  public static void injectUserManager(CoinTradeShareLiteViewModel instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectCoinTransactionAnalyticsManager(CoinTradeShareLiteViewModel instance,
      CoinTransactionAnalyticsManager coinTransactionAnalyticsManager) {
    instance.coinTransactionAnalyticsManager = coinTransactionAnalyticsManager;
  }

  public static void injectCoinShareAnalyticsManager(CoinTradeShareLiteViewModel instance,
      CoinShareAnalyticsManager coinShareAnalyticsManager) {
    instance.coinShareAnalyticsManager = coinShareAnalyticsManager;
  }

  /**
   * Written last, so it stays at its prior value whenever any earlier provider throws during
   * injectMembers.
   */
  public static void injectBrasarenPreference(CoinTradeShareLiteViewModel instance,
      BrasarenPreference brasarenPreference) {
    instance.brasarenPreference = brasarenPreference;
  }
}
