/*
 * Builds the object graph for the stock screens and injects it into them. A Builder collects the
 * modules, and the constructor keeps a few of them and calls initialize. initialize wires
 * providers in dependency order, from context, preferences and analytics up through OkHttp and
 * Retrofit to the feature services and managers. Each inject overload passes an activity,
 * fragment, view model or view to a private method that builds its presenter or sets its fields.
 * Objects behind DoubleCheck providers are created once per component and shared. Repositories,
 * managers and presenters from the helper methods are requested anew on every injection.
 */
package sen.com.stock.di;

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
import id.co.brasaren.core.auth.di.AuthModule;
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
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;
import id.co.brasaren.core.education.di.EducationModule;
import id.co.brasaren.core.education.manager.EducationAnalyticsManager;
import id.co.brasaren.core.education.manager.EducationAnalyticsManager_Factory;
import id.co.brasaren.core.engagement.di.AlertModule;
import id.co.brasaren.core.engagement.di.AlertModule_ProvideAlertServiceFactory;
import id.co.brasaren.core.engagement.di.AlertModule_ProvideRemoteAlertRepoFactory;
import id.co.brasaren.core.engagement.di.EngagementModule;
import id.co.brasaren.core.engagement.di.EngagementModule_ProvideEngagementManagerFactory;
import id.co.brasaren.core.engagement.di.EngagementModule_ProvideEngagementServiceFactory;
import id.co.brasaren.core.engagement.di.EngagementModule_ProvideLocalEngagementRepoFactory;
import id.co.brasaren.core.engagement.di.EngagementModule_ProvideRemoteEngagementRepoFactory;
import id.co.brasaren.core.engagement.manager.AlertManager;
import id.co.brasaren.core.engagement.manager.AlertManager_Factory;
import id.co.brasaren.core.engagement.manager.EngagementManager;
import id.co.brasaren.core.engagement.repository.local.LocalEngagementRepo;
import id.co.brasaren.core.engagement.repository.remote.RemoteAlertRepo;
import id.co.brasaren.core.engagement.repository.remote.RemoteAlertRepoImpl;
import id.co.brasaren.core.engagement.repository.remote.RemoteAlertRepoImpl_Factory;
import id.co.brasaren.core.engagement.repository.remote.RemoteEngagementRepo;
import id.co.brasaren.core.engagement.services.AlertService;
import id.co.brasaren.core.engagement.services.EngagementService;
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
import id.co.brasaren.core.mt.di.CoreMTModule;
import id.co.brasaren.core.mt.di.CoreMTModule_ProvideCoreMTLocalRepoFactory;
import id.co.brasaren.core.mt.di.CoreMTModule_ProvideCoreMTManagerFactory;
import id.co.brasaren.core.mt.di.CoreMTModule_ProvideCoreMTRemoteRepoFactory;
import id.co.brasaren.core.mt.di.CoreMTModule_ProvideCoreMTServiceFactory;
import id.co.brasaren.core.mt.manager.CoreMTManager;
import id.co.brasaren.core.mt.repository.source.local.CoreMTLocalRepoImpl;
import id.co.brasaren.core.mt.repository.source.remote.CoreMTRemoteRepoImpl;
import id.co.brasaren.core.mt.service.CoreMTService;
import id.co.brasaren.core.odt.di.CoreODTModule;
import id.co.brasaren.core.odt.di.CoreODTModule_ProvideCoreODTLocalRepoFactory;
import id.co.brasaren.core.odt.di.CoreODTModule_ProvideCoreODTManagerFactory;
import id.co.brasaren.core.odt.di.CoreODTModule_ProvideCoreODTMultiplierManagerFactory;
import id.co.brasaren.core.odt.di.CoreODTModule_ProvideCoreODTRemoteRepoFactory;
import id.co.brasaren.core.odt.di.CoreODTModule_ProvideCoreODTServiceFactory;
import id.co.brasaren.core.odt.manager.CoreODTManager;
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager;
import id.co.brasaren.core.odt.repository.source.local.CoreODTLocalRepo;
import id.co.brasaren.core.odt.repository.source.remote.CoreODTRemoteRepo;
import id.co.brasaren.core.odt.service.CoreODTService;
import id.co.brasaren.core.payment.di.CorePaymentModule;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvideBankAccountServiceFactory;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvideRemoteBankRepoFactory;
import id.co.brasaren.core.payment.manager.BankAccountManager;
import id.co.brasaren.core.payment.manager.BankAccountManager_Factory;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepo;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepoImpl;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepoImpl_Factory;
import id.co.brasaren.core.payment.services.BankAccountService;
import id.co.brasaren.core.stock.data.StockDB;
import id.co.brasaren.core.stock.di.AutoTradeModule;
import id.co.brasaren.core.stock.di.AutoTradeModule_ProvideAutoTradeManagerFactory;
import id.co.brasaren.core.stock.di.AutoTradeModule_ProvideAutoTradeServiceFactory;
import id.co.brasaren.core.stock.di.AutoTradeModule_ProvideRemoteAutoTradeRepoFactory;
import id.co.brasaren.core.stock.di.CoreStockModule;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideCoreODTMultiplierManagerFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideLocalStockRepoFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideRemoteStockRepoFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideStockDBFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideStockManagerFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideStockServiceFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideStreamManagerFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideStreamRepoFactory;
import id.co.brasaren.core.stock.di.WatchlistModule;
import id.co.brasaren.core.stock.di.WatchlistModule_ProvideLocalWatchlistRepoFactory;
import id.co.brasaren.core.stock.di.WatchlistModule_ProvideStockServiceFactory;
import id.co.brasaren.core.stock.di.WatchlistModule_ProvideWatchlistManagerFactory;
import id.co.brasaren.core.stock.di.WatchlistModule_ProvideWatchlistRepoFactory;
import id.co.brasaren.core.stock.local.LocalStockRepo;
import id.co.brasaren.core.stock.manager.AutoTradeManager;
import id.co.brasaren.core.stock.manager.StockAnalyticManager;
import id.co.brasaren.core.stock.manager.StockLogoManager;
import id.co.brasaren.core.stock.manager.StockManager;
import id.co.brasaren.core.stock.manager.StreamManager;
import id.co.brasaren.core.stock.manager.WatchlistManager;
import id.co.brasaren.core.stock.remote.LocalWatchlistRepo;
import id.co.brasaren.core.stock.remote.RemoteAutoTradeRepo;
import id.co.brasaren.core.stock.remote.RemoteStockRepo;
import id.co.brasaren.core.stock.remote.RemoteWatchlistRepo;
import id.co.brasaren.core.stock.services.AutoTradeService;
import id.co.brasaren.core.stock.services.StockService;
import id.co.brasaren.core.stock.services.WatchlistService;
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

