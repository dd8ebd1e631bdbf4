/*
 * Wires the discovery activities, fragments and view models to their presenters and managers, and
 * builds one object graph per component instance. The Builder collects module instances, requires
 * three of them and fills in defaults for the rest. The constructor then hands all nine modules to
 * initialize, which chains Provider fields from the context and preferences, through analytics,
 * interceptors, token handling, OkHttpClient and Retrofit, up to the feature services and
 * managers. Providers wrapped in DoubleCheck create their object on the first get() and reuse it
 * for the life of the component, while the private helper methods build a fresh presenter or
 * manager on every call. Each public inject method forwards to a private method that sets members
 * in a fixed order.
 */
package sen.com.discovery.di;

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
import id.co.brasaren.core.config.di.CoreConfigModule_ProvideBrasarenConfigFactory;
import id.co.brasaren.core.config.di.CoreConfigModule_ProvideConfigServiceFactory;
import id.co.brasaren.core.config.di.CoreConfigModule_ProvideRemoteConfigRepoFactory;
import id.co.brasaren.core.config.local.DeeplinkPayloadHolder;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.config.manager.DefaultConfigManager;
import id.co.brasaren.core.config.manager.DefaultConfigManager_Factory;
import id.co.brasaren.core.config.model.BrasarenConfig;
import id.co.brasaren.core.config.remote.RemoteConfigRepo;
import id.co.brasaren.core.config.services.ConfigService;
import id.co.brasaren.core.discovery.data.DiscoveryDB;
import id.co.brasaren.core.discovery.di.DiscoveryModule;
import id.co.brasaren.core.discovery.di.DiscoveryModule_ProvideCalendarServiceFactory;
import id.co.brasaren.core.discovery.di.DiscoveryModule_ProvideDiscoveryDBFactory;
import id.co.brasaren.core.discovery.di.DiscoveryModule_ProvideDiscoveryManagerFactory;
import id.co.brasaren.core.discovery.di.DiscoveryModule_ProvideDiscoveryServiceFactory;
import id.co.brasaren.core.discovery.di.DiscoveryModule_ProvideLocalDiscoveryRepoFactory;
import id.co.brasaren.core.discovery.di.DiscoveryModule_ProvideRemoteDiscoveryRepoFactory;
import id.co.brasaren.core.discovery.local.LocalDiscoveryRepo;
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;
import id.co.brasaren.core.discovery.manager.DiscoveryManager;
import id.co.brasaren.core.discovery.remote.RemoteDiscoveryRepo;
import id.co.brasaren.core.discovery.services.CalendarService;
import id.co.brasaren.core.discovery.services.DiscoveryService;
import id.co.brasaren.core.fund.di.CoreFundModule;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideFundServiceFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideFundUserServiceFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideLocalFundRepoFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideRemoteFundRepoFactory;
import id.co.brasaren.core.fund.local.LocalFundRepo;
import id.co.brasaren.core.fund.local.LocalFundRepoImpl;
import id.co.brasaren.core.fund.local.LocalFundRepoImpl_Factory;
import id.co.brasaren.core.fund.manager.FundManagerImpl;
import id.co.brasaren.core.fund.manager.FundManagerImpl_Factory;
import id.co.brasaren.core.fund.remote.RemoteFundRepo;
import id.co.brasaren.core.fund.remote.RemoteFundRepoImpl;
import id.co.brasaren.core.fund.remote.RemoteFundRepoImpl_Factory;
import id.co.brasaren.core.fund.services.FundService;
import id.co.brasaren.core.fund.services.FundUserService;
import id.co.brasaren.core.kyc.di.CoreKYCModule;
import id.co.brasaren.core.odt.di.CoreODTModule;
import id.co.brasaren.core.odt.di.CoreODTModule_ProvideCoreODTLocalRepoFactory;
import id.co.brasaren.core.odt.di.CoreODTModule_ProvideCoreODTManagerFactory;
import id.co.brasaren.core.odt.di.CoreODTModule_ProvideCoreODTMultiplierManagerFactory;
import id.co.brasaren.core.odt.di.CoreODTModule_ProvideCoreODTRemoteRepoFactory;
import id.co.brasaren.core.odt.di.CoreODTModule_ProvideCoreODTServiceFactory;
import id.co.brasaren.core.odt.manager.CoreODTAnalyticManager;
import id.co.brasaren.core.odt.manager.CoreODTManager;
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
import id.co.brasaren.core.stock.local.LocalStockRepo;
import id.co.brasaren.core.stock.manager.StockAnalyticManager;
import id.co.brasaren.core.stock.manager.StockManager;
import id.co.brasaren.core.stock.remote.RemoteStockRepo;
import id.co.brasaren.core.stock.services.StockService;
import id.co.brasaren.core.user.di.CoreUserModule;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import sen.com.discovery.fragments.discoveryCalendar.VMDiscoveryCalendar;
import sen.com.discovery.fragments.discoveryCalendar.VMDiscoveryCalendar_MembersInjector;
import sen.com.discovery.fragments.fundInvestManager.FFundInvestManager;
import sen.com.discovery.fragments.fundInvestManager.FFundInvestManager_MembersInjector;
import sen.com.discovery.fragments.fundInvestManager.PFundInvestManager;
import sen.com.discovery.fragments.globalIndex.globalIndexChart.FGlobalIndexChart;
import sen.com.discovery.fragments.globalIndex.globalIndexChart.FGlobalIndexChart_MembersInjector;
import sen.com.discovery.fragments.globalIndex.globalIndexChart.PGlobalIndexChart;
import sen.com.discovery.fragments.globalIndex.globalIndexList.VMGlobalIndexList;
import sen.com.discovery.fragments.globalIndex.globalIndexList.VMGlobalIndexList_MembersInjector;
import sen.com.discovery.fragments.sameDayRedemptionSection.SameDayRedemptionSectionFragment;
import sen.com.discovery.fragments.sameDayRedemptionSection.SameDayRedemptionSectionFragment_MembersInjector;
import sen.com.discovery.fragments.stockDiscoveryCategory.VMStockDiscoveryCategory;
import sen.com.discovery.fragments.stockDiscoveryCategory.VMStockDiscoveryCategory_MembersInjector;
import sen.com.discovery.fragments.stockDiscoveryMarketIndex.VMStockDiscoveryMarketIndex;
import sen.com.discovery.fragments.stockDiscoveryMarketIndex.VMStockDiscoveryMarketIndex_MembersInjector;
import sen.com.discovery.fragments.stockDiscoverySector.VMStockDiscoverySector;
import sen.com.discovery.fragments.stockDiscoverySector.VMStockDiscoverySector_MembersInjector;
import sen.com.discovery.fragments.stockDiscoveryTrend.VMStockDiscoveryTrend;
import sen.com.discovery.fragments.stockDiscoveryTrend.VMStockDiscoveryTrend_MembersInjector;
import sen.com.discovery.fragments.stockRecommendation.FStockRecommendation;
import sen.com.discovery.fragments.stockRecommendation.FStockRecommendation_MembersInjector;
import sen.com.discovery.fragments.stockRecommendation.PStockRecommendation;
import sen.com.discovery.fragments.themeFundSectionV2.FThemeFundSectionV2;
import sen.com.discovery.fragments.themeFundSectionV2.FThemeFundSectionV2_MembersInjector;
import sen.com.discovery.fragments.themeFundSectionV2.PThemeFundSectionV2;
import sen.com.discovery.fragments.themeFundSectionV2.SameDayRedemptionPresenter;
import sen.com.discovery.pages.currencyCommodity.ACurrencyCommodity;
import sen.com.discovery.pages.currencyCommodity.ACurrencyCommodity_MembersInjector;
import sen.com.discovery.pages.currencyCommodity.FCurrencyCommodity;
import sen.com.discovery.pages.currencyCommodity.FCurrencyCommodity_MembersInjector;
import sen.com.discovery.pages.currencyCommodity.PCurrencyCommodity;
import sen.com.discovery.pages.genericProductPicker.DiscoveryGenericProductPickerActivity;
import sen.com.discovery.pages.genericProductPicker.DiscoveryGenericProductPickerActivity_MembersInjector;
import sen.com.discovery.pages.genericProductPicker.DiscoveryGenericProductPopularPresenter;
import sen.com.discovery.pages.genericProductPicker.DiscoveryGenericProductPortfolioPresenter;
import sen.com.discovery.pages.genericProductPicker.DiscoveryGenericProductSearchPresenter;
import sen.com.discovery.pages.indexDetails.VMIndexDetails;
import sen.com.discovery.pages.indexDetails.VMIndexDetails_MembersInjector;
import sen.com.discovery.pages.stockCategoryGroupList.StockCategoryGroupListViewModel;
import sen.com.discovery.pages.stockCategoryGroupList.StockCategoryGroupListViewModel_MembersInjector;
import sen.com.discovery.pages.stockETF.VMStockETF;
import sen.com.discovery.pages.stockETF.VMStockETF_MembersInjector;

