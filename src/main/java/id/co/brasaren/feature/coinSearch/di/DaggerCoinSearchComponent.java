/*
 * Builds and holds the dependency graph for the coin search screen and injects HomeSearchActivity
 * from it. The Builder gathers the modules, and the constructor keeps CoreCoinModule and calls
 * initialize. initialize creates the providers in dependency order and wraps most of them in
 * DoubleCheck, so each of those objects is made once per component. The network pieces chain into
 * one Retrofit and one CoinDataService, while preferences, tokens and analytics feed the
 * repositories and managers. Each inject call then assembles a new HomeSearchPresenter from these
 * cached parts and sets it on the activity.
 */
package id.co.brasaren.feature.coinSearch.di;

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
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsPreferenceFactory;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.core.coin.di.CoreCoinModule;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinDataServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideLocalCoinRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinDataRepoFactory;
import id.co.brasaren.core.coin.local.LocalCoinRepo;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl_Factory;
import id.co.brasaren.core.coin.manager.AnalyticsCoinSearchManager;
import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepo;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepoImpl;
import id.co.brasaren.core.coin.services.CoinDataService;
import id.co.brasaren.core.config.di.ConfigModule;
import id.co.brasaren.core.config.di.CoreConfigModule;
import id.co.brasaren.feature.coinSearch.pages.homeSearch.HomeSearchActivity;
import id.co.brasaren.feature.coinSearch.pages.homeSearch.HomeSearchActivity_MembersInjector;
import id.co.brasaren.feature.coinSearch.pages.homeSearch.HomeSearchPresenter;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCoinSearchComponent implements CoinSearchComponent {
  private final DaggerCoinSearchComponent coinSearchComponent = this;

  // This module is kept as a field, unlike the others, because remoteCoinDataRepo and
  // localCoinRepo call its provide methods again each time a presenter is built, long after
  // initialize has finished.
  private final CoreCoinModule coreCoinModule;

  // This provider is not wrapped in DoubleCheck, so each get() goes back to ContextModule; many of
  // the providers below take it as an input.
  private Provider<Context> provideContextProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  // It is left uncached because only provideAnalyticsManagerProvider reads it, and that provider's
  // DoubleCheck calls it once, so one DefaultAnalyticsManager is built per component.
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  // One cached AnalyticsManager is shared by the analytics tracker used in network error handling
  // and by every AnalyticsCoinSearchManager made for a presenter.
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  // The token is read in two places: by the token authenticator inside the HTTP stack and directly
  // by each RemoteCoinDataRepoImpl. DoubleCheck makes both see the same BrasarenToken object.
  private Provider<BrasarenToken> provideBrasarenTokenProvider;

  private Provider<RefreshToken> provideRefreshTokenProvider;

  private Provider<PinToken> providePinTokenProvider;

  private Provider<PinRefreshToken> providePinRefreshTokenProvider;

  private Provider<Dispatcher> provideDispatcherProvider;

  private Provider<AuthRefreshTokenInterceptor> provideAuthRefreshTokenInterceptorProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  // The service is cached and built from the shared Retrofit, and every RemoteCoinDataRepoImpl
  // created for a presenter reuses it.
  private Provider<CoinDataService> provideCoinDataServiceProvider;

  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  // Holds the concrete local repository; localCoinRepo passes this one cached instance to
  // CoreCoinModule on every call.
  private Provider<LocalCoinRepoImpl> localCoinRepoImplProvider;

  // The constructor is private, so instances come only from Builder.build, which has already
  // filled in or checked all four modules. The core coin module is stored before initialize runs
  // so that the per-presenter methods can reach it later.
  private DaggerCoinSearchComponent(
      AnalyticsModule analyticsModuleParam,
      ContextModule contextModuleParam,
      AppBaseModule appBaseModuleParam,
      CoreCoinModule coreCoinModuleParam) {
    this.coreCoinModule = coreCoinModuleParam;
    // The presenter methods and inject read the provider fields that initialize sets, so it runs
    // inside the constructor before any of them can be called.
    initialize(analyticsModuleParam, contextModuleParam, appBaseModuleParam, coreCoinModuleParam);

  }

  // Set ContextModule and CoreCoinModule on the returned Builder, optionally the other modules,
  // then call build.
  public static Builder builder() {
    return new Builder();
  }

  // This is not cached: each call makes a new RemoteCoinDataRepoImpl, although the CoinDataService
  // and BrasarenToken it receives are the component-wide cached ones.
  private RemoteCoinDataRepoImpl remoteCoinDataRepoImpl() {
    return new RemoteCoinDataRepoImpl(provideCoinDataServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Turns the concrete repo into the RemoteCoinDataRepo that the manager takes by calling
  // CoreCoinModule's provide method directly, without any provider in between.
  private RemoteCoinDataRepo remoteCoinDataRepo() {
    return CoreCoinModule_ProvideRemoteCoinDataRepoFactory.provideRemoteCoinDataRepo(coreCoinModule, remoteCoinDataRepoImpl());
  }

  // Calls the module's provide method with the cached LocalCoinRepoImpl each time, so the module
  // sees the same impl on every call.
  private LocalCoinRepo localCoinRepo() {
    return CoreCoinModule_ProvideLocalCoinRepoFactory.provideLocalCoinRepo(coreCoinModule, localCoinRepoImplProvider.get());
  }

  // Builds a fresh CoinDataManager on each call. For example, two inject calls give two managers
  // and two remote repos, but they share one CoinDataService, one token and one LocalCoinRepoImpl.
  private CoinDataManager coinDataManager() {
    return new CoinDataManager(remoteCoinDataRepo(), localCoinRepo());
  }

  // Creates a new wrapper on each call around the one cached AnalyticsManager.
  private AnalyticsCoinSearchManager analyticsCoinSearchManager() {
    return new AnalyticsCoinSearchManager(provideAnalyticsManagerProvider.get());
  }

  // Nothing here is cached, so every inject gives the activity its own presenter, while the
  // network and storage objects beneath it are shared.
  private HomeSearchPresenter homeSearchPresenter() {
    return new HomeSearchPresenter(coinDataManager(), analyticsCoinSearchManager());
  }

  // Creates every provider field in an order where each one's inputs already exist. The factories
  // receive the provider objects themselves, so a field passed before it was assigned would be
  // captured as null and fail at the first get(). DoubleCheck keeps the first value produced and
  // returns it for the life of the component.
  @SuppressWarnings("unchecked")
  private void initialize(final AnalyticsModule analyticsModuleParam,
      final ContextModule contextModuleParam, final AppBaseModule appBaseModuleParam,
      final CoreCoinModule coreCoinModuleParam) {
    // The call adapter and converter factories need only the module, so they come first.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    // Needs both converter factory providers set just above; the same ConverterFactories is later
    // given to both the token service and the main Retrofit.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    // Context is the root input for preferences, tokens, analytics SDKs and debug settings, so it
    // is set before any of them.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    // Debug configuration feeds logging, error handling, unique id generation, the client
    // interceptors and the token service, so it is created early.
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
    // All nine inputs are assigned above this line; the factory itself stays uncached, as the
    // field comment explains.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    // The tracker built from the analytics manager is what the error interceptor receives, which
    // is why analytics is wired before the network stack.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // Gathers the logging, Chucker and error interceptors, together with the debug settings, into
    // one object that the main OkHttpClient takes below.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    // Headers combine the generated unique id, app settings and app version; both the token
    // service and the main client take them.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // The Dispatcher is built from NetworkConfig and is used only by the auth refresh interceptor
    // on the next line.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    // Builds the interceptor for the token service's own calls from the refresh and PIN refresh
    // tokens and the shared Dispatcher.
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // The token service has its own converters, headers and interceptors; the token authenticator
    // depends on it, so it must exist before the main client.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // Combines all four stored tokens with the token service; the result is passed into the main
    // OkHttpClient below.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // The main HTTP client is built from the network config, the interceptor set, the headers and
    // the token authenticator.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // One Retrofit is built per component from the call adapter, the converters and the main
    // client; in this component only CoinDataService is created from it.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    // The last step in the network chain: asking for this service first builds the whole cached
    // stack above it.
    this.provideCoinDataServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinDataServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.provideUtilsPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideUtilsPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // The local repo is built over three preference stores and the context; it is cached, so one
    // instance serves every presenter of this component.
    this.localCoinRepoImplProvider = DoubleCheck.provider(LocalCoinRepoImpl_Factory.create(provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideUtilsPreferenceProvider, provideContextProvider));
  }

  // Each call builds a new presenter and overwrites the activity's field, so a second call
  // replaces the first presenter with another new one.
  @Override
  public void inject(HomeSearchActivity activity) {
    injectHomeSearchActivity(activity);
  }

  private HomeSearchActivity injectHomeSearchActivity(HomeSearchActivity instance) {
    // Uses the static setter so that the presenter comes from this component's own method rather
    // than from a provider.
    HomeSearchActivity_MembersInjector.injectPresenter(instance, homeSearchPresenter());
    return instance;
  }

  // Collects the modules before build. Each setter throws NullPointerException on null through
  // Preconditions.checkNotNull and returns the builder for chaining.
  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private AppBaseModule appBaseModule;

    private CoreCoinModule coreCoinModule;

    private ContextModule contextModule;

    private Builder() {
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * The argument is only null-checked and then dropped: no field keeps it and initialize never
     * receives it.
     */
    @Deprecated
    public Builder configModule(ConfigModule configModule) {
      Preconditions.checkNotNull(configModule);
      return this;
    }

    /**
     * Works like configModule: the argument is checked for null and then discarded.
     */
    @Deprecated
    public Builder coreConfigModule(CoreConfigModule coreConfigModule) {
      Preconditions.checkNotNull(coreConfigModule);
      return this;
    }

    /**
     * This module is required: build throws without it, because no default is created for it.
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
     * This module is also required; the instance given here is the one the component stores for
     * its per-presenter repository calls.
     */
    public Builder coreCoinModule(CoreCoinModule coreCoinModule) {
      this.coreCoinModule = Preconditions.checkNotNull(coreCoinModule);
      return this;
    }

    /**
     * Fills the two optional modules with fresh no-argument instances and throws
     * IllegalStateException if ContextModule or CoreCoinModule was never set. For example, setting
     * only contextModule fails at the CoreCoinModule check, after both defaults have already been
     * created.
     */
    public CoinSearchComponent build() {
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      Preconditions.checkBuilderRequirement(coreCoinModule, CoreCoinModule.class);
      // The argument order must match the private constructor's parameters: analytics, context,
      // app base, then core coin.
      return new DaggerCoinSearchComponent(analyticsModule, contextModule, appBaseModule, coreCoinModule);
    }
  }
}
