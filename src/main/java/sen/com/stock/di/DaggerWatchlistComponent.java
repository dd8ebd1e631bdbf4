/*
 * Builds and holds the object graph for the watchlist screens, and injects it into two fragments,
 * one activity and two view models. The Builder gathers eight modules. The constructor keeps three
 * of them and calls initialize, which links a chain of providers: network pieces, then Retrofit,
 * then the config, analytics, stock and ODT services. Most of those providers are wrapped in
 * DoubleCheck, so each yields one lazily created instance per component. The inject methods then
 * fill each target's fields with presenters and managers that are requested anew on every call but
 * sit on top of those shared instances.
 */
package sen.com.stock.di;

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
import id.co.brasaren.core.odt.di.CoreODTModule;
import id.co.brasaren.core.odt.di.CoreODTModule_ProvideCoreODTLocalRepoFactory;
import id.co.brasaren.core.odt.di.CoreODTModule_ProvideCoreODTMultiplierManagerFactory;
import id.co.brasaren.core.odt.di.CoreODTModule_ProvideCoreODTRemoteRepoFactory;
import id.co.brasaren.core.odt.di.CoreODTModule_ProvideCoreODTServiceFactory;
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager;
import id.co.brasaren.core.odt.repository.source.local.CoreODTLocalRepo;
import id.co.brasaren.core.odt.repository.source.remote.CoreODTRemoteRepo;
import id.co.brasaren.core.odt.service.CoreODTService;
import id.co.brasaren.core.stock.data.StockDB;
import id.co.brasaren.core.stock.di.CoreStockModule;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideLocalStockRepoFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideRemoteStockRepoFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideStockDBFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideStockManagerFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideStockServiceFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideStreamManagerFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideStreamRepoFactory;
import id.co.brasaren.core.stock.di.WatchlistModule;
import id.co.brasaren.core.stock.di.WatchlistModule_ProvideLocalWatchlistRepoFactory;
import id.co.brasaren.core.stock.di.WatchlistModule_ProvideStockServiceFactory;
import id.co.brasaren.core.stock.di.WatchlistModule_ProvideWatchlistManagerFactory;
import id.co.brasaren.core.stock.di.WatchlistModule_ProvideWatchlistRepoFactory;
import id.co.brasaren.core.stock.local.LocalStockRepo;
import id.co.brasaren.core.stock.manager.StockAnalyticManager;
import id.co.brasaren.core.stock.manager.StockManager;
import id.co.brasaren.core.stock.manager.StreamManager;
import id.co.brasaren.core.stock.manager.WatchlistAnalyticsManager;
import id.co.brasaren.core.stock.manager.WatchlistManager;
import id.co.brasaren.core.stock.remote.LocalWatchlistRepo;
import id.co.brasaren.core.stock.remote.RemoteStockRepo;
import id.co.brasaren.core.stock.remote.RemoteWatchlistRepo;
import id.co.brasaren.core.stock.remote.StreamStockRepo;
import id.co.brasaren.core.stock.services.StockService;
import id.co.brasaren.core.stock.services.WatchlistService;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import sen.com.stock.fragments.stockWatchlist.StockWatchlistViewModel;
import sen.com.stock.fragments.stockWatchlist.StockWatchlistViewModel_MembersInjector;
import sen.com.stock.fragments.stockWatchlistAddBoS.StockWatchlistAddBoSFragment;
import sen.com.stock.fragments.stockWatchlistAddBoS.StockWatchlistAddBoSFragment_MembersInjector;
import sen.com.stock.fragments.stockWatchlistAddBoS.StockWatchlistAddBoSPresenter;
import sen.com.stock.fragments.stockWatchlistTickerBoS.StockWatchlistTickerBoSFragment;
import sen.com.stock.fragments.stockWatchlistTickerBoS.StockWatchlistTickerBoSFragment_MembersInjector;
import sen.com.stock.fragments.stockWatchlistTickerBoS.StockWatchlistTickerBoSPresenter;
import sen.com.stock.pages.stockWatchlistEdit.ViewModelStockWatchlistEdit;
import sen.com.stock.pages.stockWatchlistEdit.ViewModelStockWatchlistEdit_MembersInjector;
import sen.com.stock.pages.stockWatchlistGroup.StockWatchlistGroupActivity;
import sen.com.stock.pages.stockWatchlistGroup.StockWatchlistGroupActivity_MembersInjector;
import sen.com.stock.pages.stockWatchlistGroup.StockWatchlistGroupPresenter;

