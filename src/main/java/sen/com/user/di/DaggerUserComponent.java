/*
 * Wires the object graph for the user screens. It creates one provider per dependency, from the
 * Android context and preferences through the analytics clients up to an OkHttp client, a Retrofit
 * instance and the user and config repositories, then uses them to fill the presenter and manager
 * fields of activities, fragments and a view model. A Builder gathers the modules, creates a
 * default instance for every module except ContextModule, and hands them to the constructor, which
 * runs initialize once to create all providers in dependency order. Most providers are wrapped by
 * DoubleCheck, so their object is made on first get and then shared by everything this component
 * instance builds. Each inject call builds new presenter and UserManager objects on top of those
 * shared singletons.
 */
package sen.com.user.di;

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
import id.co.brasaren.core.mt.di.CoreMTModule;
import id.co.brasaren.core.odt.di.CoreODTModule;
import id.co.brasaren.core.user.di.CoreUserModule;
import id.co.brasaren.core.user.di.CoreUserModule_ProvideLocalUserRepoFactory;
import id.co.brasaren.core.user.di.CoreUserModule_ProvideUserRepoFactory;
import id.co.brasaren.core.user.di.CoreUserModule_ProvideUserServiceFactory;
import id.co.brasaren.core.user.local.LocalUserRepo;
import id.co.brasaren.core.user.local.LocalUserRepoImpl;
import id.co.brasaren.core.user.local.LocalUserRepoImpl_Factory;
import id.co.brasaren.core.user.manager.AnalyticsUserManager;
import id.co.brasaren.core.user.manager.UserAnalyticsManager;
import id.co.brasaren.core.user.manager.UserAnalyticsManager_Factory;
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

