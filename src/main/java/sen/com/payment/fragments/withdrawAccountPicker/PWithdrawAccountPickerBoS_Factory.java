/*
 * Creates PWithdrawAccountPickerBoS presenters for Dagger from two stored providers, one for
 * PaymentManager and one for AnalyticsManager. get fetches both dependencies and passes them to
 * newInstance, and create is the static entry point for building the factory from the providers.
 */
package sen.com.payment.fragments.withdrawAccountPicker;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.payment.manager.PaymentManager;

import javax.inject.Provider;

public final class PWithdrawAccountPickerBoS_Factory implements Factory<PWithdrawAccountPickerBoS> {
  private final Provider<PaymentManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PWithdrawAccountPickerBoS_Factory(Provider<PaymentManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PWithdrawAccountPickerBoS get() {
    // The payment manager is resolved before the analytics manager, following the constructor's
    // parameter order; both are looked up again on each get.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static PWithdrawAccountPickerBoS_Factory create(Provider<PaymentManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PWithdrawAccountPickerBoS_Factory(managerProvider, analyticsManagerProvider);
  }

  /**
   * This is a direct constructor call with no caching, so each call yields a new presenter that
   * wraps the two managers it is given.
   */
  public static PWithdrawAccountPickerBoS newInstance(PaymentManager manager,
      AnalyticsManager analyticsManager) {
    return new PWithdrawAccountPickerBoS(manager, analyticsManager);
  }
}
