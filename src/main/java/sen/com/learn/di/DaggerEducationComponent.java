/*
 * Wires the learn screens to their presenters through a Dagger component. A Builder collects ten
 * modules, and the private constructor keeps five of them and runs initialize once. After that,
 * each inject method sets a newly built presenter on the given fragment or activity. initialize
 * builds a chain of Provider objects, most wrapped in DoubleCheck so that each yields one instance
 * for the life of this component: Context, preferences and analytics feed the OkHttp interceptors
 * and client, the client feeds one Retrofit, and Retrofit feeds the per-domain services and
 * repositories. The private factory methods such as educationManager() or newsManager() cache
 * nothing and build new objects on every call, reading the shared values from those providers.
 */
package sen.com.learn.di;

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
import id.co.brasaren.core.chat.di.ChatModule;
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
import id.co.brasaren.core.education.di.EducationModule_ProvideEducationManagerFactory;
import id.co.brasaren.core.education.di.EducationModule_ProvideEducationServiceFactory;
import id.co.brasaren.core.education.di.EducationModule_ProvideGlossaryServiceFactory;
import id.co.brasaren.core.education.di.EducationModule_ProvideLocalNewsRepoFactory;
import id.co.brasaren.core.education.di.EducationModule_ProvideNewsManagerFactory;
import id.co.brasaren.core.education.di.EducationModule_ProvideNewsRepoFactory;
import id.co.brasaren.core.education.di.EducationModule_ProvideNewsServiceFactory;
import id.co.brasaren.core.education.di.EducationModule_ProvideRemoteEducationRepoFactory;
import id.co.brasaren.core.education.di.EducationModule_ProvideRemoteGlossaryRepoFactory;
import id.co.brasaren.core.education.manager.EducationAnalyticsManager;
import id.co.brasaren.core.education.manager.EducationAnalyticsManager_Factory;
import id.co.brasaren.core.education.manager.EducationManager;
import id.co.brasaren.core.education.manager.GlossaryManager;
import id.co.brasaren.core.education.manager.GlossaryManager_Factory;
import id.co.brasaren.core.education.manager.NewsManager;
import id.co.brasaren.core.education.repository.local.LocalNewsRepo;
import id.co.brasaren.core.education.repository.remote.RemoteEducationRepo;
import id.co.brasaren.core.education.repository.remote.RemoteGlossaryRepo;
import id.co.brasaren.core.education.repository.remote.RemoteGlossaryRepoImpl;
import id.co.brasaren.core.education.repository.remote.RemoteGlossaryRepoImpl_Factory;
import id.co.brasaren.core.education.repository.remote.RemoteNewsRepo;
import id.co.brasaren.core.education.service.EducationService;
import id.co.brasaren.core.education.service.GlossaryService;
import id.co.brasaren.core.education.service.NewsService;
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

import sen.com.learn.fragments.extraEntryBanner.ExtraEntryBannerFragment;
import sen.com.learn.fragments.extraEntryBanner.ExtraEntryBannerFragment_MembersInjector;
import sen.com.learn.fragments.extraEntryBanner.ExtraEntryBannerPresenter;
import sen.com.learn.fragments.fundRecommendation.FFundRecommendation;
import sen.com.learn.fragments.fundRecommendation.FFundRecommendation_MembersInjector;
import sen.com.learn.fragments.fundRecommendation.FundRecommendationPresenter;
import sen.com.learn.fragments.learnList.LearnListFragment;
import sen.com.learn.fragments.learnList.LearnListFragment_MembersInjector;
import sen.com.learn.fragments.learnList.LearnListPresenter;
import sen.com.learn.fragments.learnMaterial.FLearnMaterial;
import sen.com.learn.fragments.learnMaterial.FLearnMaterial_MembersInjector;
import sen.com.learn.fragments.learnMaterial.LearnMaterialPresenter;
import sen.com.learn.fragments.learnSchedule.FLearnExplore;
import sen.com.learn.fragments.learnSchedule.FLearnExplore_MembersInjector;
import sen.com.learn.fragments.learnSchedule.LearnExplorePresenter;
import sen.com.learn.fragments.learnSearch.LearnSearchActivity;
import sen.com.learn.fragments.learnSearch.LearnSearchActivity_MembersInjector;
import sen.com.learn.fragments.learnSearch.LearnSearchPresenter;
import sen.com.learn.fragments.newsCategories.NewsCategoriesPresenter;
import sen.com.learn.fragments.newsList.NewsListFragment;
import sen.com.learn.fragments.newsList.NewsListFragment_MembersInjector;
import sen.com.learn.fragments.newsList.NewsListPresenter;
import sen.com.learn.fragments.newsQuickList.NewsQuickListFragment;
import sen.com.learn.fragments.newsQuickList.NewsQuickListFragment_MembersInjector;
import sen.com.learn.fragments.newsQuickList.NewsQuickListPresenter;
import sen.com.learn.fragments.quizList.QuizListFragment;
import sen.com.learn.fragments.quizList.QuizListFragment_MembersInjector;
import sen.com.learn.fragments.quizList.QuizListPresenter;
import sen.com.learn.pages.glossary.GlossaryActivity;
import sen.com.learn.pages.glossary.GlossaryActivity_MembersInjector;
import sen.com.learn.pages.glossary.GlossaryPresenter;
import sen.com.learn.pages.learnCategories.LearnCategoriesActivity;
import sen.com.learn.pages.learnCategories.LearnCategoriesActivity_MembersInjector;
import sen.com.learn.pages.learnCategories.LearnCategoriesPresenter;
import sen.com.learn.pages.learnDetailEvent.LearnDetailEventActivity;
import sen.com.learn.pages.learnDetailEvent.LearnDetailEventActivity_MembersInjector;
import sen.com.learn.pages.learnDetailEvent.LearnDetailEventPresenter;
import sen.com.learn.pages.learnVideo.LearnVideoActivity;
import sen.com.learn.pages.learnVideo.LearnVideoActivity_MembersInjector;
import sen.com.learn.pages.learnVideo.LearnVideoPresenter;
import sen.com.learn.pages.learnVideoHomePage.LearnHomePageActivity;
import sen.com.learn.pages.learnVideoHomePage.LearnHomePageActivity_MembersInjector;
import sen.com.learn.pages.learnVideoHomePage.LearnHomePagePresenter;
import sen.com.learn.pages.listExpertUpdate.ListExpertUpdatePresenter;
import sen.com.learn.pages.listExpertUpdate.ListExpertUpdatesActivity;
import sen.com.learn.pages.listExpertUpdate.ListExpertUpdatesActivity_MembersInjector;

