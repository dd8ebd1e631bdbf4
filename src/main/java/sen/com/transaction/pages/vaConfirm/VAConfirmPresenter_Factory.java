/*
 * Builds VAConfirmPresenter instances for Dagger from providers of the transaction, config and
 * analytics managers. The constructor and create only store the three providers. get resolves each
 * provider once per call and hands the values to the static newInstance, which invokes the
 * presenter constructor.
 */
package sen.com.transaction.pages.vaConfirm;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.fund.manager.TransactionManager;

import javax.inject.Provider;

public final class VAConfirmPresenter_Factory implements Factory<VAConfirmPresenter> {
  private final Provider<TransactionManager> managerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public VAConfirmPresenter_Factory(Provider<TransactionManager> managerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VAConfirmPresenter get() {
    // The order is transaction, config, analytics, which matches newInstance and the constructor.
    // This differs from the RDN factory, where analytics comes before config.
    return newInstance(managerProvider.get(), configManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static VAConfirmPresenter_Factory create(Provider<TransactionManager> managerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VAConfirmPresenter_Factory(managerProvider, configManagerProvider, analyticsManagerProvider);
  }

  public static VAConfirmPresenter newInstance(TransactionManager manager,
      ConfigManager configManager, AnalyticsManager analyticsManager) {
    // All three parameter types differ, so an argument out of order fails to compile instead of
    // injecting the wrong manager.
    return new VAConfirmPresenter(manager, configManager, analyticsManager);
  }
}
