/*
 * Assembles the object graph for the KYC screens and hands each screen its dependencies. The
 * builder collects module instances, and the constructor passes them to initialize, which wires a
 * chain of providers: from the Android context through preferences, analytics, the HTTP stack and
 * Retrofit services, up to repositories and managers. Each inject overload then gives the
 * activity, fragment or view model its presenter, manager or view-model factory, built on demand
 * from those providers. Providers wrapped in DoubleCheck create their object at most once per
 * component, so shared objects are cached while presenters, KYCManager and KYCAnalyticManager are
 * rebuilt on every injection.
 */
package id.co.brasaren.feature.kyc.di;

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
import id.co.brasaren.core.kyc.di.CoreKYCModule_ProvideGetCoinFirstTransactionUseCaseFactory;
import id.co.brasaren.core.kyc.di.CoreKYCModule_ProvideKYCServiceFactory;
import id.co.brasaren.core.kyc.di.CoreKYCModule_ProvideLocalKYCRepoFactory;
import id.co.brasaren.core.kyc.di.CoreKYCModule_ProvideRemoteKYCRepoFactory;
import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCase;
import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCaseImpl;
import id.co.brasaren.core.kyc.local.LocalKYCRepo;
import id.co.brasaren.core.kyc.local.LocalKYCRepoImpl;
import id.co.brasaren.core.kyc.local.LocalKYCRepoImpl_Factory;
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager;
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager_Factory;
import id.co.brasaren.core.kyc.manager.KYCManager;
import id.co.brasaren.core.kyc.manager.KYCManager_Factory;
import id.co.brasaren.core.kyc.remote.RemoteKYCRepo;
import id.co.brasaren.core.kyc.remote.RemoteKYCRepoImpl;
import id.co.brasaren.core.kyc.remote.RemoteKYCRepoImpl_Factory;
import id.co.brasaren.core.kyc.services.KYCService;
import id.co.brasaren.core.payment.di.CorePaymentModule;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvideBankAccountServiceFactory;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvideRemoteBankRepoFactory;
import id.co.brasaren.core.payment.manager.BankAccountManager;
import id.co.brasaren.core.payment.manager.BankAccountManager_Factory;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepo;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepoImpl;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepoImpl_Factory;
import id.co.brasaren.core.payment.services.BankAccountService;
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
import id.co.brasaren.feature.kyc.fragments.onBoarding.KYCOnBoardingFragment;
import id.co.brasaren.feature.kyc.fragments.onBoarding.KYCOnBoardingFragment_MembersInjector;
import id.co.brasaren.feature.kyc.fragments.onBoarding.KYCOnBoardingPresenter;
import id.co.brasaren.feature.kyc.pages.businessSectorPicker.ABusinessSectorPicker;
import id.co.brasaren.feature.kyc.pages.businessSectorPicker.ABusinessSectorPicker_MembersInjector;
import id.co.brasaren.feature.kyc.pages.businessSectorPicker.PBusinessSectorPicker;
import id.co.brasaren.feature.kyc.pages.cameraKYC.KYCNewCameraActivity;
import id.co.brasaren.feature.kyc.pages.cameraKYC.KYCNewCameraActivity_MembersInjector;
import id.co.brasaren.feature.kyc.pages.cameraKYC.KYCNewCameraPresenter;
import id.co.brasaren.feature.kyc.pages.coinOnBoardingKYC.KYCCoinOnBoardingActivity;
import id.co.brasaren.feature.kyc.pages.coinOnBoardingKYC.KYCCoinOnBoardingActivity_MembersInjector;
import id.co.brasaren.feature.kyc.pages.coinOnBoardingKYC.KYCCoinOnBoardingPresenter;
import id.co.brasaren.feature.kyc.pages.landingKYC.ALandingKYC;
import id.co.brasaren.feature.kyc.pages.landingKYC.ALandingKYC_MembersInjector;
import id.co.brasaren.feature.kyc.pages.landingKYC.PLandingKYC;
import id.co.brasaren.feature.kyc.pages.onBoarding.AOnBoardingKYC;
import id.co.brasaren.feature.kyc.pages.onBoarding.AOnBoardingKYC_MembersInjector;
import id.co.brasaren.feature.kyc.pages.onBoarding.POnBoardingKYC;
import id.co.brasaren.feature.kyc.pages.photoKTP.KYCCameraActivity;
import id.co.brasaren.feature.kyc.pages.photoKTP.KYCCameraActivity_MembersInjector;
import id.co.brasaren.feature.kyc.pages.photoKTP.KYCCameraPresenter;
import id.co.brasaren.feature.kyc.pages.resubmitKYC.VMResubmitKYC;
import id.co.brasaren.feature.kyc.pages.resubmitKYC.VMResubmitKYC_MembersInjector;
import id.co.brasaren.feature.kyc.pages.submitCoinCrossSell.KYCCoinCrossSellSubmitActivity;
import id.co.brasaren.feature.kyc.pages.submitCoinCrossSell.KYCCoinCrossSellSubmitActivity_MembersInjector;
import id.co.brasaren.feature.kyc.pages.submitCoinCrossSell.KYCCoinCrossSellSubmitViewModel;
import id.co.brasaren.feature.kyc.pages.submitCoinCrossSell.KYCCoinCrossSellSubmitViewModel_Factory;
import id.co.brasaren.feature.kyc.pages.submitCoinCrossSell.KYCCoinCrossSellSubmitViewModel_FactoryImpl_Impl;
import id.co.brasaren.feature.kyc.pages.submitKYC.KYCSubmitActivity;
import id.co.brasaren.feature.kyc.pages.submitKYC.KYCSubmitActivity_MembersInjector;
import id.co.brasaren.feature.kyc.pages.submitKYC.KYCSubmitViewModel;
import id.co.brasaren.feature.kyc.pages.submitKYC.KYCSubmitViewModel_Factory;
import id.co.brasaren.feature.kyc.pages.submitKYC.KYCSubmitViewModel_FactoryImpl_Impl;
import id.co.brasaren.feature.kyc.pages.submitKYC.coin.ACoinKYC;
import id.co.brasaren.feature.kyc.pages.submitKYC.coin.ACoinKYC_MembersInjector;
import id.co.brasaren.feature.kyc.pages.submitKYC.coin.PCoinKYC;
import id.co.brasaren.feature.kyc.pages.submitKYC.general.AGeneralKYC;
import id.co.brasaren.feature.kyc.pages.submitKYC.general.AGeneralKYC_MembersInjector;
import id.co.brasaren.feature.kyc.pages.submitKYC.general.PGeneralKYC;
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.AMTKYCActivation;
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.MTActivationViewModel;
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.MTActivationViewModel_MembersInjector;
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.form.MTSlikFormFragment;
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.form.MTSlikFormViewModel;
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.form.MTSlikFormViewModel_MembersInjector;
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.phone.MTPhoneActivationFragment;
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.phone.MTPhoneActivationViewModel;
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.phone.MTPhoneActivationViewModel_MembersInjector;
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.tnc.MTTNCActivationFragment;
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.tnc.MTTNCActivationViewModel;
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.tnc.MTTNCActivationViewModel_MembersInjector;
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.video.MTTNCVideoFragment;
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.video.MTTNCVideoViewModel;
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.video.MTTNCVideoViewModel_MembersInjector;
import id.co.brasaren.feature.kyc.pages.successCoinCrossSell.KYCCoinCrossSellSuccessActivity;
import id.co.brasaren.feature.kyc.pages.successKYC.ASuccessKYC;
import id.co.brasaren.feature.kyc.pages.successKYC.ASuccessKYC_MembersInjector;
import id.co.brasaren.feature.kyc.pages.successKYC.PSuccessKYC;
import id.co.brasaren.feature.kyc.pages.switchKYC.ASwitchKYC;
import id.co.brasaren.feature.kyc.pages.switchKYC.ASwitchKYC_MembersInjector;
import id.co.brasaren.feature.kyc.pages.switchKYC.PSwitchKYC;
import id.co.brasaren.feature.kyc.pages.updateBankAccount.AUpdateBankAccount;
import id.co.brasaren.feature.kyc.pages.updateBankAccount.AUpdateBankAccount_MembersInjector;
import id.co.brasaren.feature.kyc.pages.updateBankAccount.PUpdateBankAccount;
import id.co.brasaren.feature.kyc.pages.updateBankAccountTNC.AUpdateBankAccountTNC;
import id.co.brasaren.feature.kyc.pages.updateBankAccountTNC.AUpdateBankAccountTNC_MembersInjector;
import id.co.brasaren.feature.kyc.pages.updateBankAccountTNC.PUpdateBankAccountTNC;
import id.co.brasaren.feature.kyc.pages.videoKYC.KYCVideoActivity;
import id.co.brasaren.feature.kyc.pages.videoKYC.KYCVideoActivity_MembersInjector;
import id.co.brasaren.feature.kyc.pages.videoKYC.KYCVideoPresenter;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Implements every inject method of KYCComponent. Each instance of this class is its own scope, so
 * objects cached by DoubleCheck here are shared only among screens injected from this same
 * component object.
 */