/**
 * Implements EducationComponent. One instance holds the whole object graph, so anything cached by
 * its DoubleCheck providers is shared only among screens injected through this same object. A
 * second component from build() gets its own tokens, Retrofit, OkHttpClient and managers.
 */
public final class DaggerEducationComponent implements EducationComponent {
  /**
   * Only five modules are kept as fields, because the uncached factory methods below call into
   * them on each use. The other five modules are needed only while initialize creates the
   * providers, which keep their own references.
   */
  private final EducationModule educationModule;

  private final ContextModule contextModule;

  private final CoreUserModule coreUserModule;

  private final CoreStockModule coreStockModule;

  private final CoreKYCModule coreKYCModule;

  private final DaggerEducationComponent educationComponent = this;

  /**
   * Network-stack providers, filled in by initialize in dependency order. Each one wrapped in
   * DoubleCheck creates its value on the first get() and returns that same value on every later
   * get().
   */
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() calls the ContextModule provide method again instead
   * of returning a stored Context.
   */
  private Provider<Context> provideContextProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  /**
   * Preference providers, each cached once and shared by the analytics, config, user and
   * repository code that takes them.
   */
  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  /**
   * The InterceptorTracker is built over the shared AnalyticsManager and handed to the
   * ErrorInterceptor, so HTTP errors reach the same analytics instance the screens use.
   */
  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  /**
   * Creates a new DefaultAnalyticsManager on each get(). Its only reader here is the cached
   * provideAnalyticsManagerProvider, so one is built per component.
   */
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  /**
   * Token holders, each cached once. The same instances reach the refresh interceptor, the
   * authenticator, the remote config repo and every remote repo that takes a token.
   */
  private Provider<BrasarenToken> provideBrasarenTokenProvider;

  private Provider<RefreshToken> provideRefreshTokenProvider;

  private Provider<PinToken> providePinTokenProvider;

  private Provider<PinRefreshToken> providePinRefreshTokenProvider;

  /**
   * One Dispatcher per component, built from NetworkConfig and given to the refresh-token
   * interceptor.
   */
  private Provider<Dispatcher> provideDispatcherProvider;

  private Provider<AuthRefreshTokenInterceptor> provideAuthRefreshTokenInterceptorProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  /**
   * The authenticator that the single OkHttpClient uses. It is cached, so every Retrofit service
   * built here goes through the same authenticator.
   */
  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Per-domain Retrofit services. Each is cached and built from the one provideRetrofitProvider,
   * so they all share one client and interceptor chain.
   */
  private Provider<EducationService> provideEducationServiceProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  /**
   * Backs provideConfigManagerProvider. Both are cached, so screens that take a ConfigManager all
   * hold the same object.
   */
  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<StockService> provideStockServiceProvider;

  private Provider<SettingPreference> provideSettingPreferenceProvider;

  /**
   * Local stock database from CoreStockModule, cached so every StockManager built by
   * stockManager() reads the same StockDB.
   */
  private Provider<StockDB> provideStockDBProvider;

  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  /**
   * Cached wrapper over the shared AnalyticsManager, passed to the news presenters.
   */
  private Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider;

  private Provider<KYCService> provideKYCServiceProvider;

  /**
   * Cached, unlike RemoteKYCRepoImpl, which remoteKYCRepoImpl() builds fresh on each call.
   */
  private Provider<LocalKYCRepoImpl> localKYCRepoImplProvider;

  private Provider<FundService> provideFundServiceProvider;

  private Provider<FundUserService> provideFundUserServiceProvider;

  private Provider<RemoteFundRepoImpl> remoteFundRepoImplProvider;

