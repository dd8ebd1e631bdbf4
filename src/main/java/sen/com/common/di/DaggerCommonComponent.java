/*
 * Builds and holds the object graph behind the bank and city picker screens, then hands each
 * picker activity a presenter drawn from that graph. A caller gets a Builder and must supply a
 * ContextModule; the other five modules are optional. initialize wires every provider field in
 * dependency order but builds none of the provided objects, which appear on the first get() call.
 * Data flows from the Android Context through preferences, analytics, token holders and
 * interceptors to one OkHttpClient and Retrofit. From Retrofit it flows to the bank account and
 * config services, whose managers feed the two presenters.
 */
package sen.com.common.di;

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
import id.co.brasaren.base.layout.imagePicker.AImagePicker;
import id.co.brasaren.base.layout.platform.generic_onboarding.OnBoardingViewModel;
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
import id.co.brasaren.core.payment.di.CorePaymentModule;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvideBankAccountServiceFactory;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvideRemoteBankRepoFactory;
import id.co.brasaren.core.payment.manager.BankAccountManager;
import id.co.brasaren.core.payment.manager.BankAccountManager_Factory;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepo;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepoImpl;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepoImpl_Factory;
import id.co.brasaren.core.payment.services.BankAccountService;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import sen.com.common.pages.bankPicker.BankPickerActivity;
import sen.com.common.pages.bankPicker.BankPickerActivity_MembersInjector;
import sen.com.common.pages.bankPicker.BankPickerPresenter;
import sen.com.common.pages.cityPicker.CityPickerActivity;
import sen.com.common.pages.cityPicker.CityPickerActivity_MembersInjector;
import sen.com.common.pages.cityPicker.CityPickerPresenter;

/**
 * Every field below holds a provider rather than an object, so building the component is cheap and
 * each binding is created only when something first asks for it. Fields are written once in
 * initialize and never reassigned, so all injections through one component instance share the same
 * cached objects.
 */
public final class DaggerCommonComponent implements CommonComponent {
  private Provider<BrasarenToken> provideBrasarenTokenProvider;

  /**
   * Unlike most fields, this provider is not wrapped in DoubleCheck, so each get() goes back to
   * the ContextModule instead of returning a cached value; whatever that module returns is what
   * every context-dependent binding receives.
   */
  private Provider<Context> provideContextProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  /**
   * The preference, token and settings providers in this group each read from the shared Context,
   * so they all depend on ContextModule being supplied to the Builder.
   */
  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  private Provider<RefreshToken> provideRefreshTokenProvider;

  private Provider<PinToken> providePinTokenProvider;

  private Provider<PinRefreshToken> providePinRefreshTokenProvider;

  private Provider<Dispatcher> provideDispatcherProvider;

  private Provider<AuthRefreshTokenInterceptor> provideAuthRefreshTokenInterceptorProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  /**
   * One HTTP client for the whole component: it is cached, and both Retrofit-backed services below
   * receive it through the single Retrofit provider.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<BankAccountService> provideBankAccountServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RemoteBankRepoImpl> remoteBankRepoImplProvider;

  private Provider<RemoteBankRepo> provideRemoteBankRepoProvider;

  /**
   * This factory is left unscoped and returns a new DefaultAnalyticsManager on each get(). It is
   * only read by the cached AnalyticsManager provider, so at most one instance is built through
   * that path.
   */
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<BankAccountManager> bankAccountManagerProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private final DaggerCommonComponent commonComponent = this;

  /**
   * Private so that a component can only come from Builder.build(), which guarantees that none of
   * the six module arguments is null.
   */
  private DaggerCommonComponent(ContextModule contextModuleParam,
      AppBaseModule appBaseModuleParam, AnalyticsModule analyticsModuleParam,
      ConfigModule configModuleParam, CoreConfigModule coreConfigModuleParam,
      CorePaymentModule corePaymentModuleParam) {

    initialize(contextModuleParam, appBaseModuleParam, analyticsModuleParam, configModuleParam, coreConfigModuleParam, corePaymentModuleParam);

  }