public final class DaggerKYCComponent implements KYCComponent {
  /**
   * Kept after construction because remoteKYCRepo, localKYCRepo and getCoinFirstTransactionUseCase
   * pass it to the module's static provide methods on every injection. Most other modules are
   * needed only while initialize runs.
   */
  private final CoreKYCModule coreKYCModule;

  /**
   * Kept for the same reason: remoteUserRepo and localUserRepo call this module's provide methods
   * each time userManager builds a UserManager.
   */
  private final CoreUserModule coreUserModule;

  private final DaggerKYCComponent kYCComponent = this;

  /**
   * Every Provider field below is assigned exactly once, inside initialize, before the constructor
   * returns. Declaration order here does not match assignment order; only the assignment order in
   * initialize matters.
   */
  private Provider<AppVersion> provideAppVersionProvider;

  /**
   * Root of the graph: most singletons below are built from this provider, so it is the first one
   * assigned in initialize.
   */
  private Provider<Context> provideContextProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  /**
   * Unscoped factory whose only reader is provideAnalyticsManagerProvider. Because that reader is
   * wrapped in DoubleCheck, a DefaultAnalyticsManager is in practice built once per component.
   */
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * Not cached here, and read only by the two submit view-model factories. Presenters instead call
   * the kYCAnalyticManager helper, which builds the object from the same two singletons.
   */
  private Provider<KYCAnalyticManager> kYCAnalyticManagerProvider;

