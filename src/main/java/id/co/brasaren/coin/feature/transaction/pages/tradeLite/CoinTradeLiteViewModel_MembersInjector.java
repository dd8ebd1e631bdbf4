/*
 * Supplies a CoinTradeLiteViewModel with six managers and a BrasarenPreference through Dagger
 * member injection. create and the constructor only keep the providers; nothing is fetched until
 * injectMembers runs, which calls get() once per provider and passes each result to the matching
 * static inject method. Calling injectMembers a second time fetches new values and overwrites
 * every field, and the static methods can set one field alone without touching the others.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradeLite;

import dagger.MembersInjector;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;
import id.co.brasaren.core.coin.manager.CoinSettingManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.coin.manager.CoinTransactionAnalyticsManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

/**
 * Fills seven fields of CoinTradeLiteViewModel. Unlike the full trade injector, it sets an
 * BrasarenPreference and has no AnalyticsCoinManager or UtilsManager. The fields are written
 * directly, so none of them may be made private.
 */
public final class CoinTradeLiteViewModel_MembersInjector implements MembersInjector<CoinTradeLiteViewModel> {
  private final Provider<CoinDataManager> coinDataManagerProvider;

  private final Provider<CoinTradingManager> coinTradingManagerProvider;

  private final Provider<CoinExperienceManager> coinExperienceManagerProvider;

  private final Provider<CoinSettingManager> coinSettingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoinTransactionAnalyticsManager> coinTransactionAnalyticsManagerProvider;

  /**
   * Read last in injectMembers, after every manager provider, so it is never called when an
   * earlier get() throws.
   */
  private final Provider<BrasarenPreference> brasarenPreferenceProvider;

  /**
   * Parameters follow the same order as the fields and as create; each Provider has a distinct
   * type argument, so swapping two arguments fails to compile rather than crossing the fields.
   */
  public CoinTradeLiteViewModel_MembersInjector(Provider<CoinDataManager> coinDataManagerProvider,
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<CoinSettingManager> coinSettingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoinTransactionAnalyticsManager> coinTransactionAnalyticsManagerProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider) {
    this.coinDataManagerProvider = coinDataManagerProvider;
    this.coinTradingManagerProvider = coinTradingManagerProvider;
    this.coinExperienceManagerProvider = coinExperienceManagerProvider;
    this.coinSettingManagerProvider = coinSettingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.coinTransactionAnalyticsManagerProvider = coinTransactionAnalyticsManagerProvider;
    this.brasarenPreferenceProvider = brasarenPreferenceProvider;
  }

  /**
   * Only forwards its arguments to the constructor; it returns the MembersInjector interface type,
   * so callers need not depend on this class.
   */
  public static MembersInjector<CoinTradeLiteViewModel> create(
      Provider<CoinDataManager> coinDataManagerProvider,
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<CoinSettingManager> coinSettingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoinTransactionAnalyticsManager> coinTransactionAnalyticsManagerProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider) {
    return new CoinTradeLiteViewModel_MembersInjector(coinDataManagerProvider, coinTradingManagerProvider, coinExperienceManagerProvider, coinSettingManagerProvider, userManagerProvider, coinTransactionAnalyticsManagerProvider, brasarenPreferenceProvider);
  }

  @Override
  public void injectMembers(CoinTradeLiteViewModel instance) {
    // The order matters only on failure. If a provider throws, fields already assigned stay in
    // place, and the later ones, down to brasarenPreference, remain null.
    injectCoinDataManager(instance, coinDataManagerProvider.get());
    injectCoinTradingManager(instance, coinTradingManagerProvider.get());
    injectCoinExperienceManager(instance, coinExperienceManagerProvider.get());
    injectCoinSettingManager(instance, coinSettingManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectCoinTransactionAnalyticsManager(instance, coinTransactionAnalyticsManagerProvider.get());
    // Only after this line has each of the seven fields received a value from its provider.
    injectBrasarenPreference(instance, brasarenPreferenceProvider.get());
  }

  /**
   * No null check or guard: a null argument is stored as is, and a repeat call replaces the
   * earlier value, which holds for every inject method below.
   */
  public static void injectCoinDataManager(CoinTradeLiteViewModel instance,
      CoinDataManager coinDataManager) {
    instance.coinDataManager = coinDataManager;
  }

  public static void injectCoinTradingManager(CoinTradeLiteViewModel instance,
      CoinTradingManager coinTradingManager) {
    instance.coinTradingManager = coinTradingManager;
  }

  public static void injectCoinExperienceManager(CoinTradeLiteViewModel instance,
      CoinExperienceManager coinExperienceManager) {
    instance.coinExperienceManager = coinExperienceManager;
  }

  public static void injectCoinSettingManager(CoinTradeLiteViewModel instance,
      CoinSettingManager coinSettingManager) {
    instance.coinSettingManager = coinSettingManager;
  }

  public static void injectUserManager(CoinTradeLiteViewModel instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectCoinTransactionAnalyticsManager(CoinTradeLiteViewModel instance,
      CoinTransactionAnalyticsManager coinTransactionAnalyticsManager) {
    instance.coinTransactionAnalyticsManager = coinTransactionAnalyticsManager;
  }

  /**
   * Can be called on its own to replace only the preference, leaving the six manager fields as
   * they are.
   */
  public static void injectBrasarenPreference(CoinTradeLiteViewModel instance,
      BrasarenPreference brasarenPreference) {
    instance.brasarenPreference = brasarenPreference;
  }
}
