/*
 * Builds and holds the object graph for the fund screens, from the Android context through
 * preferences, analytics, tokens, OkHttp and Retrofit to the fund, config, bank, KYC, user and
 * guru services and repositories. A Builder collects ten modules. The constructor keeps the five
 * that are still needed later, and initialize() wires the provider chain. Almost all providers are
 * wrapped in DoubleCheck, so each such object is built on its first get() and then shared for the
 * life of this component. Presenters, adapters and the user, KYC and guru managers are instead
 * made anew by private methods on each request. Each inject(...) fills a screen's fields through
 * its members injector, and it may be used only after the constructor has finished initialize().
 */
package sen.com.fund.di;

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
import id.co.brasaren.base.layout.platform.adapters.AdaThemeFundList;
import id.co.brasaren.base.layout.platform.enums.FundFilterYear;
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
import id.co.brasaren.core.config.di.CoreConfigModule_ProvideBrasarenConfigFactory;
import id.co.brasaren.core.config.di.CoreConfigModule_ProvideConfigServiceFactory;
import id.co.brasaren.core.config.di.CoreConfigModule_ProvideRemoteConfigRepoFactory;
import id.co.brasaren.core.config.local.DeeplinkPayloadHolder;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.config.manager.DefaultConfigManager;
import id.co.brasaren.core.config.manager.DefaultConfigManager_Factory;
import id.co.brasaren.core.config.model.BrasarenConfig;
import id.co.brasaren.core.config.remote.RemoteConfigRepo;
import id.co.brasaren.core.config.services.ConfigService;
import id.co.brasaren.core.fund.di.CoreFundModule;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideFundServiceFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideFundUserServiceFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideGuruServiceFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideLocalFundRepoFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideRemoteFundRepoFactory;
import id.co.brasaren.core.fund.di.CoreFundModule_ProvideRemoteGuruRepoFactory;
import id.co.brasaren.core.fund.local.LocalFundRepo;
import id.co.brasaren.core.fund.local.LocalFundRepoImpl;
import id.co.brasaren.core.fund.local.LocalFundRepoImpl_Factory;
import id.co.brasaren.core.fund.manager.FundManagerImpl;
import id.co.brasaren.core.fund.manager.FundManagerImpl_Factory;
import id.co.brasaren.core.fund.manager.GuruManager;
import id.co.brasaren.core.fund.remote.RemoteFundRepo;
import id.co.brasaren.core.fund.remote.RemoteFundRepoImpl;
import id.co.brasaren.core.fund.remote.RemoteFundRepoImpl_Factory;
import id.co.brasaren.core.fund.remote.RemoteGuruRepo;
import id.co.brasaren.core.fund.remote.RemoteGuruRepoImpl;
import id.co.brasaren.core.fund.services.FundService;
import id.co.brasaren.core.fund.services.FundUserService;
import id.co.brasaren.core.fund.services.GuruService;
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
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvideBankAccountServiceFactory;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvideRemoteBankRepoFactory;
import id.co.brasaren.core.payment.manager.BankAccountManager;
import id.co.brasaren.core.payment.manager.BankAccountManager_Factory;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepo;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepoImpl;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepoImpl_Factory;
import id.co.brasaren.core.payment.services.BankAccountService;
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