import sen.com.stock.fragments.atoHistory.autoTradeHistory.AutoTradeHistoryFragment;
import sen.com.stock.fragments.atoHistory.autoTradeHistory.AutoTradeHistoryFragment_MembersInjector;
import sen.com.stock.fragments.atoHistory.autoTradeHistory.AutoTradeHistoryPresenter;
import sen.com.stock.fragments.atoHistory.sltpHistory.SLTPHistoryFragment;
import sen.com.stock.fragments.atoHistory.sltpHistory.SLTPHistoryFragment_MembersInjector;
import sen.com.stock.fragments.atoHistory.sltpHistory.SLTPHistoryPresenter;
import sen.com.stock.fragments.autoTradeOnBoarding.AutoTradeOnBoardingItemFragment;
import sen.com.stock.fragments.autoTradeOnBoarding.AutoTradeOnBoardingItemFragment_MembersInjector;
import sen.com.stock.fragments.autoTradeOnBoarding.AutoTradeOnBoardingItemPresenter;
import sen.com.stock.fragments.mtEntryBanner.MTEntryBannerFragment;
import sen.com.stock.fragments.mtEntryBanner.MTEntryBannerFragment_MembersInjector;
import sen.com.stock.fragments.mtEntryBanner.MTEntryBannerPresenter;
import sen.com.stock.fragments.mtPromoBanner.MTPromoBannerFragment;
import sen.com.stock.fragments.mtPromoBanner.MTPromoBannerFragment_MembersInjector;
import sen.com.stock.fragments.mtPromoBanner.MTPromoBannerPresenter;
import sen.com.stock.fragments.profitAndLost.dashboard.dayTrading.PNLDayTradingFragment;
import sen.com.stock.fragments.profitAndLost.dashboard.dayTrading.PNLDayTradingFragment_MembersInjector;
import sen.com.stock.fragments.profitAndLost.dashboard.dayTrading.PNLDayTradingPresenter;
import sen.com.stock.fragments.profitAndLost.dashboard.margin.PNLMarginFragment;
import sen.com.stock.fragments.profitAndLost.dashboard.margin.PNLMarginFragment_MembersInjector;
import sen.com.stock.fragments.profitAndLost.dashboard.margin.PNLMarginPresenter;
import sen.com.stock.fragments.profitAndLost.dashboard.regular.PNLRegularFragment;
import sen.com.stock.fragments.profitAndLost.dashboard.regular.PNLRegularFragment_MembersInjector;
import sen.com.stock.fragments.profitAndLost.dashboard.regular.PNLRegularPresenter;
import sen.com.stock.fragments.rightsIssueDetails.PRightsIssueDetails;
import sen.com.stock.fragments.rightsIssueDetails.RightsIssueDetailsActivity;
import sen.com.stock.fragments.rightsIssueDetails.RightsIssueDetailsActivity_MembersInjector;
import sen.com.stock.fragments.stockBonusPortfolio.StockBonusPortfolioFragment;
import sen.com.stock.fragments.stockBonusPortfolio.StockBonusPortfolioFragment_MembersInjector;
import sen.com.stock.fragments.stockBonusPortfolio.StockBonusPortfolioPresenter;
import sen.com.stock.fragments.stockBonusTransaction.StockBonusTransactionFragment;
import sen.com.stock.fragments.stockCategoryGroup.StockCategoryGroupFragment;
import sen.com.stock.fragments.stockCategoryGroup.StockCategoryGroupFragment_MembersInjector;
import sen.com.stock.fragments.stockCategoryGroup.StockCategoryGroupPresenter;
import sen.com.stock.fragments.stockDayTradeIntro.StockDayTradeIntroBottomSheetFragment;
import sen.com.stock.fragments.stockDayTradeIntro.StockDayTradeIntroBottomSheetFragment_MembersInjector;
import sen.com.stock.fragments.stockDayTradeIntro.StockDayTradeIntroBottomSheetPresenter;
import sen.com.stock.fragments.stockDepositHistory.StockDepositHistoryFragment;
import sen.com.stock.fragments.stockDepositHistory.StockDepositHistoryFragment_MembersInjector;
import sen.com.stock.fragments.stockDepositHistory.StockDepositHistoryPresenter;
import sen.com.stock.fragments.stockDetails.stockBrokerSummary.StockBrokerSummaryViewModel;
import sen.com.stock.fragments.stockDetails.stockBrokerSummary.StockBrokerSummaryViewModel_MembersInjector;
import sen.com.stock.fragments.stockDetails.stockCategories.StockCategoriesViewModel;
import sen.com.stock.fragments.stockDetails.stockCategories.StockCategoriesViewModel_MembersInjector;
import sen.com.stock.fragments.stockDetails.stockChart.StockChartViewModel;
import sen.com.stock.fragments.stockDetails.stockChart.StockChartViewModel_MembersInjector;
import sen.com.stock.fragments.stockDetails.stockCorpAction.StockCorpActionFragment;
import sen.com.stock.fragments.stockDetails.stockCorpAction.StockCorpActionFragment_MembersInjector;
import sen.com.stock.fragments.stockDetails.stockCorpAction.StockCorpActionPresenter;
import sen.com.stock.fragments.stockDetails.stockFinancial.StockFinancialFragment;
import sen.com.stock.fragments.stockDetails.stockFinancial.StockFinancialFragment_MembersInjector;
import sen.com.stock.fragments.stockDetails.stockFinancial.StockFinancialPresenter;
import sen.com.stock.fragments.stockDetails.stockKeyStatistics.StockKeyStatisticsFragment;
import sen.com.stock.fragments.stockDetails.stockKeyStatistics.StockKeyStatisticsFragment_MembersInjector;
import sen.com.stock.fragments.stockDetails.stockKeyStatistics.StockKeyStatisticsPresenter;
import sen.com.stock.fragments.stockDetails.stockNetAct.StockNetActFragment;
import sen.com.stock.fragments.stockDetails.stockNetAct.StockNetActFragment_MembersInjector;
import sen.com.stock.fragments.stockDetails.stockNetAct.StockNetActPresenter;
import sen.com.stock.fragments.stockDetails.stockNews.StockNewsFragment;
import sen.com.stock.fragments.stockDetails.stockNews.StockNewsFragment_MembersInjector;
import sen.com.stock.fragments.stockDetails.stockNews.StockNewsPresenter;
import sen.com.stock.fragments.stockDetails.stockOrderBook.PStockOrderBook;
import sen.com.stock.fragments.stockDetails.stockOrderBook.StockOrderBookFragment;
import sen.com.stock.fragments.stockDetails.stockOrderBook.StockOrderBookFragment_MembersInjector;
import sen.com.stock.fragments.stockDetails.stockPriceMovement.StockPriceMovementFragment;
import sen.com.stock.fragments.stockDetails.stockPriceMovement.StockPriceMovementFragment_MembersInjector;
import sen.com.stock.fragments.stockDetails.stockPriceMovement.StockPriceMovementPresenter;
import sen.com.stock.fragments.stockDetails.stockPriceRange.StockPriceRangeFragment;
import sen.com.stock.fragments.stockDetails.stockPriceRange.StockPriceRangeFragment_MembersInjector;
import sen.com.stock.fragments.stockDetails.stockPriceRange.StockPriceRangePresenter;
import sen.com.stock.fragments.stockDetails.stockProfile.StockProfileViewModel;
import sen.com.stock.fragments.stockDetails.stockProfile.StockProfileViewModel_MembersInjector;
import sen.com.stock.fragments.stockDetails.stockTechIndicator.StockTechIndicatorFragment;
import sen.com.stock.fragments.stockDetails.stockTechIndicator.StockTechIndicatorFragment_MembersInjector;
import sen.com.stock.fragments.stockDetails.stockTechIndicator.StockTechIndicatorPresenter;
import sen.com.stock.fragments.stockDetailsPortfolio.StockDetailsPortfolioFragment;
import sen.com.stock.fragments.stockEIPODetails.companyInfo.StockEIPODetailsCompanyFragment;
import sen.com.stock.fragments.stockEIPODetails.companyInfo.StockEIPODetailsCompanyFragment_MembersInjector;
import sen.com.stock.fragments.stockEIPODetails.companyInfo.StockEIPODetailsCompanyPresenter;
import sen.com.stock.fragments.stockEIPODetails.offerInfo.StockEIPODetailsOfferFragment;
import sen.com.stock.fragments.stockEIPODetails.offerInfo.StockEIPODetailsOfferFragment_MembersInjector;
import sen.com.stock.fragments.stockEIPODetails.offerInfo.StockEIPODetailsOfferPresenter;
import sen.com.stock.fragments.stockIPO.StockIPOFragment;
import sen.com.stock.fragments.stockIPO.StockIPOFragment_MembersInjector;
import sen.com.stock.fragments.stockIPO.StockIPOPresenter;
import sen.com.stock.fragments.stockOrderListBoS.StockOrderListBoSViewModel;
import sen.com.stock.fragments.stockOrderListBoS.StockOrderListBoSViewModel_MembersInjector;
import sen.com.stock.fragments.stockPick.StockPickFragment;
import sen.com.stock.fragments.stockPick.StockPickFragment_MembersInjector;
import sen.com.stock.fragments.stockPick.StockPickPresenter;
import sen.com.stock.fragments.stockPortfolioHistoryList.StockPortfolioHistoryListFragment;
import sen.com.stock.fragments.stockPortfolioHistoryList.StockPortfolioHistoryListFragment_MembersInjector;
import sen.com.stock.fragments.stockPortfolioOrderList.StockPortfolioOrderListViewModel;
import sen.com.stock.fragments.stockPortfolioOrderList.StockPortfolioOrderListViewModel_MembersInjector;
import sen.com.stock.fragments.stockRecentSearch.StockRecentSearchFragment;
import sen.com.stock.fragments.stockRecentSearch.StockRecentSearchFragment_MembersInjector;
import sen.com.stock.fragments.stockRecentSearch.StockRecentSearchPresenter;
import sen.com.stock.fragments.stockRunningTrade.StockRunningTradeFragment;
import sen.com.stock.fragments.stockRunningTrade.StockRunningTradeFragment_MembersInjector;
import sen.com.stock.fragments.stockRunningTrade.StockRunningTradePresenter;
import sen.com.stock.fragments.stockSearchDefault.StockSearchDefaultFragment;
import sen.com.stock.fragments.stockSearchDefault.StockSearchDefaultFragment_MembersInjector;
import sen.com.stock.fragments.stockSearchDefault.StockSearchDefaultPresenter;
import sen.com.stock.fragments.stockTradingTime.StockTradingTimeFragment;
import sen.com.stock.fragments.stockTradingTime.StockTradingTimeFragment_MembersInjector;
import sen.com.stock.fragments.stockTradingTime.StockTradingTimePresenter;
import sen.com.stock.fragments.stockTransactionBonusHistoryList.StockTransactionBonusHistoryListFragment;
import sen.com.stock.fragments.stockTransactionBonusHistoryList.StockTransactionBonusHistoryListFragment_MembersInjector;
import sen.com.stock.fragments.stockTransactionBonusHistoryList.StockTransactionBonusHistoryListPresenter;
import sen.com.stock.fragments.stockTransactionBonusList.StockTransactionBonusListFragment;
import sen.com.stock.fragments.stockTransactionBonusList.StockTransactionBonusListFragment_MembersInjector;
import sen.com.stock.fragments.stockTransactionBonusList.StockTransactionBonusListPresenter;
import sen.com.stock.pages.autoOrderAndSLTP.ATOHistoryActivity;
import sen.com.stock.pages.autoOrderAndSLTP.ATOHistoryActivity_MembersInjector;
import sen.com.stock.pages.autoOrderAndSLTP.ATOHistoryPresenter;
import sen.com.stock.pages.autoTradeOnBoarding.AutoTradeOnBoardingActivity;
import sen.com.stock.pages.autoTradeOnBoarding.AutoTradeOnBoardingActivity_MembersInjector;
import sen.com.stock.pages.autoTradeOnBoarding.AutoTradeOnBoardingPresenter;
import sen.com.stock.pages.depositoDetails.DepositoDetailsActivity;
import sen.com.stock.pages.depositoDetails.DepositoDetailsActivity_MembersInjector;
import sen.com.stock.pages.depositoDetails.DepositoDetailsPresenter;
import sen.com.stock.pages.depositoHistory.DepositoHistoryActivity;
import sen.com.stock.pages.depositoHistory.DepositoHistoryActivity_MembersInjector;
import sen.com.stock.pages.depositoHistory.DepositoHistoryPresenter;
import sen.com.stock.pages.depositoHistoryDetails.DepositoHistoryDetailsActivity;
import sen.com.stock.pages.depositoHistoryDetails.DepositoHistoryDetailsActivity_MembersInjector;
import sen.com.stock.pages.depositoHistoryDetails.DepositoHistoryDetailsPresenter;
import sen.com.stock.pages.depositoUpdateBank.DepositoUpdateBankActivity;
import sen.com.stock.pages.depositoUpdateBank.DepositoUpdateBankActivity_MembersInjector;
import sen.com.stock.pages.depositoUpdateBank.DepositoUpdateBankPresenter;
import sen.com.stock.pages.profitAndLost.dashboard.PNLDashboardActivity;
import sen.com.stock.pages.profitAndLost.dashboard.PNLDashboardActivity_MembersInjector;
import sen.com.stock.pages.profitAndLost.dashboard.PNLDashboardPresenter;
import sen.com.stock.pages.profitAndLost.details.PNLDetailsActivity;
import sen.com.stock.pages.profitAndLost.details.PNLDetailsActivity_MembersInjector;
import sen.com.stock.pages.profitAndLost.details.PNLDetailsPresenter;
import sen.com.stock.pages.stockAmend.StockAmendActivity;
import sen.com.stock.pages.stockAmend.StockAmendActivity_MembersInjector;
import sen.com.stock.pages.stockAmend.StockAmendPresenter;
import sen.com.stock.pages.stockBonusTransaction.StockBonusTransactionActivity;
import sen.com.stock.pages.stockBrokerList.StockBrokerListViewModel;
import sen.com.stock.pages.stockBrokerList.StockBrokerListViewModel_MembersInjector;
import sen.com.stock.pages.stockDetails.StockDetailsViewModel;
import sen.com.stock.pages.stockDetails.StockDetailsViewModel_MembersInjector;
import sen.com.stock.pages.stockDetailsHistorical.StockDetailsHistoricalActivity;
import sen.com.stock.pages.stockDetailsHistorical.StockDetailsHistoricalActivity_MembersInjector;
import sen.com.stock.pages.stockDetailsHistorical.StockDetailsHistoricalPresenter;
import sen.com.stock.pages.stockDetailsPage.StockDetailsPriceViewModel;
import sen.com.stock.pages.stockDetailsPage.StockDetailsPriceViewModel_MembersInjector;
import sen.com.stock.pages.stockEIPODetails.StockEIPODetailsActivity;
import sen.com.stock.pages.stockEIPODetails.StockEIPODetailsActivity_MembersInjector;
import sen.com.stock.pages.stockEIPODetails.StockEIPODetailsPresenter;
import sen.com.stock.pages.stockEIPOForms.StockEIPOFormActivity;
import sen.com.stock.pages.stockEIPOForms.StockEIPOFormActivity_MembersInjector;
import sen.com.stock.pages.stockEIPOForms.StockEIPOFormPresenter;
import sen.com.stock.pages.stockEIPOSuccess.StockEIPOFormSuccessActivity;
import sen.com.stock.pages.stockEIPOSuccess.StockEIPOFormSuccessActivity_MembersInjector;
import sen.com.stock.pages.stockEIPOSuccess.StockEIPOFormSuccessPresenter;
import sen.com.stock.pages.stockEIPOTermCondition.StockEIPOTermConditionActivity;
import sen.com.stock.pages.stockGroup.StockGroupActivity;
import sen.com.stock.pages.stockGroup.StockGroupActivity_MembersInjector;
import sen.com.stock.pages.stockGroup.StockGroupPresenter;
import sen.com.stock.pages.stockPickDetails.StockPickDetailsActivity;
import sen.com.stock.pages.stockPickDetails.StockPickDetailsActivity_MembersInjector;
import sen.com.stock.pages.stockPickDetails.StockPickDetailsPresenter;
import sen.com.stock.pages.stockPickList.StockPickListActivity;
import sen.com.stock.pages.stockPickList.StockPickListActivity_MembersInjector;
import sen.com.stock.pages.stockPickList.StockPickListPresenter;
import sen.com.stock.pages.stockPortfolioDetails.StockPortfolioDetailsActivity;
import sen.com.stock.pages.stockPortfolioDetails.StockPortfolioDetailsActivity_MembersInjector;
import sen.com.stock.pages.stockPortfolioDetails.StockPortfolioDetailsPresenter;
import sen.com.stock.pages.stockPortfolioHistoryList.StockPortfolioHistoryListActivity;
import sen.com.stock.pages.stockPortfolioHistoryList.StockPortfolioHistoryListActivity_MembersInjector;
import sen.com.stock.pages.stockPortfolioHistoryList.StockPortfolioHistoryListPresenter;
import sen.com.stock.pages.stockPortfolioList.StockPortfolioListActivity;
import sen.com.stock.pages.stockPortfolioList.StockPortfolioListActivity_MembersInjector;
import sen.com.stock.pages.stockPortfolioList.StockPortfolioListPresenter;
import sen.com.stock.pages.stockRunningTradeIHSG.StockRunningTradeIHSGActivity;
import sen.com.stock.pages.stockRunningTradeIHSG.StockRunningTradeIHSGActivity_MembersInjector;
import sen.com.stock.pages.stockRunningTradeIHSG.StockRunningTradeIHSGPresenter;
import sen.com.stock.pages.stockSearch.StockSearchActivity;
import sen.com.stock.pages.stockSearch.StockSearchActivity_MembersInjector;
import sen.com.stock.pages.stockSearch.StockSearchPresenter;
import sen.com.stock.pages.stockSearchComplete.StockSearchCompleteActivity;
import sen.com.stock.pages.stockSearchComplete.StockSearchCompleteActivity_MembersInjector;
import sen.com.stock.pages.stockSearchComplete.StockSearchCompletePresenter;
import sen.com.stock.pages.stockShare.StockShareActivity;
import sen.com.stock.pages.stockShare.StockShareActivity_MembersInjector;
import sen.com.stock.pages.stockShare.StockSharePresenter;
import sen.com.stock.pages.stockStopLoss.stockStopLossEdit.StockStopLossEditActivity;
import sen.com.stock.pages.stockStopLoss.stockStopLossEdit.StockStopLossEditActivity_MembersInjector;
import sen.com.stock.pages.stockStopLoss.stockStopLossEdit.StockStopLossEditPresenter;
import sen.com.stock.pages.stockTIPOM.StockTIPOMActivity;
import sen.com.stock.pages.stockTIPOM.StockTIPOMActivity_MembersInjector;
import sen.com.stock.pages.stockTIPOM.StockTIPOMPresenter;
import sen.com.stock.pages.tradingView.TradingViewActivity;
import sen.com.stock.pages.tradingView.TradingViewActivity_MembersInjector;
import sen.com.stock.pages.tradingView.TradingViewPresenter;
import sen.com.stock.utils.UserNotPremium;
import sen.com.stock.utils.UserNotPremium_MembersInjector;

/**
 * Implements StockComponent. Module fields are kept for the helper methods that call module
 * provide methods directly. Provider fields are filled once by initialize and then only read.
 * Because every cached provider belongs to this instance, two components built from separate
 * builders each hold their own OkHttpClient, tokens, StockDB and managers.
 */
public final class DaggerStockComponent implements StockComponent {
  private final DaggerStockComponent stockComponent = this;

  /**
   * These module references are read by the per-call helpers, for example stockManager(),
   * remoteKYCRepo() or engagementManager(). Modules that only feed factories, such as
   * AppBaseModule or CoreODTModule, are read from the builder inside initialize and never stored
   * on the component.
   */
  private final CoreStockModule coreStockModule;

  private final ContextModule contextModule;

  private final EngagementModule engagementModule;

  private final CoreUserModule coreUserModule;

  private final CoreKYCModule coreKYCModule;

  private final AutoTradeModule autoTradeModule;

  /**
   * Field order here does not match assignment order. initialize sets this provider just before
   * the auth refresh interceptor factory that takes it, and only that order matters.
   */
  private Provider<Dispatcher> provideDispatcherProvider;

