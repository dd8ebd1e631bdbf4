/*
 * Wires the objects that three coin discovery view models need and fills their fields on request.
 * Builder collects module instances, the constructor hands them to initialize, and initialize
 * turns module provider methods into Provider fields without creating any provided value yet. Most
 * of those providers are wrapped in DoubleCheck, so the first get() builds the value and later
 * calls on the same component return it; the network stack, tokens, preferences and analytics
 * manager are shared that way. Managers, repository wrappers and the use case are built by private
 * methods instead, so each inject call gets fresh ones resting on the shared cached pieces.
 */
package id.co.brasaren.coin.feature.discovery.di;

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
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsPreferenceFactory;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.SettingPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.coin.feature.discovery.pages.container.CoinDiscoveryContainerViewModel;
import id.co.brasaren.coin.feature.discovery.pages.container.CoinDiscoveryContainerViewModel_MembersInjector;
import id.co.brasaren.coin.feature.discovery.pages.fullTrending.CoinDiscoveryFullTrendingViewModel;
import id.co.brasaren.coin.feature.discovery.pages.fullTrending.CoinDiscoveryFullTrendingViewModel_MembersInjector;
import id.co.brasaren.coin.feature.discovery.pages.trending.CoinDiscoveryTrendingViewModel;
import id.co.brasaren.coin.feature.discovery.pages.trending.CoinDiscoveryTrendingViewModel_MembersInjector;
import id.co.brasaren.core.auth.di.AuthModule;
import id.co.brasaren.core.coin.di.CoreCoinModule;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinDataServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinSettingServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideLocalCoinRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinDataRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinSettingRepoFactory;
import id.co.brasaren.core.coin.local.LocalCoinRepo;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl_Factory;
import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.coin.manager.CoinSettingManager;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepo;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepoImpl;
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepo;
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepoImpl;
import id.co.brasaren.core.coin.services.CoinDataService;
import id.co.brasaren.core.coin.services.CoinSettingService;
import id.co.brasaren.core.config.di.ConfigModule;
import id.co.brasaren.core.config.di.ConfigModule_ProvideConfigManagerFactory;
import id.co.brasaren.core.config.di.ConfigModule_ProvideDeeplinkPayloadHolderFactory;
import id.co.brasaren.core.config.di.CoreConfigModule;
import id.co.brasaren.core.config.di.CoreConfigModule_ProvideConfigServiceFactory;
import id.co.brasaren.core.config.di.CoreConfigModule_ProvideRemoteConfigRepoFactory;
import id.co.brasaren.core.config.local.DeeplinkPayloadHolder;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.config.manager.DefaultConfigManager;
import id.co.brasaren.core.config.manager.DefaultConfigManager_Factory;
import id.co.brasaren.core.config.remote.RemoteConfigRepo;
import id.co.brasaren.core.config.services.ConfigService;
import id.co.brasaren.core.kyc.di.CoreKYCModule;
import id.co.brasaren.core.kyc.di.CoreKYCModule_ProvideGetCoinFirstTransactionUseCaseFactory;
import id.co.brasaren.core.kyc.di.CoreKYCModule_ProvideKYCServiceFactory;
import id.co.brasaren.core.kyc.di.CoreKYCModule_ProvideLocalKYCRepoFactory;
import id.co.brasaren.core.kyc.di.CoreKYCModule_ProvideRemoteKYCRepoFactory;
import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCase;
import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCaseImpl;
import id.co.brasaren.core.kyc.local.LocalKYCRepo;
import id.co.brasaren.core.kyc.local.LocalKYCRepoImpl;
import id.co.brasaren.core.kyc.local.LocalKYCRepoImpl_Factory;
import id.co.brasaren.core.kyc.manager.KYCManager;
import id.co.brasaren.core.kyc.remote.RemoteKYCRepo;
import id.co.brasaren.core.kyc.remote.RemoteKYCRepoImpl;
import id.co.brasaren.core.kyc.services.KYCService;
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
 * Implements CoinDiscoveryComponent with one inject overload per view model type. The private
 * constructor leaves Builder as the only way to get an instance. All state lives in the fields set
 * during construction, so one component can serve any number of inject calls.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCoinDiscoveryComponent implements CoinDiscoveryComponent {
  // Stored as a field because remoteUserRepo() and localUserRepo() call into it on every full
  // trending injection. ContextModule, ConfigModule, CoreConfigModule, AnalyticsModule and
  // AppBaseModule are read only while initialize runs, so they get no field.
  private final CoreUserModule coreUserModule;

  // Read on every trending injection by remoteKYCRepo(), localKYCRepo() and
  // getCoinFirstTransactionUseCase(), so it must outlive initialize.
  private final CoreKYCModule coreKYCModule;

  // Read by remoteCoinSettingRepo(), localCoinRepo() and remoteCoinDataRepo() each time a
  // container, full trending or trending view model is injected.
  private final CoreCoinModule coreCoinModule;

  private final DaggerCoinDiscoveryComponent coinDiscoveryComponent = this;

  // Each Provider field from here down is assigned once in initialize and never reassigned
  // afterwards. Together they are the shared state that the private builder methods and the inject
  // methods read.
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  // One of only two providers not wrapped in DoubleCheck. Each get() asks the ContextModule again
  // instead of reading a cached value.
  private Provider<Context> provideContextProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  // Holds a DevicePreference even though its name says app setting. remoteKYCRepoImpl() reads it,
  // and so do the unique id and analytics manager factories.
  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  // Not cached by itself, so every get() would build a new DefaultAnalyticsManager. Its only
  // reader is the cached provideAnalyticsManagerProvider, so in practice one instance is made per
  // component.
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  // A single cached token object reaches the coin setting, coin data, KYC, user and config
  // repositories as well as the token authenticator. All of them hold the same instance.
  private Provider<BrasarenToken> provideBrasarenTokenProvider;

  private Provider<RefreshToken> provideRefreshTokenProvider;

  private Provider<PinToken> providePinTokenProvider;

  private Provider<PinRefreshToken> providePinRefreshTokenProvider;

  private Provider<Dispatcher> provideDispatcherProvider;

  private Provider<AuthRefreshTokenInterceptor> provideAuthRefreshTokenInterceptorProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // One cached Retrofit backs all five service providers: coin setting, user, coin data, config
  // and KYC. They therefore share one OkHttpClient with its interceptors, headers and token
  // authenticator.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CoinSettingService> provideCoinSettingServiceProvider;

  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  // Cached, so the LocalCoinRepo given to a CoinSettingManager and the one given to a
  // CoinDataManager are built from the same LocalCoinRepoImpl.
  private Provider<LocalCoinRepoImpl> localCoinRepoImplProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<AuthObserver> provideAuthObserverProvider;

  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  private Provider<SettingPreference> provideSettingPreferenceProvider;

  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  private Provider<CoinDataService> provideCoinDataServiceProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<KYCService> provideKYCServiceProvider;

  private Provider<LocalKYCRepoImpl> localKYCRepoImplProvider;

  // Only the three modules that later injections call into are kept as fields. All eight modules
  // go to initialize, and the Provider fields are built from them there before the constructor
  // returns.
  private DaggerCoinDiscoveryComponent(ContextModule contextModuleParam,
      ConfigModule configModuleParam, CoreConfigModule coreConfigModuleParam,
      AnalyticsModule analyticsModuleParam, AppBaseModule appBaseModuleParam,
      CoreCoinModule coreCoinModuleParam, CoreUserModule coreUserModuleParam,
      CoreKYCModule coreKYCModuleParam) {
    this.coreUserModule = coreUserModuleParam;
    this.coreKYCModule = coreKYCModuleParam;
    this.coreCoinModule = coreCoinModuleParam;
    initialize(contextModuleParam, configModuleParam, coreConfigModuleParam, analyticsModuleParam, appBaseModuleParam, coreCoinModuleParam, coreUserModuleParam, coreKYCModuleParam);

  }

  // Entry point for creating a component. Each build() on a new builder yields a separate
  // component with its own caches, so two components never share an OkHttpClient or token object.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new repo on every call from the cached coin setting service and the cached Brasaren
  // token. Two calls give two distinct objects holding the same two dependencies.
  @SuppressWarnings("unchecked")
  private RemoteCoinSettingRepoImpl remoteCoinSettingRepoImpl() {
    return new RemoteCoinSettingRepoImpl(provideCoinSettingServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  @SuppressWarnings("unchecked")
  private RemoteCoinSettingRepo remoteCoinSettingRepo() {
    // Sends the fresh impl through the coin module. Whatever the module returns is what callers
    // receive, typed as RemoteCoinSettingRepo.
    return CoreCoinModule_ProvideRemoteCoinSettingRepoFactory.provideRemoteCoinSettingRepo(coreCoinModule, remoteCoinSettingRepoImpl());
  }

  @SuppressWarnings("unchecked")
  private LocalCoinRepo localCoinRepo() {
    // The impl comes from a cached provider, so the module is handed the same LocalCoinRepoImpl on
    // every call, although the module method itself runs each time.
    return CoreCoinModule_ProvideLocalCoinRepoFactory.provideLocalCoinRepo(coreCoinModule, localCoinRepoImplProvider.get());
  }

  @SuppressWarnings("unchecked")
  private CoinSettingManager coinSettingManager() {
    // Each call yields a new manager, remote repo and remote impl. For example, injecting the
    // container and then the full trending view model creates two CoinSettingManager objects,
    // while both reach the same LocalCoinRepoImpl and coin setting service.
    return new CoinSettingManager(remoteCoinSettingRepo(), localCoinRepo());
  }

  @SuppressWarnings("unchecked")
  private RemoteUserRepo remoteUserRepo() {
    // The RemoteUserRepoImpl is cached, so every UserManager built here is given a repo made from
    // that one impl, with its user service, preferences, tokens and auth observer.
    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());
  }

  @SuppressWarnings("unchecked")
  private LocalUserRepo localUserRepo() {
    // LocalUserRepoImpl is cached as well, carrying the context, the Brasaren, auth and setting
    // preferences.
    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());
  }

  @SuppressWarnings("unchecked")
  private UserManager userManager() {
    // Builds a new UserManager on each call. For example, injecting two full trending view models
    // yields two managers that still share one remote impl and one local impl underneath.
    return new UserManager(remoteUserRepo(), localUserRepo());
  }

  @SuppressWarnings("unchecked")
  private RemoteCoinDataRepoImpl remoteCoinDataRepoImpl() {
    // Built fresh per call from the cached coin data service and the cached Brasaren token. This
    // mirrors the coin setting path, but uses a different Retrofit service.
    return new RemoteCoinDataRepoImpl(provideCoinDataServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  @SuppressWarnings("unchecked")
  private RemoteCoinDataRepo remoteCoinDataRepo() {
    return CoreCoinModule_ProvideRemoteCoinDataRepoFactory.provideRemoteCoinDataRepo(coreCoinModule, remoteCoinDataRepoImpl());
  }

  @SuppressWarnings("unchecked")
  private CoinDataManager coinDataManager() {
    // A new CoinDataManager for each trending injection. It pairs the fresh remote coin data repo
    // with the same cached local coin repo impl that the coin setting managers use.
    return new CoinDataManager(remoteCoinDataRepo(), localCoinRepo());
  }

  @SuppressWarnings("unchecked")
  private RemoteKYCRepoImpl remoteKYCRepoImpl() {
    // Takes four cached values: the KYC service, the Brasaren token, the pin token and the
    // DevicePreference from provideAppSettingPreferenceProvider. The impl itself is new on each
    // call.
    return new RemoteKYCRepoImpl(provideKYCServiceProvider.get(), provideBrasarenTokenProvider.get(), providePinTokenProvider.get(), provideAppSettingPreferenceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private RemoteKYCRepo remoteKYCRepo() {
    return CoreKYCModule_ProvideRemoteKYCRepoFactory.provideRemoteKYCRepo(coreKYCModule, remoteKYCRepoImpl());
  }

  @SuppressWarnings("unchecked")
  private LocalKYCRepo localKYCRepo() {
    // LocalKYCRepoImpl is cached and built from the Brasaren preference only, so every
    // LocalKYCRepo handed out here starts from that one impl.
    return CoreKYCModule_ProvideLocalKYCRepoFactory.provideLocalKYCRepo(coreKYCModule, localKYCRepoImplProvider.get());
  }

  @SuppressWarnings("unchecked")
  private KYCManager kYCManager() {
    // A fresh KYCManager on each call, joining the new remote KYC repo with the shared local one.
    return new KYCManager(remoteKYCRepo(), localKYCRepo());
  }

  @SuppressWarnings("unchecked")
  private GetCoinFirstTransactionUseCaseImpl getCoinFirstTransactionUseCaseImpl() {
    // The use case impl gets its own freshly built KYCManager. No two use cases from this
    // component share a manager.
    return new GetCoinFirstTransactionUseCaseImpl(kYCManager());
  }

  @SuppressWarnings("unchecked")
  private GetCoinFirstTransactionUseCase getCoinFirstTransactionUseCase(
      ) {
    // Each call rebuilds the whole chain: use case impl, KYCManager, remote KYC repo and its impl.
    // Only the service, tokens, device preference and LocalKYCRepoImpl underneath are shared
    // between calls.
    return CoreKYCModule_ProvideGetCoinFirstTransactionUseCaseFactory.provideGetCoinFirstTransactionUseCase(coreKYCModule, getCoinFirstTransactionUseCaseImpl());
  }

  // Assigns every Provider field in dependency order. Each factory receives the Provider objects
  // of its dependencies at this point, so a field must be set before the line that passes it on,
  // or that factory is handed a field still null. Nothing provided is constructed here:
  // DoubleCheck and the factories defer real construction until get() is first called, which
  // happens during an inject call.
  @SuppressWarnings("unchecked")
  private void initialize(final ContextModule contextModuleParam,
      final ConfigModule configModuleParam, final CoreConfigModule coreConfigModuleParam,
      final AnalyticsModule analyticsModuleParam, final AppBaseModule appBaseModuleParam,
      final CoreCoinModule coreCoinModuleParam, final CoreUserModule coreUserModuleParam,
      final CoreKYCModule coreKYCModuleParam) {
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    // The combined converter factories take the Gson and scalars providers, so both must be
    // assigned on the two lines above.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    // Assigned before its first reader on the next line. Almost every later factory takes this
    // provider, so it has to come early.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, provideContextProvider));
    // The logging interceptor depends on the debug configuration, so
    // provideDebugConfigurationProvider is set on the line above.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(appBaseModuleParam, provideDebugConfigurationProvider));
    this.provideChuckerInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideChuckerInterceptorFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideAppVersionProvider = DoubleCheck.provider(AppBaseModule_ProvideAppVersionFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideCleverTapAPIProvider = DoubleCheck.provider(AnalyticsModule_ProvideCleverTapAPIFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideAuthPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideAuthPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingPreferenceProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingPreferenceFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideMixpanelProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideBrasarenPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideBrasarenPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingsProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingsFactory.create(appBaseModuleParam, provideContextProvider));
    // The analytics manager needs the context, app version, CleverTap, auth preference, device
    // preference, Firebase, Mixpanel, Brasaren preference and app settings. All of these are
    // assigned on the lines above.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    // The tracker wraps the cached analytics manager. The error interceptor on the next line
    // depends on it, so HTTP errors reach the same analytics instance the view models receive.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // Bundles the logging, Chucker and error interceptors with the debug configuration. The
    // OkHttpClient factory reads this bundle later on.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    // Headers are assembled from the unique id helper, app settings and app version. The id helper
    // itself depends on the device preference and the debug configuration.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // The four token holders below are each built from the context and cached. Each token type is
    // therefore created at most once per component.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // The dispatcher is derived from the network config and then fed into the auth refresh token
    // interceptor on the next line.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    // This interceptor uses the refresh token, the pin refresh token and the dispatcher. It is
    // passed only to the token service, not to the main client's interceptor bundle.
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // The token service is assembled from its own list of dependencies, which does not include
    // provideOkHttpClientProvider or provideRetrofitProvider. As a result, the authenticator built
    // next does not depend back on the main client.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // The authenticator holds all four tokens and the token service. It must be assigned before
    // the OkHttpClient line, which takes it.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // The main client combines the network config, the interceptor bundle, the headers and the
    // authenticator.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // Retrofit takes the call adapter, the converters and the main client. Every service provider
    // below goes through it.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    this.provideCoinSettingServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinSettingServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.provideUtilsPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideUtilsPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.localCoinRepoImplProvider = DoubleCheck.provider(LocalCoinRepoImpl_Factory.create(provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideUtilsPreferenceProvider, provideContextProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(coreUserModuleParam, provideRetrofitProvider));
    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(appBaseModuleParam));
    // The remote user impl is cached and shares the Brasaren token and pin token with the KYC and
    // config paths.
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(provideUserServiceProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAuthObserverProvider));
    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(provideContextProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideSettingPreferenceProvider));
    this.provideCoinDataServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinDataServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    // The remote config repo reads the config service, both tokens and the context. It is cached
    // and reused by the config manager.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    // DefaultConfigManager receives the same cached analytics manager that the view models get,
    // along with the deeplink payload holder.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    // Cached as well, so every trending view model from this component shares one ConfigManager.
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
    this.provideKYCServiceProvider = DoubleCheck.provider(CoreKYCModule_ProvideKYCServiceFactory.create(coreKYCModuleParam, provideRetrofitProvider));
    // The local KYC repo depends only on the shared Brasaren preference.
    this.localKYCRepoImplProvider = DoubleCheck.provider(LocalKYCRepoImpl_Factory.create(provideBrasarenPreferenceProvider));
  }

  // The overload is chosen by the argument's static type. The instance returned by the private
  // injector is ignored because the caller's object is filled in place.
  @Override
  public void inject(CoinDiscoveryContainerViewModel coinDiscoveryContainerViewModel) {
    injectCoinDiscoveryContainerViewModel(coinDiscoveryContainerViewModel);
  }

  // Same pattern as above; the full trending view model is filled in place and nothing is
  // returned.
  @Override
  public void inject(CoinDiscoveryFullTrendingViewModel coinDiscoveryFullTrendingViewModel) {
    injectCoinDiscoveryFullTrendingViewModel(coinDiscoveryFullTrendingViewModel);
  }

  // Same pattern for the trending view model, which has the longest chain of freshly built
  // members.
  @Override
  public void inject(CoinDiscoveryTrendingViewModel coinDiscoveryTrendingViewModel) {
    injectCoinDiscoveryTrendingViewModel(coinDiscoveryTrendingViewModel);
  }

  @SuppressWarnings("unchecked")
  private CoinDiscoveryContainerViewModel injectCoinDiscoveryContainerViewModel(
      CoinDiscoveryContainerViewModel instance) {
    // The container view model gets a newly built CoinSettingManager, but the cached analytics
    // manager and app settings. A second injection into another instance therefore shares the
    // latter two but not the first.
    CoinDiscoveryContainerViewModel_MembersInjector.injectCoinSettingManager(instance, coinSettingManager());
    CoinDiscoveryContainerViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CoinDiscoveryContainerViewModel_MembersInjector.injectAppSettings(instance, provideAppSettingsProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private CoinDiscoveryFullTrendingViewModel injectCoinDiscoveryFullTrendingViewModel(
      CoinDiscoveryFullTrendingViewModel instance) {
    // Analytics comes from the cache, while the user manager and coin setting manager are built
    // fresh for this instance.
    CoinDiscoveryFullTrendingViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CoinDiscoveryFullTrendingViewModel_MembersInjector.injectUserManager(instance, userManager());
    CoinDiscoveryFullTrendingViewModel_MembersInjector.injectCoinSettingManager(instance, coinSettingManager());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private CoinDiscoveryTrendingViewModel injectCoinDiscoveryTrendingViewModel(
      CoinDiscoveryTrendingViewModel instance) {
    // Each trending injection builds a new CoinDataManager and, two lines down, a whole new KYC
    // chain. The ConfigManager, analytics manager and app settings are the component-wide cached
    // ones.
    CoinDiscoveryTrendingViewModel_MembersInjector.injectCoinDataManager(instance, coinDataManager());
    CoinDiscoveryTrendingViewModel_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    CoinDiscoveryTrendingViewModel_MembersInjector.injectGetCoinFirstTransactionUseCase(instance, getCoinFirstTransactionUseCase());
    CoinDiscoveryTrendingViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CoinDiscoveryTrendingViewModel_MembersInjector.injectAppSettings(instance, provideAppSettingsProvider.get());
    return instance;
  }

  // Collects module instances; each stays null until its setter is called. build() then enforces
  // the two required modules and creates defaults for the others.
  public static final class Builder {
    private ContextModule contextModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private AnalyticsModule analyticsModule;

    private AppBaseModule appBaseModule;

    private CoreCoinModule coreCoinModule;

    private CoreUserModule coreUserModule;

    private CoreKYCModule coreKYCModule;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * Throws NullPointerException on null. Calling a setter twice keeps the last value, since each
     * call overwrites the field.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder coreConfigModule(CoreConfigModule coreConfigModule) {
      this.coreConfigModule = Preconditions.checkNotNull(coreConfigModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder appBaseModule(AppBaseModule appBaseModule) {
      this.appBaseModule = Preconditions.checkNotNull(appBaseModule);
      return this;
    }

    public Builder coreCoinModule(CoreCoinModule coreCoinModule) {
      this.coreCoinModule = Preconditions.checkNotNull(coreCoinModule);
      return this;
    }

    public Builder coreUserModule(CoreUserModule coreUserModule) {
      this.coreUserModule = Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      // Checks for null and then drops the argument. Passing null still throws, while passing a
      // real module changes nothing in the built component.
      Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder coreKYCModule(CoreKYCModule coreKYCModule) {
      this.coreKYCModule = Preconditions.checkNotNull(coreKYCModule);
      return this;
    }

    /**
     * For example, a builder given only a ContextModule fails at the CoreCoinModule check. One
     * given both required modules builds with new ConfigModule, CoreConfigModule, AnalyticsModule,
     * AppBaseModule, CoreUserModule and CoreKYCModule instances.
     */
    public CoinDiscoveryComponent build() {
      // Throws IllegalStateException when no ContextModule was set, because there is no default
      // for it.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Optional modules are created with their no-argument constructors when missing. Any set
      // explicitly are used as given.
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (coreConfigModule == null) {
        this.coreConfigModule = new CoreConfigModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      // CoreCoinModule has no default either, so a missing one stops the build here, after the
      // optional modules above are filled in.
      Preconditions.checkBuilderRequirement(coreCoinModule, CoreCoinModule.class);
      if (coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
      if (coreKYCModule == null) {
        this.coreKYCModule = new CoreKYCModule();
      }
      // The modules are passed in the order the constructor declares them, and initialize wires
      // all providers before the component is returned.
      return new DaggerCoinDiscoveryComponent(contextModule, configModule, coreConfigModule, analyticsModule, appBaseModule, coreCoinModule, coreUserModule, coreKYCModule);
    }
  }
}