import sen.com.user.fragments.inboxActivities.FInboxActivities;
import sen.com.user.fragments.inboxActivities.FInboxActivities_MembersInjector;
import sen.com.user.fragments.inboxActivities.PInboxActivities;
import sen.com.user.fragments.inboxPromotions.FInboxPromotions;
import sen.com.user.fragments.inboxPromotions.FInboxPromotions_MembersInjector;
import sen.com.user.fragments.inboxPromotions.PInboxPromotions;
import sen.com.user.fragments.membershipRM.FMembershipRM;
import sen.com.user.fragments.membershipRM.FMembershipRM_MembersInjector;
import sen.com.user.fragments.membershipRM.PMembershipRM;
import sen.com.user.pages.changePhone.AChangePhone;
import sen.com.user.pages.changePhone.AChangePhone_MembersInjector;
import sen.com.user.pages.changePhone.PChangePhone;
import sen.com.user.pages.changeUsername.AChangeUsername;
import sen.com.user.pages.changeUsername.AChangeUsername_MembersInjector;
import sen.com.user.pages.changeUsername.PChangeUsername;
import sen.com.user.pages.inbox.AInbox;
import sen.com.user.pages.inbox.AInbox_MembersInjector;
import sen.com.user.pages.inbox.PInbox;
import sen.com.user.pages.membershipBenefit.AMembershipBenefit;
import sen.com.user.pages.membershipBenefit.AMembershipBenefit_MembersInjector;
import sen.com.user.pages.membershipBenefit.PMembershipBenefit;
import sen.com.user.pages.notificationSettings.NotificationSettingsActivity;
import sen.com.user.pages.notificationSettings.NotificationSettingsActivity_MembersInjector;
import sen.com.user.pages.notificationSettings.NotificationSettingsPresenter;
import sen.com.user.pages.userSettings.UserSettingsViewModel;
import sen.com.user.pages.userSettings.UserSettingsViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUserComponent implements UserComponent {
  // Kept as a field, unlike the other modules, because remoteUserRepo and localUserRepo call its
  // provide methods directly on every request instead of going through a stored provider; the
  // other modules are only captured inside factories during initialize.
  private final CoreUserModule coreUserModule;

  private final DaggerUserComponent userComponent = this;

  // Provider fields are assigned only in initialize and stay null until the constructor returns,
  // so nothing may read them earlier.
  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  private Provider<Dispatcher> provideDispatcherProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  private Provider<UserAnalyticsManager> userAnalyticsManagerProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  // Not wrapped by DoubleCheck, so each get asks ContextModule again instead of returning a cached
  // value; every context-based provider below reads the context through this one.
  private Provider<Context> provideContextProvider;

  // One cached DebugConfiguration feeds the logging interceptor, error interceptor, interceptor
  // list, unique id helper and TokenService, so they all see the same debug settings.
  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AuthObserver> provideAuthObserverProvider;

  private Provider<SettingPreference> provideSettingPreferenceProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  // The single cached AnalyticsManager read by the interceptor tracker, UserAnalyticsManager,
  // DefaultConfigManager, AnalyticsUserManager and PMembershipRM.
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  // Not wrapped by DoubleCheck, so each get builds a new DefaultAnalyticsManager; here it is read
  // only by the AnalyticsManager provider, which caches what it gets on first use.
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  private Provider<BrasarenToken> provideBrasarenTokenProvider;

  private Provider<RefreshToken> provideRefreshTokenProvider;

  private Provider<PinToken> providePinTokenProvider;

  private Provider<PinRefreshToken> providePinRefreshTokenProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<AuthRefreshTokenInterceptor> provideAuthRefreshTokenInterceptorProvider;

  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  // Read only when building PMembershipRM.
  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  // Private so that instances come only from Builder.build, which ensures every module argument is
  // non-null.
  private DaggerUserComponent(CoreUserModule coreUserModuleParam,
      ContextModule contextModuleParam, ConfigModule configModuleParam,
      CoreConfigModule coreConfigModuleParam, AnalyticsModule analyticsModuleParam,
      AppBaseModule appBaseModuleParam) {
    this.coreUserModule = coreUserModuleParam;
    // Must run here, before any inject call, because every inject path reads provider fields that
    // initialize assigns.
    initialize(coreUserModuleParam, contextModuleParam, configModuleParam, coreConfigModuleParam, analyticsModuleParam, appBaseModuleParam);

  }

  // Starts a fresh Builder with no modules set.
  public static Builder builder() {
    return new Builder();
  }

  // Not cached: each call wraps the repositories in a new UserManager, so two screens injected
  // separately get distinct UserManager objects built over the same cached RemoteUserRepoImpl and
  // LocalUserRepoImpl.
  private UserManager userManager() {
    return new UserManager(remoteUserRepo(), localUserRepo());
  }

  // A new AnalyticsUserManager on each call, wrapping the one cached AnalyticsManager;
  // UserSettingsViewModel is its only receiver.
  private AnalyticsUserManager analyticsUserManager() {
    return new AnalyticsUserManager(provideAnalyticsManagerProvider.get());
  }

  // Each create call receives the provider objects by value, so a field must be assigned before
  // any later line passes it; moving a line above one of its inputs would hand that factory a null
  // field. Example of the order: NetworkConfig feeds the Dispatcher, which feeds
  // AuthRefreshTokenInterceptor, which feeds TokenService, which feeds TokenAuthenticator, which
  // feeds OkHttpClient, which feeds Retrofit, which feeds UserService and ConfigService.
  private void initialize(final CoreUserModule coreUserModuleParam,
      final ContextModule contextModuleParam, final ConfigModule configModuleParam,
      final CoreConfigModule coreConfigModuleParam, final AnalyticsModule analyticsModuleParam,
      final AppBaseModule appBaseModuleParam) {
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    // Built from the two single Gson and Scalars factories; this same ConverterFactories object is
    // later given to both TokenService and Retrofit.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    // Left uncached, unlike the rest; each consumer below is itself cached, so it reads the
    // context once, when it is first created.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, provideContextProvider));
    // The logging interceptor is shared by the general interceptor list and TokenService.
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
    // Takes nine inputs, all of them cached except the context, so the app version, CleverTap,
    // Firebase, Mixpanel and preference objects it sees are the same ones the rest of the graph
    // uses.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    // The InterceptorTracker is derived from the cached AnalyticsManager and used only by
    // ErrorInterceptor.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // Groups the logging, Chucker and error interceptors with the debug configuration into the one
    // OkHttpClientInterceptors object that the OkHttpClient receives.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    // Headers combine the unique id helper, app settings and app version; the same NetworkHeaders
    // object goes to TokenService and to OkHttpClient.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // The four token objects below are each created once from the context, and those instances are
    // what TokenAuthenticator, AuthRefreshTokenInterceptor, the repositories and RemoteConfigRepo
    // all share.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // The Dispatcher is derived from NetworkConfig and read here only by
    // AuthRefreshTokenInterceptor, not by the OkHttpClient factory.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // TokenService gets its own networking inputs and not the OkHttpClient or Retrofit providers,
    // so the chain TokenService to TokenAuthenticator to OkHttpClient never loops back on itself.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // The main client joins network config, the interceptor list, headers and TokenAuthenticator.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // One Retrofit instance, built from the shared call adapter, converter factories and client,
    // serves both UserService and ConfigService.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(coreUserModuleParam, provideRetrofitProvider));
    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(appBaseModuleParam));
    // Cached, so every UserManager in this component wraps the same RemoteUserRepoImpl and the
    // same preference, token and AuthObserver objects.
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(provideUserServiceProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAuthObserverProvider));
    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // Cached like the remote repository; it shares the BrasarenPreference and AuthPreference
    // instances with RemoteUserRepoImpl and adds SettingPreference.
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(provideContextProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideSettingPreferenceProvider));
    // One UserAnalyticsManager for this component, handed to PInbox, PInboxActivities and
    // NotificationSettingsPresenter.
    this.userAnalyticsManagerProvider = DoubleCheck.provider(UserAnalyticsManager_Factory.create(provideAnalyticsManagerProvider));
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    // RemoteConfigRepo combines ConfigService with the shared BrasarenToken and PinToken and the
    // context.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    // DefaultConfigManager is cached first, then passed through ConfigModule and cached again as
    // ConfigManager.
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
  }

  // Each public inject overload only forwards to a private helper; calling inject again on the
  // same object sets its fields again with newly built presenters.
  @Override
  public void inject(NotificationSettingsActivity notificationSettingsActivity) {
    injectNotificationSettingsActivity(notificationSettingsActivity);
  }

  @Override
  public void inject(AChangeUsername aChangeUsername) {
    injectAChangeUsername(aChangeUsername);
  }

  @Override
  public void inject(AMembershipBenefit aMembershipBenefit) {
    injectAMembershipBenefit(aMembershipBenefit);
  }

  @Override
  public void inject(FInboxActivities fInboxActivities) {
    injectFInboxActivities(fInboxActivities);
  }

  @Override
  public void inject(FInboxPromotions fInboxPromotions) {
    injectFInboxPromotions(fInboxPromotions);
  }

  @Override
  public void inject(FMembershipRM fMembershipRM) {
    injectFMembershipRM(fMembershipRM);
  }

  @Override
  public void inject(UserSettingsViewModel userSettingsViewModel) {
    injectUserSettingsViewModel(userSettingsViewModel);
  }

  @Override
  public void inject(AChangePhone aChangePhone) {
    injectAChangePhone(aChangePhone);
  }

  @Override
  public void inject(AInbox aInbox) {
    injectAInbox(aInbox);
  }

  // Passes the one cached RemoteUserRepoImpl through the module's provideUserRepo on every call
  // instead of storing the result.
  private RemoteUserRepo remoteUserRepo() {
    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());
  }

  // Same pattern as remoteUserRepo, with the cached LocalUserRepoImpl.
  private LocalUserRepo localUserRepo() {
    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());
  }

  // Takes only a new UserManager.
  private PChangePhone pChangePhone() {
    return new PChangePhone(userManager());
  }

  // The inbox presenter gets a new UserManager but the shared UserAnalyticsManager and
  // BrasarenPreference singletons.
  private PInbox pInbox() {
    return new PInbox(userManager(), userAnalyticsManagerProvider.get(), provideBrasarenPreferenceProvider.get());
  }

  // Hands a newly built PChangePhone to the activity through its members injector.
  private AChangePhone injectAChangePhone(AChangePhone instance) {
    AChangePhone_MembersInjector.injectPresenter(instance, pChangePhone());
    return instance;
  }

  private AInbox injectAInbox(AInbox instance) {
    AInbox_MembersInjector.injectPresenter(instance, pInbox());
    return instance;
  }

  // Pairs a new UserManager with the shared UserAnalyticsManager.
  private NotificationSettingsPresenter notificationSettingsPresenter() {
    return new NotificationSettingsPresenter(userManager(), userAnalyticsManagerProvider.get());
  }

  private NotificationSettingsActivity injectNotificationSettingsActivity(
      NotificationSettingsActivity instance) {
    NotificationSettingsActivity_MembersInjector.injectPresenter(instance, notificationSettingsPresenter());
    return instance;
  }

  // Takes only a new UserManager, like PChangePhone.
  private PChangeUsername pChangeUsername() {
    return new PChangeUsername(userManager());
  }

  private AChangeUsername injectAChangeUsername(AChangeUsername instance) {
    AChangeUsername_MembersInjector.injectPresenter(instance, pChangeUsername());
    return instance;
  }

  // Also built from a new UserManager alone.
  private PMembershipBenefit pMembershipBenefit() {
    return new PMembershipBenefit(userManager());
  }

  private AMembershipBenefit injectAMembershipBenefit(AMembershipBenefit instance) {
    AMembershipBenefit_MembersInjector.injectPresenter(instance, pMembershipBenefit());
    return instance;
  }

  // Same inputs as NotificationSettingsPresenter: a new UserManager and the shared
  // UserAnalyticsManager.
  private PInboxActivities pInboxActivities() {
    return new PInboxActivities(userManager(), userAnalyticsManagerProvider.get());
  }

  private FInboxActivities injectFInboxActivities(FInboxActivities instance) {
    FInboxActivities_MembersInjector.injectPresenter(instance, pInboxActivities());
    return instance;
  }

  // Takes only a new UserManager.
  private PInboxPromotions pInboxPromotions() {
    return new PInboxPromotions(userManager());
  }

  private FInboxPromotions injectFInboxPromotions(FInboxPromotions instance) {
    FInboxPromotions_MembersInjector.injectPresenter(instance, pInboxPromotions());
    return instance;
  }

  // The only consumer of ConfigManager; both it and AnalyticsManager are cached, while the
  // UserManager is new for each call.
  private PMembershipRM pMembershipRM() {
    return new PMembershipRM(userManager(), provideConfigManagerProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // The presenter is set first, then the preference. Both are set before the fragment uses them,
  // and the preference is the same BrasarenPreference instance the repositories hold.
  private FMembershipRM injectFMembershipRM(FMembershipRM instance) {
    FMembershipRM_MembersInjector.injectPresenter(instance, pMembershipRM());
    FMembershipRM_MembersInjector.injectPreference(instance, provideBrasarenPreferenceProvider.get());
    return instance;
  }

  // Sets two independent fields, each holding a newly built object: a UserManager and an
  // AnalyticsUserManager over the shared AnalyticsManager.
  private UserSettingsViewModel injectUserSettingsViewModel(UserSettingsViewModel instance) {
    UserSettingsViewModel_MembersInjector.injectUserManager(instance, userManager());
    UserSettingsViewModel_MembersInjector.injectAnalyticsUserManager(instance, analyticsUserManager());
    return instance;
  }

  // Collects module instances. Each setter returns this for chaining, and only contextModule has
  // to be called before build.
  public static final class Builder {
    private CoreUserModule coreUserModule;

    private ContextModule contextModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private AnalyticsModule analyticsModule;

    private AppBaseModule appBaseModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on a null module; calling a setter twice keeps the
     * last module passed.
     */
    public Builder coreUserModule(CoreUserModule coreUserModule) {
      this.coreUserModule = Preconditions.checkNotNull(coreUserModule);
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

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder coreMTModule(CoreMTModule coreMTModule) {
      // Still throws NullPointerException on a null argument, even though the module is then
      // dropped.
      Preconditions.checkNotNull(coreMTModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder coreODTModule(CoreODTModule coreODTModule) {
      // Same as coreMTModule: null is rejected and any other value is discarded.
      Preconditions.checkNotNull(coreODTModule);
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
     * Modules left unset are replaced with new no-argument instances and stored on the builder, so
     * calling build again reuses those module objects while still producing a new component with
     * its own cached providers.
     */
    public UserComponent build() {
      if (coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
      // ContextModule has no default; if it was never set, this throws IllegalStateException that
      // names ContextModule, and no component is built.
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
      return new DaggerUserComponent(coreUserModule, contextModule, configModule, coreConfigModule, analyticsModule, appBaseModule);
    }
  }
}
