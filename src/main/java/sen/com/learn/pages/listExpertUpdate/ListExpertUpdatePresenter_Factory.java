/*
 * Supplies ListExpertUpdatePresenter objects to Dagger. The EducationManager and ConfigManager
 * providers are kept from construction, and get() pulls one value from each in that order and
 * passes them to newInstance. newInstance calls the two-argument constructor, and callers holding
 * both managers can use it directly.
 */
package sen.com.learn.pages.listExpertUpdate;

import dagger.internal.Factory;

import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.education.manager.EducationManager;

import javax.inject.Provider;

public final class ListExpertUpdatePresenter_Factory implements Factory<ListExpertUpdatePresenter> {
  private final Provider<EducationManager> managerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public ListExpertUpdatePresenter_Factory(Provider<EducationManager> managerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.managerProvider = managerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public ListExpertUpdatePresenter get() {
    // Both providers are queried on every get(); nothing is held between calls.
    return newInstance(managerProvider.get(), configManagerProvider.get());
  }

  public static ListExpertUpdatePresenter_Factory create(Provider<EducationManager> managerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new ListExpertUpdatePresenter_Factory(managerProvider, configManagerProvider);
  }

  public static ListExpertUpdatePresenter newInstance(EducationManager manager,
      ConfigManager configManager) {
    // The argument order matches the presenter constructor: manager first, then config manager.
    return new ListExpertUpdatePresenter(manager, configManager);
  }
}
