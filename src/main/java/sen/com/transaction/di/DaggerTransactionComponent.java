/*
 * Wires the transaction screens to a shared graph of network, token, analytics, config and
 * repository objects, and gives each screen a fresh presenter when it is injected. The Builder
 * collects the modules. Only ContextModule must be supplied; the others default to new instances.
 * The constructor passes the modules to initialize, which links every provider in dependency order
 * but creates nothing yet. Providers wrapped in DoubleCheck keep one instance for the life of this
 * component, so every screen injected through it shares the Retrofit client, the token holders,
 * the managers and analytics. Each inject call goes through a private factory method that builds a
 * new presenter on top of those shared instances, and investManager and userManager also build new
 * objects on every call.
 */
package sen.com.transaction.di;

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
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.SettingPreference;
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
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideFundServiceFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideFundUserServiceFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideLocalFundRepoFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvidePaymentFundServiceFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideRemoteFundRepoFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideRemoteTransactionRepoFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideTransactionServiceFactory;
import id.co.brasaren.core.fund.di.CoreInvestModule;
import id.co.brasaren.core.fund.di.CoreInvestModule_ProvideInvestManagerFactory;
import id.co.brasaren.core.fund.di.CoreInvestModule_ProvideInvestServiceFactory;
import id.co.brasaren.core.fund.di.CoreInvestModule_ProvideLocalInvestRepoFactory;
import id.co.brasaren.core.fund.di.CoreInvestModule_ProvideRemoteInvestRepoFactory;
import id.co.brasaren.core.fund.local.LocalFundRepo;
import id.co.brasaren.core.fund.local.LocalFundRepoImpl;
import id.co.brasaren.core.fund.local.LocalFundRepoImpl_Factory;
import id.co.brasaren.core.fund.local.financialPlan.LocalInvestRepo;
import id.co.brasaren.core.fund.manager.FundManagerImpl;
import id.co.brasaren.core.fund.manager.FundManagerImpl_Factory;
import id.co.brasaren.core.fund.manager.InvestManager;
import id.co.brasaren.core.fund.manager.TransactionManager;
import id.co.brasaren.core.fund.manager.TransactionManager_Factory;
import id.co.brasaren.core.fund.remote.RemoteFundRepo;
import id.co.brasaren.core.fund.remote.RemoteFundRepoImpl;
import id.co.brasaren.core.fund.remote.RemoteFundRepoImpl_Factory;
import id.co.brasaren.core.fund.remote.RemoteTransactionRepo;
import id.co.brasaren.core.fund.remote.RemoteTransactionRepoImpl;
import id.co.brasaren.core.fund.remote.RemoteTransactionRepoImpl_Factory;
import id.co.brasaren.core.fund.remote.financialPlan.RemoteInvestRepo;
import id.co.brasaren.core.fund.services.FundService;
import id.co.brasaren.core.fund.services.FundUserService;
import id.co.brasaren.core.fund.services.InvestService;
import id.co.brasaren.core.fund.services.PaymentFundService;
import id.co.brasaren.core.fund.services.TransactionService;
import id.co.brasaren.core.payment.di.CorePaymentModule;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvidePaymentServicesFactory;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvideRemotePaymentRepoFactory;
import id.co.brasaren.core.payment.manager.PaymentManager;
import id.co.brasaren.core.payment.manager.PaymentManager_Factory;
import id.co.brasaren.core.payment.repository.remote.RemotePaymentRepo;
import id.co.brasaren.core.payment.repository.remote.RemotePaymentRepoImpl;
import id.co.brasaren.core.payment.repository.remote.RemotePaymentRepoImpl_Factory;
import id.co.brasaren.core.payment.services.PaymentService;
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