import sen.com.fund.fragments.compare.FCompareBottomSheet;
import sen.com.fund.fragments.compare.FCompareBottomSheet_MembersInjector;
import sen.com.fund.fragments.compare.PCompareBottomSheet;
import sen.com.fund.fragments.deposit.FDepositBottomSheet;
import sen.com.fund.fragments.deposit.FDepositBottomSheet_MembersInjector;
import sen.com.fund.fragments.deposit.PDepositBottomSheet;
import sen.com.fund.fragments.highlightThemeFund.FHighlightThemeFund;
import sen.com.fund.fragments.highlightThemeFund.FHighlightThemeFund_MembersInjector;
import sen.com.fund.fragments.highlightThemeFund.PHighlightThemeFund;
import sen.com.fund.fragments.homeFundRecommendation.AdaHomeFundRecommendFund;
import sen.com.fund.fragments.homeFundRecommendation.FHomeFundRecommendation;
import sen.com.fund.fragments.homeFundRecommendation.FHomeFundRecommendation_MembersInjector;
import sen.com.fund.fragments.homeFundRecommendation.PHomeFundRecommendation;
import sen.com.fund.fragments.homeMutualFundAds.FHomeMutualFundAds;
import sen.com.fund.fragments.homeMutualFundAds.FHomeMutualFundAds_MembersInjector;
import sen.com.fund.fragments.homeMutualFundAds.PHomeMutualFundAds;
import sen.com.fund.fragments.homeSimulation.FHomeSimulation;
import sen.com.fund.fragments.homeSimulation.FHomeSimulation_MembersInjector;
import sen.com.fund.fragments.homeSimulation.PHomeSimulation;
import sen.com.fund.fragments.homeStockIndexAds.FHomeStockIndexAds;
import sen.com.fund.fragments.homeStockIndexAds.FHomeStockIndexAds_MembersInjector;
import sen.com.fund.fragments.homeStockIndexAds.PHomeStockIndexAds;
import sen.com.fund.fragments.investSimulation.FInvestSimulation;
import sen.com.fund.fragments.investSimulation.FInvestSimulation_MembersInjector;
import sen.com.fund.fragments.investSimulation.PInvestSimulation;
import sen.com.fund.fragments.popularFund.FPopularFund;
import sen.com.fund.fragments.popularFund.FPopularFund_MembersInjector;
import sen.com.fund.fragments.popularFund.PPopularFund;
import sen.com.fund.fragments.portfolioHome.FPortfolioHome;
import sen.com.fund.fragments.portfolioHome.FPortfolioHome_MembersInjector;
import sen.com.fund.fragments.portfolioHome.PPortfolioHome;
import sen.com.fund.fragments.recentFundSearch.FRecentFundSearch;
import sen.com.fund.fragments.recentFundSearch.FRecentFundSearch_MembersInjector;
import sen.com.fund.fragments.recentFundSearch.PRecentFundSearch;
import sen.com.fund.fragments.themeFundCategories.FThemeFundCategories;
import sen.com.fund.fragments.themeFundCategories.FThemeFundCategories_MembersInjector;
import sen.com.fund.fragments.themeFundCategories.PThemeFundCategories;
import sen.com.fund.fragments.themeFundChart.FFundChart;
import sen.com.fund.fragments.themeFundChart.FFundChart_MembersInjector;
import sen.com.fund.fragments.themeFundChart.PFundChart;
import sen.com.fund.fragments.themeFundDetailsAbout.FThemeFundDetailsAbout;
import sen.com.fund.fragments.themeFundDetailsAbout.FThemeFundDetailsAbout_MembersInjector;
import sen.com.fund.fragments.themeFundDetailsAbout.PThemeFundDetailsAbout;
import sen.com.fund.fragments.themeFundDetailsAllocation.PThemeFundDetailsAllocation;
import sen.com.fund.fragments.themeFundDetailsAllocation.ThemeFundDetailsAllocationFragment;
import sen.com.fund.fragments.themeFundDetailsAllocation.ThemeFundDetailsAllocationFragment_MembersInjector;
import sen.com.fund.fragments.themeFundDetailsCalculator.FThemeFundDetailsCalculator;
import sen.com.fund.fragments.themeFundDetailsCalculator.FThemeFundDetailsCalculator_MembersInjector;
import sen.com.fund.fragments.themeFundDetailsCalculator.PThemeFundDetailsCalculator;
import sen.com.fund.fragments.themeFundSectionType.FThemeFundSectionType;
import sen.com.fund.fragments.themeFundSectionType.FThemeFundSectionType_MembersInjector;
import sen.com.fund.fragments.themeFundSectionType.PThemeFundSectionType;
import sen.com.fund.fragments.themeWatchlist.AdaThemeWatchlist;
import sen.com.fund.fragments.themeWatchlist.FThemeWatchlist;
import sen.com.fund.fragments.themeWatchlist.FThemeWatchlist_MembersInjector;
import sen.com.fund.fragments.themeWatchlist.PThemeWatchlist;
import sen.com.fund.fragments.withdraw.FWithdrawBottomSheet;
import sen.com.fund.fragments.withdraw.FWithdrawBottomSheet_MembersInjector;
import sen.com.fund.fragments.withdraw.PWithdrawBottomSheet;
import sen.com.fund.pages.fundComparison.AFundComparison;
import sen.com.fund.pages.fundComparison.AFundComparison_MembersInjector;
import sen.com.fund.pages.fundComparison.PFundComparison;
import sen.com.fund.pages.fundManagerList.FundManagerListActivity;
import sen.com.fund.pages.fundManagerList.FundManagerListActivity_MembersInjector;
import sen.com.fund.pages.fundManagerList.FundManagerListPresenter;
import sen.com.fund.pages.fundQuestionnaire.AFundQuestionnaire;
import sen.com.fund.pages.fundQuestionnaire.AFundQuestionnaire_MembersInjector;
import sen.com.fund.pages.fundQuestionnaire.PFundQuestionnaire;
import sen.com.fund.pages.fundSelection.AFundSelection;
import sen.com.fund.pages.fundSelection.AFundSelection_MembersInjector;
import sen.com.fund.pages.fundSelection.PFundSelection;
import sen.com.fund.pages.guruCalculator.AGuruCalculator;
import sen.com.fund.pages.guruCalculator.AGuruCalculator_MembersInjector;
import sen.com.fund.pages.guruCalculator.PGuruCalculator;
import sen.com.fund.pages.guruDetails.AGuruDetails;
import sen.com.fund.pages.guruDetails.AGuruDetails_MembersInjector;
import sen.com.fund.pages.guruDetails.PGuruDetails;
import sen.com.fund.pages.guruInfo.AGuruInfo;
import sen.com.fund.pages.guruInfo.AGuruInfo_MembersInjector;
import sen.com.fund.pages.guruInfo.PGuruInfo;
import sen.com.fund.pages.guruLanding.AGuruLanding;
import sen.com.fund.pages.guruLanding.AGuruLanding_MembersInjector;
import sen.com.fund.pages.guruLanding.PGuruLanding;
import sen.com.fund.pages.guruPickFund.AGuruPickFund;
import sen.com.fund.pages.guruPickFund.AGuruPickFund_MembersInjector;
import sen.com.fund.pages.guruPickFund.PGuruPickFund;
import sen.com.fund.pages.guruProgressList.AGuruProgressList;
import sen.com.fund.pages.guruProgressList.AGuruProgressList_MembersInjector;
import sen.com.fund.pages.guruProgressList.PGuruProgressList;
import sen.com.fund.pages.riskAllocation.ARiskAllocation;
import sen.com.fund.pages.riskAllocation.ARiskAllocation_MembersInjector;
import sen.com.fund.pages.riskAllocation.PRiskAllocation;
import sen.com.fund.pages.simulationDetails.ASimulationDetails;
import sen.com.fund.pages.simulationDetails.ASimulationDetails_MembersInjector;
import sen.com.fund.pages.simulationDetails.PSimulationDetails;
import sen.com.fund.pages.themeFundDetails.ThemeFundDetailsActivity;
import sen.com.fund.pages.themeFundDetails.ThemeFundDetailsActivity_MembersInjector;
import sen.com.fund.pages.themeFundDetails.ThemeFundDetailsPresenter;
import sen.com.fund.pages.themeFundListV2.ThemeFundListV2Activity;
import sen.com.fund.pages.themeFundListV2.ThemeFundListV2Activity_MembersInjector;
import sen.com.fund.pages.themeFundListV2.ThemeFundListV2Adapter;
import sen.com.fund.pages.themeFundListV2.ThemeFundListV2Presenter;
import sen.com.fund.pages.userThemeInvestDetails.UserThemeInvestDetailsActivity;
import sen.com.fund.pages.userThemeInvestDetails.UserThemeInvestDetailsActivity_MembersInjector;
import sen.com.fund.pages.userThemeInvestDetails.UserThemeInvestDetailsPresenter;
import sen.com.fund.pages.userThemeInvestHistory.UserThemeInvestHistoryActivity;
import sen.com.fund.pages.userThemeInvestHistory.UserThemeInvestHistoryActivity_MembersInjector;
import sen.com.fund.pages.userThemeInvestHistory.UserThemeInvestHistoryFragment;
import sen.com.fund.pages.userThemeInvestHistory.UserThemeInvestHistoryFragment_MembersInjector;
import sen.com.fund.pages.userThemeInvestHistory.UserThemeInvestHistoryPresenter;
import sen.com.fund.pages.userThemeInvestList.AUserThemeInvestList;
import sen.com.fund.pages.userThemeInvestList.AUserThemeInvestList_MembersInjector;
import sen.com.fund.pages.userThemeInvestList.PUserThemeInvestList;
import sen.com.fund.pv.themeFundCompare.ThemeFundComparePresenter;

