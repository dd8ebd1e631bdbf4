/*
 * Injects a CityPickerPresenter into a CityPickerActivity. injectMembers asks the stored Provider
 * for a presenter every time it runs and passes it to injectPresenter, which assigns the
 * activity's field.
 */
package sen.com.common.pages.cityPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityPickerActivity_MembersInjector implements MembersInjector<CityPickerActivity> {
  private final Provider<CityPickerPresenter> presenterProvider;

  public CityPickerActivity_MembersInjector(Provider<CityPickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CityPickerActivity> create(
      Provider<CityPickerPresenter> presenterProvider) {
    return new CityPickerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CityPickerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CityPickerActivity instance,
      CityPickerPresenter presenter) {
    // The field must be reachable from this package, and a second injection replaces the first
    // presenter.
    instance.presenter = presenter;
  }
}
