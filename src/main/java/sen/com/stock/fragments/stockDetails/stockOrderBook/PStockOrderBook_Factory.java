/*
 * Builds PStockOrderBook presenters by taking one object from each of five stored providers and
 * passing them to the presenter's constructor. The providers are fixed at construction and held in
 * final fields, so each get call asks every provider again. Whether that yields fresh or shared
 * managers depends on how each provider was bound. newInstance is the static path that skips the
 * providers, for callers that already hold all five managers.
 */
package sen.com.stock.fragments.stockDetails.stockOrderBook;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.kyc.manager.KYCManager;
import id.co.brasaren.core.stock.manager.StockManager;
import id.co.brasaren.core.stock.manager.StreamManager;

import javax.inject.Provider;

public final class PStockOrderBook_Factory implements Factory<PStockOrderBook> {
  private final Provider<StockManager> managerProvider;

  private final Provider<StreamManager> streamManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<KYCManager> kycManagerProvider;

  private final Provider<UtilsManager> utilsManagerProvider;

  public PStockOrderBook_Factory(Provider<StockManager> managerProvider,
      Provider<StreamManager> streamManagerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<KYCManager> kycManagerProvider, Provider<UtilsManager> utilsManagerProvider) {
    this.managerProvider = managerProvider;
    this.streamManagerProvider = streamManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.kycManagerProvider = kycManagerProvider;
    this.utilsManagerProvider = utilsManagerProvider;
  }

  @Override
  public PStockOrderBook get() {
    // Providers are queried in constructor-parameter order, so if one throws, the presenter is
    // never built and the providers after it are not asked.
    return newInstance(managerProvider.get(), streamManagerProvider.get(), configManagerProvider.get(), kycManagerProvider.get(), utilsManagerProvider.get());
  }

  public static PStockOrderBook_Factory create(Provider<StockManager> managerProvider,
      Provider<StreamManager> streamManagerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<KYCManager> kycManagerProvider, Provider<UtilsManager> utilsManagerProvider) {
    // Static counterpart to the constructor: it only stores the five providers and calls none of
    // them, so no manager is resolved until get runs.
    return new PStockOrderBook_Factory(managerProvider, streamManagerProvider, configManagerProvider, kycManagerProvider, utilsManagerProvider);
  }

  public static PStockOrderBook newInstance(StockManager manager, StreamManager streamManager,
      ConfigManager configManager, KYCManager kycManager, UtilsManager utilsManager) {
    return new PStockOrderBook(manager, streamManager, configManager, kycManager, utilsManager);
  }
}
