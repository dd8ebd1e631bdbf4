/*
 * Builds and holds the object graph for the auth screens. The Builder collects the modules, the
 * private constructor stores four of them, and initialize wires every provider field in dependency
 * order. The shared pieces, such as the token holders, preferences, Retrofit, the OkHttp client
 * and the analytics managers, sit behind DoubleCheck providers, so each is built at most once per
 * component and then reused. Each inject method gives a screen one of two things: a presenter
 * built fresh by a private factory method, or a view model assisted factory read from a provider
 * field. Presenters and managers made by those private methods are new on every call, but the
 * singletons they pull in are shared, so screens injected by the same component see the same token
 * and preference objects.
 */
package sen.com.auth.di;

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
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsPreferenceFactory;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.MigrationPreference;
import id.co.brasaren.base.storage.models.SecretPreference;
import id.co.brasaren.base.storage.models.SettingPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.core.auth.di.AuthModule;
import id.co.brasaren.core.auth.di.AuthModule_ProvideAuthManagerFactory;
import id.co.brasaren.core.auth.di.AuthModule_ProvideAuthRepo$core_auth_releaseFactory;
import id.co.brasaren.core.auth.di.AuthModule_ProvideAuthService$core_auth_releaseFactory;
import id.co.brasaren.core.auth.di.AuthModule_ProvideCryptoManagerFactory;
import id.co.brasaren.core.auth.di.AuthModule_ProvideLocalAuthRepo$core_auth_releaseFactory;
import id.co.brasaren.core.auth.local.LocalAuthRepo;
import id.co.brasaren.core.auth.manager.AuthAnalyticManager;
import id.co.brasaren.core.auth.manager.AuthAnalyticManager_Factory;
import id.co.brasaren.core.auth.manager.AuthBioMetricManager;
import id.co.brasaren.core.auth.manager.AuthManager;
import id.co.brasaren.core.auth.manager.CryptographyManager;
import id.co.brasaren.core.auth.remote.RemoteAuthRepo;
import id.co.brasaren.core.auth.services.AuthService;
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
import id.co.brasaren.core.portfolio.di.CorePortfolioModule;
import id.co.brasaren.core.user.di.CoreUserModule;
import id.co.brasaren.core.user.di.CoreUserModule_ProvideLocalUserRepoFactory;
import id.co.brasaren.core.user.di.CoreUserModule_ProvideUserRepoFactory;
import id.co.brasaren.core.user.di.CoreUserModule_ProvideUserServiceFactory;
import id.co.brasaren.core.user.local.LocalUserRepo;
import id.co.brasaren.core.user.local.LocalUserRepoImpl;
import id.co.brasaren.core.user.local.LocalUserRepoImpl_Factory;
import id.co.brasaren.core.user.manager.UserManager;
import id.co.brasaren.core.user.manager.UserManager_Factory;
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

import sen.com.auth.fragments.accountSecurity.authentication.AccountSecurity2FAFragment;
import sen.com.auth.fragments.accountSecurity.authentication.AccountSecurity2FAFragment_MembersInjector;
import sen.com.auth.fragments.accountSecurity.authentication.AccountSecurity2FAViewModel;
import sen.com.auth.fragments.accountSecurity.authentication.AccountSecurity2FAViewModel_Factory;
import sen.com.auth.fragments.accountSecurity.authentication.AccountSecurity2FAViewModel_FactoryImpl_Impl;
import sen.com.auth.fragments.accountSecurity.form.AccountSecurityVerificationFormFragment;
import sen.com.auth.fragments.accountSecurity.form.AccountSecurityVerificationFormFragment_MembersInjector;
import sen.com.auth.fragments.accountSecurity.form.AccountSecurityVerificationFormViewModel;
import sen.com.auth.fragments.accountSecurity.form.AccountSecurityVerificationFormViewModel_Factory;
import sen.com.auth.fragments.accountSecurity.form.AccountSecurityVerificationFormViewModel_FactoryImpl_Impl;
import sen.com.auth.fragments.accountSecurity.option.AccountSecurityOptionFragment;
import sen.com.auth.fragments.accountSecurity.option.AccountSecurityOptionFragment_MembersInjector;
import sen.com.auth.fragments.accountSecurity.option.AccountSecurityOptionViewModel;
import sen.com.auth.fragments.accountSecurity.option.AccountSecurityOptionViewModel_Factory;
import sen.com.auth.fragments.accountSecurity.option.AccountSecurityOptionViewModel_FactoryImpl_Impl;
import sen.com.auth.fragments.accountSecurity.setup.AccountSecuritySetupFragment;
import sen.com.auth.fragments.accountSecurity.setup.AccountSecuritySetupFragment_MembersInjector;
import sen.com.auth.fragments.accountSecurity.setup.AccountSecuritySetupViewModel;
import sen.com.auth.fragments.accountSecurity.setup.AccountSecuritySetupViewModel_Factory;
import sen.com.auth.fragments.accountSecurity.setup.AccountSecuritySetupViewModel_FactoryImpl_Impl;
import sen.com.auth.fragments.accountSecurity.status.AccountSecurityStatusSuspendViewModel;
import sen.com.auth.fragments.accountSecurity.status.AccountSecurityStatusSuspendViewModel_Factory;
import sen.com.auth.fragments.accountSecurity.status.AccountSecurityStatusSuspendViewModel_FactoryImpl_Impl;
import sen.com.auth.fragments.accountSecurity.status.AccountSecurityStatusSuspendedFragment;
import sen.com.auth.fragments.accountSecurity.status.AccountSecurityStatusSuspendedFragment_MembersInjector;
import sen.com.auth.fragments.accountSecurity.verificationNotification.AccountSecurityVerificationNotificationFragment;
import sen.com.auth.fragments.accountSecurity.verificationNotification.AccountSecurityVerificationNotificationFragment_MembersInjector;
import sen.com.auth.fragments.accountSecurity.verificationNotification.AccountSecurityVerificationNotificationViewModel;
import sen.com.auth.fragments.accountSecurity.verificationNotification.AccountSecurityVerificationNotificationViewModel_Factory;
import sen.com.auth.fragments.accountSecurity.verificationNotification.AccountSecurityVerificationNotificationViewModel_FactoryImpl_Impl;
import sen.com.auth.fragments.accountSecurity.verificationOption.AccountSecurityVerificationOptionFragment;
import sen.com.auth.fragments.accountSecurity.verificationOption.AccountSecurityVerificationOptionFragment_MembersInjector;
import sen.com.auth.fragments.accountSecurity.verificationOption.AccountSecurityVerificationOptionViewModel;
import sen.com.auth.fragments.accountSecurity.verificationOption.AccountSecurityVerificationOptionViewModel_Factory;
import sen.com.auth.fragments.accountSecurity.verificationOption.AccountSecurityVerificationOptionViewModel_FactoryImpl_Impl;
import sen.com.auth.fragments.loginGoogle.FLoginGoogle;
import sen.com.auth.fragments.loginGoogle.FLoginGoogle_MembersInjector;
import sen.com.auth.fragments.loginGoogle.PLoginGoogle;
import sen.com.auth.pages.accountSecurity.activation.AccountSecurityActivity;
import sen.com.auth.pages.accountSecurity.activation.AccountSecurityActivity_MembersInjector;
import sen.com.auth.pages.accountSecurity.activation.AccountSecurityViewModel;
import sen.com.auth.pages.accountSecurity.activation.AccountSecurityViewModel_Factory;
import sen.com.auth.pages.accountSecurity.activation.AccountSecurityViewModel_FactoryImpl_Impl;
import sen.com.auth.pages.accountSecurity.verification.AccountSecurityVerificationActivity;
import sen.com.auth.pages.accountSecurity.verification.AccountSecurityVerificationActivity_MembersInjector;
import sen.com.auth.pages.accountSecurity.verification.AccountSecurityVerificationViewModel;
import sen.com.auth.pages.accountSecurity.verification.AccountSecurityVerificationViewModel_Factory;
import sen.com.auth.pages.accountSecurity.verification.AccountSecurityVerificationViewModel_FactoryImpl_Impl;
import sen.com.auth.pages.confirmPassword.AConfirmPassword;
import sen.com.auth.pages.confirmPassword.AConfirmPassword_MembersInjector;
import sen.com.auth.pages.confirmPassword.PConfirmPassword;
import sen.com.auth.pages.connectedDevices.ConnectedDevicesActivity;
import sen.com.auth.pages.connectedDevices.ConnectedDevicesActivity_MembersInjector;
import sen.com.auth.pages.connectedDevices.ConnectedDevicesViewModel;
import sen.com.auth.pages.connectedDevices.ConnectedDevicesViewModel_Factory;
import sen.com.auth.pages.connectedDevices.ConnectedDevicesViewModel_FactoryImpl_Impl;
import sen.com.auth.pages.createPin.ACreatePin;
import sen.com.auth.pages.createPin.ACreatePin_MembersInjector;
import sen.com.auth.pages.createPin.PCreatePin;
import sen.com.auth.pages.forgotPassword.AForgotPassword;
import sen.com.auth.pages.forgotPassword.AForgotPassword_MembersInjector;
import sen.com.auth.pages.forgotPassword.PForgotPassword;
import sen.com.auth.pages.inputEmail.InputEmailActivity;
import sen.com.auth.pages.inputEmail.InputEmailActivity_MembersInjector;
import sen.com.auth.pages.inputEmail.InputEmailPresenter;
import sen.com.auth.pages.login.ALogin;
import sen.com.auth.pages.login.ALogin_MembersInjector;
import sen.com.auth.pages.login.PLogin;
import sen.com.auth.pages.logout.ALogout;
import sen.com.auth.pages.logout.ALogout_MembersInjector;
import sen.com.auth.pages.logout.PLogout;
import sen.com.auth.pages.otp.AOtp;
import sen.com.auth.pages.otp.AOtp_MembersInjector;
import sen.com.auth.pages.otp.POtp;
import sen.com.auth.pages.register.ARegister;
import sen.com.auth.pages.register.ARegister_MembersInjector;
import sen.com.auth.pages.register.PRegister;
import sen.com.auth.pages.registerGgAuth.ARegisterGoogleAuth;
import sen.com.auth.pages.registerGgAuth.ARegisterGoogleAuth_MembersInjector;
import sen.com.auth.pages.registerGgAuth.PRegisterGoogleAuth;
import sen.com.auth.pages.registerSocMed.ARegisterSocMed;
import sen.com.auth.pages.registerSocMed.ARegisterSocMed_MembersInjector;
import sen.com.auth.pages.registerSocMed.PRegisterSocMed;
import sen.com.auth.pages.resetPin.AResetPin;
import sen.com.auth.pages.resetPin.AResetPin_MembersInjector;
import sen.com.auth.pages.resetPin.PResetPin;
import sen.com.auth.pages.updatePassword.AUpdatePassword;
import sen.com.auth.pages.updatePassword.AUpdatePassword_MembersInjector;
import sen.com.auth.pages.updatePassword.PUpdatePassword;
import sen.com.auth.pages.verifyPin.AVerifyPin;
import sen.com.auth.pages.verifyPin.AVerifyPin_MembersInjector;
import sen.com.auth.pages.verifyPin.PVerifyPin;
import sen.com.auth.pages.welcome.AWelcome;
import sen.com.auth.pages.welcome.AWelcome_MembersInjector;
import sen.com.auth.pages.welcome.PWelcome;