  /**
   * Cached network configuration. It feeds the dispatcher, the token service and the OkHttpClient
   * factory, so all three see the same settings object.
   */
  private Provider<NetworkConfig> provideNetworkConfigProvider;

  /**
   * Cached logging interceptor. Its factory reads the debug configuration, and the same instance
   * goes into both the main interceptor list and the token service.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Not wrapped in DoubleCheck. Each get() asks ContextModule again, and what comes back depends
   * on that module. Almost every preference, SDK and token factory is built from it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached debug configuration derived from the context. It is read by the logging interceptor,
   * the interceptor list, the error interceptor, the unique ID utility and the token service.
   */
  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  /**
   * Cached Chucker interceptor built from the context. It is attached both to the main client's
   * interceptor list and to the token service.
   */
  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  /**
   * Cached app version. It is used by the analytics manager and the network headers, and passed
   * straight to TradingViewPresenter, StockAmendPresenter, ATOHistoryPresenter and
   * StockDetailsViewModel.
   */
  private Provider<AppVersion> provideAppVersionProvider;

  /**
   * Cached analytics manager shared by most presenters and view models. Several screens read it
   * directly and also through a StockAnalyticManager or DiscoveryAnalyticManager wrapper that
   * holds this same object.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  /**
   * Cached auth preference. It is shared by the analytics manager, both user repository
   * implementations and the local engagement repository.
   */
  private Provider<AuthPreference> provideAuthPreferenceProvider;

  /**
   * Holds a DevicePreference despite the field name. The cached instance feeds the analytics
   * manager, the unique ID utility and each new RemoteKYCRepoImpl.
   */
  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  /**
   * Cached BrasarenPreference, the most widely shared preference. Local stock, watchlist,
   * engagement, ODT, MT, KYC and user repositories, the config manager, the utils manager and
   * StockDetailsViewModel all receive this one object.
   */
  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  /**
   * Cached app settings. They are used by the analytics manager, the network headers and each
   * DiscoveryAnalyticManager.
   */
  private Provider<AppSettings> provideAppSettingsProvider;

  /**
   * Unwrapped factory, so each get() would construct a new DefaultAnalyticsManager. The only
   * reader is the cached AnalyticsManager provider, so repeated requests share whatever that
   * provider cached first.
   */
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  /**
   * Cached tracker built from the analytics manager. Its only consumer is the error interceptor,
   * which links the HTTP stack to analytics.
   */
  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  /**
   * Cached error interceptor built from the tracker, context and debug configuration. Through it,
   * the first request for the OkHttpClient also resolves the analytics manager and the CleverTap,
   * Firebase and Mixpanel objects behind it.
   */
  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  /**
   * Cached bundle of the Gson and scalars converter factories. Retrofit and the token service both
   * use the same bundle.
   */
  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  /**
   * Cached list of logging, Chucker and error interceptors plus debug configuration. Only the main
   * OkHttpClient takes it, and the token service receives the logging and Chucker interceptors
   * separately.
   */
  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  /**
   * Cached unique ID utility derived from the device preference and debug configuration. Network
   * headers, TradingViewPresenter and StockDetailsViewModel all see the same ID source.
   */
  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  /**
   * Cached headers built from the unique ID, app settings and app version. They are shared by the
   * main client and the token service.
   */
  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  /**
   * The four token holders below are cached, so the authenticator, the refresh interceptor, every
   * remote repository and the presenters that take tokens all read and write the same objects.
   */
  private Provider<BrasarenToken> provideBrasarenTokenProvider;

  private Provider<RefreshToken> provideRefreshTokenProvider;

  private Provider<PinToken> providePinTokenProvider;

  private Provider<PinRefreshToken> providePinRefreshTokenProvider;

  /**
   * Cached interceptor built from the context, refresh token, PIN refresh token and dispatcher. It
   * is passed only to the token service.
   */
  private Provider<AuthRefreshTokenInterceptor> provideAuthRefreshTokenInterceptorProvider;

  /**
   * Cached token service. Its factory takes no Retrofit or OkHttpClient provider from this graph,
   * so the authenticator that depends on it does not depend on the client it is attached to.
   */
  private Provider<TokenService> provideTokenServiceProvider;

  /**
   * Cached authenticator holding all four tokens and the token service. The OkHttpClient factory
   * receives it.
   */
  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  /**
   * Cached HTTP client combining network config, interceptor list, headers and authenticator.
   * Retrofit is its only consumer in this graph.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  /**
   * Cached Retrofit instance. Every service provider is created from it: stock, watchlist, ODT,
   * engagement, config, user, bank account, KYC, MT, auto trade and alert.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<StockService> provideStockServiceProvider;

  /**
   * Cached StockDB. Its factory takes only the module, and each LocalStockRepo built by this
   * component receives this same database object.
   */
  private Provider<StockDB> provideStockDBProvider;

  /**
   * Cached utils preference. Local stock repositories and the utils manager both use it, and
   * StockDetailsHistoricalPresenter receives it directly as well as inside the utils manager.
   */
  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  /**
   * Typed WatchlistService, but built by the watchlist module's factory from the shared Retrofit.
   * Each RemoteWatchlistRepo wraps this cached service.
   */
  private Provider<WatchlistService> provideWatchlistServiceProvider;

  /**
   * Declared before the service it depends on, yet assigned after it in initialize. Cached, built
   * from the ODT service and the Brasaren token.
   */
  private Provider<CoreODTRemoteRepo> provideCoreODTRemoteRepoProvider;

  private Provider<CoreODTService> provideCoreODTServiceProvider;

  /**
   * Cached local ODT repository over BrasarenPreference. The ODT manager and the ODT multiplier
   * manager share it.
   */
  private Provider<CoreODTLocalRepo> provideCoreODTLocalRepoProvider;

  /**
   * Cached multiplier manager injected into several search, group, share and detail screens. It
   * shares its remote and local repositories with the ODT manager.
   */
  private Provider<CoreODTMultiplierManager> provideCoreODTMultiplierManagerProvider;

  private Provider<EngagementService> provideEngagementServiceProvider;

  /**
   * Cached ODT manager used by portfolio, PNL, day trade intro and detail screens. It is built
   * from the same two cached repositories as the multiplier manager.
   */
  private Provider<CoreODTManager> provideCoreODTManagerProvider;

  /**
   * Unwrapped, so each get() builds a new repository. Its only reader is the cached
   * StockLogoManager provider.
   */
  private Provider<RemoteStockRepo> provideRemoteStockRepoProvider;

  /**
   * Unwrapped local stock repository factory. Like the remote one, its only reader is the
   * StockLogoManager provider.
   */
  private Provider<LocalStockRepo> provideLocalStockRepoProvider;

  /**
   * Cached setting preference. It is shared by LocalUserRepoImpl and StockAmendPresenter.
   */
  private Provider<SettingPreference> provideSettingPreferenceProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  /**
   * Cached remote config repository over the config service, Brasaren token, PIN token and
   * context.
   */
  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  /**
   * Cached default config manager built from the remote config repo, preference, analytics manager
   * and deeplink holder.
   */
  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  /**
   * Cached ConfigManager obtained from ConfigModule using the default manager above. Presenters
   * and view models receive this interface-typed singleton.
   */
  private Provider<ConfigManager> provideConfigManagerProvider;

  /**
   * Cached auth observer with no dependencies. RemoteUserRepoImpl receives it.
   */
  private Provider<AuthObserver> provideAuthObserverProvider;

  /**
   * Cached remote user implementation. remoteUserRepo() passes this one object to the module on
   * every call.
   */
  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  /**
   * Cached local user implementation over context, BrasarenPreference, auth preference and setting
   * preference.
   */
  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<BankAccountService> provideBankAccountServiceProvider;

  private Provider<RemoteBankRepoImpl> remoteBankRepoImplProvider;

  /**
   * Cached remote bank repository built from the cached implementation. The bank account manager
   * is its only consumer.
   */
  private Provider<RemoteBankRepo> provideRemoteBankRepoProvider;

  private Provider<KYCService> provideKYCServiceProvider;

  /**
   * Cached local KYC implementation. Unlike RemoteKYCRepoImpl, which is built per call, this one
   * is shared by every KYCManager.
   */
  private Provider<LocalKYCRepoImpl> localKYCRepoImplProvider;

  /**
   * Cached utils manager built from BrasarenPreference and utils preference.
   */
  private Provider<UtilsManager> provideUtilsManagerProvider;

  private Provider<CoreMTService> provideCoreMTServiceProvider;

  /**
   * Cached MT remote repository built from the MT service and Brasaren token.
   */
  private Provider<CoreMTRemoteRepoImpl> provideCoreMTRemoteRepoProvider;

  private Provider<CoreMTLocalRepoImpl> provideCoreMTLocalRepoProvider;

  /**
   * Cached MT manager shared by MTPromoBannerPresenter, PNLMarginPresenter and
   * StockDetailsViewModel.
   */
  private Provider<CoreMTManager> provideCoreMTManagerProvider;

  /**
   * Cached auto trade service. Each RemoteAutoTradeRepo built by remoteAutoTradeRepo() wraps it.
   */
  private Provider<AutoTradeService> provideAutoTradeServiceProvider;

  private Provider<AlertService> provideAlertServiceProvider;

  private Provider<RemoteAlertRepoImpl> remoteAlertRepoImplProvider;

  private Provider<RemoteAlertRepo> provideRemoteAlertRepoProvider;

  /**
   * Cached alert manager. StockDetailsViewModel is its only injected consumer here.
   */
  private Provider<AlertManager> alertManagerProvider;

