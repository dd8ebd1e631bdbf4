/*
 * Wires the payment screens' presenters to shared network, storage, analytics and domain objects
 * by chaining javax.inject providers. The Builder collects module instances and fills in defaults
 * for every module except ContextModule. The constructor then calls initialize once, which creates
 * every provider in dependency order and wraps most of them in DoubleCheck, so each one yields a
 * single cached instance for this component's life. Each public inject method gives its screen a
 * presenter built by a private factory method on every call. Presenters are therefore new per
 * injection, while the managers they receive, such as PaymentManager, come from those cached
 * providers.
 */
package sen.com.payment.di;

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
import id.co.brasaren.base.android.utils.SerializerWrapper;
import id.co.brasaren.base.android.utils.SerializerWrapper_Factory;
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
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.SettingPreference;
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
import id.co.brasaren.core.education.di.EducationModule_ProvideFAQServiceFactory;
import id.co.brasaren.core.education.di.EducationModule_ProvideRemoteFAQRepoFactory;
import id.co.brasaren.core.education.manager.FAQManager;
import id.co.brasaren.core.education.manager.FAQManager_Factory;
import id.co.brasaren.core.education.repository.remote.RemoteFAQRepo;
import id.co.brasaren.core.education.repository.remote.RemoteFAQRepoImpl;
import id.co.brasaren.core.education.repository.remote.RemoteFAQRepoImpl_Factory;
import id.co.brasaren.core.education.service.FAQService;
import id.co.brasaren.core.fund.di.CoreFundModule;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideFundServiceFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideFundUserServiceFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideLocalFundRepoFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvidePaymentFundServiceFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideRemoteFundRepoFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideRemoteTransactionRepoFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideTransactionServiceFactory;
import id.co.brasaren.core.fund.local.LocalFundRepo;
import id.co.brasaren.core.fund.local.LocalFundRepoImpl;
import id.co.brasaren.core.fund.local.LocalFundRepoImpl_Factory;
import id.co.brasaren.core.fund.manager.FundManagerImpl;
import id.co.brasaren.core.fund.manager.FundManagerImpl_Factory;
import id.co.brasaren.core.fund.manager.TransactionManager;
import id.co.brasaren.core.fund.manager.TransactionManager_Factory;
import id.co.brasaren.core.fund.remote.RemoteFundRepo;
import id.co.brasaren.core.fund.remote.RemoteFundRepoImpl;
import id.co.brasaren.core.fund.remote.RemoteFundRepoImpl_Factory;
import id.co.brasaren.core.fund.remote.RemoteTransactionRepo;
import id.co.brasaren.core.fund.remote.RemoteTransactionRepoImpl;
import id.co.brasaren.core.fund.remote.RemoteTransactionRepoImpl_Factory;
import id.co.brasaren.core.fund.services.FundService;
import id.co.brasaren.core.fund.services.FundUserService;
import id.co.brasaren.core.fund.services.PaymentFundService;
import id.co.brasaren.core.fund.services.TransactionService;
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
import id.co.brasaren.core.stock.di.CoreStockModule;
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