/**
 * One instance is one object graph, and its cached providers live as long as the instance. Two
 * components therefore share no network client, token holder or manager, though they can share
 * module objects when both came from the same Builder.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFundComponent implements FundComponent {
  private final DaggerFundComponent fundComponent = this;

  // Only the five modules consulted after construction are kept as fields. The user, fund, core
  // config, core fund and KYC modules back per-call methods such as remoteUserRepo(),
  // fundFilterYear(), brasarenConfig(), remoteGuruRepo() and remoteKYCRepo(). The other five
  // modules are read only inside initialize() and are not retained.
  private final CoreUserModule coreUserModule;

  private final FundModule fundModule;

  private final CoreConfigModule coreConfigModule;

  private final CoreFundModule coreFundModule;

  private final CoreKYCModule coreKYCModule;

  // Every provider field is assigned once in initialize() and only read afterwards. They cannot be
  // final because Java allows final fields to be assigned only in a constructor or initializer,
  // not in a helper method. A field holding a DoubleCheck wrapper returns the same object on every
  // get() within this component.
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  // Typed as InterceptorTracker but produced from the analytics manager. Its one consumer in this
  // class is the error interceptor factory.
  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  // Left unwrapped because its only reader is provideAnalyticsManagerProvider, whose DoubleCheck
  // already limits construction of the concrete manager to one instance.
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  // One cached instance is handed to the authenticator and to every remote repository built here:
  // fund, config, bank, KYC, user and guru. They all therefore hold the same token object.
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

  // The interface-typed remote and local fund repo providers are not cached themselves. Each
  // delegates to a cached impl provider, and their only consumer is the cached fund manager.
  private Provider<RemoteFundRepo> provideRemoteFundRepoProvider;

  private Provider<LocalFundRepoImpl> localFundRepoImplProvider;

  private Provider<LocalFundRepo> provideLocalFundRepoProvider;

  private Provider<FundManagerImpl> fundManagerImplProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<BankAccountService> provideBankAccountServiceProvider;

  private Provider<RemoteBankRepoImpl> remoteBankRepoImplProvider;

  private Provider<RemoteBankRepo> provideRemoteBankRepoProvider;

  private Provider<BankAccountManager> bankAccountManagerProvider;

  private Provider<KYCService> provideKYCServiceProvider;

  private Provider<LocalKYCRepoImpl> localKYCRepoImplProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<SettingPreference> provideSettingPreferenceProvider;

  private Provider<AuthObserver> provideAuthObserverProvider;

  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  private Provider<GuruService> provideGuruServiceProvider;

  // Private, so components are created only by Builder.build(), which has already checked the
  // context module and supplied default modules. The kept modules are stored first, but
  // initialize() receives all ten as parameters and does not read these fields.
  private DaggerFundComponent(ContextModule contextModuleParam, CoreUserModule coreUserModuleParam,
      FundModule fundModuleParam, AnalyticsModule analyticsModuleParam,
      ConfigModule configModuleParam, CoreConfigModule coreConfigModuleParam,
      CorePaymentModule corePaymentModuleParam, AppBaseModule appBaseModuleParam,
      CoreFundModule coreFundModuleParam, CoreKYCModule coreKYCModuleParam) {
    this.coreKYCModule = coreKYCModuleParam;
    this.coreUserModule = coreUserModuleParam;
    this.fundModule = fundModuleParam;
    this.coreConfigModule = coreConfigModuleParam;
    this.coreFundModule = coreFundModuleParam;
    // Because the wiring runs inside the constructor, every provider field is set before the
    // instance reaches any caller.
    initialize(contextModuleParam, coreUserModuleParam, fundModuleParam, analyticsModuleParam, configModuleParam, coreConfigModuleParam, corePaymentModuleParam, appBaseModuleParam, coreFundModuleParam, coreKYCModuleParam);

  }

  // The returned builder requires contextModule(...) and creates a default for any other module
  // left unset.
  public static Builder builder() {
    return new Builder();
  }

  // On each call, binds the cached RemoteUserRepoImpl to RemoteUserRepo through the core user
  // module. The module method chooses the object actually handed out.
  private RemoteUserRepo remoteUserRepo() {
    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());
  }

  private LocalUserRepo localUserRepo() {
    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());
  }

  // Builds a new UserManager on every call from fresh repository bindings over the cached impls.
  // The portfolio home and theme fund details presenters each get their own manager, while sharing
  // the underlying user repo impls.
  private UserManager userManager() {
    return new UserManager(remoteUserRepo(), localUserRepo());
  }

  // Reads brasarenConfig() on every call, so each adapter or presenter gets a filter year derived
  // from the config manager as it stands at injection time.
  private FundFilterYear fundFilterYear() {
    return FundModule_ProvideFundFilterYearFactory.provideFundFilterYear(fundModule, brasarenConfig());
  }

  // Created per injection. It shares the cached fund and analytics managers with the other
  // presenters.
  private ThemeFundListV2Presenter themeFundListV2Presenter() {
    return new ThemeFundListV2Presenter(fundManagerImplProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // The fund module chooses the adapter object; it receives the filter year computed for this
  // single injection.
  private ThemeFundListV2Adapter themeFundListV2Adapter() {
    return FundModule_ProvideAdaThemeFundListV2Factory.provideAdaThemeFundListV2(fundModule, fundFilterYear());
  }

  private PHighlightThemeFund pHighlightThemeFund() {
    return new PHighlightThemeFund(fundManagerImplProvider.get());
  }

  private PThemeFundDetailsAbout pThemeFundDetailsAbout() {
    return new PThemeFundDetailsAbout(provideAnalyticsManagerProvider.get());
  }

  private PFundChart pFundChart() {
    return new PFundChart(fundManagerImplProvider.get());
  }

  // Both the deposit and withdraw presenters take the cached config manager alongside the fund and
  // analytics managers.
  private PDepositBottomSheet pDepositBottomSheet() {
    return new PDepositBottomSheet(fundManagerImplProvider.get(), provideAnalyticsManagerProvider.get(), provideConfigManagerProvider.get());
  }

  // Also receives the cached bank account manager. This presenter is the only consumer of the
  // payment chain in this component, so the bank service and repos are first built when a withdraw
  // sheet is injected.
  private PWithdrawBottomSheet pWithdrawBottomSheet() {
    return new PWithdrawBottomSheet(fundManagerImplProvider.get(), provideAnalyticsManagerProvider.get(), provideConfigManagerProvider.get(), bankAccountManagerProvider.get());
  }

  // A new impl is made on each call, unlike the cached local KYC impl. Its KYC service, main
  // token, PIN token and DevicePreference all come from cached providers.
  private RemoteKYCRepoImpl remoteKYCRepoImpl() {
    return new RemoteKYCRepoImpl(provideKYCServiceProvider.get(), provideBrasarenTokenProvider.get(), providePinTokenProvider.get(), provideAppSettingPreferenceProvider.get());
  }

  private RemoteKYCRepo remoteKYCRepo() {
    return CoreKYCModule_ProvideRemoteKYCRepoFactory.provideRemoteKYCRepo(coreKYCModule, remoteKYCRepoImpl());
  }

  private LocalKYCRepo localKYCRepo() {
    return CoreKYCModule_ProvideLocalKYCRepoFactory.provideLocalKYCRepo(coreKYCModule, localKYCRepoImplProvider.get());
  }

  // Pairs a freshly bound remote KYC repo with the shared local KYC repo. Only pPortfolioHome()
  // asks for one.
  private KYCManager kYCManager() {
    return new KYCManager(remoteKYCRepo(), localKYCRepo());
  }

  // Needs the widest set of managers: fund, KYC and user. The KYC and user managers are built
  // fresh here, so each portfolio home injection constructs a new RemoteKYCRepoImpl and new user
  // repo bindings.
  private PPortfolioHome pPortfolioHome() {
    return new PPortfolioHome(fundManagerImplProvider.get(), kYCManager(), userManager());
  }

  private PInvestSimulation pInvestSimulation() {
    return new PInvestSimulation(fundManagerImplProvider.get(), provideAnalyticsManagerProvider.get());
  }

  private PHomeFundRecommendation pHomeFundRecommendation() {
    return new PHomeFundRecommendation(provideAnalyticsManagerProvider.get(), provideConfigManagerProvider.get(), fundManagerImplProvider.get());
  }

  // Like the V2 list, watchlist and fund manager list adapters, this adapter is fed a
  // FundFilterYear by the fund module. Each of these four adapter methods triggers its own
  // brasarenConfig() lookup.
  private AdaHomeFundRecommendFund adaHomeFundRecommendFund() {
    return FundModule_ProvideAdaHomeFundRecommendFundFactory.provideAdaHomeFundRecommendFund(fundModule, fundFilterYear());
  }

  private PHomeSimulation pHomeSimulation() {
    return new PHomeSimulation(provideConfigManagerProvider.get(), provideAnalyticsManagerProvider.get());
  }

  private PThemeWatchlist pThemeWatchlist() {
    return new PThemeWatchlist(fundManagerImplProvider.get(), provideAnalyticsManagerProvider.get());
  }

  private AdaThemeWatchlist adaThemeWatchlist() {
    return FundModule_ProvideAdaThemeWatchlistFactory.provideAdaThemeWatchlist(fundModule, fundFilterYear());
  }

  private PPopularFund pPopularFund() {
    return new PPopularFund(fundManagerImplProvider.get(), provideAnalyticsManagerProvider.get());
  }

  private PRecentFundSearch pRecentFundSearch() {
    return new PRecentFundSearch(fundManagerImplProvider.get(), provideAnalyticsManagerProvider.get());
  }

  private PThemeFundCategories pThemeFundCategories() {
    return new PThemeFundCategories(fundManagerImplProvider.get());
  }

  private PHomeMutualFundAds pHomeMutualFundAds() {
    return new PHomeMutualFundAds(provideAnalyticsManagerProvider.get());
  }

  private PHomeStockIndexAds pHomeStockIndexAds() {
    return new PHomeStockIndexAds(provideAnalyticsManagerProvider.get());
  }

  private PThemeFundSectionType pThemeFundSectionType() {
    return new PThemeFundSectionType(fundManagerImplProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // Called by both the history fragment and the history activity injections. Each gets its own
  // presenter, though both presenters hold the same cached fund and analytics managers.
  private UserThemeInvestHistoryPresenter userThemeInvestHistoryPresenter() {
    return new UserThemeInvestHistoryPresenter(fundManagerImplProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // Takes the cached fund manager alone. The highlight, chart, categories, selection,
  // questionnaire and invest list presenters do the same, so all of them act on one fund manager
  // instance.
  private PRiskAllocation pRiskAllocation() {
    return new PRiskAllocation(fundManagerImplProvider.get());
  }

  private PFundSelection pFundSelection() {
    return new PFundSelection(fundManagerImplProvider.get());
  }

  private PFundComparison pFundComparison() {
    return new PFundComparison(fundManagerImplProvider.get(), provideConfigManagerProvider.get());
  }

  // Assembles five collaborators, more than any other presenter here: three cached managers, a new
  // UserManager, and a filter year looked up from the config at this moment.
  private ThemeFundDetailsPresenter themeFundDetailsPresenter() {
    return new ThemeFundDetailsPresenter(fundManagerImplProvider.get(), provideAnalyticsManagerProvider.get(), provideConfigManagerProvider.get(), userManager(), fundFilterYear());
  }

  private PFundQuestionnaire pFundQuestionnaire() {
    return new PFundQuestionnaire(fundManagerImplProvider.get());
  }

  private PSimulationDetails pSimulationDetails() {
    return new PSimulationDetails(fundManagerImplProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // A new RemoteGuruRepoImpl per call. The GuruService and BrasarenToken it receives are cached.
  private RemoteGuruRepoImpl remoteGuruRepoImpl() {
    return new RemoteGuruRepoImpl(provideGuruServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Binds a newly constructed impl through the core fund module on every call, so each GuruManager
  // gets a repository object of its own.
  private RemoteGuruRepo remoteGuruRepo() {
    return CoreFundModule_ProvideRemoteGuruRepoFactory.provideRemoteGuruRepo(coreFundModule, remoteGuruRepoImpl());
  }

  // A new GuruManager is made on each call. Each of the six guru presenters below calls this, so
  // no two guru screens share a manager or repo object, though all reach the same cached
  // GuruService and token.
  private GuruManager guruManager() {
    return new GuruManager(remoteGuruRepo());
  }

  private PGuruInfo pGuruInfo() {
    return new PGuruInfo(guruManager());
  }

  private PGuruCalculator pGuruCalculator() {
    return new PGuruCalculator(guruManager());
  }

  private PGuruPickFund pGuruPickFund() {
    return new PGuruPickFund(guruManager());
  }

  private PGuruDetails pGuruDetails() {
    return new PGuruDetails(guruManager());
  }

  private PGuruProgressList pGuruProgressList() {
    return new PGuruProgressList(guruManager());
  }

  private PGuruLanding pGuruLanding() {
    return new PGuruLanding(guruManager());
  }

  private FundManagerListPresenter fundManagerListPresenter() {
    return new FundManagerListPresenter(fundManagerImplProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // Used only by the fund manager list activity. It is fed a filter year the same way as the V2
  // list adapter.
  private AdaThemeFundList adaThemeFundList() {
    return FundModule_ProvideAdaThemeFundListFactory.provideAdaThemeFundList(fundModule, fundFilterYear());
  }

  private UserThemeInvestDetailsPresenter userThemeInvestDetailsPresenter() {
    return new UserThemeInvestDetailsPresenter(fundManagerImplProvider.get(), provideAnalyticsManagerProvider.get());
  }

  private PUserThemeInvestList pUserThemeInvestList() {
    return new PUserThemeInvestList(fundManagerImplProvider.get());
  }

  // Asks the core config module to extract the config from the cached config manager. Nothing is
  // cached at this level, so each caller gets whatever the module derives from the manager's
  // current state.
  private BrasarenConfig brasarenConfig() {
    return CoreConfigModule_ProvideBrasarenConfigFactory.provideBrasarenConfig(coreConfigModule, provideConfigManagerProvider.get());
  }

  // Assigns the provider fields in dependency order. Each create(...) receives the current value
  // of the provider fields it depends on, so a field must be set before any later line that passes
  // it; moving a line above its dependencies would pass a null reference to that factory.
  // DoubleCheck defers construction to the first get(), so no object is built here.
  @SuppressWarnings("unchecked")
  private void initialize(final ContextModule contextModuleParam,
      final CoreUserModule coreUserModuleParam, final FundModule fundModuleParam,
      final AnalyticsModule analyticsModuleParam, final ConfigModule configModuleParam,
      final CoreConfigModule coreConfigModuleParam,
      final CorePaymentModule corePaymentModuleParam, final AppBaseModule appBaseModuleParam,
      final CoreFundModule coreFundModuleParam, final CoreKYCModule coreKYCModuleParam) {
    // Pieces that depend only on the base module come first: the call adapter factory and the two
    // converter factories.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    // Combines the cached Gson and scalars converter factories into one ConverterFactories object.
    // Both the token service and the main Retrofit use it.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    // Not wrapped in DoubleCheck, so each get() asks the context module again. Nearly every
    // Android-bound provider below depends on it.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    // Built from the context, then fed into the logging interceptor, the interceptor list, the
    // error interceptor, the unique id helper and the token service.
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(appBaseModuleParam, provideDebugConfigurationProvider));
    this.provideChuckerInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideChuckerInterceptorFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideAppVersionProvider = DoubleCheck.provider(AppBaseModule_ProvideAppVersionFactory.create(appBaseModuleParam, provideContextProvider));
    // Each analytics SDK handle and preference store is cached on its own because several
    // consumers share them. For example, the auth preference goes to analytics and to both user
    // repo impls.
    this.provideCleverTapAPIProvider = DoubleCheck.provider(AnalyticsModule_ProvideCleverTapAPIFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideAuthPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideAuthPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingPreferenceProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingPreferenceFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideMixpanelProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelFactory.create(analyticsModuleParam, provideContextProvider));
    // The most widely shared store. The analytics manager, the local fund and KYC repo impls, the
    // config manager and both user repo impls all receive this same object.
    this.provideBrasarenPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideBrasarenPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingsProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingsFactory.create(appBaseModuleParam, provideContextProvider));
    // Takes nine inputs, all of them cached except the context provider.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    // The error interceptor below depends on this tracker, which in turn depends on the analytics
    // manager. That is why the analytics wiring must come before the interceptor list and
    // everything network-related that uses it.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // Gathers the logging, Chucker and error interceptors, together with the debug configuration,
    // for the main OkHttpClient. The token service does not take this list; it gets logging,
    // refresh-token and Chucker interceptors directly.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    // Draws on the device preference and the debug configuration. Its result feeds only the
    // network headers.
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    // Combines the unique id, app settings and app version. The headers go to both the token
    // service and the main client.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // Each of the four token holders is cached and built from the context alone. The
    // authenticator, the refresh interceptor and the repositories therefore see the same token
    // objects within this component.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // Derived from the network config and handed only to the refresh-token interceptor.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    // Uses the context, the refresh and PIN refresh tokens, and the dispatcher. It is placed in
    // the token service's chain, not in the main client's interceptor list.
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // The token service is built from its own parts rather than from provideRetrofitProvider. The
    // main client depends on the authenticator, which depends on this service, so building the
    // service from the main Retrofit would make that chain depend on itself.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // Receives all four token holders and the token service. This is the only route from the main
    // client back to the token objects.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // The main client combines the network config, interceptor list, headers and authenticator.
    // Because it is cached, every service created from the Retrofit below uses this one client.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // The single Retrofit from which the fund, fund user, config, bank account, KYC, user and guru
    // services are all created.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    this.provideFundServiceProvider = DoubleCheck.provider(CoreFundModule_ProvideFundServiceFactory.create(coreFundModuleParam, provideRetrofitProvider));
    this.provideFundUserServiceProvider = DoubleCheck.provider(CoreFundModule_ProvideFundUserServiceFactory.create(coreFundModuleParam, provideRetrofitProvider));
    // Cached, and takes both fund services plus the shared main token.
    this.remoteFundRepoImplProvider = DoubleCheck.provider(RemoteFundRepoImpl_Factory.create(provideFundServiceProvider, provideFundUserServiceProvider, provideBrasarenTokenProvider));
    this.provideRemoteFundRepoProvider = CoreFundModule_ProvideRemoteFundRepoFactory.create(coreFundModuleParam, remoteFundRepoImplProvider);
    this.localFundRepoImplProvider = DoubleCheck.provider(LocalFundRepoImpl_Factory.create(provideBrasarenPreferenceProvider));
    this.provideLocalFundRepoProvider = CoreFundModule_ProvideLocalFundRepoFactory.create(coreFundModuleParam, localFundRepoImplProvider);
    // Almost every presenter in this class receives this one cached fund manager. Its inputs are
    // the remote and local fund repos and the context.
    this.fundManagerImplProvider = DoubleCheck.provider(FundManagerImpl_Factory.create(provideRemoteFundRepoProvider, provideLocalFundRepoProvider, provideContextProvider));
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    // Needs the config service, both the main and PIN tokens, and the context.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    // Joins remote config, the shared preference store, the analytics manager and the cached
    // deeplink payload holder. Every presenter using the config manager therefore sees the same
    // holder instance.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    // The interface-typed provider wraps the cached concrete one and is itself cached.
    // brasarenConfig() and the presenters therefore read the same manager.
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
    this.provideBankAccountServiceProvider = DoubleCheck.provider(CorePaymentModule_ProvideBankAccountServiceFactory.create(corePaymentModuleParam, provideRetrofitProvider));
    // The bank chain runs service, impl repo, interface repo and manager, each cached in turn.
    this.remoteBankRepoImplProvider = DoubleCheck.provider(RemoteBankRepoImpl_Factory.create(provideBrasarenTokenProvider, provideBankAccountServiceProvider));
    this.provideRemoteBankRepoProvider = DoubleCheck.provider(CorePaymentModule_ProvideRemoteBankRepoFactory.create(corePaymentModuleParam, remoteBankRepoImplProvider));
    this.bankAccountManagerProvider = DoubleCheck.provider(BankAccountManager_Factory.create(provideRemoteBankRepoProvider));
    // The KYC service and local KYC impl are cached here. The remote KYC impl is created per call
    // by remoteKYCRepoImpl().
    this.provideKYCServiceProvider = DoubleCheck.provider(CoreKYCModule_ProvideKYCServiceFactory.create(coreKYCModuleParam, provideRetrofitProvider));
    this.localKYCRepoImplProvider = DoubleCheck.provider(LocalKYCRepoImpl_Factory.create(provideBrasarenPreferenceProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(coreUserModuleParam, provideRetrofitProvider));
    // Read only by the local user repo impl.
    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // Comes from the base module without inputs and is passed only to the remote user repo impl.
    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(appBaseModuleParam));
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(provideUserServiceProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAuthObserverProvider));
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(provideContextProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideSettingPreferenceProvider));
    // Set last because nothing inside initialize() reads it. remoteGuruRepoImpl() reads it later.
    this.provideGuruServiceProvider = DoubleCheck.provider(CoreFundModule_ProvideGuruServiceFactory.create(coreFundModuleParam, provideRetrofitProvider));
  }

  // Each public inject(...) forwards to a private helper and ignores the instance it returns. This
  // component sets the target's fields only during this call, so it must run before the target
  // uses them.
  @Override
  public void inject(FHighlightThemeFund fHighlightThemeFund) {
    injectFHighlightThemeFund(fHighlightThemeFund);
  }

  @Override
  public void inject(FThemeFundDetailsAbout fThemeFundDetailsAbout) {
    injectFThemeFundDetailsAbout(fThemeFundDetailsAbout);
  }

  @Override
  public void inject(ThemeFundDetailsAllocationFragment themeFundDetailsAllocationFragment) {
    injectThemeFundDetailsAllocationFragment(themeFundDetailsAllocationFragment);
  }

  @Override
  public void inject(FThemeFundDetailsCalculator fThemeFundDetailsCalculator) {
    injectFThemeFundDetailsCalculator(fThemeFundDetailsCalculator);
  }

  @Override
  public void inject(FFundChart fFundChart) {
    injectFFundChart(fFundChart);
  }

  @Override
  public void inject(FDepositBottomSheet fDepositBottomSheet) {
    injectFDepositBottomSheet(fDepositBottomSheet);
  }

  @Override
  public void inject(FWithdrawBottomSheet fWithdrawBottomSheet) {
    injectFWithdrawBottomSheet(fWithdrawBottomSheet);
  }

  @Override
  public void inject(FCompareBottomSheet fCompareBottomSheet) {
    injectFCompareBottomSheet(fCompareBottomSheet);
  }

  @Override
  public void inject(FPortfolioHome fPortfolioHome) {
    injectFPortfolioHome(fPortfolioHome);
  }

  @Override
  public void inject(FInvestSimulation fInvestSimulation) {
    injectFInvestSimulation(fInvestSimulation);
  }

  @Override
  public void inject(FHomeFundRecommendation fHomeFundRecommendation) {
    injectFHomeFundRecommendation(fHomeFundRecommendation);
  }

  @Override
  public void inject(FHomeSimulation fHomeSimulation) {
    injectFHomeSimulation(fHomeSimulation);
  }

  @Override
  public void inject(FThemeWatchlist fThemeWatchlist) {
    injectFThemeWatchlist(fThemeWatchlist);
  }

  @Override
  public void inject(FPopularFund fPopularFund) {
    injectFPopularFund(fPopularFund);
  }

  @Override
  public void inject(FRecentFundSearch fRecentFundSearch) {
    injectFRecentFundSearch(fRecentFundSearch);
  }

  @Override
  public void inject(FThemeFundCategories fThemeFundCategories) {
    injectFThemeFundCategories(fThemeFundCategories);
  }

  @Override
  public void inject(FHomeMutualFundAds fHomeMutualFundAds) {
    injectFHomeMutualFundAds(fHomeMutualFundAds);
  }

  @Override
  public void inject(FHomeStockIndexAds fHomeStockIndexAds) {
    injectFHomeStockIndexAds(fHomeStockIndexAds);
  }

  @Override
  public void inject(FThemeFundSectionType fThemeFundSectionType) {
    injectFThemeFundSectionType(fThemeFundSectionType);
  }

  @Override
  public void inject(UserThemeInvestHistoryFragment userThemeInvestHistoryFragment) {
    injectUserThemeInvestHistoryFragment(userThemeInvestHistoryFragment);
  }

  @Override
  public void inject(ARiskAllocation aRiskAllocation) {
    injectARiskAllocation(aRiskAllocation);
  }

  @Override
  public void inject(AFundSelection aFundSelection) {
    injectAFundSelection(aFundSelection);
  }

  @Override
  public void inject(AFundComparison aFundComparison) {
    injectAFundComparison(aFundComparison);
  }

  @Override
  public void inject(ThemeFundDetailsActivity themeFundDetailsActivity) {
    injectThemeFundDetailsActivity(themeFundDetailsActivity);
  }

  @Override
  public void inject(AFundQuestionnaire aFundQuestionnaire) {
    injectAFundQuestionnaire(aFundQuestionnaire);
  }

  @Override
  public void inject(ASimulationDetails aSimulationDetails) {
    injectASimulationDetails(aSimulationDetails);
  }

  @Override
  public void inject(AGuruInfo aGuruInfo) {
    injectAGuruInfo(aGuruInfo);
  }

  @Override
  public void inject(AGuruCalculator aGuruCalculator) {
    injectAGuruCalculator(aGuruCalculator);
  }

  @Override
  public void inject(AGuruPickFund aGuruPickFund) {
    injectAGuruPickFund(aGuruPickFund);
  }

  @Override
  public void inject(AGuruDetails aGuruDetails) {
    injectAGuruDetails(aGuruDetails);
  }

  @Override
  public void inject(AGuruProgressList aGuruProgressList) {
    injectAGuruProgressList(aGuruProgressList);
  }

  @Override
  public void inject(AGuruLanding aGuruLanding) {
    injectAGuruLanding(aGuruLanding);
  }

  @Override
  public void inject(FundManagerListActivity fundManagerListActivity) {
    injectFundManagerListActivity(fundManagerListActivity);
  }

  @Override
  public void inject(ThemeFundListV2Activity themeFundListV2Activity) {
    injectThemeFundListV2Activity(themeFundListV2Activity);
  }

  @Override
  public void inject(UserThemeInvestDetailsActivity userThemeInvestDetailsActivity) {
    injectUserThemeInvestDetailsActivity(userThemeInvestDetailsActivity);
  }

  @Override
  public void inject(AUserThemeInvestList aUserThemeInvestList) {
    injectAUserThemeInvestList(aUserThemeInvestList);
  }

  @Override
  public void inject(UserThemeInvestHistoryActivity userThemeInvestHistoryActivity) {
    injectUserThemeInvestHistoryActivity(userThemeInvestHistoryActivity);
  }

  // Each helper sets fields through static members-injector methods, passing objects built for
  // this call. Injecting the same screen object twice replaces its presenter with a new one.
  private FHighlightThemeFund injectFHighlightThemeFund(FHighlightThemeFund instance) {
    FHighlightThemeFund_MembersInjector.injectPresenter(instance, pHighlightThemeFund());
    return instance;
  }

  private FThemeFundDetailsAbout injectFThemeFundDetailsAbout(FThemeFundDetailsAbout instance) {
    FThemeFundDetailsAbout_MembersInjector.injectPresenter(instance, pThemeFundDetailsAbout());
    return instance;
  }

  private ThemeFundDetailsAllocationFragment injectThemeFundDetailsAllocationFragment(ThemeFundDetailsAllocationFragment instance) {
    // This presenter and the calculator presenter below take no dependencies, so they are
    // constructed inline rather than through a helper method.
    ThemeFundDetailsAllocationFragment_MembersInjector.injectPresenter(instance, new PThemeFundDetailsAllocation());
    return instance;
  }

  private FThemeFundDetailsCalculator injectFThemeFundDetailsCalculator(FThemeFundDetailsCalculator instance) {
    FThemeFundDetailsCalculator_MembersInjector.injectPresenter(instance, new PThemeFundDetailsCalculator());
    return instance;
  }

  private FFundChart injectFFundChart(FFundChart instance) {
    FFundChart_MembersInjector.injectPresenter(instance, pFundChart());
    return instance;
  }

  private FDepositBottomSheet injectFDepositBottomSheet(FDepositBottomSheet instance) {
    FDepositBottomSheet_MembersInjector.injectPresenter(instance, pDepositBottomSheet());
    return instance;
  }

  private FWithdrawBottomSheet injectFWithdrawBottomSheet(FWithdrawBottomSheet instance) {
    FWithdrawBottomSheet_MembersInjector.injectPresenter(instance, pWithdrawBottomSheet());
    return instance;
  }

  private FCompareBottomSheet injectFCompareBottomSheet(FCompareBottomSheet instance) {
    // The compare sheet presenter also has no dependencies and is made directly.
    FCompareBottomSheet_MembersInjector.injectPresenter(instance, new PCompareBottomSheet());
    return instance;
  }

  private FPortfolioHome injectFPortfolioHome(FPortfolioHome instance) {
    FPortfolioHome_MembersInjector.injectPresenter(instance, pPortfolioHome());
    return instance;
  }

  private FInvestSimulation injectFInvestSimulation(FInvestSimulation instance) {
    FInvestSimulation_MembersInjector.injectPresenter(instance, pInvestSimulation());
    return instance;
  }

  // The presenter is set before the adapter. The two are independent objects, and the adapter's
  // filter year comes from its own config lookup.
  private FHomeFundRecommendation injectFHomeFundRecommendation(FHomeFundRecommendation instance) {
    FHomeFundRecommendation_MembersInjector.injectPresenter(instance, pHomeFundRecommendation());
    FHomeFundRecommendation_MembersInjector.injectAdapter(instance, adaHomeFundRecommendFund());
    return instance;
  }

  private FHomeSimulation injectFHomeSimulation(FHomeSimulation instance) {
    FHomeSimulation_MembersInjector.injectPresenter(instance, pHomeSimulation());
    return instance;
  }

  // Like the home recommendation fragment, gets both a presenter and a filter-year adapter.
  private FThemeWatchlist injectFThemeWatchlist(FThemeWatchlist instance) {
    FThemeWatchlist_MembersInjector.injectPresenter(instance, pThemeWatchlist());
    FThemeWatchlist_MembersInjector.injectAdapter(instance, adaThemeWatchlist());
    return instance;
  }

  private FPopularFund injectFPopularFund(FPopularFund instance) {
    FPopularFund_MembersInjector.injectPresenter(instance, pPopularFund());
    return instance;
  }

  private FRecentFundSearch injectFRecentFundSearch(FRecentFundSearch instance) {
    FRecentFundSearch_MembersInjector.injectPresenter(instance, pRecentFundSearch());
    return instance;
  }

  private FThemeFundCategories injectFThemeFundCategories(FThemeFundCategories instance) {
    FThemeFundCategories_MembersInjector.injectPresenter(instance, pThemeFundCategories());
    return instance;
  }

  private FHomeMutualFundAds injectFHomeMutualFundAds(FHomeMutualFundAds instance) {
    FHomeMutualFundAds_MembersInjector.injectPresenter(instance, pHomeMutualFundAds());
    return instance;
  }

  private FHomeStockIndexAds injectFHomeStockIndexAds(FHomeStockIndexAds instance) {
    FHomeStockIndexAds_MembersInjector.injectPresenter(instance, pHomeStockIndexAds());
    return instance;
  }

  private FThemeFundSectionType injectFThemeFundSectionType(FThemeFundSectionType instance) {
    FThemeFundSectionType_MembersInjector.injectPresenter(instance, pThemeFundSectionType());
    return instance;
  }

  // Uses the same presenter method as the history activity injection further down.
  private UserThemeInvestHistoryFragment injectUserThemeInvestHistoryFragment(UserThemeInvestHistoryFragment instance) {
    UserThemeInvestHistoryFragment_MembersInjector.injectPresenter(instance, userThemeInvestHistoryPresenter());
    return instance;
  }

  private ARiskAllocation injectARiskAllocation(ARiskAllocation instance) {
    ARiskAllocation_MembersInjector.injectPresenter(instance, pRiskAllocation());
    return instance;
  }

  private AFundSelection injectAFundSelection(AFundSelection instance) {
    AFundSelection_MembersInjector.injectPresenter(instance, pFundSelection());
    return instance;
  }

  private AFundComparison injectAFundComparison(AFundComparison instance) {
    AFundComparison_MembersInjector.injectPresenter(instance, pFundComparison());
    return instance;
  }

  private ThemeFundDetailsActivity injectThemeFundDetailsActivity(ThemeFundDetailsActivity instance) {
    ThemeFundDetailsActivity_MembersInjector.injectPresenter(instance, themeFundDetailsPresenter());
    return instance;
  }

  private AFundQuestionnaire injectAFundQuestionnaire(AFundQuestionnaire instance) {
    AFundQuestionnaire_MembersInjector.injectPresenter(instance, pFundQuestionnaire());
    return instance;
  }

  private ASimulationDetails injectASimulationDetails(ASimulationDetails instance) {
    ASimulationDetails_MembersInjector.injectPresenter(instance, pSimulationDetails());
    return instance;
  }

  // Each guru injection triggers a new chain: a GuruManager, a RemoteGuruRepo binding and a
  // RemoteGuruRepoImpl.
  private AGuruInfo injectAGuruInfo(AGuruInfo instance) {
    AGuruInfo_MembersInjector.injectPresenter(instance, pGuruInfo());
    return instance;
  }

  private AGuruCalculator injectAGuruCalculator(AGuruCalculator instance) {
    AGuruCalculator_MembersInjector.injectPresenter(instance, pGuruCalculator());
    return instance;
  }

  private AGuruPickFund injectAGuruPickFund(AGuruPickFund instance) {
    AGuruPickFund_MembersInjector.injectPresenter(instance, pGuruPickFund());
    return instance;
  }

  private AGuruDetails injectAGuruDetails(AGuruDetails instance) {
    AGuruDetails_MembersInjector.injectPresenter(instance, pGuruDetails());
    return instance;
  }

  private AGuruProgressList injectAGuruProgressList(AGuruProgressList instance) {
    AGuruProgressList_MembersInjector.injectPresenter(instance, pGuruProgressList());
    return instance;
  }

  private AGuruLanding injectAGuruLanding(AGuruLanding instance) {
    AGuruLanding_MembersInjector.injectPresenter(instance, pGuruLanding());
    return instance;
  }

  // Sets three members: the list presenter, a dependency-free compare presenter made here, and the
  // list adapter.
  private FundManagerListActivity injectFundManagerListActivity(FundManagerListActivity instance) {
    FundManagerListActivity_MembersInjector.injectPresenter(instance, fundManagerListPresenter());
    FundManagerListActivity_MembersInjector.injectComparePresenter(instance, new ThemeFundComparePresenter());
    FundManagerListActivity_MembersInjector.injectAdapterList(instance, adaThemeFundList());
    return instance;
  }

  // Mirrors the fund manager list injection, using the V2 presenter and the V2 adapter. Each
  // activity gets its own compare presenter object.
  private ThemeFundListV2Activity injectThemeFundListV2Activity(ThemeFundListV2Activity instance) {
    ThemeFundListV2Activity_MembersInjector.injectPresenter(instance, themeFundListV2Presenter());
    ThemeFundListV2Activity_MembersInjector.injectComparePresenter(instance, new ThemeFundComparePresenter());
    ThemeFundListV2Activity_MembersInjector.injectAdapterList(instance, themeFundListV2Adapter());
    return instance;
  }

  private UserThemeInvestDetailsActivity injectUserThemeInvestDetailsActivity(UserThemeInvestDetailsActivity instance) {
    UserThemeInvestDetailsActivity_MembersInjector.injectPresenter(instance, userThemeInvestDetailsPresenter());
    return instance;
  }

  private AUserThemeInvestList injectAUserThemeInvestList(AUserThemeInvestList instance) {
    AUserThemeInvestList_MembersInjector.injectPresenter(instance, pUserThemeInvestList());
    return instance;
  }

  // Even when both the fragment and this activity are injected, their presenters are distinct
  // objects.
  private UserThemeInvestHistoryActivity injectUserThemeInvestHistoryActivity(UserThemeInvestHistoryActivity instance) {
    UserThemeInvestHistoryActivity_MembersInjector.injectPresenter(instance, userThemeInvestHistoryPresenter());
    return instance;
  }

  // Collects module instances for build(). Each setter rejects null through
  // Preconditions.checkNotNull, and calling a setter twice keeps the last value.
  public static final class Builder {
    private ContextModule contextModule;

    private CoreUserModule coreUserModule;

    private FundModule fundModule;

    private AnalyticsModule analyticsModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private CorePaymentModule corePaymentModule;

    private AppBaseModule appBaseModule;

    private CoreFundModule coreFundModule;

    private CoreKYCModule coreKYCModule;

    private Builder() {
    }

    /**
     * The one module with no default: build() fails if this setter is never called.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder coreUserModule(CoreUserModule coreUserModule) {
      this.coreUserModule = Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    public Builder fundModule(FundModule fundModule) {
      this.fundModule = Preconditions.checkNotNull(fundModule);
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

    public Builder appBaseModule(AppBaseModule appBaseModule) {
      this.appBaseModule = Preconditions.checkNotNull(appBaseModule);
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

    /**
     * Checks the context module, stores a new default instance for each unset module back into the
     * builder, then constructs the component. A second build() therefore reuses those stored
     * module objects, though the new component still gets its own providers and caches.
     */
    public FundComponent build() {
      // Throws IllegalStateException naming ContextModule when contextModule(...) was never
      // called. This happens before any default module is created.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // A default is used only for a module still null. A module passed to a setter is never
      // replaced.
      if (coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
      if (fundModule == null) {
        this.fundModule = new FundModule();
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
      if (appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      if (coreFundModule == null) {
        this.coreFundModule = new CoreFundModule();
      }
      if (coreKYCModule == null) {
        this.coreKYCModule = new CoreKYCModule();
      }
      return new DaggerFundComponent(contextModule, coreUserModule, fundModule, analyticsModule, configModule, coreConfigModule, corePaymentModule, appBaseModule, coreFundModule, coreKYCModule);
    }
  }
}