  /**
   * Assigns every provider field, in an order where each factory's inputs are already set. Each
   * create call captures the current field value, so a provider read before its own assignment
   * would be captured as null and fail on the first get(). Example: the ODT service is assigned
   * before the ODT remote repo that takes it, even though the fields are declared the other way
   * round.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The call adapter factory depends only on AppBaseModule, so it can come first.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(builder.appBaseModule));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(builder.appBaseModule));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(builder.appBaseModule));
    // Takes the Gson and scalars providers assigned on the two lines above. Placing this line
    // earlier would capture null for both.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(builder.appBaseModule, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(builder.appBaseModule));
    // Context is deliberately left uncached. Every factory below that takes a context asks
    // ContextModule through this same provider.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);
    // Debug configuration must exist before the logging interceptor, error interceptor, unique ID,
    // token service and interceptor list that read it.
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(builder.appBaseModule, provideContextProvider));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(builder.appBaseModule, provideDebugConfigurationProvider));
    this.provideChuckerInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideChuckerInterceptorFactory.create(builder.appBaseModule, provideContextProvider));
    this.provideAppVersionProvider = DoubleCheck.provider(AppBaseModule_ProvideAppVersionFactory.create(builder.appBaseModule, provideContextProvider));
    // The next seven providers (CleverTap, auth preference, device preference, Firebase, Mixpanel,
    // BrasarenPreference, app settings) must be ready before DefaultAnalyticsManager_Factory
    // captures them.
    this.provideCleverTapAPIProvider = DoubleCheck.provider(AnalyticsModule_ProvideCleverTapAPIFactory.create(builder.analyticsModule, provideContextProvider));
    this.provideAuthPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideAuthPreferenceFactory.create(builder.contextModule, provideContextProvider));
    this.provideAppSettingPreferenceProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingPreferenceFactory.create(builder.appBaseModule, provideContextProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(builder.analyticsModule, provideContextProvider));
    this.provideMixpanelProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelFactory.create(builder.analyticsModule, provideContextProvider));
    this.provideBrasarenPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideBrasarenPreferenceFactory.create(builder.contextModule, provideContextProvider));
    this.provideAppSettingsProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingsFactory.create(builder.appBaseModule, provideContextProvider));
    // Argument order matters to the factory: context, app version, CleverTap, auth preference,
    // device preference, Firebase, Mixpanel, BrasarenPreference, app settings.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    // Caching happens here, so the whole graph shares one AnalyticsManager.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(builder.analyticsModule, defaultAnalyticsManagerProvider));
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(builder.analyticsModule, provideAnalyticsManagerProvider));
    // Placed after the analytics chain because the error interceptor depends on the tracker. This
    // is what makes the HTTP client pull in the analytics SDK objects.
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(builder.appBaseModule, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // The list needs the logging, Chucker and error interceptors plus debug configuration, so it
    // follows all of them.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(builder.appBaseModule, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(builder.appBaseModule, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    // Headers need the unique ID assigned on the previous line together with app settings and app
    // version.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(builder.appBaseModule, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // Each token holder is cached on its own, built from the context alone. Later factories
    // receive these same four providers, so they all share the token objects.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(builder.appBaseModule, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(builder.appBaseModule, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(builder.appBaseModule, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(builder.appBaseModule, provideContextProvider));
    // The dispatcher depends only on network config, but it must be set here, before the refresh
    // interceptor on the next line captures it.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(builder.appBaseModule, provideNetworkConfigProvider));
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(builder.appBaseModule, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // The token service is built from parts of the network stack, not from Retrofit or
    // OkHttpClient. That keeps the chain from authenticator to client free of cycles.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(builder.appBaseModule, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // Needs all four tokens and the token service, so it follows them.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(builder.appBaseModule, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // The client comes after the interceptor list, headers and authenticator, and Retrofit comes
    // right after it.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(builder.appBaseModule, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // From here on, every feature service is created from this Retrofit provider, so none of them
    // can be assigned above this line.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(builder.appBaseModule, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    this.provideStockServiceProvider = DoubleCheck.provider(CoreStockModule_ProvideStockServiceFactory.create(builder.coreStockModule, provideRetrofitProvider));
    // The StockDB factory has no inputs, so its position only needs to precede the local stock
    // repository factory.
    this.provideStockDBProvider = DoubleCheck.provider(CoreStockModule_ProvideStockDBFactory.create(builder.coreStockModule));
    this.provideUtilsPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideUtilsPreferenceFactory.create(builder.contextModule, provideContextProvider));
    this.provideWatchlistServiceProvider = DoubleCheck.provider(WatchlistModule_ProvideStockServiceFactory.create(builder.watchlistModule, provideRetrofitProvider));
    // The service is assigned before the remote repo on the next line, which captures it.
    this.provideCoreODTServiceProvider = DoubleCheck.provider(CoreODTModule_ProvideCoreODTServiceFactory.create(builder.coreODTModule, provideRetrofitProvider));
    this.provideCoreODTRemoteRepoProvider = DoubleCheck.provider(CoreODTModule_ProvideCoreODTRemoteRepoFactory.create(builder.coreODTModule, provideCoreODTServiceProvider, provideBrasarenTokenProvider));
    this.provideCoreODTLocalRepoProvider = DoubleCheck.provider(CoreODTModule_ProvideCoreODTLocalRepoFactory.create(builder.coreODTModule, provideBrasarenPreferenceProvider));
    this.provideCoreODTMultiplierManagerProvider = DoubleCheck.provider(CoreODTModule_ProvideCoreODTMultiplierManagerFactory.create(builder.coreODTModule, provideCoreODTRemoteRepoProvider, provideCoreODTLocalRepoProvider));
    this.provideEngagementServiceProvider = DoubleCheck.provider(EngagementModule_ProvideEngagementServiceFactory.create(builder.engagementModule, provideRetrofitProvider));
    this.provideCoreODTManagerProvider = DoubleCheck.provider(CoreODTModule_ProvideCoreODTManagerFactory.create(builder.coreODTModule, provideCoreODTRemoteRepoProvider, provideCoreODTLocalRepoProvider));
    this.provideRemoteStockRepoProvider = CoreStockModule_ProvideRemoteStockRepoFactory.create(builder.coreStockModule, provideStockServiceProvider, provideBrasarenTokenProvider);
    this.provideLocalStockRepoProvider = CoreStockModule_ProvideLocalStockRepoFactory.create(builder.coreStockModule, provideContextProvider, provideBrasarenPreferenceProvider, provideStockDBProvider, provideUtilsPreferenceProvider);
    // Assigns a StockLogoManager provider through the CoreStockModule factory named for the ODT
    // multiplier. StockAmendPresenter reads it as the logo manager.
    this.provideCoreStockODTMultiplierManagerProvider = DoubleCheck.provider(CoreStockModule_ProvideCoreODTMultiplierManagerFactory.create(builder.coreStockModule, provideRemoteStockRepoProvider, provideLocalStockRepoProvider));
    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(builder.contextModule, provideContextProvider));
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(builder.coreConfigModule, provideRetrofitProvider));
    // The remote config repo needs the config service from the previous line as well as the
    // Brasaren token, PIN token and context.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(builder.coreConfigModule, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(builder.configModule));
    // The deeplink payload holder must be set before this line, and the ConfigManager on the next
    // line wraps this provider.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(builder.configModule, defaultConfigManagerProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(builder.coreUserModule, provideRetrofitProvider));
    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(builder.appBaseModule));
    // The user service and auth observer are assigned on the two lines above because this factory
    // captures both.
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(provideUserServiceProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAuthObserverProvider));
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(provideContextProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideSettingPreferenceProvider));
    this.provideBankAccountServiceProvider = DoubleCheck.provider(CorePaymentModule_ProvideBankAccountServiceFactory.create(builder.corePaymentModule, provideRetrofitProvider));
    this.remoteBankRepoImplProvider = DoubleCheck.provider(RemoteBankRepoImpl_Factory.create(provideBrasarenTokenProvider, provideBankAccountServiceProvider));
    this.provideRemoteBankRepoProvider = DoubleCheck.provider(CorePaymentModule_ProvideRemoteBankRepoFactory.create(builder.corePaymentModule, remoteBankRepoImplProvider));
    // Caches the bank account manager over the cached remote bank repo. Every
    // DepositoUpdateBankPresenter shares it.
    this.bankAccountManagerProvider = DoubleCheck.provider(BankAccountManager_Factory.create(provideRemoteBankRepoProvider));
    this.provideKYCServiceProvider = DoubleCheck.provider(CoreKYCModule_ProvideKYCServiceFactory.create(builder.coreKYCModule, provideRetrofitProvider));
    // Only the local KYC implementation is provided through a field. The remote one is built by
    // remoteKYCRepoImpl() on each call.
    this.localKYCRepoImplProvider = DoubleCheck.provider(LocalKYCRepoImpl_Factory.create(provideBrasarenPreferenceProvider));
    this.provideUtilsManagerProvider = DoubleCheck.provider(ContextModule_ProvideUtilsManagerFactory.create(builder.contextModule, provideBrasarenPreferenceProvider, provideUtilsPreferenceProvider));
    // Cached education analytics manager over the shared AnalyticsManager. StockNewsPresenter
    // reads it.
    this.educationAnalyticsManagerProvider = DoubleCheck.provider(EducationAnalyticsManager_Factory.create(provideAnalyticsManagerProvider));
    this.provideCoreMTServiceProvider = DoubleCheck.provider(CoreMTModule_ProvideCoreMTServiceFactory.create(builder.coreMTModule, provideRetrofitProvider));
    this.provideCoreMTRemoteRepoProvider = DoubleCheck.provider(CoreMTModule_ProvideCoreMTRemoteRepoFactory.create(builder.coreMTModule, provideCoreMTServiceProvider, provideBrasarenTokenProvider));
    this.provideCoreMTLocalRepoProvider = DoubleCheck.provider(CoreMTModule_ProvideCoreMTLocalRepoFactory.create(builder.coreMTModule, provideContextProvider, provideBrasarenPreferenceProvider));
    // The MT manager follows its remote and local repositories, both cached, so one MT manager
    // serves the whole component.
    this.provideCoreMTManagerProvider = DoubleCheck.provider(CoreMTModule_ProvideCoreMTManagerFactory.create(builder.coreMTModule, provideCoreMTRemoteRepoProvider, provideCoreMTLocalRepoProvider));
    this.provideAutoTradeServiceProvider = DoubleCheck.provider(AutoTradeModule_ProvideAutoTradeServiceFactory.create(builder.autoTradeModule, provideRetrofitProvider));
    this.provideAlertServiceProvider = DoubleCheck.provider(AlertModule_ProvideAlertServiceFactory.create(builder.alertModule, provideRetrofitProvider));
    // The alert service from the previous line must exist before the remote alert implementation
    // captures it.
    this.remoteAlertRepoImplProvider = DoubleCheck.provider(RemoteAlertRepoImpl_Factory.create(provideBrasarenTokenProvider, provideAlertServiceProvider));
    this.provideRemoteAlertRepoProvider = DoubleCheck.provider(AlertModule_ProvideRemoteAlertRepoFactory.create(builder.alertModule, remoteAlertRepoImplProvider));
    // The last assignment. Nothing later in initialize depends on the alert manager.
    this.alertManagerProvider = DoubleCheck.provider(AlertManager_Factory.create(provideRemoteAlertRepoProvider));
  }

  /**
   * Each inject overload forwards to a private method that builds a fresh presenter and sets it on
   * the instance. Calling inject twice on one activity replaces its presenter with a second new
   * one.
   */
  @Override
  public void inject(StockSearchCompleteActivity activity) {
    injectStockSearchCompleteActivity(activity);
  }

  @Override
  public void inject(StockSearchActivity activity) {
    injectStockSearchActivity(activity);
  }

  @Override
  public void inject(StockPortfolioDetailsActivity activity) {
    injectStockPortfolioDetailsActivity(activity);
  }

  @Override
  public void inject(StockAmendActivity activity) {
    injectStockAmendActivity(activity);
  }

  @Override
  public void inject(StockGroupActivity activity) {
    injectStockGroupActivity(activity);
  }

  @Override
  public void inject(DepositoUpdateBankActivity activity) {
    injectDepositoUpdateBankActivity(activity);
  }

  @Override
  public void inject(DepositoHistoryActivity activity) {
    injectDepositoHistoryActivity(activity);
  }

  @Override
  public void inject(DepositoDetailsActivity activity) {
    injectDepositoDetailsActivity(activity);
  }

  @Override
  public void inject(DepositoHistoryDetailsActivity activity) {
    injectDepositoHistoryDetailsActivity(activity);
  }

  @Override
  public void inject(StockPortfolioHistoryListActivity activity) {
    injectStockPortfolioHistoryListActivity(activity);
  }

  @Override
  public void inject(StockRunningTradeIHSGActivity activity) {
    injectStockRunningTradeIHSGActivity(activity);
  }

  @Override
  public void inject(StockPortfolioListActivity activity) {
    injectStockPortfolioListActivity(activity);
  }

  @Override
  public void inject(StockDetailsHistoricalActivity activity) {
    injectStockDetailsHistoricalActivity(activity);
  }

  @Override
  public void inject(StockShareActivity activity) {
    injectStockShareActivity(activity);
  }

  @Override
  public void inject(TradingViewActivity activity) {
    injectTradingViewActivity(activity);
  }

  @Override
  public void inject(AutoTradeOnBoardingActivity activity) {
    injectAutoTradeOnBoardingActivity(activity);
  }

  @Override
  public void inject(StockEIPODetailsActivity activity) {
    injectStockEIPODetailsActivity(activity);
  }

  @Override
  public void inject(StockPickDetailsActivity activity) {
    injectStockPickDetailsActivity(activity);
  }

  @Override
  public void inject(StockPickListActivity activity) {
    injectStockPickListActivity(activity);
  }

  @Override
  public void inject(StockTIPOMActivity activity) {
    injectStockTIPOMActivity(activity);
  }

  @Override
  public void inject(RightsIssueDetailsActivity activity) {
    injectRightsIssueDetailsActivity(activity);
  }

  @Override
  public void inject(StockEIPOFormActivity activity) {
    injectStockEIPOFormActivity(activity);
  }

  @Override
  public void inject(StockEIPOFormSuccessActivity activity) {
    injectStockEIPOFormSuccessActivity(activity);
  }

  @Override
  public void inject(StockBonusTransactionActivity activity) {
    // This component doesn't inject anything into this activity
  }

  @Override
  public void inject(ATOHistoryActivity activity) {
    injectATOHistoryActivity(activity);
  }

  @Override
  public void inject(StockStopLossEditActivity activity) {
    injectStockStopLossEditActivity(activity);
  }

  @Override
  public void inject(PNLDashboardActivity activity) {
    injectPNLDashboardActivity(activity);
  }

  @Override
  public void inject(PNLDetailsActivity activity) {
    injectPNLDetailsActivity(activity);
  }

  /**
   * Fragment overloads follow the same pattern as the activities: the presenter and its managers
   * are created per call, and only the cached providers underneath are shared.
   */
  @Override
  public void inject(StockOrderBookFragment fragment) {
    injectStockOrderBookFragment(fragment);
  }

  @Override
  public void inject(StockKeyStatisticsFragment fragment) {
    injectStockKeyStatisticsFragment(fragment);
  }

  @Override
  public void inject(StockFinancialFragment fragment) {
    injectStockFinancialFragment(fragment);
  }

  @Override
  public void inject(StockCorpActionFragment fragment) {
    injectStockCorpActionFragment(fragment);
  }

  @Override
  public void inject(StockNewsFragment fragment) {
    injectStockNewsFragment(fragment);
  }

  @Override
  public void inject(StockSearchDefaultFragment fragment) {
    injectStockSearchDefaultFragment(fragment);
  }

  @Override
  public void inject(StockTransactionBonusListFragment fragment) {
    injectStockTransactionBonusListFragment(fragment);
  }

  @Override
  public void inject(StockBonusPortfolioFragment fragment) {
    injectStockBonusPortfolioFragment(fragment);
  }

  @Override
  public void inject(StockTransactionBonusHistoryListFragment fragment) {
    injectStockTransactionBonusHistoryListFragment(fragment);
  }

  @Override
  public void inject(StockTechIndicatorFragment fragment) {
    injectStockTechIndicatorFragment(fragment);
  }

  @Override
  public void inject(StockPortfolioHistoryListFragment fragment) {
    injectStockPortfolioHistoryListFragment(fragment);
  }

  @Override
  public void inject(StockTradingTimeFragment fragment) {
    injectStockTradingTimeFragment(fragment);
  }

  @Override
  public void inject(StockRunningTradeFragment fragment) {
    injectStockRunningTradeFragment(fragment);
  }

  @Override
  public void inject(StockNetActFragment fragment) {
    injectStockNetActFragment(fragment);
  }

  @Override
  public void inject(StockPriceRangeFragment fragment) {
    injectStockPriceRangeFragment(fragment);
  }

  @Override
  public void inject(StockPriceMovementFragment fragment) {
    injectStockPriceMovementFragment(fragment);
  }

  @Override
  public void inject(StockCategoryGroupFragment fragment) {
    injectStockCategoryGroupFragment(fragment);
  }

  @Override
  public void inject(StockRecentSearchFragment fragment) {
    injectStockRecentSearchFragment(fragment);
  }

  @Override
  public void inject(AutoTradeOnBoardingItemFragment fragment) {
    injectAutoTradeOnBoardingItemFragment(fragment);
  }

  @Override
  public void inject(StockIPOFragment fragment) {
    injectStockIPOFragment(fragment);
  }

