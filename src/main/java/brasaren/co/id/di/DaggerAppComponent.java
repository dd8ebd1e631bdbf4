/*
 * Builds the app's object graph and hands presenters and managers to activities, fragments and
 * view models through the inject overloads. The network stack (OkHttp client, Retrofit, token
 * handling), preferences, analytics, and the user, coin, auth, config, KYC and bank layers are all
 * wired here. The Builder collects modules, creates defaults for the optional ones, and requires
 * the context, auth and coin modules. The private constructor then wires every provider in
 * initialize. Providers wrapped in DoubleCheck build their object on first get() and reuse it
 * afterwards, while the private factory methods build managers and presenters anew on each call
 * from those shared pieces.
 */
package brasaren.co.id.di;

import brasaren.co.id.BrasarenCoinApp;
import brasaren.co.id.fragments.balance.AccountBalanceFragment;
import brasaren.co.id.fragments.balance.AccountBalanceFragment_MembersInjector;
import brasaren.co.id.fragments.balance.AccountBalancePresenter;
import brasaren.co.id.fragments.coinBalance.FCoinBalance;
import brasaren.co.id.fragments.coinBalance.FCoinBalance_MembersInjector;
import brasaren.co.id.fragments.coinBalance.PCoinBalance;
import brasaren.co.id.fragments.deposit.FTopUpBoS;
import brasaren.co.id.fragments.deposit.FTopUpBoS_MembersInjector;
import brasaren.co.id.fragments.deposit.PTopUpBoS;
import brasaren.co.id.fragments.home.VMHome;
import brasaren.co.id.fragments.home.VMHomeToolbar;
import brasaren.co.id.fragments.home.VMHomeToolbar_MembersInjector;
import brasaren.co.id.fragments.home.VMHome_MembersInjector;
import brasaren.co.id.fragments.home.coinBanner.FHomeCoinBanner;
import brasaren.co.id.fragments.home.coinBanner.FHomeCoinBanner_MembersInjector;
import brasaren.co.id.fragments.home.coinBanner.PHomeCoinBanner;
import brasaren.co.id.fragments.homePortfolio.HomePortfolioFragment;
import brasaren.co.id.fragments.homePortfolio.HomePortfolioFragment_MembersInjector;
import brasaren.co.id.fragments.homePortfolio.HomePortfolioPresenter;
import brasaren.co.id.fragments.homepageBanner.FHomepageBanner;
import brasaren.co.id.fragments.homepageBanner.FHomepageBanner_MembersInjector;
import brasaren.co.id.fragments.homepageBanner.PHomepageBanner;
import brasaren.co.id.fragments.learn.FLearn;
import brasaren.co.id.fragments.learn.FLearn_MembersInjector;
import brasaren.co.id.fragments.learn.PLearn;
import brasaren.co.id.fragments.news.FNews;
import brasaren.co.id.fragments.news.FNews_MembersInjector;
import brasaren.co.id.fragments.news.PNews;
import brasaren.co.id.fragments.portfolio.VMPortfolio;
import brasaren.co.id.fragments.portfolio.VMPortfolio_MembersInjector;
import brasaren.co.id.fragments.profile.ProfileActivity;
import brasaren.co.id.fragments.profile.ProfileActivity_MembersInjector;
import brasaren.co.id.fragments.profile.ProfilePresenter;
import brasaren.co.id.fragments.stake.VMStake;
import brasaren.co.id.fragments.userDashboard.UserDashboardFragment;
import brasaren.co.id.fragments.userDashboard.UserDashboardFragment_MembersInjector;
import brasaren.co.id.fragments.userDashboard.UserDashboardPresenter;
import brasaren.co.id.fragments.withdraw.FWithdrawBoS;
import brasaren.co.id.fragments.withdraw.FWithdrawBoS_MembersInjector;
import brasaren.co.id.fragments.withdraw.PWithdrawBoS;
import brasaren.co.id.pages.landing.ACoinLanding;
import brasaren.co.id.pages.legal.ALegal;
import brasaren.co.id.pages.legal.ALegal_MembersInjector;
import brasaren.co.id.pages.legal.PLegal;
import brasaren.co.id.pages.transaction.ATransaction;
import brasaren.co.id.pages.transaction.ATransaction_MembersInjector;
import brasaren.co.id.pages.transaction.PTransaction;
import brasaren.co.id.pages.userProfile.AUserProfile;
import brasaren.co.id.pages.userProfile.AUserProfile_MembersInjector;
import brasaren.co.id.pages.userProfile.PUserProfile;
import brasaren.co.id.pages.webView.WebViewActivity;
import brasaren.co.id.pages.webView.WebViewActivity_MembersInjector;
import brasaren.co.id.pages.webView.WebViewPresenter;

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
import id.co.brasaren.base.core.di.AppBaseModule_ProvideLocalTokenRepoFactory;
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
import id.co.brasaren.base.core.local.LocalTokenRepo;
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
import id.co.brasaren.base.storage.di.ContextModule_ProvideMigrationPreferenceFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideSecretPreferenceFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideSettingPreferenceFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsManagerFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsPreferenceFactory;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.MigrationPreference;
import id.co.brasaren.base.storage.models.SecretPreference;
import id.co.brasaren.base.storage.models.SettingPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.coin.feature.transaction.pages.transactionHistory.CoinTransactionHistoryActivity;
import id.co.brasaren.core.auth.di.AuthModule;
import id.co.brasaren.core.auth.di.AuthModule_ProvideAuthManagerFactory;
import id.co.brasaren.core.auth.di.AuthModule_ProvideAuthRepo$core_auth_releaseFactory;
import id.co.brasaren.core.auth.di.AuthModule_ProvideAuthService$core_auth_releaseFactory;
import id.co.brasaren.core.auth.di.AuthModule_ProvideCryptoManagerFactory;
import id.co.brasaren.core.auth.di.AuthModule_ProvideLocalAuthRepo$core_auth_releaseFactory;
import id.co.brasaren.core.auth.local.LocalAuthRepo;
import id.co.brasaren.core.auth.manager.AuthManager;
import id.co.brasaren.core.auth.remote.RemoteAuthRepo;
import id.co.brasaren.core.auth.services.AuthService;
import id.co.brasaren.core.chat.di.ChatModule;
import id.co.brasaren.core.coin.di.CoreCoinModule;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinCustodyServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinSettingServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinTradingServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideLocalCoinRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinCustodyRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinSettingRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinTradingRepoFactory;
import id.co.brasaren.core.coin.local.LocalCoinRepo;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl_Factory;
import id.co.brasaren.core.coin.manager.AnalyticsCoinPaymentManager;
import id.co.brasaren.core.coin.manager.CoinCustodyManager;
import id.co.brasaren.core.coin.manager.CoinManager;
import id.co.brasaren.core.coin.manager.CoinSettingManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.coin.remote.RemoteCoinRepo;
import id.co.brasaren.core.coin.remote.RemoteCoinRepoImpl;
import id.co.brasaren.core.coin.remote.RemoteCoinRepoImpl_Factory;
import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepo;
import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepoImpl;
import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepoImpl_Factory;
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepo;
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepoImpl;
import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepo;
import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepoImpl;
import id.co.brasaren.core.coin.services.CoinCustodyService;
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
import id.co.brasaren.core.fund.di.CoreFundModule;
import id.co.brasaren.core.fund.di.CoreInvestModule;
import id.co.brasaren.core.kyc.di.CoreKYCModule;
import id.co.brasaren.core.kyc.di.CoreKYCModule_ProvideKYCServiceFactory;
import id.co.brasaren.core.kyc.di.CoreKYCModule_ProvideLocalKYCRepoFactory;
import id.co.brasaren.core.kyc.di.CoreKYCModule_ProvideRemoteKYCRepoFactory;
import id.co.brasaren.core.kyc.local.LocalKYCRepo;
import id.co.brasaren.core.kyc.local.LocalKYCRepoImpl;
import id.co.brasaren.core.kyc.local.LocalKYCRepoImpl_Factory;
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager;
import id.co.brasaren.core.kyc.manager.KYCManager;
import id.co.brasaren.core.kyc.remote.RemoteKYCRepo;
import id.co.brasaren.core.kyc.remote.RemoteKYCRepoImpl;
import id.co.brasaren.core.kyc.services.KYCService;
import id.co.brasaren.core.mt.di.CoreMTModule;
import id.co.brasaren.core.odt.di.CoreODTModule;
import id.co.brasaren.core.payment.di.CorePaymentModule;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvideBankAccountServiceFactory;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvideRemoteBankRepoFactory;
import id.co.brasaren.core.payment.manager.BankAccountManager;
import id.co.brasaren.core.payment.manager.BankAccountManager_Factory;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepo;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepoImpl;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepoImpl_Factory;
import id.co.brasaren.core.payment.services.BankAccountService;
import id.co.brasaren.core.portfolio.di.CorePortfolioModule;
import id.co.brasaren.core.stock.di.CoreStockModule;
import id.co.brasaren.core.stock.di.WatchlistModule;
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

