/*
 * Fills eight manager fields of a CoinTradeViewModel from Dagger providers. create and the
 * constructor only store the providers; nothing is fetched until injectMembers runs, which takes
 * one value from each provider and passes it to the matching static inject method. Each static
 * method assigns its field from outside the class, so every target field must be visible to this
 * package. The static methods can also be called one at a time to set a single field without any
 * provider.
 */
package id.co.brasaren.coin.feature.transaction.pages.trade;

import dagger.MembersInjector;

import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager;
import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;
import id.co.brasaren.core.coin.manager.CoinSettingManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.coin.manager.CoinTransactionAnalyticsManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class CoinTradeViewModel_MembersInjector implements MembersInjector<CoinTradeViewModel> {
  /**
   * One provider per target field; none is read at construction, so a provider that fails does so
   * only when an instance is injected.
   */
  private final Provider<CoinDataManager> coinDataManagerProvider;

  private final Provider<CoinTradingManager> coinTradingManagerProvider;

  private final Provider<CoinExperienceManager> coinExperienceManagerProvider;

  private final Provider<CoinSettingManager> coinSettingManagerProvider;

  private final Provider<AnalyticsCoinManager> analyticsCoinManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoinTransactionAnalyticsManager> coinTransactionAnalyticsManagerProvider;

  private final Provider<UtilsManager> utilsManagerProvider;

  /**
   * Parameters follow the field order and create's order; each Provider has a distinct type
   * argument, so swapping two arguments fails to compile instead of crossing fields.
   */
  public CoinTradeViewModel_MembersInjector(Provider<CoinDataManager> coinDataManagerProvider,
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<CoinSettingManager> coinSettingManagerProvider,
      Provider<AnalyticsCoinManager> analyticsCoinManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoinTransactionAnalyticsManager> coinTransactionAnalyticsManagerProvider,
      Provider<UtilsManager> utilsManagerProvider) {
    this.coinDataManagerProvider = coinDataManagerProvider;
    this.coinTradingManagerProvider = coinTradingManagerProvider;
    this.coinExperienceManagerProvider = coinExperienceManagerProvider;
    this.coinSettingManagerProvider = coinSettingManagerProvider;
    this.analyticsCoinManagerProvider = analyticsCoinManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.coinTransactionAnalyticsManagerProvider = coinTransactionAnalyticsManagerProvider;
    this.utilsManagerProvider = utilsManagerProvider;
  }

  /**
   * Only forwards to the constructor and returns the MembersInjector interface, so callers need
   * not depend on this class.
   */
  public static MembersInjector<CoinTradeViewModel> create(
      Provider<CoinDataManager> coinDataManagerProvider,
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<CoinSettingManager> coinSettingManagerProvider,
      Provider<AnalyticsCoinManager> analyticsCoinManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoinTransactionAnalyticsManager> coinTransactionAnalyticsManagerProvider,
      Provider<UtilsManager> utilsManagerProvider) {
    return new CoinTradeViewModel_MembersInjector(coinDataManagerProvider, coinTradingManagerProvider, coinExperienceManagerProvider, coinSettingManagerProvider, analyticsCoinManagerProvider, userManagerProvider, coinTransactionAnalyticsManagerProvider, utilsManagerProvider);
  }

  /**
   * Fields are set in declaration order; if a get() throws, the fields before it keep their new
   * values and the rest are left untouched, which can leave a partly injected model. A second call
   * fetches fresh values and overwrites all eight.
   */
  @Override
  public void injectMembers(CoinTradeViewModel instance) {
    injectCoinDataManager(instance, coinDataManagerProvider.get());
    injectCoinTradingManager(instance, coinTradingManagerProvider.get());
    injectCoinExperienceManager(instance, coinExperienceManagerProvider.get());
    injectCoinSettingManager(instance, coinSettingManagerProvider.get());
    injectAnalyticsCoinManager(instance, analyticsCoinManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectCoinTransactionAnalyticsManager(instance, coinTransactionAnalyticsManagerProvider.get());
    injectUtilsManager(instance, utilsManagerProvider.get());
  }

  /**
   * A plain field write with no null check: a null argument is stored as is, and a repeat call
   * replaces the earlier value, as in every inject method below.
   */
  public static void injectCoinDataManager(CoinTradeViewModel instance,
      CoinDataManager coinDataManager) {
    instance.coinDataManager = coinDataManager;
  }

  public static void injectCoinTradingManager(CoinTradeViewModel instance,
      CoinTradingManager coinTradingManager) {
    instance.coinTradingManager = coinTradingManager;
  }

  public static void injectCoinExperienceManager(CoinTradeViewModel instance,
      CoinExperienceManager coinExperienceManager) {
    instance.coinExperienceManager = coinExperienceManager;
  }

  public static void injectCoinSettingManager(CoinTradeViewModel instance,
      CoinSettingManager coinSettingManager) {
    instance.coinSettingManager = coinSettingManager;
  }

  public static void injectAnalyticsCoinManager(CoinTradeViewModel instance,
      AnalyticsCoinManager analyticsCoinManager) {
    instance.analyticsCoinManager = analyticsCoinManager;
  }

  /**
   * Can be called alone to replace only the UserManager, leaving the other seven fields as they
   * are.
   */
  public static void injectUserManager(CoinTradeViewModel instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectCoinTransactionAnalyticsManager(CoinTradeViewModel instance,
      CoinTransactionAnalyticsManager coinTransactionAnalyticsManager) {
    instance.coinTransactionAnalyticsManager = coinTransactionAnalyticsManager;
  }

  public static void injectUtilsManager(CoinTradeViewModel instance, UtilsManager utilsManager) {
    instance.utilsManager = utilsManager;
  }
}
