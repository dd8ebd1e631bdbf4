/*
 * Builds and holds the object graph for the coin screens. A Builder collects module instances, and
 * the constructor stores four of them and runs initialize. That method wires a chain of Provider
 * objects from the Android Context through preferences, analytics, OkHttp and Retrofit to the
 * config, user, stock and coin services. Most providers are wrapped in DoubleCheck, so such an
 * object is created on its first get() and reused for the life of this component. The inject
 * methods then fill activities, fragments and view models, mostly through private methods that
 * create new managers and presenters on every call while reusing the cached services, tokens and
 * preferences beneath them.
 */
package sen.com.coin.di;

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
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsManagerFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsPreferenceFactory;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.SettingPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.core.coin.di.CoreCoinModule;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinDataServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinExperienceServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinSettingServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinTradingServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideLocalCoinRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinDataRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinExperienceRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinSettingRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinTradingRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideStreamCoinRepoFactory;
import id.co.brasaren.core.coin.local.LocalCoinRepo;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl_Factory;
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager;
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager_Factory;
import id.co.brasaren.core.coin.manager.AnalyticsCoinPaymentManager;
import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.coin.manager.CoinDataManager_Factory;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;
import id.co.brasaren.core.coin.manager.CoinManager;
import id.co.brasaren.core.coin.manager.CoinSettingManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.coin.manager.StreamCoinManager;
import id.co.brasaren.core.coin.remote.RemoteCoinRepo;
import id.co.brasaren.core.coin.remote.RemoteCoinRepoImpl;
import id.co.brasaren.core.coin.remote.RemoteCoinRepoImpl_Factory;
import id.co.brasaren.core.coin.remote.StreamCoinRepo;
import id.co.brasaren.core.coin.remote.StreamCoinRepoImpl;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepo;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepoImpl;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepoImpl_Factory;
import id.co.brasaren.core.coin.remote.coinExperience.RemoteCoinExperienceRepo;
import id.co.brasaren.core.coin.remote.coinExperience.RemoteCoinExperienceRepoImpl;
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepo;
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepoImpl;
import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepo;
import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepoImpl;
import id.co.brasaren.core.coin.services.CoinDataService;
import id.co.brasaren.core.coin.services.CoinExperienceService;
import id.co.brasaren.core.coin.services.CoinService;
import id.co.brasaren.core.coin.services.CoinSettingService;
import id.co.brasaren.core.coin.services.CoinTradingService;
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
import id.co.brasaren.core.discovery.di.DiscoveryModule;
import id.co.brasaren.core.engagement.di.EngagementModule;
import id.co.brasaren.core.kyc.di.CoreKYCModule;
import id.co.brasaren.core.payment.di.CorePaymentModule;
import id.co.brasaren.core.stock.data.StockDB;
import id.co.brasaren.core.stock.di.CoreStockModule;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideLocalStockRepoFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideRemoteStockRepoFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideStockDBFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideStockManagerFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideStockServiceFactory;
import id.co.brasaren.core.stock.local.LocalStockRepo;
import id.co.brasaren.core.stock.manager.StockManager;
import id.co.brasaren.core.stock.remote.RemoteStockRepo;
import id.co.brasaren.core.stock.services.StockService;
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