import sen.com.payment.fragments.depositInstructionDetails.FDepositInstructionDetails;
import sen.com.payment.fragments.depositInstructionDetails.FDepositInstructionDetails_MembersInjector;
import sen.com.payment.fragments.depositInstructionDetails.PDepositInstructionDetails;
import sen.com.payment.fragments.paymentPickerBts.PPaymentPickerBoS;
import sen.com.payment.fragments.paymentPickerBts.PaymentPickerBtsFragment;
import sen.com.payment.fragments.paymentPickerBts.PaymentPickerBtsFragment_MembersInjector;
import sen.com.payment.fragments.primeBanner.PrimeBannerFragment;
import sen.com.payment.fragments.primeBanner.PrimeBannerFragment_MembersInjector;
import sen.com.payment.fragments.primeBanner.PrimeBannerPresenter;
import sen.com.payment.fragments.withdrawAccountPicker.FWithdrawAccountPickerBoS;
import sen.com.payment.fragments.withdrawAccountPicker.FWithdrawAccountPickerBoS_MembersInjector;
import sen.com.payment.fragments.withdrawAccountPicker.PWithdrawAccountPickerBoS;
import sen.com.payment.pages.depositInstruction.ADepositInstruction;
import sen.com.payment.pages.depositInstruction.ADepositInstruction_MembersInjector;
import sen.com.payment.pages.depositInstruction.PDepositInstruction;
import sen.com.payment.pages.firstTimeSuccessDeposit.FirstTimeDepositInfoActivity;
import sen.com.payment.pages.firstTimeSuccessDeposit.FirstTimeDepositInfoActivity_MembersInjector;
import sen.com.payment.pages.firstTimeSuccessDeposit.FirstTimeDepositInfoPresenter;
import sen.com.payment.pages.fundDeposit.MutualFundDepositActivity;
import sen.com.payment.pages.fundDeposit.MutualFundDepositActivity_MembersInjector;
import sen.com.payment.pages.fundDeposit.MutualFundDepositPresenter;
import sen.com.payment.pages.fundWithdraw.MutualFundWithdrawActivity;
import sen.com.payment.pages.fundWithdraw.MutualFundWithdrawActivity_MembersInjector;
import sen.com.payment.pages.fundWithdraw.MutualFundWithdrawPresenter;
import sen.com.payment.pages.stockWithdraw.stockWithdrawalConfirmActivity.StockWithdrawalConfirmActivity;
import sen.com.payment.pages.stockWithdraw.stockWithdrawalConfirmActivity.StockWithdrawalConfirmActivity_MembersInjector;
import sen.com.payment.pages.stockWithdraw.stockWithdrawalConfirmActivity.StockWithdrawalConfirmPresenter;
import sen.com.payment.pages.stockWithdraw.stockWithdrawalSuccess.StockWithdrawalSuccessActivity;
import sen.com.payment.pages.stockWithdraw.stockWithdrawalSuccess.StockWithdrawalSuccessActivity_MembersInjector;
import sen.com.payment.pages.stockWithdraw.stockWithdrawalSuccess.StockWithdrawalSuccessPresenter;
import sen.com.payment.pages.stockWithdraw.transferMethod.TransferMethodActivity;
import sen.com.payment.pages.stockWithdraw.transferMethod.TransferMethodActivity_MembersInjector;
import sen.com.payment.pages.stockWithdraw.transferMethod.TransferMethodPresenter;

/**
 * One object graph per instance. Two components built from separate Builder calls do not share any
 * provider-cached object, because every DoubleCheck wrapper lives in this instance's fields. The
 * data path runs from the Context provider through the token, interceptor and OkHttp layers to
 * Retrofit, then to the per-feature services, repositories and managers that presenters consume.
 */
public final class DaggerPaymentComponent implements PaymentComponent {
  /**
   * Kept after construction, unlike most modules, because remoteUserRepo and localUserRepo call
   * this module's provide methods again every time a UserManager is built.
   */
  private final CoreUserModule coreUserModule;

  /**
   * Kept for the same reason as coreUserModule: remoteKYCRepo and localKYCRepo go through this
   * module on each kYCManager call instead of through a stored provider.
   */
  private final CoreKYCModule coreKYCModule;

  private final DaggerPaymentComponent paymentComponent = this;

  /**
   * Cached, so the analytics manager and the network headers receive the same AppVersion object.
   */
  private Provider<AppVersion> provideAppVersionProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks ContextModule again. Nearly every other
   * provider takes this one as an input, which is why it is assigned first in initialize even
   * though it is declared second.
   */
  private Provider<Context> provideContextProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  /**
   * Cached DevicePreference shared by three readers: the analytics manager, unique-id generation
   * and every RemoteKYCRepoImpl that remoteKYCRepoImpl constructs.
   */
  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  /**
   * The single AnalyticsManager for this component. It adapts defaultAnalyticsManagerProvider
   * through AnalyticsModule and is cached, so presenters, the interceptor tracker and
   * DefaultConfigManager all receive the same object.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * Left unscoped. In this class it is read only through the cached
   * provideAnalyticsManagerProvider, so DefaultAnalyticsManager is constructed once per component.
   */
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  /**
   * Holds both the Gson and scalars converter factories. The same object feeds TokenService and
   * the main Retrofit, so both decode responses the same way.
   */
  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  /**
   * DebugConfiguration is an input to the logging interceptor, the error interceptor, the
   * interceptor bundle, unique-id generation and TokenService. Changing what it provides affects
   * all five.
   */
  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  /**
   * Built from the cached AnalyticsManager and consumed only by ErrorInterceptor, which links
   * network errors to the analytics path.
   */
  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  private Provider<AuthObserver> provideAuthObserverProvider;

  /**
   * The four token holders in this and the next three fields are each cached. The authenticator,
   * the refresh interceptor and the repositories therefore all read and write the same token
   * objects.
   */
  private Provider<BrasarenToken> provideBrasarenTokenProvider;

  private Provider<RefreshToken> provideRefreshTokenProvider;

  private Provider<PinToken> providePinTokenProvider;

  private Provider<PinRefreshToken> providePinRefreshTokenProvider;

  private Provider<Dispatcher> provideDispatcherProvider;