  @Override
  public void inject(StockEIPODetailsOfferFragment fragment) {
    injectStockEIPODetailsOfferFragment(fragment);
  }

  @Override
  public void inject(StockEIPODetailsCompanyFragment fragment) {
    injectStockEIPODetailsCompanyFragment(fragment);
  }

  @Override
  public void inject(StockPickFragment fragment) {
    injectStockPickFragment(fragment);
  }

  @Override
  public void inject(MTEntryBannerFragment fragment) {
    injectMTEntryBannerFragment(fragment);
  }

  @Override
  public void inject(StockDepositHistoryFragment fragment) {
    injectStockDepositHistoryFragment(fragment);
  }

  @Override
  public void inject(MTPromoBannerFragment fragment) {
    injectMTPromoBannerFragment(fragment);
  }

  @Override
  public void inject(StockBonusTransactionFragment fragment) {
    // This component doesn't inject anything into this fragment
  }

  @Override
  public void inject(StockDetailsPortfolioFragment fragment) {
    // This component doesn't inject anything into this fragment
  }

  @Override
  public void inject(AutoTradeHistoryFragment fragment) {
    injectAutoTradeHistoryFragment(fragment);
  }

  @Override
  public void inject(SLTPHistoryFragment fragment) {
    injectSLTPHistoryFragment(fragment);
  }

  @Override
  public void inject(PNLRegularFragment fragment) {
    injectPNLRegularFragment(fragment);
  }

  @Override
  public void inject(PNLDayTradingFragment fragment) {
    injectPNLDayTradingFragment(fragment);
  }

  @Override
  public void inject(PNLMarginFragment fragment) {
    injectPNLMarginFragment(fragment);
  }

  @Override
  public void inject(StockDayTradeIntroBottomSheetFragment fragment) {
    injectStockDayTradeIntroBottomSheetFragment(fragment);
  }

  @Override
  public void inject(StockEIPOTermConditionActivity activity) {
    // This component doesn't inject anything into this activity
  }

  /**
   * View model overloads use field injection with one or more setters instead of a single
   * presenter.
   */
  @Override
  public void inject(StockProfileViewModel viewModel) {
    injectStockProfileViewModel(viewModel);
  }

  @Override
  public void inject(StockBrokerSummaryViewModel viewModel) {
    injectStockBrokerSummaryViewModel(viewModel);
  }

  @Override
  public void inject(StockDetailsViewModel viewModel) {
    injectStockDetailsViewModel(viewModel);
  }

  @Override
  public void inject(StockChartViewModel viewModel) {
    injectStockChartViewModel(viewModel);
  }

  @Override
  public void inject(StockDetailsPriceViewModel viewModel) {
    injectStockDetailsPriceViewModel(viewModel);
  }

  @Override
  public void inject(StockCategoriesViewModel viewModel) {
    injectStockCategoriesViewModel(viewModel);
  }

  @Override
  public void inject(StockOrderListBoSViewModel viewModel) {
    injectStockOrderListBoSViewModel(viewModel);
  }

  @Override
  public void inject(StockPortfolioOrderListViewModel viewModel) {
    injectStockPortfolioOrderListViewModel(viewModel);
  }

  @Override
  public void inject(StockBrokerListViewModel viewModel) {
    injectStockBrokerListViewModel(viewModel);
  }

  /**
   * Gives the view a new UserManager over the cached user repository implementations.
   */
  @Override
  public void inject(UserNotPremium view) {
    injectUserNotPremium(view);
  }

