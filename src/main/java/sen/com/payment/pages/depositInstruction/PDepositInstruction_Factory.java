/*
 * Produces PDepositInstruction presenters for Dagger from three stored providers: analytics,
 * payment and user managers. get resolves all three each time and passes them to newInstance in
 * constructor order, while create builds the factory itself from the same providers.
 */
package sen.com.payment.pages.depositInstruction;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.payment.manager.PaymentManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class PDepositInstruction_Factory implements Factory<PDepositInstruction> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PaymentManager> managerProvider;

  private final Provider<UserManager> userManagerProvider;

  public PDepositInstruction_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PaymentManager> managerProvider, Provider<UserManager> userManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.managerProvider = managerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PDepositInstruction get() {
    // The arguments are resolved as analytics, then payment, then user manager, matching the order
    // of PDepositInstruction's constructor parameters; swapping providers of different types here
    // would not compile.
    return newInstance(analyticsManagerProvider.get(), managerProvider.get(), userManagerProvider.get());
  }

  public static PDepositInstruction_Factory create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PaymentManager> managerProvider, Provider<UserManager> userManagerProvider) {
    return new PDepositInstruction_Factory(analyticsManagerProvider, managerProvider, userManagerProvider);
  }

  /**
   * Builds a new presenter on every call with no caching, so any sharing of presenters must come
   * from the providers passed to the factory.
   */
  public static PDepositInstruction newInstance(AnalyticsManager analyticsManager,
      PaymentManager manager, UserManager userManager) {
    return new PDepositInstruction(analyticsManager, manager, userManager);
  }
}
