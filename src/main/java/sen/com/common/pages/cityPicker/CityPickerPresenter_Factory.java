/*
 * Creates CityPickerPresenter objects. get fetches a ConfigManager from the Provider held since
 * construction and hands it to newInstance, which calls the constructor, so each call builds a new
 * presenter.
 */
package sen.com.common.pages.cityPicker;

import dagger.internal.Factory;

import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class CityPickerPresenter_Factory implements Factory<CityPickerPresenter> {
  private final Provider<ConfigManager> managerProvider;

  public CityPickerPresenter_Factory(Provider<ConfigManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CityPickerPresenter get() {
    return newInstance(managerProvider.get());
  }

  public static CityPickerPresenter_Factory create(Provider<ConfigManager> managerProvider) {
    return new CityPickerPresenter_Factory(managerProvider);
  }

  /**
   * Builds one presenter directly from a given ConfigManager, with no Provider involved.
   */
  public static CityPickerPresenter newInstance(ConfigManager manager) {
    return new CityPickerPresenter(manager);
  }
}
