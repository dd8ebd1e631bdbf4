/*
 * Builds and holds, with Dagger, the object graph for the bonus, challenge and referral screens.
 * The Builder gathers seven modules, the constructor keeps three of them, and initialize wires a
 * chain of Provider fields in dependency order, from converter factories and interceptors through
 * OkHttpClient and Retrofit to the services, repositories and managers. Most of those providers
 * are wrapped in DoubleCheck, so each such value is built once per component on its first get()
 * and then shared. Each inject call gives its target a newly built presenter or engagement
 * manager, assembled by private helpers from the shared values. No value is made inside
 * initialize; the first get(), reached through an inject call, builds it.
 */
package sen.com.bonus.di;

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
import id.co.brasaren.core.engagement.di.EngagementModule;
import id.co.brasaren.core.engagement.di.EngagementModule_ProvideEngagementAnalyticsManagerFactory;
import id.co.brasaren.core.engagement.di.EngagementModule_ProvideEngagementManagerFactory;
import id.co.brasaren.core.engagement.di.EngagementModule_ProvideEngagementServiceFactory;
import id.co.brasaren.core.engagement.di.EngagementModule_ProvideLocalEngagementRepoFactory;
import id.co.brasaren.core.engagement.di.EngagementModule_ProvideRemoteEngagementRepoFactory;
import id.co.brasaren.core.engagement.manager.EngagementAnalyticsManager;
import id.co.brasaren.core.engagement.manager.EngagementAnalyticsManagerImpl;
import id.co.brasaren.core.engagement.manager.EngagementAnalyticsManagerImpl_Factory;
import id.co.brasaren.core.engagement.manager.EngagementManager;
import id.co.brasaren.core.engagement.repository.local.LocalEngagementRepo;
import id.co.brasaren.core.engagement.repository.remote.RemoteEngagementRepo;
import id.co.brasaren.core.engagement.services.EngagementService;
import id.co.brasaren.core.user.di.CoreUserModule;
import id.co.brasaren.core.user.di.CoreUserModule_ProvideLocalUserRepoFactory;
import id.co.brasaren.core.user.di.CoreUserModule_ProvideUserRepoFactory;
import id.co.brasaren.core.user.di.CoreUserModule_ProvideUserServiceFactory;
import id.co.brasaren.core.user.local.LocalUserRepo;
import id.co.brasaren.core.user.local.LocalUserRepoImpl;
import id.co.brasaren.core.user.local.LocalUserRepoImpl_Factory;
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