  /**
   * Supplies the factory object that KYCSubmitActivity receives in place of a ready view model; it
   * wraps kYCSubmitViewModelProvider.
   */
  private Provider<KYCSubmitViewModel.FactoryImpl> factoryImplProvider;

  private KYCSubmitViewModel_Factory kYCSubmitViewModelProvider;

  private KYCCoinCrossSellSubmitViewModel_Factory kYCCoinCrossSellSubmitViewModelProvider;

  /**
   * Counterpart of factoryImplProvider for the coin cross-sell submit screen. Its view model also
   * needs a KYCManager, so it is assigned after kYCManagerProvider in initialize.
   */
  private Provider<KYCCoinCrossSellSubmitViewModel.FactoryImpl> factoryImplProvider2;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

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

  /**
   * One cached HTTP client, reached by every service built through provideRetrofitProvider.
   * TokenService is assembled from its own interceptors instead, as explained in initialize.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<KYCService> provideKYCServiceProvider;

  /**
   * Unscoped: each get builds a fresh RemoteKYCRepoImpl over the cached KYCService and token
   * objects.
   */
  private Provider<RemoteKYCRepoImpl> remoteKYCRepoImplProvider;

  private Provider<RemoteKYCRepo> provideRemoteKYCRepoProvider;

  /**
   * Cached once per component, so every KYCManager built here shares the same LocalKYCRepoImpl and
   * anything it keeps.
   */
  private Provider<LocalKYCRepoImpl> localKYCRepoImplProvider;

  private Provider<LocalKYCRepo> provideLocalKYCRepoProvider;

  /**
   * Unscoped, and read only by the cross-sell submit view-model factory; injected screens get
   * their managers from the kYCManager helper.
   */
  private Provider<KYCManager> kYCManagerProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<BankAccountService> provideBankAccountServiceProvider;

  private Provider<RemoteBankRepoImpl> remoteBankRepoImplProvider;

  private Provider<RemoteBankRepo> provideRemoteBankRepoProvider;

  private Provider<BankAccountManager> bankAccountManagerProvider;

  private Provider<SettingPreference> provideSettingPreferenceProvider;

  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  private Provider<UtilsManager> provideUtilsManagerProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<AuthObserver> provideAuthObserverProvider;

  /**
   * Cached, unlike the remote KYC repo, so every UserManager built by userManager shares one
   * RemoteUserRepoImpl.
   */
  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  /**
   * Cached as well, so all UserManager objects share one LocalUserRepoImpl.
   */
  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  private DaggerKYCComponent(CoreKYCModule coreKYCModuleParam, CoreUserModule coreUserModuleParam,
      CorePaymentModule corePaymentModuleParam, ContextModule contextModuleParam,
      ConfigModule configModuleParam, CoreConfigModule coreConfigModuleParam,
      AnalyticsModule analyticsModuleParam, AppBaseModule appBaseModuleParam) {
    // Only these two modules are stored, because helper methods use them after construction;
    // initialize reads its parameters directly.
    this.coreKYCModule = coreKYCModuleParam;
    this.coreUserModule = coreUserModuleParam;
    // Once this returns, every Provider field is non-null, and the inject methods depend on that.
    initialize(coreKYCModuleParam, coreUserModuleParam, corePaymentModuleParam, contextModuleParam, configModuleParam, coreConfigModuleParam, analyticsModuleParam, appBaseModuleParam);

  }

  /**
   * Only way to obtain a component, since the constructor is private; Builder.build decides which
   * modules must be supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new KYCAnalyticManager on each call. The AnalyticsManager and AuthPreference it
   * receives are per-component singletons, so the many instances handed to presenters all report
   * through the same AnalyticsManager and read the same AuthPreference.
   */
  private KYCAnalyticManager kYCAnalyticManager() {
    return new KYCAnalyticManager(provideAnalyticsManagerProvider.get(), provideAuthPreferenceProvider.get());
  }

  /**
   * The two camera presenters and the video presenter each get only their own analytics manager,
   * built fresh per injection.
   */
  private KYCNewCameraPresenter kYCNewCameraPresenter() {
    return new KYCNewCameraPresenter(kYCAnalyticManager());
  }

  private KYCCameraPresenter kYCCameraPresenter() {
    return new KYCCameraPresenter(kYCAnalyticManager());
  }

  private KYCVideoPresenter kYCVideoPresenter() {
    return new KYCVideoPresenter(kYCAnalyticManager());
  }

  /**
   * Needs only the cached BrasarenPreference and no analytics manager.
   */
  private KYCCoinOnBoardingPresenter kYCCoinOnBoardingPresenter() {
    return new KYCCoinOnBoardingPresenter(provideBrasarenPreferenceProvider.get());
  }

  private POnBoardingKYC pOnBoardingKYC() {
    return new POnBoardingKYC(kYCAnalyticManager());
  }