  private Provider<AuthRefreshTokenInterceptor> provideAuthRefreshTokenInterceptorProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  /**
   * TokenAuthenticator depends on TokenService, and TokenService is built from its own inputs
   * rather than from provideOkHttpClientProvider or provideRetrofitProvider. That keeps the
   * authenticator free of a cycle, since the main OkHttpClient itself needs the authenticator.
   */
  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * One cached Retrofit serves every service provider below: payment, user, fund, fund user,
   * config, transaction, payment fund, FAQ and KYC. All of them share one client, header set and
   * authenticator.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<PaymentService> providePaymentServicesProvider;

  private Provider<RemotePaymentRepoImpl> remotePaymentRepoImplProvider;

  /**
   * Unscoped, but it only adapts the cached RemotePaymentRepoImpl, and its one reader,
   * paymentManagerProvider, is cached too. As a result the adapter runs once per component.
   */
  private Provider<RemotePaymentRepo> provideRemotePaymentRepoProvider;

  /**
   * Cached PaymentManager shared by the deposit-instruction, fund-withdraw, fund-deposit,
   * stock-withdrawal-confirm, transfer-method and withdraw-account-picker presenters.
   */
  private Provider<PaymentManager> paymentManagerProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  private Provider<SettingPreference> provideSettingPreferenceProvider;

  /**
   * Cached LocalUserRepoImpl. Each new UserManager wraps this same instance through
   * coreUserModule.
   */
  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  private Provider<FundService> provideFundServiceProvider;

  private Provider<FundUserService> provideFundUserServiceProvider;

  private Provider<RemoteFundRepoImpl> remoteFundRepoImplProvider;

  private Provider<RemoteFundRepo> provideRemoteFundRepoProvider;

  private Provider<LocalFundRepoImpl> localFundRepoImplProvider;

  /**
   * Unscoped adapter over the cached LocalFundRepoImpl. Its only reader is the cached
   * fundManagerImplProvider, so it is invoked once.
   */
  private Provider<LocalFundRepo> provideLocalFundRepoProvider;

  /**
   * Cached FundManagerImpl shared by the fund-withdraw and fund-deposit presenters.
   */
  private Provider<FundManagerImpl> fundManagerImplProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  /**
   * Cached ConfigManager that adapts DefaultConfigManager through ConfigModule. Among the
   * presenters here, only the fund-withdraw presenter reads it.
   */
  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<SerializerWrapper> serializerWrapperProvider;

  private Provider<TransactionService> provideTransactionServiceProvider;

  private Provider<PaymentFundService> providePaymentFundServiceProvider;

  /**
   * Unscoped. A RemoteTransactionRepoImpl is built only when the cached
   * provideRemoteTransactionRepoProvider first fills its cache, so in practice there is one per
   * component.
   */
  private Provider<RemoteTransactionRepoImpl> remoteTransactionRepoImplProvider;

  private Provider<RemoteTransactionRepo> provideRemoteTransactionRepoProvider;

  private Provider<TransactionManager> transactionManagerProvider;

  /**
   * Unscoped FAQService provider. Its only reader is the cached remoteFAQRepoImplProvider, so
   * Retrofit creates the service once.
   */
  private Provider<FAQService> provideFAQServiceProvider;

  private Provider<RemoteFAQRepoImpl> remoteFAQRepoImplProvider;

  private Provider<RemoteFAQRepo> provideRemoteFAQRepoProvider;

  private Provider<FAQManager> fAQManagerProvider;

  private Provider<KYCService> provideKYCServiceProvider;

  /**
   * LocalKYCRepoImpl is cached here, but RemoteKYCRepoImpl has no provider field. It is rebuilt on
   * every kYCManager call.
   */
  private Provider<LocalKYCRepoImpl> localKYCRepoImplProvider;

  /**
   * Private, so instances come only from Builder.build, which guarantees non-null modules. Every
   * inject call relies on initialize having filled all provider fields first.
   */
  private DaggerPaymentComponent(CorePaymentModule corePaymentModuleParam,
      AnalyticsModule analyticsModuleParam, ContextModule contextModuleParam,
      ConfigModule configModuleParam, CoreConfigModule coreConfigModuleParam,
      AppBaseModule appBaseModuleParam, CoreUserModule coreUserModuleParam,
      CoreFundModule coreFundModuleParam, CoreKYCModule coreKYCModuleParam,
      EducationModule educationModuleParam) {

    // Only these two modules are stored in fields. initialize reads its parameters instead, so
    // assigning these before or after it makes no difference to provider setup.
    this.coreUserModule = coreUserModuleParam;
    this.coreKYCModule = coreKYCModuleParam;
    initialize(corePaymentModuleParam, analyticsModuleParam, contextModuleParam, configModuleParam, coreConfigModuleParam, appBaseModuleParam, coreUserModuleParam, coreFundModuleParam, coreKYCModuleParam, educationModuleParam);

  }

