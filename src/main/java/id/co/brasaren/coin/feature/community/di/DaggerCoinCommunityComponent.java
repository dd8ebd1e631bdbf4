/*
 * Assembles the object graph for the coin community screens and fills the injectable fields of two
 * view models from it. The Builder collects module instances: it creates AnalyticsModule and
 * AppBaseModule itself when they are not supplied, and requires a ContextModule and a
 * CoreCoinModule. The constructor runs initialize once, which chains the module factories into
 * providers in dependency order: context and preferences first, then analytics, interceptors,
 * tokens, the OkHttp client, Retrofit and finally the coin data service and local repository. Most
 * of these providers are wrapped in DoubleCheck, so one instance of each is shared for the life of
 * the component. The coin data manager, its remote repository and the coin analytics manager are
 * instead built anew on every injection call, on top of those shared instances.
 */
package id.co.brasaren.coin.feature.community.di;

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
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsManagerFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsPreferenceFactory;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.coin.feature.community.pages.communityAndSocmed.CoinCommunitySocmedViewModel;
import id.co.brasaren.coin.feature.community.pages.communityAndSocmed.CoinCommunitySocmedViewModel_MembersInjector;
import id.co.brasaren.coin.feature.community.pages.faq.CoinCommunityFaqActivity;
import id.co.brasaren.coin.feature.community.pages.playToEarn.CoinCommunityPlayToEarnViewModel;
import id.co.brasaren.coin.feature.community.pages.playToEarn.CoinCommunityPlayToEarnViewModel_MembersInjector;
import id.co.brasaren.core.coin.di.CoreCoinModule;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinDataServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideLocalCoinRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinDataRepoFactory;
import id.co.brasaren.core.coin.local.LocalCoinRepo;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl_Factory;
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager;
import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepo;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepoImpl;
import id.co.brasaren.core.coin.services.CoinDataService;
import id.co.brasaren.core.config.di.ConfigModule;
import id.co.brasaren.core.config.di.CoreConfigModule;
import id.co.brasaren.core.engagement.di.EngagementModule;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class DaggerCoinCommunityComponent implements CoinCommunityComponent {
  private final DaggerCoinCommunityComponent coinCommunityComponent = this;

  /**
   * Left unwrapped in initialize, so every get() asks ContextModule again rather than returning a
   * cached value.
   */
  private Provider<Context> provideContextProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  /**
   * Not memoized on its own, but it is only read through provideAnalyticsManagerProvider, which is
   * memoized. In the code here that means one DefaultAnalyticsManager is built per component.
   */
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  /**
   * The same BrasarenToken instance goes to the remote coin repository, the token authenticator
   * and the play-to-earn view model, because the provider is memoized.
   */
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

  private Provider<CoinDataService> provideCoinDataServiceProvider;

  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  private Provider<LocalCoinRepoImpl> localCoinRepoImplProvider;

  private Provider<UtilsManager> provideUtilsManagerProvider;

  /**
   * Kept as a field because remoteCoinDataRepo and localCoinRepo call this module's provide
   * methods directly on every use. The other modules are only captured inside factories during
   * initialize.
   */
  private final CoreCoinModule coreCoinModule;

  private DaggerCoinCommunityComponent(AnalyticsModule analyticsModuleParam,
      ContextModule contextModuleParam, AppBaseModule appBaseModuleParam,
      CoreCoinModule coreCoinModuleParam) {
    // Assigned before initialize so that the field is set even if construction fails midway. The
    // helper methods read it only after construction.
    this.coreCoinModule = coreCoinModuleParam;
    // Every provider field is null until this call returns, so no inject method or helper may run
    // before it.
    initialize(analyticsModuleParam, contextModuleParam, appBaseModuleParam, coreCoinModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new repository on each call, on top of the shared CoinDataService and token. The
   * first call lazily builds the whole chain from Retrofit down to the context.
   */
  private RemoteCoinDataRepoImpl remoteCoinDataRepoImpl() {
    return new RemoteCoinDataRepoImpl(provideCoinDataServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  /**
   * Passes a fresh RemoteCoinDataRepoImpl through the module's provide method every time. The
   * result is therefore not shared between injections.
   */
  private RemoteCoinDataRepo remoteCoinDataRepo() {
    return CoreCoinModule_ProvideRemoteCoinDataRepoFactory.provideRemoteCoinDataRepo(coreCoinModule, remoteCoinDataRepoImpl());
  }

  /**
   * The implementation behind this is memoized, so every call hands the module the same
   * LocalCoinRepoImpl, even though the module method itself runs each time.
   */
  private LocalCoinRepo localCoinRepo() {
    return CoreCoinModule_ProvideLocalCoinRepoFactory.provideLocalCoinRepo(coreCoinModule, localCoinRepoImplProvider.get());
  }

  /**
   * Returns a new CoinDataManager per call. Two injected view models get separate managers that
   * share the same local repository implementation and coin data service.
   */
  private CoinDataManager coinDataManager() {
    return new CoinDataManager(remoteCoinDataRepo(), localCoinRepo());
  }

  /**
   * Wraps the shared AnalyticsManager in a new AnalyticsCoinManager on each call.
   */
  private AnalyticsCoinManager analyticsCoinManager() {
    return new AnalyticsCoinManager(provideAnalyticsManagerProvider.get());
  }

  /**
   * Each line hands the factory provider fields that were assigned on earlier lines. Moving a line
   * above one of its inputs would capture a null provider and fail on first get(). For example,
   * the converter factories line needs the Gson and scalars providers set just above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AnalyticsModule analyticsModuleParam,
      final ContextModule contextModuleParam, final AppBaseModule appBaseModuleParam,
      final CoreCoinModule coreCoinModuleParam) {
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    // DoubleCheck.provider caches the first value it builds and returns it on every later get(),
    // so the call adapter factory is created at most once.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, provideContextProvider));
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
    // Not wrapped, so each get() on this provider would build a new DefaultAnalyticsManager from
    // the nine dependencies listed.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    // Caching here makes the analytics manager a single shared instance. The tracker, the error
    // interceptor, the view models and AnalyticsCoinManager all reach it through this provider.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    // Builds on the tracker, so the first request for the HTTP interceptors also builds the whole
    // analytics chain. That chain includes the CleverTap, Firebase and Mixpanel instances.
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // Groups the logging, Chucker and error interceptors together with the debug configuration.
    // The main OkHttp client consumes them as one object.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    // Derived from the device preference and the debug configuration. The cached value is shared
    // by the network headers and the play-to-earn view model.
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // The dispatcher depends only on the network configuration. Here it is consumed by the auth
    // refresh-token interceptor alone.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    // Combines the refresh and PIN refresh tokens with the dispatcher. It is fed only to the token
    // service, not to the main client.
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // The token service gets its own set of interceptors, including the auth refresh-token
    // interceptor, built from the same shared converters, headers and logging. It does not go
    // through provideOkHttpClientProvider.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // The authenticator holds all four token objects plus the token service. The main OkHttp
    // client receives it, which links the main client to the token service chain.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // The main client combines the network configuration, the grouped interceptors, the shared
    // headers and the token authenticator. Because it is memoized, one client is built per
    // component.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // Retrofit is built from the shared call adapter factory, the converter factories and the main
    // client. Every service created from it uses the same connection setup.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    // The coin data service is created from the shared Retrofit instance and cached. Each
    // RemoteCoinDataRepoImpl built later receives this same service.
    this.provideCoinDataServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinDataServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.provideUtilsPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideUtilsPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // Reads the brasaren, auth and utils preferences plus the context. It is memoized, unlike the
    // remote repository built in remoteCoinDataRepoImpl.
    this.localCoinRepoImplProvider = DoubleCheck.provider(LocalCoinRepoImpl_Factory.create(provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideUtilsPreferenceProvider, provideContextProvider));
    // Shares the same brasaren and utils preference instances that LocalCoinRepoImpl received.
    this.provideUtilsManagerProvider = DoubleCheck.provider(ContextModule_ProvideUtilsManagerFactory.create(contextModuleParam, provideBrasarenPreferenceProvider, provideUtilsPreferenceProvider));
  }

  /**
   * Nothing is injected into the FAQ activity; calling this leaves the instance unchanged.
   */
  @Override
  public void inject(CoinCommunityFaqActivity activityParam) {
  }

  @Override
  public void inject(CoinCommunityPlayToEarnViewModel viewModelParam) {
    injectCoinCommunityPlayToEarnViewModel(viewModelParam);
  }

  @Override
  public void inject(CoinCommunitySocmedViewModel viewModelParam) {
    injectCoinCommunitySocmedViewModel(viewModelParam);
  }

  /**
   * CoinDataManager is created fresh per call. Every other value here comes from a memoized
   * provider, so repeated injections share them. The first call also triggers lazy construction of
   * the network, token and analytics graphs. The return value is unused by inject.
   */
  private CoinCommunityPlayToEarnViewModel injectCoinCommunityPlayToEarnViewModel(
      CoinCommunityPlayToEarnViewModel instance) {
    CoinCommunityPlayToEarnViewModel_MembersInjector.injectCoinDataManager(instance, coinDataManager());
    CoinCommunityPlayToEarnViewModel_MembersInjector.injectUtilsManager(instance, provideUtilsManagerProvider.get());
    CoinCommunityPlayToEarnViewModel_MembersInjector.injectGenerateUniqueIdUtils(instance, provideUniqueIdProvider.get());
    CoinCommunityPlayToEarnViewModel_MembersInjector.injectAppVersion(instance, provideAppVersionProvider.get());
    CoinCommunityPlayToEarnViewModel_MembersInjector.injectToken(instance, provideBrasarenTokenProvider.get());
    CoinCommunityPlayToEarnViewModel_MembersInjector.injectRefreshToken(instance, provideRefreshTokenProvider.get());
    CoinCommunityPlayToEarnViewModel_MembersInjector.injectPinRefreshToken(instance, providePinRefreshTokenProvider.get());
    CoinCommunityPlayToEarnViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CoinCommunityPlayToEarnViewModel_MembersInjector.injectBrasarenPreference(instance, provideBrasarenPreferenceProvider.get());
    return instance;
  }

  private CoinCommunitySocmedViewModel injectCoinCommunitySocmedViewModel(
      CoinCommunitySocmedViewModel instance) {
    // The view model receives an AnalyticsCoinManager, not the raw AnalyticsManager. A new wrapper
    // is made per injection around the shared manager.
    CoinCommunitySocmedViewModel_MembersInjector.injectAnalyticsManager(instance, analyticsCoinManager());
    return instance;
  }

  /**
   * Collects module instances before build. Setters that are not called leave their field null,
   * and build then either fills in a default or rejects the missing module.
   */
  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private ContextModule contextModule;

    private AppBaseModule appBaseModule;

    private CoreCoinModule coreCoinModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null. A null argument is rejected
     * here instead of falling back to the default module in build.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * The argument is only null-checked and then dropped. No provider in this component reads from
     * ConfigModule.
     */
    @Deprecated
    public Builder configModule(ConfigModule configModule) {
      Preconditions.checkNotNull(configModule);
      return this;
    }

    /**
     * Same as configModule: non-null is enforced, but the instance is not stored or used.
     */
    @Deprecated
    public Builder coreConfigModule(CoreConfigModule coreConfigModule) {
      Preconditions.checkNotNull(coreConfigModule);
      return this;
    }

    /**
     * Required: build fails if this setter is never called, because the component cannot create a
     * ContextModule on its own.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder appBaseModule(AppBaseModule appBaseModule) {
      this.appBaseModule = Preconditions.checkNotNull(appBaseModule);
      return this;
    }

    /**
     * Required like contextModule. This instance also ends up in the component's coreCoinModule
     * field, used by the repository helpers.
     */
    public Builder coreCoinModule(CoreCoinModule coreCoinModule) {
      this.coreCoinModule = Preconditions.checkNotNull(coreCoinModule);
      return this;
    }

    /**
     * Only null-checked and then discarded. Nothing in the graph here depends on EngagementModule.
     */
    @Deprecated
    public Builder engagementModule(EngagementModule engagementModule) {
      Preconditions.checkNotNull(engagementModule);
      return this;
    }

    /**
     * Each call builds a separate component with its own cached instances. Calling build twice
     * therefore yields two independent OkHttp clients, Retrofit instances and analytics managers.
     */
    public CoinCommunityComponent build() {
      // AnalyticsModule falls back to a new default instance when none was given.
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // Throws IllegalStateException naming ContextModule if contextModule was never set.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // AppBaseModule, like AnalyticsModule, falls back to a default instance.
      if (appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      // Throws IllegalStateException if coreCoinModule was never set, because it has no default.
      Preconditions.checkBuilderRequirement(coreCoinModule, CoreCoinModule.class);
      // All four modules are non-null at this point. The constructor runs initialize right away,
      // so the component is ready for inject calls once returned.
      return new DaggerCoinCommunityComponent(analyticsModule, contextModule, appBaseModule, coreCoinModule);
    }
  }
}