  /**
   * Each call reads provideKYCServiceProvider. The first such read in a component's life builds
   * the whole chain behind it: Retrofit, OkHttpClient, the interceptors, the token authenticator
   * and TokenService, all cached afterwards. Later calls build only the new repo object.
   */
  private RemoteKYCRepoImpl remoteKYCRepoImpl() {
    return new RemoteKYCRepoImpl(provideKYCServiceProvider.get(), provideBrasarenTokenProvider.get(), providePinTokenProvider.get(), provideAppSettingPreferenceProvider.get());
  }

  /**
   * Passes a freshly built implementation through the module's provide method, which returns it
   * typed as the RemoteKYCRepo interface.
   */
  private RemoteKYCRepo remoteKYCRepo() {
    return CoreKYCModule_ProvideRemoteKYCRepoFactory.provideRemoteKYCRepo(coreKYCModule, remoteKYCRepoImpl());
  }

  /**
   * Unlike remoteKYCRepo, the implementation passed here comes from a cached provider, so local
   * KYC state is shared across managers.
   */
  private LocalKYCRepo localKYCRepo() {
    return CoreKYCModule_ProvideLocalKYCRepoFactory.provideLocalKYCRepo(coreKYCModule, localKYCRepoImplProvider.get());
  }

  /**
   * Example: injecting AGeneralKYC twice builds two KYCManager, two RemoteKYCRepoImpl and two
   * KYCAnalyticManager objects. It still creates only one KYCService, one LocalKYCRepoImpl, one
   * ConfigManager and one BankAccountManager, since only those come from DoubleCheck providers.
   * Anything held in KYCManager's own fields is therefore not shared between screens.
   */
  private KYCManager kYCManager() {
    return new KYCManager(remoteKYCRepo(), localKYCRepo());
  }

  /**
   * Gets a fresh KYCManager and a fresh analytics manager and nothing else.
   */
  private PSwitchKYC pSwitchKYC() {
    return new PSwitchKYC(kYCManager(), kYCAnalyticManager());
  }

  /**
   * Has the widest dependency set of the activity presenters. Reading bankAccountManagerProvider
   * or provideConfigManagerProvider here may be the first use of either, which then builds the
   * bank or config service on the shared Retrofit.
   */
  private PGeneralKYC pGeneralKYC() {
    return new PGeneralKYC(kYCManager(), kYCAnalyticManager(), provideConfigManagerProvider.get(), bankAccountManagerProvider.get(), provideAuthPreferenceProvider.get(), provideBrasarenPreferenceProvider.get());
  }

  /**
   * Receives UtilsPreference and UtilsManager side by side. UtilsManager was built from the same
   * UtilsPreference and BrasarenPreference singletons, so the presenter and the manager see the
   * same preference objects.
   */
  private PSuccessKYC pSuccessKYC() {
    return new PSuccessKYC(provideAuthPreferenceProvider.get(), provideUtilsPreferenceProvider.get(), kYCManager(), provideConfigManagerProvider.get(), provideUtilsManagerProvider.get(), kYCAnalyticManager());
  }

  /**
   * Both bank-account presenters receive the one cached BankAccountManager while each gets its own
   * analytics manager, so they operate on the same manager object.
   */
  private PUpdateBankAccount pUpdateBankAccount() {
    return new PUpdateBankAccount(bankAccountManagerProvider.get(), kYCAnalyticManager(), provideAuthPreferenceProvider.get());
  }

  private PUpdateBankAccountTNC pUpdateBankAccountTNC() {
    return new PUpdateBankAccountTNC(bankAccountManagerProvider.get(), kYCAnalyticManager());
  }

  /**
   * Needs only a KYCManager; no analytics manager is passed.
   */
  private PBusinessSectorPicker pBusinessSectorPicker() {
    return new PBusinessSectorPicker(kYCManager());
  }

  /**
   * Same pair of dependencies as PSwitchKYC, both built fresh per call.
   */
  private PCoinKYC pCoinKYC() {
    return new PCoinKYC(kYCManager(), kYCAnalyticManager());
  }

  /**
   * The use case wraps its own fresh KYCManager. It is then passed through CoreKYCModule, which
   * returns it typed as the use-case interface.
   */
  private GetCoinFirstTransactionUseCaseImpl getCoinFirstTransactionUseCaseImpl() {
    return new GetCoinFirstTransactionUseCaseImpl(kYCManager());
  }

  private GetCoinFirstTransactionUseCase getCoinFirstTransactionUseCase() {
    return CoreKYCModule_ProvideGetCoinFirstTransactionUseCaseFactory.provideGetCoinFirstTransactionUseCase(coreKYCModule, getCoinFirstTransactionUseCaseImpl());
  }

