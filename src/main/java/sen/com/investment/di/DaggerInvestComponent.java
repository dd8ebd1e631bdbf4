/*
 * Wires the objects that UserPortfolioProfileActivity needs to get its presenter. The builder
 * collects modules and the constructor passes them to initialize, which stores one Provider per
 * binding in fields. inject then builds the presenter from those providers. Most providers are
 * wrapped in DoubleCheck, so each yields one instance per component, created on its first get().
 * The invest-side repos, manager and presenter are instead built anew by private methods on every
 * injection. The network objects form a chain from converter factories, interceptors, headers and
 * token handling up to OkHttpClient and Retrofit, and the fund and invest services draw from that
 * chain.
 */
package sen.com.investment.di;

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
import id.co.brasaren.core.config.di.CoreConfigModule;
import id.co.brasaren.core.fund.di.CoreFundModule;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideFundServiceFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideFundUserServiceFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideLocalFundRepoFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideRemoteFundRepoFactory;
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
import id.co.brasaren.core.fund.remote.RemoteFundRepo;
import id.co.brasaren.core.fund.remote.RemoteFundRepoImpl;
import id.co.brasaren.core.fund.remote.RemoteFundRepoImpl_Factory;
import id.co.brasaren.core.fund.remote.financialPlan.RemoteInvestRepo;
import id.co.brasaren.core.fund.services.FundService;
import id.co.brasaren.core.fund.services.FundUserService;
import id.co.brasaren.core.fund.services.InvestService;
import id.co.brasaren.core.user.di.CoreUserModule;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import sen.com.investment.pages.userPortfolioProfile.UserPortfolioProfileActivity;
import sen.com.investment.pages.userPortfolioProfile.UserPortfolioProfileActivity_MembersInjector;
import sen.com.investment.pages.userPortfolioProfile.UserPortfolioProfilePresenter;

