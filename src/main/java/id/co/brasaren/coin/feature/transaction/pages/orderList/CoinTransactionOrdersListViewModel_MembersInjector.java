/*
 * Fills four service fields of the orders list view model: the trading, user, analytics and coin
 * setting managers. Each provider is kept in a final field from construction, and none is called
 * until injectMembers runs. injectMembers then pulls one value from each provider in a fixed order
 * and writes it through the matching static setter. The setters are public and static, so a caller
 * that already holds a value can set a single field without building this injector.
 */
package id.co.brasaren.coin.feature.transaction.pages.orderList;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinSettingManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class
CoinTransactionOrdersListViewModel_MembersInjector
implements MembersInjector<CoinTransactionOrdersListViewModel> {
  private final Provider<CoinTradingManager> coinTradingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CoinSettingManager> coinSettingManagerProvider;

  /**
   * Providers are stored exactly as given. No dependency is created here, so an injector can be
   * built before any of its dependencies are ready to be supplied.
   */
  public CoinTransactionOrdersListViewModel_MembersInjector(
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoinSettingManager> coinSettingManagerProvider) {
    this.coinTradingManagerProvider = coinTradingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coinSettingManagerProvider = coinSettingManagerProvider;
  }

  public static MembersInjector<CoinTransactionOrdersListViewModel> create(
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoinSettingManager> coinSettingManagerProvider) {
    return new CoinTransactionOrdersListViewModel_MembersInjector(coinTradingManagerProvider, userManagerProvider, analyticsManagerProvider, coinSettingManagerProvider);
  }

  @Override
  public void injectMembers(CoinTransactionOrdersListViewModel instance) {
    // Order is trading, user, analytics, then settings. If, for example, the analytics provider
    // throws, the trading and user fields are already assigned and the settings field is
    // untouched.
    injectCoinTradingManager(instance, coinTradingManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCoinSettingManager(instance, coinSettingManagerProvider.get());
  }

  public static void injectCoinTradingManager(CoinTransactionOrdersListViewModel instance,
      CoinTradingManager coinTradingManager) {
    instance.coinTradingManager = coinTradingManager;
  }

  /**
   * Only the user manager field changes, so this setter can swap that one dependency without
   * touching the other three.
   */
  public static void injectUserManager(CoinTransactionOrdersListViewModel instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAnalyticsManager(CoinTransactionOrdersListViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectCoinSettingManager(CoinTransactionOrdersListViewModel instance,
      CoinSettingManager coinSettingManager) {
    instance.coinSettingManager = coinSettingManager;
  }
}