import sen.com.coin.fragments.coinChart.FCoinChart;
import sen.com.coin.fragments.coinChart.FCoinChart_MembersInjector;
import sen.com.coin.fragments.coinChart.PCoinChart;
import sen.com.coin.fragments.coinDetailsInfo.FCoinDetailsInfo;
import sen.com.coin.fragments.coinDetailsInfo.FCoinDetailsInfo_MembersInjector;
import sen.com.coin.fragments.coinDetailsInfo.PCoinDetailsInfo;
import sen.com.coin.fragments.coinDiscoveryCategory.VMCoinDiscoveryCategory;
import sen.com.coin.fragments.coinDiscoveryTopMarket.VMCoinDiscoveryTopMarket;
import sen.com.coin.fragments.coinDiscoveryTopMarket.VMCoinDiscoveryTopMarket_MembersInjector;
import sen.com.coin.fragments.coinTechnicalAnalysis.VMCoinTechnicalAnalysis;
import sen.com.coin.fragments.coinTechnicalAnalysis.VMCoinTechnicalAnalysis_MembersInjector;
import sen.com.coin.fragments.coinWatchlist.VMCoinWatchlist;
import sen.com.coin.fragments.coinWatchlist.VMCoinWatchlist_MembersInjector;
import sen.com.coin.pages.coinAddBank.VMCoinAddBank;
import sen.com.coin.pages.coinAddBank.VMCoinAddBank_MembersInjector;
import sen.com.coin.pages.coinBankPicker.ACoinBankPicker;
import sen.com.coin.pages.coinBankPicker.ACoinBankPicker_MembersInjector;
import sen.com.coin.pages.coinBankPicker.PCoinBankPicker;
import sen.com.coin.pages.coinBonusHistory.CoinBonusHistoryActivity;
import sen.com.coin.pages.coinBonusHistory.CoinBonusHistoryActivity_MembersInjector;
import sen.com.coin.pages.coinBonusHistory.CoinBonusHistoryPresenter;
import sen.com.coin.pages.coinChartIndicatorSetting.CoinChartIndicatorSettingActivity;
import sen.com.coin.pages.coinChartIndicatorSetting.CoinChartIndicatorSettingActivity_MembersInjector;
import sen.com.coin.pages.coinChartIndicatorSetting.CoinChartIndicatorSettingViewModel;
import sen.com.coin.pages.coinChartIndicatorSetting.CoinChartIndicatorSettingViewModel_Factory;
import sen.com.coin.pages.coinChartIndicatorSetting.CoinChartIndicatorSettingViewModel_FactoryImpl_Impl;
import sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet.ChartIndicatorSettingBOSFragment;
import sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet.ChartIndicatorSettingBOSFragment_MembersInjector;
import sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet.ChartIndicatorSettingViewModel;
import sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet.ChartIndicatorSettingViewModel_Factory;
import sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet.ChartIndicatorSettingViewModel_FactoryImpl_Impl;
import sen.com.coin.pages.coinDetailPortfolio.VMCoinDetailPortfolio;
import sen.com.coin.pages.coinDetailPortfolio.VMCoinDetailPortfolio_MembersInjector;
import sen.com.coin.pages.coinDetails.VMCoinDetails;
import sen.com.coin.pages.coinDetails.VMCoinDetails_MembersInjector;
import sen.com.coin.pages.coinMatchOrderDetail.ACoinMatchOrderDetail;
import sen.com.coin.pages.coinMatchOrderDetail.ACoinMatchOrderDetail_MembersInjector;
import sen.com.coin.pages.coinMatchOrderDetail.PCoinMatchOrderDetail;
import sen.com.coin.pages.coinPortfolioShare.ACoinPortfolioShare;
import sen.com.coin.pages.coinPortfolioShare.ACoinPortfolioShare_MembersInjector;
import sen.com.coin.pages.coinPortfolioShare.PCoinPortfolioShare;
import sen.com.coin.pages.coinTopMarket.CoinTopTrendingViewModel;
import sen.com.coin.pages.coinTopMarket.CoinTopTrendingViewModel_MembersInjector;
import sen.com.coin.pages.coinWatchlistEdit.CoinWatchlistEditViewModel;
import sen.com.coin.pages.coinWatchlistEdit.CoinWatchlistEditViewModel_MembersInjector;
import sen.com.coin.pages.tradingView.ACoinTradingView;
import sen.com.coin.pages.tradingView.ACoinTradingView_MembersInjector;
import sen.com.coin.pages.tradingView.PCoinTradingView;

/**
 * Implements CoinComponent and can only be created through builder(), since the constructor is
 * private. Cached objects are shared by every target injected through one DaggerCoinComponent
 * instance; a second component built from another Builder gets its own separate set of cached
 * services, clients, tokens and preferences.
 */
public final class DaggerCoinComponent implements CoinComponent {
  /**
   * Kept as a field because remoteUserRepo() and localUserRepo() pass it to their module factories
   * on every injection, long after initialize has finished.
   */
  private final CoreUserModule coreUserModule;

  /**
   * Read by localStockRepo() and stockManager(), which ask ContextModule for the Context directly
   * on each call instead of going through provideContextProvider.
   */
  private final ContextModule contextModule;

  /**
   * Needed after construction by remoteStockRepo(), localStockRepo() and stockManager(), which
   * build a new stock chain each time a portfolio share presenter is made.
   */
  private final CoreStockModule coreStockModule;

  /**
   * Used after construction by every per-call coin repo method below, such as
   * remoteCoinTradingRepo(), localCoinRepo() and streamCoinRepo().
   */
  private final CoreCoinModule coreCoinModule;

  private final DaggerCoinComponent coinComponent = this;

  /**
   * Every Provider field from here down stays null until initialize assigns it; the private
   * builder methods read them, so none of those methods may run before the constructor returns.
   */
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  /**
   * Not cached itself; it is read only through provideAnalyticsManagerProvider, which is cached,
   * so in practice one DefaultAnalyticsManager is built per component.
   */
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks ContextModule again rather than returning a
   * stored result.
   */
  private Provider<Context> provideContextProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  /**
   * Cached, so every repo and presenter built here that takes a BrasarenToken receives the same
   * object.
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

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<AuthObserver> provideAuthObserverProvider;

  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  private Provider<SettingPreference> provideSettingPreferenceProvider;

  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  private Provider<StockService> provideStockServiceProvider;

  private Provider<StockDB> provideStockDBProvider;

  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  private Provider<CoinExperienceService> provideCoinExperienceServiceProvider;

  private Provider<CoinTradingService> provideCoinTradingServiceProvider;

  /**
   * Cached; localCoinRepo() and provideLocalCoinRepoProvider both pass this one instance on, so
   * the data, trading and setting managers all sit on the same local repo implementation.
   */
  private Provider<LocalCoinRepoImpl> localCoinRepoImplProvider;

  private Provider<CoinDataService> provideCoinDataServiceProvider;

  private Provider<RemoteCoinDataRepoImpl> remoteCoinDataRepoImplProvider;

  /**
   * Together with the next three fields, these providers are unscoped and exist to feed the chart
   * indicator view model factory; member injection builds the same kinds of objects through the
   * private methods instead.
   */
  private Provider<RemoteCoinDataRepo> provideRemoteCoinDataRepoProvider;

  private Provider<LocalCoinRepo> provideLocalCoinRepoProvider;

  private Provider<CoinDataManager> coinDataManagerProvider;

  private Provider<AnalyticsCoinManager> analyticsCoinManagerProvider;

