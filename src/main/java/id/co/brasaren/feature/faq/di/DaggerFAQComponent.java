/*
 * Builds the dependency graph behind the FAQ screens and injects a presenter into each FAQ
 * activity or fragment. A Builder collects six modules, creating defaults for all but
 * ContextModule, and the constructor passes them to initialize, which links every provider field
 * once, in dependency order. The chain runs from Context and stored preferences through analytics,
 * interceptors, token handling, OkHttpClient and Retrofit to ConfigManager and FAQManager. Most
 * providers cache their first result, so a component shares one client and one of each manager,
 * while every inject call builds a new presenter from those shared managers.
 */
package id.co.brasaren.feature.faq.di;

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
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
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
import id.co.brasaren.feature.faq.fragments.emailSuportProductBoS.EmailSupportProductBoSFragment;
import id.co.brasaren.feature.faq.fragments.emailSuportProductBoS.EmailSupportProductBoSFragment_MembersInjector;
import id.co.brasaren.feature.faq.fragments.emailSuportProductBoS.EmailSupportProductBoSPresenter;
import id.co.brasaren.feature.faq.fragments.faqPopular.FFAQPopular;
import id.co.brasaren.feature.faq.fragments.faqPopular.FFAQPopular_MembersInjector;
import id.co.brasaren.feature.faq.fragments.faqPopular.PFAQPopular;
import id.co.brasaren.feature.faq.pages.faq.AFAQ;
import id.co.brasaren.feature.faq.pages.faq.AFAQ_MembersInjector;
import id.co.brasaren.feature.faq.pages.faq.PFAQ;
import id.co.brasaren.feature.faq.pages.faq.detail.AFAQDetail;
import id.co.brasaren.feature.faq.pages.faq.detail.AFAQDetail_MembersInjector;
import id.co.brasaren.feature.faq.pages.faq.detail.PFAQDetail;
import id.co.brasaren.feature.faq.pages.faq.groupDetail.AFAQGroupDetail;
import id.co.brasaren.feature.faq.pages.faq.groupDetail.AFAQGroupDetail_MembersInjector;
import id.co.brasaren.feature.faq.pages.faq.groupDetail.PFAQGroupDetail;
import id.co.brasaren.feature.faq.pages.faq.search.AFAQSearch;
import id.co.brasaren.feature.faq.pages.faq.search.AFAQSearch_MembersInjector;
import id.co.brasaren.feature.faq.pages.faq.search.PFAQSearch;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds one Provider field per binding and assigns them only in initialize, so each component
 * instance owns its own set of cached objects, and two components built separately share none of
 * them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFAQComponent implements FAQComponent {
  private final DaggerFAQComponent fAQComponent = this;

  // Left uncached, so each get goes back to ContextModule; many bindings below take their Context
  // through this one field.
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

  // Unscoped, so each get would build a new DefaultAnalyticsManager; its only reader is the cached
  // provideAnalyticsManagerProvider, which limits it to one instance per component.
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  // Cached AnalyticsManager shared by the analytic tracker, DefaultConfigManager and the PFAQ,
  // PFAQGroupDetail, PFAQSearch and PFAQPopular presenters.
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  // The four token holders here (BrasarenToken, RefreshToken, PinToken, PinRefreshToken) are each
  // cached, so TokenAuthenticator, AuthRefreshTokenInterceptor and the remote repositories read
  // the same instances.
  private Provider<BrasarenToken> provideBrasarenTokenProvider;

  private Provider<RefreshToken> provideRefreshTokenProvider;

  private Provider<PinToken> providePinTokenProvider;

  private Provider<PinRefreshToken> providePinRefreshTokenProvider;

  private Provider<Dispatcher> provideDispatcherProvider;

  private Provider<AuthRefreshTokenInterceptor> provideAuthRefreshTokenInterceptorProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  // Cached client; Retrofit, and through it ConfigService and FAQService, are built on this one
  // OkHttpClient.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  // Unscoped FAQService; its only reader is the cached remoteFAQRepoImplProvider, so one service
  // is created per component.
  private Provider<FAQService> provideFAQServiceProvider;

  private Provider<RemoteFAQRepoImpl> remoteFAQRepoImplProvider;

  // Unscoped RemoteFAQRepo binding; its only reader is the cached fAQManagerProvider, which asks
  // for it once, when the manager is first built.
  private Provider<RemoteFAQRepo> provideRemoteFAQRepoProvider;

  // Cached FAQManager: PFAQ, PFAQGroupDetail, PFAQSearch and PFAQPopular all receive the same
  // instance, so any state it keeps is shared across those screens.
  private Provider<FAQManager> fAQManagerProvider;

  // Reachable only through Builder.build, which ensures no module argument is null; all wiring
  // finishes in initialize before the instance is returned, so inject can be called right after
  // build.
  private DaggerFAQComponent(AnalyticsModule analyticsModuleParam,
      ConfigModule configModuleParam, CoreConfigModule coreConfigModuleParam,
      ContextModule contextModuleParam, AppBaseModule appBaseModuleParam,
      EducationModule educationModuleParam) {

    initialize(analyticsModuleParam, configModuleParam, coreConfigModuleParam, contextModuleParam, appBaseModuleParam, educationModuleParam);

  }

  // Start here: set at least contextModule, then call build.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new PFAQ per call, but its three managers come from cached providers, so every AFAQ
  // gets the same managers. The first such call in a component's life resolves the whole chain,
  // from Context through OkHttpClient and Retrofit to ConfigService and FAQService.
  private PFAQ getPFAQ() {
    return new PFAQ(provideConfigManagerProvider.get(), provideAnalyticsManagerProvider.get(), fAQManagerProvider.get());
  }

  // Same managers as getPFAQ, passed in a different order: FAQ, analytics, config.
  private PFAQGroupDetail getPFAQGroupDetail() {
    return new PFAQGroupDetail(fAQManagerProvider.get(), provideAnalyticsManagerProvider.get(), provideConfigManagerProvider.get());
  }

  // Needs only FAQManager and AnalyticsManager; calling it before any config-based presenter
  // builds neither RemoteConfigRepo nor DefaultConfigManager.
  private PFAQSearch getPFAQSearch() {
    return new PFAQSearch(fAQManagerProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // Built from the same two shared managers as getPFAQSearch.
  private PFAQPopular getPFAQPopular() {
    return new PFAQPopular(fAQManagerProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // Depends only on ConfigManager; its first call builds the Retrofit chain but not FAQService or
  // FAQManager.
  private EmailSupportProductBoSPresenter getEmailSupportProductBoSPresenter() {
    return new EmailSupportProductBoSPresenter(provideConfigManagerProvider.get());
  }

  // Assigns every provider field exactly once, in dependency order: each factory captures the
  // provider objects it is given at this moment, so a field must be assigned before any line that
  // passes it. For example, the ErrorInterceptor binding reads provideAnalyticTrackerProvider, set
  // one line earlier; moving it above would hand the factory a null provider. Only factories are
  // made here; no manager, client or service is built yet.
  @SuppressWarnings("unchecked")
  private void initialize(final AnalyticsModule analyticsModuleParam,
      final ConfigModule configModuleParam, final CoreConfigModule coreConfigModuleParam,
      final ContextModule contextModuleParam, final AppBaseModule appBaseModuleParam,
      final EducationModule educationModuleParam) {
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    // DoubleCheck.provider makes the first get call the module under a lock and return that same
    // object on each later get, so every binding wrapped this way yields one instance per
    // component.
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideChuckerInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideChuckerInterceptorFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideAppVersionProvider = DoubleCheck.provider(AppBaseModule_ProvideAppVersionFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideCleverTapAPIProvider = DoubleCheck.provider(AnalyticsModule_ProvideCleverTapAPIFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideAuthPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideAuthPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingPreferenceProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingPreferenceFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideMixpanelProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideBrasarenPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideBrasarenPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingsProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingsFactory.create(appBaseModuleParam, provideContextProvider));
    // Takes nine providers and calls get on each when a DefaultAnalyticsManager is built, which
    // happens once because the next binding caches the result.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    // The tracker is built from the cached AnalyticsManager and handed to ErrorInterceptor, so
    // that interceptor and the presenters share one AnalyticsManager.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(appBaseModuleParam, provideDebugConfigurationProvider));
    // Bundles the logging, Chucker and error interceptors together with DebugConfiguration into
    // one object that the OkHttpClient binding consumes.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    // Headers come from the unique id, AppSettings and AppVersion; the same cached headers object
    // goes to both TokenService and OkHttpClient.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    // Gets RefreshToken, PinRefreshToken and the Dispatcher derived from NetworkConfig; its only
    // consumer is TokenService, not the main OkHttpClient.
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // TokenService is built from its own converters, interceptors and headers rather than from
    // provideOkHttpClientProvider; since the client needs this authenticator and the authenticator
    // needs TokenService, routing TokenService through the client would make a cycle.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // Combines the call adapter, the Gson and scalars converters and the OkHttpClient;
    // ConfigService and FAQService are both created from this one cached Retrofit.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    // Reads BrasarenToken and PinToken from the same cached holders the authenticator uses.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    // Cached DefaultConfigManager; the ConfigManager binding on the next line is made from this
    // instance.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
    this.provideFAQServiceProvider = EducationModule_ProvideFAQServiceFactory.create(educationModuleParam, provideRetrofitProvider);
    this.remoteFAQRepoImplProvider = DoubleCheck.provider(RemoteFAQRepoImpl_Factory.create(provideFAQServiceProvider, provideBrasarenTokenProvider));
    this.provideRemoteFAQRepoProvider = EducationModule_ProvideRemoteFAQRepoFactory.create(educationModuleParam, remoteFAQRepoImplProvider);
    // Last step: FAQManager depends, through RemoteFAQRepo, on the whole chain above, so it has to
    // be assigned after it.
    this.fAQManagerProvider = DoubleCheck.provider(FAQManager_Factory.create(provideRemoteFAQRepoProvider));
  }

  // Each inject overload forwards to a private helper that sets the presenter field; call it
  // before the target uses its presenter, and note that calling it again replaces the presenter
  // with a new one.
  @Override
  public void inject(AFAQ afaq) {
    injectAFAQ(afaq);
  }

  @Override
  public void inject(AFAQGroupDetail detail) {
    injectAFAQGroupDetail(detail);
  }

  @Override
  public void inject(AFAQDetail detail) {
    injectAFAQDetail(detail);
  }

  @Override
  public void inject(AFAQSearch search) {
    injectAFAQSearch(search);
  }

  @Override
  public void inject(FFAQPopular popular) {
    injectFFAQPopular(popular);
  }

  @Override
  public void inject(EmailSupportProductBoSFragment fragment) {
    injectEmailSupportProductBoSFragment(fragment);
  }

  // Sets AFAQ's presenter through its members injector, using a presenter built on the shared
  // managers.
  private AFAQ injectAFAQ(AFAQ instance) {
    AFAQ_MembersInjector.injectPresenter(instance, getPFAQ());
    return instance;
  }

  private AFAQGroupDetail injectAFAQGroupDetail(AFAQGroupDetail instance) {
    AFAQGroupDetail_MembersInjector.injectPresenter(instance, getPFAQGroupDetail());
    return instance;
  }

  private AFAQDetail injectAFAQDetail(AFAQDetail instance) {
    // PFAQDetail takes no dependencies, so a plain new instance is passed and no provider is
    // touched.
    AFAQDetail_MembersInjector.injectPresenter(instance, new PFAQDetail());
    return instance;
  }

  private AFAQSearch injectAFAQSearch(AFAQSearch instance) {
    AFAQSearch_MembersInjector.injectPresenter(instance, getPFAQSearch());
    return instance;
  }

  private FFAQPopular injectFFAQPopular(FFAQPopular instance) {
    FFAQPopular_MembersInjector.injectPresenter(instance, getPFAQPopular());
    return instance;
  }

  private EmailSupportProductBoSFragment injectEmailSupportProductBoSFragment(
      EmailSupportProductBoSFragment instance) {
    // The presenter is built on the cached ConfigManager, so each injected fragment shares the
    // same config state.
    EmailSupportProductBoSFragment_MembersInjector.injectPresenter(instance, getEmailSupportProductBoSPresenter());
    return instance;
  }

  // Collects modules before the component exists; each setter rejects null with a
  // NullPointerException, so a module never set stays null until build fills it in.
  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private ContextModule contextModule;

    private AppBaseModule appBaseModule;

    private EducationModule educationModule;

    private Builder() {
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

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder appBaseModule(AppBaseModule appBaseModule) {
      this.appBaseModule = Preconditions.checkNotNull(appBaseModule);
      return this;
    }

    public Builder educationModule(EducationModule educationModule) {
      this.educationModule = Preconditions.checkNotNull(educationModule);
      return this;
    }

    /**
     * Modules left unset get a default instance, except ContextModule, which has no default: build
     * throws IllegalStateException when contextModule was never set, since every Context-based
     * binding depends on it.
     */
    public FAQComponent build() {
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
      if (educationModule == null) {
        this.educationModule = new EducationModule();
      }
      // Argument order follows the constructor: analytics, config, coreConfig, context, appBase,
      // education; the six types are distinct, so a mismatch fails to compile.
      return new DaggerFAQComponent(analyticsModule, configModule, coreConfigModule, contextModule, appBaseModule, educationModule);
    }
  }
}