  /**
   * Not cached itself. See the comment in initialize on why it is still asked only once.
   */
  private Provider<RemoteFundRepo> provideRemoteFundRepoProvider;

  private Provider<LocalFundRepoImpl> localFundRepoImplProvider;

  private Provider<LocalFundRepo> provideLocalFundRepoProvider;

  private Provider<FundManagerImpl> fundManagerImplProvider;

  private Provider<UserService> provideUserServiceProvider;

  /**
   * One AuthObserver per component, read only by RemoteUserRepoImpl.
   */
  private Provider<AuthObserver> provideAuthObserverProvider;

  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  /**
   * Cached, so every GlossaryPresenter works with one GlossaryManager.
   */
  private Provider<GlossaryManager> glossaryManagerProvider;

  /**
   * initialize must finish before any inject call, because every Provider field is null until it
   * runs and the factory methods call get() on them.
   */
  private DaggerEducationComponent(EducationModule educationModuleParam,
      ContextModule contextModuleParam, ConfigModule configModuleParam,
      CoreConfigModule coreConfigModuleParam, AnalyticsModule analyticsModuleParam,
      CoreUserModule coreUserModuleParam, AppBaseModule appBaseModuleParam,
      CoreFundModule coreFundModuleParam, CoreStockModule coreStockModuleParam, CoreKYCModule coreKYCModuleParam) {
    this.educationModule = educationModuleParam;
    this.coreStockModule = coreStockModuleParam;
    this.contextModule = contextModuleParam;
    this.coreKYCModule = coreKYCModuleParam;
    this.coreUserModule = coreUserModuleParam;
    initialize(educationModuleParam, contextModuleParam, configModuleParam, coreConfigModuleParam,
        analyticsModuleParam, coreUserModuleParam, appBaseModuleParam, coreFundModuleParam, coreStockModuleParam, coreKYCModuleParam);
  }