  /**
   * Handed to CoinChartIndicatorSettingActivity; the _Factory field that follows keeps the raw
   * view model factory this FactoryImpl wraps.
   */
  private Provider<CoinChartIndicatorSettingViewModel.FactoryImpl> factoryImplProvider;

  private CoinChartIndicatorSettingViewModel_Factory coinChartIndicatorSettingViewModelProvider;

  /**
   * Same pairing for the indicator setting bottom sheet: the FactoryImpl is injected and the raw
   * factory is kept beside it.
   */
  private Provider<ChartIndicatorSettingViewModel.FactoryImpl> factoryImplProvider2;

  private ChartIndicatorSettingViewModel_Factory chartIndicatorSettingViewModelProvider;

  private Provider<UtilsManager> provideUtilsManagerProvider;

  private Provider<CoinSettingService> provideCoinSettingServiceProvider;

  private Provider<CoinService> provideCoinServiceProvider;

  /**
   * Cached, unlike the other coin remote repo implementations, so every CoinManager built by
   * coinManager() shares one RemoteCoinRepoImpl.
   */
  private Provider<RemoteCoinRepoImpl> remoteCoinRepoImplProvider;

  /**
   * Stores only the four modules that the per-call builder methods need later; the other four are
   * consumed entirely inside initialize, where the factories capture them. The fields are set
   * first, but initialize works from the parameters themselves.
   */
  private DaggerCoinComponent(ContextModule contextModuleParam,
      CoreUserModule coreUserModuleParam, AnalyticsModule analyticsModuleParam,
      ConfigModule configModuleParam, CoreConfigModule coreConfigModuleParam,
      AppBaseModule appBaseModuleParam, CoreCoinModule coreCoinModuleParam,
      CoreStockModule coreStockModuleParam) {
    this.coreUserModule = coreUserModuleParam;
    this.coreStockModule = coreStockModuleParam;
    this.contextModule = contextModuleParam;
    this.coreCoinModule = coreCoinModuleParam;
    initialize(contextModuleParam, coreUserModuleParam, analyticsModuleParam, configModuleParam, coreConfigModuleParam, appBaseModuleParam, coreCoinModuleParam, coreStockModuleParam);

  }

  /**
   * Starting point for a component; a caller must set at least contextModule, coreCoinModule and
   * coreStockModule before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new AnalyticsCoinManager per call around the one cached AnalyticsManager.
   * pCoinChart() is its caller, while the chart setting view models get theirs through
   * analyticsCoinManagerProvider instead.
   */
  private AnalyticsCoinManager analyticsCoinManager() {
    return new AnalyticsCoinManager(provideAnalyticsManagerProvider.get());
  }

  /**
   * Each bank picker injection gets a new presenter, all of them sharing the cached ConfigManager.
   */
  private PCoinBankPicker pCoinBankPicker() {
    return new PCoinBankPicker(provideConfigManagerProvider.get());
  }

  /**
   * Gives the trading view presenter the shared BrasarenToken and the cached unique id helper,
   * which initialize built from device preferences and debug configuration.
   */
  private PCoinTradingView pCoinTradingView() {
    return new PCoinTradingView(provideBrasarenTokenProvider.get(), provideUniqueIdProvider.get());
  }

