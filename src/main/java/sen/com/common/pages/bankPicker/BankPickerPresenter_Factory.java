/*
 * Builds BankPickerPresenter objects for Dagger. get pulls a BankAccountManager from the stored
 * Provider and passes it to newInstance, which runs the presenter constructor, so each get call
 * yields a newly constructed presenter.
 */
package sen.com.common.pages.bankPicker;

import dagger.internal.Factory;

import id.co.brasaren.core.payment.manager.BankAccountManager;

import javax.inject.Provider;

public final class BankPickerPresenter_Factory implements Factory<BankPickerPresenter> {
  private final Provider<BankAccountManager> bankAccountManagerProvider;

  public BankPickerPresenter_Factory(Provider<BankAccountManager> bankAccountManagerProvider) {
    this.bankAccountManagerProvider = bankAccountManagerProvider;
  }

  @Override
  public BankPickerPresenter get() {
    return newInstance(bankAccountManagerProvider.get());
  }

  public static BankPickerPresenter_Factory create(
      Provider<BankAccountManager> bankAccountManagerProvider) {
    return new BankPickerPresenter_Factory(bankAccountManagerProvider);
  }

  /**
   * Static, so a caller that already holds a manager can build a presenter without any Provider.
   */
  public static BankPickerPresenter newInstance(BankAccountManager bankAccountManager) {
    return new BankPickerPresenter(bankAccountManager);
  }
}