/**
 * Implements AuthComponent by keeping one provider per binding. An instance can only be made
 * through builder().build(), because the constructor is private. Scoped objects live as long as
 * this instance, so screens injected by two different components get two different copies of every
 * DoubleCheck singleton, including the token holders.
 */
public final class DaggerAuthComponent implements AuthComponent {
  private final DaggerAuthComponent authComponent = this;

  /**
   * Not wrapped in DoubleCheck, so each get() calls ContextModule's provideContext again. It is
   * the root input that most other providers in initialize receive.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Call adapter factory that is handed only to Retrofit; it is cached once per component.
   */
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  /**
   * Combines the Gson and scalars converter singletons. Both TokenService and Retrofit receive
   * this same bundle, so the two request paths parse bodies the same way.
   */
  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  /**
   * Network settings read by the dispatcher, TokenService and OkHttpClient providers. All three
   * therefore see the same NetworkConfig object.
   */
  private Provider<NetworkConfig> provideNetworkConfigProvider;

  /**
   * Debug settings passed to the logging interceptor, error interceptor, interceptor bundle,
   * unique id helper and TokenService. Changing this binding changes the behaviour of both request
   * paths at once.
   */
  private Provider<DebugConfiguration> debugConfigurationProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  /**
   * Typed as DevicePreference although it is filled by the AppBaseModule app setting preference
   * factory. The analytics manager, the unique id helper and RemoteKYCRepoImpl all read this one
   * instance.
   */
  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  /**
   * Has no cache of its own. In this class it is read only by provideAnalyticsManagerProvider,
   * whose DoubleCheck means DefaultAnalyticsManager is built through this factory at most once.
   */
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  /**
   * The single AnalyticsManager shared by the tracker, AuthAnalyticManager, DefaultConfigManager
   * and AccountSecurityOptionViewModel.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * Tracker built from the analytics manager. The error interceptor is its only user in this
   * class.
   */
  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  /**
   * Bundle of interceptors for the main OkHttpClient. TokenService does not receive this bundle;
   * it gets its interceptors one by one instead.
   */
  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  /**
   * Headers built from the unique id helper, app settings and app version. TokenService and
   * OkHttpClient both receive this same instance.
   */
  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  /**
   * BrasarenToken holder shared by the authenticator, LocalTokenRepo, the remote auth repo, the
   * remote config repo, RemoteUserRepoImpl and RemoteKYCRepoImpl.
   */
  private Provider<BrasarenToken> provideBrasarenTokenProvider;

  /**
   * RefreshToken holder read by the refresh-token interceptor, the authenticator and
   * LocalTokenRepo. The repos in this class do not receive it.
   */
  private Provider<RefreshToken> provideRefreshTokenProvider;

  private Provider<PinToken> providePinTokenProvider;

  /**
   * PinRefreshToken holder shared by the refresh interceptor, the authenticator, LocalTokenRepo
   * and the remote auth repo.
   */
  private Provider<PinRefreshToken> providePinRefreshTokenProvider;

