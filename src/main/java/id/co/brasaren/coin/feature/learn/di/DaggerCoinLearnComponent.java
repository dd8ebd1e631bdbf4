/*
 * Wires the learn feature's news list screen to its dependencies using Dagger. The Builder
 * collects module instances and the constructor stores the education module. The constructor then
 * calls initialize, which links a graph of providers, and inject puts a freshly built
 * NewsListPresenter into a NewsListFragment. Network, analytics, token and config objects sit
 * behind DoubleCheck providers, so each is created lazily on first request and then reused for the
 * life of this component instance. The news chain (service, remote and local repos, manager,
 * presenter) is rebuilt on every injection, but it draws its Retrofit, token and preference inputs
 * from those cached providers.
 */
package id.co.brasaren.coin.feature.learn.di;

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
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.coin.feature.learn.news.NewsListFragment;
import id.co.brasaren.coin.feature.learn.news.NewsListFragment_MembersInjector;
import id.co.brasaren.coin.feature.learn.news.NewsListPresenter;
import id.co.brasaren.coin.feature.learn.news.NewsSearchActivity;
import id.co.brasaren.core.coin.di.CoreCoinModule;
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
import id.co.brasaren.core.education.di.EducationModule;
import id.co.brasaren.core.education.di.EducationModule_ProvideLocalNewsRepoFactory;
import id.co.brasaren.core.education.di.EducationModule_ProvideNewsManagerFactory;
import id.co.brasaren.core.education.di.EducationModule_ProvideNewsRepoFactory;
import id.co.brasaren.core.education.di.EducationModule_ProvideNewsServiceFactory;
import id.co.brasaren.core.education.manager.NewsManager;
import id.co.brasaren.core.education.repository.local.LocalNewsRepo;
import id.co.brasaren.core.education.repository.remote.RemoteNewsRepo;
import id.co.brasaren.core.education.service.NewsService;
import id.co.brasaren.core.user.di.CoreUserModule;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerCoinLearnComponent implements CoinLearnComponent {
  // Kept as a field because the news helper methods call this module's provide methods directly on
  // every injection. The other modules are only reachable through the factories that initialize
  // creates.
  private final EducationModule educationModule;

  private final DaggerCoinLearnComponent coinLearnComponent = this;

  // Each provider field is assigned once by initialize and never reassigned. Most wrap a factory
  // in DoubleCheck, which creates the object on the first get, under a lock, and returns that same
  // instance on every later get from this component.
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  // This provider is not wrapped in DoubleCheck, so every get asks ContextModule again rather than
  // returning a cached value.
  private Provider<Context> provideContextProvider;

  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  // This provider is unscoped, but its one consumer is the DoubleCheck-wrapped
  // provideAnalyticsManagerProvider, which calls it once and caches the result. In practice one
  // DefaultAnalyticsManager exists per component.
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

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  // The constructor is private and reached only through Builder.build, which guarantees that all
  // six module arguments are non-null.
  private DaggerCoinLearnComponent(ContextModule contextModuleParam,
      ConfigModule configModuleParam, CoreConfigModule coreConfigModuleParam,
      AnalyticsModule analyticsModuleParam, AppBaseModule appBaseModuleParam,
      EducationModule educationModuleParam) {
    this.educationModule = educationModuleParam;
    // initialize must finish before any inject call. The helper methods below dereference the
    // provider fields, and a field that is still null would throw NullPointerException.
    initialize(contextModuleParam, configModuleParam, coreConfigModuleParam, analyticsModuleParam, appBaseModuleParam, educationModuleParam);

  }

  // Entry point for creating the component. Only contextModule has to be supplied before build;
  // the other modules default.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new NewsService on each call, on top of the shared Retrofit. The first call in a
  // component's life triggers creation of the whole cached network stack behind Retrofit:
  // OkHttpClient, its interceptors, headers, token authenticator and token service.
  private NewsService newsService() {
    return EducationModule_ProvideNewsServiceFactory.provideNewsService(educationModule, provideRetrofitProvider.get());
  }

  private RemoteNewsRepo remoteNewsRepo() {
    // Each call gets a fresh NewsService from newsService but the single cached BrasarenToken,
    // which is the same instance the token authenticator and remote config repo hold.
    return EducationModule_ProvideNewsRepoFactory.provideNewsRepo(educationModule, newsService(), provideBrasarenTokenProvider.get());
  }

  private LocalNewsRepo localNewsRepo() {
    // Reads the same cached BrasarenPreference that DefaultAnalyticsManager and
    // DefaultConfigManager receive, so state written through one is visible to the others.
    return EducationModule_ProvideLocalNewsRepoFactory.provideLocalNewsRepo(educationModule, provideBrasarenPreferenceProvider.get());
  }

  private NewsManager newsManager() {
    // Java evaluates the arguments left to right, so the remote repo and its network stack are
    // built before the local repo. A new NewsManager results each time.
    return EducationModule_ProvideNewsManagerFactory.provideNewsManager(educationModule, remoteNewsRepo(), localNewsRepo());
  }

  private NewsListPresenter newsListPresenter() {
    // A new presenter is created per call. For example, two fragments injected from one component
    // get two presenters and two NewsManagers, but share one ConfigManager and one
    // AnalyticsManager.
    return new NewsListPresenter(newsManager(), provideConfigManagerProvider.get(), provideAnalyticsManagerProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContextModule contextModuleParam,
      final ConfigModule configModuleParam, final CoreConfigModule coreConfigModuleParam,
      final AnalyticsModule analyticsModuleParam, final AppBaseModule appBaseModuleParam,
      final EducationModule educationModuleParam) {
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    // ContextModule is the only module the Builder requires, so this provider is the root that
    // most other providers below depend on.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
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
    // DefaultAnalyticsManager is constructed directly from nine providers rather than through a
    // module method. The analytics clients (CleverTap, Firebase, Mixpanel) and the preference
    // stores it receives are all cached singletons of this component.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // TokenService is assembled from its own converter, config, interceptor and header inputs
    // rather than from provideOkHttpClientProvider or provideRetrofitProvider. The OkHttpClient
    // depends on the TokenAuthenticator, which depends on TokenService, so routing TokenService
    // through the OkHttpClient would form a cycle.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // Holds the same BrasarenToken, RefreshToken, PinToken and PinRefreshToken instances that the
    // rest of the component uses.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // The main client combines network config, the interceptor list, headers and the token
    // authenticator. Every Retrofit-based service built from this component, including
    // ConfigService and NewsService, goes through it.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // Retrofit is cached, so each NewsService created in newsService and the single ConfigService
    // share one Retrofit and one OkHttpClient per component.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    // The remote config repo receives the same BrasarenToken and PinToken instances that the token
    // authenticator holds.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
  }

  @Override
  public void inject(NewsListFragment fragment) {
    // Delegates to the helper and discards its returned instance. The fragment passed in is
    // mutated in place.
    injectNewsListFragment(fragment);
  }

  @Override
  public void inject(NewsSearchActivity fragment) {
  }

  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    // Sets the fragment's presenter through the members injector, using a presenter built fresh
    // for this call. Injecting the same fragment twice replaces its presenter with a second new
    // one backed by a new NewsManager.
    NewsListFragment_MembersInjector.injectPresenter(instance, newsListPresenter());
    return instance;
  }

  // Each setter rejects null with NullPointerException through Preconditions.checkNotNull and
  // returns the builder for chaining. Calling a setter twice keeps the last module passed.
  public static final class Builder {
    private ContextModule contextModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private AnalyticsModule analyticsModule;

    private AppBaseModule appBaseModule;

    private EducationModule educationModule;

    private Builder() {
    }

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

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder coreCoinModule(CoreCoinModule coreCoinModule) {
      Preconditions.checkNotNull(coreCoinModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder coreUserModule(CoreUserModule coreUserModule) {
      Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    public Builder educationModule(EducationModule educationModule) {
      this.educationModule = Preconditions.checkNotNull(educationModule);
      return this;
    }

    public CoinLearnComponent build() {
      // Throws IllegalStateException naming ContextModule when contextModule was never set,
      // because no default can be made without the caller's module.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Any unset module defaults to a new instance made with its no-arg constructor. For example,
      // builder().contextModule(m).build() runs with a new ConfigModule, CoreConfigModule,
      // AnalyticsModule, AppBaseModule and EducationModule.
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
      if (educationModule == null) {
        this.educationModule = new EducationModule();
      }
      // The defaults are stored back into the builder's fields, so calling build a second time
      // reuses those same module instances. It still returns a separate component with its own
      // cached OkHttpClient, Retrofit, tokens and managers.
      return new DaggerCoinLearnComponent(contextModule, configModule, coreConfigModule, analyticsModule, appBaseModule, educationModule);
    }
  }
}
