/*
 * Builds TransactionProgressPresenter instances for Dagger from three providers: transaction, user
 * and analytics managers. The constructor and create only store the providers. get resolves all
 * three, in declaration order, and forwards them to the static newInstance, which calls the
 * presenter constructor. No config manager is involved for this presenter.
 */
package sen.com.transaction.pages.transactionProgress;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.fund.manager.TransactionManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class TransactionProgressPresenter_Factory implements Factory<TransactionProgressPresenter> {
  private final Provider<TransactionManager> managerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TransactionProgressPresenter_Factory(Provider<TransactionManager> managerProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TransactionProgressPresenter get() {
    // Each call resolves all three providers anew. Instance sharing across presenters is decided
    // by the providers' scopes.
    return newInstance(managerProvider.get(), userManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static TransactionProgressPresenter_Factory create(
      Provider<TransactionManager> managerProvider, Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TransactionProgressPresenter_Factory(managerProvider, userManagerProvider, analyticsManagerProvider);
  }

  public static TransactionProgressPresenter newInstance(TransactionManager manager,
      UserManager userManager, AnalyticsManager analyticsManager) {
    // The order here must match the presenter constructor: transaction, user, then analytics
    // manager.
    return new TransactionProgressPresenter(manager, userManager, analyticsManager);
  }
}