  /**
   * Dispatcher built from NetworkConfig. In this class only the refresh-token interceptor receives
   * it; the main OkHttpClient is not given it here.
   */
  private Provider<Dispatcher> provideDispatcherProvider;

  /**
   * Used only by TokenService in this class. Requests through the main Retrofit client do not get
   * this interceptor; they reach tokens through the authenticator instead.
   */
  private Provider<AuthRefreshTokenInterceptor> provideAuthRefreshTokenInterceptorProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  /**
   * Authenticator that the main OkHttpClient receives. It holds TokenService, so token calls it
   * makes go through the path that carries the refresh interceptor.
   */
  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  /**
   * Main client built from network config, the interceptor bundle, headers and authenticator.
   * Retrofit is its only user here.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Single Retrofit shared by AuthService, ConfigService, UserService and KYCService. All four
   * therefore share one client, one interceptor chain and one authenticator.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AuthService> provideAuthService$core_auth_releaseProvider;

  /**
   * OtpToken holder. LocalTokenRepo and the remote auth repo receive it, but the authenticator
   * does not.
   */
  private Provider<OtpToken> provideOtpTokenProvider;

  private Provider<SecretPreference> provideSecretPreferenceProvider;

  private Provider<MigrationPreference> provideMigrationPreferenceProvider;

  /**
   * Cached LocalTokenRepo over all five token holders. Every AuthManager, whether built by
   * authManager() or by provideAuthManagerProvider, gets this same repo.
   */
  private Provider<LocalTokenRepo> provideLocalTokenRepoProvider;

  /**
   * AuthAnalyticManager singleton used by nearly every presenter and by ConnectedDevicesViewModel.
   */
  private Provider<AuthAnalyticManager> authAnalyticManagerProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  /**
   * Cached holder that DefaultConfigManager receives. Anything it keeps lives as long as this
   * component.
   */
  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  private Provider<SettingPreference> provideSettingPreferenceProvider;

  /**
   * Cached AuthObserver handed to both PLogout and RemoteUserRepoImpl, so both of them share a
   * single observer object.
   */
  private Provider<AuthObserver> provideAuthObserverProvider;

  private Provider<UserService> provideUserServiceProvider;

  /**
   * Cached implementation. Through the module it becomes the RemoteUserRepo for both userManager()
   * and userManagerProvider.
   */
  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  /**
   * Not cached itself. Each get() passes the cached impl through CoreUserModule's provideUserRepo
   * again.
   */
  private Provider<RemoteUserRepo> provideUserRepoProvider;

  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  private Provider<LocalUserRepo> provideLocalUserRepoProvider;

  private Provider<KYCService> provideKYCServiceProvider;

  private Provider<LocalKYCRepoImpl> localKYCRepoImplProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing is kept here. Each get() runs AuthModule's
   * provideCryptoManager again.
   */
  private Provider<CryptographyManager> provideCryptoManagerProvider;

  /**
   * Uncached chain feeding provideAuthManagerProvider. Each get() builds through the module with a
   * crypto manager taken from the uncached provider above.
   */
  private Provider<LocalAuthRepo> provideLocalAuthRepo$core_auth_releaseProvider;

  private Provider<RemoteAuthRepo> provideAuthRepo$core_auth_releaseProvider;

  /**
   * AuthManager used by the view model factories. It has no cache, so each view model creation can
   * run the whole AuthModule chain again, while the token and preference singletons it pulls stay
   * shared.
   */
  private Provider<AuthManager> provideAuthManagerProvider;

  /**
   * Kept as its concrete _Factory type because the matching FactoryImpl_Impl.create call in
   * initialize takes it. The same holds for the other view model factory fields.
   */
  private ConnectedDevicesViewModel_Factory connectedDevicesViewModelProvider;

  private AccountSecurityViewModel_Factory accountSecurityViewModelProvider;

  private AccountSecurityOptionViewModel_Factory accountSecurityOptionViewModelProvider;

  private AccountSecurity2FAViewModel_Factory accountSecurity2FAViewModelProvider;

  /**
   * Uncached UserManager provider used only by the verification and verification-notification view
   * model factories. PVerifyPin uses userManager() instead.
   */
  private Provider<UserManager> userManagerProvider;

  private AccountSecurityVerificationViewModel_Factory accountSecurityVerificationViewModelProvider;

  private AccountSecurityVerificationOptionViewModel_Factory accountSecurityVerificationOptionViewModelProvider;

  private AccountSecuritySetupViewModel_Factory accountSecuritySetupViewModelProvider;

  private AccountSecurityVerificationFormViewModel_Factory accountSecurityVerificationFormViewModelProvider;

  private AccountSecurityStatusSuspendViewModel_Factory accountSecurityStatusSuspendViewModelProvider;

  private AccountSecurityVerificationNotificationViewModel_Factory accountSecurityVerificationNotificationViewModelProvider;

  /**
   * Providers read by the inject helpers. Each one wraps one of the view model _Factory fields
   * above.
   */
  private Provider<ConnectedDevicesViewModel.FactoryImpl> connectedDevicesFactoryImplProvider;

  private Provider<AccountSecurityVerificationNotificationViewModel.FactoryImpl> accountSecurityVerificationNotificationFactoryImplProvider;

  private Provider<AccountSecurityViewModel.FactoryImpl> accountSecurityFactoryImplProvider;

  private Provider<AccountSecurityOptionViewModel.FactoryImpl> accountSecurityOptionFactoryImplProvider;

  private Provider<AccountSecurity2FAViewModel.FactoryImpl> accountSecurity2FAFactoryImplProvider;

  private Provider<AccountSecurityVerificationViewModel.FactoryImpl> accountSecurityVerificationFactoryImplProvider;

  private Provider<AccountSecurityVerificationOptionViewModel.FactoryImpl> accountSecurityVerificationOptionFactoryImplProvider;

  private Provider<AccountSecuritySetupViewModel.FactoryImpl> accountSecuritySetupFactoryImplProvider;

  private Provider<AccountSecurityVerificationFormViewModel.FactoryImpl> accountSecurityVerificationFormFactoryImplProvider;

  private Provider<AccountSecurityStatusSuspendViewModel.FactoryImpl> accountSecurityStatusSuspendFactoryImplProvider;

  /**
   * Kept as a field because remoteKYCRepo() and localKYCRepo() call module methods on it during
   * injection, long after initialize returns.
   */
  private final CoreKYCModule coreKYCModule;

  private final CoreUserModule coreUserModule;

  /**
   * Kept for direct provideContext calls in the private factory methods. The other four modules
   * passed to the constructor are used only inside initialize and are not stored.
   */
  private final ContextModule contextModule;

  private final AuthModule authModule;

  /**
   * Called only by Builder.build, which has already null-checked contextModule and authModule and
   * filled in defaults for the other six. No argument can be null at this point.
   */
  private DaggerAuthComponent(ContextModule contextModuleParam, ConfigModule configModuleParam,
      CoreConfigModule coreConfigModuleParam, CoreUserModule coreUserModuleParam,
      AuthModule authModuleParam, AnalyticsModule analyticsModuleParam,
      AppBaseModule appBaseModuleParam, CoreKYCModule coreKYCModuleParam) {

    this.coreKYCModule = coreKYCModuleParam;
    this.coreUserModule = coreUserModuleParam;
    this.contextModule = contextModuleParam;
    this.authModule = authModuleParam;
    // initialize works from the parameters, not these fields. The stored fields serve the private
    // factory methods that run later, during injection.
    initialize(contextModuleParam, configModuleParam, coreConfigModuleParam, coreUserModuleParam, authModuleParam, analyticsModuleParam, appBaseModuleParam, coreKYCModuleParam);

  }

