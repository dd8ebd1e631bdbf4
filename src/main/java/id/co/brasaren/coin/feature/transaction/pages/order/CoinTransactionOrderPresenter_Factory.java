/*
 * Creates CoinTransactionOrderPresenter instances for Dagger from providers of the analytics, user
 * and auth managers. get() resolves the three providers in constructor order and hands the values
 * to newInstance, which invokes the presenter constructor. create is a static alternative to the
 * constructor.
 */
package id.co.brasaren.coin.feature.transaction.pages.order;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.auth.manager.AuthManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class CoinTransactionOrderPresenter_Factory implements Factory<CoinTransactionOrderPresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  public CoinTransactionOrderPresenter_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<AuthManager> authManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public CoinTransactionOrderPresenter get() {
    // No instance is cached here, so each get() returns a new presenter built from whatever the
    // providers return at that moment.
    return newInstance(analyticsManagerProvider.get(), userManagerProvider.get(), authManagerProvider.get());
  }

  public static CoinTransactionOrderPresenter_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<AuthManager> authManagerProvider) {
    return new CoinTransactionOrderPresenter_Factory(analyticsManagerProvider, userManagerProvider, authManagerProvider);
  }

  /**
   * Builds a presenter without providers, from managers already available to the caller.
   */
  public static CoinTransactionOrderPresenter newInstance(AnalyticsManager analyticsManager,
      UserManager userManager, AuthManager authManager) {
    return new CoinTransactionOrderPresenter(analyticsManager, userManager, authManager);
  }
}
