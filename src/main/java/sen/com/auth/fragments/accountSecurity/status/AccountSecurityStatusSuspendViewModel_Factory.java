/*
 * Builds AccountSecurityStatusSuspendViewModel objects from a ConfigManager held behind a
 * Provider. The static create wraps that provider in a factory, get reads a ConfigManager when it
 * is called, and newInstance is the single place that runs the view model constructor.
 */
package sen.com.auth.fragments.accountSecurity.status;

import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class AccountSecurityStatusSuspendViewModel_Factory {
  private final Provider<ConfigManager> configManagerProvider;

  public AccountSecurityStatusSuspendViewModel_Factory(
      Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Calls the provider and the constructor on every call, so each call returns a new view model,
   * never a cached one.
   */
  public AccountSecurityStatusSuspendViewModel get() {
    return newInstance(configManagerProvider.get());
  }

  public static AccountSecurityStatusSuspendViewModel_Factory create(
      Provider<ConfigManager> configManagerProvider) {
    return new AccountSecurityStatusSuspendViewModel_Factory(configManagerProvider);
  }

  public static AccountSecurityStatusSuspendViewModel newInstance(
      ConfigManager configManager) {
    return new AccountSecurityStatusSuspendViewModel(configManager);
  }
}