  /**
   * Entry point for callers. The result must get at least contextModule and authModule before
   * build is called, or build throws.
   */
  public static Builder builder() {

    return new Builder();

  }

  /**
   * Returns a new RemoteAuthRepo on every call, but its AuthService, token holders and migration
   * preference are the cached singletons. It takes the same inputs in the same order as
   * provideAuthRepo$core_auth_releaseProvider, except that the context comes straight from the
   * module.
   */
  private RemoteAuthRepo remoteAuthRepo() {

    return AuthModule_ProvideAuthRepo$core_auth_releaseFactory.provideAuthRepo$core_auth_release(authModule, provideAuthService$core_auth_releaseProvider.get(), provideBrasarenTokenProvider.get(), providePinTokenProvider.get(), providePinRefreshTokenProvider.get(), provideOtpTokenProvider.get(), ContextModule_ProvideContextFactory.provideContext(contextModule), provideMigrationPreferenceProvider.get());

  }

  /**
   * Each call asks AuthModule for a crypto manager directly. The result is not cached here, so
   * this repo and the one in authBioMetricManager() each get their own module call.
   */
  private LocalAuthRepo localAuthRepo() {

    return AuthModule_ProvideLocalAuthRepo$core_auth_releaseFactory.provideLocalAuthRepo$core_auth_release(authModule, AuthModule_ProvideCryptoManagerFactory.provideCryptoManager(authModule), provideSecretPreferenceProvider.get());

  }

  /**
   * Returns a new AuthManager per call, so every presenter gets its own manager and repos.
   * LocalTokenRepo is the cached one, which keeps the token state of all these managers in sync.
   */
  private AuthManager authManager() {

    return AuthModule_ProvideAuthManagerFactory.provideAuthManager(authModule, localAuthRepo(), remoteAuthRepo(), provideLocalTokenRepoProvider.get());

  }

  /**
   * Built directly with new, using the module-wrapped user repos. Both repos are backed by the
   * cached impl singletons, so separate UserManager instances read and write the same underlying
   * repos.
   */
  private UserManager userManager() {

    return new UserManager(remoteUserRepo(), localUserRepo());

  }

  /**
   * Makes its own provideCryptoManager call rather than reusing the one made in localAuthRepo().
   * Example: building one PCreatePin calls provideCryptoManager twice, once here and once through
   * authManager().
   */
  private AuthBioMetricManager authBioMetricManager() {

    return new AuthBioMetricManager(ContextModule_ProvideContextFactory.provideContext(contextModule), AuthModule_ProvideCryptoManagerFactory.provideCryptoManager(authModule));

  }

