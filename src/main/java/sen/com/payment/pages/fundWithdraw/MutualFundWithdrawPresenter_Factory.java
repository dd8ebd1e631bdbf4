/*
 * Builds MutualFundWithdrawPresenter objects from five dependencies: a fund manager, a payment
 * manager, an analytics manager, a config manager and a serializer wrapper. The constructor and
 * create only store the five providers, and no dependency is fetched until get runs. get then
 * reads each provider once, in constructor-argument order, and passes the results to newInstance,
 * which calls the presenter's constructor directly.
 */
package sen.com.payment.pages.fundWithdraw;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.android.utils.SerializerWrapper;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;
import id.co.brasaren.core.payment.manager.PaymentManager;

import javax.inject.Provider;

public final class MutualFundWithdrawPresenter_Factory implements Factory<MutualFundWithdrawPresenter> {
  /**
   * Supplies the concrete FundManagerImpl type, not an interface, as the presenter's first
   * constructor argument.
   */
  private final Provider<FundManagerImpl> managerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SerializerWrapper> serializerWrapperProvider;

  public MutualFundWithdrawPresenter_Factory(Provider<FundManagerImpl> managerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<SerializerWrapper> serializerWrapperProvider) {
    this.managerProvider = managerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.serializerWrapperProvider = serializerWrapperProvider;
  }

  @Override
  public MutualFundWithdrawPresenter get() {
    // Every call asks all five providers again and builds a new presenter, so whether presenters
    // share a dependency depends on how each provider is bound.
    return newInstance(managerProvider.get(), paymentManagerProvider.get(), analyticsManagerProvider.get(), configManagerProvider.get(), serializerWrapperProvider.get());
  }

  public static MutualFundWithdrawPresenter_Factory create(
      Provider<FundManagerImpl> managerProvider, Provider<PaymentManager> paymentManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<SerializerWrapper> serializerWrapperProvider) {
    return new MutualFundWithdrawPresenter_Factory(managerProvider, paymentManagerProvider, analyticsManagerProvider, configManagerProvider, serializerWrapperProvider);
  }

  public static MutualFundWithdrawPresenter newInstance(FundManagerImpl manager,
      PaymentManager paymentManager, AnalyticsManager analyticsManager,
      ConfigManager configManager, SerializerWrapper serializerWrapper) {
    // Argument order must match the presenter's constructor; all five parameter types differ here,
    // so a swapped pair fails to compile instead of passing the wrong object.
    return new MutualFundWithdrawPresenter(manager, paymentManager, analyticsManager, configManager, serializerWrapper);
  }
}
