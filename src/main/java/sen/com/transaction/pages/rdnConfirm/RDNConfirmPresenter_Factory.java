/*
 * Builds RDNConfirmPresenter instances for Dagger from four providers: transaction, user,
 * analytics and config managers. create and the constructor only store the providers. get pulls
 * one value from each of them and passes the four values to newInstance, which calls the presenter
 * constructor. newInstance is static, so a caller that already holds the four managers can build a
 * presenter without any providers.
 */
package sen.com.transaction.pages.rdnConfirm;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.fund.manager.TransactionManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class RDNConfirmPresenter_Factory implements Factory<RDNConfirmPresenter> {
  private final Provider<TransactionManager> managerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public RDNConfirmPresenter_Factory(Provider<TransactionManager> managerProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.managerProvider = managerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public RDNConfirmPresenter get() {
    // Every get call fetches from all four providers again. Whether two presenters share a manager
    // therefore depends on how each provider is scoped, not on this factory.
    return newInstance(managerProvider.get(), userManagerProvider.get(), analyticsManagerProvider.get(), configManagerProvider.get());
  }

  public static RDNConfirmPresenter_Factory create(Provider<TransactionManager> managerProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new RDNConfirmPresenter_Factory(managerProvider, userManagerProvider, analyticsManagerProvider, configManagerProvider);
  }

  public static RDNConfirmPresenter newInstance(TransactionManager manager,
      UserManager userManager, AnalyticsManager analyticsManager, ConfigManager configManager) {
    // The arguments follow the presenter constructor's parameter order. All four types differ, so
    // a wrong order would fail to compile rather than pass the wrong manager.
    return new RDNConfirmPresenter(manager, userManager, analyticsManager, configManager);
  }
}