/**
 * Each instance is its own unit of sharing. Every DoubleCheck provider below caches per component
 * object, so two components built from separate Builder calls each run their own factories, and
 * nothing cached here is shared between them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerWatchlistComponent implements WatchlistComponent {
  // Kept after construction because the unscoped builders below, such as streamStockRepo and
  // stockManager, call this module's provide methods directly on each injection. The five modules
  // not stored as fields are only needed while initialize links providers.
  private final CoreStockModule coreStockModule;

  private final DaggerWatchlistComponent watchlistComponent = this;

  // Each provider field below is assigned once, inside initialize, and is null until then.
  // initialize is called from the constructor, so every field is set before any inject method can
  // run.
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  // Not wrapped in DoubleCheck, so each get() calls the module's provideContext again. The cached
  // providers that take it only run their own factory once.
  private Provider<Context> provideContextProvider;

  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  // Not wrapped in DoubleCheck. Its only consumer here is the cached
  // provideAnalyticsManagerProvider, so it is reached only while that provider builds its single
  // AnalyticsManager.
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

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

  // Holds the WatchlistService from WatchlistModule. Do not confuse it with
  // provideStockServiceProvider2, which holds the StockService from CoreStockModule; both are
  // created from the same cached Retrofit.
  private Provider<WatchlistService> provideStockServiceProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  private Provider<UtilsManager> provideUtilsManagerProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  // Used only by remoteStockRepo. The watchlist repositories use provideStockServiceProvider
  // instead.
  private Provider<StockService> provideStockServiceProvider2;

  private Provider<StockDB> provideStockDBProvider;

  private Provider<CoreODTService> provideCoreODTServiceProvider;

  private Provider<CoreODTRemoteRepo> provideCoreODTRemoteRepoProvider;

  private Provider<CoreODTLocalRepo> provideCoreODTLocalRepoProvider;

  private Provider<CoreODTMultiplierManager> provideCoreODTMultiplierManagerProvider;

  // Stored for the unscoped watchlist builders, which call WatchlistModule's provide methods on
  // every injection.
  private final WatchlistModule watchlistModule;

  // Stored so localStockRepo and stockManager can ask the module for the Context directly rather
  // than going through provideContextProvider.
  private final ContextModule contextModule;

  // Reached only through Builder.build, which guarantees that every module argument is non-null:
  // it defaults six of them and requires coreStockModule and contextModule.
  private DaggerWatchlistComponent(AnalyticsModule analyticsModuleParam,
      CoreStockModule coreStockModuleParam, ContextModule contextModuleParam,
      ConfigModule configModuleParam, CoreConfigModule coreConfigModuleParam,
      WatchlistModule watchlistModuleParam, AppBaseModule appBaseModuleParam,
      CoreODTModule coreODTModuleParam) {
    this.coreStockModule = coreStockModuleParam;
    this.watchlistModule = watchlistModuleParam;
    this.contextModule = contextModuleParam;
    // Must run inside the constructor, because the inject methods and the private builders
    // dereference the provider fields, and those stay null until initialize assigns them.
    initialize(analyticsModuleParam, coreStockModuleParam, contextModuleParam, configModuleParam, coreConfigModuleParam, watchlistModuleParam, appBaseModuleParam, coreODTModuleParam);

  }

  // The only way to obtain a component, since the Builder constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  // Unscoped: a new RemoteWatchlistRepo per call. The WatchlistService and BrasarenToken it receives
  // are the single scoped instances.
  @SuppressWarnings("unchecked")
  private RemoteWatchlistRepo remoteWatchlistRepo() {
    return WatchlistModule_ProvideWatchlistRepoFactory.provideWatchlistRepo(watchlistModule, provideStockServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Unscoped like remoteWatchlistRepo; only the BrasarenPreference is shared, read from its cached
  // provider.
  @SuppressWarnings("unchecked")
  private LocalWatchlistRepo localWatchlistRepo() {
    return WatchlistModule_ProvideLocalWatchlistRepoFactory.provideLocalWatchlistRepo(watchlistModule, provideBrasarenPreferenceProvider.get());
  }

  // Not cached: each call requests a fresh remote and local repository and a manager over them.
  // For example, injecting the add fragment and then the ticker fragment runs this method twice,
  // asking the module for two managers over four repositories. Both remote repositories still
  // receive the single WatchlistService and BrasarenToken.
  @SuppressWarnings("unchecked")
  private WatchlistManager watchlistManager() {
    return WatchlistModule_ProvideWatchlistManagerFactory.provideWatchlistManager(watchlistModule, remoteWatchlistRepo(), localWatchlistRepo());
  }

  // Built with its constructor rather than a module method, around the manager returned by
  // watchlistManager().
  @SuppressWarnings("unchecked")
  private StockWatchlistAddBoSPresenter stockWatchlistAddBoSPresenter() {
    return new StockWatchlistAddBoSPresenter(watchlistManager());
  }

  // Pairs a fresh WatchlistManager with the component's single ConfigManager, so this presenter
  // sees the same ConfigManager object as every other screen injected by this component.
  @SuppressWarnings("unchecked")
  private StockWatchlistTickerBoSPresenter stockWatchlistTickerBoSPresenter() {
    return new StockWatchlistTickerBoSPresenter(watchlistManager(), provideConfigManagerProvider.get());
  }

  // A new wrapper on each call around the one cached AnalyticsManager, so several wrappers still
  // report through a single AnalyticsManager.
  @SuppressWarnings("unchecked")
  private WatchlistAnalyticsManager watchlistAnalyticsManager() {
    return new WatchlistAnalyticsManager(provideAnalyticsManagerProvider.get());
  }

  // Receives the cached AnalyticsManager along two paths: directly, and inside the new
  // WatchlistAnalyticsManager. Both paths reach the same instance. UtilsManager is also the single
  // cached one.
  @SuppressWarnings("unchecked")
  private StockWatchlistGroupPresenter stockWatchlistGroupPresenter() {
    return new StockWatchlistGroupPresenter(watchlistManager(), provideUtilsManagerProvider.get(), provideAnalyticsManagerProvider.get(), watchlistAnalyticsManager());
  }

  // Same pattern as watchlistAnalyticsManager: a new object per call over the shared
  // AnalyticsManager.
  @SuppressWarnings("unchecked")
  private StockAnalyticManager stockAnalyticManager() {
    return new StockAnalyticManager(provideAnalyticsManagerProvider.get());
  }

  // Only the BrasarenToken is shared; the repository itself is requested from CoreStockModule on
  // every call.
  @SuppressWarnings("unchecked")
  private StreamStockRepo streamStockRepo() {
    return CoreStockModule_ProvideStreamRepoFactory.provideStreamRepo(coreStockModule, provideBrasarenTokenProvider.get());
  }

  // Each call gets its own StreamStockRepo, so two view models injected by this component do not
  // share a stream repository through this path.
  @SuppressWarnings("unchecked")
  private StreamManager streamManager() {
    return CoreStockModule_ProvideStreamManagerFactory.provideStreamManager(coreStockModule, streamStockRepo());
  }

  // Takes the StockService from provideStockServiceProvider2, not the WatchlistService, together
  // with the shared BrasarenToken.
  @SuppressWarnings("unchecked")
  private RemoteStockRepo remoteStockRepo() {
    return CoreStockModule_ProvideRemoteStockRepoFactory.provideRemoteStockRepo(coreStockModule, provideStockServiceProvider2.get(), provideBrasarenTokenProvider.get());
  }

  @SuppressWarnings("unchecked")
  private LocalStockRepo localStockRepo() {
    // The Context comes straight from ContextModule each time. StockDB, BrasarenPreference and
    // UtilsPreference are the scoped, shared instances.
    return CoreStockModule_ProvideLocalStockRepoFactory.provideLocalStockRepo(coreStockModule, ContextModule_ProvideContextFactory.provideContext(contextModule), provideBrasarenPreferenceProvider.get(), provideStockDBProvider.get(), provideUtilsPreferenceProvider.get());
  }

  // Requests a new remote and local stock repository on each call. It also asks ContextModule for
  // the Context a second time, separately from the request made inside localStockRepo.
  @SuppressWarnings("unchecked")
  private StockManager stockManager() {
    return CoreStockModule_ProvideStockManagerFactory.provideStockManager(coreStockModule, remoteStockRepo(), localStockRepo(), ContextModule_ProvideContextFactory.provideContext(contextModule));
  }

  // Links every provider once, in dependency order. Each create call captures the provider fields
  // it is passed at that moment, so a provider must be assigned before any line that hands it on;
  // otherwise the dependent factory would hold null and fail when first used. Nothing is built
  // here: DoubleCheck and the factories defer all construction until the first get(), which
  // happens during an inject call.
  @SuppressWarnings("unchecked")
  private void initialize(final AnalyticsModule analyticsModuleParam,
      final CoreStockModule coreStockModuleParam, final ContextModule contextModuleParam,
      final ConfigModule configModuleParam, final CoreConfigModule coreConfigModuleParam,
      final WatchlistModule watchlistModuleParam, final AppBaseModule appBaseModuleParam,
      final CoreODTModule coreODTModuleParam) {
    // DoubleCheck.provider memoizes. The first get() runs the wrapped factory under a lock, and
    // later calls return the same instance, which makes each wrapped binding a per-component
    // singleton.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    // Needs the Gson and scalars providers assigned on the two lines above. The resulting
    // ConverterFactories is shared by TokenService and Retrofit.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    // The first cached provider to consume provideContextProvider, which is why that plain
    // provider is assigned just before it.
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, provideContextProvider));
    // The same logging and Chucker interceptors are passed both to the OkHttpClient interceptor
    // bundle and to TokenService.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(appBaseModuleParam, provideDebugConfigurationProvider));
    this.provideChuckerInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideChuckerInterceptorFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideAppVersionProvider = DoubleCheck.provider(AppBaseModule_ProvideAppVersionFactory.create(appBaseModuleParam, provideContextProvider));
    // The CleverTap, Firebase and Mixpanel clients are each cached once, and all of them feed
    // DefaultAnalyticsManager below.
    this.provideCleverTapAPIProvider = DoubleCheck.provider(AnalyticsModule_ProvideCleverTapAPIFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideMixpanelProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelFactory.create(analyticsModuleParam, provideContextProvider));
    // BrasarenPreference is widely shared. Analytics, the local watchlist and stock repositories,
    // config, utils and the ODT local repo all read this one instance.
    this.provideBrasarenPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideBrasarenPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAuthPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideAuthPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingPreferenceProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingPreferenceFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideAppSettingsProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingsFactory.create(appBaseModuleParam, provideContextProvider));
    // Needs nine providers, all assigned on earlier lines; moving any of them below this line
    // would leave a null input.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    // InterceptorTracker is derived from the cached AnalyticsManager, so the ErrorInterceptor on
    // the next line receives a tracker built on the same analytics instance.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // Bundles the logging, Chucker and error interceptors for the main OkHttpClient, with
    // DebugConfiguration passed along with them.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    // Headers combine the unique id, app settings and app version, each a cached instance. Both
    // TokenService and the OkHttpClient use them.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // The four token objects are cached singletons. BrasarenToken in particular is reused by every
    // remote and stream repository in this component, by the token authenticator and by the remote
    // config repo.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // The Dispatcher is derived from NetworkConfig and, in this wiring, goes only to
    // AuthRefreshTokenInterceptor.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // TokenService gets its own inputs rather than the shared OkHttpClient or Retrofit. The
    // OkHttpClient depends on the authenticator, which depends on TokenService, so handing
    // TokenService the OkHttpClient provider would make the client depend on itself.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // Combines all four tokens with TokenService; the OkHttpClient on the next line takes this
    // authenticator.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // The single Retrofit built here backs WatchlistService, ConfigService, StockService and
    // CoreODTService.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    this.provideStockServiceProvider = DoubleCheck.provider(WatchlistModule_ProvideStockServiceFactory.create(watchlistModuleParam, provideRetrofitProvider));
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    // The remote config repo uses both BrasarenToken and PinToken, unlike the stock and watchlist
    // repositories, which take only BrasarenToken.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    // Unlike defaultAnalyticsManagerProvider, the concrete DefaultConfigManager provider is itself
    // cached, and the ConfigManager on the next line is cached on top of it, so
    // DefaultConfigManager's factory runs at most once per component.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
    this.provideUtilsPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideUtilsPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // UtilsManager reads both BrasarenPreference and UtilsPreference, which is why UtilsPreference
    // is assigned on the line above.
    this.provideUtilsManagerProvider = DoubleCheck.provider(ContextModule_ProvideUtilsManagerFactory.create(contextModuleParam, provideBrasarenPreferenceProvider, provideUtilsPreferenceProvider));
    this.provideStockServiceProvider2 = DoubleCheck.provider(CoreStockModule_ProvideStockServiceFactory.create(coreStockModuleParam, provideRetrofitProvider));
    // StockDB takes only the module, with no Context provider. It is cached and shared by every
    // LocalStockRepo that localStockRepo requests.
    this.provideStockDBProvider = DoubleCheck.provider(CoreStockModule_ProvideStockDBFactory.create(coreStockModuleParam));
    this.provideCoreODTServiceProvider = DoubleCheck.provider(CoreODTModule_ProvideCoreODTServiceFactory.create(coreODTModuleParam, provideRetrofitProvider));
    this.provideCoreODTRemoteRepoProvider = DoubleCheck.provider(CoreODTModule_ProvideCoreODTRemoteRepoFactory.create(coreODTModuleParam, provideCoreODTServiceProvider, provideBrasarenTokenProvider));
    this.provideCoreODTLocalRepoProvider = DoubleCheck.provider(CoreODTModule_ProvideCoreODTLocalRepoFactory.create(coreODTModuleParam, provideBrasarenPreferenceProvider));
    // The whole ODT chain (service, remote repo, local repo and multiplier manager) is cached,
    // unlike the stock chain, which is rebuilt per injection. Only the StockWatchlistViewModel
    // injection uses it.
    this.provideCoreODTMultiplierManagerProvider = DoubleCheck.provider(CoreODTModule_ProvideCoreODTMultiplierManagerFactory.create(coreODTModuleParam, provideCoreODTRemoteRepoProvider, provideCoreODTLocalRepoProvider));
  }

  // Each inject override only forwards to its private helper and drops the returned instance,
  // whose fields are already set.
  @Override
  public void inject(StockWatchlistAddBoSFragment fragment) {
    injectStockWatchlistAddBoSFragment(fragment);
  }

  @Override
  public void inject(StockWatchlistTickerBoSFragment fragment) {
    injectStockWatchlistTickerBoSFragment(fragment);
  }

  // The activity gets a new StockWatchlistGroupPresenter on every call, so injecting the same
  // activity again replaces its presenter field with a fresh one.
  @Override
  public void inject(StockWatchlistGroupActivity activity) {
    injectStockWatchlistGroupActivity(activity);
  }

  @Override
  public void inject(StockWatchlistViewModel viewModel) {
    injectStockWatchlistViewModel(viewModel);
  }

  @Override
  public void inject(ViewModelStockWatchlistEdit viewModel) {
    injectViewModelStockWatchlistEdit(viewModel);
  }

  // Sets the presenter field through the members injector; calling it twice on one fragment leaves
  // the second presenter in place.
  private StockWatchlistAddBoSFragment injectStockWatchlistAddBoSFragment(
      StockWatchlistAddBoSFragment instance) {
    StockWatchlistAddBoSFragment_MembersInjector.injectPresenter(instance, stockWatchlistAddBoSPresenter());
    return instance;
  }

  private StockWatchlistTickerBoSFragment injectStockWatchlistTickerBoSFragment(
      StockWatchlistTickerBoSFragment instance) {
    StockWatchlistTickerBoSFragment_MembersInjector.injectPresenter(instance, stockWatchlistTickerBoSPresenter());
    return instance;
  }

  private StockWatchlistGroupActivity injectStockWatchlistGroupActivity(
      StockWatchlistGroupActivity instance) {
    StockWatchlistGroupActivity_MembersInjector.injectPresenter(instance, stockWatchlistGroupPresenter());
    return instance;
  }

  private StockWatchlistViewModel injectStockWatchlistViewModel(StockWatchlistViewModel instance) {
    // Fills nine fields. Each call requests ten objects the component does not cache: a
    // WatchlistManager with two repositories, a StockAnalyticManager, a WatchlistAnalyticsManager,
    // a StreamManager with its repository, and a StockManager with two repositories.
    // AnalyticsManager, ConfigManager, UtilsManager and the ODT multiplier manager are the shared
    // instances.
    StockWatchlistViewModel_MembersInjector.injectManager(instance, watchlistManager());
    StockWatchlistViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    // StockAnalyticManager and WatchlistAnalyticsManager are separate new wrappers, yet both wrap
    // the AnalyticsManager injected on the line above.
    StockWatchlistViewModel_MembersInjector.injectStockAnalyticManager(instance, stockAnalyticManager());
    StockWatchlistViewModel_MembersInjector.injectWatchlistAnalyticsManager(instance, watchlistAnalyticsManager());
    StockWatchlistViewModel_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    StockWatchlistViewModel_MembersInjector.injectStreamManager(instance, streamManager());
    StockWatchlistViewModel_MembersInjector.injectUtilsManager(instance, provideUtilsManagerProvider.get());
    StockWatchlistViewModel_MembersInjector.injectStockManager(instance, stockManager());
    // The first get() on this provider builds the whole cached ODT chain, including CoreODTService
    // from the shared Retrofit.
    StockWatchlistViewModel_MembersInjector.injectOdtMultiplierManager(instance, provideCoreODTMultiplierManagerProvider.get());
    return instance;
  }

  private ViewModelStockWatchlistEdit injectViewModelStockWatchlistEdit(
      ViewModelStockWatchlistEdit instance) {
    // Gets its own WatchlistManager, separate from the one given to StockWatchlistViewModel, so
    // the two view models do not share a watchlist manager through this component.
    ViewModelStockWatchlistEdit_MembersInjector.injectManager(instance, watchlistManager());
    ViewModelStockWatchlistEdit_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    ViewModelStockWatchlistEdit_MembersInjector.injectWatchlistAnalyticsManager(instance, watchlistAnalyticsManager());
    return instance;
  }

  // Collects module instances before build. Setters can be called in any order and more than once,
  // with the last value winning.
  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private CoreStockModule coreStockModule;

    private ContextModule contextModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private WatchlistModule watchlistModule;

    private AppBaseModule appBaseModule;

    private CoreODTModule coreODTModule;

    /**
     * Private, so instances come only from DaggerWatchlistComponent.builder(). Every module field
     * starts null.
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so a setter can
     * never clear a field; leaving a setter uncalled is the way to get a default.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Must be called before build, because build has no default for this module.
     */
    public Builder coreStockModule(CoreStockModule coreStockModule) {
      this.coreStockModule = Preconditions.checkNotNull(coreStockModule);
      return this;
    }

    /**
     * Also required before build, and likewise has no default.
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

    public Builder watchlistModule(WatchlistModule watchlistModule) {
      this.watchlistModule = Preconditions.checkNotNull(watchlistModule);
      return this;
    }

    public Builder appBaseModule(AppBaseModule appBaseModule) {
      this.appBaseModule = Preconditions.checkNotNull(appBaseModule);
      return this;
    }

    public Builder coreODTModule(CoreODTModule coreODTModule) {
      this.coreODTModule = Preconditions.checkNotNull(coreODTModule);
      return this;
    }

    /**
     * Missing modules are filled by no-argument construction, except coreStockModule and
     * contextModule, which checkBuilderRequirement rejects with IllegalStateException when unset.
     * The defaults are stored in the Builder fields, so calling build again reuses the same module
     * objects but still returns a new component with its own cached providers.
     */
    public WatchlistComponent build() {
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      Preconditions.checkBuilderRequirement(coreStockModule, CoreStockModule.class);
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (coreConfigModule == null) {
        this.coreConfigModule = new CoreConfigModule();
      }
      if (watchlistModule == null) {
        this.watchlistModule = new WatchlistModule();
      }
      if (appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      if (coreODTModule == null) {
        this.coreODTModule = new CoreODTModule();
      }
      return new DaggerWatchlistComponent(analyticsModule, coreStockModule, contextModule, configModule, coreConfigModule, watchlistModule, appBaseModule, coreODTModule);
    }
  }
}