/**
 * One instance owns one set of memoized objects. Two components built separately get separate
 * OkHttpClient, Retrofit, database and manager instances, even when they are built from the same
 * Builder.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDiscoveryComponent implements DiscoveryComponent {
  private final DaggerDiscoveryComponent discoveryComponent = this;

  // Provider fields are not final because initialize assigns them after the constructor has stored
  // the modules. The injection methods read them only after initialize has returned, and later
  // factories capture them as they are assigned.
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  // Not wrapped in DoubleCheck, so each get() calls the context module again. It is assigned
  // inline within the HttpLoggingInterceptor statement in initialize.
  private Provider<Context> provideContextProvider;

  // Also assigned inline within the HttpLoggingInterceptor statement, before any later factory
  // receives it.
  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  // A bare factory: each get() would construct a new DefaultAnalyticsManager. Its only reader is
  // the memoized AnalyticsManager binding, so in practice one is built per component.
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

  private Provider<DiscoveryService> provideDiscoveryServiceProvider;

  private Provider<CalendarService> provideCalendarServiceProvider;

  private Provider<DiscoveryDB> provideDiscoveryDBProvider;

  private Provider<FundService> provideFundServiceProvider;

  private Provider<FundUserService> provideFundUserServiceProvider;

  private Provider<RemoteFundRepoImpl> remoteFundRepoImplProvider;

  // An interface binding without DoubleCheck, over a memoized implementation provider. The same
  // pattern applies to the local fund repository field below.
  private Provider<RemoteFundRepo> provideRemoteFundRepoProvider;

  private Provider<LocalFundRepoImpl> localFundRepoImplProvider;

  private Provider<LocalFundRepo> provideLocalFundRepoProvider;

  private Provider<FundManagerImpl> fundManagerImplProvider;

  private Provider<StockService> provideStockServiceProvider;

  private Provider<StockDB> provideStockDBProvider;

  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<CoreODTService> provideCoreODTServiceProvider;

  private Provider<CoreODTRemoteRepo> provideCoreODTRemoteRepoProvider;

  private Provider<CoreODTLocalRepo> provideCoreODTLocalRepoProvider;

  private Provider<CoreODTMultiplierManager> provideCoreODTMultiplierManagerProvider;

  private Provider<CoreODTManager> provideCoreODTManagerProvider;

  private Provider<UtilsManager> provideUtilsManagerProvider;

  // Only these four modules are kept as fields because the per-call helper methods invoke their
  // static provide methods at injection time. The other five modules are used only inside
  // initialize, where the factories capture them.
  private final DiscoveryModule discoveryModule;

  private final CoreStockModule coreStockModule;

  private final ContextModule contextModule;

  private final CoreConfigModule coreConfigModule;

  // Private, so instances come only from Builder.build(), which has already null-checked or
  // defaulted every module. The fields are assigned before initialize runs, and initialize itself
  // reads only its parameters.
  private DaggerDiscoveryComponent(
      DiscoveryModule discoveryModuleParam,
      ContextModule contextModuleParam,
      AnalyticsModule analyticsModuleParam,
      ConfigModule configModuleParam,
      CoreConfigModule coreConfigModuleParam,
      AppBaseModule appBaseModuleParam,
      CoreFundModule coreFundModuleParam,
      CoreODTModule coreODTModuleParam,
      CoreStockModule coreStockModuleParam) {
    this.discoveryModule = discoveryModuleParam;
    this.coreStockModule = coreStockModuleParam;
    this.contextModule = contextModuleParam;
    this.coreConfigModule = coreConfigModuleParam;
    initialize(
        discoveryModuleParam,
        contextModuleParam,
        analyticsModuleParam,
        configModuleParam,
        coreConfigModuleParam,
        appBaseModuleParam,
        coreFundModuleParam,
        coreODTModuleParam,
        coreStockModuleParam);
  }

  // Returns an empty Builder. Nothing is created until build() is called, and even then the
  // providers construct nothing until the first injection reads them.
  public static Builder builder() {
    return new Builder();
  }

  // A new repository is built on every call. The service and token arguments come from memoized
  // providers, so all repositories built here share one DiscoveryService, CalendarService and
  // BrasarenToken per component.
  private RemoteDiscoveryRepo remoteDiscoveryRepo() {
    // On the first call, provideDiscoveryServiceProvider.get() builds the whole memoized chain
    // beneath it once: Retrofit, OkHttpClient, TokenAuthenticator, TokenService, the interceptors,
    // the analytics manager and its SDK handles. Later calls only read the cached objects.
    return DiscoveryModule_ProvideRemoteDiscoveryRepoFactory
        .provideRemoteDiscoveryRepo(
            discoveryModule,
            provideDiscoveryServiceProvider.get(),
            provideCalendarServiceProvider.get(),
            provideBrasarenTokenProvider.get());
  }

  // A new repository on each call, over the shared BrasarenPreference and the memoized
  // DiscoveryDB, so every LocalDiscoveryRepo works against the same database object.
  private LocalDiscoveryRepo localDiscoveryRepo() {
    return DiscoveryModule_ProvideLocalDiscoveryRepoFactory
        .provideLocalDiscoveryRepo(
            discoveryModule, provideBrasarenPreferenceProvider.get(), provideDiscoveryDBProvider.get());
  }

  // Builds a new DiscoveryManager on each call, with its own remote and local repository pair. For
  // example, injecting one VMStockDiscoveryTrend and one VMIndexDetails calls this twice. That
  // gives two managers and four repositories, but only one DiscoveryService, CalendarService,
  // DiscoveryDB and BrasarenToken between them. Any in-memory state a DiscoveryManager holds is
  // therefore per injected object, not per component.
  private DiscoveryManager discoveryManager() {
    return DiscoveryModule_ProvideDiscoveryManagerFactory
        .provideDiscoveryManager(discoveryModule, remoteDiscoveryRepo(), localDiscoveryRepo());
  }

  // Called by both the activity and the fragment injectors, and each call builds its own presenter
  // and DiscoveryManager. ACurrencyCommodity and FCurrencyCommodity therefore never receive the
  // same presenter instance.
  private PCurrencyCommodity pCurrencyCommodity() {
    return new PCurrencyCommodity(discoveryManager(), provideAnalyticsManagerProvider.get());
  }

  // A new repository on each call. The StockService behind it is memoized and created from the
  // shared Retrofit, and the token holder is the component-wide one.
  private RemoteStockRepo remoteStockRepo() {
    return CoreStockModule_ProvideRemoteStockRepoFactory
        .provideRemoteStockRepo(
            coreStockModule, provideStockServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Calls the context module's static provide method directly instead of going through
  // provideContextProvider. Both routes reach the same module method. The StockDB and both
  // preferences come from memoized providers, so every LocalStockRepo shares them.
  private LocalStockRepo localStockRepo() {
    return CoreStockModule_ProvideLocalStockRepoFactory
        .provideLocalStockRepo(
            coreStockModule,
            ContextModule_ProvideContextFactory.provideContext(contextModule),
            provideBrasarenPreferenceProvider.get(),
            provideStockDBProvider.get(),
            provideUtilsPreferenceProvider.get());
  }

  // Each call builds its remote and local repositories anew and asks the context module for the
  // context again. Two calls therefore return two managers with separate repositories over the
  // same StockDB and StockService.
  private StockManager stockManager() {
    return CoreStockModule_ProvideStockManagerFactory
        .provideStockManager(
            coreStockModule,
            remoteStockRepo(),
            localStockRepo(),
            ContextModule_ProvideContextFactory.provideContext(contextModule));
  }

  // The FundManagerImpl passed here is the component-wide instance, while the StockManager is
  // created fresh for this presenter alone.
  private DiscoveryGenericProductSearchPresenter discoveryGenericProductSearchPresenter() {
    return new DiscoveryGenericProductSearchPresenter(fundManagerImplProvider.get(), stockManager());
  }

  // Gets its own StockManager, separate from the search presenter's, even within a single
  // injection of the picker activity.
  private DiscoveryGenericProductPortfolioPresenter discoveryGenericProductPortfolioPresenter() {
    return new DiscoveryGenericProductPortfolioPresenter(fundManagerImplProvider.get(), stockManager());
  }

  // Combines the shared FundManagerImpl and ConfigManager with a per-call DiscoveryManager. Unlike
  // the other two picker presenters, it takes no StockManager.
  private DiscoveryGenericProductPopularPresenter discoveryGenericProductPopularPresenter() {
    return new DiscoveryGenericProductPopularPresenter(fundManagerImplProvider.get(), discoveryManager(), provideConfigManagerProvider.get());
  }

  // A new wrapper on each call around the memoized AnalyticsManager and AppSettings, so every
  // instance reports through the same analytics manager.
  private DiscoveryAnalyticManager discoveryAnalyticManager() {
    return new DiscoveryAnalyticManager(provideAnalyticsManagerProvider.get(), provideAppSettingsProvider.get());
  }

  // Its DiscoveryManager and DiscoveryAnalyticManager are built fresh, while the AnalyticsManager
  // and ConfigManager are component-wide. Java evaluates the constructor arguments left to right,
  // so the discovery manager is built first.
  private PGlobalIndexChart pGlobalIndexChart() {
    return new PGlobalIndexChart(discoveryManager(), provideAnalyticsManagerProvider.get(), provideConfigManagerProvider.get(), discoveryAnalyticManager());
  }

  // Needs only a DiscoveryManager, so each fragment injection gets a fresh manager with its own
  // repositories.
  private PStockRecommendation pStockRecommendation() {
    return new PStockRecommendation(discoveryManager());
  }

  // Both arguments are component-wide, but the presenter itself is new on each call.
  private PFundInvestManager pFundInvestManager() {
    return new PFundInvestManager(fundManagerImplProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // Same inputs as pFundInvestManager but a different presenter type. FThemeFundSectionV2 receives
  // its BrasarenConfig through a separate member call.
  private PThemeFundSectionV2 pThemeFundSectionV2() {
    return new PThemeFundSectionV2(fundManagerImplProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // Re-evaluated from the shared ConfigManager on every injection. The BrasarenConfig is not memoized
  // here, so each fragment gets whatever the module returns at that moment.
  private BrasarenConfig brasarenConfig() {
    return CoreConfigModule_ProvideBrasarenConfigFactory.provideBrasarenConfig(coreConfigModule, provideConfigManagerProvider.get());
  }

  // Takes only the shared FundManagerImpl. It is injected into SameDayRedemptionSectionFragment,
  // although the class sits in the themeFundSectionV2 package.
  private SameDayRedemptionPresenter sameDayRedemptionPresenter() {
    return new SameDayRedemptionPresenter(fundManagerImplProvider.get());
  }

  // A new wrapper on each call around the shared AnalyticsManager. Only
  // StockCategoryGroupListViewModel receives it.
  private CoreODTAnalyticManager coreODTAnalyticManager() {
    return new CoreODTAnalyticManager(provideAnalyticsManagerProvider.get());
  }

  // Like coreODTAnalyticManager: new per call, wrapping the shared AnalyticsManager, and read only
  // by the stock category group list injector.
  private StockAnalyticManager stockAnalyticManager() {
    return new StockAnalyticManager(provideAnalyticsManagerProvider.get());
  }

  // Assigns every Provider field in dependency order. Each create call receives the current value
  // of the provider fields passed to it, so a provider must be assigned before any later statement
  // passes it on. Moving an assignment below a statement that uses it would give that factory a
  // null provider, which would fail only on its first get(). Nothing is built here: the
  // DoubleCheck wrappers defer each module call until its provider is first read.
  @SuppressWarnings("unchecked")
  private void initialize(
      final DiscoveryModule discoveryModuleParam,
      final ContextModule contextModuleParam,
      final AnalyticsModule analyticsModuleParam,
      final ConfigModule configModuleParam,
      final CoreConfigModule coreConfigModuleParam,
      final AppBaseModule appBaseModuleParam,
      final CoreFundModule coreFundModuleParam,
      final CoreODTModule coreODTModuleParam,
      final CoreStockModule coreStockModuleParam) {
    // Consumed only by the Retrofit provider further down. Memoizing it means the single Retrofit
    // is built with one call adapter factory.
    this.provideCallAdapterFactoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    // The shared Retrofit and the TokenService both receive this memoized ConverterFactories, so
    // the Gson and scalars factories are built once for the whole component.
    this.provideConverterFactoriesProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideConverterFactoriesFactory.create(
                appBaseModuleParam,
                provideGsonConverterFactoryProvider,
                provideScalarsConverterFactoryProvider));
    // Feeds the Dispatcher, the TokenService and the OkHttpClient. Because it is memoized, all
    // three see one NetworkConfig.
    this.provideNetworkConfigProvider =
        DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    // The context and debug configuration providers are assigned inside this statement's
    // arguments. Java evaluates those inner assignments before the outer create call, so both
    // fields are set once this statement ends and every later statement passes non-null providers.
    // Creating a dependent provider above this point would capture null.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(
                appBaseModuleParam,
                provideDebugConfigurationProvider =
                    DoubleCheck.provider(
                        AppBaseModule_ProvideDebugConfigurationFactory.create(
                            appBaseModuleParam,
                            provideContextProvider =
                                ContextModule_ProvideContextFactory.create(contextModuleParam)))));
    // Depends only on the context. The same memoized interceptor is passed to both the
    // OkHttpClient interceptor bundle and the TokenService.
    this.provideChuckerInterceptorProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideChuckerInterceptorFactory.create(
                appBaseModuleParam, provideContextProvider));
    // Read by both the analytics manager and the network headers, which share this one memoized
    // AppVersion.
    this.provideAppVersionProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideAppVersionFactory.create(appBaseModuleParam, provideContextProvider));
    // The CleverTap, Firebase and Mixpanel handles are each memoized from the context. Within this
    // component, the DefaultAnalyticsManager is their only consumer.
    this.provideCleverTapAPIProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideCleverTapAPIFactory.create(
                analyticsModuleParam, provideContextProvider));
    // Consumed here only by the analytics manager.
    this.provideAuthPreferenceProvider =
        DoubleCheck.provider(
            ContextModule_ProvideAuthPreferenceFactory.create(
                contextModuleParam, provideContextProvider));
    // Read by both the analytics manager and the unique-id utility, which share this single
    // DevicePreference.
    this.provideAppSettingPreferenceProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideAppSettingPreferenceFactory.create(
                appBaseModuleParam, provideContextProvider));
    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(
                analyticsModuleParam, provideContextProvider));
    this.provideMixpanelProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideMixpanelFactory.create(analyticsModuleParam, provideContextProvider));
    // The most widely shared preference. The analytics manager, the config manager, the utils
    // manager and the local discovery, stock, fund and ODT repositories all receive this memoized
    // instance.
    this.provideBrasarenPreferenceProvider =
        DoubleCheck.provider(
            ContextModule_ProvideBrasarenPreferenceFactory.create(
                contextModuleParam, provideContextProvider));
    // Shared by the analytics manager, the network headers and every DiscoveryAnalyticManager
    // built by the helper above.
    this.provideAppSettingsProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideAppSettingsFactory.create(appBaseModuleParam, provideContextProvider));
    // Left unmemoized: each get() would construct a new manager from nine inputs. Its only reader
    // is the memoized provider in the next statement, so one DefaultAnalyticsManager exists per
    // component.
    this.defaultAnalyticsManagerProvider =
        DefaultAnalyticsManager_Factory.create(
            provideContextProvider,
            provideAppVersionProvider,
            provideCleverTapAPIProvider,
            provideAuthPreferenceProvider,
            provideAppSettingPreferenceProvider,
            provideFirebaseAnalyticsProvider,
            provideMixpanelProvider,
            provideBrasarenPreferenceProvider,
            provideAppSettingsProvider);
    // The AnalyticsManager binding. Every presenter, view model and analytic wrapper in this
    // component receives this one instance, and so does the tracker that feeds the error
    // interceptor.
    this.provideAnalyticsManagerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAnalyticsManagerFactory.create(
                analyticsModuleParam, defaultAnalyticsManagerProvider));
    // Links analytics into the network stack. The error interceptor takes this tracker, so
    // building the OkHttpClient also builds the analytics manager and all three SDK handles.
    this.provideAnalyticTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAnalyticTrackerFactory.create(
                analyticsModuleParam, provideAnalyticsManagerProvider));
    // Takes the tracker, the context and the same debug configuration the logging interceptor
    // uses. It reaches requests only through the interceptor bundle built next.
    this.provideErrorInterceptorProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideErrorInterceptorFactory.create(
                appBaseModuleParam,
                provideAnalyticTrackerProvider,
                provideContextProvider,
                provideDebugConfigurationProvider));
    // Bundles the logging, Chucker and error interceptors together with the debug configuration.
    // The TokenService does not receive this bundle: it takes the logging and Chucker interceptors
    // separately, together with the auth refresh interceptor, and never gets the error
    // interceptor.
    this.provideOkHttpClientInterceptorsProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(
                appBaseModuleParam,
                provideHttpLoggingInterceptorProvider,
                provideChuckerInterceptorProvider,
                provideDebugConfigurationProvider,
                provideErrorInterceptorProvider));
    // Built from the device preference and the debug configuration. Only the network headers
    // consume it.
    this.provideUniqueIdProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideUniqueIdFactory.create(
                appBaseModuleParam,
                provideAppSettingPreferenceProvider,
                provideDebugConfigurationProvider));
    // The same NetworkHeaders instance goes to both the TokenService and the OkHttpClient, so
    // token calls and feature calls draw on one header object.
    this.provideNetworkHeadersProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideNetworkHeadersFactory.create(
                appBaseModuleParam,
                provideUniqueIdProvider,
                provideAppSettingsProvider,
                provideAppVersionProvider));
    // The token holders are memoized, so every repository, the authenticator and the remote config
    // repository read the same BrasarenToken object.
    this.provideBrasarenTokenProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // The refresh and pin-refresh holders go to both the auth refresh interceptor and the
    // TokenAuthenticator, so both work on the same holder objects.
    this.provideRefreshTokenProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // Shared by the TokenAuthenticator and the remote config repository.
    this.providePinTokenProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // Derived from NetworkConfig and consumed in this component only by the auth refresh
    // interceptor.
    this.provideDispatcherProvider =
        DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    // Passed only to the TokenService. The shared OkHttpClient below does not take it as an input.
    this.provideAuthRefreshTokenInterceptorProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(
                appBaseModuleParam,
                provideContextProvider,
                provideRefreshTokenProvider,
                providePinRefreshTokenProvider,
                provideDispatcherProvider));
    // Built from its own inputs rather than from the shared Retrofit or OkHttpClient providers.
    // This keeps the chain from OkHttpClient to TokenAuthenticator to TokenService from leading
    // back to the client.
    this.provideTokenServiceProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideTokenServiceFactory.create(
                appBaseModuleParam,
                provideConverterFactoriesProvider,
                provideNetworkConfigProvider,
                provideHttpLoggingInterceptorProvider,
                provideAuthRefreshTokenInterceptorProvider,
                provideChuckerInterceptorProvider,
                provideNetworkHeadersProvider,
                provideDebugConfigurationProvider));
    // Receives all four token holders and the TokenService. Because it is an input of the
    // OkHttpClient, it and the TokenService are built before any feature service.
    this.provideTokenAuthenticatorProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideTokenAuthenticatorFactory.create(
                appBaseModuleParam,
                provideContextProvider,
                provideBrasarenTokenProvider,
                provideRefreshTokenProvider,
                providePinTokenProvider,
                providePinRefreshTokenProvider,
                provideTokenServiceProvider));
    // One memoized client per component. The Retrofit below is its only consumer here, and every
    // feature service is created from that Retrofit.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideOkHttpClientFactory.create(
                appBaseModuleParam,
                provideNetworkConfigProvider,
                provideOkHttpClientInterceptorsProvider,
                provideNetworkHeadersProvider,
                provideTokenAuthenticatorProvider));
    // The single Retrofit from which all seven feature services below are created: discovery,
    // calendar, fund, fund-user, stock, config and ODT.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideRetrofitFactory.create(
                appBaseModuleParam,
                provideCallAdapterFactoryProvider,
                provideConverterFactoriesProvider,
                provideOkHttpClientProvider));
    this.provideDiscoveryServiceProvider =
        DoubleCheck.provider(
            DiscoveryModule_ProvideDiscoveryServiceFactory.create(
                discoveryModuleParam, provideRetrofitProvider));
    this.provideCalendarServiceProvider =
        DoubleCheck.provider(
            DiscoveryModule_ProvideCalendarServiceFactory.create(
                discoveryModuleParam, provideRetrofitProvider));
    // Takes no other provider. Memoizing it lets every per-call LocalDiscoveryRepo share one
    // DiscoveryDB.
    this.provideDiscoveryDBProvider =
        DoubleCheck.provider(DiscoveryModule_ProvideDiscoveryDBFactory.create(discoveryModuleParam));
    this.provideFundServiceProvider =
        DoubleCheck.provider(
            CoreFundModule_ProvideFundServiceFactory.create(coreFundModuleParam, provideRetrofitProvider));
    this.provideFundUserServiceProvider =
        DoubleCheck.provider(
            CoreFundModule_ProvideFundUserServiceFactory.create(
                coreFundModuleParam, provideRetrofitProvider));
    // Takes the shared BrasarenToken alongside both fund services. DoubleCheck keeps one repository
    // per component.
    this.remoteFundRepoImplProvider =
        DoubleCheck.provider(
            RemoteFundRepoImpl_Factory.create(
                provideFundServiceProvider, provideFundUserServiceProvider, provideBrasarenTokenProvider));
    // Not memoized, so each get() calls the module again, though always with the memoized
    // implementation. Its only reader, the FundManagerImpl provider, is memoized, so it is read
    // once.
    this.provideRemoteFundRepoProvider =
        CoreFundModule_ProvideRemoteFundRepoFactory.create(coreFundModuleParam, remoteFundRepoImplProvider);
    // Depends only on the shared BrasarenPreference.
    this.localFundRepoImplProvider =
        DoubleCheck.provider(
            LocalFundRepoImpl_Factory.create(provideBrasarenPreferenceProvider));
    // The same pattern as the remote binding: an unmemoized interface step over a memoized
    // implementation.
    this.provideLocalFundRepoProvider =
        CoreFundModule_ProvideLocalFundRepoFactory.create(coreFundModuleParam, localFundRepoImplProvider);
    // The one fund manager for the component. The three product-picker presenters, both fund
    // presenters and the same-day redemption presenter all receive it. Unlike the other managers,
    // it is injected as the concrete class.
    this.fundManagerImplProvider =
        DoubleCheck.provider(
            FundManagerImpl_Factory.create(
                provideRemoteFundRepoProvider, provideLocalFundRepoProvider, provideContextProvider));
    this.provideStockServiceProvider =
        DoubleCheck.provider(
            CoreStockModule_ProvideStockServiceFactory.create(
                coreStockModuleParam, provideRetrofitProvider));
    // Like DiscoveryDB, it is built with no other inputs and shared by every LocalStockRepo that
    // localStockRepo() creates.
    this.provideStockDBProvider =
        DoubleCheck.provider(CoreStockModule_ProvideStockDBFactory.create(coreStockModuleParam));
    // Read by every LocalStockRepo and by the utils manager.
    this.provideUtilsPreferenceProvider =
        DoubleCheck.provider(
            ContextModule_ProvideUtilsPreferenceFactory.create(
                contextModuleParam, provideContextProvider));
    // Created from the shared Retrofit. Only the remote config repository uses it.
    this.provideConfigServiceProvider =
        DoubleCheck.provider(
            CoreConfigModule_ProvideConfigServiceFactory.create(
                coreConfigModuleParam, provideRetrofitProvider));
    // Needs both the BrasarenToken and PinToken holders. These are the same memoized instances the
    // TokenAuthenticator receives.
    this.provideRemoteConfigRepoProvider =
        DoubleCheck.provider(
            CoreConfigModule_ProvideRemoteConfigRepoFactory.create(
                coreConfigModuleParam,
                provideConfigServiceProvider,
                provideBrasarenTokenProvider,
                providePinTokenProvider,
                provideContextProvider));
    // Takes no inputs. Its single instance reaches the config manager.
    this.provideDeeplinkPayloadHolderProvider =
        DoubleCheck.provider(
            ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    // Memoized here and again in the ConfigManager binding below. The module's ConfigManager
    // method therefore runs once, and every presenter, view model and brasarenConfig() call gets
    // the same ConfigManager.
    this.defaultConfigManagerProvider =
        DoubleCheck.provider(
            DefaultConfigManager_Factory.create(
                provideRemoteConfigRepoProvider,
                provideBrasarenPreferenceProvider,
                provideAnalyticsManagerProvider,
                provideDeeplinkPayloadHolderProvider));
    this.provideConfigManagerProvider =
        DoubleCheck.provider(
            ConfigModule_ProvideConfigManagerFactory.create(
                configModuleParam, defaultConfigManagerProvider));
    // Created from the shared Retrofit. The ODT remote repository is its only consumer.
    this.provideCoreODTServiceProvider =
        DoubleCheck.provider(
            CoreODTModule_ProvideCoreODTServiceFactory.create(
                coreODTModuleParam, provideRetrofitProvider));
    // Shared by both ODT managers below, together with the component-wide BrasarenToken.
    this.provideCoreODTRemoteRepoProvider =
        DoubleCheck.provider(
            CoreODTModule_ProvideCoreODTRemoteRepoFactory.create(
                coreODTModuleParam, provideCoreODTServiceProvider, provideBrasarenTokenProvider));
    this.provideCoreODTLocalRepoProvider =
        DoubleCheck.provider(
            CoreODTModule_ProvideCoreODTLocalRepoFactory.create(
                coreODTModuleParam, provideBrasarenPreferenceProvider));
    // The multiplier manager and the ODT manager are built over the same remote and local
    // repository instances, so anything those repositories cache is visible to both.
    this.provideCoreODTMultiplierManagerProvider =
        DoubleCheck.provider(
            CoreODTModule_ProvideCoreODTMultiplierManagerFactory.create(
                coreODTModuleParam, provideCoreODTRemoteRepoProvider, provideCoreODTLocalRepoProvider));
    this.provideCoreODTManagerProvider =
        DoubleCheck.provider(
            CoreODTModule_ProvideCoreODTManagerFactory.create(
                coreODTModuleParam, provideCoreODTRemoteRepoProvider, provideCoreODTLocalRepoProvider));
    // Memoized over the shared BrasarenPreference and UtilsPreference, so every view model injected
    // with it sees the same instance.
    this.provideUtilsManagerProvider =
        DoubleCheck.provider(
            ContextModule_ProvideUtilsManagerFactory.create(
                contextModuleParam, provideBrasarenPreferenceProvider, provideUtilsPreferenceProvider));
  }

  // Each public inject forwards to a private method of the same shape and discards its return
  // value. The caller's object is filled in place, and its members stay unset until this runs.
  @Override
  public void inject(ACurrencyCommodity activity) {
    injectACurrencyCommodity(activity);
  }

  // Sets three presenters on the activity. The counts of objects created are traced at the private
  // injector.
  @Override
  public void inject(DiscoveryGenericProductPickerActivity activity) {
    injectDiscoveryGenericProductPickerActivity(activity);
  }

  @Override
  public void inject(FGlobalIndexChart fragment) {
    injectFGlobalIndexChart(fragment);
  }

  @Override
  public void inject(FStockRecommendation fragment) {
    injectFStockRecommendation(fragment);
  }

  @Override
  public void inject(FCurrencyCommodity fragment) {
    injectFCurrencyCommodity(fragment);
  }

  @Override
  public void inject(FFundInvestManager fragment) {
    injectFFundInvestManager(fragment);
  }

  @Override
  public void inject(FThemeFundSectionV2 fragment) {
    injectFThemeFundSectionV2(fragment);
  }

  @Override
  public void inject(SameDayRedemptionSectionFragment fragment) {
    injectSameDayRedemptionSectionFragment(fragment);
  }

  // View models are filled through explicit calls like fragments. Code that creates one must call
  // this before the view model reads its managers.
  @Override
  public void inject(VMDiscoveryCalendar viewModel) {
    injectVMDiscoveryCalendar(viewModel);
  }

  @Override
  public void inject(VMStockDiscoveryTrend viewModel) {
    injectVMStockDiscoveryTrend(viewModel);
  }

  @Override
  public void inject(VMGlobalIndexList viewModel) {
    injectVMGlobalIndexList(viewModel);
  }

  @Override
  public void inject(VMStockDiscoveryMarketIndex viewModel) {
    injectVMStockDiscoveryMarketIndex(viewModel);
  }

  @Override
  public void inject(VMStockDiscoverySector viewModel) {
    injectVMStockDiscoverySector(viewModel);
  }

  @Override
  public void inject(VMStockDiscoveryCategory viewModel) {
    injectVMStockDiscoveryCategory(viewModel);
  }

  @Override
  public void inject(VMStockETF viewModel) {
    injectVMStockETF(viewModel);
  }

  @Override
  public void inject(VMIndexDetails viewModel) {
    injectVMIndexDetails(viewModel);
  }

  @Override
  public void inject(StockCategoryGroupListViewModel viewModel) {
    injectStockCategoryGroupListViewModel(viewModel);
  }

  // Sets only the presenter, which is built fresh for this activity together with its own
  // DiscoveryManager.
  private ACurrencyCommodity injectACurrencyCommodity(ACurrencyCommodity instance) {
    ACurrencyCommodity_MembersInjector.injectPresenter(instance, pCurrencyCommodity());
    return instance;
  }

  // Builds and sets three presenters in this order. One call creates one FundManagerImpl shared by
  // all three, two StockManagers with four stock repositories (the search and portfolio presenters
  // each get their own), and one DiscoveryManager with two discovery repositories for the popular
  // presenter, which also reads the shared ConfigManager. If building a later presenter throws,
  // the earlier ones are already set on the activity.
  private DiscoveryGenericProductPickerActivity injectDiscoveryGenericProductPickerActivity(
      DiscoveryGenericProductPickerActivity instance) {
    DiscoveryGenericProductPickerActivity_MembersInjector.injectPresenterSearch(instance, discoveryGenericProductSearchPresenter());
    DiscoveryGenericProductPickerActivity_MembersInjector.injectPresenterPortfolio(instance, discoveryGenericProductPortfolioPresenter());
    DiscoveryGenericProductPickerActivity_MembersInjector.injectPresenterPopular(instance, discoveryGenericProductPopularPresenter());
    return instance;
  }

  // The chart presenter brings its own DiscoveryManager and DiscoveryAnalyticManager, while its
  // analytics and config managers are shared.
  private FGlobalIndexChart injectFGlobalIndexChart(FGlobalIndexChart instance) {
    FGlobalIndexChart_MembersInjector.injectPresenter(instance, pGlobalIndexChart());
    return instance;
  }

  // Each injection creates a new presenter and DiscoveryManager.
  private FStockRecommendation injectFStockRecommendation(FStockRecommendation instance) {
    FStockRecommendation_MembersInjector.injectPresenter(instance, pStockRecommendation());
    return instance;
  }

  // Uses the same helper as the activity injector, yet receives a separate presenter and manager.
  private FCurrencyCommodity injectFCurrencyCommodity(FCurrencyCommodity instance) {
    FCurrencyCommodity_MembersInjector.injectPresenter(instance, pCurrencyCommodity());
    return instance;
  }

  // The presenter is new, but its fund manager and analytics manager are the component-wide
  // instances.
  private FFundInvestManager injectFFundInvestManager(FFundInvestManager instance) {
    FFundInvestManager_MembersInjector.injectPresenter(instance, pFundInvestManager());
    return instance;
  }

  // The only injector that sets a BrasarenConfig. The presenter is set first, so if building the
  // config throws, the fragment already holds its presenter.
  private FThemeFundSectionV2 injectFThemeFundSectionV2(FThemeFundSectionV2 instance) {
    FThemeFundSectionV2_MembersInjector.injectPresenter(instance, pThemeFundSectionV2());
    FThemeFundSectionV2_MembersInjector.injectConfig(instance, brasarenConfig());
    return instance;
  }

  private SameDayRedemptionSectionFragment injectSameDayRedemptionSectionFragment(
      SameDayRedemptionSectionFragment instance) {
    // The presenter is new per fragment but wraps the shared FundManagerImpl.
    SameDayRedemptionSectionFragment_MembersInjector.injectPresenter(instance, sameDayRedemptionPresenter());
    return instance;
  }

  // Three members: a fresh DiscoveryManager, the shared AnalyticsManager, and a new
  // DiscoveryAnalyticManager that wraps that same AnalyticsManager, so both analytics members
  // report through one underlying manager.
  private VMDiscoveryCalendar injectVMDiscoveryCalendar(VMDiscoveryCalendar instance) {
    VMDiscoveryCalendar_MembersInjector.injectManager(instance, discoveryManager());
    VMDiscoveryCalendar_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    VMDiscoveryCalendar_MembersInjector.injectDiscoveryAnalyticManager(instance, discoveryAnalyticManager());
    return instance;
  }

  // Five members. The ConfigManager, AnalyticsManager and ODT multiplier manager are
  // component-wide, while the DiscoveryManager and DiscoveryAnalyticManager are new per view
  // model. For example, two trend view models injected in turn share one multiplier manager but
  // hold two different DiscoveryManagers.
  private VMStockDiscoveryTrend injectVMStockDiscoveryTrend(VMStockDiscoveryTrend instance) {
    VMStockDiscoveryTrend_MembersInjector.injectManager(instance, discoveryManager());
    VMStockDiscoveryTrend_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    VMStockDiscoveryTrend_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    VMStockDiscoveryTrend_MembersInjector.injectDiscoveryAnalyticManager(instance, discoveryAnalyticManager());
    VMStockDiscoveryTrend_MembersInjector.injectOdtMultiplierManager(instance, provideCoreODTMultiplierManagerProvider.get());
    return instance;
  }

  // Sets only the manager. This view model receives no analytics or config members.
  private VMGlobalIndexList injectVMGlobalIndexList(VMGlobalIndexList instance) {
    VMGlobalIndexList_MembersInjector.injectManager(instance, discoveryManager());
    return instance;
  }

  // Three members: a new DiscoveryManager, the shared AnalyticsManager and a new
  // DiscoveryAnalyticManager wrapping it.
  private VMStockDiscoveryMarketIndex injectVMStockDiscoveryMarketIndex(
      VMStockDiscoveryMarketIndex instance) {
    VMStockDiscoveryMarketIndex_MembersInjector.injectManager(instance, discoveryManager());
    VMStockDiscoveryMarketIndex_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    VMStockDiscoveryMarketIndex_MembersInjector.injectDiscoveryAnalyticManager(instance, discoveryAnalyticManager());
    return instance;
  }

  // The same three-member pattern as the market index and ETF injectors.
  private VMStockDiscoverySector injectVMStockDiscoverySector(VMStockDiscoverySector instance) {
    VMStockDiscoverySector_MembersInjector.injectManager(instance, discoveryManager());
    VMStockDiscoverySector_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    VMStockDiscoverySector_MembersInjector.injectDiscoveryAnalyticManager(instance, discoveryAnalyticManager());
    return instance;
  }

  // Six members: the trend injector's set plus the shared CoreODTManager. The ODT manager and the
  // multiplier manager set here are built over the same ODT repositories.
  private VMStockDiscoveryCategory injectVMStockDiscoveryCategory(VMStockDiscoveryCategory instance) {
    VMStockDiscoveryCategory_MembersInjector.injectManager(instance, discoveryManager());
    VMStockDiscoveryCategory_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    VMStockDiscoveryCategory_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    VMStockDiscoveryCategory_MembersInjector.injectDiscoveryAnalyticManager(instance, discoveryAnalyticManager());
    VMStockDiscoveryCategory_MembersInjector.injectCoreODTManager(instance, provideCoreODTManagerProvider.get());
    VMStockDiscoveryCategory_MembersInjector.injectOdtMultiplierManager(instance, provideCoreODTMultiplierManagerProvider.get());
    return instance;
  }

  // The same three-member pattern as the sector injector.
  private VMStockETF injectVMStockETF(VMStockETF instance) {
    VMStockETF_MembersInjector.injectManager(instance, discoveryManager());
    VMStockETF_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    VMStockETF_MembersInjector.injectDiscoveryAnalyticManager(instance, discoveryAnalyticManager());
    return instance;
  }

  // Like the global index list injector, it sets only a fresh DiscoveryManager.
  private VMIndexDetails injectVMIndexDetails(VMIndexDetails instance) {
    VMIndexDetails_MembersInjector.injectManager(instance, discoveryManager());
    return instance;
  }

  // The widest injector, setting eight members. The DiscoveryManager, CoreODTAnalyticManager and
  // StockAnalyticManager are created for this call, and the last two wrap the same shared
  // AnalyticsManager that is also set directly. The other members are component-wide. No other
  // injector sets the utils manager or either of these two analytic wrappers.
  private StockCategoryGroupListViewModel injectStockCategoryGroupListViewModel(
      StockCategoryGroupListViewModel instance) {
    StockCategoryGroupListViewModel_MembersInjector.injectManager(instance, discoveryManager());
    StockCategoryGroupListViewModel_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    StockCategoryGroupListViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    StockCategoryGroupListViewModel_MembersInjector.injectCoreODTManager(instance, provideCoreODTManagerProvider.get());
    StockCategoryGroupListViewModel_MembersInjector.injectOdtAnalyticManager(instance, coreODTAnalyticManager());
    StockCategoryGroupListViewModel_MembersInjector.injectOdtMultiplierManager(instance, provideCoreODTMultiplierManagerProvider.get());
    StockCategoryGroupListViewModel_MembersInjector.injectUtilsManager(instance, provideUtilsManagerProvider.get());
    StockCategoryGroupListViewModel_MembersInjector.injectStockAnalyticManager(instance, stockAnalyticManager());
    return instance;
  }

  // Collects module instances until build(). Each setter rejects null at once and overwrites any
  // earlier value, so the last call wins and setters may be called in any order. Because build()
  // writes its defaults back into these fields, building twice from one Builder gives two
  // independent components that share the same module instances.
  public static final class Builder {
    private DiscoveryModule discoveryModule;

    private ContextModule contextModule;

    private AnalyticsModule analyticsModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private AppBaseModule appBaseModule;

    private CoreFundModule coreFundModule;

    private CoreODTModule coreODTModule;

    private CoreStockModule coreStockModule;

    private Builder() {
    }

    /**
     * Required: build() throws IllegalStateException if this was never set.
     */
    public Builder discoveryModule(DiscoveryModule discoveryModule) {
      this.discoveryModule = Preconditions.checkNotNull(discoveryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder coreUserModule(CoreUserModule coreUserModule) {
      // The argument is still null-checked, so passing null throws even though the module is then
      // discarded.
      Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    /**
     * Required, like the discovery module. The context module also serves the context to the
     * per-call stock helpers.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Optional: build() substitutes a new AnalyticsModule when this is never called.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Optional, with a default instance created in build().
     */
    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    /**
     * Optional, with a default instance created in build().
     */
    public Builder coreConfigModule(CoreConfigModule coreConfigModule) {
      this.coreConfigModule = Preconditions.checkNotNull(coreConfigModule);
      return this;
    }

    /**
     * Optional. The network stack's module is defaulted in build() when absent.
     */
    public Builder appBaseModule(AppBaseModule appBaseModule) {
      this.appBaseModule = Preconditions.checkNotNull(appBaseModule);
      return this;
    }

    /**
     * Optional, with a default instance created in build().
     */
    public Builder coreFundModule(CoreFundModule coreFundModule) {
      this.coreFundModule = Preconditions.checkNotNull(coreFundModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder coreKYCModule(CoreKYCModule coreKYCModule) {
      // As with coreUserModule, the null check still runs even though nothing is stored.
      Preconditions.checkNotNull(coreKYCModule);
      return this;
    }

    /**
     * Optional, with a default instance created in build().
     */
    public Builder coreODTModule(CoreODTModule coreODTModule) {
      this.coreODTModule = Preconditions.checkNotNull(coreODTModule);
      return this;
    }

    /**
     * Required, but build() checks it only after it has stored the defaults.
     */
    public Builder coreStockModule(CoreStockModule coreStockModule) {
      this.coreStockModule = Preconditions.checkNotNull(coreStockModule);
      return this;
    }

    /**
     * Checks the two first required modules, fills each of the six optional modules with a new
     * default instance, then checks the stock module. For example,
     * builder().discoveryModule(d).contextModule(c).coreStockModule(s).build() creates six default
     * modules and passes nine non-null modules to the constructor.
     */
    public DiscoveryComponent build() {
      Preconditions.checkBuilderRequirement(discoveryModule, DiscoveryModule.class);
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Defaults are stored in the Builder's own fields, so a later build() on the same Builder
      // reuses these instances instead of creating new ones.
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (coreConfigModule == null) {
        this.coreConfigModule = new CoreConfigModule();
      }
      if (appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      if (coreFundModule == null) {
        this.coreFundModule = new CoreFundModule();
      }
      if (coreODTModule == null) {
        this.coreODTModule = new CoreODTModule();
      }
      // Checked after the defaults are assigned. If this throws, the six defaults stay stored in
      // the Builder.
      Preconditions.checkBuilderRequirement(coreStockModule, CoreStockModule.class);
      // Every module is non-null at this point: three were checked and six were either set or
      // defaulted.
      return new DaggerDiscoveryComponent(
          discoveryModule,
          contextModule,
          analyticsModule,
          configModule,
          coreConfigModule,
          appBaseModule,
          coreFundModule,
          coreODTModule,
          coreStockModule);
    }
  }
}