  /**
   * The only way to get a Builder, since both the Builder constructor and this class's constructor
   * are private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new RemoteEducationRepo on each call. It shares the one EducationService and the one
   * BrasarenToken held by this component.
   */
  private RemoteEducationRepo remoteEducationRepo() {
    return EducationModule_ProvideRemoteEducationRepoFactory.provideRemoteEducationRepo(educationModule, provideEducationServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  /**
   * Each call builds a new EducationManager over a new RemoteEducationRepo. The presenters for
   * material, quizzes, explore, expert updates, categories and the home page each call this, so
   * none of those screens shares an EducationManager with another.
   */
  private EducationManager educationManager() {
    return EducationModule_ProvideEducationManagerFactory.provideEducationManager(educationModule, remoteEducationRepo());
  }

  /**
   * New presenter per FLearnMaterial injection, with its own EducationManager.
   */
  private LearnMaterialPresenter learnMaterialPresenter() {
    return new LearnMaterialPresenter(educationManager());
  }

  /**
   * Takes only cached values, so the presenter is new per injection but its AnalyticsManager and
   * ConfigManager are the component-wide ones.
   */
  private LearnListPresenter learnListPresenter() {
    return new LearnListPresenter(provideAnalyticsManagerProvider.get(), provideConfigManagerProvider.get());
  }

  /**
   * Not cached: the EducationModule provideNewsService method runs on every call with the shared
   * Retrofit. EducationService, by contrast, sits behind a DoubleCheck provider.
   */
  private NewsService newsService() {
    return EducationModule_ProvideNewsServiceFactory.provideNewsService(educationModule, provideRetrofitProvider.get());
  }

  /**
   * A new RemoteNewsRepo per call, over a new NewsService and the shared BrasarenToken.
   */
  private RemoteNewsRepo remoteNewsRepo() {
    return EducationModule_ProvideNewsRepoFactory.provideNewsRepo(educationModule, newsService(), provideBrasarenTokenProvider.get());
  }

  /**
   * Reads news state from the shared BrasarenPreference. Preference-backed data is therefore visible
   * across NewsManager instances, even though the managers themselves are separate.
   */
  private LocalNewsRepo localNewsRepo() {
    return EducationModule_ProvideLocalNewsRepoFactory.provideLocalNewsRepo(educationModule, provideBrasarenPreferenceProvider.get());
  }

  /**
   * Pairs a new remote repo with a new local repo on each call. Example: injecting one
   * NewsListFragment calls this twice, once for NewsListPresenter and once for
   * NewsCategoriesPresenter. The two presenters therefore hold different NewsManager objects, and
   * provideNewsService runs twice.
   */
  private NewsManager newsManager() {
    return EducationModule_ProvideNewsManagerFactory.provideNewsManager(educationModule, remoteNewsRepo(), localNewsRepo());
  }

  /**
   * New per call, over the one cached StockService and BrasarenToken.
   */
  private RemoteStockRepo remoteStockRepo() {
    return CoreStockModule_ProvideRemoteStockRepoFactory.provideRemoteStockRepo(coreStockModule, provideStockServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  /**
   * Gets the Context by calling the ContextModule provide method directly rather than through
   * provideContextProvider. The BrasarenPreference, StockDB and UtilsPreference come from the
   * cached providers.
   */
  private LocalStockRepo localStockRepo() {
    return CoreStockModule_ProvideLocalStockRepoFactory.provideLocalStockRepo(coreStockModule, ContextModule_ProvideContextFactory.provideContext(contextModule), provideBrasarenPreferenceProvider.get(), provideStockDBProvider.get(), provideUtilsPreferenceProvider.get());
  }

  /**
   * A new StockManager on each call, with fresh remote and local stock repos but the shared
   * StockService, StockDB and preferences. One is built for each NewsListPresenter or
   * NewsQuickListPresenter.
   */
  private StockManager stockManager() {
    return CoreStockModule_ProvideStockManagerFactory.provideStockManager(coreStockModule, remoteStockRepo(), localStockRepo(), ContextModule_ProvideContextFactory.provideContext(contextModule));
  }

  /**
   * Built straight from its constructor, with no scope. Each call gives a new repo over the shared
   * KYCService, BrasarenToken, PinToken and DevicePreference.
   */
  private RemoteKYCRepoImpl remoteKYCRepoImpl() {
    return new RemoteKYCRepoImpl(provideKYCServiceProvider.get(), provideBrasarenTokenProvider.get(), providePinTokenProvider.get(), provideAppSettingPreferenceProvider.get());
  }

  /**
   * Hands the fresh RemoteKYCRepoImpl to the CoreKYCModule provide method to obtain the
   * RemoteKYCRepo that KYCManager takes.
   */
  private RemoteKYCRepo remoteKYCRepo() {
    return CoreKYCModule_ProvideRemoteKYCRepoFactory.provideRemoteKYCRepo(coreKYCModule, remoteKYCRepoImpl());
  }

  /**
   * The local side comes from a cached provider, so every KYCManager built here reads the same
   * LocalKYCRepoImpl while holding its own remote repo.
   */
  private LocalKYCRepo localKYCRepo() {
    return CoreKYCModule_ProvideLocalKYCRepoFactory.provideLocalKYCRepo(coreKYCModule, localKYCRepoImplProvider.get());
  }

  /**
   * Built per call and reached only through getCoinFirstTransactionUseCaseImpl().
   */
  private KYCManager kYCManager() {
    return new KYCManager(remoteKYCRepo(), localKYCRepo());
  }

  /**
   * Each call creates the chain use case, KYCManager and RemoteKYCRepoImpl anew.
   */
  private GetCoinFirstTransactionUseCaseImpl getCoinFirstTransactionUseCaseImpl() {
    return new GetCoinFirstTransactionUseCaseImpl(kYCManager());
  }

  /**
   * Passes the new implementation through CoreKYCModule. Each NewsListPresenter and
   * NewsQuickListPresenter therefore gets its own use case and its own KYC chain.
   */
  private GetCoinFirstTransactionUseCase getCoinFirstTransactionUseCase() {
    return CoreKYCModule_ProvideGetCoinFirstTransactionUseCaseFactory.provideGetCoinFirstTransactionUseCase(coreKYCModule, getCoinFirstTransactionUseCaseImpl());
  }

  /**
   * The heaviest presenter here. One call builds a NewsManager, a StockManager and a KYC use case
   * chain, each with new repos, and takes the shared ConfigManager, AnalyticsManager and
   * EducationAnalyticsManager.
   */
  private NewsListPresenter newsListPresenter() {
    return new NewsListPresenter(newsManager(), stockManager(), provideConfigManagerProvider.get(), provideAnalyticsManagerProvider.get(), educationAnalyticsManagerProvider.get(), getCoinFirstTransactionUseCase());
  }

  /**
   * Gets its own NewsManager, separate from the one given to the NewsListPresenter on the same
   * fragment.
   */
  private NewsCategoriesPresenter newsCategoriesPresenter() {
    return new NewsCategoriesPresenter(newsManager());
  }

  /**
   * Same pieces as newsListPresenter() without the ConfigManager: a new NewsManager, StockManager
   * and KYC use case on each call.
   */
  private NewsQuickListPresenter newsQuickListPresenter() {
    return new NewsQuickListPresenter(newsManager(), stockManager(), provideAnalyticsManagerProvider.get(), educationAnalyticsManagerProvider.get(), getCoinFirstTransactionUseCase());
  }

  /**
   * New presenter with its own EducationManager per QuizListFragment injection.
   */
  private QuizListPresenter quizListPresenter() {
    return new QuizListPresenter(educationManager());
  }

  /**
   * Needs only the shared AnalyticsManager.
   */
  private ExtraEntryBannerPresenter extraEntryBannerPresenter() {
    return new ExtraEntryBannerPresenter(provideAnalyticsManagerProvider.get());
  }

  /**
   * New EducationManager per call, plus the shared AnalyticsManager.
   */
  private LearnExplorePresenter learnExplorePresenter() {
    return new LearnExplorePresenter(educationManager(), provideAnalyticsManagerProvider.get());
  }

  /**
   * Receives the cached FundManagerImpl directly, so every fund recommendation screen uses the
   * same manager and the same remote and local fund repo implementations.
   */
  private FundRecommendationPresenter fundRecommendationPresenter() {
    return new FundRecommendationPresenter(fundManagerImplProvider.get());
  }

  /**
   * New EducationManager per call, plus the shared ConfigManager.
   */
  private ListExpertUpdatePresenter listExpertUpdatePresenter() {
    return new ListExpertUpdatePresenter(educationManager(), provideConfigManagerProvider.get());
  }

  /**
   * Runs the CoreUserModule provide method on each call, always passing the one cached
   * RemoteUserRepoImpl.
   */
  private RemoteUserRepo remoteUserRepo() {
    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());
  }

  /**
   * Same pattern as remoteUserRepo(), over the cached LocalUserRepoImpl.
   */
  private LocalUserRepo localUserRepo() {
    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());
  }

  /**
   * New per call, but both repos wrap cached implementations, so any state held inside
   * RemoteUserRepoImpl or LocalUserRepoImpl is shared by every UserManager from this component.
   */
  private UserManager userManager() {
    return new UserManager(remoteUserRepo(), localUserRepo());
  }

  /**
   * Its UserManager is new per injection, and its AnalyticsManager is shared.
   */
  private LearnSearchPresenter learnSearchPresenter() {
    return new LearnSearchPresenter(userManager(), provideAnalyticsManagerProvider.get());
  }

  /**
   * New presenter and EducationManager per LearnCategoriesActivity injection.
   */
  private LearnCategoriesPresenter learnCategoriesPresenter() {
    return new LearnCategoriesPresenter(educationManager());
  }

  private LearnVideoPresenter learnVideoPresenter() {
    // Depends only on BrasarenPreference. Anything this presenter keeps between screens has to go
    // through that preference.
    return new LearnVideoPresenter(provideBrasarenPreferenceProvider.get());
  }

  /**
   * New EducationManager, plus the shared AnalyticsManager and ConfigManager.
   */
  private LearnHomePagePresenter learnHomePagePresenter() {
    return new LearnHomePagePresenter(educationManager(), provideAnalyticsManagerProvider.get(), provideConfigManagerProvider.get());
  }

  /**
   * Needs only the shared AnalyticsManager.
   */
  private LearnDetailEventPresenter learnDetailEventPresenter() {
    return new LearnDetailEventPresenter(provideAnalyticsManagerProvider.get());
  }

  /**
   * Unlike the other education presenters, it takes a cached manager, so every GlossaryActivity
   * shares one GlossaryManager and, through it, one RemoteGlossaryRepoImpl.
   */
  private GlossaryPresenter glossaryPresenter() {
    return new GlossaryPresenter(glossaryManagerProvider.get());
  }

  /**
   * Assigns every Provider field once. The order matters because each factory's create stores the
   * Provider objects it is given, so passing a field before it is assigned would hand that factory
   * a null provider. Where a provider is needed inside an argument list, its field is assigned
   * inline there, which sets it before the outer factory stores it. Nothing is built here:
   * DoubleCheck creates each value on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final EducationModule educationModuleParam,
      final ContextModule contextModuleParam, final ConfigModule configModuleParam,
      final CoreConfigModule coreConfigModuleParam, final AnalyticsModule analyticsModuleParam,
      final CoreUserModule coreUserModuleParam, final AppBaseModule appBaseModuleParam,
      final CoreFundModule coreFundModuleParam, final CoreStockModule coreStockModuleParam, final CoreKYCModule coreKYCModuleParam) {
    // Leaf providers from AppBaseModule with no inputs. The converter factories combine the Gson
    // and scalars providers, so those two must be assigned first.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    // NetworkConfig has no inputs and feeds the Dispatcher, TokenService and OkHttpClient below.
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    // One statement fills three fields from the inside out. provideContextProvider is set first,
    // then the cached DebugConfiguration built from it, then the logging interceptor built from
    // that DebugConfiguration.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(appBaseModuleParam, provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam)))));
    // This and the following providers read the Context through the uncached
    // provideContextProvider assigned just above.
    this.provideChuckerInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideChuckerInterceptorFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideAppVersionProvider = DoubleCheck.provider(AppBaseModule_ProvideAppVersionFactory.create(appBaseModuleParam, provideContextProvider));
    // The three analytics SDK clients, each cached once. Together with the preferences they are
    // inputs to DefaultAnalyticsManager, so they must be assigned before it.
    this.provideCleverTapAPIProvider = DoubleCheck.provider(AnalyticsModule_ProvideCleverTapAPIFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideAuthPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideAuthPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingPreferenceProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingPreferenceFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideMixpanelProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelFactory.create(analyticsModuleParam, provideContextProvider));
    // The single BrasarenPreference of this component. The analytics manager, config manager,
    // news, stock, KYC, fund, user and video code all read this same instance.
    this.provideBrasarenPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideBrasarenPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingsProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingsFactory.create(appBaseModuleParam, provideContextProvider));
    // Assigned inside out: defaultAnalyticsManagerProvider from the nine providers set above, then
    // the cached AnalyticsManager over it, then the cached InterceptorTracker over that. All nine
    // inputs must already be non-null here, which is why the Context, AppVersion, the three SDK
    // clients and the preferences come first.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider)))));
    // The ErrorInterceptor depends on the tracker, so analytics must exist before the HTTP
    // interceptor list is assembled.
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // Bundles the logging, Chucker and error interceptors with DebugConfiguration into one
    // OkHttpClientInterceptors value for the client.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    // provideUniqueIdProvider is assigned inline from the device preference and
    // DebugConfiguration. It is then combined with AppSettings and AppVersion to build the cached
    // NetworkHeaders.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider)), provideAppSettingsProvider, provideAppVersionProvider));
    // Four token holders, each built from the Context once per component.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // Built from the cached NetworkConfig. The refresh interceptor below receives this same
    // Dispatcher.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    // Takes the refresh tokens and the shared Dispatcher, but no Retrofit or OkHttpClient.
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // TokenService gets its own converters, interceptors and headers instead of the shared
    // OkHttpClient or Retrofit. Building it therefore does not need the TokenAuthenticator, which
    // in turn needs TokenService.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // Holds all four tokens plus the TokenService, so it must come after both.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // The single OkHttpClient joins the interceptor bundle, headers and authenticator. Every
    // Retrofit service below goes through it.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // One Retrofit per component, combining the call adapter, the converters and the shared
    // client.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    // Each service from here on is cached and created from this same Retrofit on its first get().
    this.provideEducationServiceProvider = DoubleCheck.provider(EducationModule_ProvideEducationServiceFactory.create(educationModuleParam, provideRetrofitProvider));
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    // Remote config calls carry both the BrasarenToken and the PinToken.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    // Takes only the ConfigModule, with no provider inputs.
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    // DefaultConfigManager is cached, and the ConfigManager binding wraps that cached provider in
    // its own DoubleCheck, so all screens get one ConfigManager.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
    // Cached StockService, used by every RemoteStockRepo from remoteStockRepo().
    this.provideStockServiceProvider = DoubleCheck.provider(CoreStockModule_ProvideStockServiceFactory.create(coreStockModuleParam, provideRetrofitProvider));
    // Built by CoreStockModule with no provider inputs. CoreStockModule is one of the two modules
    // the Builder requires to be set.
    this.provideStockDBProvider = DoubleCheck.provider(CoreStockModule_ProvideStockDBFactory.create(coreStockModuleParam));
    this.provideUtilsPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideUtilsPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // Wraps the already cached AnalyticsManager provider, so it needs only to follow the analytics
    // assignment.
    this.educationAnalyticsManagerProvider = DoubleCheck.provider(EducationAnalyticsManager_Factory.create(provideAnalyticsManagerProvider));
    this.provideKYCServiceProvider = DoubleCheck.provider(CoreKYCModule_ProvideKYCServiceFactory.create(coreKYCModuleParam, provideRetrofitProvider));
    // Built over the shared BrasarenPreference.
    this.localKYCRepoImplProvider = DoubleCheck.provider(LocalKYCRepoImpl_Factory.create(provideBrasarenPreferenceProvider));
    this.provideFundServiceProvider = DoubleCheck.provider(CoreFundModule_ProvideFundServiceFactory.create(coreFundModuleParam, provideRetrofitProvider));
    this.provideFundUserServiceProvider = DoubleCheck.provider(CoreFundModule_ProvideFundUserServiceFactory.create(coreFundModuleParam, provideRetrofitProvider));
    // RemoteFundRepoImpl uses both fund services and the BrasarenToken, so it comes after all
    // three.
    this.remoteFundRepoImplProvider = DoubleCheck.provider(RemoteFundRepoImpl_Factory.create(provideFundServiceProvider, provideFundUserServiceProvider, provideBrasarenTokenProvider));
    // Not wrapped in DoubleCheck: each get() calls the CoreFundModule provide method again, yet
    // always with the one cached RemoteFundRepoImpl. Its only reader is the cached FundManagerImpl
    // below, so it is asked once.
    this.provideRemoteFundRepoProvider = CoreFundModule_ProvideRemoteFundRepoFactory.create(coreFundModuleParam, remoteFundRepoImplProvider);
    this.localFundRepoImplProvider = DoubleCheck.provider(LocalFundRepoImpl_Factory.create(provideBrasarenPreferenceProvider));
    // Same shape as the remote binding: uncached, over a cached LocalFundRepoImpl, and read only
    // by FundManagerImpl.
    this.provideLocalFundRepoProvider = CoreFundModule_ProvideLocalFundRepoFactory.create(coreFundModuleParam, localFundRepoImplProvider);
    // Caching here means the two uncached repo bindings above are resolved once per component.
    this.fundManagerImplProvider = DoubleCheck.provider(FundManagerImpl_Factory.create(provideRemoteFundRepoProvider, provideLocalFundRepoProvider, provideContextProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(coreUserModuleParam, provideRetrofitProvider));
    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(appBaseModuleParam));
    // Takes the user service, two preferences, two tokens and the AuthObserver, so all of them
    // must be assigned first.
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(provideUserServiceProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAuthObserverProvider));
    // Assigned just before LocalUserRepoImpl, the only code in this class that reads it.
    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(provideContextProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideSettingPreferenceProvider));
    // Assigned inside out: the uncached GlossaryService provider, the cached
    // RemoteGlossaryRepoImpl over it, then the uncached RemoteGlossaryRepo binding. The fields
    // these fill are declared after this method, which Java permits for instance fields used
    // within a method.
    this.provideRemoteGlossaryRepoProvider = EducationModule_ProvideRemoteGlossaryRepoFactory.create(educationModuleParam, remoteGlossaryRepoImplProvider = DoubleCheck.provider(RemoteGlossaryRepoImpl_Factory.create(provideGlossaryServiceProvider = EducationModule_ProvideGlossaryServiceFactory.create(educationModuleParam, provideRetrofitProvider))));
    // Caching GlossaryManager means the uncached links before it run once per component: one
    // RemoteGlossaryRepo lookup and one GlossaryService creation.
    this.glossaryManagerProvider = DoubleCheck.provider(GlossaryManager_Factory.create(provideRemoteGlossaryRepoProvider));
  }
  /**
   * Set only inside initialize, like the Provider fields declared above it.
   */
  private Provider<RemoteGlossaryRepoImpl> remoteGlossaryRepoImplProvider;

  private Provider<RemoteGlossaryRepo> provideRemoteGlossaryRepoProvider;

  private Provider<GlossaryService> provideGlossaryServiceProvider;

  /**
   * Each inject call gives the target a newly built presenter. Injecting the same fragment twice
   * sets a second, separate presenter on it.
   */
  @Override
  public void inject(FLearnMaterial fLearnMaterial) {
    injectFLearnMaterial(fLearnMaterial);
  }

  @Override
  public void inject(LearnListFragment learnListFragment) {
    injectLearnListFragment(learnListFragment);
  }

  /**
   * Sets two presenters on the fragment, each with its own NewsManager.
   */
  @Override
  public void inject(NewsListFragment newsListFragment) {
    injectNewsListFragment(newsListFragment);
  }

  @Override
  public void inject(NewsQuickListFragment newsQuickListFragment) {
    injectNewsQuickListFragment(newsQuickListFragment);
  }

  @Override
  public void inject(QuizListFragment quizListFragment) {
    injectQuizListFragment(quizListFragment);
  }

  @Override
  public void inject(ExtraEntryBannerFragment extraEntryBannerFragment) {
    injectExtraEntryBannerFragment(extraEntryBannerFragment);
  }

  @Override
  public void inject(FLearnExplore fLearnExplore) {
    injectFLearnExplore(fLearnExplore);
  }

  @Override
  public void inject(FFundRecommendation fFundRecommendation) {
    injectFFundRecommendation(fFundRecommendation);
  }

  @Override
  public void inject(ListExpertUpdatesActivity listExpertUpdatesActivity) {
    injectListExpertUpdatesActivity(listExpertUpdatesActivity);
  }

  @Override
  public void inject(LearnSearchActivity learnSearchActivity) {
    injectLearnSearchActivity(learnSearchActivity);
  }

  @Override
  public void inject(LearnCategoriesActivity learnCategoriesActivity) {
    injectLearnCategoriesActivity(learnCategoriesActivity);
  }

  @Override
  public void inject(LearnVideoActivity learnVideoActivity) {
    injectLearnVideoActivity(learnVideoActivity);
  }

  @Override
  public void inject(LearnHomePageActivity learnHomePageActivity) {
    injectLearnHomePageActivity(learnHomePageActivity);
  }

  @Override
  public void inject(LearnDetailEventActivity learnDetailEventActivity) {
    injectLearnDetailEventActivity(learnDetailEventActivity);
  }

  @Override
  public void inject(GlossaryActivity glossaryActivity) {
    injectGlossaryActivity(glossaryActivity);
  }

  /**
   * Returns the instance it was given, after the presenter field is set.
   */
  private FLearnMaterial injectFLearnMaterial(FLearnMaterial instance) {
    FLearnMaterial_MembersInjector.injectPresenter(instance, learnMaterialPresenter());
    return instance;
  }

  private LearnListFragment injectLearnListFragment(LearnListFragment instance) {
    LearnListFragment_MembersInjector.injectPresenter(instance, learnListPresenter());
    return instance;
  }

  /**
   * Both presenters are built in this one call, so they share every cached value but no
   * NewsManager.
   */
  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    NewsListFragment_MembersInjector.injectPresenter(instance, newsListPresenter());
    NewsListFragment_MembersInjector.injectNewsCategoryPresenter(instance, newsCategoriesPresenter());
    return instance;
  }

  private NewsQuickListFragment injectNewsQuickListFragment(NewsQuickListFragment instance) {
    NewsQuickListFragment_MembersInjector.injectPresenter(instance, newsQuickListPresenter());
    return instance;
  }

  private QuizListFragment injectQuizListFragment(QuizListFragment instance) {
    QuizListFragment_MembersInjector.injectPresenter(instance, quizListPresenter());
    return instance;
  }

  private ExtraEntryBannerFragment injectExtraEntryBannerFragment(
      ExtraEntryBannerFragment instance) {
    ExtraEntryBannerFragment_MembersInjector.injectPresenter(instance, extraEntryBannerPresenter());
    return instance;
  }

  private FLearnExplore injectFLearnExplore(FLearnExplore instance) {
    FLearnExplore_MembersInjector.injectPresenter(instance, learnExplorePresenter());
    return instance;
  }

  /**
   * The presenter set here wraps the component-wide FundManagerImpl, so recreating the fragment
   * does not create a new fund manager.
   */
  private FFundRecommendation injectFFundRecommendation(FFundRecommendation instance) {
    FFundRecommendation_MembersInjector.injectPresenter(instance, fundRecommendationPresenter());
    return instance;
  }

  private ListExpertUpdatesActivity injectListExpertUpdatesActivity(
      ListExpertUpdatesActivity instance) {
    ListExpertUpdatesActivity_MembersInjector.injectPresenter(instance, listExpertUpdatePresenter());
    return instance;
  }

  private LearnSearchActivity injectLearnSearchActivity(LearnSearchActivity instance) {
    LearnSearchActivity_MembersInjector.injectPresenter(instance, learnSearchPresenter());
    return instance;
  }

  private LearnCategoriesActivity injectLearnCategoriesActivity(
      LearnCategoriesActivity instance) {
    LearnCategoriesActivity_MembersInjector.injectPresenter(instance, learnCategoriesPresenter());
    return instance;
  }

  private LearnVideoActivity injectLearnVideoActivity(LearnVideoActivity instance) {
    LearnVideoActivity_MembersInjector.injectPresenter(instance, learnVideoPresenter());
    return instance;
  }

  private LearnHomePageActivity injectLearnHomePageActivity(LearnHomePageActivity instance) {
    LearnHomePageActivity_MembersInjector.injectPresenter(instance, learnHomePagePresenter());
    return instance;
  }

  private LearnDetailEventActivity injectLearnDetailEventActivity(
      LearnDetailEventActivity instance) {
    LearnDetailEventActivity_MembersInjector.injectPresenter(instance, learnDetailEventPresenter());
    return instance;
  }

  /**
   * The only inject path in this class whose presenter holds a cached manager built by
   * GlossaryManager_Factory.
   */
  private GlossaryActivity injectGlossaryActivity(GlossaryActivity instance) {
    GlossaryActivity_MembersInjector.injectPresenter(instance, glossaryPresenter());
    return instance;
  }

  /**
   * Collects modules before build(). Each setter rejects null with a NullPointerException from
   * checkNotNull, and calling a setter twice keeps the last module.
   */
  public static final class Builder {
    private EducationModule educationModule;

    private ContextModule contextModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private AnalyticsModule analyticsModule;

    private CoreUserModule coreUserModule;

    private AppBaseModule appBaseModule;

    private CoreFundModule coreFundModule;

    private CoreStockModule coreStockModule;

    private CoreKYCModule coreKYCModule;

    /**
     * Reached only through DaggerEducationComponent.builder().
     */
    private Builder() {
    }

    public Builder educationModule(EducationModule educationModule) {
      this.educationModule = Preconditions.checkNotNull(educationModule);
      return this;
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

    public Builder coreUserModule(CoreUserModule coreUserModule) {
      this.coreUserModule = Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    public Builder appBaseModule(AppBaseModule appBaseModule) {
      this.appBaseModule = Preconditions.checkNotNull(appBaseModule);
      return this;
    }

    public Builder coreFundModule(CoreFundModule coreFundModule) {
      this.coreFundModule = Preconditions.checkNotNull(coreFundModule);
      return this;
    }

    /**
     * Only checks the argument for null and stores nothing, so a ChatModule passed here has no
     * effect on what build() creates.
     */
    @Deprecated
    public Builder chatModule(ChatModule chatModule) {
      Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder coreStockModule(CoreStockModule coreStockModule) {
      this.coreStockModule = Preconditions.checkNotNull(coreStockModule);
      return this;
    }

    public Builder coreKYCModule(CoreKYCModule coreKYCModule) {
      this.coreKYCModule = Preconditions.checkNotNull(coreKYCModule);
      return this;
    }

    /**
     * Fills in defaults with each module's no-argument constructor, except ContextModule and
     * CoreStockModule, which must be set. If either is missing, build() throws
     * IllegalStateException before any component exists. Example:
     * builder().contextModule(c).build() fails on the missing CoreStockModule, while adding
     * .coreStockModule(s) succeeds with eight default modules.
     */
    public EducationComponent build() {
      if (educationModule == null) {
        this.educationModule = new EducationModule();
      }
      // A default is impossible here, so the caller must supply the ContextModule. It is the
      // source of every Context in the graph.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (coreConfigModule == null) {
        this.coreConfigModule = new CoreConfigModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
      if (appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      if (coreFundModule == null) {
        this.coreFundModule = new CoreFundModule();
      }
      // The second required module. Without it, StockDB and the stock repos could not be built.
      Preconditions.checkBuilderRequirement(coreStockModule, CoreStockModule.class);
      if (coreKYCModule == null) {
        this.coreKYCModule = new CoreKYCModule();
      }
      // The component receives the module objects held by this Builder. Calling build() again
      // hands the same modules to a second, independent component with its own cached values.
      return new DaggerEducationComponent(educationModule, contextModule, configModule, coreConfigModule, analyticsModule, coreUserModule, appBaseModule, coreFundModule, coreStockModule, coreKYCModule);
    }
  }
}
