/*
 * Builds one object graph for the coin payment deposit screens and gives each of those activities
 * and fragments its presenter. The Builder collects the modules, creates defaults for the optional
 * ones and checks the required ones. The constructor then calls initialize once, which wires
 * providers in dependency order: context and preferences, then analytics, then HTTP interceptors
 * and tokens, then the OkHttpClient and Retrofit, and last the Retrofit services and repositories.
 * Objects behind DoubleCheck providers, such as Retrofit, the tokens and the analytics manager,
 * are created at most once per component. Presenters, managers and thin repositories are built
 * again on every inject call by private helper methods that read those shared providers.
 */
package id.co.brasaren.coin.feature.payment.di;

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
import id.co.brasaren.coin.feature.payment.fragments.withdrawalAccountList.CoinPaymentWithdrawalAccountBoSFragment;
import id.co.brasaren.coin.feature.payment.pages.deposit.CoinPaymentCoinDepositActivity;
import id.co.brasaren.coin.feature.payment.pages.deposit.CoinPaymentCoinDepositActivity_MembersInjector;
import id.co.brasaren.coin.feature.payment.pages.deposit.CoinPaymentCoinDepositPresenter;
import id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide.CoinPaymentCoinDepositCoinTopUpGuideFragment;
import id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide.CoinPaymentCoinDepositCoinTopUpGuideFragment_MembersInjector;
import id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide.CoinPaymentCoinDepositCoinTopUpGuidePresenter;
import id.co.brasaren.coin.feature.payment.pages.depositOtherMethod.CoinPaymentCoinDepositOtherMethodFragment;
import id.co.brasaren.coin.feature.payment.pages.depositOtherMethod.CoinPaymentCoinDepositOtherMethodFragment_MembersInjector;
import id.co.brasaren.coin.feature.payment.pages.depositOtherMethod.CoinPaymentCoinDepositOtherMethodPresenter;
import id.co.brasaren.coin.feature.payment.pages.depositSuccess.CoinPaymentCoinDepositInstantSuccessActivity;
import id.co.brasaren.coin.feature.payment.pages.depositSuccess.CoinPaymentCoinDepositInstantSuccessActivity_MembersInjector;
import id.co.brasaren.coin.feature.payment.pages.depositSuccess.CoinPaymentCoinDepositInstantSuccessPresenter;
import id.co.brasaren.coin.feature.payment.pages.depositTopUp.CoinPaymentCoinDepositTopUpActivity;
import id.co.brasaren.coin.feature.payment.pages.depositTopUp.CoinPaymentCoinDepositTopUpActivity_MembersInjector;
import id.co.brasaren.coin.feature.payment.pages.depositTopUp.CoinPaymentCoinDepositTopUpPresenter;
import id.co.brasaren.coin.feature.payment.pages.depositTopUpGuide.CoinPaymentCoinDepositTopUpGuideFragment;
import id.co.brasaren.coin.feature.payment.pages.depositTopUpGuide.CoinPaymentCoinDepositTopUpGuideFragment_MembersInjector;
import id.co.brasaren.coin.feature.payment.pages.depositTopUpGuide.CoinPaymentCoinDepositoTopUpGuidePresenter;
import id.co.brasaren.coin.feature.payment.pages.depositVA.CoinPaymentCoinDepositVAFragment;
import id.co.brasaren.coin.feature.payment.pages.depositVA.CoinPaymentCoinDepositVAFragment_MembersInjector;
import id.co.brasaren.coin.feature.payment.pages.depositVA.CoinPaymentCoinDepositVAPresenter;
import id.co.brasaren.core.coin.di.CoreCoinModule;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinPaymentServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinPaymentRepoFactory;
import id.co.brasaren.core.coin.manager.CoinPaymentManager;
import id.co.brasaren.core.coin.manager.CoinShareAnalyticsManager;
import id.co.brasaren.core.coin.remote.coinPayment.RemoteCoinPaymentRepo;
import id.co.brasaren.core.coin.remote.coinPayment.RemoteCoinPaymentRepoImpl;
import id.co.brasaren.core.coin.services.CoinPaymentService;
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
import id.co.brasaren.core.kyc.di.CoreKYCModule_ProvideKYCServiceFactory;
import id.co.brasaren.core.kyc.di.CoreKYCModule_ProvideLocalKYCRepoFactory;
import id.co.brasaren.core.kyc.di.CoreKYCModule_ProvideRemoteKYCRepoFactory;
import id.co.brasaren.core.kyc.local.LocalKYCRepo;
import id.co.brasaren.core.kyc.local.LocalKYCRepoImpl;
import id.co.brasaren.core.kyc.local.LocalKYCRepoImpl_Factory;
import id.co.brasaren.core.kyc.manager.KYCManager;
import id.co.brasaren.core.kyc.remote.RemoteKYCRepo;
import id.co.brasaren.core.kyc.remote.RemoteKYCRepoImpl;
import id.co.brasaren.core.kyc.services.KYCService;
import id.co.brasaren.core.payment.di.CorePaymentModule;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvidePaymentServicesFactory;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvideRemotePaymentRepoFactory;
import id.co.brasaren.core.payment.manager.PaymentManager;
import id.co.brasaren.core.payment.manager.PaymentManager_Factory;
import id.co.brasaren.core.payment.repository.remote.RemotePaymentRepo;
import id.co.brasaren.core.payment.repository.remote.RemotePaymentRepoImpl;
import id.co.brasaren.core.payment.repository.remote.RemotePaymentRepoImpl_Factory;
import id.co.brasaren.core.payment.services.PaymentService;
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