/**
 * The raw Provider casts in initialize hand an implementation's provider to factories that expect
 * the interface type, because Provider<DefaultAnalyticsManager> is not a
 * Provider<AnalyticsManager>; that is why unchecked and rawtypes warnings are suppressed for the
 * whole class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerInvestComponent implements InvestComponent {
  // Not wrapped in DoubleCheck, so every get() calls the context module again. The cached
  // providers that take it keep whatever they built on their first call.
  private Provider<Context> provideContextProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  // Not wrapped in DoubleCheck, but it is read only through provideAnalyticsManagerProvider, which
  // is cached, so one DefaultAnalyticsManager is created per component along that path.
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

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

  private Provider<FundService> provideFundServiceProvider;

  private Provider<FundUserService> provideFundUserServiceProvider;

  private Provider<RemoteFundRepoImpl> remoteFundRepoImplProvider;

  // Uncached, so each get() runs the module method again. The RemoteFundRepoImpl it is handed
  // still comes from the cached remoteFundRepoImplProvider, so that impl object is shared.
  private Provider<RemoteFundRepo> provideRemoteFundRepoProvider;

  private Provider<LocalFundRepoImpl> localFundRepoImplProvider;

  // Same shape as the remote side: an uncached module wrapper around the cached LocalFundRepoImpl
  // provider.
  private Provider<LocalFundRepo> provideLocalFundRepoProvider;

  private Provider<FundManagerImpl> fundManagerImplProvider;

  // Read lazily by remoteInvestRepo() rather than passed to another factory, so its place in
  // initialize matters only in that initialize must finish before any injection.
  private Provider<InvestService> provideInvestServiceProvider;

  // Kept as a field because localInvestRepo() asks the module for the context directly instead of
  // going through provideContextProvider.
  private final ContextModule contextModule;

  // Kept as a field because the three private invest methods call this module's factory methods
  // directly on each injection, with no stored provider between them.
  private final CoreInvestModule coreInvestModule;

  private final DaggerInvestComponent investComponent = this;

  // Private, so instances come only from Builder.build(). By then contextModule has been
  // null-checked and every unset optional module has been replaced with a default.
  private DaggerInvestComponent(ContextModule contextModuleParam,
      AnalyticsModule analyticsModuleParam, CoreInvestModule coreInvestModuleParam,
      AppBaseModule appBaseModuleParam, CoreFundModule coreFundModuleParam) {
    // The two modules that the private invest methods read later are stored here; initialize
    // itself works only from its parameters.
    this.coreInvestModule = coreInvestModuleParam;

    this.contextModule = contextModuleParam;

    initialize(contextModuleParam, analyticsModuleParam, coreInvestModuleParam, appBaseModuleParam, coreFundModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The result is not cached, so every call builds a new repo. The InvestService and BrasarenToken it
  // receives are the shared per-component instances.
  private RemoteInvestRepo remoteInvestRepo() {
    return CoreInvestModule_ProvideRemoteInvestRepoFactory.provideRemoteInvestRepo(coreInvestModule, provideInvestServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Builds a fresh LocalInvestRepo on each call. The context is taken straight from the module,
  // which gives the same result as provideContextProvider.get(). The BrasarenPreference is the
  // cached per-component instance.
  private LocalInvestRepo localInvestRepo() {
    return CoreInvestModule_ProvideLocalInvestRepoFactory.provideLocalInvestRepo(coreInvestModule, ContextModule_ProvideContextFactory.provideContext(contextModule), provideBrasarenPreferenceProvider.get());
  }

  // Each call builds a new InvestManager with its own new remote and local repos, so two
  // injections never share an InvestManager or its repos.
  private InvestManager investManager() {
    return CoreInvestModule_ProvideInvestManagerFactory.provideInvestManager(coreInvestModule, remoteInvestRepo(), localInvestRepo());
  }

  // Mixes lifetimes: the FundManagerImpl is the component-wide cached instance, while the
  // InvestManager is built fresh. A new presenter is returned on every call.
  private UserPortfolioProfilePresenter userPortfolioProfilePresenter() {
    return new UserPortfolioProfilePresenter(fundManagerImplProvider.get(), investManager());
  }

  // Only wires providers. DoubleCheck and the factories defer each module call to the first get(),
  // so no client, SDK or preference object is created here. Each create(...) captures the provider
  // objects it is given at that moment, so a field must be assigned before any line that passes it
  // on. Moving a line above its inputs would pass null and fail on first use.
  @SuppressWarnings("unchecked")
  private void initialize(final ContextModule contextModuleParam,
      final AnalyticsModule analyticsModuleParam, final CoreInvestModule coreInvestModuleParam,
      final AppBaseModule appBaseModuleParam, final CoreFundModule coreFundModuleParam) {
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    // Depends on the Gson and scalars providers assigned just above. Because all three are cached,
    // TokenService and Retrofit later receive the same ConverterFactories object.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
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
    // Takes nine providers, all assigned in the lines above, so those lines must stay ahead of it.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, (Provider) defaultAnalyticsManagerProvider));
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    // The ErrorInterceptor depends on the InterceptorTracker, which depends on the
    // AnalyticsManager. So the first request for the interceptor list also asks for the analytics
    // objects and the CleverTap, Firebase and Mixpanel instances behind them.
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // The four token holders are separate cached instances, each built from the context. The
    // authenticator takes all four, while the refresh interceptor takes only the refresh token and
    // the PIN refresh token.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // TokenService gets its own converter factories, config, interceptors and headers, not
    // provideOkHttpClientProvider or provideRetrofitProvider. Because of this, the
    // TokenAuthenticator that the shared client needs does not depend back on that client.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // The shared client combines the network config, the interceptor list, the headers and the
    // authenticator. Its whole input chain is built on the first get() of this provider or of
    // Retrofit.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    // FundService and FundUserService both come from the single cached Retrofit, so they share one
    // OkHttpClient and its interceptors.
    this.provideFundServiceProvider = DoubleCheck.provider(CoreFundModule_ProvideFundServiceFactory.create(coreFundModuleParam, provideRetrofitProvider));
    this.provideFundUserServiceProvider = DoubleCheck.provider(CoreFundModule_ProvideFundUserServiceFactory.create(coreFundModuleParam, provideRetrofitProvider));
    // Cached here, although the module wrapper on the next line is not.
    this.remoteFundRepoImplProvider = DoubleCheck.provider(RemoteFundRepoImpl_Factory.create(provideFundServiceProvider, provideFundUserServiceProvider, provideBrasarenTokenProvider));
    this.provideRemoteFundRepoProvider = CoreFundModule_ProvideRemoteFundRepoFactory.create(coreFundModuleParam, (Provider) remoteFundRepoImplProvider);
    this.localFundRepoImplProvider = DoubleCheck.provider(LocalFundRepoImpl_Factory.create(provideBrasarenPreferenceProvider));
    this.provideLocalFundRepoProvider = CoreFundModule_ProvideLocalFundRepoFactory.create(coreFundModuleParam, (Provider) localFundRepoImplProvider);
    // Cached for the whole component, so every presenter this component builds receives the same
    // FundManagerImpl.
    this.fundManagerImplProvider = DoubleCheck.provider(FundManagerImpl_Factory.create(provideRemoteFundRepoProvider, provideLocalFundRepoProvider, provideContextProvider));
    // InvestService also comes from the shared Retrofit. It is the last assignment because no
    // other line in initialize takes it.
    this.provideInvestServiceProvider = DoubleCheck.provider(CoreInvestModule_ProvideInvestServiceFactory.create(coreInvestModuleParam, provideRetrofitProvider));
  }

  // The component's only entry point. It sets the activity's presenter and nothing else, so
  // calling it twice on one activity replaces the presenter with a new one.
  @Override
  public void inject(UserPortfolioProfileActivity activity) {
    injectUserPortfolioProfileActivity(activity);
  }

  private UserPortfolioProfileActivity injectUserPortfolioProfileActivity(
      UserPortfolioProfileActivity instance) {
    // Returns the instance it was given, and inject ignores that return value.
    UserPortfolioProfileActivity_MembersInjector.injectPresenter(instance, userPortfolioProfilePresenter());
    return instance;
  }

  // Only contextModule is required. build() gives the other four modules the component uses a
  // default instance when they are unset, and the three deprecated setters accept a module but
  // keep nothing.
  public static final class Builder {
    private ContextModule contextModule;

    private AnalyticsModule analyticsModule;

    private CoreInvestModule coreInvestModule;

    private AppBaseModule appBaseModule;

    private CoreFundModule coreFundModule;

    private Builder() {
    }

    /**
     * Null-checked and then dropped: no field holds it, and nothing in this component reads a
     * CoreUserModule.
     */
    @Deprecated
    public Builder coreUserModule(CoreUserModule coreUserModule) {
      Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    /**
     * Required. Passing null throws NullPointerException here, and never calling this makes
     * build() throw IllegalStateException. A later call replaces an earlier one.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Like coreUserModule, it is null-checked and then discarded.
     */
    @Deprecated
    public Builder configModule(ConfigModule configModule) {
      Preconditions.checkNotNull(configModule);
      return this;
    }

    /**
     * Also null-checked and discarded; passing it changes nothing in the built component.
     */
    @Deprecated
    public Builder coreConfigModule(CoreConfigModule coreConfigModule) {
      Preconditions.checkNotNull(coreConfigModule);
      return this;
    }

    /**
     * Optional. Null throws NullPointerException, while never calling this lets build() create a
     * default AnalyticsModule.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Optional, with the same null and default rules as analyticsModule. This module is also kept
     * on the component for the per-injection invest methods.
     */
    public Builder coreInvestModule(CoreInvestModule coreInvestModule) {
      this.coreInvestModule = Preconditions.checkNotNull(coreInvestModule);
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

    /**
     * The defaults are written back into the builder. So a second build() reuses those same module
     * objects but returns a new component with its own caches, sharing no cached instance with the
     * first.
     */
    public InvestComponent build() {
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (coreInvestModule == null) {
        this.coreInvestModule = new CoreInvestModule();
      }
      if (appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      if (coreFundModule == null) {
        this.coreFundModule = new CoreFundModule();
      }
      return new DaggerInvestComponent(contextModule, analyticsModule, coreInvestModule, appBaseModule, coreFundModule);
    }
  }
}
