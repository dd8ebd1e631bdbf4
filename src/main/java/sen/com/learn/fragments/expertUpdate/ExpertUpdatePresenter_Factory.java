/*
 * Builds ExpertUpdatePresenter objects for Dagger from an EducationManager provider and a
 * ConfigManager provider. get() resolves both at call time and passes them to the constructor
 * through newInstance.
 */
package sen.com.learn.fragments.expertUpdate;

import dagger.internal.Factory;

import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.education.manager.EducationManager;

import javax.inject.Provider;

public final class ExpertUpdatePresenter_Factory implements Factory<ExpertUpdatePresenter> {
  private final Provider<EducationManager> managerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public ExpertUpdatePresenter_Factory(
      Provider<EducationManager> managerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.managerProvider = managerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Resolves the education manager first and the config manager second. An exception from either
   * provider stops the presenter from being built.
   */
  @Override
  public ExpertUpdatePresenter get() {
    return newInstance(managerProvider.get(), configManagerProvider.get());
  }

  public static ExpertUpdatePresenter_Factory create(
      Provider<EducationManager> managerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new ExpertUpdatePresenter_Factory(managerProvider, configManagerProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand. The argument order
   * follows the constructor.
   */
  public static ExpertUpdatePresenter newInstance(EducationManager manager, ConfigManager configManager) {
    return new ExpertUpdatePresenter(manager, configManager);
  }
}