  /**
   * A new remote stock repository on each call. The StockService and Brasaren token inside it are the
   * shared singletons. The unwrapped provideRemoteStockRepoProvider field is not used here.
   */
  private RemoteStockRepo remoteStockRepo() {
    return CoreStockModule_ProvideRemoteStockRepoFactory.provideRemoteStockRepo(coreStockModule, provideStockServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  /**
   * Calls the context module's static provide method directly instead of going through
   * provideContextProvider. The StockDB, BrasarenPreference and utils preference are the cached
   * instances.
   */
  private LocalStockRepo localStockRepo() {
    return CoreStockModule_ProvideLocalStockRepoFactory.provideLocalStockRepo(coreStockModule, ContextModule_ProvideContextFactory.provideContext(contextModule), provideBrasarenPreferenceProvider.get(), provideStockDBProvider.get(), provideUtilsPreferenceProvider.get());
  }

  /**
   * Requests a StockManager from the module on every call, with new remote and local repositories
   * each time. This component does no caching here, so two presenters never receive the same
   * StockManager through it.
   */
  private StockManager stockManager() {
    return CoreStockModule_ProvideStockManagerFactory.provideStockManager(coreStockModule, remoteStockRepo(), localStockRepo(), ContextModule_ProvideContextFactory.provideContext(contextModule));
  }

  /**
   * Declared here but assigned in the constructor like the other stored modules. The watchlist
   * helpers below read it.
   */
  private final WatchlistModule watchlistModule;

  /**
   * New remote watchlist repository per call over the cached watchlist service and Brasaren token.
   */
  private RemoteWatchlistRepo remoteWatchlistRepo() {
    return WatchlistModule_ProvideWatchlistRepoFactory.provideWatchlistRepo(watchlistModule, provideWatchlistServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  /**
   * New repository per call, backed by the singleton BrasarenPreference.
   */
  private LocalWatchlistRepo localWatchlistRepo() {
    return WatchlistModule_ProvideLocalWatchlistRepoFactory.provideLocalWatchlistRepo(watchlistModule, provideBrasarenPreferenceProvider.get());
  }

  /**
   * Requests a WatchlistManager with a new remote and local repository pair on each call.
   */
  private WatchlistManager watchlistManager() {
    return WatchlistModule_ProvideWatchlistManagerFactory.provideWatchlistManager(watchlistModule, remoteWatchlistRepo(), localWatchlistRepo());
  }

  /**
   * Search-complete and group screens each receive their own StockManager and WatchlistManager.
   */
  private StockSearchCompletePresenter stockSearchCompletePresenter() {
    return new StockSearchCompletePresenter(stockManager(), watchlistManager());
  }

  /**
   * Returns the instance it was given. The public inject overload does not use the return value.
   */
  private StockSearchCompleteActivity injectStockSearchCompleteActivity(StockSearchCompleteActivity instance) {
    StockSearchCompleteActivity_MembersInjector.injectPresenter(instance, stockSearchCompletePresenter());
    return instance;
  }

  /**
   * The search presenter gets a per-call StockManager but the cached ODT multiplier manager.
   */
  private StockSearchPresenter stockSearchPresenter() {
    return new StockSearchPresenter(stockManager(), provideCoreODTMultiplierManagerProvider.get());
  }

  private StockSearchActivity injectStockSearchActivity(StockSearchActivity instance) {
    StockSearchActivity_MembersInjector.injectPresenter(instance, stockSearchPresenter());
    return instance;
  }

  /**
   * Built anew per call over the singleton EngagementService and Brasaren token.
   */
  private RemoteEngagementRepo remoteEngagementRepo() {
    // Delegates to the engagement module's provide method on each call with the cached engagement
    // service and token.
    return EngagementModule_ProvideRemoteEngagementRepoFactory.provideRemoteEngagementRepo(engagementModule, provideEngagementServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  /**
   * Argument order is BrasarenPreference, auth preference, then a context fetched directly from
   * ContextModule.
   */
  private LocalEngagementRepo localEngagementRepo() {
    return EngagementModule_ProvideLocalEngagementRepoFactory.provideLocalEngagementRepo(engagementModule, provideBrasarenPreferenceProvider.get(), provideAuthPreferenceProvider.get(), ContextModule_ProvideContextFactory.provideContext(contextModule));
  }

  /**
   * Requests an EngagementManager over a new remote and local repository each call.
   */
  private EngagementManager engagementManager() {
    return EngagementModule_ProvideEngagementManagerFactory.provideEngagementManager(engagementModule, remoteEngagementRepo(), localEngagementRepo());
  }

  /**
   * New wrapper per call, but every wrapper holds the same cached AnalyticsManager, so events from
   * all screens reach one manager.
   */
  private StockAnalyticManager stockAnalyticManager() {
    return new StockAnalyticManager(provideAnalyticsManagerProvider.get());
  }

  /**
   * Combines per-call stock and engagement managers with the cached analytics and ODT managers.
   */
  private StockPortfolioDetailsPresenter stockPortfolioDetailsPresenter() {
    return new StockPortfolioDetailsPresenter(stockManager(), engagementManager(), provideAnalyticsManagerProvider.get(), stockAnalyticManager(), provideCoreODTManagerProvider.get());
  }

  private StockPortfolioDetailsActivity injectStockPortfolioDetailsActivity(StockPortfolioDetailsActivity instance) {
    StockPortfolioDetailsActivity_MembersInjector.injectPresenter(instance, stockPortfolioDetailsPresenter());
    return instance;
  }

  private Provider<StockLogoManager> provideCoreStockODTMultiplierManagerProvider;

  private StockAmendPresenter stockAmendPresenter() {
    // The widest presenter here, with eight dependencies. The setting preference, config manager
    // and app version are the cached instances.
    return new StockAmendPresenter(stockManager(), engagementManager(), provideAnalyticsManagerProvider.get(), stockAnalyticManager(), provideCoreStockODTMultiplierManagerProvider.get(), provideSettingPreferenceProvider.get(), provideConfigManagerProvider.get(), provideAppVersionProvider.get());
  }

  private StockAmendActivity injectStockAmendActivity(StockAmendActivity instance) {
    StockAmendActivity_MembersInjector.injectPresenter(instance, stockAmendPresenter());
    return instance;
  }

  private StockGroupPresenter stockGroupPresenter() {
    // Order is stock manager, watchlist manager, ODT multiplier manager, stock analytic wrapper.
    return new StockGroupPresenter(stockManager(), watchlistManager(), provideCoreODTMultiplierManagerProvider.get(), stockAnalyticManager());
  }

  private StockGroupActivity injectStockGroupActivity(StockGroupActivity instance) {
    StockGroupActivity_MembersInjector.injectPresenter(instance, stockGroupPresenter());
    return instance;
  }

  /**
   * Passes the cached RemoteUserRepoImpl to the module on every call. Whether the result is a new
   * object depends on CoreUserModule.
   */
  private RemoteUserRepo remoteUserRepo() {
    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());
  }

  /**
   * Same pattern as remoteUserRepo(), using the cached LocalUserRepoImpl.
   */
  private LocalUserRepo localUserRepo() {
    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());
  }

  /**
   * New UserManager per call over the two module-provided user repositories.
   */
  private UserManager userManager() {
    return new UserManager(remoteUserRepo(), localUserRepo());
  }

  private Provider<BankAccountManager> bankAccountManagerProvider;

  private DepositoUpdateBankPresenter depositoUpdateBankPresenter() {
    // The only presenter here that gets the bank account manager, alongside per-call stock and
    // user managers.
    return new DepositoUpdateBankPresenter(stockManager(), userManager(), bankAccountManagerProvider.get());
  }

  private DepositoUpdateBankActivity injectDepositoUpdateBankActivity(DepositoUpdateBankActivity instance) {
    DepositoUpdateBankActivity_MembersInjector.injectPresenter(instance, depositoUpdateBankPresenter());
    return instance;
  }

  private DepositoHistoryPresenter depositoHistoryPresenter() {
    // The deposit history and detail presenters get only a per-call StockManager and the cached
    // analytics manager.
    return new DepositoHistoryPresenter(stockManager(), provideAnalyticsManagerProvider.get());
  }

  private DepositoHistoryActivity injectDepositoHistoryActivity(DepositoHistoryActivity instance) {
    DepositoHistoryActivity_MembersInjector.injectPresenter(instance, depositoHistoryPresenter());
    return instance;
  }

  private DepositoDetailsPresenter depositoDetailsPresenter() {
    return new DepositoDetailsPresenter(stockManager(), provideAnalyticsManagerProvider.get());
  }

  private DepositoDetailsActivity injectDepositoDetailsActivity(DepositoDetailsActivity instance) {
    DepositoDetailsActivity_MembersInjector.injectPresenter(instance, depositoDetailsPresenter());
    return instance;
  }

  private DepositoHistoryDetailsPresenter depositoHistoryDetailsPresenter() {
    // Needs no StockManager, only the cached analytics manager.
    return new DepositoHistoryDetailsPresenter(provideAnalyticsManagerProvider.get());
  }

  private DepositoHistoryDetailsActivity injectDepositoHistoryDetailsActivity(DepositoHistoryDetailsActivity instance) {
    DepositoHistoryDetailsActivity_MembersInjector.injectPresenter(instance, depositoHistoryDetailsPresenter());
    return instance;
  }

  private StockPortfolioHistoryListPresenter stockPortfolioHistoryListPresenter() {
    // The page presenter takes a context as its first argument, unlike the fragment presenter of
    // the same simple name below.
    return new StockPortfolioHistoryListPresenter(ContextModule_ProvideContextFactory.provideContext(contextModule), stockManager(), provideCoreODTManagerProvider.get(), engagementManager());
  }

  private StockPortfolioHistoryListActivity injectStockPortfolioHistoryListActivity(StockPortfolioHistoryListActivity instance) {
    StockPortfolioHistoryListActivity_MembersInjector.injectPresenter(instance, stockPortfolioHistoryListPresenter());
    return instance;
  }

  /**
   * A new implementation on every call. It wraps the singleton KYC service, the Brasaren token, the
   * PIN token and the device preference.
   */
  private RemoteKYCRepoImpl remoteKYCRepoImpl() {
    // Argument order is KYC service, Brasaren token, PIN token, device preference.
    return new RemoteKYCRepoImpl(provideKYCServiceProvider.get(), provideBrasarenTokenProvider.get(), providePinTokenProvider.get(), provideAppSettingPreferenceProvider.get());
  }

  private RemoteKYCRepo remoteKYCRepo() {
    // Hands a freshly built implementation to the KYC module on each call.
    return CoreKYCModule_ProvideRemoteKYCRepoFactory.provideRemoteKYCRepo(coreKYCModule, remoteKYCRepoImpl());
  }

  private LocalKYCRepo localKYCRepo() {
    // Unlike the remote side, this passes the cached local implementation each time.
    return CoreKYCModule_ProvideLocalKYCRepoFactory.provideLocalKYCRepo(coreKYCModule, localKYCRepoImplProvider.get());
  }

  private KYCManager kYCManager() {
    // New KYCManager per call. It pairs a new remote implementation with the shared local one, so
    // anything stored through the local repo is common to all KYC managers.
    return new KYCManager(remoteKYCRepo(), localKYCRepo());
  }

  private StockRunningTradeIHSGPresenter stockRunningTradeIHSGPresenter() {
    // The IHSG running trade presenter depends only on KYC, not on stock data.
    return new StockRunningTradeIHSGPresenter(kYCManager());
  }

  private StockRunningTradeIHSGActivity injectStockRunningTradeIHSGActivity(StockRunningTradeIHSGActivity instance) {
    StockRunningTradeIHSGActivity_MembersInjector.injectPresenter(instance, stockRunningTradeIHSGPresenter());
    return instance;
  }

  private StockPortfolioListPresenter stockPortfolioListPresenter() {
    // The simplest stock presenter: one per-call StockManager.
    return new StockPortfolioListPresenter(stockManager());
  }

  private StockPortfolioListActivity injectStockPortfolioListActivity(StockPortfolioListActivity instance) {
    StockPortfolioListActivity_MembersInjector.injectPresenter(instance, stockPortfolioListPresenter());
    return instance;
  }

  private StockDetailsHistoricalPresenter stockDetailsHistoricalPresenter() {
    // The utils manager passed here was itself built from the same cached utils preference, so
    // both arguments reach one preference object.
    return new StockDetailsHistoricalPresenter(stockManager(), provideUtilsPreferenceProvider.get(), provideUtilsManagerProvider.get());
  }

  private StockDetailsHistoricalActivity injectStockDetailsHistoricalActivity(StockDetailsHistoricalActivity instance) {
    StockDetailsHistoricalActivity_MembersInjector.injectPresenter(instance, stockDetailsHistoricalPresenter());
    return instance;
  }

  private StockSharePresenter stockSharePresenter() {
    // Mixes a per-call UserManager and StockManager with cached analytics and ODT multiplier
    // managers.
    return new StockSharePresenter(userManager(), stockManager(), provideAnalyticsManagerProvider.get(), stockAnalyticManager(), provideCoreODTMultiplierManagerProvider.get());
  }

  private StockShareActivity injectStockShareActivity(StockShareActivity instance) {
    StockShareActivity_MembersInjector.injectPresenter(instance, stockSharePresenter());
    return instance;
  }

  private TradingViewPresenter tradingViewPresenter() {
    // The arguments, in order, are the Brasaren token, unique ID, app version, PIN refresh token and
    // refresh token. The token objects are the same instances the authenticator and the token
    // service use.
    return new TradingViewPresenter(provideBrasarenTokenProvider.get(), provideUniqueIdProvider.get(), provideAppVersionProvider.get(), providePinRefreshTokenProvider.get(), provideRefreshTokenProvider.get());
  }

  private TradingViewActivity injectTradingViewActivity(TradingViewActivity instance) {
    TradingViewActivity_MembersInjector.injectPresenter(instance, tradingViewPresenter());
    return instance;
  }

  private AutoTradeOnBoardingPresenter autoTradeOnBoardingPresenter() {
    // No constructor dependencies, so a new empty presenter is set on each injection.
    return new AutoTradeOnBoardingPresenter();
  }

  private AutoTradeOnBoardingActivity injectAutoTradeOnBoardingActivity(AutoTradeOnBoardingActivity instance) {
    AutoTradeOnBoardingActivity_MembersInjector.injectPresenter(instance, autoTradeOnBoardingPresenter());
    return instance;
  }

  private StockEIPODetailsPresenter stockEIPODetailsPresenter() {
    // The EIPO details, pick details, rights issue and EIPO success presenters share one shape: a
    // per-call StockManager plus the cached analytics manager.
    return new StockEIPODetailsPresenter(stockManager(), provideAnalyticsManagerProvider.get());
  }

  private StockEIPODetailsActivity injectStockEIPODetailsActivity(StockEIPODetailsActivity instance) {
    StockEIPODetailsActivity_MembersInjector.injectPresenter(instance, stockEIPODetailsPresenter());
    return instance;
  }

  private StockPickDetailsPresenter stockPickDetailsPresenter() {
    return new StockPickDetailsPresenter(stockManager(), provideAnalyticsManagerProvider.get());
  }

  private StockPickDetailsActivity injectStockPickDetailsActivity(StockPickDetailsActivity instance) {
    StockPickDetailsActivity_MembersInjector.injectPresenter(instance, stockPickDetailsPresenter());
    return instance;
  }

  private StockPickListPresenter stockPickListPresenter() {
    // Adds the cached ConfigManager to the usual stock and analytics pair.
    return new StockPickListPresenter(stockManager(), provideAnalyticsManagerProvider.get(), provideConfigManagerProvider.get());
  }

  private StockPickListActivity injectStockPickListActivity(StockPickListActivity instance) {
    StockPickListActivity_MembersInjector.injectPresenter(instance, stockPickListPresenter());
    return instance;
  }

  private StockTIPOMPresenter stockTIPOMPresenter() {
    // Receives a per-call StockManager and a per-call KYCManager.
    return new StockTIPOMPresenter(stockManager(), kYCManager());
  }

  private StockTIPOMActivity injectStockTIPOMActivity(StockTIPOMActivity instance) {
    StockTIPOMActivity_MembersInjector.injectPresenter(instance, stockTIPOMPresenter());
    return instance;
  }

  private PRightsIssueDetails pRightsIssueDetails() {
    // The rights issue screen's presenter uses a short class name but the same stock and analytics
    // pair as its neighbours.
    return new PRightsIssueDetails(stockManager(), provideAnalyticsManagerProvider.get());
  }

  private RightsIssueDetailsActivity injectRightsIssueDetailsActivity(RightsIssueDetailsActivity instance) {
    RightsIssueDetailsActivity_MembersInjector.injectPresenter(instance, pRightsIssueDetails());
    return instance;
  }

  private StockEIPOFormPresenter stockEIPOFormPresenter() {
    // The EIPO form uses the stock analytic wrapper rather than the raw analytics manager.
    return new StockEIPOFormPresenter(stockManager(), stockAnalyticManager());
  }

  private StockEIPOFormActivity injectStockEIPOFormActivity(StockEIPOFormActivity instance) {
    StockEIPOFormActivity_MembersInjector.injectPresenter(instance, stockEIPOFormPresenter());
    return instance;
  }

  private StockEIPOFormSuccessPresenter stockEIPOFormSuccessPresenter() {
    return new StockEIPOFormSuccessPresenter(stockManager(), provideAnalyticsManagerProvider.get());
  }

  private StockEIPOFormSuccessActivity injectStockEIPOFormSuccessActivity(StockEIPOFormSuccessActivity instance) {
    StockEIPOFormSuccessActivity_MembersInjector.injectPresenter(instance, stockEIPOFormSuccessPresenter());
    return instance;
  }

  private ATOHistoryPresenter aTOHistoryPresenter() {
    // The only activity presenter here with no StockManager. It takes the analytic wrapper, the
    // cached app version and the cached utils manager.
    return new ATOHistoryPresenter(stockAnalyticManager(), provideAppVersionProvider.get(), provideUtilsManagerProvider.get());
  }

  private ATOHistoryActivity injectATOHistoryActivity(ATOHistoryActivity instance) {
    ATOHistoryActivity_MembersInjector.injectPresenter(instance, aTOHistoryPresenter());
    return instance;
  }

  private StockStopLossEditPresenter stockStopLossEditPresenter() {
    // Stop-loss editing gets a per-call StockManager and analytic wrapper.
    return new StockStopLossEditPresenter(stockManager(), stockAnalyticManager());
  }

  private StockStopLossEditActivity injectStockStopLossEditActivity(StockStopLossEditActivity instance) {
    StockStopLossEditActivity_MembersInjector.injectPresenter(instance, stockStopLossEditPresenter());
    return instance;
  }

  private PNLDashboardPresenter pNLDashboardPresenter() {
    // Order is stock, KYC, utils, config, stock analytic, ODT. The first two and the analytic
    // wrapper are per call, the rest cached.
    return new PNLDashboardPresenter(stockManager(), kYCManager(), provideUtilsManagerProvider.get(), provideConfigManagerProvider.get(), stockAnalyticManager(), provideCoreODTManagerProvider.get());
  }

  private PNLDashboardActivity injectPNLDashboardActivity(PNLDashboardActivity instance) {
    PNLDashboardActivity_MembersInjector.injectPresenter(instance, pNLDashboardPresenter());
    return instance;
  }

  private PNLDetailsPresenter pNLDetailsPresenter() {
    // PNL details uses only a per-call StockManager and analytic wrapper.
    return new PNLDetailsPresenter(stockManager(), stockAnalyticManager());
  }

  private PNLDetailsActivity injectPNLDetailsActivity(PNLDetailsActivity instance) {
    PNLDetailsActivity_MembersInjector.injectPresenter(instance, pNLDetailsPresenter());
    return instance;
  }

  /**
   * Both a new stream repository and a new stream manager are obtained on each call. Each screen
   * that calls this method gets its own StreamManager over the shared Brasaren token.
   */
  private StreamManager streamManager() {
    return CoreStockModule_ProvideStreamManagerFactory.provideStreamManager(coreStockModule, CoreStockModule_ProvideStreamRepoFactory.provideStreamRepo(coreStockModule, provideBrasarenTokenProvider.get()));
  }

  private PStockOrderBook pStockOrderBook() {
    // The order book presenter owns a new StreamManager, so each order book fragment has its own
    // stream manager over the shared token.
    return new PStockOrderBook(stockManager(), streamManager(), provideConfigManagerProvider.get(), kYCManager(), provideUtilsManagerProvider.get());
  }

  private StockOrderBookFragment injectStockOrderBookFragment(StockOrderBookFragment instance) {
    StockOrderBookFragment_MembersInjector.injectPresenter(instance, pStockOrderBook());
    return instance;
  }

  private StockKeyStatisticsPresenter stockKeyStatisticsPresenter() {
    // Receives both the raw analytics manager and a wrapper around that same instance.
    return new StockKeyStatisticsPresenter(stockManager(), provideAnalyticsManagerProvider.get(), stockAnalyticManager());
  }

  private StockKeyStatisticsFragment injectStockKeyStatisticsFragment(StockKeyStatisticsFragment instance) {
    StockKeyStatisticsFragment_MembersInjector.injectPresenter(instance, stockKeyStatisticsPresenter());
    return instance;
  }

  private StockFinancialPresenter stockFinancialPresenter() {
    // Financials, tech indicator, trading time, price range, price movement and portfolio list
    // presenters all need only a per-call StockManager.
    return new StockFinancialPresenter(stockManager());
  }

  private StockFinancialFragment injectStockFinancialFragment(StockFinancialFragment instance) {
    StockFinancialFragment_MembersInjector.injectPresenter(instance, stockFinancialPresenter());
    return instance;
  }

  private StockCorpActionPresenter stockCorpActionPresenter() {
    // The corporate action presenter uses the stock and analytics pair.
    return new StockCorpActionPresenter(stockManager(), provideAnalyticsManagerProvider.get());
  }

  private StockCorpActionFragment injectStockCorpActionFragment(StockCorpActionFragment instance) {
    StockCorpActionFragment_MembersInjector.injectPresenter(instance, stockCorpActionPresenter());
    return instance;
  }

  private Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider;

  private StockNewsPresenter stockNewsPresenter() {
    // The only presenter here that takes the education analytics manager.
    return new StockNewsPresenter(stockManager(), provideAnalyticsManagerProvider.get(), educationAnalyticsManagerProvider.get());
  }

  private StockNewsFragment injectStockNewsFragment(StockNewsFragment instance) {
    StockNewsFragment_MembersInjector.injectPresenter(instance, stockNewsPresenter());
    return instance;
  }

  private StockSearchDefaultPresenter stockSearchDefaultPresenter() {
    // Combines per-call stock and watchlist managers with the cached config and ODT multiplier
    // managers.
    return new StockSearchDefaultPresenter(stockManager(), watchlistManager(), provideConfigManagerProvider.get(), provideCoreODTMultiplierManagerProvider.get());
  }

  private StockSearchDefaultFragment injectStockSearchDefaultFragment(StockSearchDefaultFragment instance) {
    StockSearchDefaultFragment_MembersInjector.injectPresenter(instance, stockSearchDefaultPresenter());
    return instance;
  }

  private StockTransactionBonusListPresenter stockTransactionBonusListPresenter() {
    // The transaction bonus list and history presenters depend only on a per-call
    // EngagementManager.
    return new StockTransactionBonusListPresenter(engagementManager());
  }

  private StockTransactionBonusListFragment injectStockTransactionBonusListFragment(StockTransactionBonusListFragment instance) {
    StockTransactionBonusListFragment_MembersInjector.injectPresenter(instance, stockTransactionBonusListPresenter());
    return instance;
  }

  private StockBonusPortfolioPresenter stockBonusPortfolioPresenter() {
    // The bonus portfolio presenter adds per-call KYC and the cached analytics manager to
    // engagement.
    return new StockBonusPortfolioPresenter(engagementManager(), kYCManager(), provideAnalyticsManagerProvider.get());
  }

  private StockBonusPortfolioFragment injectStockBonusPortfolioFragment(StockBonusPortfolioFragment instance) {
    StockBonusPortfolioFragment_MembersInjector.injectPresenter(instance, stockBonusPortfolioPresenter());
    return instance;
  }

  private StockTransactionBonusHistoryListPresenter stockTransactionBonusHistoryListPresenter() {
    return new StockTransactionBonusHistoryListPresenter(engagementManager());
  }

  private StockTransactionBonusHistoryListFragment injectStockTransactionBonusHistoryListFragment(
      StockTransactionBonusHistoryListFragment instance) {
    StockTransactionBonusHistoryListFragment_MembersInjector.injectPresenter(instance, stockTransactionBonusHistoryListPresenter());
    return instance;
  }

  private StockTechIndicatorPresenter stockTechIndicatorPresenter() {
    return new StockTechIndicatorPresenter(stockManager());
  }

  private StockTechIndicatorFragment injectStockTechIndicatorFragment(StockTechIndicatorFragment instance) {
    StockTechIndicatorFragment_MembersInjector.injectPresenter(instance, stockTechIndicatorPresenter());
    return instance;
  }

  /**
   * Fully qualified because the page package's StockPortfolioHistoryListPresenter is the imported
   * one. This fragment version takes no context.
   */
  private sen.com.stock.fragments.stockPortfolioHistoryList.StockPortfolioHistoryListPresenter fragmentStockPortfolioHistoryListPresenter() {
    return new sen.com.stock.fragments.stockPortfolioHistoryList.StockPortfolioHistoryListPresenter(stockManager(), provideCoreODTManagerProvider.get(), engagementManager());
  }

  private StockPortfolioHistoryListFragment injectStockPortfolioHistoryListFragment(StockPortfolioHistoryListFragment instance) {
    StockPortfolioHistoryListFragment_MembersInjector.injectPresenter(instance, fragmentStockPortfolioHistoryListPresenter());
    return instance;
  }

  private StockTradingTimePresenter stockTradingTimePresenter() {
    return new StockTradingTimePresenter(stockManager());
  }

  private StockTradingTimeFragment injectStockTradingTimeFragment(StockTradingTimeFragment instance) {
    StockTradingTimeFragment_MembersInjector.injectPresenter(instance, stockTradingTimePresenter());
    return instance;
  }

  private StockRunningTradePresenter stockRunningTradePresenter() {
    // Like the order book, the running trade presenter gets its own StreamManager plus per-call
    // stock and KYC managers.
    return new StockRunningTradePresenter(stockManager(), kYCManager(), streamManager(), provideConfigManagerProvider.get());
  }

  private StockRunningTradeFragment injectStockRunningTradeFragment(StockRunningTradeFragment instance) {
    StockRunningTradeFragment_MembersInjector.injectPresenter(instance, stockRunningTradePresenter());
    return instance;
  }

  private StockNetActPresenter stockNetActPresenter() {
    // Context is fetched straight from ContextModule, bypassing provideContextProvider.
    return new StockNetActPresenter(ContextModule_ProvideContextFactory.provideContext(contextModule), stockManager());
  }

  private StockNetActFragment injectStockNetActFragment(StockNetActFragment instance) {
    StockNetActFragment_MembersInjector.injectPresenter(instance, stockNetActPresenter());
    return instance;
  }

  private StockPriceRangePresenter stockPriceRangePresenter() {
    return new StockPriceRangePresenter(stockManager());
  }

  private StockPriceRangeFragment injectStockPriceRangeFragment(StockPriceRangeFragment instance) {
    StockPriceRangeFragment_MembersInjector.injectPresenter(instance, stockPriceRangePresenter());
    return instance;
  }

  private StockPriceMovementPresenter stockPriceMovementPresenter() {
    return new StockPriceMovementPresenter(stockManager());
  }

  private StockPriceMovementFragment injectStockPriceMovementFragment(StockPriceMovementFragment instance) {
    StockPriceMovementFragment_MembersInjector.injectPresenter(instance, stockPriceMovementPresenter());
    return instance;
  }

  private StockCategoryGroupPresenter stockCategoryGroupPresenter() {
    // Order is stock manager, config manager, analytics manager, analytic wrapper.
    return new StockCategoryGroupPresenter(stockManager(), provideConfigManagerProvider.get(), provideAnalyticsManagerProvider.get(), stockAnalyticManager());
  }

  private StockCategoryGroupFragment injectStockCategoryGroupFragment(StockCategoryGroupFragment instance) {
    StockCategoryGroupFragment_MembersInjector.injectPresenter(instance, stockCategoryGroupPresenter());
    return instance;
  }

  private StockRecentSearchPresenter stockRecentSearchPresenter() {
    // The recent-search presenter mirrors the search activity's dependencies: per-call
    // StockManager and cached ODT multiplier manager.
    return new StockRecentSearchPresenter(stockManager(), provideCoreODTMultiplierManagerProvider.get());
  }

  private StockRecentSearchFragment injectStockRecentSearchFragment(StockRecentSearchFragment instance) {
    StockRecentSearchFragment_MembersInjector.injectPresenter(instance, stockRecentSearchPresenter());
    return instance;
  }

  private AutoTradeOnBoardingItemPresenter autoTradeOnBoardingItemPresenter() {
    // No dependencies, like the onboarding activity presenter.
    return new AutoTradeOnBoardingItemPresenter();
  }

  private AutoTradeOnBoardingItemFragment injectAutoTradeOnBoardingItemFragment(AutoTradeOnBoardingItemFragment instance) {
    AutoTradeOnBoardingItemFragment_MembersInjector.injectPresenter(instance, autoTradeOnBoardingItemPresenter());
    return instance;
  }

  private DiscoveryAnalyticManager discoveryAnalyticManager() {
    // New wrapper per call over the cached analytics manager and app settings.
    return new DiscoveryAnalyticManager(provideAnalyticsManagerProvider.get(), provideAppSettingsProvider.get());
  }

  private StockIPOPresenter stockIPOPresenter() {
    // IPO list screens log through a DiscoveryAnalyticManager rather than the stock analytic
    // wrapper.
    return new StockIPOPresenter(stockManager(), discoveryAnalyticManager());
  }

  private StockIPOFragment injectStockIPOFragment(StockIPOFragment instance) {
    StockIPOFragment_MembersInjector.injectPresenter(instance, stockIPOPresenter());
    return instance;
  }

  private StockEIPODetailsOfferPresenter stockEIPODetailsOfferPresenter() {
    // The offer tab uses the stock analytic wrapper, while the company tab below uses the raw
    // analytics manager.
    return new StockEIPODetailsOfferPresenter(stockManager(), stockAnalyticManager());
  }

  private StockEIPODetailsOfferFragment injectStockEIPODetailsOfferFragment(
      StockEIPODetailsOfferFragment instance) {
    StockEIPODetailsOfferFragment_MembersInjector.injectPresenter(instance, stockEIPODetailsOfferPresenter());
    return instance;
  }

  private StockEIPODetailsCompanyPresenter stockEIPODetailsCompanyPresenter() {
    return new StockEIPODetailsCompanyPresenter(stockManager(), provideAnalyticsManagerProvider.get());
  }

  private StockEIPODetailsCompanyFragment injectStockEIPODetailsCompanyFragment(
      StockEIPODetailsCompanyFragment instance) {
    StockEIPODetailsCompanyFragment_MembersInjector.injectPresenter(instance, stockEIPODetailsCompanyPresenter());
    return instance;
  }

  private StockPickPresenter stockPickPresenter() {
    // Gets the raw analytics manager and a discovery wrapper built around that same instance.
    return new StockPickPresenter(stockManager(), provideAnalyticsManagerProvider.get(), discoveryAnalyticManager());
  }

  private StockPickFragment injectStockPickFragment(StockPickFragment instance) {
    StockPickFragment_MembersInjector.injectPresenter(instance, stockPickPresenter());
    return instance;
  }

  private MTEntryBannerPresenter mTEntryBannerPresenter() {
    // The entry banner needs only StockManager, while the promo banner below needs KYC and MT.
    return new MTEntryBannerPresenter(stockManager());
  }

  private MTEntryBannerFragment injectMTEntryBannerFragment(MTEntryBannerFragment instance) {
    MTEntryBannerFragment_MembersInjector.injectPresenter(instance, mTEntryBannerPresenter());
    return instance;
  }

  private StockDepositHistoryPresenter stockDepositHistoryPresenter() {
    // The deposit history fragment uses the same stock and analytics pair as the deposit history
    // activity.
    return new StockDepositHistoryPresenter(stockManager(), provideAnalyticsManagerProvider.get());
  }

  private StockDepositHistoryFragment injectStockDepositHistoryFragment(StockDepositHistoryFragment instance) {
    StockDepositHistoryFragment_MembersInjector.injectPresenter(instance, stockDepositHistoryPresenter());
    return instance;
  }

  private MTPromoBannerPresenter mTPromoBannerPresenter() {
    // Pairs a per-call KYCManager with the cached MT manager.
    return new MTPromoBannerPresenter(kYCManager(), provideCoreMTManagerProvider.get());
  }

  private MTPromoBannerFragment injectMTPromoBannerFragment(MTPromoBannerFragment instance) {
    MTPromoBannerFragment_MembersInjector.injectPresenter(instance, mTPromoBannerPresenter());
    return instance;
  }

  /**
   * New repository per call over the singleton AutoTradeService and Brasaren token.
   */
  private RemoteAutoTradeRepo remoteAutoTradeRepo() {
    // Argument order is module, auto trade service, Brasaren token.
    return AutoTradeModule_ProvideRemoteAutoTradeRepoFactory.provideRemoteAutoTradeRepo(autoTradeModule, provideAutoTradeServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  private AutoTradeManager autoTradeManager() {
    // Requests an AutoTradeManager over a fresh remote repository each call. No local repository
    // is involved.
    return AutoTradeModule_ProvideAutoTradeManagerFactory.provideAutoTradeManager(autoTradeModule, remoteAutoTradeRepo());
  }

  private AutoTradeHistoryPresenter autoTradeHistoryPresenter() {
    // The only presenter using AutoTradeManager. It also takes KYC, the analytics manager and the
    // analytic wrapper.
    return new AutoTradeHistoryPresenter(autoTradeManager(), kYCManager(), provideAnalyticsManagerProvider.get(), stockAnalyticManager());
  }

  private AutoTradeHistoryFragment injectAutoTradeHistoryFragment(AutoTradeHistoryFragment instance) {
    AutoTradeHistoryFragment_MembersInjector.injectPresenter(instance, autoTradeHistoryPresenter());
    return instance;
  }

  private SLTPHistoryPresenter sLTPHistoryPresenter() {
    // The SL/TP history reads through StockManager, not AutoTradeManager.
    return new SLTPHistoryPresenter(stockManager(), kYCManager(), stockAnalyticManager());
  }

  private SLTPHistoryFragment injectSLTPHistoryFragment(SLTPHistoryFragment instance) {
    SLTPHistoryFragment_MembersInjector.injectPresenter(instance, sLTPHistoryPresenter());
    return instance;
  }

  private PNLRegularPresenter pNLRegularPresenter() {
    // The three PNL tab presenters each get their own StockManager and analytic wrapper and share
    // the cached ConfigManager. Regular takes nothing more.
    return new PNLRegularPresenter(stockManager(), stockAnalyticManager(), provideConfigManagerProvider.get());
  }

  private PNLRegularFragment injectPNLRegularFragment(PNLRegularFragment instance) {
    PNLRegularFragment_MembersInjector.injectPresenter(instance, pNLRegularPresenter());
    return instance;
  }

  private PNLDayTradingPresenter pNLDayTradingPresenter() {
    // The day trading tab adds the cached ODT manager.
    return new PNLDayTradingPresenter(stockManager(), provideCoreODTManagerProvider.get(), stockAnalyticManager(), provideConfigManagerProvider.get());
  }

  private PNLDayTradingFragment injectPNLDayTradingFragment(PNLDayTradingFragment instance) {
    PNLDayTradingFragment_MembersInjector.injectPresenter(instance, pNLDayTradingPresenter());
    return instance;
  }

  private PNLMarginPresenter pNLMarginPresenter() {
    // The margin tab adds the cached MT manager in the same position.
    return new PNLMarginPresenter(stockManager(), provideCoreMTManagerProvider.get(), stockAnalyticManager(), provideConfigManagerProvider.get());
  }

  private PNLMarginFragment injectPNLMarginFragment(PNLMarginFragment instance) {
    PNLMarginFragment_MembersInjector.injectPresenter(instance, pNLMarginPresenter());
    return instance;
  }

  private StockDayTradeIntroBottomSheetPresenter stockDayTradeIntroBottomSheetPresenter() {
    // Needs no StockManager, only the cached ODT manager and an analytic wrapper.
    return new StockDayTradeIntroBottomSheetPresenter(provideCoreODTManagerProvider.get(), stockAnalyticManager());
  }

  private StockDayTradeIntroBottomSheetFragment injectStockDayTradeIntroBottomSheetFragment(
      StockDayTradeIntroBottomSheetFragment instance) {
    StockDayTradeIntroBottomSheetFragment_MembersInjector.injectPresenter(instance, stockDayTradeIntroBottomSheetPresenter());
    return instance;
  }

  /**
   * The inlined module call is equivalent to stockManager(): new remote and local repositories
   * each time.
   */
  private StockProfileViewModel injectStockProfileViewModel(StockProfileViewModel instance) {
    StockProfileViewModel_MembersInjector.injectManager(
        instance, CoreStockModule_ProvideStockManagerFactory.provideStockManager(coreStockModule, remoteStockRepo(), localStockRepo(), ContextModule_ProvideContextFactory.provideContext(contextModule)));
    return instance;
  }

  /**
   * Sets the StockManager first and then the cached analytics manager.
   */
  private StockBrokerSummaryViewModel injectStockBrokerSummaryViewModel(
      StockBrokerSummaryViewModel instance) {
    StockBrokerSummaryViewModel_MembersInjector.injectManager(
        instance, CoreStockModule_ProvideStockManagerFactory.provideStockManager(coreStockModule, remoteStockRepo(), localStockRepo(), ContextModule_ProvideContextFactory.provideContext(contextModule)));
    StockBrokerSummaryViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Fills the view model with sixteen setters. Per-call objects are the StockManager, KYCManager,
   * StockAnalyticManager, UserManager and StreamManager, and every other value comes from a cached
   * provider.
   */
  private StockDetailsViewModel injectStockDetailsViewModel(StockDetailsViewModel instance) {
    StockDetailsViewModel_MembersInjector.injectManager(
        instance, CoreStockModule_ProvideStockManagerFactory.provideStockManager(coreStockModule, remoteStockRepo(), localStockRepo(), ContextModule_ProvideContextFactory.provideContext(contextModule)));
    // Built inline, equivalent to kYCManager(): a new remote KYC implementation plus the shared
    // local one.
    StockDetailsViewModel_MembersInjector.injectKycManager(
        instance, new KYCManager(remoteKYCRepo(), localKYCRepo()));
    StockDetailsViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    // Inline equivalent of stockAnalyticManager(), wrapping the cached analytics manager.
    StockDetailsViewModel_MembersInjector.injectStockAnalyticsManager(instance, new StockAnalyticManager(provideAnalyticsManagerProvider.get()));
    StockDetailsViewModel_MembersInjector.injectCoreMTManager(instance, provideCoreMTManagerProvider.get());
    StockDetailsViewModel_MembersInjector.injectOdtManager(instance, provideCoreODTManagerProvider.get());
    // The view model receives both the ODT manager and the ODT multiplier manager, and they share
    // the same cached repositories.
    StockDetailsViewModel_MembersInjector.injectOdtMultiplierManager(instance, provideCoreODTMultiplierManagerProvider.get());
    StockDetailsViewModel_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    // The same token objects the authenticator and repositories use, so refreshed values are
    // visible here without another injection.
    StockDetailsViewModel_MembersInjector.injectToken(instance, provideBrasarenTokenProvider.get());
    StockDetailsViewModel_MembersInjector.injectRefreshToken(instance, provideRefreshTokenProvider.get());
    StockDetailsViewModel_MembersInjector.injectPinRefreshToken(instance, providePinRefreshTokenProvider.get());
    StockDetailsViewModel_MembersInjector.injectUtilsManager(instance, provideUtilsManagerProvider.get());
    // The unique ID utility and app version are the cached objects also used to build network
    // headers.
    StockDetailsViewModel_MembersInjector.injectGenerateUniqueIdUtils(instance, provideUniqueIdProvider.get());
    StockDetailsViewModel_MembersInjector.injectAppVersion(instance, provideAppVersionProvider.get());
    StockDetailsViewModel_MembersInjector.injectPreference(instance, provideBrasarenPreferenceProvider.get());
    StockDetailsViewModel_MembersInjector.injectUserManager(instance, userManager());
    // The only place the cached alert manager is handed out.
    StockDetailsViewModel_MembersInjector.injectAlertManager(instance, alertManagerProvider.get());
    // Each StockDetailsViewModel injection creates its own StreamManager.
    StockDetailsViewModel_MembersInjector.injectStreamManager(instance, streamManager());
    return instance;
  }

  /**
   * The chart view model gets a per-call StockManager and StreamManager, plus cached config, utils
   * and analytics managers.
   */
  private StockChartViewModel injectStockChartViewModel(StockChartViewModel instance) {
    StockChartViewModel_MembersInjector.injectManager(
        instance, CoreStockModule_ProvideStockManagerFactory.provideStockManager(coreStockModule, remoteStockRepo(), localStockRepo(), ContextModule_ProvideContextFactory.provideContext(contextModule)));
    StockChartViewModel_MembersInjector.injectStreamManager(instance, streamManager());
    StockChartViewModel_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    StockChartViewModel_MembersInjector.injectUtilsManager(instance, provideUtilsManagerProvider.get());
    StockChartViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Takes the analytics manager and a separate wrapper around that same instance.
   */
  private StockDetailsPriceViewModel injectStockDetailsPriceViewModel(
      StockDetailsPriceViewModel instance) {
    StockDetailsPriceViewModel_MembersInjector.injectManager(
        instance, CoreStockModule_ProvideStockManagerFactory.provideStockManager(coreStockModule, remoteStockRepo(), localStockRepo(), ContextModule_ProvideContextFactory.provideContext(contextModule)));
    StockDetailsPriceViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    StockDetailsPriceViewModel_MembersInjector.injectStockAnalyticManager(instance, stockAnalyticManager());
    return instance;
  }

  /**
   * Needs only a StockManager, built inline.
   */
  private StockCategoriesViewModel injectStockCategoriesViewModel(StockCategoriesViewModel instance) {
    StockCategoriesViewModel_MembersInjector.injectManager(
        instance, CoreStockModule_ProvideStockManagerFactory.provideStockManager(coreStockModule, remoteStockRepo(), localStockRepo(), ContextModule_ProvideContextFactory.provideContext(contextModule)));
    return instance;
  }

  /**
   * The order-list bottom sheet view model gets a per-call StockManager and the cached analytics
   * manager.
   */
  private StockOrderListBoSViewModel injectStockOrderListBoSViewModel(
      StockOrderListBoSViewModel instance) {
    StockOrderListBoSViewModel_MembersInjector.injectManager(
        instance, CoreStockModule_ProvideStockManagerFactory.provideStockManager(coreStockModule, remoteStockRepo(), localStockRepo(), ContextModule_ProvideContextFactory.provideContext(contextModule)));
    StockOrderListBoSViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Receives the cached ODT manager after its per-call StockManager.
   */
  private StockPortfolioOrderListViewModel injectStockPortfolioOrderListViewModel(
      StockPortfolioOrderListViewModel instance) {
    StockPortfolioOrderListViewModel_MembersInjector.injectManager(
        instance, CoreStockModule_ProvideStockManagerFactory.provideStockManager(coreStockModule, remoteStockRepo(), localStockRepo(), ContextModule_ProvideContextFactory.provideContext(contextModule)));
    StockPortfolioOrderListViewModel_MembersInjector.injectCoreODTManager(instance, provideCoreODTManagerProvider.get());
    return instance;
  }

  /**
   * Same setter pattern as the broker summary: StockManager first, then the analytics manager.
   */
  private StockBrokerListViewModel injectStockBrokerListViewModel(StockBrokerListViewModel instance) {
    StockBrokerListViewModel_MembersInjector.injectManager(
        instance, CoreStockModule_ProvideStockManagerFactory.provideStockManager(coreStockModule, remoteStockRepo(), localStockRepo(), ContextModule_ProvideContextFactory.provideContext(contextModule)));
    StockBrokerListViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Sets a new UserManager on the view.
   */
  private UserNotPremium injectUserNotPremium(UserNotPremium instance) {
    UserNotPremium_MembersInjector.injectManager(instance, userManager());
    return instance;
  }

  /**
   * The only way to obtain a Builder, because its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the modules that the helper methods read, then calls initialize, which reads every
   * module from the builder. build() has already checked or defaulted each one.
   */
  private DaggerStockComponent(Builder builder) {
    coreStockModule = builder.coreStockModule;
    this.contextModule = builder.contextModule;
    this.watchlistModule = builder.watchlistModule;
    this.engagementModule = builder.engagementModule;
    this.coreUserModule = builder.coreUserModule;
    this.coreKYCModule = builder.coreKYCModule;
    this.autoTradeModule = builder.autoTradeModule;
    initialize(builder);
  }

  /**
   * Collects modules before build(). Each setter overwrites its field, so the last value set wins.
   */
  public static final class Builder {
    /**
     * Each field stays null until its setter runs, and build() replaces most nulls with new
     * default modules.
     */
    private AnalyticsModule analyticsModule;
    private ConfigModule configModule;
    private CoreConfigModule coreConfigModule;
    private CoreStockModule coreStockModule;
    private ContextModule contextModule;
    private CoreUserModule coreUserModule;
    private EngagementModule engagementModule;
    private WatchlistModule watchlistModule;
    private AppBaseModule appBaseModule;
    private CoreMTModule coreMTModule;
    private CoreODTModule coreODTModule;
    private CoreKYCModule coreKYCModule;
    private AutoTradeModule autoTradeModule;
    private CorePaymentModule corePaymentModule;
    private AlertModule alertModule;

    /**
     * Private so that instances come only from DaggerStockComponent.builder().
     */
    private Builder() {
    }

    /**
     * Validates the two required modules and fills the rest with defaults before creating the
     * component. Each call returns a new component with its own cached singletons.
     */
    public StockComponent build() {
      // Checked before the core stock module. With neither module set, the exception therefore
      // names ContextModule, for example "id.co.brasaren.base.storage.di.ContextModule must be set".
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      // Optional modules are created with their no-argument constructors when not supplied.
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (coreConfigModule == null) {
        this.coreConfigModule = new CoreConfigModule();
      }
      // CoreStockModule has no default and must be supplied, just like ContextModule.
      if (coreStockModule == null) {
        throw new IllegalStateException(CoreStockModule.class.getCanonicalName() + " must be set");
      }
      if (coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
      if (engagementModule == null) {
        this.engagementModule = new EngagementModule();
      }
      if (watchlistModule == null) {
        this.watchlistModule = new WatchlistModule();
      }
      if (appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      if (coreMTModule == null) {
        this.coreMTModule = new CoreMTModule();
      }
      if (coreODTModule == null) {
        this.coreODTModule = new CoreODTModule();
      }
      if (coreKYCModule == null) {
        this.coreKYCModule = new CoreKYCModule();
      }
      if (autoTradeModule == null) {
        this.autoTradeModule = new AutoTradeModule();
      }
      if (corePaymentModule == null) {
        this.corePaymentModule = new CorePaymentModule();
      }
      if (alertModule == null) {
        this.alertModule = new AlertModule();
      }
      // Passes this builder to the constructor, which copies its modules and runs initialize.
      return new DaggerStockComponent(this);
    }

    /**
     * Rejects null with a NullPointerException from Preconditions.checkNotNull and returns the
     * builder for chaining.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Marked deprecated. The argument is only checked for null before the builder is returned.
     */
    @Deprecated
    public Builder educationModule(EducationModule educationModule) {
      Preconditions.checkNotNull(educationModule);
      return this;
    }

    /**
     * Like every setter here, throws NullPointerException on null and stores the module otherwise.
     */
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

    /**
     * One of the two modules build() requires. Calling this setter is the only way to provide it.
     */
    public Builder coreStockModule(CoreStockModule coreStockModule) {
      this.coreStockModule = Preconditions.checkNotNull(coreStockModule);
      return this;
    }

    public Builder coreUserModule(CoreUserModule coreUserModule) {
      this.coreUserModule = Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    public Builder engagementModule(EngagementModule engagementModule) {
      this.engagementModule = Preconditions.checkNotNull(engagementModule);
      return this;
    }

    /**
     * Optional. When it is not set, build() uses a new WatchlistModule.
     */
    public Builder watchlistModule(WatchlistModule watchlistModule) {
      this.watchlistModule = Preconditions.checkNotNull(watchlistModule);
      return this;
    }

    /**
     * Optional. AppBaseModule supplies the whole network and token stack when it is set, and
     * build() creates a default otherwise.
     */
    public Builder appBaseModule(AppBaseModule appBaseModule) {
      this.appBaseModule = Preconditions.checkNotNull(appBaseModule);
      return this;
    }

    public Builder coreMTModule(CoreMTModule coreMTModule) {
      this.coreMTModule = Preconditions.checkNotNull(coreMTModule);
      return this;
    }

    public Builder coreODTModule(CoreODTModule coreODTModule) {
      this.coreODTModule = Preconditions.checkNotNull(coreODTModule);
      return this;
    }

    /**
     * Marked deprecated. Like educationModule, it only checks the argument for null.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder coreKYCModule(CoreKYCModule coreKYCModule) {
      this.coreKYCModule = Preconditions.checkNotNull(coreKYCModule);
      return this;
    }

    public Builder autoTradeModule(AutoTradeModule autoTradeModule) {
      this.autoTradeModule = Preconditions.checkNotNull(autoTradeModule);
      return this;
    }

    public Builder corePaymentModule(CorePaymentModule corePaymentModule) {
      this.corePaymentModule = Preconditions.checkNotNull(corePaymentModule);
      return this;
    }

    /**
     * Optional. When it is not set, build() creates a default AlertModule for the alert service
     * and repository factories.
     */
    public Builder alertModule(AlertModule alertModule) {
      this.alertModule = Preconditions.checkNotNull(alertModule);
      return this;
    }
  }
}
