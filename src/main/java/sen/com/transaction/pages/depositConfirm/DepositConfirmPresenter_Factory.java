/*
 * Factory for DepositConfirmPresenter, which needs four collaborators: a TransactionManager, a
 * UserManager, an AnalyticsManager and a ConfigManager. Each has its own Provider, stored by the
 * constructor. get() asks all four for a value and passes them to newInstance, which calls the
 * presenter's constructor in the same order. create is a static way to build the factory from the
 * four providers.
 */
package sen.com.transaction.pages.depositConfirm;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.fund.manager.TransactionManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class DepositConfirmPresenter_Factory implements Factory<DepositConfirmPresenter> {
  /**
   * Supplies the TransactionManager, which is the constructor's first argument, named manager.
   */
  private final Provider<TransactionManager> managerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public DepositConfirmPresenter_Factory(Provider<TransactionManager> managerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.managerProvider = managerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public DepositConfirmPresenter get() {
    // Java evaluates the arguments left to right, so the providers are called in the order
    // transaction, user, analytics, config. If any of them throws, no presenter is built.
    return newInstance(managerProvider.get(), userManagerProvider.get(), analyticsManagerProvider.get(), configManagerProvider.get());
  }

  public static DepositConfirmPresenter_Factory create(
      Provider<TransactionManager> managerProvider, Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new DepositConfirmPresenter_Factory(managerProvider, userManagerProvider, analyticsManagerProvider, configManagerProvider);
  }

  public static DepositConfirmPresenter newInstance(TransactionManager manager,
      UserManager userManager, AnalyticsManager analyticsManager, ConfigManager configManager) {
    // The argument order must match the DepositConfirmPresenter constructor. Swapping two
    // arguments of different types would not compile, so a constructor change must be mirrored
    // here.
    return new DepositConfirmPresenter(manager, userManager, analyticsManager, configManager);
  }
}
