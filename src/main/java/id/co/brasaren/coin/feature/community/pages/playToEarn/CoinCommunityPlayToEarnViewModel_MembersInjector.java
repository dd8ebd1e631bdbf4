/*
 * Sets nine dependency fields on a CoinCommunityPlayToEarnViewModel after it has been constructed,
 * each from its own Dagger Provider held by this injector. The constructor and create() only store
 * the providers, and nothing is resolved until injectMembers runs. injectMembers calls get() on
 * each provider and passes the result to a static per-field setter. The setters write the view
 * model's fields directly, so they can also be called alone to place one value. The view model
 * must not rely on these fields before injection has run.
 */
package id.co.brasaren.coin.feature.community.pages.playToEarn;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.core.config.AppVersion;
import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.base.core.model.PinRefreshToken;
import id.co.brasaren.base.core.model.RefreshToken;
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.coin.manager.CoinDataManager;

import javax.inject.Provider;

public final class CoinCommunityPlayToEarnViewModel_MembersInjector implements MembersInjector<CoinCommunityPlayToEarnViewModel> {
  /**
   * Providers are final and fixed at construction, and get() is called only inside injectMembers.
   * A provider that yields a new object per call therefore gives each injected view model its own
   * copy.
   */
  private final Provider<CoinDataManager> coinDataManagerProvider;

  private final Provider<UtilsManager> utilsManagerProvider;

  private final Provider<GenerateUniqueIdUtils> generateUniqueIdUtilsProvider;

  private final Provider<AppVersion> appVersionProvider;

  private final Provider<BrasarenToken> tokenProvider;

  private final Provider<RefreshToken> refreshTokenProvider;

  private final Provider<PinRefreshToken> pinRefreshTokenProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BrasarenPreference> brasarenPreferenceProvider;

  /**
   * Parameter order matches field order. No null checks are done here, so a null provider fails
   * only later, with a NullPointerException when injectMembers calls get() on it.
   */
  public CoinCommunityPlayToEarnViewModel_MembersInjector(
      Provider<CoinDataManager> coinDataManagerProvider,
      Provider<UtilsManager> utilsManagerProvider,
      Provider<GenerateUniqueIdUtils> generateUniqueIdUtilsProvider,
      Provider<AppVersion> appVersionProvider, Provider<BrasarenToken> tokenProvider,
      Provider<RefreshToken> refreshTokenProvider,
      Provider<PinRefreshToken> pinRefreshTokenProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider) {
    this.coinDataManagerProvider = coinDataManagerProvider;
    this.utilsManagerProvider = utilsManagerProvider;
    this.generateUniqueIdUtilsProvider = generateUniqueIdUtilsProvider;
    this.appVersionProvider = appVersionProvider;
    this.tokenProvider = tokenProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.pinRefreshTokenProvider = pinRefreshTokenProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.brasarenPreferenceProvider = brasarenPreferenceProvider;
  }

  /**
   * Forwards the same nine providers, in the same order, to the constructor. Nothing is cached, so
   * each call yields a separate injector.
   */
  public static MembersInjector<CoinCommunityPlayToEarnViewModel> create(
      Provider<CoinDataManager> coinDataManagerProvider,
      Provider<UtilsManager> utilsManagerProvider,
      Provider<GenerateUniqueIdUtils> generateUniqueIdUtilsProvider,
      Provider<AppVersion> appVersionProvider, Provider<BrasarenToken> tokenProvider,
      Provider<RefreshToken> refreshTokenProvider,
      Provider<PinRefreshToken> pinRefreshTokenProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider) {
    return new CoinCommunityPlayToEarnViewModel_MembersInjector(coinDataManagerProvider, utilsManagerProvider, generateUniqueIdUtilsProvider, appVersionProvider, tokenProvider, refreshTokenProvider, pinRefreshTokenProvider, analyticsManagerProvider, brasarenPreferenceProvider);
  }

  /**
   * Fields are set one at a time in declaration order. If a provider throws, the remaining fields
   * stay unset, so brasarenPreference is the one most likely to be left null.
   */
  @Override
  public void injectMembers(CoinCommunityPlayToEarnViewModel instance) {
    injectCoinDataManager(instance, coinDataManagerProvider.get());
    injectUtilsManager(instance, utilsManagerProvider.get());
    injectGenerateUniqueIdUtils(instance, generateUniqueIdUtilsProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
    // BrasarenToken, RefreshToken and PinRefreshToken are three distinct types, each from its own
    // provider, so one can be rebound without touching the other two.
    injectToken(instance, tokenProvider.get());
    injectRefreshToken(instance, refreshTokenProvider.get());
    injectPinRefreshToken(instance, pinRefreshTokenProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectBrasarenPreference(instance, brasarenPreferenceProvider.get());
  }

  /**
   * Each static setter assigns the value as given, with no null check, replacing what the field
   * held before. Calling injectMembers twice on one instance overwrites all nine fields.
   */
  public static void injectCoinDataManager(CoinCommunityPlayToEarnViewModel instance,
      CoinDataManager coinDataManager) {
    instance.coinDataManager = coinDataManager;
  }

  public static void injectUtilsManager(CoinCommunityPlayToEarnViewModel instance,
      UtilsManager utilsManager) {
    instance.utilsManager = utilsManager;
  }

  public static void injectGenerateUniqueIdUtils(CoinCommunityPlayToEarnViewModel instance,
      GenerateUniqueIdUtils generateUniqueIdUtils) {
    instance.generateUniqueIdUtils = generateUniqueIdUtils;
  }

  public static void injectAppVersion(CoinCommunityPlayToEarnViewModel instance,
      AppVersion appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectToken(CoinCommunityPlayToEarnViewModel instance,
      BrasarenToken token) {
    instance.token = token;
  }

  public static void injectRefreshToken(CoinCommunityPlayToEarnViewModel instance,
      RefreshToken refreshToken) {
    instance.refreshToken = refreshToken;
  }

  public static void injectPinRefreshToken(CoinCommunityPlayToEarnViewModel instance,
      PinRefreshToken pinRefreshToken) {
    instance.pinRefreshToken = pinRefreshToken;
  }

  /**
   * This takes AnalyticsManager from the base analytics package, not the AnalyticsCoinManager that
   * CoinCommunitySocmedViewModel receives, so the two view models get different analytics manager
   * types.
   */
  public static void injectAnalyticsManager(CoinCommunityPlayToEarnViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectBrasarenPreference(CoinCommunityPlayToEarnViewModel instance,
      BrasarenPreference brasarenPreference) {
    instance.brasarenPreference = brasarenPreference;
  }
}
