/*
 * Builds PPaymentPickerBoS objects for Dagger. get() takes a TransactionManager from the stored
 * provider and passes it to newInstance, which calls the presenter constructor.
 */
package sen.com.payment.fragments.paymentPickerBts;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.TransactionManager;

import javax.inject.Provider;

public final class PPaymentPickerBoS_Factory implements Factory<PPaymentPickerBoS> {
  private final Provider<TransactionManager> managerProvider;

  public PPaymentPickerBoS_Factory(Provider<TransactionManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PPaymentPickerBoS get() {
    return newInstance(managerProvider.get());
  }

  public static PPaymentPickerBoS_Factory create(Provider<TransactionManager> managerProvider) {
    return new PPaymentPickerBoS_Factory(managerProvider);
  }

  public static PPaymentPickerBoS newInstance(TransactionManager manager) {
    // Callers that already hold a TransactionManager can use this without a provider.
    return new PPaymentPickerBoS(manager);
  }
}