  private LocalUserRepo localUserRepo() {

    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());

  }

  private RemoteUserRepo remoteUserRepo() {

    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());

  }

  /**
   * Returns a new KYCManager each call. Its remote repo is rebuilt too, while the local side wraps
   * the cached LocalKYCRepoImpl.
   */
  private KYCManager kYCManager() {

    return new KYCManager(remoteKYCRepo(), localKYCRepo());

  }

  private RemoteKYCRepo remoteKYCRepo() {

    return CoreKYCModule_ProvideRemoteKYCRepoFactory.provideRemoteKYCRepo(coreKYCModule, remoteKYCRepoImpl());

  }

  /**
   * Has no provider field and no cache. Every KYCManager gets its own RemoteKYCRepoImpl over the
   * shared KYCService, token holders and device preference.
   */
  private RemoteKYCRepoImpl remoteKYCRepoImpl() {

    return new RemoteKYCRepoImpl(provideKYCServiceProvider.get(), provideBrasarenTokenProvider.get(), providePinTokenProvider.get(), provideAppSettingPreferenceProvider.get());

  }

  /**
   * Only the module wrapping runs on each call; the LocalKYCRepoImpl underneath is the DoubleCheck
   * singleton from initialize.
   */
  private LocalKYCRepo localKYCRepo() {

    return CoreKYCModule_ProvideLocalKYCRepoFactory.provideLocalKYCRepo(coreKYCModule, localKYCRepoImplProvider.get());

  }

  /**
   * New presenter per injection. It shares the auth and Brasaren preference singletons with the
   * other presenters, but owns a fresh AuthManager.
   */
  private PLoginGoogle pLoginGoogle() {

    return new PLoginGoogle(authManager(), authAnalyticManagerProvider.get(), provideAuthPreferenceProvider.get(), provideBrasarenPreferenceProvider.get(), ContextModule_ProvideContextFactory.provideContext(contextModule));

  }

  /**
   * The only presenter here that takes the config manager without an AuthManager. Building it
   * creates no auth repos.
   */
  private PWelcome pWelcome() {

    return new PWelcome(provideConfigManagerProvider.get(), authAnalyticManagerProvider.get(), ContextModule_ProvideContextFactory.provideContext(contextModule), provideAuthPreferenceProvider.get());

  }

  private PLogin pLogin() {

    // The argument order follows the constructor: manager, analytic manager, secret, auth and
    // Brasaren preferences. Swapping two values of different preference types would not compile,
    // which guards against mix-ups.
    return new PLogin(authManager(), authAnalyticManagerProvider.get(), provideSecretPreferenceProvider.get(), provideAuthPreferenceProvider.get(), provideBrasarenPreferenceProvider.get());

  }

  private PRegister pRegister() {

    return new PRegister(authManager(), provideConfigManagerProvider.get(), authAnalyticManagerProvider.get(), provideUtilsPreferenceProvider.get(), provideAuthPreferenceProvider.get());

  }

  /**
   * Receives the most shared state of any presenter: four preference singletons, the analytics
   * wrapper and the AuthObserver also used by RemoteUserRepoImpl.
   */
  private PLogout pLogout() {

    return new PLogout(authManager(), provideSecretPreferenceProvider.get(), provideBrasarenPreferenceProvider.get(), provideAuthPreferenceProvider.get(), provideSettingPreferenceProvider.get(), authAnalyticManagerProvider.get(), provideAuthObserverProvider.get());

  }

  private POtp pOtp() {

    return new POtp(authManager(), authAnalyticManagerProvider.get());

  }

  private PForgotPassword pForgotPassword() {

    return new PForgotPassword(authManager(), authAnalyticManagerProvider.get());

  }

  private PUpdatePassword pUpdatePassword() {

    return new PUpdatePassword(authManager(), authAnalyticManagerProvider.get());

  }

  private PConfirmPassword pConfirmPassword() {

    return new PConfirmPassword(authManager(), provideAuthPreferenceProvider.get());

  }

  /**
   * The smallest presenter graph here: one fresh AuthManager and nothing else.
   */
  private PRegisterSocMed pRegisterSocMed() {

    return new PRegisterSocMed(authManager());

  }

  /**
   * Injecting ACreatePin builds one AuthManager with its two repos plus one AuthBioMetricManager.
   * The secret, config and auth preference objects it gets are the cached ones.
   */
  private PCreatePin pCreatePin() {

    return new PCreatePin(authManager(), authBioMetricManager(), provideSecretPreferenceProvider.get(), provideConfigManagerProvider.get(), provideAuthPreferenceProvider.get(), authAnalyticManagerProvider.get());

  }

  /**
   * Worked example for one AVerifyPin injection. It builds one AuthManager with a LocalAuthRepo
   * and RemoteAuthRepo, one UserManager over the two module-wrapped user repos, and one
   * AuthBioMetricManager. That makes two provideCryptoManager calls, and every token and
   * preference input is a shared singleton.
   */
  private PVerifyPin pVerifyPin() {

    return new PVerifyPin(authManager(), userManager(), authBioMetricManager(), provideSecretPreferenceProvider.get(), provideConfigManagerProvider.get(), authAnalyticManagerProvider.get(), provideAuthPreferenceProvider.get(), provideBrasarenPreferenceProvider.get());

  }

  private PResetPin pResetPin() {

    // Resetting the pin is the only path here that builds a KYCManager, so each AResetPin
    // injection also creates a new RemoteKYCRepoImpl.
    return new PResetPin(authManager(), kYCManager(), provideConfigManagerProvider.get());

  }

  private PRegisterGoogleAuth pRegisterGoogleAuth() {

    return new PRegisterGoogleAuth(authManager(), provideConfigManagerProvider.get(), authAnalyticManagerProvider.get(), provideUtilsPreferenceProvider.get(), provideAuthPreferenceProvider.get());

  }

  /**
   * The argument order differs from the other presenters: the analytics wrapper comes first and
   * the AuthManager second.
   */
  private InputEmailPresenter inputEmailPresenter() {

    return new InputEmailPresenter(authAnalyticManagerProvider.get(), authManager());

  }

  /**
   * Each create call captures the provider fields passed to it at that moment. A field must
   * therefore be assigned on an earlier line than any line that passes it, or the factory would
   * receive null and fail on first use. For example, Retrofit needs the OkHttpClient, which needs
   * the authenticator, which needs TokenService, so those lines must stay in that order.
   */
  private void initialize(final ContextModule contextModuleParam,
      final ConfigModule configModuleParam, final CoreConfigModule coreConfigModuleParam,
      final CoreUserModule coreUserModuleParam, final AuthModule authModuleParam,
      final AnalyticsModule analyticsModuleParam, final AppBaseModule appBaseModuleParam,
      final CoreKYCModule coreKYCModuleParam) {

    // Left uncached, so the module is asked for the context on every get(). Every provider below
    // that takes a context is given this provider.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);

    // DoubleCheck.provider builds the value on the first get() under a lock and returns that same
    // object afterwards. Here the call adapter factory is made once per component.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));

    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));

    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));

    // Must come after the Gson and scalars providers, because it captures both of them.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, this.provideGsonConverterFactoryProvider, this.provideScalarsConverterFactoryProvider));

    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));

    // Assigned early because the logging interceptor, error interceptor, interceptor bundle,
    // unique id helper and TokenService below all capture it.
    this.debugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, this.provideContextProvider));

    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(appBaseModuleParam, this.debugConfigurationProvider));

    this.provideChuckerInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideChuckerInterceptorFactory.create(appBaseModuleParam, this.provideContextProvider));

    this.provideAppVersionProvider = DoubleCheck.provider(AppBaseModule_ProvideAppVersionFactory.create(appBaseModuleParam, this.provideContextProvider));

    this.provideCleverTapAPIProvider = DoubleCheck.provider(AnalyticsModule_ProvideCleverTapAPIFactory.create(analyticsModuleParam, this.provideContextProvider));

    this.provideAuthPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideAuthPreferenceFactory.create(contextModuleParam, this.provideContextProvider));

    this.provideAppSettingPreferenceProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingPreferenceFactory.create(appBaseModuleParam, this.provideContextProvider));

    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, this.provideContextProvider));

    this.provideMixpanelProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelFactory.create(analyticsModuleParam, this.provideContextProvider));

    this.provideBrasarenPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideBrasarenPreferenceFactory.create(contextModuleParam, this.provideContextProvider));

    this.provideAppSettingsProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingsFactory.create(appBaseModuleParam, this.provideContextProvider));

    // Takes nine providers, all of which must already be assigned above. It is deliberately left
    // without DoubleCheck because the next line caches the manager built from it.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(this.provideContextProvider, this.provideAppVersionProvider, this.provideCleverTapAPIProvider, this.provideAuthPreferenceProvider, this.provideAppSettingPreferenceProvider, this.provideFirebaseAnalyticsProvider, this.provideMixpanelProvider, this.provideBrasarenPreferenceProvider, this.provideAppSettingsProvider);

    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, this.defaultAnalyticsManagerProvider));

    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, this.provideAnalyticsManagerProvider));

    // The error interceptor needs the analytics tracker, so the whole analytics chain above must
    // be set up before it.
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, this.provideAnalyticTrackerProvider, this.provideContextProvider, this.debugConfigurationProvider));

    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, this.provideHttpLoggingInterceptorProvider, this.provideChuckerInterceptorProvider, this.debugConfigurationProvider, this.provideErrorInterceptorProvider));

    // Needs DevicePreference and the debug configuration. Its result feeds the network headers on
    // the next line.
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, this.provideAppSettingPreferenceProvider, this.debugConfigurationProvider));

    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, this.provideUniqueIdProvider, this.provideAppSettingsProvider, this.provideAppVersionProvider));

    // The four token holders are assigned before the refresh interceptor, authenticator,
    // LocalTokenRepo and the repos that capture them.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, this.provideContextProvider));

    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, this.provideContextProvider));

    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, this.provideContextProvider));

    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, this.provideContextProvider));

    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, this.provideNetworkConfigProvider));

    // The refresh interceptor gets RefreshToken, PinRefreshToken and the dispatcher, but no
    // BrasarenToken or PinToken.
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, this.provideContextProvider, this.provideRefreshTokenProvider, this.providePinRefreshTokenProvider, this.provideDispatcherProvider));

    // Token calls use their own set of interceptors: logging, refresh-token, Chucker and headers.
    // The error interceptor is not among them.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, this.provideConverterFactoriesProvider, this.provideNetworkConfigProvider, this.provideHttpLoggingInterceptorProvider, this.provideAuthRefreshTokenInterceptorProvider, this.provideChuckerInterceptorProvider, this.provideNetworkHeadersProvider, this.debugConfigurationProvider));

    // The authenticator gets the same BrasarenToken, RefreshToken, PinToken and PinRefreshToken
    // singletons that the repos and the local token repo use. A token stored through one of them
    // is therefore seen by all of them within this component.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, this.provideContextProvider, this.provideBrasarenTokenProvider, this.provideRefreshTokenProvider, this.providePinTokenProvider, this.providePinRefreshTokenProvider, this.provideTokenServiceProvider));

    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, this.provideNetworkConfigProvider, this.provideOkHttpClientInterceptorsProvider, this.provideNetworkHeadersProvider, this.provideTokenAuthenticatorProvider));

    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, this.provideCallAdapterFactoryProvider, this.provideConverterFactoriesProvider, this.provideOkHttpClientProvider));

    // The first API service on the shared Retrofit. Config, user and KYC services below capture
    // the same Retrofit provider.
    this.provideAuthService$core_auth_releaseProvider = DoubleCheck.provider(AuthModule_ProvideAuthService$core_auth_releaseFactory.create(authModuleParam, this.provideRetrofitProvider));

    this.provideOtpTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideOtpTokenFactory.create(appBaseModuleParam, this.provideContextProvider));

    this.provideSecretPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSecretPreferenceFactory.create(contextModuleParam, this.provideContextProvider));

    this.provideMigrationPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideMigrationPreferenceFactory.create(contextModuleParam, this.provideContextProvider));

    // LocalTokenRepo captures all five token holders, OtpToken included. That is why the OtpToken
    // line must come before it.
    this.provideLocalTokenRepoProvider = DoubleCheck.provider(AppBaseModule_ProvideLocalTokenRepoFactory.create(appBaseModuleParam, this.provideBrasarenTokenProvider, this.provideRefreshTokenProvider, this.providePinTokenProvider, this.providePinRefreshTokenProvider, this.provideOtpTokenProvider));

    this.provideCryptoManagerProvider = AuthModule_ProvideCryptoManagerFactory.create(authModuleParam);

    this.provideLocalAuthRepo$core_auth_releaseProvider = AuthModule_ProvideLocalAuthRepo$core_auth_releaseFactory.create(authModuleParam, this.provideCryptoManagerProvider, this.provideSecretPreferenceProvider);

    this.provideAuthRepo$core_auth_releaseProvider = AuthModule_ProvideAuthRepo$core_auth_releaseFactory.create(authModuleParam, this.provideAuthService$core_auth_releaseProvider, this.provideBrasarenTokenProvider, this.providePinTokenProvider, this.providePinRefreshTokenProvider, this.provideOtpTokenProvider, this.provideContextProvider, this.provideMigrationPreferenceProvider);

    this.provideAuthManagerProvider = AuthModule_ProvideAuthManagerFactory.create(authModuleParam, this.provideLocalAuthRepo$core_auth_releaseProvider, this.provideAuthRepo$core_auth_releaseProvider, this.provideLocalTokenRepoProvider);

    // Cached, unlike the AuthManager chain. Every presenter and ConnectedDevicesViewModel share
    // one AuthAnalyticManager built over the shared analytics manager and auth preference.
    this.authAnalyticManagerProvider = DoubleCheck.provider(AuthAnalyticManager_Factory.create(this.provideAnalyticsManagerProvider, this.provideAuthPreferenceProvider));

    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, this.provideRetrofitProvider));

    // The remote config repo gets the same BrasarenToken and PinToken holders as the auth repos,
    // so it reads the tokens they store.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, this.provideConfigServiceProvider, this.provideBrasarenTokenProvider, this.providePinTokenProvider, this.provideContextProvider));

    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));

    // Both DefaultConfigManager and its ConfigModule wrapper are cached. Every presenter asking
    // for ConfigManager gets the same object, along with its deeplink holder.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(this.provideRemoteConfigRepoProvider, this.provideBrasarenPreferenceProvider, this.provideAnalyticsManagerProvider, this.provideDeeplinkPayloadHolderProvider));

    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, this.defaultConfigManagerProvider));

    this.provideUtilsPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideUtilsPreferenceFactory.create(contextModuleParam, this.provideContextProvider));

    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(contextModuleParam, this.provideContextProvider));

    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(appBaseModuleParam));

    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(coreUserModuleParam, this.provideRetrofitProvider));

    // Cached, so all UserManagers, whether from userManager() or userManagerProvider, talk through
    // one RemoteUserRepoImpl and its shared AuthObserver.
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(this.provideUserServiceProvider, this.provideBrasarenPreferenceProvider, this.provideAuthPreferenceProvider, this.provideBrasarenTokenProvider, this.providePinTokenProvider, this.provideAuthObserverProvider));

    this.provideUserRepoProvider = CoreUserModule_ProvideUserRepoFactory.create(coreUserModuleParam, this.remoteUserRepoImplProvider);

    // Cached local user repo over the context and the Brasaren, auth and setting preferences.
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(this.provideContextProvider, this.provideBrasarenPreferenceProvider, this.provideAuthPreferenceProvider, this.provideSettingPreferenceProvider));

    this.provideLocalUserRepoProvider = CoreUserModule_ProvideLocalUserRepoFactory.create(coreUserModuleParam, this.localUserRepoImplProvider);

    // Has no cache of its own. Each get() combines the module-wrapped user repos into a
    // UserManager through UserManager_Factory.
    this.userManagerProvider = UserManager_Factory.create(this.provideUserRepoProvider, this.provideLocalUserRepoProvider);

    this.provideKYCServiceProvider = DoubleCheck.provider(CoreKYCModule_ProvideKYCServiceFactory.create(coreKYCModuleParam, this.provideRetrofitProvider));

    // The only input is the Brasaren preference. Being cached, this single LocalKYCRepoImpl backs
    // every KYCManager.
    this.localKYCRepoImplProvider = DoubleCheck.provider(LocalKYCRepoImpl_Factory.create(this.provideBrasarenPreferenceProvider));

    // The view model factories capture providers, not values. The AuthManager and other inputs are
    // drawn only when the assisted factory later creates a view model.
    this.connectedDevicesViewModelProvider = ConnectedDevicesViewModel_Factory.create(this.provideAuthManagerProvider, this.authAnalyticManagerProvider);

    this.accountSecurityViewModelProvider = AccountSecurityViewModel_Factory.create(this.provideAuthManagerProvider);

    this.accountSecurityOptionViewModelProvider = AccountSecurityOptionViewModel_Factory.create(this.provideAuthManagerProvider, this.provideAnalyticsManagerProvider);

    this.accountSecurity2FAViewModelProvider = AccountSecurity2FAViewModel_Factory.create(this.provideAuthManagerProvider);

    this.accountSecurityVerificationViewModelProvider = AccountSecurityVerificationViewModel_Factory.create(this.provideAuthManagerProvider, this.userManagerProvider);

    this.accountSecurityVerificationOptionViewModelProvider = AccountSecurityVerificationOptionViewModel_Factory.create(this.provideAuthManagerProvider, this.provideAuthPreferenceProvider);

    this.accountSecuritySetupViewModelProvider = AccountSecuritySetupViewModel_Factory.create(this.provideAuthManagerProvider);

    this.accountSecurityVerificationFormViewModelProvider = AccountSecurityVerificationFormViewModel_Factory.create(this.provideAuthManagerProvider);

    // The suspended-status view model depends only on the cached ConfigManager, so creating it
    // builds no auth repos.
    this.accountSecurityStatusSuspendViewModelProvider = AccountSecurityStatusSuspendViewModel_Factory.create(this.provideConfigManagerProvider);

    // Captures the uncached AuthManager and UserManager providers, so each view model created
    // through it gets fresh managers over the shared singletons.
    this.accountSecurityVerificationNotificationViewModelProvider = AccountSecurityVerificationNotificationViewModel_Factory.create(this.provideAuthManagerProvider, this.provideAuthPreferenceProvider, this.userManagerProvider);

    // Each FactoryImpl_Impl wraps one _Factory from above. That is why this block must follow the
    // view model factory lines.
    this.connectedDevicesFactoryImplProvider = ConnectedDevicesViewModel_FactoryImpl_Impl.create(this.connectedDevicesViewModelProvider);

    this.accountSecurityVerificationNotificationFactoryImplProvider = AccountSecurityVerificationNotificationViewModel_FactoryImpl_Impl.create(this.accountSecurityVerificationNotificationViewModelProvider);

    this.accountSecurityFactoryImplProvider = AccountSecurityViewModel_FactoryImpl_Impl.create(this.accountSecurityViewModelProvider);

    this.accountSecurityOptionFactoryImplProvider = AccountSecurityOptionViewModel_FactoryImpl_Impl.create(this.accountSecurityOptionViewModelProvider);

    this.accountSecurity2FAFactoryImplProvider = AccountSecurity2FAViewModel_FactoryImpl_Impl.create(this.accountSecurity2FAViewModelProvider);

    this.accountSecurityVerificationFactoryImplProvider = AccountSecurityVerificationViewModel_FactoryImpl_Impl.create(this.accountSecurityVerificationViewModelProvider);

    this.accountSecurityVerificationOptionFactoryImplProvider = AccountSecurityVerificationOptionViewModel_FactoryImpl_Impl.create(this.accountSecurityVerificationOptionViewModelProvider);

    this.accountSecuritySetupFactoryImplProvider = AccountSecuritySetupViewModel_FactoryImpl_Impl.create(this.accountSecuritySetupViewModelProvider);

    this.accountSecurityVerificationFormFactoryImplProvider = AccountSecurityVerificationFormViewModel_FactoryImpl_Impl.create(this.accountSecurityVerificationFormViewModelProvider);

    this.accountSecurityStatusSuspendFactoryImplProvider = AccountSecurityStatusSuspendViewModel_FactoryImpl_Impl.create(this.accountSecurityStatusSuspendViewModelProvider);

  }

  @Override
  public void inject(AccountSecurity2FAFragment instance) {
    // Each public inject passes the instance to a private helper. The helper's return value is not
    // used here, so a caller sees only the fields set on the instance.
    injectAccountSecurity2FAFragment(instance);
  }

  @Override
  public void inject(AccountSecurityActivity instance) {
    injectAccountSecurityActivity(instance);
  }

  @Override
  public void inject(AccountSecurityOptionFragment instance) {
    injectAccountSecurityOptionFragment(instance);
  }

  @Override
  public void inject(AccountSecurityStatusSuspendedFragment instance) {
    injectAccountSecurityStatusSuspendedFragment(instance);
  }

  @Override
  public void inject(AccountSecuritySetupFragment instance) {
    injectAccountSecuritySetupFragment(instance);
  }

  @Override
  public void inject(AccountSecurityVerificationFormFragment instance) {
    injectAccountSecurityVerificationFormFragment(instance);
  }

  @Override
  public void inject(AccountSecurityVerificationOptionFragment instance) {
    injectAccountSecurityVerificationOptionFragment(instance);
  }

  @Override
  public void inject(AccountSecurityVerificationNotificationFragment instance) {
    injectAccountSecurityVerificationNotificationFragment(instance);
  }

  // The view model has no members to inject.
  @Override
  public void inject(AccountSecurityVerificationViewModel instance) {
  }

  @Override
  public void inject(AccountSecurityVerificationActivity instance) {
    injectAccountSecurityVerificationActivity(instance);
  }

  @Override
  public void inject(FLoginGoogle instance) {
    injectFLoginGoogle(instance);
  }

  @Override
  public void inject(ACreatePin instance) {
    injectACreatePin(instance);
  }

  @Override
  public void inject(ALogin instance) {
    injectALogin(instance);
  }

  @Override
  public void inject(ALogout instance) {
    injectALogout(instance);
  }

  @Override
  public void inject(ARegister instance) {
    injectARegister(instance);
  }

  @Override
  public void inject(ARegisterSocMed instance) {
    injectARegisterSocMed(instance);
  }

  @Override
  public void inject(AConfirmPassword instance) {
    injectAConfirmPassword(instance);
  }

  @Override
  public void inject(AForgotPassword instance) {
    injectAForgotPassword(instance);
  }

  @Override
  public void inject(AOtp instance) {
    injectAOtp(instance);
  }

  @Override
  public void inject(AUpdatePassword instance) {
    injectAUpdatePassword(instance);
  }

  @Override
  public void inject(AWelcome instance) {
    injectAWelcome(instance);
  }

  @Override
  public void inject(ARegisterGoogleAuth instance) {
    injectARegisterGoogleAuth(instance);
  }

  @Override
  public void inject(AVerifyPin instance) {
    injectAVerifyPin(instance);
  }

  @Override
  public void inject(AResetPin instance) {
    injectAResetPin(instance);
  }

  @Override
  public void inject(InputEmailActivity instance) {
    injectInputEmailActivity(instance);
  }

  @Override
  public void inject(ConnectedDevicesActivity instance) {
    injectConnectedDevicesActivity(instance);
  }

  private AccountSecurity2FAFragment injectAccountSecurity2FAFragment(
      AccountSecurity2FAFragment instance) {
    // Sets the assisted factory through its members injector. The factory comes from the
    // FactoryImpl provider built at the end of initialize.
    AccountSecurity2FAFragment_MembersInjector.injectViewModelAssistedFactory(instance, this.accountSecurity2FAFactoryImplProvider.get());
    return instance;
  }

  private AccountSecurityActivity injectAccountSecurityActivity(
      AccountSecurityActivity instance) {
    AccountSecurityActivity_MembersInjector.injectViewModelAssistedFactory(instance, this.accountSecurityFactoryImplProvider.get());
    return instance;
  }

  private AccountSecurityOptionFragment injectAccountSecurityOptionFragment(
      AccountSecurityOptionFragment instance) {
    AccountSecurityOptionFragment_MembersInjector.injectViewModelAssistedFactory(instance, this.accountSecurityOptionFactoryImplProvider.get());
    return instance;
  }

  private AccountSecurityStatusSuspendedFragment injectAccountSecurityStatusSuspendedFragment(
      AccountSecurityStatusSuspendedFragment instance) {
    // The suspended fragment gets the factory wrapping
    // AccountSecurityStatusSuspendViewModel_Factory, which depends only on ConfigManager.
    AccountSecurityStatusSuspendedFragment_MembersInjector.injectViewModelAssistedFactory(instance, this.accountSecurityStatusSuspendFactoryImplProvider.get());
    return instance;
  }

  private AccountSecuritySetupFragment injectAccountSecuritySetupFragment(
      AccountSecuritySetupFragment instance) {
    AccountSecuritySetupFragment_MembersInjector.injectViewModelAssistedFactory(instance, this.accountSecuritySetupFactoryImplProvider.get());
    return instance;
  }

  private AccountSecurityVerificationFormFragment injectAccountSecurityVerificationFormFragment(
      AccountSecurityVerificationFormFragment instance) {
    AccountSecurityVerificationFormFragment_MembersInjector.injectViewModelAssistedFactory(instance, this.accountSecurityVerificationFormFactoryImplProvider.get());
    return instance;
  }

  private AccountSecurityVerificationOptionFragment injectAccountSecurityVerificationOptionFragment(
      AccountSecurityVerificationOptionFragment instance) {
    AccountSecurityVerificationOptionFragment_MembersInjector.injectViewModelAssistedFactory(instance, this.accountSecurityVerificationOptionFactoryImplProvider.get());
    return instance;
  }

  private AccountSecurityVerificationNotificationFragment injectAccountSecurityVerificationNotificationFragment(
      AccountSecurityVerificationNotificationFragment instance) {
    AccountSecurityVerificationNotificationFragment_MembersInjector.injectViewModelAssistedFactory(instance, this.accountSecurityVerificationNotificationFactoryImplProvider.get());
    return instance;
  }

  private AccountSecurityVerificationActivity injectAccountSecurityVerificationActivity(
      AccountSecurityVerificationActivity instance) {
    AccountSecurityVerificationActivity_MembersInjector.injectViewModelAssistedFactory(instance, this.accountSecurityVerificationFactoryImplProvider.get());
    return instance;
  }

  private FLoginGoogle injectFLoginGoogle(FLoginGoogle instance) {
    // Each injection builds a new presenter, so injecting the same fragment twice replaces its
    // presenter with a different object.
    FLoginGoogle_MembersInjector.injectPresenter(instance, pLoginGoogle());
    return instance;
  }

  private ACreatePin injectACreatePin(ACreatePin instance) {
    ACreatePin_MembersInjector.injectPresenter(instance, pCreatePin());
    return instance;
  }

  private ALogin injectALogin(ALogin instance) {
    ALogin_MembersInjector.injectPresenter(instance, pLogin());
    return instance;
  }

  private ALogout injectALogout(ALogout instance) {
    // The logout presenter is built with the same AuthObserver singleton that RemoteUserRepoImpl
    // holds.
    ALogout_MembersInjector.injectPresenter(instance, pLogout());
    return instance;
  }

  private ARegister injectARegister(ARegister instance) {
    ARegister_MembersInjector.injectPresenter(instance, pRegister());
    return instance;
  }

  private ARegisterSocMed injectARegisterSocMed(ARegisterSocMed instance) {
    ARegisterSocMed_MembersInjector.injectPresenter(instance, pRegisterSocMed());
    return instance;
  }

  private AConfirmPassword injectAConfirmPassword(AConfirmPassword instance) {
    AConfirmPassword_MembersInjector.injectPresenter(instance, pConfirmPassword());
    return instance;
  }

  private AForgotPassword injectAForgotPassword(AForgotPassword instance) {
    AForgotPassword_MembersInjector.injectPresenter(instance, pForgotPassword());
    return instance;
  }

  private AOtp injectAOtp(AOtp instance) {
    AOtp_MembersInjector.injectPresenter(instance, pOtp());
    return instance;
  }

  private AUpdatePassword injectAUpdatePassword(AUpdatePassword instance) {
    AUpdatePassword_MembersInjector.injectPresenter(instance, pUpdatePassword());
    return instance;
  }

  private AWelcome injectAWelcome(AWelcome instance) {
    AWelcome_MembersInjector.injectPresenter(instance, pWelcome());
    return instance;
  }

  private ARegisterGoogleAuth injectARegisterGoogleAuth(ARegisterGoogleAuth instance) {
    ARegisterGoogleAuth_MembersInjector.injectPresenter(instance, pRegisterGoogleAuth());
    return instance;
  }

  private AVerifyPin injectAVerifyPin(AVerifyPin instance) {
    // The heaviest presenter injection in this class; see pVerifyPin for the objects it builds on
    // each call.
    AVerifyPin_MembersInjector.injectPresenter(instance, pVerifyPin());
    return instance;
  }

  private AResetPin injectAResetPin(AResetPin instance) {
    // Builds a new KYCManager and remote KYC repo each time, along with the AuthManager.
    AResetPin_MembersInjector.injectPresenter(instance, pResetPin());
    return instance;
  }

  private InputEmailActivity injectInputEmailActivity(InputEmailActivity instance) {
    // Unlike the Activity helpers above it, this one receives a presenter built by
    // inputEmailPresenter().
    InputEmailActivity_MembersInjector.injectPresenter(instance, inputEmailPresenter());
    return instance;
  }

  private ConnectedDevicesActivity injectConnectedDevicesActivity(
      ConnectedDevicesActivity instance) {
    // Sets the assisted factory that wraps ConnectedDevicesViewModel_Factory. The AuthManager and
    // AuthAnalyticManager are drawn only when that factory creates a view model.
    ConnectedDevicesActivity_MembersInjector.injectViewModelAssistedFactory(instance, this.connectedDevicesFactoryImplProvider.get());
    return instance;
  }

  /**
   * Collects modules before building. contextModule and authModule must be set; the other six fall
   * back to no-argument instances in build.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private CoreUserModule coreUserModule;

    private AuthModule authModule;

    private AnalyticsModule analyticsModule;

    private AppBaseModule appBaseModule;

    private CoreKYCModule coreKYCModule;

    private Builder() {
    }

    /**
     * Fills unset optional modules into the builder's own fields. So calling build twice gives two
     * components that share the same module objects but have separate DoubleCheck singletons.
     */
    public AuthComponent build() {
      // Throws IllegalStateException if contextModule was never set. No default exists because the
      // context can only come from the caller.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (coreConfigModule == null) {
        this.coreConfigModule = new CoreConfigModule();
      }
      if (coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
      // Also required: if authModule was not set, build throws here, after the earlier defaults
      // have already been written into the builder.
      Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      if (coreKYCModule == null) {
        this.coreKYCModule = new CoreKYCModule();
      }
      // The module order must match the private constructor's parameter list, which differs from
      // the order of the builder fields.
      return new DaggerAuthComponent(contextModule, configModule, coreConfigModule, coreUserModule, authModule, analyticsModule, appBaseModule, coreKYCModule);
    }

    public Builder configModule(ConfigModule configModule) {
      // A null argument throws NullPointerException at once. A second call replaces the earlier
      // module.
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      // Setting this is required before build. A null argument is rejected here rather than later
      // in build.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder coreConfigModule(CoreConfigModule coreConfigModule) {
      this.coreConfigModule = Preconditions.checkNotNull(coreConfigModule);
      return this;
    }

    public Builder coreUserModule(CoreUserModule coreUserModule) {
      this.coreUserModule = Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      // The second required module. It is passed on to the constructor and stored for the private
      // auth repo and crypto manager calls.
      this.authModule = Preconditions.checkNotNull(authModule);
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
     * Only checks that the argument is non-null and returns the builder. The module is neither
     * stored nor passed to the component, so nothing in this graph uses it.
     */
    @Deprecated
    public Builder corePortfolioModule(CorePortfolioModule corePortfolioModule) {
      Preconditions.checkNotNull(corePortfolioModule);
      return this;
    }

    /**
     * Overrides the default CoreKYCModule. The component keeps this module for remoteKYCRepo() and
     * localKYCRepo().
     */
    public Builder coreKYCModule(CoreKYCModule coreKYCModule) {
      this.coreKYCModule = Preconditions.checkNotNull(coreKYCModule);
      return this;
    }
  }
}