/**
 * One instance is one scope. Every DoubleCheck-wrapped provider below caches its first value for
 * the life of this object. Two components built separately each keep their own cached providers,
 * so whether they end up with the same objects depends only on what the modules return.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerCoinPaymentComponent implements CoinPaymentComponent {
  // Only five of the ten modules are kept as fields. The helper methods that build unscoped
  // objects on each inject call still need them after initialize returns. The other five modules
  // are read only while the providers are being wired.
  private final ContextModule contextModule;

  private final CoreCoinModule coreCoinModule;

  private final CoreKYCModule coreKYCModule;

  private final CoreStockModule coreStockModule;

  private final CoreUserModule coreUserModule;

  private final DaggerCoinPaymentComponent coinPaymentComponent = this;

  // initialize assigns each Provider field below once, and the fields are only read after that.
  // Most are DoubleCheck wrappers, so get() builds the value on the first call and returns that
  // same instance on every later call.
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  // This provider is not memoized, so each get() asks ContextModule for the context again instead
  // of returning a cached value.
  private Provider<Context> provideContextProvider;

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

  // This provider is unscoped, so each get() would construct a new DefaultAnalyticsManager. Its
  // only reader is the memoized analytics manager provider, so one instance is created per
  // component.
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

  private Provider<KYCService> provideKYCServiceProvider;

  private Provider<LocalKYCRepoImpl> localKYCRepoImplProvider;

  private Provider<StockService> provideStockServiceProvider;

  private Provider<StockDB> provideStockDBProvider;

  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<PaymentService> providePaymentServicesProvider;

  private Provider<RemotePaymentRepoImpl> remotePaymentRepoImplProvider;

  // This provider is unscoped, so the module method runs on each get(). The implementation it
  // receives comes from a memoized provider, and its only reader, the payment manager provider, is
  // memoized too.
  private Provider<RemotePaymentRepo> provideRemotePaymentRepoProvider;

  private Provider<PaymentManager> paymentManagerProvider;

  private Provider<CoinPaymentService> provideCoinPaymentServiceProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<AuthObserver> provideAuthObserverProvider;

  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  private Provider<SettingPreference> provideSettingPreferenceProvider;

  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  // Stores the modules needed later, then wires every provider. initialize must finish here,
  // before any inject call, because the helper methods dereference the provider fields and would
  // throw NullPointerException if those were still unset.
  private DaggerCoinPaymentComponent(AnalyticsModule analyticsModuleParam,
      ConfigModule configModuleParam, CoreConfigModule coreConfigModuleParam,
      ContextModule contextModuleParam, AppBaseModule appBaseModuleParam,
      CoreCoinModule coreCoinModuleParam, CoreStockModule coreStockModuleParam,
      CoreKYCModule coreKYCModuleParam, CorePaymentModule corePaymentModuleParam,
      CoreUserModule coreUserModuleParam) {
    this.contextModule = contextModuleParam;
    this.coreCoinModule = coreCoinModuleParam;
    this.coreKYCModule = coreKYCModuleParam;
    this.coreStockModule = coreStockModuleParam;
    this.coreUserModule = coreUserModuleParam;
    initialize(analyticsModuleParam, configModuleParam, coreConfigModuleParam, contextModuleParam, appBaseModuleParam, coreCoinModuleParam, coreStockModuleParam, coreKYCModuleParam, corePaymentModuleParam, coreUserModuleParam);

  }

  // Callers start here. ContextModule, CoreCoinModule and CoreStockModule must be set on the
  // returned Builder before build. The other seven modules are optional.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new RemoteKYCRepoImpl on every call. Its KYC service, session token, PIN token and
  // device preference come from memoized providers, so every instance within this component shares
  // those four objects.
  private RemoteKYCRepoImpl remoteKYCRepoImpl() {
    return new RemoteKYCRepoImpl(provideKYCServiceProvider.get(), provideBrasarenTokenProvider.get(), providePinTokenProvider.get(), provideAppSettingPreferenceProvider.get());
  }

  // Passes the fresh implementation through CoreKYCModule, so the module decides which
  // RemoteKYCRepo object callers receive.
  private RemoteKYCRepo remoteKYCRepo() {
    return CoreKYCModule_ProvideRemoteKYCRepoFactory.provideRemoteKYCRepo(coreKYCModule, remoteKYCRepoImpl());
  }

  // The local implementation comes from a memoized provider, unlike the remote side, so only the
  // module call is repeated on each invocation.
  private LocalKYCRepo localKYCRepo() {
    return CoreKYCModule_ProvideLocalKYCRepoFactory.provideLocalKYCRepo(coreKYCModule, localKYCRepoImplProvider.get());
  }

  // Creates a new KYCManager per call. Two presenters injected separately therefore get different
  // managers and different remote repos, although the local implementation underneath is the same
  // memoized one.
  private KYCManager kYCManager() {
    return new KYCManager(remoteKYCRepo(), localKYCRepo());
  }

  // The stock service comes from the shared Retrofit through a memoized provider. The module
  // produces the repo itself again on every call, with the memoized session token.
  private RemoteStockRepo remoteStockRepo() {
    return CoreStockModule_ProvideRemoteStockRepoFactory.provideRemoteStockRepo(coreStockModule, provideStockServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Takes the context directly from ContextModule on each call. The brasaren preference, stock
  // database and utils preference all come from memoized providers.
  private LocalStockRepo localStockRepo() {
    return CoreStockModule_ProvideLocalStockRepoFactory.provideLocalStockRepo(coreStockModule, ContextModule_ProvideContextFactory.provideContext(contextModule), provideBrasarenPreferenceProvider.get(), provideStockDBProvider.get(), provideUtilsPreferenceProvider.get());
  }

  // Each call builds new remote and local stock repos and a new manager. Only the service, token,
  // database and preferences underneath are shared across calls.
  private StockManager stockManager() {
    return CoreStockModule_ProvideStockManagerFactory.provideStockManager(coreStockModule, remoteStockRepo(), localStockRepo(), ContextModule_ProvideContextFactory.provideContext(contextModule));
  }

  // Wraps the component-wide analytics manager. A new wrapper is made for each presenter that
  // needs one.
  private CoinShareAnalyticsManager coinShareAnalyticsManager() {
    return new CoinShareAnalyticsManager(provideAnalyticsManagerProvider.get());
  }

  // Assembles the deposit screen presenter from seven collaborators. The KYC manager, stock
  // manager and share-analytics wrapper are built new for this presenter. The config manager,
  // payment manager, analytics manager and app settings are component-wide instances shared with
  // the other presenters.
  private CoinPaymentCoinDepositPresenter coinPaymentCoinDepositPresenter() {
    return new CoinPaymentCoinDepositPresenter(kYCManager(), stockManager(), provideConfigManagerProvider.get(), paymentManagerProvider.get(), provideAnalyticsManagerProvider.get(), coinShareAnalyticsManager(), provideAppSettingsProvider.get());
  }

  // Needs no network-backed manager: it takes only the shared analytics manager, a fresh
  // share-analytics wrapper and the app settings.
  private CoinPaymentCoinDepositInstantSuccessPresenter coinPaymentCoinDepositInstantSuccessPresenter(
      ) {
    return new CoinPaymentCoinDepositInstantSuccessPresenter(provideAnalyticsManagerProvider.get(), coinShareAnalyticsManager(), provideAppSettingsProvider.get());
  }

  // Creates a new implementation on every call, over the memoized coin payment service and session
  // token.
  private RemoteCoinPaymentRepoImpl remoteCoinPaymentRepoImpl() {
    return new RemoteCoinPaymentRepoImpl(provideCoinPaymentServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // The module receives the fresh implementation and returns the RemoteCoinPaymentRepo that the
  // manager will use.
  private RemoteCoinPaymentRepo remoteCoinPaymentRepo() {
    return CoreCoinModule_ProvideRemoteCoinPaymentRepoFactory.provideRemoteCoinPaymentRepo(coreCoinModule, remoteCoinPaymentRepoImpl());
  }

  // Creates a new CoinPaymentManager per call. The other-method presenter and the coin top-up
  // guide presenter therefore never share one manager, even when both screens are open.
  private CoinPaymentManager coinPaymentManager() {
    return new CoinPaymentManager(remoteCoinPaymentRepo());
  }

  // Both user implementations come from memoized providers. Only the CoreUserModule methods run
  // again on each call.
  private RemoteUserRepo remoteUserRepo() {
    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());
  }

  private LocalUserRepo localUserRepo() {
    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());
  }

  // Creates a new UserManager on every call by combining a remote user repo and a local user repo
  // from the two helpers above.
  private UserManager userManager() {
    return new UserManager(remoteUserRepo(), localUserRepo());
  }

  // Takes four managers. Three of them, for coin payment, KYC and user, are built fresh for this
  // presenter. The analytics manager is the component-wide instance.
  private CoinPaymentCoinDepositOtherMethodPresenter coinPaymentCoinDepositOtherMethodPresenter(
      ) {
    return new CoinPaymentCoinDepositOtherMethodPresenter(coinPaymentManager(), kYCManager(), provideAnalyticsManagerProvider.get(), userManager());
  }

  // Uses the memoized PaymentManager, so this presenter and the deposit presenter share one
  // manager and its payment repo.
  private CoinPaymentCoinDepositVAPresenter coinPaymentCoinDepositVAPresenter() {
    return new CoinPaymentCoinDepositVAPresenter(paymentManagerProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // This presenter needs only the shared analytics manager.
  private CoinPaymentCoinDepositoTopUpGuidePresenter coinPaymentCoinDepositoTopUpGuidePresenter() {
    return new CoinPaymentCoinDepositoTopUpGuidePresenter(provideAnalyticsManagerProvider.get());
  }

  // Gets its own CoinPaymentManager, separate from the one built for any other presenter.
  private CoinPaymentCoinDepositCoinTopUpGuidePresenter coinPaymentCoinDepositCoinTopUpGuidePresenter(
      ) {
    return new CoinPaymentCoinDepositCoinTopUpGuidePresenter(coinPaymentManager());
  }

  // Assigns every provider field in dependency order. Each create call receives the current value
  // of the provider fields passed to it. Moving a line above the one that sets its inputs would
  // therefore hand the factory a null field, and the failure would appear only on the first get().
  // This method only creates provider wrappers; module methods and constructors run later, on
  // demand.
  @SuppressWarnings("unchecked")
  private void initialize(final AnalyticsModule analyticsModuleParam,
      final ConfigModule configModuleParam, final CoreConfigModule coreConfigModuleParam,
      final ContextModule contextModuleParam, final AppBaseModule appBaseModuleParam,
      final CoreCoinModule coreCoinModuleParam, final CoreStockModule coreStockModuleParam,
      final CoreKYCModule coreKYCModuleParam, final CorePaymentModule corePaymentModuleParam,
      final CoreUserModule coreUserModuleParam) {
    // Three leaf providers that need nothing but the module. The converter-factories provider then
    // combines the Gson and scalars converters, so both must be assigned first.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    // Assigned before the first provider that needs a context. Every later line that passes
    // provideContextProvider relies on this order.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, provideContextProvider));
    // The logging interceptor depends on the debug configuration, which is why that provider is
    // wired on the line before.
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
    // This is the analytics chain. The default manager takes the context, app version, CleverTap,
    // Firebase and Mixpanel clients, auth and device preferences, brasaren preference and app
    // settings, so all nine providers must already be assigned above.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    // The analytic tracker is built from the memoized analytics manager. The error interceptor
    // then receives a tracker over the same analytics instance that the presenters use.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // Collects the logging, Chucker and error interceptors together with the debug configuration
    // into one object. The OkHttpClient provider consumes that object below.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    // The unique id depends on the device preference and the debug configuration. The network
    // headers then combine that id with the app settings and app version.
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // Four token holders, each built from the context alone and memoized. Every repo and the token
    // authenticator therefore read the same token instances within this component.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // The dispatcher comes from the network config and is passed only to the refresh-token
    // interceptor.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // TokenService gets its own converters, headers and interceptors, including the refresh-token
    // interceptor, and takes neither the main OkHttpClient nor Retrofit. The authenticator depends
    // on TokenService, and the main client depends on the authenticator, so this order cannot be
    // reversed.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // One Retrofit per component, built over the call adapter, the converter factories and the
    // main OkHttpClient. Every service wired below is created from this provider.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    // The KYC, stock, config, payment, coin payment and user services all come from
    // provideRetrofitProvider, so they share its single OkHttpClient and its token authenticator.
    this.provideKYCServiceProvider = DoubleCheck.provider(CoreKYCModule_ProvideKYCServiceFactory.create(coreKYCModuleParam, provideRetrofitProvider));
    // The local KYC implementation needs only the brasaren preference.
    this.localKYCRepoImplProvider = DoubleCheck.provider(LocalKYCRepoImpl_Factory.create(provideBrasarenPreferenceProvider));
    this.provideStockServiceProvider = DoubleCheck.provider(CoreStockModule_ProvideStockServiceFactory.create(coreStockModuleParam, provideRetrofitProvider));
    // The stock database provider takes only the module and no context provider.
    this.provideStockDBProvider = DoubleCheck.provider(CoreStockModule_ProvideStockDBFactory.create(coreStockModuleParam));
    this.provideUtilsPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideUtilsPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    // The remote config repo needs the config service, the session and PIN tokens, and the
    // context.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    // The config manager shares the analytics manager and the brasaren preference with the rest of
    // the graph. It also holds the single deeplink payload holder.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    // Exposes the memoized default manager through ConfigModule. The deposit presenter reads it by
    // that interface type.
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
    // This is the payment chain. The service comes from Retrofit, and a memoized implementation
    // sits over the service and session token. A module-level wrapper comes next, and the memoized
    // PaymentManager is last.
    this.providePaymentServicesProvider = DoubleCheck.provider(CorePaymentModule_ProvidePaymentServicesFactory.create(corePaymentModuleParam, provideRetrofitProvider));
    this.remotePaymentRepoImplProvider = DoubleCheck.provider(RemotePaymentRepoImpl_Factory.create(providePaymentServicesProvider, provideBrasarenTokenProvider));
    this.provideRemotePaymentRepoProvider = CorePaymentModule_ProvideRemotePaymentRepoFactory.create(corePaymentModuleParam, remotePaymentRepoImplProvider);
    this.paymentManagerProvider = DoubleCheck.provider(PaymentManager_Factory.create(provideRemotePaymentRepoProvider));
    // The coin payment service comes from the shared Retrofit and is read by every fresh
    // RemoteCoinPaymentRepoImpl.
    this.provideCoinPaymentServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinPaymentServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(coreUserModuleParam, provideRetrofitProvider));
    // The auth observer comes from the module with no inputs. Only the remote user implementation
    // reads it.
    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(appBaseModuleParam));
    // The remote user implementation takes six inputs: the user service, the brasaren and auth
    // preferences, the session and PIN tokens, and the auth observer.
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(provideUserServiceProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAuthObserverProvider));
    // The setting preference is wired just before the local user implementation, its only reader
    // in this component.
    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // The local user implementation combines the context with the brasaren, auth and setting
    // preferences. Those three preference providers are all memoized.
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(provideContextProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideSettingPreferenceProvider));
  }

  // Each inject overload forwards to a private method that supplies the presenter. A new presenter
  // is built on every call, so injecting the same activity twice hands it two different presenter
  // objects.
  @Override
  public void inject(CoinPaymentCoinDepositActivity activity) {
    injectCoinPaymentCoinDepositActivity(activity);
  }

  // The success screen's presenter shares the analytics manager and app settings with the deposit
  // presenter.
  @Override
  public void inject(CoinPaymentCoinDepositInstantSuccessActivity activity) {
    injectCoinPaymentCoinDepositInstantSuccessActivity(activity);
  }

  @Override
  public void inject(CoinPaymentCoinDepositTopUpActivity activity) {
    // The top-up activity gets a presenter with no dependencies from the graph.
    injectCoinPaymentCoinDepositTopUpActivity(activity);
  }

  @Override
  public void inject(CoinPaymentCoinDepositOtherMethodFragment fragment) {
    // Building this presenter also builds a new coin payment manager, KYC manager and user
    // manager, with their repos.
    injectCoinPaymentCoinDepositOtherMethodFragment(fragment);
  }

  @Override
  public void inject(CoinPaymentCoinDepositVAFragment fragment) {
    injectCoinPaymentCoinDepositVAFragment(fragment);
  }

  @Override
  public void inject(CoinPaymentCoinDepositTopUpGuideFragment fragment) {
    injectCoinPaymentCoinDepositTopUpGuideFragment(fragment);
  }

  @Override
  public void inject(CoinPaymentCoinDepositCoinTopUpGuideFragment fragment) {
    injectCoinPaymentCoinDepositCoinTopUpGuideFragment(fragment);
  }

  // Leaves the fragment as it is; nothing from this graph is assigned to it.
  @Override
  public void inject(CoinPaymentWithdrawalAccountBoSFragment fragment) {
  }

  // Returns the same instance it was given, after the presenter has been supplied.
  private CoinPaymentCoinDepositActivity injectCoinPaymentCoinDepositActivity(
      CoinPaymentCoinDepositActivity instance) {
    CoinPaymentCoinDepositActivity_MembersInjector.injectPresenter(instance, coinPaymentCoinDepositPresenter());
    return instance;
  }

  // Returns the activity after its presenter and that presenter's share-analytics wrapper have
  // been built.
  private CoinPaymentCoinDepositInstantSuccessActivity injectCoinPaymentCoinDepositInstantSuccessActivity(
      CoinPaymentCoinDepositInstantSuccessActivity instance) {
    CoinPaymentCoinDepositInstantSuccessActivity_MembersInjector.injectPresenter(instance, coinPaymentCoinDepositInstantSuccessPresenter());
    return instance;
  }

  private CoinPaymentCoinDepositTopUpActivity injectCoinPaymentCoinDepositTopUpActivity(
      CoinPaymentCoinDepositTopUpActivity instance) {
    // This presenter has no constructor arguments, so it is created inline without any provider.
    CoinPaymentCoinDepositTopUpActivity_MembersInjector.injectPresenter(instance, new CoinPaymentCoinDepositTopUpPresenter());
    return instance;
  }

  private CoinPaymentCoinDepositOtherMethodFragment injectCoinPaymentCoinDepositOtherMethodFragment(
      CoinPaymentCoinDepositOtherMethodFragment instance) {
    // The presenter built here holds its own coin payment manager. A second fragment injected
    // later gets a different one.
    CoinPaymentCoinDepositOtherMethodFragment_MembersInjector.injectPresenter(instance, coinPaymentCoinDepositOtherMethodPresenter());
    return instance;
  }

  private CoinPaymentCoinDepositVAFragment injectCoinPaymentCoinDepositVAFragment(
      CoinPaymentCoinDepositVAFragment instance) {
    // The VA fragment's presenter shares the component-wide PaymentManager.
    CoinPaymentCoinDepositVAFragment_MembersInjector.injectPresenter(instance, coinPaymentCoinDepositVAPresenter());
    return instance;
  }

  private CoinPaymentCoinDepositTopUpGuideFragment injectCoinPaymentCoinDepositTopUpGuideFragment(
      CoinPaymentCoinDepositTopUpGuideFragment instance) {
    // Passes the guide presenter, which needs only the shared analytics manager.
    CoinPaymentCoinDepositTopUpGuideFragment_MembersInjector.injectPresenter(instance, coinPaymentCoinDepositoTopUpGuidePresenter());
    return instance;
  }

  private CoinPaymentCoinDepositCoinTopUpGuideFragment injectCoinPaymentCoinDepositCoinTopUpGuideFragment(
      CoinPaymentCoinDepositCoinTopUpGuideFragment instance) {
    // Passes a presenter whose CoinPaymentManager is created for this call alone.
    CoinPaymentCoinDepositCoinTopUpGuideFragment_MembersInjector.injectPresenter(instance, coinPaymentCoinDepositCoinTopUpGuidePresenter());
    return instance;
  }

  // Collects modules before build. Each setter rejects null with NullPointerException, so a module
  // field is null only when its setter was never called.
  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private ContextModule contextModule;

    private AppBaseModule appBaseModule;

    private CoreCoinModule coreCoinModule;

    private CoreStockModule coreStockModule;

    private CoreKYCModule coreKYCModule;

    private CorePaymentModule corePaymentModule;

    private CoreUserModule coreUserModule;

    /**
     * Instances come only from builder().
     */
    private Builder() {
    }

    /**
     * Optional: build creates a default AnalyticsModule if this is never called.
     */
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

    /**
     * Required: build throws IllegalStateException if this was never set, because every
     * context-backed provider needs it.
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
     * Required, like coreStockModule. build creates no default for either.
     */
    public Builder coreCoinModule(CoreCoinModule coreCoinModule) {
      this.coreCoinModule = Preconditions.checkNotNull(coreCoinModule);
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

    public Builder corePaymentModule(CorePaymentModule corePaymentModule) {
      this.corePaymentModule = Preconditions.checkNotNull(corePaymentModule);
      return this;
    }

    public Builder coreUserModule(CoreUserModule coreUserModule) {
      this.coreUserModule = Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    /**
     * For example, setting only contextModule, coreCoinModule and coreStockModule yields default
     * instances for the other seven modules. Leaving out coreStockModule makes its check throw
     * IllegalStateException, and the component is never constructed. The checks run in parameter
     * order, so when several required modules are missing, context is reported first, then coin,
     * then stock.
     */
    public CoinPaymentComponent build() {
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (coreConfigModule == null) {
        this.coreConfigModule = new CoreConfigModule();
      }
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      Preconditions.checkBuilderRequirement(coreCoinModule, CoreCoinModule.class);
      Preconditions.checkBuilderRequirement(coreStockModule, CoreStockModule.class);
      if (coreKYCModule == null) {
        this.coreKYCModule = new CoreKYCModule();
      }
      if (corePaymentModule == null) {
        this.corePaymentModule = new CorePaymentModule();
      }
      if (coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
      // All ten modules are non-null at this point, because each one was set, defaulted or checked
      // above.
      return new DaggerCoinPaymentComponent(analyticsModule, configModule, coreConfigModule, contextModule, appBaseModule, coreCoinModule, coreStockModule, coreKYCModule, corePaymentModule, coreUserModule);
    }
  }
}