  /**
   * Passes the cached RemoteUserRepoImpl through CoreUserModule on each call, so every UserManager
   * receives the same underlying remote implementation.
   */
  private RemoteUserRepo remoteUserRepo() {
    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());
  }

  /**
   * Same as remoteUserRepo() for the local side: the cached LocalUserRepoImpl, built from Context
   * and the auth, settings and app preferences, goes through CoreUserModule.
   */
  private LocalUserRepo localUserRepo() {
    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());
  }

  /**
   * Creates a new UserManager for each caller: the portfolio share presenter, the add bank view
   * model and the chart presenter each get a separate instance, while the repo implementations
   * under them are shared.
   */
  private UserManager userManager() {
    return new UserManager(remoteUserRepo(), localUserRepo());
  }

  /**
   * Builds the remote stock repo on every call from the cached StockService, which comes from the
   * shared Retrofit, and the shared token.
   */
  private RemoteStockRepo remoteStockRepo() {
    return CoreStockModule_ProvideRemoteStockRepoFactory.provideRemoteStockRepo(coreStockModule, provideStockServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  /**
   * Takes Context straight from ContextModule; the preferences and StockDB passed with it are the
   * cached ones, so every stock repo made here uses one StockDB instance.
   */
  private LocalStockRepo localStockRepo() {
    return CoreStockModule_ProvideLocalStockRepoFactory.provideLocalStockRepo(coreStockModule, ContextModule_ProvideContextFactory.provideContext(contextModule), provideBrasarenPreferenceProvider.get(), provideStockDBProvider.get(), provideUtilsPreferenceProvider.get());
  }

  /**
   * Arguments are evaluated left to right: remote repo, then local repo, then Context. Each call
   * yields a new StockManager with new repo results from the module.
   */
  private StockManager stockManager() {
    return CoreStockModule_ProvideStockManagerFactory.provideStockManager(coreStockModule, remoteStockRepo(), localStockRepo(), ContextModule_ProvideContextFactory.provideContext(contextModule));
  }

  /**
   * Nothing in the experience chain is cached: each call builds a new impl from the cached
   * CoinExperienceService and the shared token.
   */
  private RemoteCoinExperienceRepoImpl remoteCoinExperienceRepoImpl() {
    return new RemoteCoinExperienceRepoImpl(provideCoinExperienceServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  /**
   * For example, injecting VMCoinDetails and then VMCoinDetailPortfolio runs this twice, giving
   * two repo impls and two CoinExperienceManager objects, both backed by one
   * CoinExperienceService.
   */
  private RemoteCoinExperienceRepo remoteCoinExperienceRepo() {
    return CoreCoinModule_ProvideRemoteCoinExperienceRepoFactory.provideRemoteCoinExperienceRepo(coreCoinModule, remoteCoinExperienceRepoImpl());
  }

  /**
   * Wraps only the remote experience repo; unlike the data, trading and setting managers, it
   * receives no local coin repo.
   */
  private CoinExperienceManager coinExperienceManager() {
    return new CoinExperienceManager(remoteCoinExperienceRepo());
  }

  /**
   * Builds three managers for one presenter, so each portfolio share injection gets its own user,
   * stock and experience managers.
   */
  private PCoinPortfolioShare pCoinPortfolioShare() {
    return new PCoinPortfolioShare(userManager(), stockManager(), coinExperienceManager());
  }

  /**
   * Gets its own CoinExperienceManager, separate from any held by view models or other presenters.
   */
  private CoinBonusHistoryPresenter coinBonusHistoryPresenter() {
    return new CoinBonusHistoryPresenter(coinExperienceManager());
  }

  /**
   * Rebuilt on every call from the cached CoinTradingService and the shared token.
   */
  private RemoteCoinTradingRepoImpl remoteCoinTradingRepoImpl() {
    return new RemoteCoinTradingRepoImpl(provideCoinTradingServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  /**
   * Routes the new trading impl through CoreCoinModule to obtain the RemoteCoinTradingRepo
   * interface type that CoinTradingManager expects.
   */
  private RemoteCoinTradingRepo remoteCoinTradingRepo() {
    return CoreCoinModule_ProvideRemoteCoinTradingRepoFactory.provideRemoteCoinTradingRepo(coreCoinModule, remoteCoinTradingRepoImpl());
  }

  /**
   * Always passes the single cached LocalCoinRepoImpl into CoreCoinModule, which is how trading,
   * data and setting managers end up working over the same local implementation.
   */
  private LocalCoinRepo localCoinRepo() {
    return CoreCoinModule_ProvideLocalCoinRepoFactory.provideLocalCoinRepo(coreCoinModule, localCoinRepoImplProvider.get());
  }

  /**
   * Pairs a new remote trading repo with the shared local repo; VMCoinDetails, VMCoinWatchlist,
   * VMCoinDetailPortfolio and the match order presenter each get their own manager.
   */
  private CoinTradingManager coinTradingManager() {
    return new CoinTradingManager(remoteCoinTradingRepo(), localCoinRepo());
  }

  /**
   * One new CoinTradingManager per match order detail injection.
   */
  private PCoinMatchOrderDetail pCoinMatchOrderDetail() {
    return new PCoinMatchOrderDetail(coinTradingManager());
  }

  /**
   * Mirrors remoteCoinDataRepoImplProvider but is used for member injection; both paths build a
   * new impl over the cached CoinDataService.
   */
  private RemoteCoinDataRepoImpl remoteCoinDataRepoImpl() {
    return new RemoteCoinDataRepoImpl(provideCoinDataServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  /**
   * Converts the new impl into the RemoteCoinDataRepo interface through CoreCoinModule, the same
   * call the provider path makes through its factory.
   */
  private RemoteCoinDataRepo remoteCoinDataRepo() {
    return CoreCoinModule_ProvideRemoteCoinDataRepoFactory.provideRemoteCoinDataRepo(coreCoinModule, remoteCoinDataRepoImpl());
  }

  /**
   * Called by several view models, presenters and the chart path; each call creates a separate
   * CoinDataManager, with only the local repo implementation shared.
   */
  private CoinDataManager coinDataManager() {
    return new CoinDataManager(remoteCoinDataRepo(), localCoinRepo());
  }

  /**
   * Combines a new CoinDataManager with the cached AnalyticsManager for the details info fragment.
   */
  private PCoinDetailsInfo pCoinDetailsInfo() {
    return new PCoinDetailsInfo(coinDataManager(), provideAnalyticsManagerProvider.get());
  }

  /**
   * Assigns every Provider field in dependency order: each create call receives Provider fields
   * that must already be non-null, so moving an assignment above one it depends on would hand null
   * into that factory. Nothing here calls get(), so no client, service or preference is built
   * until the first injection asks for it.
   */
  private void initialize(final ContextModule contextModuleParam,
      final CoreUserModule coreUserModuleParam, final AnalyticsModule analyticsModuleParam,
      final ConfigModule configModuleParam, final CoreConfigModule coreConfigModuleParam,
      final AppBaseModule appBaseModuleParam, final CoreCoinModule coreCoinModuleParam,
      final CoreStockModule coreStockModuleParam) {
    // The call adapter and both converter factories come first because the token service and
    // Retrofit need them; DoubleCheck makes each a lazily created single instance for this
    // component.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    // Combines the cached Gson and scalars factories into one ConverterFactories object, shared
    // later by the token service and the main Retrofit.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    // Assigned here, before the first binding that takes it; debug configuration, interceptors,
    // tokens, preferences and analytics all capture this Provider.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    // Debug configuration depends only on Context and feeds the logging interceptor, the error
    // interceptor, the interceptor bundle, the unique id helper and the token service.
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(appBaseModuleParam, provideDebugConfigurationProvider));
    this.provideChuckerInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideChuckerInterceptorFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideAppVersionProvider = DoubleCheck.provider(AppBaseModule_ProvideAppVersionFactory.create(appBaseModuleParam, provideContextProvider));
    // CleverTap, Firebase and Mixpanel instances are each created from Context and cached before
    // the analytics manager that needs all three.
    this.provideCleverTapAPIProvider = DoubleCheck.provider(AnalyticsModule_ProvideCleverTapAPIFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideAuthPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideAuthPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingPreferenceProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingPreferenceFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideMixpanelProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideBrasarenPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideBrasarenPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingsProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingsFactory.create(appBaseModuleParam, provideContextProvider));
    // Takes nine inputs, all assigned above; this provider is unscoped and is read only by the
    // cached AnalyticsManager provider on the next line.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    // Exposes the DefaultAnalyticsManager as AnalyticsManager through AnalyticsModule; caching
    // here is what keeps a single analytics manager for the component.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    // The InterceptorTracker is built from the analytics manager, which ties network error
    // reporting into the analytics chain above.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    // Needs the tracker, Context and debug configuration, so it can only be wired after analytics
    // is complete.
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // Bundles the logging, Chucker and error interceptors with the debug configuration into one
    // object for the main OkHttpClient.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    // The unique id helper reads device preferences and debug configuration; network headers on
    // the next line and several presenters reuse the cached result.
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // The four token objects come from Context alone and are cached, so the authenticator, refresh
    // interceptor, repos and presenters all share the same four instances.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // The Dispatcher is derived from the network configuration and passed only to the refresh
    // token interceptor below.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    // Takes the refresh and PIN refresh tokens plus the dispatcher; it is used by the token
    // service, not by the main client's interceptor bundle.
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // Built from its own inputs rather than from provideOkHttpClientProvider; this keeps the graph
    // acyclic, since the authenticator on the next line depends on this service and the main
    // client depends on the authenticator.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // Receives all four tokens and the token service, so it must be assigned after both.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // The main client joins network config, the interceptor bundle, headers and the authenticator,
    // and it is the last piece Retrofit needs.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // One cached Retrofit per component, built from the call adapter, converters and main client.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    // From here on, the config, user, stock and coin services are all created from this one cached
    // Retrofit.
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    // The remote config repo takes the config service, the BrasarenToken, the PIN token and
    // Context.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    // Cached directly and then exposed as ConfigManager through ConfigModule on the next line;
    // both layers are cached, so one DefaultConfigManager serves every caller.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(coreUserModuleParam, provideRetrofitProvider));
    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(appBaseModuleParam));
    // Cached, and holds the user service, preferences, two tokens and the auth observer;
    // remoteUserRepo() only wraps this instance.
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(provideUserServiceProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAuthObserverProvider));
    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(provideContextProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideSettingPreferenceProvider));
    this.provideStockServiceProvider = DoubleCheck.provider(CoreStockModule_ProvideStockServiceFactory.create(coreStockModuleParam, provideRetrofitProvider));
    // StockDB is created from CoreStockModule alone, with no Context passed in.
    this.provideStockDBProvider = DoubleCheck.provider(CoreStockModule_ProvideStockDBFactory.create(coreStockModuleParam));
    this.provideUtilsPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideUtilsPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideCoinExperienceServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinExperienceServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.provideCoinTradingServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinTradingServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    // Needs three preferences and Context, so it is placed after the utils preference assignment
    // just above.
    this.localCoinRepoImplProvider = DoubleCheck.provider(LocalCoinRepoImpl_Factory.create(provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideUtilsPreferenceProvider, provideContextProvider));
    this.provideCoinDataServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinDataServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    // Unlike the cached impls around it, this and the next three providers are unscoped: each
    // get() on coinDataManagerProvider builds a new CoinDataManager with a new remote impl, while
    // the local impl under it stays the cached one.
    this.remoteCoinDataRepoImplProvider = RemoteCoinDataRepoImpl_Factory.create(provideCoinDataServiceProvider, provideBrasarenTokenProvider);
    this.provideRemoteCoinDataRepoProvider = CoreCoinModule_ProvideRemoteCoinDataRepoFactory.create(coreCoinModuleParam, remoteCoinDataRepoImplProvider);
    this.provideLocalCoinRepoProvider = CoreCoinModule_ProvideLocalCoinRepoFactory.create(coreCoinModuleParam, localCoinRepoImplProvider);
    this.coinDataManagerProvider = CoinDataManager_Factory.create(provideRemoteCoinDataRepoProvider, provideLocalCoinRepoProvider);
    // Unscoped, so each view model factory call gets a new AnalyticsCoinManager over the cached
    // AnalyticsManager.
    this.analyticsCoinManagerProvider = AnalyticsCoinManager_Factory.create(provideAnalyticsManagerProvider);
    // Assigns coinChartIndicatorSettingViewModelProvider inside the argument, so the raw factory
    // is kept in its field and also wrapped by FactoryImpl_Impl, whose result the setting activity
    // receives.
    this.factoryImplProvider = CoinChartIndicatorSettingViewModel_FactoryImpl_Impl.create(coinChartIndicatorSettingViewModelProvider = CoinChartIndicatorSettingViewModel_Factory.create(coinDataManagerProvider, analyticsCoinManagerProvider));
    // Same pattern for the bottom sheet; its view model factory needs only the analytics coin
    // manager and no coin data.
    this.factoryImplProvider2 = ChartIndicatorSettingViewModel_FactoryImpl_Impl.create(chartIndicatorSettingViewModelProvider = ChartIndicatorSettingViewModel_Factory.create(analyticsCoinManagerProvider));
    // UtilsManager combines the app and utils preferences and is cached for the view models that
    // take it.
    this.provideUtilsManagerProvider = DoubleCheck.provider(ContextModule_ProvideUtilsManagerFactory.create(contextModuleParam, provideBrasarenPreferenceProvider, provideUtilsPreferenceProvider));
    this.provideCoinSettingServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinSettingServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.provideCoinServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    // The last assignment; coinManager() reads it, so it only has to precede the first injection,
    // not any other wiring.
    this.remoteCoinRepoImplProvider = DoubleCheck.provider(RemoteCoinRepoImpl_Factory.create(provideCoinServiceProvider, provideBrasarenTokenProvider));
  }

  /**
   * Each public inject overload forwards to a private injectX method that sets the target's fields
   * and returns it.
   */
  @Override
  public void inject(ACoinBankPicker activity) {
    injectACoinBankPicker(activity);
  }

  @Override
  public void inject(ACoinTradingView activity) {
    injectACoinTradingView(activity);
  }

  @Override
  public void inject(ACoinPortfolioShare activity) {
    injectACoinPortfolioShare(activity);
  }

  @Override
  public void inject(CoinBonusHistoryActivity activity) {
    injectCoinBonusHistoryActivity(activity);
  }

  @Override
  public void inject(ACoinMatchOrderDetail activity) {
    injectACoinMatchOrderDetail(activity);
  }

  /**
   * Hands over the FactoryImpl from factoryImplProvider rather than a ready view model, so the
   * view model is created later by the activity through that factory.
   */
  @Override
  public void inject(CoinChartIndicatorSettingActivity activity) {
    injectCoinChartIndicatorSettingActivity(activity);
  }

  @Override
  public void inject(FCoinDetailsInfo fragment) {
    injectFCoinDetailsInfo(fragment);
  }

  @Override
  public void inject(FCoinChart fragment) {
    injectFCoinChart(fragment);
  }

  /**
   * Like the setting activity, the bottom sheet receives a factory from factoryImplProvider2 and
   * creates its view model through it.
   */
  @Override
  public void inject(ChartIndicatorSettingBOSFragment fragment) {
    injectChartIndicatorSettingBOSFragment(fragment);
  }

  @Override
  public void inject(VMCoinDetailPortfolio viewModel) {
    injectVMCoinDetailPortfolio(viewModel);
  }

  @Override
  public void inject(VMCoinWatchlist viewModel) {
    injectVMCoinWatchlist(viewModel);
  }

  @Override
  public void inject(CoinWatchlistEditViewModel viewModel) {
    injectCoinWatchlistEditViewModel(viewModel);
  }

  @Override
  public void inject(VMCoinDetails viewModel) {
    injectVMCoinDetails(viewModel);
  }

  @Override
  public void inject(VMCoinDiscoveryTopMarket viewModel) {
    injectVMCoinDiscoveryTopMarket(viewModel);
  }

  @Override
  public void inject(CoinTopTrendingViewModel viewModel) {
    injectCoinTopTrendingViewModel(viewModel);
  }

  @Override
  public void inject(VMCoinAddBank viewModel) {
    injectVMCoinAddBank(viewModel);
  }

  @Override
  public void inject(VMCoinTechnicalAnalysis viewModel) {
    injectVMCoinTechnicalAnalysis(viewModel);
  }

  // Nothing to inject into this view model.
  @Override
  public void inject(VMCoinDiscoveryCategory viewModel) {
  }

  /**
   * Presenter injectors build a new presenter per call; injecting the same activity again sets its
   * presenter field to another new instance.
   */
  private ACoinBankPicker injectACoinBankPicker(ACoinBankPicker instance) {
    ACoinBankPicker_MembersInjector.injectPresenter(instance, pCoinBankPicker());
    return instance;
  }

  private ACoinTradingView injectACoinTradingView(ACoinTradingView instance) {
    ACoinTradingView_MembersInjector.injectPresenter(instance, pCoinTradingView());
    return instance;
  }

  private ACoinPortfolioShare injectACoinPortfolioShare(ACoinPortfolioShare instance) {
    ACoinPortfolioShare_MembersInjector.injectPresenter(instance, pCoinPortfolioShare());
    return instance;
  }

  private CoinBonusHistoryActivity injectCoinBonusHistoryActivity(CoinBonusHistoryActivity instance) {
    CoinBonusHistoryActivity_MembersInjector.injectPresenter(instance, coinBonusHistoryPresenter());
    return instance;
  }

  private ACoinMatchOrderDetail injectACoinMatchOrderDetail(ACoinMatchOrderDetail instance) {
    ACoinMatchOrderDetail_MembersInjector.injectPresenter(instance, pCoinMatchOrderDetail());
    return instance;
  }

  private CoinChartIndicatorSettingActivity injectCoinChartIndicatorSettingActivity(
      CoinChartIndicatorSettingActivity instance) {
    // factoryImplProvider is unscoped, so each injection asks FactoryImpl_Impl for the factory
    // again.
    CoinChartIndicatorSettingActivity_MembersInjector.injectViewModelAssistedFactory(instance, factoryImplProvider.get());
    return instance;
  }

  private FCoinDetailsInfo injectFCoinDetailsInfo(FCoinDetailsInfo instance) {
    FCoinDetailsInfo_MembersInjector.injectPresenter(instance, pCoinDetailsInfo());
    return instance;
  }

  /**
   * Builds the chart presenter through pCoinChart(), the largest single construction in this
   * component.
   */
  private FCoinChart injectFCoinChart(FCoinChart instance) {
    FCoinChart_MembersInjector.injectPresenter(instance, pCoinChart());
    return instance;
  }

  private ChartIndicatorSettingBOSFragment injectChartIndicatorSettingBOSFragment(
      ChartIndicatorSettingBOSFragment instance) {
    ChartIndicatorSettingBOSFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryImplProvider2.get());
    return instance;
  }

  /**
   * Fills five fields in order: the first two are new managers made for this view model alone, the
   * last three are the cached component-wide ones.
   */
  private VMCoinDetailPortfolio injectVMCoinDetailPortfolio(VMCoinDetailPortfolio instance) {
    VMCoinDetailPortfolio_MembersInjector.injectCoinExperienceManager(instance, coinExperienceManager());
    VMCoinDetailPortfolio_MembersInjector.injectCoinTradingManager(instance, coinTradingManager());
    VMCoinDetailPortfolio_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    VMCoinDetailPortfolio_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    VMCoinDetailPortfolio_MembersInjector.injectUtilsManager(instance, provideUtilsManagerProvider.get());
    return instance;
  }

  /**
   * Gets a new StreamCoinManager over a new StreamCoinRepoImpl, so each watchlist has its own
   * stream repo, while its data and trading managers share the cached LocalCoinRepoImpl.
   */
  private VMCoinWatchlist injectVMCoinWatchlist(VMCoinWatchlist instance) {
    VMCoinWatchlist_MembersInjector.injectCoinDataManager(instance, coinDataManager());
    VMCoinWatchlist_MembersInjector.injectCoinTradingManager(instance, coinTradingManager());
    VMCoinWatchlist_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    VMCoinWatchlist_MembersInjector.injectStreamManager(instance, streamCoinManager());
    VMCoinWatchlist_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Only data and config are needed for editing a watchlist; the CoinDataManager is new per
   * injection.
   */
  private CoinWatchlistEditViewModel injectCoinWatchlistEditViewModel(
      CoinWatchlistEditViewModel instance) {
    CoinWatchlistEditViewModel_MembersInjector.injectCoinDataManager(instance, coinDataManager());
    CoinWatchlistEditViewModel_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    return instance;
  }

  /**
   * Takes the most dependencies of the view models injected here: four new coin managers, of which
   * data, trading and setting share the cached LocalCoinRepoImpl, plus three cached managers.
   */
  private VMCoinDetails injectVMCoinDetails(VMCoinDetails instance) {
    VMCoinDetails_MembersInjector.injectCoinDataManager(instance, coinDataManager());
    VMCoinDetails_MembersInjector.injectCoinExperienceManager(instance, coinExperienceManager());
    VMCoinDetails_MembersInjector.injectCoinTradingManager(instance, coinTradingManager());
    VMCoinDetails_MembersInjector.injectCoinSettingManager(instance, coinSettingManager());
    VMCoinDetails_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    VMCoinDetails_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    VMCoinDetails_MembersInjector.injectUtilsManager(instance, provideUtilsManagerProvider.get());
    return instance;
  }

  /**
   * Gets a single new CoinDataManager; the top trending and technical analysis view models are
   * filled the same way.
   */
  private VMCoinDiscoveryTopMarket injectVMCoinDiscoveryTopMarket(VMCoinDiscoveryTopMarket instance) {
    VMCoinDiscoveryTopMarket_MembersInjector.injectCoinDataManager(instance, coinDataManager());
    return instance;
  }

  private CoinTopTrendingViewModel injectCoinTopTrendingViewModel(CoinTopTrendingViewModel instance) {
    CoinTopTrendingViewModel_MembersInjector.injectCoinDataManager(instance, coinDataManager());
    return instance;
  }

  /**
   * Mixes new managers (coin, user, payment analytics) with the cached ConfigManager;
   * coinManager() wraps the cached RemoteCoinRepoImpl.
   */
  private VMCoinAddBank injectVMCoinAddBank(VMCoinAddBank instance) {
    VMCoinAddBank_MembersInjector.injectManager(instance, coinManager());
    VMCoinAddBank_MembersInjector.injectUserManager(instance, userManager());
    VMCoinAddBank_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    VMCoinAddBank_MembersInjector.injectAnalyticsCoinPaymentManager(instance, analyticsCoinPaymentManager());
    return instance;
  }

  private VMCoinTechnicalAnalysis injectVMCoinTechnicalAnalysis(VMCoinTechnicalAnalysis instance) {
    VMCoinTechnicalAnalysis_MembersInjector.injectCoinDataManager(instance, coinDataManager());
    return instance;
  }

  /**
   * A new payment analytics wrapper per add bank injection, over the one cached AnalyticsManager.
   */
  private AnalyticsCoinPaymentManager analyticsCoinPaymentManager() {
    return new AnalyticsCoinPaymentManager(provideAnalyticsManagerProvider.get());
  }

  /**
   * Rebuilt per call from the cached CoinSettingService and the shared token; only VMCoinDetails
   * uses this chain.
   */
  private RemoteCoinSettingRepoImpl remoteCoinSettingRepoImpl() {
    return new RemoteCoinSettingRepoImpl(provideCoinSettingServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  private RemoteCoinSettingRepo remoteCoinSettingRepo() {
    return CoreCoinModule_ProvideRemoteCoinSettingRepoFactory.provideRemoteCoinSettingRepo(coreCoinModule, remoteCoinSettingRepoImpl());
  }

  /**
   * Pairs the new remote setting repo with the shared local repo, the same layout as the trading
   * and data managers.
   */
  private CoinSettingManager coinSettingManager() {
    return new CoinSettingManager(remoteCoinSettingRepo(), localCoinRepo());
  }

  /**
   * Eleven arguments, evaluated left to right. New per call: CoinDataManager, StreamCoinManager,
   * AnalyticsCoinManager and UserManager; the other seven are cached, including the three token
   * objects passed as separate values.
   */
  private PCoinChart pCoinChart() {
    return new PCoinChart(coinDataManager(), streamCoinManager(), provideConfigManagerProvider.get(), provideAnalyticsManagerProvider.get(), analyticsCoinManager(), provideUniqueIdProvider.get(), provideAppVersionProvider.get(), provideBrasarenTokenProvider.get(), provideRefreshTokenProvider.get(), providePinRefreshTokenProvider.get(), userManager());
  }

  /**
   * Takes only the shared token; no service from Retrofit is passed, unlike the other coin repo
   * impls.
   */
  private StreamCoinRepoImpl streamCoinRepoImpl() {
    return new StreamCoinRepoImpl(provideBrasarenTokenProvider.get());
  }

  private StreamCoinRepo streamCoinRepo() {
    return CoreCoinModule_ProvideStreamCoinRepoFactory.provideStreamCoinRepo(coreCoinModule, streamCoinRepoImpl());
  }

  /**
   * Each call creates a new manager and a new stream repo, so the chart presenter and the
   * watchlist do not share one.
   */
  private StreamCoinManager streamCoinManager() {
    return new StreamCoinManager(streamCoinRepo());
  }

  /**
   * Unlike the other coin remote repos, this one wraps a cached impl, so every CoinManager reaches
   * the same RemoteCoinRepoImpl.
   */
  private RemoteCoinRepo remoteCoinRepo() {
    return CoreCoinModule_ProvideRemoteCoinRepoFactory.provideRemoteCoinRepo(coreCoinModule, remoteCoinRepoImplProvider.get());
  }

  /**
   * A new CoinManager per call; VMCoinAddBank is its only caller.
   */
  private CoinManager coinManager() {
    return new CoinManager(remoteCoinRepo());
  }

  /**
   * Collects module instances; each setter null-checks its argument and returns this for chaining,
   * and build() fills in the optional modules.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private CoreUserModule coreUserModule;

    private AnalyticsModule analyticsModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private AppBaseModule appBaseModule;

    private CoreCoinModule coreCoinModule;

    private CoreStockModule coreStockModule;

    private Builder() {
    }

    @Deprecated
    public Builder discoveryModule(DiscoveryModule discoveryModule) {
      Preconditions.checkNotNull(discoveryModule);
      return this;
    }

    /**
     * Required: build() throws if this was never set, and the check runs before any optional
     * module is defaulted.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder coreUserModule(CoreUserModule coreUserModule) {
      this.coreUserModule = Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    @Deprecated
    public Builder coreKYCModule(CoreKYCModule coreKYCModule) {
      Preconditions.checkNotNull(coreKYCModule);
      return this;
    }

    @Deprecated
    public Builder engagementModule(EngagementModule engagementModule) {
      Preconditions.checkNotNull(engagementModule);
      return this;
    }

    @Deprecated
    public Builder corePaymentModule(CorePaymentModule corePaymentModule) {
      Preconditions.checkNotNull(corePaymentModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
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

    public Builder appBaseModule(AppBaseModule appBaseModule) {
      this.appBaseModule = Preconditions.checkNotNull(appBaseModule);
      return this;
    }

    /**
     * Required, like contextModule; build() has no default for it.
     */
    public Builder coreCoinModule(CoreCoinModule coreCoinModule) {
      this.coreCoinModule = Preconditions.checkNotNull(coreCoinModule);
      return this;
    }

    /**
     * Required, like contextModule; build() has no default for it.
     */
    public Builder coreStockModule(CoreStockModule coreStockModule) {
      this.coreStockModule = Preconditions.checkNotNull(coreStockModule);
      return this;
    }

    /**
     * Checks the context module, supplies defaults for five optional modules, checks the coin and
     * stock modules, then constructs the component.
     */
    public CoinComponent build() {
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Five modules fall back to a new no-argument instance; for example, a builder given only
      // contextModule, coreCoinModule and coreStockModule gets new CoreUserModule,
      // AnalyticsModule, ConfigModule, CoreConfigModule and AppBaseModule objects here.
      if (coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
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
      // Checked after the defaults, so a missing coin or stock module fails only once the five
      // defaults exist, while a missing context module fails first.
      Preconditions.checkBuilderRequirement(coreCoinModule, CoreCoinModule.class);
      Preconditions.checkBuilderRequirement(coreStockModule, CoreStockModule.class);
      // Passes the modules in the constructor's parameter order; each build() call yields a
      // separate component with its own cached objects.
      return new DaggerCoinComponent(contextModule, coreUserModule, analyticsModule, configModule, coreConfigModule, appBaseModule, coreCoinModule, coreStockModule);
    }
  }
}