import sen.com.transaction.fragments.autoOrder.AutoBuyMutualFundFragment;
import sen.com.transaction.fragments.autoOrder.AutoBuyMutualFundFragment_MembersInjector;
import sen.com.transaction.fragments.guidePayment.PaymentGuideFragment;
import sen.com.transaction.fragments.guidePayment.PaymentGuideFragment_MembersInjector;
import sen.com.transaction.fragments.guidePayment.PaymentGuidePresenter;
import sen.com.transaction.pages.autoBuy.AutoBuyMutualFundActivity;
import sen.com.transaction.pages.autoBuy.AutoBuyMutualFundActivity_MembersInjector;
import sen.com.transaction.pages.autoBuy.AutoBuyMutualFundPresenter;
import sen.com.transaction.pages.autoBuyConfirmation.AutoBuyConfirmationActivity;
import sen.com.transaction.pages.autoBuyConfirmation.AutoBuyConfirmationActivity_MembersInjector;
import sen.com.transaction.pages.autoBuyConfirmation.AutoBuyConfirmationPresenter;
import sen.com.transaction.pages.autoBuyDetail.AutoBuyDetailActivity;
import sen.com.transaction.pages.autoBuyDetail.AutoBuyDetailActivity_MembersInjector;
import sen.com.transaction.pages.autoBuyDetail.AutoBuyDetailPresenter;
import sen.com.transaction.pages.autoBuyUpdate.AutoBuyUpdateActivity;
import sen.com.transaction.pages.autoBuyUpdate.AutoBuyUpdateActivity_MembersInjector;
import sen.com.transaction.pages.autoBuyUpdate.AutoBuyUpdatePresenter;
import sen.com.transaction.pages.depositConfirm.DepositConfirmActivity;
import sen.com.transaction.pages.depositConfirm.DepositConfirmActivity_MembersInjector;
import sen.com.transaction.pages.depositConfirm.DepositConfirmPresenter;
import sen.com.transaction.pages.paymentList.PaymentListActivity;
import sen.com.transaction.pages.paymentList.PaymentListActivity_MembersInjector;
import sen.com.transaction.pages.paymentList.PaymentListBOSFragment;
import sen.com.transaction.pages.paymentList.PaymentListBOSFragment_MembersInjector;
import sen.com.transaction.pages.paymentList.PaymentListPresenter;
import sen.com.transaction.pages.portfolioWithdraw.PortfolioWithdrawActivity;
import sen.com.transaction.pages.portfolioWithdraw.PortfolioWithdrawActivity_MembersInjector;
import sen.com.transaction.pages.portfolioWithdraw.PortfolioWithdrawPresenter;
import sen.com.transaction.pages.rdnConfirm.RDNConfirmActivity;
import sen.com.transaction.pages.rdnConfirm.RDNConfirmActivity_MembersInjector;
import sen.com.transaction.pages.rdnConfirm.RDNConfirmPresenter;
import sen.com.transaction.pages.transactionProgress.TransactionProgressActivity;
import sen.com.transaction.pages.transactionProgress.TransactionProgressActivity_MembersInjector;
import sen.com.transaction.pages.transactionProgress.TransactionProgressPresenter;
import sen.com.transaction.pages.vaConfirm.VAConfirmActivity;
import sen.com.transaction.pages.vaConfirm.VAConfirmActivity_MembersInjector;
import sen.com.transaction.pages.vaConfirm.VAConfirmPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTransactionComponent implements TransactionComponent {
  private final DaggerTransactionComponent transactionComponent = this;

  // None of the provider fields is final, because initialize assigns them after the constructor
  // has stored the module fields. Any provider read before initialize returns would be null. After
  // construction every field holds a provider, and no field is reassigned.
  private Provider<InvestService> provideInvestServiceProvider;

  // Cached Retrofit shared by the invest, payment, transaction, fund, user and config services. It
  // is created on its first get from the call adapter factory, the converter factories and the
  // cached OkHttpClient.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  // Not wrapped in DoubleCheck, so each get asks ContextModule for the context again instead of
  // reusing a stored value.
  private Provider<Context> provideContextProvider;

  // The single token holder handed to the remote repos, the config repo and the
  // TokenAuthenticator, so a token written by one of them is seen by all of them.
  private Provider<BrasarenToken> provideBrasarenTokenProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  // Unscoped, so each get would build a new DefaultAnalyticsManager. Its only consumer here is the
  // cached analytics manager provider, so in practice one is made per component.
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  // Built from the cached AnalyticsManager and passed on to ErrorInterceptor. This links the
  // network layer to analytics.
  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  private Provider<SettingPreference> provideSettingPreferenceProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  // The main client. It combines the network config, the interceptor list, the headers and the
  // TokenAuthenticator, and Retrofit takes it.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  private Provider<Dispatcher> provideDispatcherProvider;

  private Provider<AuthRefreshTokenInterceptor> provideAuthRefreshTokenInterceptorProvider;

  private Provider<RefreshToken> provideRefreshTokenProvider;

  private Provider<PinToken> providePinTokenProvider;

  private Provider<PinRefreshToken> providePinRefreshTokenProvider;

  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  private Provider<PaymentService> providePaymentServicesProvider;

  // The implementation is cached, while the RemotePaymentRepo binding below is not. Each get on
  // that binding calls CorePaymentModule again with the same implementation object.
  private Provider<RemotePaymentRepoImpl> remotePaymentRepoImplProvider;

  private Provider<RemotePaymentRepo> provideRemotePaymentRepoProvider;

  private Provider<PaymentManager> paymentManagerProvider;

  private Provider<TransactionService> provideTransactionServiceProvider;

  private Provider<PaymentFundService> providePaymentFundServiceProvider;

  // Unscoped, but read only by the cached RemoteTransactionRepo provider, so one implementation is
  // built per component.
  private Provider<RemoteTransactionRepoImpl> remoteTransactionRepoImplProvider;

  private Provider<RemoteTransactionRepo> provideRemoteTransactionRepoProvider;

  private Provider<TransactionManager> transactionManagerProvider;

  private Provider<FundService> provideFundServiceProvider;

  private Provider<FundUserService> provideFundUserServiceProvider;

  private Provider<RemoteFundRepoImpl> remoteFundRepoImplProvider;

  private Provider<RemoteFundRepo> provideRemoteFundRepoProvider;

  private Provider<LocalFundRepoImpl> localFundRepoImplProvider;

  private Provider<LocalFundRepo> provideLocalFundRepoProvider;

  // One FundManagerImpl per component, shared by the AutoBuyMutualFund, AutoBuyConfirmation,
  // AutoBuyDetail and AutoBuyUpdate presenters.
  private Provider<FundManagerImpl> fundManagerImplProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<AuthObserver> provideAuthObserverProvider;

  // Both user repo implementations are cached, even though userManager wraps them in a new
  // UserManager on every call.
  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  // Only three modules are kept after construction. The private helpers call methods on these
  // three directly: contextModule in localInvestRepo, coreUserModule in the user repo helpers, and
  // coreInvestModule in the invest helpers. The other six modules are reachable only through the
  // factories captured in initialize.
  private final ContextModule contextModule;

  private final CoreUserModule coreUserModule;

  private final CoreInvestModule coreInvestModule;

  // Private; only Builder.build calls it, and build has already replaced any missing optional
  // module with a default.
  private DaggerTransactionComponent(ContextModule contextModuleParam,
      CoreUserModule coreUserModuleParam, AnalyticsModule analyticsModuleParam,
      CoreInvestModule coreInvestModuleParam, ConfigModule configModuleParam,
      CoreConfigModule coreConfigModuleParam, AppBaseModule appBaseModuleParam,
      CoreFundModule coreFundModuleParam, CorePaymentModule corePaymentModuleParam) {
    // These stores happen before initialize, but initialize reads its parameters and not these
    // fields. They matter only to the helper methods, which run later during injection.
    this.contextModule = contextModuleParam;
    this.coreUserModule = coreUserModuleParam;
    this.coreInvestModule = coreInvestModuleParam;

    initialize(contextModuleParam, coreUserModuleParam, analyticsModuleParam, coreInvestModuleParam, configModuleParam, coreConfigModuleParam, appBaseModuleParam, coreFundModuleParam, corePaymentModuleParam);

  }

  // Starting point for creating a component. See Builder.build for which modules are required and
  // which are filled in.
  public static Builder builder() {
    return new Builder();
  }

  // A new RemoteInvestRepo is made on every call, but the InvestService and BrasarenToken passed in
  // are the component-wide single instances. The first call here is what builds the
  // Retrofit/OkHttp stack, on the calling thread.
  private RemoteInvestRepo remoteInvestRepo() {
    return CoreInvestModule_ProvideRemoteInvestRepoFactory.provideRemoteInvestRepo(coreInvestModule, provideInvestServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Calls ContextModule's static factory method with the stored module instead of going through
  // provideContextProvider, so no provider is involved. Each call makes a new LocalInvestRepo, but
  // the BrasarenPreference it gets is the cached one.
  private LocalInvestRepo localInvestRepo() {
    return CoreInvestModule_ProvideLocalInvestRepoFactory.provideLocalInvestRepo(coreInvestModule, ContextModule_ProvideContextFactory.provideContext(contextModule), provideBrasarenPreferenceProvider.get());
  }

  // Nothing here is cached. Every call builds a new InvestManager over a new remote repo and a new
  // local repo. As a result, PaymentGuide and PortfolioWithdraw never share an InvestManager, not
  // even across two injections of the same screen. Only the service, token and preference
  // underneath are shared.
  private InvestManager investManager() {
    return CoreInvestModule_ProvideInvestManagerFactory.provideInvestManager(coreInvestModule, remoteInvestRepo(), localInvestRepo());
  }

  // Each injection of PaymentGuideFragment triggers a full investManager build, which on the first
  // call also builds the Retrofit/OkHttp stack.
  private PaymentGuidePresenter paymentGuidePresenter() {
    return new PaymentGuidePresenter(investManager());
  }

  // Called for both PaymentListActivity and PaymentListBOSFragment. Each gets its own presenter,
  // but both use the same cached PaymentManager, TransactionManager and AnalyticsManager, so any
  // state held in those managers is visible to both.
  private PaymentListPresenter paymentListPresenter() {
    return new PaymentListPresenter(paymentManagerProvider.get(), transactionManagerProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // Used by both the AutoBuyMutualFund fragment and activity. They get separate presenters over
  // one shared FundManagerImpl.
  private AutoBuyMutualFundPresenter autoBuyMutualFundPresenter() {
    return new AutoBuyMutualFundPresenter(fundManagerImplProvider.get());
  }

  // Passes the cached RemoteUserRepoImpl through CoreUserModule on every call. What the module
  // returns for it is decided there, not here.
  private RemoteUserRepo remoteUserRepo() {
    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());
  }

  private LocalUserRepo localUserRepo() {
    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());
  }

  // UserManager is constructed with new rather than through a provider, so TransactionProgress,
  // DepositConfirm and RDNConfirm each receive their own manager. All of them are backed by the
  // same cached repo implementations.
  private UserManager userManager() {
    return new UserManager(remoteUserRepo(), localUserRepo());
  }

  // The transaction manager and analytics manager are shared instances, while the user manager is
  // fresh for this presenter.
  private TransactionProgressPresenter transactionProgressPresenter() {
    return new TransactionProgressPresenter(transactionManagerProvider.get(), userManager(), provideAnalyticsManagerProvider.get());
  }

  // Like paymentGuidePresenter, this builds a complete new InvestManager per injection.
  private PortfolioWithdrawPresenter portfolioWithdrawPresenter() {
    return new PortfolioWithdrawPresenter(investManager());
  }

  // Trace of a first injection. transactionManagerProvider.get finds its DoubleCheck empty and
  // asks the RemoteTransactionRepo provider. That provider pulls the BrasarenToken, the
  // TransactionService and the PaymentFundService. The TransactionService get then reaches
  // Retrofit and OkHttpClient for the first time. A second VAConfirm injection reuses all of these
  // and only builds a new presenter.
  private VAConfirmPresenter vAConfirmPresenter() {
    return new VAConfirmPresenter(transactionManagerProvider.get(), provideConfigManagerProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // DepositConfirm and RDNConfirm take transaction, user, analytics and config in that order,
  // whereas VAConfirm takes config before analytics. Keep each constructor's own order when
  // editing.
  private DepositConfirmPresenter depositConfirmPresenter() {
    return new DepositConfirmPresenter(transactionManagerProvider.get(), userManager(), provideAnalyticsManagerProvider.get(), provideConfigManagerProvider.get());
  }

  // Same four dependencies as DepositConfirmPresenter. The config manager is the single cached
  // ConfigManager.
  private RDNConfirmPresenter rDNConfirmPresenter() {
    return new RDNConfirmPresenter(transactionManagerProvider.get(), userManager(), provideAnalyticsManagerProvider.get(), provideConfigManagerProvider.get());
  }

  // The confirmation, detail and update presenters all hold the same FundManagerImpl, so fund data
  // the manager keeps carries across these auto-buy pages.
  private AutoBuyConfirmationPresenter autoBuyConfirmationPresenter() {
    return new AutoBuyConfirmationPresenter(fundManagerImplProvider.get());
  }

  private AutoBuyDetailPresenter autoBuyDetailPresenter() {
    return new AutoBuyDetailPresenter(fundManagerImplProvider.get());
  }

  private AutoBuyUpdatePresenter autoBuyUpdatePresenter() {
    return new AutoBuyUpdatePresenter(fundManagerImplProvider.get());
  }

  // Links providers without building any dependency. DoubleCheck.provider wraps lazily, and
  // nothing is created until the first get. Each statement reads provider fields assigned earlier,
  // so a field must be assigned above every line that passes it. Moving a line below its first use
  // would give the factory a null provider. For example, the Retrofit provider needs the call
  // adapter, converter factories and OkHttpClient providers, and the OkHttpClient provider in turn
  // needs the interceptors, headers and token authenticator, all of which are assigned above it.
  private void initialize(final ContextModule contextModuleParam,
      final CoreUserModule coreUserModuleParam, final AnalyticsModule analyticsModuleParam,
      final CoreInvestModule coreInvestModuleParam, final ConfigModule configModuleParam,
      final CoreConfigModule coreConfigModuleParam, final AppBaseModule appBaseModuleParam,
      final CoreFundModule coreFundModuleParam, final CorePaymentModule corePaymentModuleParam) {
    // The call adapter, Gson and Scalars factories come first because ConverterFactories and
    // Retrofit take them.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    // Bundles the Gson and Scalars factories. Both Retrofit and the TokenService receive this same
    // cached bundle.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    // Network config feeds the Dispatcher, the OkHttpClient and the TokenService, so it is
    // assigned before all three.
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    // The unscoped context provider is passed to most of the factories below, and each of them
    // asks the module for the context when it builds.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    // Debug configuration is read by the logging interceptor, the error interceptor, the
    // interceptor list, the unique-id helper and the TokenService.
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, provideContextProvider));
    // The logging interceptor and the Chucker interceptor are each cached, so the main client's
    // interceptor list and the TokenService are given the same interceptor instances.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(appBaseModuleParam, provideDebugConfigurationProvider));
    this.provideChuckerInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideChuckerInterceptorFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideAppVersionProvider = DoubleCheck.provider(AppBaseModule_ProvideAppVersionFactory.create(appBaseModuleParam, provideContextProvider));
    // The CleverTap, Firebase and Mixpanel providers and the three preference providers below are
    // all inputs to DefaultAnalyticsManager. They must be assigned before its factory is created.
    this.provideCleverTapAPIProvider = DoubleCheck.provider(AnalyticsModule_ProvideCleverTapAPIFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideAuthPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideAuthPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingPreferenceProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingPreferenceFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideMixpanelProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideBrasarenPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideBrasarenPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingsProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingsFactory.create(appBaseModuleParam, provideContextProvider));
    // Takes nine providers rather than values, so each analytics backend is built only when this
    // factory's get first runs.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    // The single AnalyticsManager for the component. The tracker, DefaultConfigManager and the
    // payment and confirm presenters all receive this one instance.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    // ErrorInterceptor is given this tracker provider, so the whole analytics chain must be
    // assigned before the network interceptors.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // The interceptor list for the main client is made of logging, Chucker and error interceptors
    // under the debug configuration. The auth refresh interceptor is not part of it.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    // The unique id comes from the app setting preference and the debug configuration, and the
    // network headers below take it.
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    // The headers are cached and shared by the main OkHttpClient and the TokenService.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // The four token holders are each cached. Every repo and the authenticator therefore read and
    // write the same BrasarenToken, RefreshToken, PinToken and PinRefreshToken instances.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // The Dispatcher is built from the network config. Of the providers here, only the auth
    // refresh interceptor takes it.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    // Reads the RefreshToken and PinRefreshToken holders. It appears only in the TokenService
    // chain, not in the main client.
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // Built from its own inputs and never from the Retrofit or OkHttpClient providers. The
    // authenticator takes this service and the main client takes the authenticator, so depending
    // on the main client here would form a cycle.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // Gets all four cached token holders plus the TokenService, so it is assigned after all of
    // them.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // The main client depends on the authenticator, which is why the whole token chain is wired
    // above this line.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // Every module service below is created from this one cached Retrofit, so all of them share a
    // single client configuration.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    this.provideInvestServiceProvider = DoubleCheck.provider(CoreInvestModule_ProvideInvestServiceFactory.create(coreInvestModuleParam, provideRetrofitProvider));
    // Each service is cached per component. Repeated gets return the same Retrofit-created
    // instance.
    this.providePaymentServicesProvider = DoubleCheck.provider(CorePaymentModule_ProvidePaymentServicesFactory.create(corePaymentModuleParam, provideRetrofitProvider));
    // One RemotePaymentRepoImpl per component, bound to the shared BrasarenToken.
    this.remotePaymentRepoImplProvider = DoubleCheck.provider(RemotePaymentRepoImpl_Factory.create(providePaymentServicesProvider, provideBrasarenTokenProvider));
    // Unscoped binding over the cached implementation. The cached PaymentManager reads it once
    // when it is built.
    this.provideRemotePaymentRepoProvider = CorePaymentModule_ProvideRemotePaymentRepoFactory.create(corePaymentModuleParam, remotePaymentRepoImplProvider);
    // PaymentManager is cached, so the PaymentList fragment and activity share it.
    this.paymentManagerProvider = DoubleCheck.provider(PaymentManager_Factory.create(provideRemotePaymentRepoProvider));
    this.provideTransactionServiceProvider = DoubleCheck.provider(CoreFundModule_ProvideTransactionServiceFactory.create(coreFundModuleParam, provideRetrofitProvider));
    this.providePaymentFundServiceProvider = DoubleCheck.provider(CoreFundModule_ProvidePaymentFundServiceFactory.create(coreFundModuleParam, provideRetrofitProvider));
    // Unscoped, but its only consumer is the cached provider on the next line, which limits it to
    // one instance.
    this.remoteTransactionRepoImplProvider = RemoteTransactionRepoImpl_Factory.create(provideBrasarenTokenProvider, provideTransactionServiceProvider, providePaymentFundServiceProvider);
    this.provideRemoteTransactionRepoProvider = DoubleCheck.provider(CoreFundModule_ProvideRemoteTransactionRepoFactory.create(coreFundModuleParam, remoteTransactionRepoImplProvider));
    // The single TransactionManager shared by the PaymentList, TransactionProgress, VAConfirm,
    // DepositConfirm and RDNConfirm presenters.
    this.transactionManagerProvider = DoubleCheck.provider(TransactionManager_Factory.create(provideRemoteTransactionRepoProvider));
    this.provideFundServiceProvider = DoubleCheck.provider(CoreFundModule_ProvideFundServiceFactory.create(coreFundModuleParam, provideRetrofitProvider));
    this.provideFundUserServiceProvider = DoubleCheck.provider(CoreFundModule_ProvideFundUserServiceFactory.create(coreFundModuleParam, provideRetrofitProvider));
    // The fund repo combines the fund and fund-user services with the shared token. The local fund
    // repo uses the shared BrasarenPreference.
    this.remoteFundRepoImplProvider = DoubleCheck.provider(RemoteFundRepoImpl_Factory.create(provideFundServiceProvider, provideFundUserServiceProvider, provideBrasarenTokenProvider));
    this.provideRemoteFundRepoProvider = CoreFundModule_ProvideRemoteFundRepoFactory.create(coreFundModuleParam, remoteFundRepoImplProvider);
    this.localFundRepoImplProvider = DoubleCheck.provider(LocalFundRepoImpl_Factory.create(provideBrasarenPreferenceProvider));
    this.provideLocalFundRepoProvider = CoreFundModule_ProvideLocalFundRepoFactory.create(coreFundModuleParam, localFundRepoImplProvider);
    // Takes the unscoped context provider, so the context is requested from the module when the
    // manager is first built.
    this.fundManagerImplProvider = DoubleCheck.provider(FundManagerImpl_Factory.create(provideRemoteFundRepoProvider, provideLocalFundRepoProvider, provideContextProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(coreUserModuleParam, provideRetrofitProvider));
    // Cached AuthObserver, passed only into RemoteUserRepoImpl here.
    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(appBaseModuleParam));
    // RemoteUserRepoImpl writes through the same BrasarenToken and PinToken instances that the
    // authenticator reads.
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(provideUserServiceProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAuthObserverProvider));
    // The setting preference is read only by LocalUserRepoImpl within this component.
    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(provideContextProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideSettingPreferenceProvider));
    // The config service and config repo share the same Retrofit and token holders as the other
    // repos.
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    // DefaultConfigManager needs the AnalyticsManager, so it is wired after the analytics chain.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    // Wrapped in DoubleCheck on top of an already cached DefaultConfigManager, so one
    // ConfigManager is handed to every presenter that asks.
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
  }

  // Each public inject override delegates to a private helper and discards the instance that
  // helper returns.
  @Override
  public void inject(PaymentGuideFragment fragment) {
    injectPaymentGuideFragment(fragment);
  }

  @Override
  public void inject(PaymentListBOSFragment fragment) {
    injectPaymentListBOSFragment(fragment);
  }

  @Override
  public void inject(AutoBuyMutualFundFragment fragment) {
    injectAutoBuyMutualFundFragment(fragment);
  }

  @Override
  public void inject(TransactionProgressActivity activity) {
    injectTransactionProgressActivity(activity);
  }

  @Override
  public void inject(PortfolioWithdrawActivity activity) {
    injectPortfolioWithdrawActivity(activity);
  }

  @Override
  public void inject(VAConfirmActivity activity) {
    injectVAConfirmActivity(activity);
  }

  @Override
  public void inject(DepositConfirmActivity activity) {
    injectDepositConfirmActivity(activity);
  }

  @Override
  public void inject(RDNConfirmActivity activity) {
    injectRDNConfirmActivity(activity);
  }

  @Override
  public void inject(AutoBuyConfirmationActivity activity) {
    injectAutoBuyConfirmationActivity(activity);
  }

  @Override
  public void inject(AutoBuyMutualFundActivity activity) {
    injectAutoBuyMutualFundActivity(activity);
  }

  @Override
  public void inject(AutoBuyDetailActivity activity) {
    injectAutoBuyDetailActivity(activity);
  }

  @Override
  public void inject(AutoBuyUpdateActivity activity) {
    injectAutoBuyUpdateActivity(activity);
  }

  @Override
  public void inject(PaymentListActivity activity) {
    injectPaymentListActivity(activity);
  }

  // Sets a fresh presenter on the instance. Calling inject twice on the same fragment replaces the
  // first presenter with a second one.
  private PaymentGuideFragment injectPaymentGuideFragment(PaymentGuideFragment instance) {
    PaymentGuideFragment_MembersInjector.injectPresenter(instance, paymentGuidePresenter());
    return instance;
  }

  // Shares paymentListPresenter with the PaymentListActivity path, but each call still builds a
  // separate presenter.
  private PaymentListBOSFragment injectPaymentListBOSFragment(PaymentListBOSFragment instance) {
    PaymentListBOSFragment_MembersInjector.injectPresenter(instance, paymentListPresenter());
    return instance;
  }

  private AutoBuyMutualFundFragment injectAutoBuyMutualFundFragment(
      AutoBuyMutualFundFragment instance) {
    AutoBuyMutualFundFragment_MembersInjector.injectPresenter(instance, autoBuyMutualFundPresenter());
    return instance;
  }

  private TransactionProgressActivity injectTransactionProgressActivity(
      TransactionProgressActivity instance) {
    // Assigning this presenter builds a new UserManager as well, while the TransactionManager and
    // AnalyticsManager come from the caches.
    TransactionProgressActivity_MembersInjector.injectPresenter(instance, transactionProgressPresenter());
    return instance;
  }

  private PortfolioWithdrawActivity injectPortfolioWithdrawActivity(
      PortfolioWithdrawActivity instance) {
    // Triggers a full InvestManager build for this activity.
    PortfolioWithdrawActivity_MembersInjector.injectPresenter(instance, portfolioWithdrawPresenter());
    return instance;
  }

  private VAConfirmActivity injectVAConfirmActivity(VAConfirmActivity instance) {
    // The first injection here may build the whole network stack, since the TransactionManager
    // cache might still be empty.
    VAConfirmActivity_MembersInjector.injectPresenter(instance, vAConfirmPresenter());
    return instance;
  }

  private DepositConfirmActivity injectDepositConfirmActivity(DepositConfirmActivity instance) {
    DepositConfirmActivity_MembersInjector.injectPresenter(instance, depositConfirmPresenter());
    return instance;
  }

  private RDNConfirmActivity injectRDNConfirmActivity(RDNConfirmActivity instance) {
    RDNConfirmActivity_MembersInjector.injectPresenter(instance, rDNConfirmPresenter());
    return instance;
  }

  private AutoBuyConfirmationActivity injectAutoBuyConfirmationActivity(
      AutoBuyConfirmationActivity instance) {
    AutoBuyConfirmationActivity_MembersInjector.injectPresenter(instance, autoBuyConfirmationPresenter());
    return instance;
  }

  private AutoBuyMutualFundActivity injectAutoBuyMutualFundActivity(
      AutoBuyMutualFundActivity instance) {
    AutoBuyMutualFundActivity_MembersInjector.injectPresenter(instance, autoBuyMutualFundPresenter());
    return instance;
  }

  private AutoBuyDetailActivity injectAutoBuyDetailActivity(AutoBuyDetailActivity instance) {
    AutoBuyDetailActivity_MembersInjector.injectPresenter(instance, autoBuyDetailPresenter());
    return instance;
  }

  private AutoBuyUpdateActivity injectAutoBuyUpdateActivity(AutoBuyUpdateActivity instance) {
    // This screen's injector method is injectAutoBuyUpdatePresenter rather than injectPresenter,
    // named after that screen's own field.
    AutoBuyUpdateActivity_MembersInjector.injectAutoBuyUpdatePresenter(instance, autoBuyUpdatePresenter());
    return instance;
  }

  private PaymentListActivity injectPaymentListActivity(PaymentListActivity instance) {
    // Same factory method as the BOS fragment, so both screens reach the same managers through
    // different presenters.
    PaymentListActivity_MembersInjector.injectPresenter(instance, paymentListPresenter());
    return instance;
  }

  // Collects modules for build. Each setter rejects null through checkNotNull and can be called
  // again to replace an earlier value.
  public static final class Builder {
    private ContextModule contextModule;

    private CoreUserModule coreUserModule;

    private AnalyticsModule analyticsModule;

    private CoreInvestModule coreInvestModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private AppBaseModule appBaseModule;

    private CoreFundModule coreFundModule;

    private CorePaymentModule corePaymentModule;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * The only module build requires. There is no default for it.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Optional; if it is not set, build falls back to a CoreUserModule built with its no-argument
     * constructor.
     */
    public Builder coreUserModule(CoreUserModule coreUserModule) {
      this.coreUserModule = Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder coreInvestModule(CoreInvestModule coreInvestModule) {
      this.coreInvestModule = Preconditions.checkNotNull(coreInvestModule);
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

    public Builder coreFundModule(CoreFundModule coreFundModule) {
      this.coreFundModule = Preconditions.checkNotNull(coreFundModule);
      return this;
    }

    public Builder corePaymentModule(CorePaymentModule corePaymentModule) {
      this.corePaymentModule = Preconditions.checkNotNull(corePaymentModule);
      return this;
    }

    /**
     * Throws IllegalStateException if contextModule was never set. The builder keeps the defaulted
     * modules in its own fields, so calling build twice yields two components that share those
     * module objects but none of the cached providers.
     */
    public TransactionComponent build() {
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Each of the remaining eight modules is created with its no-argument constructor only when
      // its setter was not called.
      if (coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (coreInvestModule == null) {
        this.coreInvestModule = new CoreInvestModule();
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
      if (corePaymentModule == null) {
        this.corePaymentModule = new CorePaymentModule();
      }
      // Argument order must match the constructor's parameter list, because adjacent parameters of
      // different module types are checked only by type.
      return new DaggerTransactionComponent(contextModule, coreUserModule, analyticsModule, coreInvestModule, configModule, coreConfigModule, appBaseModule, coreFundModule, corePaymentModule);
    }
  }
}
