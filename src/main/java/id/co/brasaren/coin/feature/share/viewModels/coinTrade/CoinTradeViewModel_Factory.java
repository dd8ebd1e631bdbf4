/*
 * Builds CoinTradeViewModel objects by joining seven manager dependencies, each taken from its own
 * Provider at creation time, with three strings that the caller passes on each call. The
 * constructor or create stores the providers once. get then resolves every provider and hands the
 * results, plus coinCode, coinName and sessionId, to newInstance, the only place that calls the
 * view model constructor. The fields are final and set only in the constructor, so one factory can
 * serve any number of get calls.
 */
package id.co.brasaren.coin.feature.share.viewModels.coinTrade;

import id.co.brasaren.core.coin.manager.AnalyticsCoinManager;
import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.coin.manager.CoinSettingManager;
import id.co.brasaren.core.coin.manager.CoinShareAnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.coin.manager.CoinTransactionAnalyticsManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinTradeViewModel_Factory {
  // Providers are kept instead of resolved managers, so each get call asks the provider again.
  // Whether that gives a new or a shared manager depends on how the provider is bound.
  private final Provider<CoinDataManager> coinDataManagerProvider;

  private final Provider<CoinTradingManager> coinTradingManagerProvider;

  private final Provider<CoinSettingManager> coinSettingManagerProvider;

  private final Provider<AnalyticsCoinManager> analyticsCoinManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoinTransactionAnalyticsManager> coinTransactionAnalyticsManagerProvider;

  private final Provider<CoinShareAnalyticsManager> coinShareAnalyticsManagerProvider;

  // Stores the seven providers in the same order the view model constructor expects their results.
  // Nothing is null-checked here, so a null provider only fails later, when get dereferences it.
  public CoinTradeViewModel_Factory(Provider<CoinDataManager> coinDataManagerProvider,
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinSettingManager> coinSettingManagerProvider,
      Provider<AnalyticsCoinManager> analyticsCoinManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoinTransactionAnalyticsManager> coinTransactionAnalyticsManagerProvider,
      Provider<CoinShareAnalyticsManager> coinShareAnalyticsManagerProvider) {
    this.coinDataManagerProvider = coinDataManagerProvider;
    this.coinTradingManagerProvider = coinTradingManagerProvider;
    this.coinSettingManagerProvider = coinSettingManagerProvider;
    this.analyticsCoinManagerProvider = analyticsCoinManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.coinTransactionAnalyticsManagerProvider = coinTransactionAnalyticsManagerProvider;
    this.coinShareAnalyticsManagerProvider = coinShareAnalyticsManagerProvider;
  }

  // Resolves all seven providers in field order on every call, then adds the three caller strings.
  // For example, get("X", "Y", "Z") gives a view model built with coinCode X, coinName Y and
  // sessionId Z.
  public CoinTradeViewModel get(String coinCode, String coinName, String sessionId) {
    return newInstance(coinDataManagerProvider.get(), coinTradingManagerProvider.get(), coinSettingManagerProvider.get(), analyticsCoinManagerProvider.get(), userManagerProvider.get(), coinTransactionAnalyticsManagerProvider.get(), coinShareAnalyticsManagerProvider.get(), coinCode, coinName, sessionId);
  }

  // Static twin of the constructor that takes the same seven providers in the same order.
  public static CoinTradeViewModel_Factory create(
      Provider<CoinDataManager> coinDataManagerProvider,
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinSettingManager> coinSettingManagerProvider,
      Provider<AnalyticsCoinManager> analyticsCoinManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoinTransactionAnalyticsManager> coinTransactionAnalyticsManagerProvider,
      Provider<CoinShareAnalyticsManager> coinShareAnalyticsManagerProvider) {
    return new CoinTradeViewModel_Factory(coinDataManagerProvider, coinTradingManagerProvider, coinSettingManagerProvider, analyticsCoinManagerProvider, userManagerProvider, coinTransactionAnalyticsManagerProvider, coinShareAnalyticsManagerProvider);
  }

  // Can be called without a factory when the managers are already at hand. The argument order must
  // match the view model constructor exactly, because the three trailing parameters are all String
  // and swapping them would still compile.
  public static CoinTradeViewModel newInstance(CoinDataManager coinDataManager,
      CoinTradingManager coinTradingManager, CoinSettingManager coinSettingManager,
      AnalyticsCoinManager analyticsCoinManager, UserManager userManager,
      CoinTransactionAnalyticsManager coinTransactionAnalyticsManager,
      CoinShareAnalyticsManager coinShareAnalyticsManager, String coinCode, String coinName,
      String sessionId) {
    return new CoinTradeViewModel(coinDataManager, coinTradingManager, coinSettingManager, analyticsCoinManager, userManager, coinTransactionAnalyticsManager, coinShareAnalyticsManager, coinCode, coinName, sessionId);
  }
}