import sen.com.bonus.fragments.bonusAds.FBonusAds;
import sen.com.bonus.fragments.bonusAds.FBonusAds_MembersInjector;
import sen.com.bonus.fragments.bonusAds.PBonusAds;
import sen.com.bonus.fragments.homeChallenge.AHomeChallenge;
import sen.com.bonus.fragments.homeChallenge.AHomeChallenge_MembersInjector;
import sen.com.bonus.fragments.homeChallenge.FHomeChallenge;
import sen.com.bonus.fragments.homeChallenge.FHomeChallenge_MembersInjector;
import sen.com.bonus.fragments.homeChallenge.PHomeChallenge;
import sen.com.bonus.fragments.promoBanner.FPromoBanner;
import sen.com.bonus.fragments.promoBanner.FPromoBanner_MembersInjector;
import sen.com.bonus.fragments.promoBanner.PPromoBanner;
import sen.com.bonus.fragments.referredCoinInfo.VMReferredCoinInfo;
import sen.com.bonus.fragments.referredCoinInfo.VMReferredCoinInfo_MembersInjector;
import sen.com.bonus.pages.bonusBuyingPower.ABonusBuyingPower;
import sen.com.bonus.pages.bonusBuyingPower.ABonusBuyingPower_MembersInjector;
import sen.com.bonus.pages.bonusBuyingPower.PBonusBuyingPower;
import sen.com.bonus.pages.bonusClaim.ABonusClaim;
import sen.com.bonus.pages.bonusClaim.ABonusClaim_MembersInjector;
import sen.com.bonus.pages.bonusClaim.PBonusClaim;
import sen.com.bonus.pages.bonusFreeFeeHistory.ABonusFreeFeeHistory;
import sen.com.bonus.pages.bonusFreeFeeHistory.ABonusFreeFeeHistory_MembersInjector;
import sen.com.bonus.pages.bonusFreeFeeHistory.PBonusFreeFeeHistory;
import sen.com.bonus.pages.bonusHistory.ABonusHistory;
import sen.com.bonus.pages.bonusHistory.ABonusHistory_MembersInjector;
import sen.com.bonus.pages.bonusHistory.PBonusHistory;
import sen.com.bonus.pages.bonusReferredCoin.VMBonusReferredCoin;
import sen.com.bonus.pages.bonusReferredCoin.VMBonusReferredCoin_MembersInjector;
import sen.com.bonus.pages.bonusStockHistory.ABonusStockHistory;
import sen.com.bonus.pages.bonusStockHistory.ABonusStockHistory_MembersInjector;
import sen.com.bonus.pages.bonusStockHistory.PBonusStockHistory;
import sen.com.bonus.pages.bonusSwitch.ABonusSwitch;
import sen.com.bonus.pages.bonusSwitch.ABonusSwitch_MembersInjector;
import sen.com.bonus.pages.bonusSwitch.PBonusSwitch;
import sen.com.bonus.pages.challenge.AChallenge;
import sen.com.bonus.pages.challenge.AChallenge_MembersInjector;
import sen.com.bonus.pages.challenge.PChallenge;
import sen.com.bonus.pages.commonReferral.CommonReferralActivity;
import sen.com.bonus.pages.commonReferral.CommonReferralActivity_MembersInjector;
import sen.com.bonus.pages.commonReferral.CommonReferralPresenter;
import sen.com.bonus.pages.friendListReferral.FriendListReferralActivity;
import sen.com.bonus.pages.friendListReferral.FriendListReferralActivity_MembersInjector;
import sen.com.bonus.pages.friendListReferral.FriendListReferralPresenter;
import sen.com.bonus.pages.playBonus.APlayBonus;
import sen.com.bonus.pages.playBonus.APlayBonus_MembersInjector;
import sen.com.bonus.pages.playBonus.PPlayBonus;
import sen.com.bonus.pages.playBonusGeneric.PlayBonusGenericActivity;
import sen.com.bonus.pages.playBonusGeneric.PlayBonusGenericActivity_MembersInjector;
import sen.com.bonus.pages.playBonusGeneric.PlayBonusGenericPresenter;
import sen.com.bonus.pages.playStockBonus.APlayStockBonus;
import sen.com.bonus.pages.playStockBonus.APlayStockBonus_MembersInjector;
import sen.com.bonus.pages.playStockBonus.PPlayStockBonus;
import sen.com.bonus.pages.referral.AReferral;
import sen.com.bonus.pages.referral.AReferral_MembersInjector;
import sen.com.bonus.pages.referral.PReferral;
import sen.com.bonus.pages.referralPoster.AReferralPoster;
import sen.com.bonus.pages.referralPoster.AReferralPoster_MembersInjector;
import sen.com.bonus.pages.referralPoster.PReferralPoster;
import sen.com.bonus.pages.referralPrime.ReferralPrimeActivity;
import sen.com.bonus.pages.referralPrime.ReferralPrimeActivity_MembersInjector;
import sen.com.bonus.pages.referralPrime.ReferralPrimePresenter;
import sen.com.bonus.pages.referralTracker.AReferralTracker;
import sen.com.bonus.pages.referralTracker.AReferralTracker_MembersInjector;
import sen.com.bonus.pages.referralTracker.PReferralTracker;
import sen.com.bonus.pages.userBonusDetails.AUserBonusDetails;
import sen.com.bonus.pages.userBonusDetails.AUserBonusDetails_MembersInjector;
import sen.com.bonus.pages.userBonusDetails.PUserBonusDetails;
import sen.com.bonus.pages.userBonusList.AUserBonusList;
import sen.com.bonus.pages.userBonusList.AUserBonusList_MembersInjector;
import sen.com.bonus.pages.userBonusList.PUserBonusList;
import sen.com.bonus.pages.userBonusStockList.AUserBonusStockList;
import sen.com.bonus.pages.userBonusStockList.AUserBonusStockList_MembersInjector;
import sen.com.bonus.pages.userBonusStockList.PUserBonusStockList;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerBonusComponent implements BonusComponent {
  // Kept past construction because remoteUserRepo() and localUserRepo() call this module's provide
  // methods directly each time a UserManager is assembled.
  private final CoreUserModule coreUserModule;

  // Kept because the engagement helpers call this module's provide methods on every call instead
  // of going through a cached provider.
  private final EngagementModule engagementModule;

  // Kept so localEngagementRepo() can ask the module for a Context directly, each time it runs.
  private final ContextModule contextModule;

  private final DaggerBonusComponent bonusComponent = this;

  // Every Provider field below is assigned exactly once in initialize. Those wrapped in
  // DoubleCheck return the same instance from every get() for the life of this component. Those
  // not wrapped build a new value on each get().
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  // Not wrapped in DoubleCheck, so each get() calls the module's provideContext again. Any caching
  // of the Context is up to ContextModule.
  private Provider<Context> provideContextProvider;

  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  // Left unscoped. Caching happens one level up in provideAnalyticsManagerProvider, which pulls
  // from this factory only on its own first get().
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

  // One client per component. Every Retrofit-backed service here shares its interceptors, headers
  // and token authenticator.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // The single Retrofit instance from which EngagementService, ConfigService and UserService are
  // all created.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<EngagementService> provideEngagementServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<AuthObserver> provideAuthObserverProvider;

  // Cached, so every UserManager built by userManager() wraps the same RemoteUserRepoImpl
  // instance.
  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  private Provider<SettingPreference> provideSettingPreferenceProvider;

  // Cached like the remote implementation, so local user state is held by one LocalUserRepoImpl
  // per component.
  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  private Provider<UserAnalyticsManager> userAnalyticsManagerProvider;

  private Provider<EngagementAnalyticsManagerImpl> engagementAnalyticsManagerImplProvider;

  // Private, so the component is only made through Builder.build(), which guarantees that none of
  // these parameters is null. The three modules used after setup are stored before initialize
  // runs, though initialize itself reads only its parameters.
  private DaggerBonusComponent(ContextModule contextModuleParam,
      CoreUserModule coreUserModuleParam, AnalyticsModule analyticsModuleParam,
      EngagementModule engagementModuleParam, ConfigModule configModuleParam,
      CoreConfigModule coreConfigModuleParam, AppBaseModule appBaseModuleParam) {
    this.coreUserModule = coreUserModuleParam;
    this.engagementModule = engagementModuleParam;
    this.contextModule = contextModuleParam;
    initialize(contextModuleParam, coreUserModuleParam, analyticsModuleParam, engagementModuleParam, configModuleParam, coreConfigModuleParam, appBaseModuleParam);

  }

  // Each call returns an independent Builder; components built from different builders share no
  // cached values.
  public static Builder builder() {
    return new Builder();
  }

  // The order of assignments is a rule here. Each create call captures the current value of the
  // Provider fields it is given. Moving a line above the line that assigns one of its inputs would
  // hand the factory a null provider, which fails only later, at the first get(). For example, the
  // converter factories line needs the Gson and scalars providers from the two lines just above
  // it.
  @SuppressWarnings("unchecked")
  private void initialize(final ContextModule contextModuleParam,
      final CoreUserModule coreUserModuleParam, final AnalyticsModule analyticsModuleParam,
      final EngagementModule engagementModuleParam, final ConfigModule configModuleParam,
      final CoreConfigModule coreConfigModuleParam, final AppBaseModule appBaseModuleParam) {
    // The call adapter factory is needed only by Retrofit, many steps down, but is assigned first
    // because it depends on nothing but the module.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    // Combines the cached Gson and scalars converter factories into one ConverterFactories value.
    // Both Retrofit and TokenService take this value, so both use the same converter instances.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    // Network config feeds the Dispatcher, the TokenService and the OkHttpClient, so all three see
    // one shared config object.
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    // Debug configuration is derived from the Context and then drives the logging interceptor, the
    // error interceptor, the interceptor bundle, the unique id helper and the TokenService.
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(appBaseModuleParam, provideDebugConfigurationProvider));
    this.provideChuckerInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideChuckerInterceptorFactory.create(appBaseModuleParam, provideContextProvider));
    // The app version is shared by the analytics manager and the network headers, so events and
    // request headers read the same value.
    this.provideAppVersionProvider = DoubleCheck.provider(AppBaseModule_ProvideAppVersionFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideCleverTapAPIProvider = DoubleCheck.provider(AnalyticsModule_ProvideCleverTapAPIFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideAuthPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideAuthPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingPreferenceProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingPreferenceFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideMixpanelProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideBrasarenPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideBrasarenPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingsProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingsFactory.create(appBaseModuleParam, provideContextProvider));
    // All nine inputs are providers, so nothing here runs yet. The Context, version, CleverTap,
    // preferences, Firebase, Mixpanel and settings are resolved when DefaultAnalyticsManager is
    // first built.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    // Every presenter that asks for AnalyticsManager gets this one cached value.
    // UserAnalyticsManager and EngagementAnalyticsManagerImpl also sit on top of it.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    // The interceptor tracker is derived from the analytics manager. That is why the whole
    // analytics chain must be assigned before the error interceptor on the next line.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // Bundles the logging, Chucker and error interceptors with the debug configuration. This
    // bundle goes only to the OkHttpClient and not to the TokenService.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    // The unique id helper reads from the device setting preference and the debug configuration.
    // Its result feeds the network headers on the next line.
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // The token holders are cached, so the token authenticator, the refresh interceptor, the
    // remote config repo, the remote user repo and the remote engagement repo all get the same
    // BrasarenToken, RefreshToken, PinToken and PinRefreshToken objects.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // The Dispatcher is built from the network config and handed to the refresh-token interceptor,
    // so that interceptor works with one shared Dispatcher instance.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    // The refresh-token interceptor receives the refresh and pin-refresh token holders. It does
    // not receive the access token holders.
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // TokenService is built from converters, config, logging, the refresh-token interceptor,
    // Chucker, headers and debug config. It does not take provideOkHttpClientProvider, so the
    // graph has no cycle even though the main client depends on it through the authenticator.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // The authenticator takes all four token holders plus TokenService. It is the only consumer
    // here that receives every token holder.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // The client is built from config, the interceptor bundle, the headers and the token
    // authenticator, so every request through Retrofit below goes through that authenticator.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // The final network step. Any service created from this Retrofit shares the call adapter, the
    // converters and the single OkHttpClient.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    // EngagementService is cached, so every RemoteEngagementRepo built by remoteEngagementRepo()
    // wraps the same service object.
    this.provideEngagementServiceProvider = DoubleCheck.provider(EngagementModule_ProvideEngagementServiceFactory.create(engagementModuleParam, provideRetrofitProvider));
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    // Must follow the ConfigService line because it captures provideConfigServiceProvider. The
    // config repo also reads the shared access and pin token holders.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    // The deeplink payload holder is cached, so every ConfigManager consumer reaches one holder
    // per component.
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    // Unlike DefaultAnalyticsManager, the config manager implementation is itself cached. It also
    // gets cached again through the module provider on the next line.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
    this.provideUtilsPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideUtilsPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // UserService is created from the same Retrofit as the engagement and config services.
    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(coreUserModuleParam, provideRetrofitProvider));
    // The auth observer depends on nothing but the module. It is passed only to
    // RemoteUserRepoImpl.
    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(appBaseModuleParam));
    // The remote user repo reads the shared Brasaren and auth preferences and both access-type
    // token holders. Its preference instances are therefore the same ones the engagement repos
    // see.
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(provideUserServiceProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAuthObserverProvider));
    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // LocalUserRepoImpl is also cached. It gets the same BrasarenPreference and AuthPreference
    // instances that the engagement repos and referral presenters receive.
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(provideContextProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideSettingPreferenceProvider));
    // Wraps the single AnalyticsManager. It is used only by CommonReferralPresenter.
    this.userAnalyticsManagerProvider = DoubleCheck.provider(UserAnalyticsManager_Factory.create(provideAnalyticsManagerProvider));
    // Wraps the same AnalyticsManager. It is reached through engagementAnalyticsManager() for the
    // generic play-bonus screen.
    this.engagementAnalyticsManagerImplProvider = DoubleCheck.provider(EngagementAnalyticsManagerImpl_Factory.create(provideAnalyticsManagerProvider));
  }

  // Every inject override delegates to a private helper that builds a new presenter or manager and
  // sets it on the target. Injecting the same target twice replaces what it held with a freshly
  // built object.
  @Override
  public void inject(AUserBonusList list) {
    injectAUserBonusList(list);
  }

  @Override
  public void inject(AUserBonusDetails details) {
    injectAUserBonusDetails(details);
  }

  @Override
  public void inject(ABonusHistory history) {
    injectABonusHistory(history);
  }

  @Override
  public void inject(AReferralTracker tracker) {
    injectAReferralTracker(tracker);
  }

  @Override
  public void inject(FBonusAds ads) {
    injectFBonusAds(ads);
  }

  // FHomeChallenge and AHomeChallenge both draw from pHomeChallenge(), yet each injection builds a
  // separate PHomeChallenge.
  @Override
  public void inject(FHomeChallenge challenge) {
    injectFHomeChallenge(challenge);
  }

  // This target gets a presenter with no dependencies at all, so injecting it never touches the
  // network or analytics chain.
  @Override
  public void inject(FPromoBanner banner) {
    injectFPromoBanner(banner);
  }

  @Override
  public void inject(AChallenge challenge) {
    injectAChallenge(challenge);
  }

  @Override
  public void inject(AReferral referral) {
    injectAReferral(referral);
  }

  @Override
  public void inject(ReferralPrimeActivity activity) {
    injectReferralPrimeActivity(activity);
  }

  @Override
  public void inject(APlayBonus bonus) {
    injectAPlayBonus(bonus);
  }

  @Override
  public void inject(ABonusClaim claim) {
    injectABonusClaim(claim);
  }

  @Override
  public void inject(ABonusSwitch abs) {
    injectABonusSwitch(abs);
  }

  @Override
  public void inject(ABonusFreeFeeHistory history) {
    injectABonusFreeFeeHistory(history);
  }

  @Override
  public void inject(AHomeChallenge challenge) {
    injectAHomeChallenge(challenge);
  }

  @Override
  public void inject(APlayStockBonus bonus) {
    injectAPlayStockBonus(bonus);
  }

  @Override
  public void inject(AUserBonusStockList list) {
    injectAUserBonusStockList(list);
  }

  @Override
  public void inject(ABonusStockHistory history) {
    injectABonusStockHistory(history);
  }

  @Override
  public void inject(AReferralPoster poster) {
    injectAReferralPoster(poster);
  }

  @Override
  public void inject(ABonusBuyingPower power) {
    injectABonusBuyingPower(power);
  }

  @Override
  public void inject(CommonReferralActivity activity) {
    injectCommonReferralActivity(activity);
  }

  @Override
  public void inject(PlayBonusGenericActivity activity) {
    injectPlayBonusGenericActivity(activity);
  }

  // The two view-model targets receive an EngagementManager directly through injectManager instead
  // of a presenter.
  @Override
  public void inject(VMBonusReferredCoin coin) {
    injectVMBonusReferredCoin(coin);
  }

  @Override
  public void inject(VMReferredCoinInfo info) {
    injectVMReferredCoinInfo(info);
  }

  @Override
  public void inject(FriendListReferralActivity activity) {
    injectFriendListReferralActivity(activity);
  }

  @Override
  public void inject(DemoActivity activity) {
  }

  // This is not cached: each call builds a new RemoteEngagementRepo around the shared
  // EngagementService and BrasarenToken.
  private RemoteEngagementRepo remoteEngagementRepo() {
    // The first call to either get() here can build the whole chain from interceptors to Retrofit,
    // since those cached providers are still empty until something asks for them.
    return EngagementModule_ProvideRemoteEngagementRepoFactory.provideRemoteEngagementRepo(engagementModule, provideEngagementServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  private LocalEngagementRepo localEngagementRepo() {
    // The Context comes from calling the module directly rather than through
    // provideContextProvider. Both routes run the same module method, and neither caches it.
    return EngagementModule_ProvideLocalEngagementRepoFactory.provideLocalEngagementRepo(engagementModule, provideBrasarenPreferenceProvider.get(), provideAuthPreferenceProvider.get(), ContextModule_ProvideContextFactory.provideContext(contextModule));
  }

  private EngagementManager engagementManager() {
    // Runs on every call. It builds a new remote repo and a new local repo and passes both to the
    // module, so each presenter is given its own EngagementManager unless the module itself reuses
    // one.
    return EngagementModule_ProvideEngagementManagerFactory.provideEngagementManager(engagementModule, remoteEngagementRepo(), localEngagementRepo());
  }

  private PUserBonusList pUserBonusList() {
    // Each call builds a new presenter around a new EngagementManager.
    return new PUserBonusList(engagementManager());
  }

  private AUserBonusList injectAUserBonusList(AUserBonusList instance) {
    // The presenter is set through injectPresenter, and the same instance is returned for
    // chaining, though the inject override ignores it.
    AUserBonusList_MembersInjector.injectPresenter(instance, pUserBonusList());
    return instance;
  }

  private PUserBonusDetails pUserBonusDetails() {
    return new PUserBonusDetails(engagementManager());
  }

  private AUserBonusDetails injectAUserBonusDetails(AUserBonusDetails instance) {
    AUserBonusDetails_MembersInjector.injectPresenter(instance, pUserBonusDetails());
    return instance;
  }

  private PBonusHistory pBonusHistory() {
    return new PBonusHistory(engagementManager());
  }

  private ABonusHistory injectABonusHistory(ABonusHistory instance) {
    ABonusHistory_MembersInjector.injectPresenter(instance, pBonusHistory());
    return instance;
  }

  private PReferralTracker pReferralTracker() {
    // The engagement manager is new per call, while the analytics manager is the shared cached
    // one.
    return new PReferralTracker(engagementManager(), provideAnalyticsManagerProvider.get());
  }

  private AReferralTracker injectAReferralTracker(AReferralTracker instance) {
    AReferralTracker_MembersInjector.injectPresenter(instance, pReferralTracker());
    return instance;
  }

  private PBonusAds pBonusAds() {
    // Argument order matters for this constructor: analytics manager first, then engagement
    // manager, then app settings, unlike most presenters here, which take the engagement manager
    // first.
    return new PBonusAds(provideAnalyticsManagerProvider.get(), engagementManager(), provideAppSettingsProvider.get());
  }

  private FBonusAds injectFBonusAds(FBonusAds instance) {
    FBonusAds_MembersInjector.injectPresenter(instance, pBonusAds());
    return instance;
  }

  private PHomeChallenge pHomeChallenge() {
    // This is the only helper here called by two inject paths. Changing its inputs affects both
    // the fragment and the activity home-challenge screens.
    return new PHomeChallenge(engagementManager(), provideAnalyticsManagerProvider.get(), provideConfigManagerProvider.get());
  }

  private FHomeChallenge injectFHomeChallenge(FHomeChallenge instance) {
    FHomeChallenge_MembersInjector.injectPresenter(instance, pHomeChallenge());
    return instance;
  }

  private FPromoBanner injectFPromoBanner(FPromoBanner instance) {
    // Built with the plain constructor; no provider or cached value is involved.
    FPromoBanner_MembersInjector.injectPresenter(instance, new PPromoBanner());
    return instance;
  }

  private PChallenge pChallenge() {
    return new PChallenge(engagementManager(), provideAnalyticsManagerProvider.get());
  }

  private AChallenge injectAChallenge(AChallenge instance) {
    AChallenge_MembersInjector.injectPresenter(instance, pChallenge());
    return instance;
  }

  private PReferral pReferral() {
    // Five inputs: a new engagement manager, plus the cached utils preference, Brasaren
    // preference, analytics manager and config manager.
    return new PReferral(engagementManager(), provideUtilsPreferenceProvider.get(), provideBrasarenPreferenceProvider.get(), provideAnalyticsManagerProvider.get(), provideConfigManagerProvider.get());
  }

  private AReferral injectAReferral(AReferral instance) {
    AReferral_MembersInjector.injectPresenter(instance, pReferral());
    return instance;
  }

  private ReferralPrimePresenter referralPrimePresenter() {
    // Receives the same cached Brasaren and auth preference instances that LocalEngagementRepo and
    // LocalUserRepoImpl hold.
    return new ReferralPrimePresenter(engagementManager(), provideBrasarenPreferenceProvider.get(), provideAnalyticsManagerProvider.get(), provideAuthPreferenceProvider.get());
  }

  private ReferralPrimeActivity injectReferralPrimeActivity(ReferralPrimeActivity instance) {
    ReferralPrimeActivity_MembersInjector.injectPresenter(instance, referralPrimePresenter());
    return instance;
  }

  private PPlayBonus pPlayBonus() {
    // Needs both a new EngagementManager and a new UserManager. Both the engagement and the user
    // repositories are therefore rebuilt or re-wrapped for each injection.
    return new PPlayBonus(engagementManager(), userManager());
  }

  private APlayBonus injectAPlayBonus(APlayBonus instance) {
    APlayBonus_MembersInjector.injectPresenter(instance, pPlayBonus());
    return instance;
  }

  private PBonusClaim pBonusClaim() {
    // The config manager is shared across presenters, while the engagement and user managers are
    // new for this presenter.
    return new PBonusClaim(engagementManager(), provideConfigManagerProvider.get(), userManager());
  }

  private ABonusClaim injectABonusClaim(ABonusClaim instance) {
    ABonusClaim_MembersInjector.injectPresenter(instance, pBonusClaim());
    return instance;
  }

  private PBonusSwitch pBonusSwitch() {
    return new PBonusSwitch(engagementManager(), provideAnalyticsManagerProvider.get());
  }

  private ABonusSwitch injectABonusSwitch(ABonusSwitch instance) {
    ABonusSwitch_MembersInjector.injectPresenter(instance, pBonusSwitch());
    return instance;
  }

  private PBonusFreeFeeHistory pBonusFreeFeeHistory() {
    return new PBonusFreeFeeHistory(engagementManager());
  }

  private ABonusFreeFeeHistory injectABonusFreeFeeHistory(ABonusFreeFeeHistory instance) {
    ABonusFreeFeeHistory_MembersInjector.injectPresenter(instance, pBonusFreeFeeHistory());
    return instance;
  }

  private AHomeChallenge injectAHomeChallenge(AHomeChallenge instance) {
    // Reuses the home-challenge helper, so this activity and FHomeChallenge get presenters with
    // identical inputs but separate instances.
    AHomeChallenge_MembersInjector.injectPresenter(instance, pHomeChallenge());
    return instance;
  }

  private PPlayStockBonus pPlayStockBonus() {
    // Combines a new engagement manager, a new user manager and the shared analytics manager.
    return new PPlayStockBonus(engagementManager(), userManager(), provideAnalyticsManagerProvider.get());
  }

  private APlayStockBonus injectAPlayStockBonus(APlayStockBonus instance) {
    APlayStockBonus_MembersInjector.injectPresenter(instance, pPlayStockBonus());
    return instance;
  }

  private PUserBonusStockList pUserBonusStockList() {
    // The stock list presenter also reads the shared config manager.
    return new PUserBonusStockList(engagementManager(), provideConfigManagerProvider.get());
  }

  private AUserBonusStockList injectAUserBonusStockList(AUserBonusStockList instance) {
    AUserBonusStockList_MembersInjector.injectPresenter(instance, pUserBonusStockList());
    return instance;
  }

  private PBonusStockHistory pBonusStockHistory() {
    return new PBonusStockHistory(engagementManager());
  }

  private ABonusStockHistory injectABonusStockHistory(ABonusStockHistory instance) {
    ABonusStockHistory_MembersInjector.injectPresenter(instance, pBonusStockHistory());
    return instance;
  }

  private PReferralPoster pReferralPoster() {
    // Same input pattern as the challenge, switch and friend-list presenters: a new engagement
    // manager plus the shared analytics manager.
    return new PReferralPoster(engagementManager(), provideAnalyticsManagerProvider.get());
  }

  private AReferralPoster injectAReferralPoster(AReferralPoster instance) {
    AReferralPoster_MembersInjector.injectPresenter(instance, pReferralPoster());
    return instance;
  }

  private PBonusBuyingPower pBonusBuyingPower() {
    // Only the engagement manager is needed here, as with the user bonus list and history
    // presenters.
    return new PBonusBuyingPower(engagementManager());
  }

  private ABonusBuyingPower injectABonusBuyingPower(ABonusBuyingPower instance) {
    ABonusBuyingPower_MembersInjector.injectPresenter(instance, pBonusBuyingPower());
    return instance;
  }

  private CommonReferralPresenter commonReferralPresenter() {
    // The widest presenter in this component, with seven inputs. It needs both the plain
    // AnalyticsManager and UserAnalyticsManager, and the latter wraps the former.
    return new CommonReferralPresenter(engagementManager(), provideBrasarenPreferenceProvider.get(), provideAnalyticsManagerProvider.get(), userAnalyticsManagerProvider.get(), provideConfigManagerProvider.get(), provideAppSettingsProvider.get(), userManager());
  }

  private CommonReferralActivity injectCommonReferralActivity(CommonReferralActivity instance) {
    CommonReferralActivity_MembersInjector.injectPresenter(instance, commonReferralPresenter());
    return instance;
  }

  private EngagementAnalyticsManager engagementAnalyticsManager() {
    // The implementation is cached, but the module method runs again on each call and receives
    // that same cached instance.
    return EngagementModule_ProvideEngagementAnalyticsManagerFactory.provideEngagementAnalyticsManager(engagementModule, engagementAnalyticsManagerImplProvider.get());
  }

  private PlayBonusGenericPresenter playBonusGenericPresenter() {
    // Gets the shared AnalyticsManager and an EngagementAnalyticsManager, both tracing back to one
    // analytics instance.
    return new PlayBonusGenericPresenter(engagementManager(), provideAnalyticsManagerProvider.get(), engagementAnalyticsManager());
  }

  private PlayBonusGenericActivity injectPlayBonusGenericActivity(
      PlayBonusGenericActivity instance) {
    PlayBonusGenericActivity_MembersInjector.injectPresenter(instance, playBonusGenericPresenter());
    return instance;
  }

  private VMBonusReferredCoin injectVMBonusReferredCoin(VMBonusReferredCoin instance) {
    // Uses injectManager, not injectPresenter, to set a newly built EngagementManager on this
    // target.
    VMBonusReferredCoin_MembersInjector.injectManager(instance, engagementManager());
    return instance;
  }

  private VMReferredCoinInfo injectVMReferredCoinInfo(VMReferredCoinInfo instance) {
    // Like the other view model, this target gets its own EngagementManager on each injection.
    VMReferredCoinInfo_MembersInjector.injectManager(instance, engagementManager());
    return instance;
  }

  private FriendListReferralPresenter friendListReferralPresenter() {
    return new FriendListReferralPresenter(engagementManager(), provideAnalyticsManagerProvider.get());
  }

  private FriendListReferralActivity injectFriendListReferralActivity(
      FriendListReferralActivity instance) {
    FriendListReferralActivity_MembersInjector.injectPresenter(instance, friendListReferralPresenter());
    return instance;
  }

  private RemoteUserRepo remoteUserRepo() {
    // The module method runs on each call and is given the single cached RemoteUserRepoImpl.
    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());
  }

  private LocalUserRepo localUserRepo() {
    // The module method runs on each call and is given the single cached LocalUserRepoImpl.
    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());
  }

  private UserManager userManager() {
    // A new UserManager per call, but built on the shared repository implementations, so user
    // state held in those repos is common to all presenters.
    return new UserManager(remoteUserRepo(), localUserRepo());
  }

  // Collects modules before construction. Only contextModule must be supplied; every other module
  // falls back to a new instance made with its no-argument constructor in build().
  public static final class Builder {
    private ContextModule contextModule;

    private CoreUserModule coreUserModule;

    private AnalyticsModule analyticsModule;

    private EngagementModule engagementModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private AppBaseModule appBaseModule;

    /**
     * Private, so instances come only from DaggerBonusComponent.builder().
     */
    private Builder() {
    }

    /**
     * Each setter rejects null at once through checkNotNull, so a missing module surfaces here
     * instead of inside initialize. Calling a setter again replaces the earlier module.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder coreUserModule(CoreUserModule coreUserModule) {
      this.coreUserModule = Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder engagementModule(EngagementModule engagementModule) {
      this.engagementModule = Preconditions.checkNotNull(engagementModule);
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
     * The defaults are written back into the builder's fields. Calling build() again reuses the
     * same module objects, but it creates a new component with its own separate provider caches.
     */
    public BonusComponent build() {
      // ContextModule has no default. If it was never set, this check throws before any other
      // module is touched.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (engagementModule == null) {
        this.engagementModule = new EngagementModule();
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
      // The argument order follows the constructor's parameter list, which differs from the order
      // of the setters and fields.
      return new DaggerBonusComponent(contextModule, coreUserModule, analyticsModule, engagementModule, configModule, coreConfigModule, appBaseModule);
    }
  }
}
