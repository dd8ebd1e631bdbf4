/*
 * Injects a BankPickerPresenter into a BankPickerActivity. On each injectMembers call the stored
 * Provider is asked for a presenter, and injectPresenter writes that presenter straight into the
 * activity's field.
 */
package sen.com.common.pages.bankPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankPickerActivity_MembersInjector implements MembersInjector<BankPickerActivity> {
  private final Provider<BankPickerPresenter> presenterProvider;

  public BankPickerActivity_MembersInjector(Provider<BankPickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankPickerActivity> create(
      Provider<BankPickerPresenter> presenterProvider) {
    return new BankPickerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankPickerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BankPickerActivity instance, BankPickerPresenter presenter) {
    // This is a direct field write, so the presenter field must be visible from this package, and
    // a later injection overwrites any earlier value.
    instance.presenter = presenter;
  }
}