import sen.com.fund.di.FundModule;

/**
 * Implements AppComponent by pairing each inject overload with a private helper. The helper builds
 * a fresh presenter or manager set and writes it into the target through that class's
 * MembersInjector. Objects reached through DoubleCheck providers live as long as this component
 * instance, so the app should keep one component if it wants tokens, preferences and the HTTP
 * client shared across screens.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field because authManager(), localAuthRepo() and remoteAuthRepo() call AuthModule
   * factory methods directly on every call, long after initialize has returned.
   */
  private final AuthModule authModule;

  /**
   * Needed after construction only by remoteAuthRepo(), which asks ContextModule for a Context
   * directly instead of going through provideContextProvider.
   */
  private final ContextModule contextModule;

  /**
   * Read by the coin factory methods (remoteCoinRepo, remoteCoinTradingRepo, localCoinRepo,
   * remoteCoinSettingRepo, remoteCoinCustodyRepo), which wrap cached implementation objects
   * through this module on each call.
   */
  private final CoreCoinModule coreCoinModule;

  /**
   * Used by remoteKYCRepo() and localKYCRepo(), so each KYCManager built for VMHomeToolbar passes
   * through this module again.
   */
  private final CoreKYCModule coreKYCModule;

  /**
   * Used by remoteUserRepo() and localUserRepo(); since userManager() calls both, every presenter
   * that takes a UserManager goes through this module twice.
   */
  private final CoreUserModule coreUserModule;

  private final DaggerAppComponent appComponent = this;

  /**
   * Cached, like every provider below except provideContextProvider and
   * defaultAnalyticsManagerProvider, so the first get() creates the value and later calls return
   * that same object.
   */
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  /**
   * Bundles the Gson and scalars converter factories; both Retrofit and TokenService read this one
   * instance, so they decode responses the same way.
   */
  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * DebugConfiguration feeds the logging interceptor, the error interceptor, the interceptor list,
   * the unique id helper, TokenService and PUserProfile, so one cached instance keeps debug
   * behaviour consistent across all of them.
   */
  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks ContextModule again instead of returning a
   * cached Context.
   */
  private Provider<Context> provideContextProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  /**
   * Uncached. It is read only by provideAnalyticsManagerProvider, whose DoubleCheck cache keeps
   * the DefaultAnalyticsManager it wraps alive for the component's lifetime.
   */
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * Tracker handed to ErrorInterceptor, which means the first HTTP client creation also pulls in
   * the whole analytics chain (CleverTap, Firebase, Mixpanel, preferences).
   */
  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  /**
   * One BrasarenToken object is passed to the user, coin, trading, setting, KYC, bank, custody,
   * config and auth repositories, the token repo, the authenticator and WebViewPresenter.
   */
  private Provider<BrasarenToken> provideBrasarenTokenProvider;

  private Provider<RefreshToken> provideRefreshTokenProvider;

  private Provider<PinToken> providePinTokenProvider;

  private Provider<PinRefreshToken> providePinRefreshTokenProvider;

  private Provider<Dispatcher> provideDispatcherProvider;

  private Provider<AuthRefreshTokenInterceptor> provideAuthRefreshTokenInterceptorProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  /**
   * Single HTTP client behind Retrofit and hence behind every service built from
   * provideRetrofitProvider; its authenticator and interceptor list are fixed at first creation.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Every Retrofit-based service (user, coin, trading, setting, custody, auth, config, bank, KYC)
   * is created from this one instance.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<AuthObserver> provideAuthObserverProvider;

  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  private Provider<SettingPreference> provideSettingPreferenceProvider;

  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  private Provider<RemoteCoinRepoImpl> remoteCoinRepoImplProvider;

  private Provider<CoinService> provideCoinServiceProvider;

  private Provider<CoinTradingService> provideCoinTradingServiceProvider;

  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  private Provider<LocalCoinRepoImpl> localCoinRepoImplProvider;

  private Provider<SecretPreference> provideSecretPreferenceProvider;

  private Provider<AuthService> provideAuthService$core_auth_releaseProvider;

  private Provider<OtpToken> provideOtpTokenProvider;

  private Provider<MigrationPreference> provideMigrationPreferenceProvider;

  private Provider<LocalTokenRepo> provideLocalTokenRepoProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<UtilsManager> provideUtilsManagerProvider;

  private Provider<BankAccountService> provideBankAccountServiceProvider;

  /**
   * Cached, unlike UserManager or CoinTradingManager, so PUserProfile and PCoinBalance receive the
   * same BankAccountManager.
   */
  private Provider<BankAccountManager> bankAccountManagerProvider;

  private Provider<RemoteBankRepoImpl> remoteBankRepoImplProvider;

  private Provider<CoinSettingService> provideCoinSettingServiceProvider;

  private Provider<KYCService> provideKYCServiceProvider;

  private Provider<LocalKYCRepoImpl> localKYCRepoImplProvider;

  private Provider<RemoteCoinCustodyRepoImpl> remoteCoinCustodyRepoImplProvider;

  private Provider<CoinCustodyService> provideCoinCustodyServiceProvider;

  /**
   * Assigned in initialize only after remoteBankRepoImplProvider, since its factory captures that
   * field's value at creation time.
   */
  private Provider<RemoteBankRepo> provideRemoteBankRepoProvider;

  /**
   * Reached only from Builder.build(), which guarantees every argument is non-null: required
   * modules are checked and optional ones default to new instances.
   */
  private DaggerAppComponent(ConfigModule configModuleParam, CoreConfigModule coreConfigModuleParam,
      ContextModule contextModuleParam, AnalyticsModule analyticsModuleParam,
      CoreUserModule coreUserModuleParam, AuthModule authModuleParam,
      AppBaseModule appBaseModuleParam, CoreCoinModule coreCoinModuleParam,
      CoreKYCModule coreKYCModuleParam, CorePaymentModule corePaymentModuleParam) {
    // The five stored modules are the ones the private factory methods use after construction; the
    // other modules are only needed while initialize builds providers.
    this.coreUserModule = coreUserModuleParam;
    this.coreCoinModule = coreCoinModuleParam;
    this.authModule = authModuleParam;
    this.contextModule = contextModuleParam;
    this.coreKYCModule = coreKYCModuleParam;
    // Runs last so all providers exist before any inject call; no object is actually created here,
    // because the factories and DoubleCheck wrappers only hold references until get() is called.
    initialize(configModuleParam, coreConfigModuleParam, contextModuleParam, analyticsModuleParam, coreUserModuleParam, authModuleParam, appBaseModuleParam, coreCoinModuleParam, coreKYCModuleParam, corePaymentModuleParam);
  }

  /**
   * Entry point for creating the component; callers must set contextModule, authModule and
   * coreCoinModule before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Looks up the cached RemoteUserRepoImpl and passes it through CoreUserModule on each call, so
   * the interface returned may be a new wrapper while the implementation beneath stays shared.
   */
  private RemoteUserRepo remoteUserRepo() {
    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());
  }

  /**
   * Same pattern as remoteUserRepo(): the cached LocalUserRepoImpl is handed to CoreUserModule on
   * every call.
   */
  private LocalUserRepo localUserRepo() {
    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());
  }

  /**
   * Builds a new UserManager per call. Two presenters injected one after another get different
   * managers that still read the same remote and local user implementations.
   */
  private UserManager userManager() {
    return new UserManager(remoteUserRepo(), localUserRepo());
  }

  /**
   * Passes the cached RemoteCoinRepoImpl (coin service plus shared token) through CoreCoinModule.
   */
  private RemoteCoinRepo remoteCoinRepo() {
    return CoreCoinModule_ProvideRemoteCoinRepoFactory.provideRemoteCoinRepo(coreCoinModule, remoteCoinRepoImplProvider.get());
  }

  /**
   * New CoinManager each time, used only by AccountBalancePresenter in this component.
   */
  private CoinManager coinManager() {
    return new CoinManager(remoteCoinRepo());
  }

  /**
   * No provider field backs this type, so each call constructs a new RemoteCoinTradingRepoImpl
   * from the cached trading service and shared token.
   */
  private RemoteCoinTradingRepoImpl remoteCoinTradingRepoImpl() {
    return new RemoteCoinTradingRepoImpl(provideCoinTradingServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  /**
   * Because the implementation is new per call, each CoinTradingManager below ends up with its own
   * trading repo object.
   */
  private RemoteCoinTradingRepo remoteCoinTradingRepo() {
    return CoreCoinModule_ProvideRemoteCoinTradingRepoFactory.provideRemoteCoinTradingRepo(coreCoinModule, remoteCoinTradingRepoImpl());
  }

  /**
   * Wraps the cached LocalCoinRepoImpl; CoinTradingManager and CoinSettingManager both see that
   * same local implementation.
   */
  private LocalCoinRepo localCoinRepo() {
    return CoreCoinModule_ProvideLocalCoinRepoFactory.provideLocalCoinRepo(coreCoinModule, localCoinRepoImplProvider.get());
  }

  /**
   * Fresh per call. For example, injecting AccountBalanceFragment and then FTopUpBoS yields two
   * CoinTradingManagers and two RemoteCoinTradingRepoImpls, yet one LocalCoinRepoImpl, one trading
   * service and one token.
   */
  private CoinTradingManager coinTradingManager() {
    return new CoinTradingManager(remoteCoinTradingRepo(), localCoinRepo());
  }

  /**
   * One call creates a UserManager (two repo wrappers), a CoinManager (one wrapper), and a
   * CoinTradingManager (a new trading repo implementation plus a wrapper). Only the analytics
   * manager comes straight from its cache.
   */
  private AccountBalancePresenter accountBalancePresenter() {
    return new AccountBalancePresenter(userManager(), coinManager(), coinTradingManager(), provideAnalyticsManagerProvider.get());
  }

  /**
   * Needs nothing but the shared analytics manager.
   */
  private PLearn pLearn() {
    return new PLearn(provideAnalyticsManagerProvider.get());
  }

  /**
   * CryptoManager is requested from AuthModule on every call rather than cached, and it is
   * combined with the shared SecretPreference to build the local auth repo.
   */
  private LocalAuthRepo localAuthRepo() {
    return AuthModule_ProvideLocalAuthRepo$core_auth_releaseFactory.provideLocalAuthRepo$core_auth_release(authModule, AuthModule_ProvideCryptoManagerFactory.provideCryptoManager(authModule), provideSecretPreferenceProvider.get());
  }

  /**
   * Gathers the auth service, four token holders, a Context taken directly from ContextModule and
   * the migration preference. Every call goes back through AuthModule, so the auth repo is rebuilt
   * whenever an AuthManager is needed.
   */
  private RemoteAuthRepo remoteAuthRepo() {
    return AuthModule_ProvideAuthRepo$core_auth_releaseFactory.provideAuthRepo$core_auth_release(authModule, provideAuthService$core_auth_releaseProvider.get(), provideBrasarenTokenProvider.get(), providePinTokenProvider.get(), providePinRefreshTokenProvider.get(), provideOtpTokenProvider.get(), ContextModule_ProvideContextFactory.provideContext(contextModule), provideMigrationPreferenceProvider.get());
  }

  /**
   * Combines freshly built local and remote auth repos with the cached LocalTokenRepo, so token
   * state reaches every AuthManager through that shared repo.
   */
  private AuthManager authManager() {
    return AuthModule_ProvideAuthManagerFactory.provideAuthManager(authModule, localAuthRepo(), remoteAuthRepo(), provideLocalTokenRepoProvider.get());
  }

  /**
   * Builds both the user chain and the auth chain on each call. Injecting ATransaction therefore
   * costs two user-repo wrappers and new local and remote auth repos.
   */
  private PTransaction pTransaction() {
    return new PTransaction(provideAnalyticsManagerProvider.get(), userManager(), authManager());
  }

  /**
   * The config manager comes from its cache, so ProfilePresenter shares remote config state with
   * VMHome, VMHomeToolbar, VMPortfolio and PHomepageBanner.
   */
  private ProfilePresenter profilePresenter() {
    return new ProfilePresenter(provideConfigManagerProvider.get(), provideAnalyticsManagerProvider.get(), userManager());
  }

  /**
   * Depends only on the shared BrasarenToken, so every web view presenter sees the same token object.
   */
  private WebViewPresenter webViewPresenter() {
    return new WebViewPresenter(provideBrasarenTokenProvider.get());
  }

  /**
   * Created per call, so PUserProfile and PCoinBalance each hold their own wrapper around the
   * single analytics manager.
   */
  private AnalyticsCoinPaymentManager analyticsCoinPaymentManager() {
    return new AnalyticsCoinPaymentManager(provideAnalyticsManagerProvider.get());
  }

  /**
   * Mixes fresh objects (UserManager, AnalyticsCoinPaymentManager) with cached ones (analytics,
   * utils manager, bank account manager, debug configuration) in the constructor's argument order.
   */
  private PUserProfile pUserProfile() {
    return new PUserProfile(userManager(), provideAnalyticsManagerProvider.get(), provideUtilsManagerProvider.get(), bankAccountManagerProvider.get(), analyticsCoinPaymentManager(), provideDebugConfigurationProvider.get());
  }

  /**
   * Top-up path: user data plus a fresh CoinTradingManager and the shared analytics manager.
   */
  private PTopUpBoS pTopUpBoS() {
    return new PTopUpBoS(userManager(), coinTradingManager(), provideAnalyticsManagerProvider.get());
  }

  /**
   * Takes only a UserManager, so the withdraw screen never touches the coin or auth chains here.
   */
  private PWithdrawBoS pWithdrawBoS() {
    return new PWithdrawBoS(userManager());
  }

  /**
   * Reads two cached preferences directly instead of going through a manager, so it shares them
   * with every other reader in the graph.
   */
  private UserDashboardPresenter userDashboardPresenter() {
    return new UserDashboardPresenter(userManager(), provideUtilsPreferenceProvider.get(), provideBrasarenPreferenceProvider.get());
  }

  /**
   * The heaviest presenter after PUserProfile: a fresh user chain, a fresh trading chain, its own
   * AnalyticsCoinPaymentManager, plus the cached bank account and analytics managers.
   */
  private PCoinBalance pCoinBalance() {
    return new PCoinBalance(userManager(), bankAccountManagerProvider.get(), coinTradingManager(), provideAnalyticsManagerProvider.get(), analyticsCoinPaymentManager());
  }

  /**
   * Needs only the shared analytics manager.
   */
  private PNews pNews() {
    return new PNews(provideAnalyticsManagerProvider.get());
  }

  /**
   * Uses the cached BrasarenPreference and ConfigManager together with a fresh UserManager.
   */
  private PHomepageBanner pHomepageBanner() {
    return new PHomepageBanner(userManager(), provideAnalyticsManagerProvider.get(), provideBrasarenPreferenceProvider.get(), provideConfigManagerProvider.get());
  }

  /**
   * Built anew on every call because no provider caches it, just like the trading implementation.
   */
  private RemoteCoinSettingRepoImpl remoteCoinSettingRepoImpl() {
    return new RemoteCoinSettingRepoImpl(provideCoinSettingServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  /**
   * Wraps the new settings implementation through CoreCoinModule each time.
   */
  private RemoteCoinSettingRepo remoteCoinSettingRepo() {
    return CoreCoinModule_ProvideRemoteCoinSettingRepoFactory.provideRemoteCoinSettingRepo(coreCoinModule, remoteCoinSettingRepoImpl());
  }

  /**
   * Shares LocalCoinRepoImpl with CoinTradingManager, so local coin state written by one is
   * visible to the other through the same object.
   */
  private CoinSettingManager coinSettingManager() {
    return new CoinSettingManager(remoteCoinSettingRepo(), localCoinRepo());
  }

  /**
   * The KYC implementation needs the KYC service, the shared token, the PIN token and the device
   * preference; it is rebuilt per call.
   */
  private RemoteKYCRepoImpl remoteKYCRepoImpl() {
    return new RemoteKYCRepoImpl(provideKYCServiceProvider.get(), provideBrasarenTokenProvider.get(), providePinTokenProvider.get(), provideAppSettingPreferenceProvider.get());
  }

  /**
   * Passes the fresh implementation through CoreKYCModule.
   */
  private RemoteKYCRepo remoteKYCRepo() {
    return CoreKYCModule_ProvideRemoteKYCRepoFactory.provideRemoteKYCRepo(coreKYCModule, remoteKYCRepoImpl());
  }

  /**
   * LocalKYCRepoImpl is cached and depends only on BrasarenPreference.
   */
  private LocalKYCRepo localKYCRepo() {
    return CoreKYCModule_ProvideLocalKYCRepoFactory.provideLocalKYCRepo(coreKYCModule, localKYCRepoImplProvider.get());
  }

  /**
   * A new KYCManager per VMHomeToolbar injection.
   */
  private KYCManager kYCManager() {
    return new KYCManager(remoteKYCRepo(), localKYCRepo());
  }

  /**
   * Combines the shared analytics manager with the shared auth preference; built anew each call.
   */
  private KYCAnalyticManager kYCAnalyticManager() {
    return new KYCAnalyticManager(provideAnalyticsManagerProvider.get(), provideAuthPreferenceProvider.get());
  }

  /**
   * The custody implementation is cached, so only this wrapper step repeats.
   */
  private RemoteCoinCustodyRepo remoteCoinCustodyRepo() {
    return CoreCoinModule_ProvideRemoteCoinCustodyRepoFactory.provideRemoteCoinCustodyRepo(coreCoinModule, remoteCoinCustodyRepoImplProvider.get());
  }

  /**
   * Fresh per call, used only by VMPortfolio.
   */
  private CoinCustodyManager coinCustodyManager() {
    return new CoinCustodyManager(remoteCoinCustodyRepo());
  }

  /**
   * Each assignment passes provider fields by their current value, so a provider must be assigned
   * before any line that uses it. Moving a line above its dependency would hand a null provider to
   * the factory, and a NullPointerException would follow on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ConfigModule configModuleParam,
      final CoreConfigModule coreConfigModuleParam, final ContextModule contextModuleParam,
      final AnalyticsModule analyticsModuleParam, final CoreUserModule coreUserModuleParam,
      final AuthModule authModuleParam, final AppBaseModule appBaseModuleParam,
      final CoreCoinModule coreCoinModuleParam, final CoreKYCModule coreKYCModuleParam,
      final CorePaymentModule corePaymentModuleParam) {
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    // Depends on the two converter factory providers assigned on the lines just above.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    // Plain factory with no caching; many providers below take it as a dependency and call it
    // whenever they first build their own value.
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
    // Nine dependencies, all assigned on the lines above it; DefaultAnalyticsManager_Factory
    // builds a new manager on each get() since it is not wrapped.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    // The cache here is what makes a single DefaultAnalyticsManager shared app-wide, despite the
    // uncached factory beneath.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    // ErrorInterceptor depends on the analytics tracker, so the analytics block must be assigned
    // before the network block.
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    // Headers derive from the unique id helper, app settings and app version, so those three
    // providers are assigned earlier.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // The four token holders below each depend only on the Context provider and are cached, which
    // is what lets the repositories share them.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // OkHttp Dispatcher sized from NetworkConfig, consumed only by the refresh-token interceptor.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    // Refresh interceptor built from the refresh and PIN refresh tokens plus the dispatcher; it is
    // passed to TokenService, not to the main OkHttp client.
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // TokenService is built from its own converters, config, interceptors and headers instead of
    // provideRetrofitProvider. OkHttpClient depends on the authenticator, which depends on
    // TokenService, so taking Retrofit here would make the graph circular.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // Authenticator holding all four token holders and the token service, installed into the
    // OkHttp client on the next line.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // Assigned only after the interceptors, headers and authenticator exist, because the factory
    // captures those provider references now.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // Every service provider from here on takes this Retrofit provider, so it has to precede them.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(coreUserModuleParam, provideRetrofitProvider));
    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(appBaseModuleParam));
    // Shares the user service, two preferences, two tokens and the auth observer; with its cache,
    // every UserManager reads through this one implementation.
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(provideUserServiceProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAuthObserverProvider));
    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // Local user storage uses Context and three preferences; the settings preference is assigned
    // on the line above for that reason.
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(provideContextProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideSettingPreferenceProvider));
    this.provideCoinServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    // Coin repo implementation needs only the coin service and the shared token.
    this.remoteCoinRepoImplProvider = DoubleCheck.provider(RemoteCoinRepoImpl_Factory.create(provideCoinServiceProvider, provideBrasarenTokenProvider));
    this.provideCoinTradingServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinTradingServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.provideUtilsPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideUtilsPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.localCoinRepoImplProvider = DoubleCheck.provider(LocalCoinRepoImpl_Factory.create(provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideUtilsPreferenceProvider, provideContextProvider));
    this.provideSecretPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSecretPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // Auth service from the same Retrofit as other services, so auth calls pass through the
    // authenticator and interceptors too.
    this.provideAuthService$core_auth_releaseProvider = DoubleCheck.provider(AuthModule_ProvideAuthService$core_auth_releaseFactory.create(authModuleParam, provideRetrofitProvider));
    this.provideOtpTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideOtpTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideMigrationPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideMigrationPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideLocalTokenRepoProvider = DoubleCheck.provider(AppBaseModule_ProvideLocalTokenRepoFactory.create(appBaseModuleParam, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideOtpTokenProvider));
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    // Remote config repo needs the config service, shared token, PIN token and Context.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    // One DeeplinkPayloadHolder for the component's lifetime, handed to DefaultConfigManager.
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    // Cached DefaultConfigManager built from remote config, BrasarenPreference, analytics and the
    // deeplink holder.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    // ConfigModule returns the ConfigManager interface over the cached default manager; both
    // levels are cached.
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
    // UtilsManager combines BrasarenPreference and UtilsPreference and is shared by VMHome,
    // VMPortfolio and PUserProfile.
    this.provideUtilsManagerProvider = DoubleCheck.provider(ContextModule_ProvideUtilsManagerFactory.create(contextModuleParam, provideBrasarenPreferenceProvider, provideUtilsPreferenceProvider));
    this.provideBankAccountServiceProvider = DoubleCheck.provider(CorePaymentModule_ProvideBankAccountServiceFactory.create(corePaymentModuleParam, provideRetrofitProvider));
    // Bank chain runs service, implementation, interface, manager across these lines; each step
    // needs the previous line's provider.
    this.remoteBankRepoImplProvider = DoubleCheck.provider(RemoteBankRepoImpl_Factory.create(provideBrasarenTokenProvider, provideBankAccountServiceProvider));
    this.provideRemoteBankRepoProvider = DoubleCheck.provider(CorePaymentModule_ProvideRemoteBankRepoFactory.create(corePaymentModuleParam, remoteBankRepoImplProvider));
    this.bankAccountManagerProvider = DoubleCheck.provider(BankAccountManager_Factory.create(provideRemoteBankRepoProvider));
    this.provideCoinSettingServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinSettingServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.provideKYCServiceProvider = DoubleCheck.provider(CoreKYCModule_ProvideKYCServiceFactory.create(coreKYCModuleParam, provideRetrofitProvider));
    // KYC local storage depends only on BrasarenPreference.
    this.localKYCRepoImplProvider = DoubleCheck.provider(LocalKYCRepoImpl_Factory.create(provideBrasarenPreferenceProvider));
    this.provideCoinCustodyServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinCustodyServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    // Custody implementation combines its service with the shared BrasarenToken and OTP token.
    this.remoteCoinCustodyRepoImplProvider = DoubleCheck.provider(RemoteCoinCustodyRepoImpl_Factory.create(provideCoinCustodyServiceProvider, provideBrasarenTokenProvider, provideOtpTokenProvider));
  }

  /**
   * Does nothing; the application instance receives no members from this component.
   */
  @Override
  public void inject(BrasarenCoinApp application) {
  }

  /**
   * Each call creates a new AccountBalancePresenter, so re-injecting a fragment replaces its
   * presenter with a fresh one.
   */
  @Override
  public void inject(AccountBalanceFragment fragment) {
    injectAccountBalanceFragment(fragment);
  }

  @Override
  public void inject(FLearn fragment) {
    injectFLearn(fragment);
  }

  @Override
  public void inject(FHomeCoinBanner fragment) {
    injectFHomeCoinBanner(fragment);
  }

  /**
   * Empty body: VMStake receives nothing from this component.
   */
  @Override
  public void inject(VMStake vmStake) {
  }

  /**
   * Empty body: ACoinLanding receives nothing from this component.
   */
  @Override
  public void inject(ACoinLanding activity) {
  }

  /**
   * Injects a PTransaction, which builds both the user and auth chains.
   */
  @Override
  public void inject(ATransaction activity) {
    injectATransaction(activity);
  }

  @Override
  public void inject(ProfileActivity activity) {
    injectProfileActivity(activity);
  }

  /**
   * The injected WebViewPresenter is new per call but holds the cached token.
   */
  @Override
  public void inject(WebViewActivity activity) {
    injectWebViewActivity(activity);
  }

  /**
   * Empty body: CoinTransactionHistoryActivity receives nothing from this component.
   */
  @Override
  public void inject(CoinTransactionHistoryActivity activity) {
  }

  @Override
  public void inject(AUserProfile activity) {
    injectAUserProfile(activity);
  }

  @Override
  public void inject(ALegal activity) {
    injectALegal(activity);
  }

  @Override
  public void inject(FTopUpBoS fragment) {
    injectFTopUpBoS(fragment);
  }

  @Override
  public void inject(FWithdrawBoS fragment) {
    injectFWithdrawBoS(fragment);
  }

  @Override
  public void inject(UserDashboardFragment fragment) {
    injectUserDashboardFragment(fragment);
  }

  @Override
  public void inject(FCoinBalance fragment) {
    injectFCoinBalance(fragment);
  }

  @Override
  public void inject(FNews fragment) {
    injectFNews(fragment);
  }

  @Override
  public void inject(FHomepageBanner fragment) {
    injectFHomepageBanner(fragment);
  }

  @Override
  public void inject(HomePortfolioFragment fragment) {
    injectHomePortfolioFragment(fragment);
  }

  /**
   * Sets four members on VMHome; see injectVMHome for the split between fresh and shared values.
   */
  @Override
  public void inject(VMHome bmHome) {
    injectVMHome(bmHome);
  }

  @Override
  public void inject(VMHomeToolbar vmToolbar) {
    injectVMHomeToolbar(vmToolbar);
  }

  /**
   * Sets seven members on VMPortfolio, the most of any target here.
   */
  @Override
  public void inject(VMPortfolio vmPortfolio) {
    injectVMPortfolio(vmPortfolio);
  }

  /**
   * Returns the same instance it received after setting its presenter; the public inject overload
   * ignores the return value.
   */
  private AccountBalanceFragment injectAccountBalanceFragment(AccountBalanceFragment instance) {
    AccountBalanceFragment_MembersInjector.injectPresenter(instance, accountBalancePresenter());
    return instance;
  }

  private FLearn injectFLearn(FLearn instance) {
    FLearn_MembersInjector.injectPresenter(instance, pLearn());
    return instance;
  }

  private FHomeCoinBanner injectFHomeCoinBanner(FHomeCoinBanner instance) {
    // PHomeCoinBanner has no constructor dependencies, so it is created directly with new.
    FHomeCoinBanner_MembersInjector.injectPresenter(instance, new PHomeCoinBanner());
    return instance;
  }

  private ATransaction injectATransaction(ATransaction instance) {
    ATransaction_MembersInjector.injectPresenter(instance, pTransaction());
    return instance;
  }

  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ProfileActivity_MembersInjector.injectPresenter(instance, profilePresenter());
    return instance;
  }

  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectPresenter(instance, webViewPresenter());
    return instance;
  }

  private AUserProfile injectAUserProfile(AUserProfile instance) {
    AUserProfile_MembersInjector.injectPresenter(instance, pUserProfile());
    return instance;
  }

  private ALegal injectALegal(ALegal instance) {
    // PLegal takes no constructor arguments and is created directly.
    ALegal_MembersInjector.injectPresenter(instance, new PLegal());
    return instance;
  }

  private FTopUpBoS injectFTopUpBoS(FTopUpBoS instance) {
    FTopUpBoS_MembersInjector.injectPresenter(instance, pTopUpBoS());
    return instance;
  }

  private FWithdrawBoS injectFWithdrawBoS(FWithdrawBoS instance) {
    FWithdrawBoS_MembersInjector.injectPresenter(instance, pWithdrawBoS());
    return instance;
  }

  private UserDashboardFragment injectUserDashboardFragment(UserDashboardFragment instance) {
    UserDashboardFragment_MembersInjector.injectPresenter(instance, userDashboardPresenter());
    return instance;
  }

  private FCoinBalance injectFCoinBalance(FCoinBalance instance) {
    FCoinBalance_MembersInjector.injectPresenter(instance, pCoinBalance());
    return instance;
  }

  private FNews injectFNews(FNews instance) {
    FNews_MembersInjector.injectPresenter(instance, pNews());
    return instance;
  }

  private FHomepageBanner injectFHomepageBanner(FHomepageBanner instance) {
    FHomepageBanner_MembersInjector.injectPresenter(instance, pHomepageBanner());
    return instance;
  }

  private HomePortfolioFragment injectHomePortfolioFragment(HomePortfolioFragment instance) {
    // HomePortfolioPresenter takes no constructor arguments and is created directly.
    HomePortfolioFragment_MembersInjector.injectPresenter(instance, new HomePortfolioPresenter());
    return instance;
  }

  /**
   * Analytics, utils and config managers come from their caches, while CoinSettingManager is built
   * fresh with its own settings repo implementation.
   */
  private VMHome injectVMHome(VMHome instance) {
    VMHome_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    VMHome_MembersInjector.injectCoinSettingManager(instance, coinSettingManager());
    VMHome_MembersInjector.injectUtilsManager(instance, provideUtilsManagerProvider.get());
    VMHome_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    return instance;
  }

  /**
   * KYCManager and KYCAnalyticManager are new per call; the preference, analytics and config
   * managers are the shared instances.
   */
  private VMHomeToolbar injectVMHomeToolbar(VMHomeToolbar instance) {
    VMHomeToolbar_MembersInjector.injectKycManager(instance, kYCManager());
    VMHomeToolbar_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    VMHomeToolbar_MembersInjector.injectKycAnalyticsManager(instance, kYCAnalyticManager());
    VMHomeToolbar_MembersInjector.injectPreference(instance, provideBrasarenPreferenceProvider.get());
    VMHomeToolbar_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    return instance;
  }

  /**
   * Fresh custody, user and trading managers, combined with the cached preference, analytics,
   * config and utils managers.
   */
  private VMPortfolio injectVMPortfolio(VMPortfolio instance) {
    VMPortfolio_MembersInjector.injectCoinCustodyManager(instance, coinCustodyManager());
    VMPortfolio_MembersInjector.injectUserManager(instance, userManager());
    VMPortfolio_MembersInjector.injectCoinTradingManager(instance, coinTradingManager());
    VMPortfolio_MembersInjector.injectPreference(instance, provideBrasarenPreferenceProvider.get());
    VMPortfolio_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    VMPortfolio_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    VMPortfolio_MembersInjector.injectUtilsManager(instance, provideUtilsManagerProvider.get());
    return instance;
  }

  /**
   * Collects module instances before build(). Each setter returns the same Builder for chaining,
   * and a later call to the same setter overwrites the earlier value.
   */
  public static final class Builder {
    /**
     * The ten fields match the ten constructor parameters of DaggerAppComponent; unset optional
     * ones are filled in by build().
     */
    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private ContextModule contextModule;

    private AnalyticsModule analyticsModule;

    private CoreUserModule coreUserModule;

    private AuthModule authModule;

    private AppBaseModule appBaseModule;

    private CoreCoinModule coreCoinModule;

    private CoreKYCModule coreKYCModule;

    private CorePaymentModule corePaymentModule;

    /**
     * Private so a Builder is obtained only through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Throws NullPointerException on null but keeps no field for the module, so it changes nothing
     * in the built graph.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * checkNotNull throws NullPointerException on null, so an explicit null is rejected here
     * instead of being replaced by a default in build().
     */
    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder coreConfigModule(CoreConfigModule coreConfigModule) {
      this.coreConfigModule = Preconditions.checkNotNull(coreConfigModule);
      return this;
    }

    /**
     * ContextModule has no default; if this setter is never called, build() throws.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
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

    /**
     * Required: build() has no default AuthModule.
     */
    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Null-checked and not stored; it plays no part in the component that build() returns.
     */
    @Deprecated
    public Builder coreInvestModule(CoreInvestModule coreInvestModule) {
      Preconditions.checkNotNull(coreInvestModule);
      return this;
    }

    @Deprecated
    public Builder coreStockModule(CoreStockModule coreStockModule) {
      Preconditions.checkNotNull(coreStockModule);
      return this;
    }

    @Deprecated
    public Builder watchlistModule(WatchlistModule watchlistModule) {
      Preconditions.checkNotNull(watchlistModule);
      return this;
    }

    @Deprecated
    public Builder fundModule(FundModule fundModule) {
      Preconditions.checkNotNull(fundModule);
      return this;
    }

    @Deprecated
    public Builder coreFundModule(CoreFundModule coreFundModule) {
      Preconditions.checkNotNull(coreFundModule);
      return this;
    }

    @Deprecated
    public Builder chatModule(ChatModule chatModule) {
      Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder appBaseModule(AppBaseModule appBaseModule) {
      this.appBaseModule = Preconditions.checkNotNull(appBaseModule);
      return this;
    }

    @Deprecated
    public Builder coreMTModule(CoreMTModule coreMTModule) {
      Preconditions.checkNotNull(coreMTModule);
      return this;
    }

    @Deprecated
    public Builder corePortfolioModule(CorePortfolioModule corePortfolioModule) {
      Preconditions.checkNotNull(corePortfolioModule);
      return this;
    }

    /**
     * Required: build() throws if no CoreCoinModule was supplied.
     */
    public Builder coreCoinModule(CoreCoinModule coreCoinModule) {
      this.coreCoinModule = Preconditions.checkNotNull(coreCoinModule);
      return this;
    }

    @Deprecated
    public Builder coreODTModule(CoreODTModule coreODTModule) {
      Preconditions.checkNotNull(coreODTModule);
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

    /**
     * Optional modules left unset get a new instance, while required ones are checked in order.
     * For example, a builder given only authModule and coreCoinModule fails on the ContextModule
     * check before reaching the others.
     */
    public AppComponent build() {
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (coreConfigModule == null) {
        this.coreConfigModule = new CoreConfigModule();
      }
      // Dagger's checkBuilderRequirement throws IllegalStateException naming ContextModule when it
      // is null.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
      // Runs only after the ContextModule check has passed, so only the first missing required
      // module is reported.
      Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
      if (appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      // Last required check; after it, only defaulting and construction remain.
      Preconditions.checkBuilderRequirement(coreCoinModule, CoreCoinModule.class);
      if (coreKYCModule == null) {
        this.coreKYCModule = new CoreKYCModule();
      }
      if (corePaymentModule == null) {
        this.corePaymentModule = new CorePaymentModule();
      }
      // Argument order must match the private constructor's parameter list; every value here is
      // non-null by this point.
      return new DaggerAppComponent(configModule, coreConfigModule, contextModule, analyticsModule, coreUserModule, authModule, appBaseModule, coreCoinModule, coreKYCModule, corePaymentModule);
    }
  }
}