  /**
   * Both user repos come from cached providers, so each userManager call builds only a new
   * UserManager around the same two repos.
   */
  private RemoteUserRepo remoteUserRepo() {
    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());
  }

  private LocalUserRepo localUserRepo() {
    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());
  }

  private UserManager userManager() {
    return new UserManager(remoteUserRepo(), localUserRepo());
  }

  /**
   * Joins the user and KYC sides of the graph. One injection builds a KYCManager inside the use
   * case, a UserManager and a KYCAnalyticManager, plus three preference singletons. On its first
   * run it can also build KYCService and UserService on the shared Retrofit.
   */
  private KYCOnBoardingPresenter kYCOnBoardingPresenter() {
    return new KYCOnBoardingPresenter(getCoinFirstTransactionUseCase(), userManager(), kYCAnalyticManager(), provideBrasarenPreferenceProvider.get(), provideUtilsPreferenceProvider.get(), provideAuthPreferenceProvider.get());
  }

  private void initialize(final CoreKYCModule coreKYCModuleParam,
      final CoreUserModule coreUserModuleParam, final CorePaymentModule corePaymentModuleParam,
      final ContextModule contextModuleParam, final ConfigModule configModuleParam,
      final CoreConfigModule coreConfigModuleParam, final AnalyticsModule analyticsModuleParam,
      final AppBaseModule appBaseModuleParam) {
    // Assignment order is dependency order: each create call receives the current value of the
    // provider fields it names, so a provider must be assigned before anything that passes it on.
    // Placing the context provider after the app-version line, for example, would hand the
    // app-version factory null instead of the context provider.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    // DoubleCheck.provider memoizes. The first get runs the wrapped factory, and every later get
    // on this component returns that same object; it locks so that concurrent first calls still
    // yield one instance.
    this.provideAppVersionProvider = DoubleCheck.provider(AppBaseModule_ProvideAppVersionFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideCleverTapAPIProvider = DoubleCheck.provider(AnalyticsModule_ProvideCleverTapAPIFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideAuthPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideAuthPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingPreferenceProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingPreferenceFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideMixpanelProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideBrasarenPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideBrasarenPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingsProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingsFactory.create(appBaseModuleParam, provideContextProvider));
    // Takes nine inputs, all assigned above. This factory is itself unscoped, but the next
    // assignment wraps it in DoubleCheck, which makes the AnalyticsManager a single instance.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    // Must follow the analytics manager line because it captures that provider.
    this.kYCAnalyticManagerProvider = KYCAnalyticManager_Factory.create(provideAnalyticsManagerProvider, provideAuthPreferenceProvider);
    // The submit view model needs only analytics, so its factory chain is complete here, before
    // any network provider exists.
    this.kYCSubmitViewModelProvider = KYCSubmitViewModel_Factory.create(kYCAnalyticManagerProvider);
    this.factoryImplProvider = KYCSubmitViewModel_FactoryImpl_Impl.create(kYCSubmitViewModelProvider);
    // Retrofit building blocks that need no Context. The combined converter list wraps the cached
    // Gson and scalars factories, so Retrofit and TokenService share the same converter objects.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    // DebugConfiguration is read by the logging interceptor, the error interceptor, the
    // interceptor bundle, the unique-id provider and TokenService, so it must precede all of them.
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(appBaseModuleParam, provideDebugConfigurationProvider));
    this.provideChuckerInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideChuckerInterceptorFactory.create(appBaseModuleParam, provideContextProvider));
    // Network errors reach the shared AnalyticsManager: this tracker wraps it, and the error
    // interceptor on the next line receives the tracker.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // Bundles the interceptors for the main OkHttpClient. TokenService takes its logging and
    // Chucker interceptors individually rather than this bundle, and does not receive the error
    // interceptor.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    // Request headers combine the unique-id provider, built from the app-setting preference and
    // debug configuration, with AppSettings and AppVersion. TokenService and the main client
    // receive this same cached headers object.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // Four token holders, each cached and built from the Context. The KYC, config, bank and user
    // repos, the token authenticator and the refresh interceptor all receive these same instances.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // The Dispatcher is built from NetworkConfig, and the refresh interceptor on the next line is
    // its only consumer here.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // TokenService is built from individual pieces rather than from provideOkHttpClientProvider
    // because the main client depends on it through the token authenticator. Feeding it the main
    // client would make the two depend on each other.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // The authenticator receives all four tokens and TokenService, linking the refresh path into
    // the OkHttpClient built next.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // Every API service below is created from this one Retrofit, so all of them share the client
    // with its interceptors, headers and authenticator.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    // The service is cached; the repo implementation that wraps it, assigned next, is not.
    this.provideKYCServiceProvider = DoubleCheck.provider(CoreKYCModule_ProvideKYCServiceFactory.create(coreKYCModuleParam, provideRetrofitProvider));
    this.remoteKYCRepoImplProvider = RemoteKYCRepoImpl_Factory.create(provideKYCServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAppSettingPreferenceProvider);
    this.provideRemoteKYCRepoProvider = CoreKYCModule_ProvideRemoteKYCRepoFactory.create(coreKYCModuleParam, remoteKYCRepoImplProvider);
    // Needs only BrasarenPreference and is cached, unlike its remote counterpart.
    this.localKYCRepoImplProvider = DoubleCheck.provider(LocalKYCRepoImpl_Factory.create(provideBrasarenPreferenceProvider));
    this.provideLocalKYCRepoProvider = CoreKYCModule_ProvideLocalKYCRepoFactory.create(coreKYCModuleParam, localKYCRepoImplProvider);
    // Must follow both repo providers and precede the cross-sell view-model factory, its only
    // reader among the fields.
    this.kYCManagerProvider = KYCManager_Factory.create(provideRemoteKYCRepoProvider, provideLocalKYCRepoProvider);
    this.kYCCoinCrossSellSubmitViewModelProvider = KYCCoinCrossSellSubmitViewModel_Factory.create(kYCManagerProvider, kYCAnalyticManagerProvider);
    this.factoryImplProvider2 = KYCCoinCrossSellSubmitViewModel_FactoryImpl_Impl.create(kYCCoinCrossSellSubmitViewModelProvider);
    // Config chain: a service on the shared Retrofit, then a remote repo with tokens and Context,
    // then a deeplink payload holder. After that comes DefaultConfigManager, which also reports
    // through the shared AnalyticsManager. Each step is cached, so every presenter sees one
    // ConfigManager.
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
    // Bank chain, cached at every step, ending in one BankAccountManager per component.
    this.provideBankAccountServiceProvider = DoubleCheck.provider(CorePaymentModule_ProvideBankAccountServiceFactory.create(corePaymentModuleParam, provideRetrofitProvider));
    this.remoteBankRepoImplProvider = DoubleCheck.provider(RemoteBankRepoImpl_Factory.create(provideBrasarenTokenProvider, provideBankAccountServiceProvider));
    this.provideRemoteBankRepoProvider = DoubleCheck.provider(CorePaymentModule_ProvideRemoteBankRepoFactory.create(corePaymentModuleParam, remoteBankRepoImplProvider));
    this.bankAccountManagerProvider = DoubleCheck.provider(BankAccountManager_Factory.create(provideRemoteBankRepoProvider));
    // LocalUserRepoImpl is the only reader of this SettingPreference in the component.
    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideUtilsPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideUtilsPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // Built from the same BrasarenPreference and UtilsPreference singletons that presenters also
    // receive directly.
    this.provideUtilsManagerProvider = DoubleCheck.provider(ContextModule_ProvideUtilsManagerFactory.create(contextModuleParam, provideBrasarenPreferenceProvider, provideUtilsPreferenceProvider));
    // User side: UserService on the shared Retrofit. The remote user repo also receives an
    // AuthObserver, which has no other consumer in this component.
    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(coreUserModuleParam, provideRetrofitProvider));
    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(appBaseModuleParam));
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(provideUserServiceProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAuthObserverProvider));
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(provideContextProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideSettingPreferenceProvider));
  }

  /**
   * Every inject overload with a body delegates to a private helper that sets members and returns
   * the instance; the returned value is not used here.
   */
  @Override
  public void inject(ALandingKYC activity) {
    injectALandingKYC(activity);
  }

  @Override
  public void inject(KYCSubmitActivity activity) {
    // Gets a view-model factory rather than a presenter; see the helper below.
    injectKYCSubmitActivity(activity);
  }

  @Override
  public void inject(KYCCoinCrossSellSubmitActivity activity) {
    injectKYCCoinCrossSellSubmitActivity(activity);
  }

  @Override
  public void inject(KYCNewCameraActivity activity) {
    injectKYCNewCameraActivity(activity);
  }

  @Override
  public void inject(KYCCameraActivity activity) {
    injectKYCCameraActivity(activity);
  }

  @Override
  public void inject(KYCVideoActivity activity) {
    injectKYCVideoActivity(activity);
  }

  @Override
  public void inject(KYCCoinOnBoardingActivity activity) {
    injectKYCCoinOnBoardingActivity(activity);
  }

  @Override
  public void inject(AOnBoardingKYC activity) {
    injectAOnBoardingKYC(activity);
  }

  @Override
  public void inject(ASwitchKYC activity) {
    injectASwitchKYC(activity);
  }

  @Override
  public void inject(AGeneralKYC activity) {
    injectAGeneralKYC(activity);
  }

  @Override
  public void inject(ASuccessKYC activity) {
    injectASuccessKYC(activity);
  }

  @Override
  public void inject(AUpdateBankAccount activity) {
    injectAUpdateBankAccount(activity);
  }

  @Override
  public void inject(AUpdateBankAccountTNC activity) {
    injectAUpdateBankAccountTNC(activity);
  }

  @Override
  public void inject(ABusinessSectorPicker activity) {
    injectABusinessSectorPicker(activity);
  }

  @Override
  public void inject(ACoinKYC activity) {
    injectACoinKYC(activity);
  }

  /**
   * The only fragment that gets members set by this component.
   */
  @Override
  public void inject(KYCOnBoardingFragment fragment) {
    injectKYCOnBoardingFragment(fragment);
  }

  /**
   * View models are injected as well. Each gets its own fresh KYCManager, so two view models never
   * hold the same manager object.
   */
  @Override
  public void inject(VMResubmitKYC viewModel) {
    injectVMResubmitKYC(viewModel);
  }

  @Override
  public void inject(MTActivationViewModel viewModel) {
    injectMTActivationViewModel(viewModel);
  }

  @Override
  public void inject(MTSlikFormViewModel viewModel) {
    injectMTSlikFormViewModel(viewModel);
  }

  @Override
  public void inject(MTTNCVideoViewModel viewModel) {
    injectMTTNCVideoViewModel(viewModel);
  }

  @Override
  public void inject(MTTNCActivationViewModel viewModel) {
    injectMTTNCActivationViewModel(viewModel);
  }

  @Override
  public void inject(MTPhoneActivationViewModel viewModel) {
    injectMTPhoneActivationViewModel(viewModel);
  }

  /**
   * PLandingKYC takes no constructor arguments, and a new one is created on each call.
   */
  private ALandingKYC injectALandingKYC(ALandingKYC instance) {
    ALandingKYC_MembersInjector.injectPresenter(instance, new PLandingKYC());
    return instance;
  }

  /**
   * Hands over a factory, not a view model. The KYCSubmitViewModel is created only when the
   * activity uses that factory, through kYCSubmitViewModelProvider.
   */
  private KYCSubmitActivity injectKYCSubmitActivity(KYCSubmitActivity instance) {
    KYCSubmitActivity_MembersInjector.injectViewModelAssistedFactory(instance, factoryImplProvider.get());
    return instance;
  }

  private KYCCoinCrossSellSubmitActivity injectKYCCoinCrossSellSubmitActivity(
      KYCCoinCrossSellSubmitActivity instance) {
    // Same pattern for the cross-sell submit screen; that factory builds view models that each get
    // their own KYCManager and analytics manager.
    KYCCoinCrossSellSubmitActivity_MembersInjector.injectViewModelAssistedFactory(instance, factoryImplProvider2.get());
    return instance;
  }

  private KYCNewCameraActivity injectKYCNewCameraActivity(KYCNewCameraActivity instance) {
    // The presenter is built here, so a second inject call on the same activity builds a second
    // presenter.
    KYCNewCameraActivity_MembersInjector.injectPresenter(instance, kYCNewCameraPresenter());
    return instance;
  }

  private KYCCameraActivity injectKYCCameraActivity(KYCCameraActivity instance) {
    KYCCameraActivity_MembersInjector.injectPresenter(instance, kYCCameraPresenter());
    return instance;
  }

  private KYCVideoActivity injectKYCVideoActivity(KYCVideoActivity instance) {
    KYCVideoActivity_MembersInjector.injectPresenter(instance, kYCVideoPresenter());
    return instance;
  }

  private KYCCoinOnBoardingActivity injectKYCCoinOnBoardingActivity(
      KYCCoinOnBoardingActivity instance) {
    // Gets the only presenter built from preferences alone.
    KYCCoinOnBoardingActivity_MembersInjector.injectPresenter(instance, kYCCoinOnBoardingPresenter());
    return instance;
  }

  private AOnBoardingKYC injectAOnBoardingKYC(AOnBoardingKYC instance) {
    // Receives a presenter whose only dependency is a fresh analytics manager.
    AOnBoardingKYC_MembersInjector.injectPresenter(instance, pOnBoardingKYC());
    return instance;
  }

  private ASwitchKYC injectASwitchKYC(ASwitchKYC instance) {
    ASwitchKYC_MembersInjector.injectPresenter(instance, pSwitchKYC());
    return instance;
  }

  private AGeneralKYC injectAGeneralKYC(AGeneralKYC instance) {
    // Sets off the widest construction chain among the activity injections; see pGeneralKYC.
    AGeneralKYC_MembersInjector.injectPresenter(instance, pGeneralKYC());
    return instance;
  }

  private ASuccessKYC injectASuccessKYC(ASuccessKYC instance) {
    // Same applies here: the presenter receives cached UtilsManager and ConfigManager together
    // with a fresh KYCManager.
    ASuccessKYC_MembersInjector.injectPresenter(instance, pSuccessKYC());
    return instance;
  }

  private AUpdateBankAccount injectAUpdateBankAccount(AUpdateBankAccount instance) {
    AUpdateBankAccount_MembersInjector.injectPresenter(instance, pUpdateBankAccount());
    return instance;
  }

  private AUpdateBankAccountTNC injectAUpdateBankAccountTNC(AUpdateBankAccountTNC instance) {
    AUpdateBankAccountTNC_MembersInjector.injectPresenter(instance, pUpdateBankAccountTNC());
    return instance;
  }

  private ABusinessSectorPicker injectABusinessSectorPicker(ABusinessSectorPicker instance) {
    ABusinessSectorPicker_MembersInjector.injectPresenter(instance, pBusinessSectorPicker());
    return instance;
  }

  private ACoinKYC injectACoinKYC(ACoinKYC instance) {
    ACoinKYC_MembersInjector.injectPresenter(instance, pCoinKYC());
    return instance;
  }

  private KYCOnBoardingFragment injectKYCOnBoardingFragment(KYCOnBoardingFragment instance) {
    // The presenter here pulls in both the user and the KYC graphs; see kYCOnBoardingPresenter.
    KYCOnBoardingFragment_MembersInjector.injectPresenter(instance, kYCOnBoardingPresenter());
    return instance;
  }

  private VMResubmitKYC injectVMResubmitKYC(VMResubmitKYC instance) {
    // Sets only the manager; this view model gets no analytics manager.
    VMResubmitKYC_MembersInjector.injectManager(instance, kYCManager());
    return instance;
  }

  private MTActivationViewModel injectMTActivationViewModel(MTActivationViewModel instance) {
    // Sets three members. The analytics manager and KYCManager are fresh. UtilsManager is the
    // cached one, also shared with PSuccessKYC and MTTNCActivationViewModel.
    MTActivationViewModel_MembersInjector.injectKycAnalyticManager(instance, kYCAnalyticManager());
    MTActivationViewModel_MembersInjector.injectManager(instance, kYCManager());
    MTActivationViewModel_MembersInjector.injectUtilsManager(instance, provideUtilsManagerProvider.get());
    return instance;
  }

  private MTSlikFormViewModel injectMTSlikFormViewModel(MTSlikFormViewModel instance) {
    // Each of the two members is built independently, so the order of these calls has no effect.
    MTSlikFormViewModel_MembersInjector.injectManager(instance, kYCManager());
    MTSlikFormViewModel_MembersInjector.injectKycAnalyticManager(instance, kYCAnalyticManager());
    return instance;
  }

  private MTTNCVideoViewModel injectMTTNCVideoViewModel(MTTNCVideoViewModel instance) {
    MTTNCVideoViewModel_MembersInjector.injectManager(instance, kYCManager());
    MTTNCVideoViewModel_MembersInjector.injectKycAnalyticManager(instance, kYCAnalyticManager());
    return instance;
  }

  private MTTNCActivationViewModel injectMTTNCActivationViewModel(
      MTTNCActivationViewModel instance) {
    // Sets the same three kinds of member as MTActivationViewModel, with the same mix of fresh and
    // cached objects.
    MTTNCActivationViewModel_MembersInjector.injectManager(instance, kYCManager());
    MTTNCActivationViewModel_MembersInjector.injectKycAnalyticManager(instance, kYCAnalyticManager());
    MTTNCActivationViewModel_MembersInjector.injectUtilsManager(instance, provideUtilsManagerProvider.get());
    return instance;
  }

  private MTPhoneActivationViewModel injectMTPhoneActivationViewModel(
      MTPhoneActivationViewModel instance) {
    // Sets only a KYCManager.
    MTPhoneActivationViewModel_MembersInjector.injectManager(instance, kYCManager());
    return instance;
  }

  /**
   * This overload and the five after it set nothing. The object passed in gets no dependencies
   * from this component.
   */
  @Override
  public void inject(AMTKYCActivation activity) {
  }

  @Override
  public void inject(MTSlikFormFragment fragment) {
  }

  @Override
  public void inject(MTPhoneActivationFragment fragment) {
  }

  @Override
  public void inject(MTTNCActivationFragment fragment) {
  }

  @Override
  public void inject(MTTNCVideoFragment fragment) {
  }

  @Override
  public void inject(KYCCoinCrossSellSuccessActivity activity) {
  }

  /**
   * Collects module instances. Each setter rejects null through Preconditions.checkNotNull and
   * returns the builder for chaining; a repeated call keeps the last module passed.
   */
  public static final class Builder {
    private CoreKYCModule coreKYCModule;

    private CoreUserModule coreUserModule;

    private CorePaymentModule corePaymentModule;

    private ContextModule contextModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private AnalyticsModule analyticsModule;

    private AppBaseModule appBaseModule;

    private Builder() {
    }

    public Builder coreKYCModule(CoreKYCModule coreKYCModule) {
      this.coreKYCModule = Preconditions.checkNotNull(coreKYCModule);
      return this;
    }

    public Builder coreUserModule(CoreUserModule coreUserModule) {
      this.coreUserModule = Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    /**
     * Checks the stock module for null only. It is not stored, and nothing in this component is
     * built from it.
     */
    @Deprecated
    public Builder coreStockModule(CoreStockModule coreStockModule) {
      Preconditions.checkNotNull(coreStockModule);
      return this;
    }

    public Builder corePaymentModule(CorePaymentModule corePaymentModule) {
      this.corePaymentModule = Preconditions.checkNotNull(corePaymentModule);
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

    public Builder appBaseModule(AppBaseModule appBaseModule) {
      this.appBaseModule = Preconditions.checkNotNull(appBaseModule);
      return this;
    }

    /**
     * ContextModule is the one module with no default here; every other missing module is replaced
     * by a new instance made with its no-argument constructor.
     */
    public KYCComponent build() {
      if (coreKYCModule == null) {
        // Defaults are written back into the builder's fields, so calling build twice reuses the
        // same module objects while still creating two components, each with its own cached
        // singletons.
        this.coreKYCModule = new CoreKYCModule();
      }
      if (coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
      if (corePaymentModule == null) {
        this.corePaymentModule = new CorePaymentModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming ContextModule when it was
      // never set, so build fails before any provider is wired.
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
      if (appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      // Arguments follow the constructor's parameter order, which differs from the order in which
      // the setters are declared.
      return new DaggerKYCComponent(coreKYCModule, coreUserModule, corePaymentModule, contextModule, configModule, coreConfigModule, analyticsModule, appBaseModule);
    }
  }
}