  /**
   * Entry point for callers. The Builder needs at least contextModule(...) before build(), or
   * build() fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives provider fields that must already be assigned, so
   * moving a line above the one that fills a field it reads would pass null into that factory.
   * DoubleCheck.provider caches the first value it gets, using double-checked locking, and returns
   * that value on every later call; this makes each wrapped binding a single instance per
   * component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ContextModule contextModuleParam,
      final AppBaseModule appBaseModuleParam, final AnalyticsModule analyticsModuleParam,
      final ConfigModule configModuleParam, final CoreConfigModule coreConfigModuleParam,
      final CorePaymentModule corePaymentModuleParam) {
    // Assigned first because most later bindings take the Context provider as an argument.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    // Combines the Gson and scalars converter factories into one ConverterFactories value. Both
    // Retrofit and the token service read it, so they convert bodies the same way.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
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
    // Analytics needs nine inputs, among them the three vendor clients (CleverTap, Firebase,
    // Mixpanel) and three preference stores, so every provider listed here must already be set
    // above.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    // The error interceptor depends on the analytics tracker, which depends on the analytics
    // manager. Building the HTTP stack therefore also reaches the analytics bindings and their
    // vendor clients.
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // The interceptor set gathers logging, Chucker, debug configuration and the error interceptor
    // into one value that the OkHttpClient binding receives whole.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    // Request headers are derived from the unique id, app settings and app version. The unique id
    // itself reads device preferences and debug configuration, so those two must be wired first.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // The token service gets its own converters, interceptors and headers rather than the shared
    // OkHttpClient. The authenticator below needs the token service and the client needs the
    // authenticator, so routing the token service through the client would form a dependency
    // cycle.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // The authenticator shares the token holders (Brasaren, refresh, PIN, PIN refresh) with the rest
    // of the graph, so a token it stores is the same object other bindings read.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // The client is assembled from network config, the interceptor set, headers and the token
    // authenticator. Its first get() pulls in the analytics chain and the token chain above.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // Retrofit combines the call adapter, the converters and the cached client. Because it is
    // cached, the bank and config services share one Retrofit and one connection pool.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    this.provideBankAccountServiceProvider = DoubleCheck.provider(CorePaymentModule_ProvideBankAccountServiceFactory.create(corePaymentModuleParam, provideRetrofitProvider));
    // The bank repository receives the same BrasarenToken holder as the authenticator, so a token
    // stored there is the one this repository reads.
    this.remoteBankRepoImplProvider = DoubleCheck.provider(RemoteBankRepoImpl_Factory.create(provideBrasarenTokenProvider, provideBankAccountServiceProvider));
    this.provideRemoteBankRepoProvider = DoubleCheck.provider(CorePaymentModule_ProvideRemoteBankRepoFactory.create(corePaymentModuleParam, remoteBankRepoImplProvider));
    // Tracing inject(BankPickerActivity): bankAccountManagerProvider.get() asks for
    // RemoteBankRepo, then RemoteBankRepoImpl, then BankAccountService, then Retrofit, then
    // OkHttpClient. On the first call that builds the network, token and analytics chains; on
    // later calls every step returns its cached value.
    this.bankAccountManagerProvider = DoubleCheck.provider(BankAccountManager_Factory.create(provideRemoteBankRepoProvider));
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    // Config requests depend on both the BrasarenToken and PinToken holders as well as the
    // Context, alongside the Retrofit-backed ConfigService.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    // The deeplink payload holder is cached, so the config manager and anything else in this
    // component see one shared holder.
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    // The config manager reads the same cached AnalyticsManager used by the error interceptor, so
    // both report through one analytics instance.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
  }

  /**
   * Has an empty body, so calling it sets no members on the view model and has no effect.
   */
  @Override
  public void inject(OnBoardingViewModel viewModel) {
  }

  /**
   * Also empty: nothing is injected into the image picker model through this component.
   */
  @Override
  public void inject(AImagePicker model) {
  }

  @Override
  public void inject(BankPickerActivity activity) {
    // The returned instance is discarded; the activity is changed in place by setting its
    // presenter.
    injectBankPickerActivity(activity);
  }

  @Override
  public void inject(CityPickerActivity activity) {
    injectCityPickerActivity(activity);
  }

  /**
   * Sets the presenter field through the members injector. The activity must call inject(...)
   * before it first uses its presenter, or the field stays unset.
   */
  private BankPickerActivity injectBankPickerActivity(BankPickerActivity instance) {
    BankPickerActivity_MembersInjector.injectPresenter(instance, bankPickerPresenter());
    return instance;
  }

  private CityPickerActivity injectCityPickerActivity(CityPickerActivity instance) {
    CityPickerActivity_MembersInjector.injectPresenter(instance, cityPickerPresenter());
    return instance;
  }

  /**
   * A new presenter is created on every call, while the BankAccountManager inside it is cached.
   * Two bank picker activities therefore get separate presenters that share one manager.
   */
  private BankPickerPresenter bankPickerPresenter() {
    return new BankPickerPresenter(bankAccountManagerProvider.get());
  }

  /**
   * Like the bank picker, this builds a fresh presenter each time around the single cached
   * ConfigManager. The first call builds the remote config repo, config service, Retrofit and the
   * whole HTTP stack.
   */
  private CityPickerPresenter cityPickerPresenter() {
    return new CityPickerPresenter(provideConfigManagerProvider.get());
  }

  /**
   * Collects the module instances. Only contextModule is mandatory; the others fall back to their
   * no-argument constructors in build().
   */
  public static final class Builder {
    private ContextModule contextModule;

    private AppBaseModule appBaseModule;

    private AnalyticsModule analyticsModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private CorePaymentModule corePaymentModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so passing null
     * cannot be used to clear an earlier value. The same applies to every setter below.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder appBaseModule(AppBaseModule appBaseModule) {
      this.appBaseModule = Preconditions.checkNotNull(appBaseModule);
      return this;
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

    public Builder corePaymentModule(CorePaymentModule corePaymentModule) {
      this.corePaymentModule = Preconditions.checkNotNull(corePaymentModule);
      return this;
    }

    /**
     * Calling build() twice on one Builder produces two components that share module instances but
     * have separate providers. Each component then caches its own OkHttpClient, tokens and
     * managers.
     */
    public CommonComponent build() {
      // Throws IllegalStateException when no ContextModule was given, because the Context provider
      // cannot be defaulted and most bindings depend on it.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Defaults are assigned into the Builder fields themselves. A later build() on the same
      // Builder therefore reuses these instances instead of creating new ones.
      if (appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (coreConfigModule == null) {
        this.coreConfigModule = new CoreConfigModule();
      }
      if (corePaymentModule == null) {
        this.corePaymentModule = new CorePaymentModule();
      }
      // All six arguments are non-null here: contextModule was checked above, and each of the
      // other five either was set through a null-checked setter or was just defaulted.
      return new DaggerCommonComponent(contextModule, appBaseModule, analyticsModule, configModule, coreConfigModule, corePaymentModule);
    }
  }
}
