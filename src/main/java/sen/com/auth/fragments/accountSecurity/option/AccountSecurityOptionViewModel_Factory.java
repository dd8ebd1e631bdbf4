/*
 * Builds AccountSecurityOptionViewModel instances from an AuthManager and an AnalyticsManager,
 * resolving both from Providers in get() or taking them directly in newInstance.
 */
package sen.com.auth.fragments.accountSecurity.option;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.auth.manager.AuthManager;

import javax.inject.Provider;

public final class AccountSecurityOptionViewModel_Factory {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AccountSecurityOptionViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public AccountSecurityOptionViewModel get() {
    // Queries both providers on every call, AuthManager first, so each get() produces a new view
    // model paired with whatever instances the providers return at that moment.
    return newInstance(authManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static AccountSecurityOptionViewModel_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AccountSecurityOptionViewModel_Factory(authManagerProvider, analyticsManagerProvider);
  }

  /**
   * The arguments follow the view model constructor's order: authManager, then analyticsManager.
   */
  public static AccountSecurityOptionViewModel newInstance(AuthManager authManager,
      AnalyticsManager analyticsManager) {
    return new AccountSecurityOptionViewModel(authManager, analyticsManager);
  }
}
