/*
 * Fills ten fields of an existing StockSummaryViewModel, each from its own provider: managers for
 * stock data, streaming, configuration, analytics and utilities, three token objects, an
 * id-generation helper and an app version. The constructor and create only store the providers,
 * and nothing is resolved until injectMembers runs. injectMembers asks every provider once and
 * writes each result through its own static setter. These setters can also be called one at a time
 * to set a single field without touching the others.
 */
package sen.com.stock.fragments.stockDetails.stockSummary;

import dagger.MembersInjector;

import id.co.brasaren.base.core.config.AppVersion;
import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.base.core.model.PinRefreshToken;
import id.co.brasaren.base.core.model.RefreshToken;
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.stock.manager.StockAnalyticManager;
import id.co.brasaren.core.stock.manager.StockManager;
import id.co.brasaren.core.stock.manager.StreamManager;

import javax.inject.Provider;

public final class StockSummaryViewModel_MembersInjector implements MembersInjector<StockSummaryViewModel> {
  private final Provider<StockManager> managerProvider;

  private final Provider<UtilsManager> utilsManagerProvider;

  /**
   * The three token providers are queried at each injection, so the view model gets whatever token
   * objects their bindings supply at that moment, not ones captured when this injector was built.
   */
  private final Provider<BrasarenToken> tokenProvider;

  private final Provider<RefreshToken> refreshTokenProvider;

  private final Provider<PinRefreshToken> pinRefreshTokenProvider;

  private final Provider<GenerateUniqueIdUtils> generateUniqueIdUtilsProvider;

  private final Provider<AppVersion> appVersionProvider;

  private final Provider<StreamManager> streamManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<StockAnalyticManager> stockAnalyticsManagerProvider;

  /**
   * Argument order must match create. BrasarenToken, RefreshToken and PinRefreshToken are distinct
   * types, so swapping any two of them fails to compile rather than cross-wiring the fields.
   */
  public StockSummaryViewModel_MembersInjector(Provider<StockManager> managerProvider,
      Provider<UtilsManager> utilsManagerProvider, Provider<BrasarenToken> tokenProvider,
      Provider<RefreshToken> refreshTokenProvider,
      Provider<PinRefreshToken> pinRefreshTokenProvider,
      Provider<GenerateUniqueIdUtils> generateUniqueIdUtilsProvider,
      Provider<AppVersion> appVersionProvider, Provider<StreamManager> streamManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<StockAnalyticManager> stockAnalyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.utilsManagerProvider = utilsManagerProvider;
    this.tokenProvider = tokenProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.pinRefreshTokenProvider = pinRefreshTokenProvider;
    this.generateUniqueIdUtilsProvider = generateUniqueIdUtilsProvider;
    this.appVersionProvider = appVersionProvider;
    this.streamManagerProvider = streamManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.stockAnalyticsManagerProvider = stockAnalyticsManagerProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor and returns the injector
   * typed only as MembersInjector, so callers depend on that interface alone.
   */
  public static MembersInjector<StockSummaryViewModel> create(
      Provider<StockManager> managerProvider, Provider<UtilsManager> utilsManagerProvider,
      Provider<BrasarenToken> tokenProvider, Provider<RefreshToken> refreshTokenProvider,
      Provider<PinRefreshToken> pinRefreshTokenProvider,
      Provider<GenerateUniqueIdUtils> generateUniqueIdUtilsProvider,
      Provider<AppVersion> appVersionProvider, Provider<StreamManager> streamManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<StockAnalyticManager> stockAnalyticsManagerProvider) {
    return new StockSummaryViewModel_MembersInjector(managerProvider, utilsManagerProvider, tokenProvider, refreshTokenProvider, pinRefreshTokenProvider, generateUniqueIdUtilsProvider, appVersionProvider, streamManagerProvider, configManagerProvider, stockAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(StockSummaryViewModel instance) {
    // Fields are filled one after another in this order. If a provider throws partway through, the
    // fields before it are already set and the later ones are left as they were.
    injectManager(instance, managerProvider.get());
    injectUtilsManager(instance, utilsManagerProvider.get());
    injectToken(instance, tokenProvider.get());
    injectRefreshToken(instance, refreshTokenProvider.get());
    injectPinRefreshToken(instance, pinRefreshTokenProvider.get());
    injectGenerateUniqueIdUtils(instance, generateUniqueIdUtilsProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
    injectStreamManager(instance, streamManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectStockAnalyticsManager(instance, stockAnalyticsManagerProvider.get());
  }

  /**
   * Each setter below is a bare assignment into a field visible to this package. None reads or
   * checks another field, so they can be called singly or in any order.
   */
  public static void injectManager(StockSummaryViewModel instance, StockManager manager) {
    instance.manager = manager;
  }

  public static void injectUtilsManager(StockSummaryViewModel instance,
      UtilsManager utilsManager) {
    instance.utilsManager = utilsManager;
  }

  public static void injectToken(StockSummaryViewModel instance, BrasarenToken token) {
    instance.token = token;
  }

  public static void injectRefreshToken(StockSummaryViewModel instance, RefreshToken refreshToken) {
    instance.refreshToken = refreshToken;
  }

  public static void injectPinRefreshToken(StockSummaryViewModel instance,
      PinRefreshToken pinRefreshToken) {
    instance.pinRefreshToken = pinRefreshToken;
  }

  public static void injectGenerateUniqueIdUtils(StockSummaryViewModel instance,
      GenerateUniqueIdUtils generateUniqueIdUtils) {
    instance.generateUniqueIdUtils = generateUniqueIdUtils;
  }

  public static void injectAppVersion(StockSummaryViewModel instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectStreamManager(StockSummaryViewModel instance,
      StreamManager streamManager) {
    instance.streamManager = streamManager;
  }

  public static void injectConfigManager(StockSummaryViewModel instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectStockAnalyticsManager(StockSummaryViewModel instance,
      StockAnalyticManager stockAnalyticsManager) {
    instance.stockAnalyticsManager = stockAnalyticsManager;
  }
}
