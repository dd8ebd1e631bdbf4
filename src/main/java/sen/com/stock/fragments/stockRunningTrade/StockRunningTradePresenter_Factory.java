/*
 * Supplies StockRunningTradePresenter objects for Dagger from four providers: a StockManager, a
 * KYCManager, a StreamManager and a ConfigManager. The constructor only stores the providers. get
 * resolves all four in that order and passes them to newInstance, which calls the presenter
 * constructor. create and newInstance are static entry points for callers that hold either
 * providers or ready managers.
 */
package sen.com.stock.fragments.stockRunningTrade;

import dagger.internal.Factory;

import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.kyc.manager.KYCManager;
import id.co.brasaren.core.stock.manager.StockManager;
import id.co.brasaren.core.stock.manager.StreamManager;

import javax.inject.Provider;

public final class StockRunningTradePresenter_Factory implements Factory<StockRunningTradePresenter> {
  private final Provider<StockManager> managerProvider;

  private final Provider<KYCManager> kycManagerProvider;

  private final Provider<StreamManager> streamManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * No provider is resolved here, so building the factory creates none of the managers.
   */
  public StockRunningTradePresenter_Factory(Provider<StockManager> managerProvider,
      Provider<KYCManager> kycManagerProvider, Provider<StreamManager> streamManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.managerProvider = managerProvider;
    this.kycManagerProvider = kycManagerProvider;
    this.streamManagerProvider = streamManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public StockRunningTradePresenter get() {
    // Each call builds a new presenter; whether the managers are shared between presenters depends
    // on how the providers are bound.
    return newInstance(managerProvider.get(), kycManagerProvider.get(), streamManagerProvider.get(), configManagerProvider.get());
  }

  public static StockRunningTradePresenter_Factory create(Provider<StockManager> managerProvider,
      Provider<KYCManager> kycManagerProvider, Provider<StreamManager> streamManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new StockRunningTradePresenter_Factory(managerProvider, kycManagerProvider, streamManagerProvider, configManagerProvider);
  }

  public static StockRunningTradePresenter newInstance(StockManager manager,
      KYCManager kycManager, StreamManager streamManager, ConfigManager configManager) {
    // Parameter order (stock, KYC, stream, config) must match the presenter constructor.
    return new StockRunningTradePresenter(manager, kycManager, streamManager, configManager);
  }
}
