/*
 * Builds CoinTransactionTradingProPresenter instances from seven providers, one for each
 * constructor parameter. The constructor and create only store the providers, and nothing is
 * fetched until get runs. get then pulls one value from each provider in parameter order and
 * passes them to newInstance. newInstance calls the presenter constructor directly, so code that
 * already holds the dependencies can build a presenter without providers. Two providers share the
 * type BrasarenPreference, so their positions, not their types, decide which constructor slot each
 * one fills.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradePro;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;
import id.co.brasaren.core.coin.manager.CoinSettingManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.coin.manager.CoinTransactionAnalyticsManager;

import javax.inject.Provider;

public final class CoinTransactionTradingProPresenter_Factory implements Factory<CoinTransactionTradingProPresenter> {
  /**
   * Every provider field is final and set once in the constructor. The factory holds no other
   * state, so repeated get calls differ only in what the providers return.
   */
  private final Provider<CoinSettingManager> coinSettingManagerProvider;

  private final Provider<CoinTradingManager> coinTradingManagerProvider;

  private final Provider<CoinExperienceManager> coinExperienceManagerProvider;

  private final Provider<CoinTransactionAnalyticsManager> coinTransactionAnalyticsManagerProvider;

  /**
   * This provider and brasarenPreferenceProvider have the same type but are kept apart. Each one
   * feeds its own constructor parameter.
   */
  private final Provider<BrasarenPreference> prefProvider;

  private final Provider<UtilsManager> utilsManagerProvider;

  /**
   * This is a second BrasarenPreference source, distinct from prefProvider. Swapping the two still
   * compiles, because the types match, but it would route each instance to the other parameter.
   */
  private final Provider<BrasarenPreference> brasarenPreferenceProvider;

  /**
   * The parameter order matches create and newInstance. A caller who passes the two
   * BrasarenPreference providers in swapped order gets a factory that works but is wired the wrong
   * way round.
   */
  public CoinTransactionTradingProPresenter_Factory(
      Provider<CoinSettingManager> coinSettingManagerProvider,
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<CoinTransactionAnalyticsManager> coinTransactionAnalyticsManagerProvider,
      Provider<BrasarenPreference> prefProvider, Provider<UtilsManager> utilsManagerProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider) {
    this.coinSettingManagerProvider = coinSettingManagerProvider;
    this.coinTradingManagerProvider = coinTradingManagerProvider;
    this.coinExperienceManagerProvider = coinExperienceManagerProvider;
    this.coinTransactionAnalyticsManagerProvider = coinTransactionAnalyticsManagerProvider;
    this.prefProvider = prefProvider;
    this.utilsManagerProvider = utilsManagerProvider;
    this.brasarenPreferenceProvider = brasarenPreferenceProvider;
  }

  @Override
  public CoinTransactionTradingProPresenter get() {
    // The argument order must match newInstance: pref comes fifth, utilsManager sixth, and
    // brasarenPreference last. Reordering same-typed arguments raises no compile error.
    return newInstance(coinSettingManagerProvider.get(), coinTradingManagerProvider.get(), coinExperienceManagerProvider.get(), coinTransactionAnalyticsManagerProvider.get(), prefProvider.get(), utilsManagerProvider.get(), brasarenPreferenceProvider.get());
  }

  /**
   * This static counterpart to the constructor has the same parameter list. It only wraps the
   * providers and fetches nothing.
   */
  public static CoinTransactionTradingProPresenter_Factory create(
      Provider<CoinSettingManager> coinSettingManagerProvider,
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<CoinTransactionAnalyticsManager> coinTransactionAnalyticsManagerProvider,
      Provider<BrasarenPreference> prefProvider, Provider<UtilsManager> utilsManagerProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider) {
    return new CoinTransactionTradingProPresenter_Factory(coinSettingManagerProvider, coinTradingManagerProvider, coinExperienceManagerProvider, coinTransactionAnalyticsManagerProvider, prefProvider, utilsManagerProvider, brasarenPreferenceProvider);
  }

  /**
   * Passes its seven arguments unchanged to the presenter constructor. This method does no
   * checking, so a null given here reaches the constructor as it is.
   */
  public static CoinTransactionTradingProPresenter newInstance(
      CoinSettingManager coinSettingManager, CoinTradingManager coinTradingManager,
      CoinExperienceManager coinExperienceManager,
      CoinTransactionAnalyticsManager coinTransactionAnalyticsManager, BrasarenPreference pref,
      UtilsManager utilsManager, BrasarenPreference brasarenPreference) {
    return new CoinTransactionTradingProPresenter(coinSettingManager, coinTradingManager, coinExperienceManager, coinTransactionAnalyticsManager, pref, utilsManager, brasarenPreference);
  }
}
