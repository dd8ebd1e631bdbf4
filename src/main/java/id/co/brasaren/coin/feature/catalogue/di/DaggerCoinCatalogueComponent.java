/*
 * Wires the coin catalogue feature's three view models to their managers, repositories, remote
 * services and the shared network and analytics stack. The Builder collects module instances;
 * build() rejects a missing ContextModule or CoreCoinModule and creates defaults for the other
 * three. The constructor keeps the user and coin modules, then initialize() fills every Provider
 * field in dependency order, most of them wrapped in DoubleCheck so each yields one shared
 * instance per component. Each inject call then builds fresh manager and repository wrappers
 * through the private helper methods, and those draw their heavy parts (Retrofit services, tokens,
 * repository implementations, preferences) from the memoized providers.
 */
package id.co.brasaren.coin.feature.catalogue.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.co.brasaren.base.analytics.di.AnalyticsModule;
import id.co.brasaren.base.analytics.di.AnalyticsModule_ProvideAnalyticTrackerFactory;
import id.co.brasaren.base.analytics.di.AnalyticsModule_ProvideAnalyticsManagerFactory;
import id.co.brasaren.base.analytics.di.AnalyticsModule_ProvideCleverTapAPIFactory;
import id.co.brasaren.base.analytics.di.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import id.co.brasaren.base.analytics.di.AnalyticsModule_ProvideMixpanelFactory;
import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.analytics.manager.DefaultAnalyticsManager;
import id.co.brasaren.base.analytics.manager.DefaultAnalyticsManager_Factory;
import id.co.brasaren.base.android.config.DebugConfiguration;
import id.co.brasaren.base.core.authenticator.TokenAuthenticator;
import id.co.brasaren.base.core.config.AppSettings;
import id.co.brasaren.base.core.config.AppVersion;
import id.co.brasaren.base.core.di.AppBaseModule;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideBrasarenTokenFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideAppSettingPreferenceFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideAppSettingsFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideAppVersionFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideAuthObserverFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideCallAdapterFactoryFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideChuckerInterceptorFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideConverterFactoriesFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideDebugConfigurationFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideDispatcherFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideErrorInterceptorFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideGsonConverterFactoryFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideHttpLoggingInterceptorFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideNetworkConfigFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideNetworkHeadersFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideOkHttpClientFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideOkHttpClientInterceptorsFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideOtpTokenFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvidePinRefreshTokenFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvidePinTokenFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideRefreshTokenFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideRetrofitFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideScalarsConverterFactoryFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideTokenAuthenticatorFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideTokenServiceFactory;
import id.co.brasaren.base.core.di.AppBaseModule_ProvideUniqueIdFactory;
import id.co.brasaren.base.core.interceptors.AuthRefreshTokenInterceptor;
import id.co.brasaren.base.core.local.AuthObserver;
import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.base.core.model.DevicePreference;
import id.co.brasaren.base.core.model.OtpToken;
import id.co.brasaren.base.core.model.PinRefreshToken;
import id.co.brasaren.base.core.model.PinToken;
import id.co.brasaren.base.core.model.RefreshToken;
import id.co.brasaren.base.core.services.TokenService;
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils;
import id.co.brasaren.base.network.interceptors.ErrorInterceptor;
import id.co.brasaren.base.network.objects.ConverterFactories;
import id.co.brasaren.base.network.objects.NetworkConfig;
import id.co.brasaren.base.network.objects.NetworkHeaders;
import id.co.brasaren.base.network.objects.OkHttpClientInterceptors;
import id.co.brasaren.base.network.utils.InterceptorTracker;
import id.co.brasaren.base.storage.di.ContextModule;
import id.co.brasaren.base.storage.di.ContextModule_ProvideBrasarenPreferenceFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideAuthPreferenceFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideContextFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideSettingPreferenceFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsManagerFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsPreferenceFactory;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.SettingPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.coin.feature.catalogue.pages.coinDashboard.VMCoinDashboardRevamp;
import id.co.brasaren.coin.feature.catalogue.pages.coinDashboard.VMCoinDashboardRevamp_MembersInjector;
import id.co.brasaren.coin.feature.catalogue.pages.portfolioStake.CoinCataloguePortfolioStakeViewModel;
import id.co.brasaren.coin.feature.catalogue.pages.portfolioStake.CoinCataloguePortfolioStakeViewModel_MembersInjector;
import id.co.brasaren.coin.feature.catalogue.pages.portfolioTrade.CoinCataloguePortfolioTradeViewModel;
import id.co.brasaren.coin.feature.catalogue.pages.portfolioTrade.CoinCataloguePortfolioTradeViewModel_MembersInjector;
import id.co.brasaren.core.auth.di.AuthModule;
import id.co.brasaren.core.coin.di.CoreCoinModule;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinCustodyServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinDataServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinExperienceServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinTradingServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideLocalCoinRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinCustodyRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinDataRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinExperienceRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinTradingRepoFactory;
import id.co.brasaren.core.coin.local.LocalCoinRepo;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl_Factory;
import id.co.brasaren.core.coin.manager.CoinCustodyManager;
import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepo;
import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepoImpl;
import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepoImpl_Factory;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepo;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepoImpl;
import id.co.brasaren.core.coin.remote.coinExperience.RemoteCoinExperienceRepo;
import id.co.brasaren.core.coin.remote.coinExperience.RemoteCoinExperienceRepoImpl;
import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepo;
import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepoImpl;
import id.co.brasaren.core.coin.services.CoinCustodyService;
import id.co.brasaren.core.coin.services.CoinDataService;
import id.co.brasaren.core.coin.services.CoinExperienceService;
import id.co.brasaren.core.coin.services.CoinTradingService;
import id.co.brasaren.core.config.di.ConfigModule;
import id.co.brasaren.core.config.di.CoreConfigModule;
import id.co.brasaren.core.kyc.di.CoreKYCModule;
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager;
import id.co.brasaren.core.user.di.CoreUserModule;
import id.co.brasaren.core.user.di.CoreUserModule_ProvideLocalUserRepoFactory;
import id.co.brasaren.core.user.di.CoreUserModule_ProvideUserRepoFactory;
import id.co.brasaren.core.user.di.CoreUserModule_ProvideUserServiceFactory;
import id.co.brasaren.core.user.local.LocalUserRepo;
import id.co.brasaren.core.user.local.LocalUserRepoImpl;
import id.co.brasaren.core.user.local.LocalUserRepoImpl_Factory;
import id.co.brasaren.core.user.manager.UserManager;
import id.co.brasaren.core.user.remote.RemoteUserRepo;
import id.co.brasaren.core.user.remote.RemoteUserRepoImpl;
import id.co.brasaren.core.user.remote.RemoteUserRepoImpl_Factory;
import id.co.brasaren.core.user.services.UserService;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One component instance owns one set of memoized objects, so two components built separately
 * share nothing: each has its own OkHttpClient, Retrofit, tokens and preferences.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCoinCatalogueComponent implements CoinCatalogueComponent {
  // Kept as a field, not just passed to initialize(), because remoteUserRepo() and localUserRepo()
  // call into this module each time a view model is injected.
  private final CoreUserModule coreUserModule;

  // Kept for the same reason as coreUserModule: the coin repository helpers pass it to the
  // CoreCoinModule binding methods at inject time.
  private final CoreCoinModule coreCoinModule;

  private final DaggerCoinCatalogueComponent coinCatalogueComponent = this;

  // Assigned in initialize() without DoubleCheck, so every get() goes back to ContextModule
  // instead of returning a cached value.
  private Provider<Context> provideContextProvider;

  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  // Unscoped on its own, but its only reader in this component is provideAnalyticsManagerProvider,
  // which memoizes, so the DefaultAnalyticsManager is in practice built once per component.
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  private Provider<BrasarenToken> provideBrasarenTokenProvider;

  private Provider<RefreshToken> provideRefreshTokenProvider;

  private Provider<PinToken> providePinTokenProvider;

  private Provider<PinRefreshToken> providePinRefreshTokenProvider;

  private Provider<Dispatcher> provideDispatcherProvider;

  private Provider<AuthRefreshTokenInterceptor> provideAuthRefreshTokenInterceptorProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<AuthObserver> provideAuthObserverProvider;

  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  private Provider<SettingPreference> provideSettingPreferenceProvider;

  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  private Provider<CoinExperienceService> provideCoinExperienceServiceProvider;

  private Provider<CoinCustodyService> provideCoinCustodyServiceProvider;

  private Provider<OtpToken> provideOtpTokenProvider;

  // The only coin repository implementation held as a memoized provider; the experience, trading
  // and data implementations are rebuilt on every helper call instead.
  private Provider<RemoteCoinCustodyRepoImpl> remoteCoinCustodyRepoImplProvider;

  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  private Provider<UtilsManager> provideUtilsManagerProvider;

  private Provider<CoinTradingService> provideCoinTradingServiceProvider;

  private Provider<LocalCoinRepoImpl> localCoinRepoImplProvider;

  private Provider<CoinDataService> provideCoinDataServiceProvider;

  // Private, so build() is the only way in. Every Provider field starts null and is assigned only
  // inside initialize(), so the call at the end must finish before any inject method can work.
  private DaggerCoinCatalogueComponent(ContextModule contextModuleParam,
      AnalyticsModule analyticsModuleParam, AppBaseModule appBaseModuleParam,
      CoreCoinModule coreCoinModuleParam, CoreUserModule coreUserModuleParam) {
    this.coreUserModule = coreUserModuleParam;
    this.coreCoinModule = coreCoinModuleParam;
    initialize(contextModuleParam, analyticsModuleParam, appBaseModuleParam, coreCoinModuleParam, coreUserModuleParam);

  }

  // Entry point for creating the component; configure modules on the returned Builder, then call
  // build().
  public static Builder builder() {
    return new Builder();
  }

  // Resolves the shared RemoteUserRepoImpl and passes it through the module's binding method on
  // every call, so the interface value is obtained afresh while the implementation underneath
  // stays the single memoized instance.
  @SuppressWarnings("unchecked")
  private RemoteUserRepo remoteUserRepo() {
    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());
  }

  // Same pattern as remoteUserRepo(): the shared LocalUserRepoImpl goes through CoreUserModule's
  // binding method each time this is called.
  @SuppressWarnings("unchecked")
  private LocalUserRepo localUserRepo() {
    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());
  }

  // Builds a new UserManager per call, so each injected dashboard view model gets its own manager,
  // though both repositories it wraps sit on shared implementations.
  @SuppressWarnings("unchecked")
  private UserManager userManager() {
    return new UserManager(remoteUserRepo(), localUserRepo());
  }

  // Not memoized: each call makes a new RemoteCoinExperienceRepoImpl around the shared
  // CoinExperienceService and the shared BrasarenToken.
  @SuppressWarnings("unchecked")
  private RemoteCoinExperienceRepoImpl remoteCoinExperienceRepoImpl() {
    return new RemoteCoinExperienceRepoImpl(provideCoinExperienceServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Wraps a freshly built implementation, so the dashboard and stake view models never share one
  // experience repository instance.
  @SuppressWarnings("unchecked")
  private RemoteCoinExperienceRepo remoteCoinExperienceRepo() {
    return CoreCoinModule_ProvideRemoteCoinExperienceRepoFactory.provideRemoteCoinExperienceRepo(coreCoinModule, remoteCoinExperienceRepoImpl());
  }

  // Called by both the dashboard and the stake injection paths; each call returns a distinct
  // manager with its own repository chain.
  @SuppressWarnings("unchecked")
  private CoinExperienceManager coinExperienceManager() {
    return new CoinExperienceManager(remoteCoinExperienceRepo());
  }

  // Unlike the experience repository, this one draws on the memoized RemoteCoinCustodyRepoImpl, so
  // every custody manager talks through the same implementation and the same OtpToken.
  @SuppressWarnings("unchecked")
  private RemoteCoinCustodyRepo remoteCoinCustodyRepo() {
    return CoreCoinModule_ProvideRemoteCoinCustodyRepoFactory.provideRemoteCoinCustodyRepo(coreCoinModule, remoteCoinCustodyRepoImplProvider.get());
  }

  // A new manager per call over the shared custody implementation.
  @SuppressWarnings("unchecked")
  private CoinCustodyManager coinCustodyManager() {
    return new CoinCustodyManager(remoteCoinCustodyRepo());
  }

  // Built fresh per call, but both constructor arguments are memoized, so all KYC analytic
  // managers report through the same AnalyticsManager and read the same AuthPreference.
  @SuppressWarnings("unchecked")
  private KYCAnalyticManager kYCAnalyticManager() {
    return new KYCAnalyticManager(provideAnalyticsManagerProvider.get(), provideAuthPreferenceProvider.get());
  }

  // A new trading implementation per call around the shared CoinTradingService and BrasarenToken.
  @SuppressWarnings("unchecked")
  private RemoteCoinTradingRepoImpl remoteCoinTradingRepoImpl() {
    return new RemoteCoinTradingRepoImpl(provideCoinTradingServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  @SuppressWarnings("unchecked")
  private RemoteCoinTradingRepo remoteCoinTradingRepo() {
    return CoreCoinModule_ProvideRemoteCoinTradingRepoFactory.provideRemoteCoinTradingRepo(coreCoinModule, remoteCoinTradingRepoImpl());
  }

  // Called by both coinTradingManager() and coinDataManager(), so within one trade view model
  // injection the two managers receive wrappers over the same LocalCoinRepoImpl and see the same
  // local coin state.
  @SuppressWarnings("unchecked")
  private LocalCoinRepo localCoinRepo() {
    return CoreCoinModule_ProvideLocalCoinRepoFactory.provideLocalCoinRepo(coreCoinModule, localCoinRepoImplProvider.get());
  }

  // Pairs a fresh remote trading repository with the shared local coin repository.
  @SuppressWarnings("unchecked")
  private CoinTradingManager coinTradingManager() {
    return new CoinTradingManager(remoteCoinTradingRepo(), localCoinRepo());
  }

  // A new data implementation per call around the shared CoinDataService and BrasarenToken.
  @SuppressWarnings("unchecked")
  private RemoteCoinDataRepoImpl remoteCoinDataRepoImpl() {
    return new RemoteCoinDataRepoImpl(provideCoinDataServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  @SuppressWarnings("unchecked")
  private RemoteCoinDataRepo remoteCoinDataRepo() {
    return CoreCoinModule_ProvideRemoteCoinDataRepoFactory.provideRemoteCoinDataRepo(coreCoinModule, remoteCoinDataRepoImpl());
  }

  // Same local repository as coinTradingManager(), paired with a fresh remote data repository.
  @SuppressWarnings("unchecked")
  private CoinDataManager coinDataManager() {
    return new CoinDataManager(remoteCoinDataRepo(), localCoinRepo());
  }

  // Each create call receives the current values of the provider fields it names, so a provider
  // must be assigned before any line that passes it. For example, the converter factories line
  // needs the Gson and scalars providers from the two lines above it; moved earlier, it would be
  // handed null fields. DoubleCheck delays building each object until its first get() and then
  // returns that cached object, so no object is built inside this method.
  @SuppressWarnings("unchecked")
  private void initialize(final ContextModule contextModuleParam,
      final AnalyticsModule analyticsModuleParam, final AppBaseModule appBaseModuleParam,
      final CoreCoinModule coreCoinModuleParam, final CoreUserModule coreUserModuleParam) {
    // Call adapter, Gson and scalars factories have no dependencies and are needed by both the
    // token service and the main Retrofit below.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    // Combines the two converter factories into one ConverterFactories object that both Retrofit
    // and the token service take, so they share the same converter instances.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    // Root of most of the graph; debug configuration, settings, preferences, analytics SDKs and
    // tokens all take this provider.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideAppSettingsProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingsFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    // Logging depends on the debug configuration, so its behaviour is decided from that
    // configuration when the interceptor is first requested.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(appBaseModuleParam, provideDebugConfigurationProvider));
    this.provideChuckerInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideChuckerInterceptorFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideAppVersionProvider = DoubleCheck.provider(AppBaseModule_ProvideAppVersionFactory.create(appBaseModuleParam, provideContextProvider));
    // The three analytics SDK handles (CleverTap, Firebase, Mixpanel) are each memoized and all
    // feed the one DefaultAnalyticsManager built below.
    this.provideCleverTapAPIProvider = DoubleCheck.provider(AnalyticsModule_ProvideCleverTapAPIFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideAuthPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideAuthPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingPreferenceProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingPreferenceFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideMixpanelProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideBrasarenPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideBrasarenPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // Takes nine providers; the manager is built only when provideAnalyticsManagerProvider is
    // first resolved, and that memoized wrapper keeps it to one instance.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    // The interceptor tracker sits on top of the analytics manager, and the error interceptor on
    // the next line depends on it, so resolving the HTTP client's interceptor list also pulls in
    // the whole analytics chain.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // Bundles logging, Chucker and error interceptors, with the debug configuration, into the
    // single list the main OkHttpClient takes.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    // The unique id source reads the device preference and debug configuration; its only consumer
    // here is the network headers provider.
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    // Headers combine the unique id, app settings and app version, and are passed to both the
    // token service and the main OkHttpClient.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // The token objects below are each memoized. Every repository and the authenticator therefore
    // see the same BrasarenToken, RefreshToken, PinToken and PinRefreshToken instances.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // The dispatcher is built from the network configuration and handed to the auth refresh
    // interceptor.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    // This interceptor takes the refresh and PIN refresh tokens plus the dispatcher; in this
    // wiring its only consumer is the token service, not the main client.
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // The token service is assembled from its own converters, logging, Chucker, headers and
    // refresh interceptor rather than from provideRetrofitProvider. The main client depends on the
    // authenticator, and the authenticator depends on this service.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // The authenticator holds all four memoized token objects plus the token service, so it shares
    // token state with every repository that takes BrasarenToken or PinToken.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // The main client combines network configuration, the interceptor list, headers and the token
    // authenticator.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // One Retrofit instance is shared by the user service and all four coin services below, so
    // they all go through the same OkHttpClient and authenticator.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(coreUserModuleParam, provideRetrofitProvider));
    // The auth observer has no dependencies; its one consumer is the remote user repository
    // implementation.
    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(appBaseModuleParam));
    // Memoized, and its dependencies include BrasarenPreference, AuthPreference and both
    // BrasarenToken and PinToken, so user repository calls share state with the authenticator and
    // the coin repositories.
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(provideUserServiceProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAuthObserverProvider));
    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // The local user repository implementation is memoized too, and adds the setting preference to
    // the context, Brasaren and auth preferences.
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(provideContextProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideSettingPreferenceProvider));
    this.provideCoinExperienceServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinExperienceServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.provideCoinCustodyServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinCustodyServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    // The OTP token provider is read only by the custody repository implementation on the next
    // line but one.
    this.provideOtpTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideOtpTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // Memoized custody implementation; besides the custody service and BrasarenToken it also takes
    // the OtpToken.
    this.remoteCoinCustodyRepoImplProvider = DoubleCheck.provider(RemoteCoinCustodyRepoImpl_Factory.create(provideCoinCustodyServiceProvider, provideBrasarenTokenProvider, provideOtpTokenProvider));
    this.provideUtilsPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideUtilsPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // The utils manager combines the Brasaren and utils preferences and is injected directly into
    // the dashboard view model.
    this.provideUtilsManagerProvider = DoubleCheck.provider(ContextModule_ProvideUtilsManagerFactory.create(contextModuleParam, provideBrasarenPreferenceProvider, provideUtilsPreferenceProvider));
    this.provideCoinTradingServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinTradingServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    // Memoized local coin repository; its constructor takes the Brasaren, auth and utils
    // preferences plus the context, the same shared instances other repositories receive.
    this.localCoinRepoImplProvider = DoubleCheck.provider(LocalCoinRepoImpl_Factory.create(provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideUtilsPreferenceProvider, provideContextProvider));
    this.provideCoinDataServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinDataServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
  }

  // Public entry points declared by CoinCatalogueComponent; each hands off to a private injector
  // and discards the returned instance.
  @Override
  public void inject(VMCoinDashboardRevamp vmCoinDashboardRevamp) {
    injectVMCoinDashboardRevamp(vmCoinDashboardRevamp);
  }

  @Override
  public void inject(CoinCataloguePortfolioTradeViewModel type) {
    injectCoinCataloguePortfolioTradeViewModel(type);
  }

  @Override
  public void inject(CoinCataloguePortfolioStakeViewModel viewModel) {
    injectCoinCataloguePortfolioStakeViewModel(viewModel);
  }

  // Sets seven members. The user, experience, custody and KYC managers are built anew for this
  // call, while the utils manager, analytics manager and Brasaren preference are the
  // component-wide shared instances.
  @SuppressWarnings("unchecked")
  private VMCoinDashboardRevamp injectVMCoinDashboardRevamp(VMCoinDashboardRevamp instance) {
    VMCoinDashboardRevamp_MembersInjector.injectUserManager(instance, userManager());
    VMCoinDashboardRevamp_MembersInjector.injectCoinExperienceManager(instance, coinExperienceManager());
    VMCoinDashboardRevamp_MembersInjector.injectCoinCustodyManager(instance, coinCustodyManager());
    VMCoinDashboardRevamp_MembersInjector.injectUtilsManager(instance, provideUtilsManagerProvider.get());
    VMCoinDashboardRevamp_MembersInjector.injectKycAnalyticsManager(instance, kYCAnalyticManager());
    VMCoinDashboardRevamp_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    VMCoinDashboardRevamp_MembersInjector.injectBrasarenPreference(instance, provideBrasarenPreferenceProvider.get());
    return instance;
  }

  // The trading and data managers built here both wrap the same LocalCoinRepoImpl, and the
  // analytics manager is the shared one.
  @SuppressWarnings("unchecked")
  private CoinCataloguePortfolioTradeViewModel injectCoinCataloguePortfolioTradeViewModel(
      CoinCataloguePortfolioTradeViewModel instance) {
    CoinCataloguePortfolioTradeViewModel_MembersInjector.injectCoinTradingManager(instance, coinTradingManager());
    CoinCataloguePortfolioTradeViewModel_MembersInjector.injectCoinDataManager(instance, coinDataManager());
    CoinCataloguePortfolioTradeViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  // Gets its own experience manager chain, separate from any dashboard view model, plus the shared
  // analytics manager.
  @SuppressWarnings("unchecked")
  private CoinCataloguePortfolioStakeViewModel injectCoinCataloguePortfolioStakeViewModel(
      CoinCataloguePortfolioStakeViewModel instance) {
    CoinCataloguePortfolioStakeViewModel_MembersInjector.injectCoinExperienceManager(instance, coinExperienceManager());
    CoinCataloguePortfolioStakeViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  // Holds module instances until build(); every field starts null and stays null unless its setter
  // is called.
  public static final class Builder {
    private ContextModule contextModule;

    private AnalyticsModule analyticsModule;

    private AppBaseModule appBaseModule;

    private CoreCoinModule coreCoinModule;

    private CoreUserModule coreUserModule;

    private Builder() {
    }

    /**
     * Rejects null when the setter is called rather than at build(), so a null module fails at the
     * call that passed it.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped: nothing in this component's graph reads
     * ConfigModule, so the call has no effect beyond that check.
     */
    @Deprecated
    public Builder configModule(ConfigModule configModule) {
      Preconditions.checkNotNull(configModule);
      return this;
    }

    /**
     * Same as configModule: checked for null, not stored, and not used by this graph.
     */
    @Deprecated
    public Builder coreConfigModule(CoreConfigModule coreConfigModule) {
      Preconditions.checkNotNull(coreConfigModule);
      return this;
    }

    /**
     * Optional; if never set, build() supplies a new AnalyticsModule.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Optional; if never set, build() supplies a new AppBaseModule.
     */
    public Builder appBaseModule(AppBaseModule appBaseModule) {
      this.appBaseModule = Preconditions.checkNotNull(appBaseModule);
      return this;
    }

    /**
     * Required: build() fails if this was never called.
     */
    public Builder coreCoinModule(CoreCoinModule coreCoinModule) {
      this.coreCoinModule = Preconditions.checkNotNull(coreCoinModule);
      return this;
    }

    /**
     * Optional; if never set, build() supplies a new CoreUserModule.
     */
    public Builder coreUserModule(CoreUserModule coreUserModule) {
      this.coreUserModule = Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    /**
     * Checked for null and dropped; KYCAnalyticManager is built directly by the component, not
     * through this module.
     */
    @Deprecated
    public Builder coreKYCModule(CoreKYCModule coreKYCModule) {
      Preconditions.checkNotNull(coreKYCModule);
      return this;
    }

    /**
     * Checked for null and dropped; nothing in this component's graph reads the auth module.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * ContextModule and CoreCoinModule must have been set, or checkBuilderRequirement throws
     * before any component exists; the other three fall back to new default instances. Each call
     * returns a new component, so calling build() twice on the same builder yields two graphs with
     * separate OkHttpClient, Retrofit and token instances.
     */
    public CoinCatalogueComponent build() {
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      Preconditions.checkBuilderRequirement(coreCoinModule, CoreCoinModule.class);
      if (coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
      return new DaggerCoinCatalogueComponent(contextModule, analyticsModule, appBaseModule, coreCoinModule, coreUserModule);
    }
  }
}