  /**
   * Returns a fresh Builder on each call, so module choices made for one component never carry
   * over to another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module's provide method on every call, passing the cached RemoteUserRepoImpl. The
   * adapted RemoteUserRepo itself is not stored.
   */
  private RemoteUserRepo remoteUserRepo() {
    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());
  }

  /**
   * Same pattern as remoteUserRepo: the cached LocalUserRepoImpl is passed through coreUserModule
   * on each call.
   */
  private LocalUserRepo localUserRepo() {
    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());
  }

  /**
   * Builds a new UserManager per call over the shared user repositories. Its only caller,
   * pDepositInstruction, therefore gives each ADepositInstruction injection its own manager.
   */
  private UserManager userManager() {
    return new UserManager(remoteUserRepo(), localUserRepo());
  }

  /**
   * Combines the cached AnalyticsManager and PaymentManager with a fresh UserManager. The
   * presenter is never cached, so injecting a recreated activity yields a new presenter that still
   * holds the same PaymentManager.
   */
  private PDepositInstruction pDepositInstruction() {
    return new PDepositInstruction(provideAnalyticsManagerProvider.get(), paymentManagerProvider.get(), userManager());
  }

  /**
   * Each argument comes from a cached provider: FundManagerImpl, PaymentManager, AnalyticsManager,
   * ConfigManager and SerializerWrapper. Only the presenter object itself is new per call.
   */
  private MutualFundWithdrawPresenter mutualFundWithdrawPresenter() {
    return new MutualFundWithdrawPresenter(fundManagerImplProvider.get(), paymentManagerProvider.get(), provideAnalyticsManagerProvider.get(), provideConfigManagerProvider.get(), serializerWrapperProvider.get());
  }

  /**
   * Not cached. Each call constructs a RemoteKYCRepoImpl from the cached KYC service,
   * BrasarenToken, PinToken and DevicePreference. Two MutualFundDepositActivity injections
   * therefore hold separate instances built over the same token objects.
   */
  private RemoteKYCRepoImpl remoteKYCRepoImpl() {
    return new RemoteKYCRepoImpl(provideKYCServiceProvider.get(), provideBrasarenTokenProvider.get(), providePinTokenProvider.get(), provideAppSettingPreferenceProvider.get());
  }

  /**
   * Adapts the fresh RemoteKYCRepoImpl through coreKYCModule on each call.
   */
  private RemoteKYCRepo remoteKYCRepo() {
    return CoreKYCModule_ProvideRemoteKYCRepoFactory.provideRemoteKYCRepo(coreKYCModule, remoteKYCRepoImpl());
  }

  /**
   * Adapts the cached LocalKYCRepoImpl through coreKYCModule on each call, so every KYCManager
   * shares local KYC storage.
   */
  private LocalKYCRepo localKYCRepo() {
    return CoreKYCModule_ProvideLocalKYCRepoFactory.provideLocalKYCRepo(coreKYCModule, localKYCRepoImplProvider.get());
  }

  /**
   * Builds a new KYCManager per call, pairing a fresh remote repository with the shared local one.
   */
  private KYCManager kYCManager() {
    return new KYCManager(remoteKYCRepo(), localKYCRepo());
  }

  /**
   * The six dependencies split into five cached ones (FundManagerImpl, TransactionManager,
   * PaymentManager, AnalyticsManager, FAQManager) and one fresh KYCManager built through
   * kYCManager.
   */
  private MutualFundDepositPresenter mutualFundDepositPresenter() {
    return new MutualFundDepositPresenter(fundManagerImplProvider.get(), transactionManagerProvider.get(), paymentManagerProvider.get(), provideAnalyticsManagerProvider.get(), fAQManagerProvider.get(), kYCManager());
  }

  /**
   * Receives the cached PaymentManager. If StockWithdrawalConfirmActivity and
   * TransferMethodActivity are both injected from one component, their presenters hold the same
   * PaymentManager object.
   */
  private StockWithdrawalConfirmPresenter stockWithdrawalConfirmPresenter() {
    return new StockWithdrawalConfirmPresenter(paymentManagerProvider.get());
  }

  /**
   * Same single-argument shape as stockWithdrawalConfirmPresenter, with the shared PaymentManager.
   */
  private TransferMethodPresenter transferMethodPresenter() {
    return new TransferMethodPresenter(paymentManagerProvider.get());
  }

  /**
   * Receives the cached TransactionManager, the same one the fund-deposit presenter uses.
   */
  private PPaymentPickerBoS pPaymentPickerBoS() {
    return new PPaymentPickerBoS(transactionManagerProvider.get());
  }

  /**
   * Pairs the shared PaymentManager with the shared AnalyticsManager. A new presenter is built per
   * injection.
   */
  private PWithdrawAccountPickerBoS pWithdrawAccountPickerBoS() {
    return new PWithdrawAccountPickerBoS(paymentManagerProvider.get(), provideAnalyticsManagerProvider.get());
  }

  /**
   * Needs only the cached AnalyticsManager.
   */
  private PDepositInstructionDetails pDepositInstructionDetails() {
    return new PDepositInstructionDetails(provideAnalyticsManagerProvider.get());
  }

  /**
   * This presenter receives the same cached BrasarenPreference instance that the analytics, user,
   * fund and KYC code also read.
   */
  private PrimeBannerPresenter primeBannerPresenter() {
    return new PrimeBannerPresenter(provideBrasarenPreferenceProvider.get());
  }

  /**
   * Runs once, from the constructor. Each factory's create stores the Provider objects it is
   * given, so every line may pass only fields assigned on earlier lines. Moving a line above one
   * of its dependencies would hand a factory a null provider, and the failure would surface only
   * at the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CorePaymentModule corePaymentModuleParam,
      final AnalyticsModule analyticsModuleParam, final ContextModule contextModuleParam,
      final ConfigModule configModuleParam, final CoreConfigModule coreConfigModuleParam,
      final AppBaseModule appBaseModuleParam, final CoreUserModule coreUserModuleParam,
      final CoreFundModule coreFundModuleParam, final CoreKYCModule coreKYCModuleParam,
      final EducationModule educationModuleParam) {
    // Assigned first because almost every later factory takes the Context provider.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    // DoubleCheck makes the first get() call the wrapped factory and every later get() return that
    // same object, with locking so concurrent first calls still produce one instance.
    this.provideAppVersionProvider = DoubleCheck.provider(AppBaseModule_ProvideAppVersionFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideCleverTapAPIProvider = DoubleCheck.provider(AnalyticsModule_ProvideCleverTapAPIFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideAuthPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideAuthPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingPreferenceProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingPreferenceFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideMixpanelProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideBrasarenPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideBrasarenPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingsProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingsFactory.create(appBaseModuleParam, provideContextProvider));
    // Assigns defaultAnalyticsManagerProvider inline as the argument, then wraps the module's
    // adapter in DoubleCheck. All nine inputs of DefaultAnalyticsManager must already be set,
    // which is why the providers above come first.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider)));
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    // Must follow the Gson and scalars providers it bundles. Both TokenService and Retrofit later
    // take this combined object.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, provideContextProvider));
    // Takes DebugConfiguration, so the debug provider has to be assigned on the line before.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(appBaseModuleParam, provideDebugConfigurationProvider));
    this.provideChuckerInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideChuckerInterceptorFactory.create(appBaseModuleParam, provideContextProvider));
    // Must follow the analytics manager it reads and precede ErrorInterceptor, which consumes it.
    // The field declarations list these two the other way round, so declaration order is no guide
    // to initialization order.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // Bundles the logging, Chucker and error interceptors with DebugConfiguration. The main
    // OkHttpClient reads this bundle, while TokenService takes the logging and Chucker
    // interceptors individually.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    // The unique id comes from DevicePreference and DebugConfiguration, and must exist before the
    // network headers that include it.
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    // Headers combine the unique id, AppSettings and AppVersion. The same cached headers go to
    // TokenService and the main OkHttpClient.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // AuthObserver takes no inputs and is later given to RemoteUserRepoImpl.
    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(appBaseModuleParam));
    // Each of the four token providers here reads from Context and is cached. Repositories, the
    // refresh interceptor and the authenticator all share these exact objects.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // Dispatcher is derived from NetworkConfig and given only to the auth refresh interceptor.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    // Needs both refresh-token holders and the Dispatcher, which is why those three are assigned
    // just above.
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // TokenService is built from converters, config, interceptors and headers, but not from
    // provideOkHttpClientProvider. That separation lets the authenticator below depend on it
    // without a cycle.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // Combines all four token holders with TokenService.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // The main client brings together NetworkConfig, the interceptor bundle, the headers and the
    // authenticator. Every feature service reaches the network through it via Retrofit.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // Retrofit combines the call adapter, the converters and the main client.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    // The first of the feature services. Each one is created from the shared Retrofit and cached.
    this.providePaymentServicesProvider = DoubleCheck.provider(CorePaymentModule_ProvidePaymentServicesFactory.create(corePaymentModuleParam, provideRetrofitProvider));
    // Cached implementation built from PaymentService and BrasarenToken.
    this.remotePaymentRepoImplProvider = DoubleCheck.provider(RemotePaymentRepoImpl_Factory.create(providePaymentServicesProvider, provideBrasarenTokenProvider));
    // Not wrapped in DoubleCheck. Caching happens one level up, in paymentManagerProvider.
    this.provideRemotePaymentRepoProvider = CorePaymentModule_ProvideRemotePaymentRepoFactory.create(corePaymentModuleParam, remotePaymentRepoImplProvider);
    this.paymentManagerProvider = DoubleCheck.provider(PaymentManager_Factory.create(provideRemotePaymentRepoProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(coreUserModuleParam, provideRetrofitProvider));
    // RemoteUserRepoImpl reads two preferences, two tokens and AuthObserver, all of them cached
    // shared objects.
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(provideUserServiceProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAuthObserverProvider));
    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // Needs SettingPreference, so the settings provider is assigned just before it.
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(provideContextProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideSettingPreferenceProvider));
    this.provideFundServiceProvider = DoubleCheck.provider(CoreFundModule_ProvideFundServiceFactory.create(coreFundModuleParam, provideRetrofitProvider));
    this.provideFundUserServiceProvider = DoubleCheck.provider(CoreFundModule_ProvideFundUserServiceFactory.create(coreFundModuleParam, provideRetrofitProvider));
    // Combines both fund services with BrasarenToken.
    this.remoteFundRepoImplProvider = DoubleCheck.provider(RemoteFundRepoImpl_Factory.create(provideFundServiceProvider, provideFundUserServiceProvider, provideBrasarenTokenProvider));
    // Unscoped adapter whose only reader, fundManagerImplProvider, is cached.
    this.provideRemoteFundRepoProvider = CoreFundModule_ProvideRemoteFundRepoFactory.create(coreFundModuleParam, remoteFundRepoImplProvider);
    this.localFundRepoImplProvider = DoubleCheck.provider(LocalFundRepoImpl_Factory.create(provideBrasarenPreferenceProvider));
    this.provideLocalFundRepoProvider = CoreFundModule_ProvideLocalFundRepoFactory.create(coreFundModuleParam, localFundRepoImplProvider);
    // FundManagerImpl reads both adapters plus Context, so it has to come after the remote and
    // local fund chains.
    this.fundManagerImplProvider = DoubleCheck.provider(FundManagerImpl_Factory.create(provideRemoteFundRepoProvider, provideLocalFundRepoProvider, provideContextProvider));
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    // RemoteConfigRepo combines ConfigService, both tokens and Context.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    // Cached holder that DefaultConfigManager receives on the next line, so deeplink data written
    // there lives for the component's life.
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    // Combines remote config, BrasarenPreference, analytics and the deeplink holder, which is why
    // it comes after the analytics and config-repo lines.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
    // SerializerWrapper has no inputs and is read only by the fund-withdraw presenter.
    this.serializerWrapperProvider = DoubleCheck.provider(SerializerWrapper_Factory.create());
    this.provideTransactionServiceProvider = DoubleCheck.provider(CoreFundModule_ProvideTransactionServiceFactory.create(coreFundModuleParam, provideRetrofitProvider));
    this.providePaymentFundServiceProvider = DoubleCheck.provider(CoreFundModule_ProvidePaymentFundServiceFactory.create(coreFundModuleParam, provideRetrofitProvider));
    // Unscoped. The DoubleCheck on the next line makes the implementation effectively single per
    // component.
    this.remoteTransactionRepoImplProvider = RemoteTransactionRepoImpl_Factory.create(provideBrasarenTokenProvider, provideTransactionServiceProvider, providePaymentFundServiceProvider);
    this.provideRemoteTransactionRepoProvider = DoubleCheck.provider(CoreFundModule_ProvideRemoteTransactionRepoFactory.create(coreFundModuleParam, remoteTransactionRepoImplProvider));
    // Cached TransactionManager shared by the payment-picker and fund-deposit presenters.
    this.transactionManagerProvider = DoubleCheck.provider(TransactionManager_Factory.create(provideRemoteTransactionRepoProvider));
    // Not cached. Its only reader, remoteFAQRepoImplProvider, is.
    this.provideFAQServiceProvider = EducationModule_ProvideFAQServiceFactory.create(educationModuleParam, provideRetrofitProvider);
    this.remoteFAQRepoImplProvider = DoubleCheck.provider(RemoteFAQRepoImpl_Factory.create(provideFAQServiceProvider, provideBrasarenTokenProvider));
    this.provideRemoteFAQRepoProvider = EducationModule_ProvideRemoteFAQRepoFactory.create(educationModuleParam, remoteFAQRepoImplProvider);
    // Cached FAQManager, read only by the fund-deposit presenter.
    this.fAQManagerProvider = DoubleCheck.provider(FAQManager_Factory.create(provideRemoteFAQRepoProvider));
    // KYCService is cached, while the RemoteKYCRepoImpl that uses it is rebuilt per kYCManager
    // call.
    this.provideKYCServiceProvider = DoubleCheck.provider(CoreKYCModule_ProvideKYCServiceFactory.create(coreKYCModuleParam, provideRetrofitProvider));
    // The last provider assigned. After this point every field used by the private factory methods
    // is non-null.
    this.localKYCRepoImplProvider = DoubleCheck.provider(LocalKYCRepoImpl_Factory.create(provideBrasarenPreferenceProvider));
  }

  /**
   * Each inject overload delegates to a private method that fills the screen in place. The
   * returned instance is not used here.
   */
  @Override
  public void inject(ADepositInstruction aDepositInstruction) {
    injectADepositInstruction(aDepositInstruction);
  }

  @Override
  public void inject(MutualFundWithdrawActivity mutualFundWithdrawActivity) {
    injectMutualFundWithdrawActivity(mutualFundWithdrawActivity);
  }

  @Override
  public void inject(MutualFundDepositActivity mutualFundDepositActivity) {
    injectMutualFundDepositActivity(mutualFundDepositActivity);
  }

  /**
   * The presenter for this screen takes no dependencies and is constructed directly in the private
   * injector.
   */
  @Override
  public void inject(FirstTimeDepositInfoActivity firstTimeDepositInfoActivity) {
    injectFirstTimeDepositInfoActivity(firstTimeDepositInfoActivity);
  }

  @Override
  public void inject(StockWithdrawalConfirmActivity stockWithdrawalConfirmActivity) {
    injectStockWithdrawalConfirmActivity(stockWithdrawalConfirmActivity);
  }

  /**
   * Like FirstTimeDepositInfoActivity, this screen's presenter is constructed with no arguments.
   */
  @Override
  public void inject(StockWithdrawalSuccessActivity stockWithdrawalSuccessActivity) {
    injectStockWithdrawalSuccessActivity(stockWithdrawalSuccessActivity);
  }

  @Override
  public void inject(TransferMethodActivity transferMethodActivity) {
    injectTransferMethodActivity(transferMethodActivity);
  }

  @Override
  public void inject(PaymentPickerBtsFragment paymentPickerBtsFragment) {
    injectPaymentPickerBtsFragment(paymentPickerBtsFragment);
  }

  @Override
  public void inject(FWithdrawAccountPickerBoS fWithdrawAccountPickerBoS) {
    injectFWithdrawAccountPickerBoS(fWithdrawAccountPickerBoS);
  }

  @Override
  public void inject(FDepositInstructionDetails fDepositInstructionDetails) {
    injectFDepositInstructionDetails(fDepositInstructionDetails);
  }

  /**
   * Gives PrimeBannerFragment a presenter over the shared BrasarenPreference.
   */
  @Override
  public void inject(PrimeBannerFragment primeBannerFragment) {
    injectPrimeBannerFragment(primeBannerFragment);
  }

  /**
   * Builds a fresh presenter and hands it to the member injector for assignment. Injecting the
   * same activity twice replaces the first presenter with a second, distinct one.
   */
  private ADepositInstruction injectADepositInstruction(ADepositInstruction instance) {
    ADepositInstruction_MembersInjector.injectPresenter(instance, pDepositInstruction());
    return instance;
  }

  private MutualFundWithdrawActivity injectMutualFundWithdrawActivity(
      MutualFundWithdrawActivity instance) {
    MutualFundWithdrawActivity_MembersInjector.injectPresenter(instance, mutualFundWithdrawPresenter());
    return instance;
  }

  private MutualFundDepositActivity injectMutualFundDepositActivity(
      MutualFundDepositActivity instance) {
    MutualFundDepositActivity_MembersInjector.injectPresenter(instance, mutualFundDepositPresenter());
    return instance;
  }

  private FirstTimeDepositInfoActivity injectFirstTimeDepositInfoActivity(
      FirstTimeDepositInfoActivity instance) {
    // Constructed inline rather than through a factory method because it needs nothing from the
    // graph.
    FirstTimeDepositInfoActivity_MembersInjector.injectPresenter(instance, new FirstTimeDepositInfoPresenter());
    return instance;
  }

  private StockWithdrawalConfirmActivity injectStockWithdrawalConfirmActivity(
      StockWithdrawalConfirmActivity instance) {
    StockWithdrawalConfirmActivity_MembersInjector.injectPresenter(instance, stockWithdrawalConfirmPresenter());
    return instance;
  }

  private StockWithdrawalSuccessActivity injectStockWithdrawalSuccessActivity(
      StockWithdrawalSuccessActivity instance) {
    // Same inline construction as the first-time deposit presenter, with a new object on each
    // injection.
    StockWithdrawalSuccessActivity_MembersInjector.injectPresenter(instance, new StockWithdrawalSuccessPresenter());
    return instance;
  }

  private TransferMethodActivity injectTransferMethodActivity(TransferMethodActivity instance) {
    TransferMethodActivity_MembersInjector.injectPresenter(instance, transferMethodPresenter());
    return instance;
  }

  private PaymentPickerBtsFragment injectPaymentPickerBtsFragment(
      PaymentPickerBtsFragment instance) {
    // The fragment receives a new PPaymentPickerBoS, though the TransactionManager inside it is
    // the shared one.
    PaymentPickerBtsFragment_MembersInjector.injectPresenter(instance, pPaymentPickerBoS());
    return instance;
  }

  private FWithdrawAccountPickerBoS injectFWithdrawAccountPickerBoS(
      FWithdrawAccountPickerBoS instance) {
    FWithdrawAccountPickerBoS_MembersInjector.injectPresenter(instance, pWithdrawAccountPickerBoS());
    return instance;
  }

  private FDepositInstructionDetails injectFDepositInstructionDetails(
      FDepositInstructionDetails instance) {
    FDepositInstructionDetails_MembersInjector.injectPresenter(instance, pDepositInstructionDetails());
    return instance;
  }

  private PrimeBannerFragment injectPrimeBannerFragment(PrimeBannerFragment instance) {
    // Each PrimeBannerFragment injection creates a new PrimeBannerPresenter.
    PrimeBannerFragment_MembersInjector.injectPresenter(instance, primeBannerPresenter());
    return instance;
  }

  /**
   * Setters return the builder for chaining. build may be called more than once: defaults it
   * creates are stored back into these fields, so a second build reuses the same module objects
   * while getting fresh providers.
   */
  public static final class Builder {
    /**
     * A null field means "not set". build replaces it with a new default, except for
     * contextModule.
     */
    private CorePaymentModule corePaymentModule;

    private AnalyticsModule analyticsModule;

    private ContextModule contextModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private AppBaseModule appBaseModule;

    private CoreUserModule coreUserModule;

    private CoreFundModule coreFundModule;

    private CoreKYCModule coreKYCModule;

    private EducationModule educationModule;

    /**
     * Private, so the only way to obtain a Builder is DaggerPaymentComponent.builder().
     */
    private Builder() {
    }

    public Builder corePaymentModule(CorePaymentModule corePaymentModule) {
      // checkNotNull throws NullPointerException on null, so a module cannot be reset to its
      // default by passing null.
      this.corePaymentModule = Preconditions.checkNotNull(corePaymentModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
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

    public Builder appBaseModule(AppBaseModule appBaseModule) {
      this.appBaseModule = Preconditions.checkNotNull(appBaseModule);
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
    public Builder coreCoinModule(CoreCoinModule coreCoinModule) {
      // Only the null check runs. The argument is dropped, so passing a configured CoreCoinModule
      // has no effect on any provider.
      Preconditions.checkNotNull(coreCoinModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder coreStockModule(CoreStockModule coreStockModule) {
      // Behaves like coreCoinModule: a null argument still throws, but the module is discarded.
      Preconditions.checkNotNull(coreStockModule);
      return this;
    }

    public Builder coreFundModule(CoreFundModule coreFundModule) {
      this.coreFundModule = Preconditions.checkNotNull(coreFundModule);
      return this;
    }

    public Builder coreKYCModule(CoreKYCModule coreKYCModule) {
      this.coreKYCModule = Preconditions.checkNotNull(coreKYCModule);
      return this;
    }

    public Builder educationModule(EducationModule educationModule) {
      this.educationModule = Preconditions.checkNotNull(educationModule);
      return this;
    }

    /**
     * Fills every optional module with a no-argument instance before constructing the component.
     * For example, setting only contextModule yields nine default modules plus the supplied one.
     */
    public PaymentComponent build() {
      if (corePaymentModule == null) {
        this.corePaymentModule = new CorePaymentModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // ContextModule is the only required module. Leaving it unset fails here with an
      // IllegalStateException naming the class, rather than later when the first Context is
      // requested.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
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
      if (coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
      if (coreFundModule == null) {
        this.coreFundModule = new CoreFundModule();
      }
      if (coreKYCModule == null) {
        this.coreKYCModule = new CoreKYCModule();
      }
      if (educationModule == null) {
        this.educationModule = new EducationModule();
      }
      // Argument order must match the private constructor's parameter order. Swapping two modules
      // of different types would not compile, but reordering the parameters themselves requires
      // updating this call.
      return new DaggerPaymentComponent(corePaymentModule, analyticsModule, contextModule, configModule, coreConfigModule, appBaseModule, coreUserModule, coreFundModule, coreKYCModule, educationModule);
    }
  }
}
