package sen.com.stock.pages.stockDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockDetailsViewModel_MembersInjector implements MembersInjector<StockDetailsViewModel> {
  /**
   * Each Provider matches one view-model field of the same type, and none is called before
   * injectMembers.
   */
  private final Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider;
  private final Provider<id.co.brasaren.core.kyc.manager.KYCManager> kycManagerProvider;
  private final Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider;
  private final Provider<id.co.brasaren.core.stock.manager.StockAnalyticManager> stockAnalyticsManagerProvider;
  private final Provider<id.co.brasaren.core.mt.manager.CoreMTManager> coreMTManagerProvider;
  private final Provider<id.co.brasaren.core.odt.manager.CoreODTManager> odtManagerProvider;
  private final Provider<id.co.brasaren.core.odt.manager.CoreODTMultiplierManager> odtMultiplierManagerProvider;
  private final Provider<id.co.brasaren.core.config.manager.ConfigManager> configManagerProvider;
  /**
   * The token, refresh-token and PIN refresh-token values come from Providers just like the
   * managers. The view model holds the objects get() returned at injection time, and a later
   * change of binding does not reach an instance that is already injected.
   */
  private final Provider<id.co.brasaren.base.core.model.BrasarenToken> tokenProvider;
  private final Provider<id.co.brasaren.base.core.model.RefreshToken> refreshTokenProvider;
  private final Provider<id.co.brasaren.base.core.model.PinRefreshToken> pinRefreshTokenProvider;
  private final Provider<id.co.brasaren.base.storage.manager.UtilsManager> utilsManagerProvider;
  private final Provider<id.co.brasaren.base.core.utils.GenerateUniqueIdUtils> generateUniqueIdUtilsProvider;
  private final Provider<id.co.brasaren.base.core.config.AppVersion> appVersionProvider;
  private final Provider<id.co.brasaren.base.storage.models.BrasarenPreference> preferenceProvider;
  private final Provider<id.co.brasaren.core.user.manager.UserManager> userManagerProvider;
  private final Provider<id.co.brasaren.core.engagement.manager.AlertManager> alertManagerProvider;
  private final Provider<id.co.brasaren.core.stock.manager.StreamManager> streamManagerProvider;

  /**
   * All eighteen parameters have distinct Provider types, and Java generics are invariant. A
   * misordered argument list therefore fails to compile instead of wiring a wrong dependency.
   */
  public StockDetailsViewModel_MembersInjector(Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider, Provider<id.co.brasaren.core.kyc.manager.KYCManager> kycManagerProvider, Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider, Provider<id.co.brasaren.core.stock.manager.StockAnalyticManager> stockAnalyticsManagerProvider, Provider<id.co.brasaren.core.mt.manager.CoreMTManager> coreMTManagerProvider, Provider<id.co.brasaren.core.odt.manager.CoreODTManager> odtManagerProvider, Provider<id.co.brasaren.core.odt.manager.CoreODTMultiplierManager> odtMultiplierManagerProvider, Provider<id.co.brasaren.core.config.manager.ConfigManager> configManagerProvider, Provider<id.co.brasaren.base.core.model.BrasarenToken> tokenProvider, Provider<id.co.brasaren.base.core.model.RefreshToken> refreshTokenProvider, Provider<id.co.brasaren.base.core.model.PinRefreshToken> pinRefreshTokenProvider, Provider<id.co.brasaren.base.storage.manager.UtilsManager> utilsManagerProvider, Provider<id.co.brasaren.base.core.utils.GenerateUniqueIdUtils> generateUniqueIdUtilsProvider, Provider<id.co.brasaren.base.core.config.AppVersion> appVersionProvider, Provider<id.co.brasaren.base.storage.models.BrasarenPreference> preferenceProvider, Provider<id.co.brasaren.core.user.manager.UserManager> userManagerProvider, Provider<id.co.brasaren.core.engagement.manager.AlertManager> alertManagerProvider, Provider<id.co.brasaren.core.stock.manager.StreamManager> streamManagerProvider) {
    this.managerProvider = managerProvider;
    this.kycManagerProvider = kycManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stockAnalyticsManagerProvider = stockAnalyticsManagerProvider;
    this.coreMTManagerProvider = coreMTManagerProvider;
    this.odtManagerProvider = odtManagerProvider;
    this.odtMultiplierManagerProvider = odtMultiplierManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.tokenProvider = tokenProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.pinRefreshTokenProvider = pinRefreshTokenProvider;
    this.utilsManagerProvider = utilsManagerProvider;
    this.generateUniqueIdUtilsProvider = generateUniqueIdUtilsProvider;
    this.appVersionProvider = appVersionProvider;
    this.preferenceProvider = preferenceProvider;
    this.userManagerProvider = userManagerProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.streamManagerProvider = streamManagerProvider;
  }

  /**
   * Forwards its eighteen arguments unchanged to the constructor, which stores the Providers and
   * calls none of them.
   */
  public static MembersInjector<StockDetailsViewModel> create(Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider, Provider<id.co.brasaren.core.kyc.manager.KYCManager> kycManagerProvider, Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider, Provider<id.co.brasaren.core.stock.manager.StockAnalyticManager> stockAnalyticsManagerProvider, Provider<id.co.brasaren.core.mt.manager.CoreMTManager> coreMTManagerProvider, Provider<id.co.brasaren.core.odt.manager.CoreODTManager> odtManagerProvider, Provider<id.co.brasaren.core.odt.manager.CoreODTMultiplierManager> odtMultiplierManagerProvider, Provider<id.co.brasaren.core.config.manager.ConfigManager> configManagerProvider, Provider<id.co.brasaren.base.core.model.BrasarenToken> tokenProvider, Provider<id.co.brasaren.base.core.model.RefreshToken> refreshTokenProvider, Provider<id.co.brasaren.base.core.model.PinRefreshToken> pinRefreshTokenProvider, Provider<id.co.brasaren.base.storage.manager.UtilsManager> utilsManagerProvider, Provider<id.co.brasaren.base.core.utils.GenerateUniqueIdUtils> generateUniqueIdUtilsProvider, Provider<id.co.brasaren.base.core.config.AppVersion> appVersionProvider, Provider<id.co.brasaren.base.storage.models.BrasarenPreference> preferenceProvider, Provider<id.co.brasaren.core.user.manager.UserManager> userManagerProvider, Provider<id.co.brasaren.core.engagement.manager.AlertManager> alertManagerProvider, Provider<id.co.brasaren.core.stock.manager.StreamManager> streamManagerProvider) {
    return new StockDetailsViewModel_MembersInjector(managerProvider, kycManagerProvider, analyticsManagerProvider, stockAnalyticsManagerProvider, coreMTManagerProvider, odtManagerProvider, odtMultiplierManagerProvider, configManagerProvider, tokenProvider, refreshTokenProvider, pinRefreshTokenProvider, utilsManagerProvider, generateUniqueIdUtilsProvider, appVersionProvider, preferenceProvider, userManagerProvider, alertManagerProvider, streamManagerProvider);
  }

  @Override
  public void injectMembers(StockDetailsViewModel instance) {
    // Fields are set one at a time in this order, each right after its get() returns. If the
    // coreMTManager Provider throws, for example, the first four fields are already set and the
    // remaining fourteen keep their old values.
    injectManager(instance, managerProvider.get());
    injectKycManager(instance, kycManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectStockAnalyticsManager(instance, stockAnalyticsManagerProvider.get());
    injectCoreMTManager(instance, coreMTManagerProvider.get());
    injectOdtManager(instance, odtManagerProvider.get());
    injectOdtMultiplierManager(instance, odtMultiplierManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    // The three token values are fetched only after the eight managers above. A failing manager
    // Provider therefore leaves all three unchanged.
    injectToken(instance, tokenProvider.get());
    injectRefreshToken(instance, refreshTokenProvider.get());
    injectPinRefreshToken(instance, pinRefreshTokenProvider.get());
    injectUtilsManager(instance, utilsManagerProvider.get());
    injectGenerateUniqueIdUtils(instance, generateUniqueIdUtilsProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAlertManager(instance, alertManagerProvider.get());
    // Each call repeats every get(). A second view model gets whatever the Providers return at
    // that point, which may or may not be the same objects the first one received.
    injectStreamManager(instance, streamManagerProvider.get());
  }

  /**
   * The field named manager holds the StockManager. Like every setter here, it assigns without a
   * null check, so a null value is stored and a null instance throws NullPointerException.
   */
  public static void injectManager(StockDetailsViewModel instance, id.co.brasaren.core.stock.manager.StockManager manager) {
    instance.manager = manager;
  }

  /**
   * This is the second field written by injectMembers, immediately after manager.
   */
  public static void injectKycManager(StockDetailsViewModel instance, id.co.brasaren.core.kyc.manager.KYCManager kycManager) {
    instance.kycManager = kycManager;
  }

  public static void injectAnalyticsManager(StockDetailsViewModel instance, id.co.brasaren.base.analytics.manager.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The field and method use stockAnalyticsManager while the type is StockAnalyticManager; the
   * field name is used as the view model declares it.
   */
  public static void injectStockAnalyticsManager(StockDetailsViewModel instance, id.co.brasaren.core.stock.manager.StockAnalyticManager stockAnalyticsManager) {
    instance.stockAnalyticsManager = stockAnalyticsManager;
  }

  /**
   * Sets coreMTManager. Any object of a subtype of CoreMTManager passed here is stored as is.
   */
  public static void injectCoreMTManager(StockDetailsViewModel instance, id.co.brasaren.core.mt.manager.CoreMTManager coreMTManager) {
    instance.coreMTManager = coreMTManager;
  }

  /**
   * odtManager and odtMultiplierManager are separate fields of separate types, each set by its own
   * method.
   */
  public static void injectOdtManager(StockDetailsViewModel instance, id.co.brasaren.core.odt.manager.CoreODTManager odtManager) {
    instance.odtManager = odtManager;
  }

  public static void injectOdtMultiplierManager(StockDetailsViewModel instance, id.co.brasaren.core.odt.manager.CoreODTMultiplierManager odtMultiplierManager) {
    instance.odtMultiplierManager = odtMultiplierManager;
  }

  /**
   * configManager is the last manager set before the three token values.
   */
  public static void injectConfigManager(StockDetailsViewModel instance, id.co.brasaren.core.config.manager.ConfigManager configManager) {
    instance.configManager = configManager;
  }

  /**
   * Sets the token field. It can be called alone to replace one value on an injected view model
   * without touching the other seventeen fields.
   */
  public static void injectToken(StockDetailsViewModel instance, id.co.brasaren.base.core.model.BrasarenToken token) {
    instance.token = token;
  }

  public static void injectRefreshToken(StockDetailsViewModel instance, id.co.brasaren.base.core.model.RefreshToken refreshToken) {
    instance.refreshToken = refreshToken;
  }

  public static void injectPinRefreshToken(StockDetailsViewModel instance, id.co.brasaren.base.core.model.PinRefreshToken pinRefreshToken) {
    instance.pinRefreshToken = pinRefreshToken;
  }

  /**
   * Sets utilsManager, the twelfth assignment in injectMembers, which falls between the token
   * values and generateUniqueIdUtils.
   */
  public static void injectUtilsManager(StockDetailsViewModel instance, id.co.brasaren.base.storage.manager.UtilsManager utilsManager) {
    instance.utilsManager = utilsManager;
  }

  public static void injectGenerateUniqueIdUtils(StockDetailsViewModel instance, id.co.brasaren.base.core.utils.GenerateUniqueIdUtils generateUniqueIdUtils) {
    instance.generateUniqueIdUtils = generateUniqueIdUtils;
  }

  /**
   * Sets appVersion from the value passed in; nothing here reads or checks it.
   */
  public static void injectAppVersion(StockDetailsViewModel instance, id.co.brasaren.base.core.config.AppVersion appVersion) {
    instance.appVersion = appVersion;
  }

  /**
   * The preference object is stored under the field name preference.
   */
  public static void injectPreference(StockDetailsViewModel instance, id.co.brasaren.base.storage.models.BrasarenPreference preference) {
    instance.preference = preference;
  }

  /**
   * Sets userManager. As with every inject method here, calling it again on the same instance
   * replaces the previous reference.
   */
  public static void injectUserManager(StockDetailsViewModel instance, id.co.brasaren.core.user.manager.UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Writes alertManager, the seventeenth of the eighteen fields set by injectMembers.
   */
  public static void injectAlertManager(StockDetailsViewModel instance, id.co.brasaren.core.engagement.manager.AlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  /**
   * This is the last assignment injectMembers makes, so streamManager is still unchanged if any
   * earlier Provider throws.
   */
  public static void injectStreamManager(StockDetailsViewModel instance, id.co.brasaren.core.stock.manager.StreamManager streamManager) {
    instance.streamManager = streamManager;
  }
}
