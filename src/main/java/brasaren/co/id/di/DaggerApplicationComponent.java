/*
 * Builds and holds the application's object graph. Twelve modules collected by the Builder go into
 * initialize(), which wires the network stack first: converters, interceptors, the token
 * authenticator, OkHttpClient and Retrofit. It then wires the services, repositories and managers
 * for user, KYC, auth, config, stock, screener, payment and coin on top of that stack. Providers
 * wrapped in DoubleCheck create their object once and then share it, while the private helper
 * methods build new repositories or managers around those shared pieces on every call. Eleven
 * nested subcomponent types reach back into this object to fill fields of screens and view models
 * through their inject methods.
 */
package brasaren.co.id.di;

import brasaren.co.id.fragments.discovery.FDiscovery;
import brasaren.co.id.fragments.discovery.FDiscovery_MembersInjector;
import brasaren.co.id.fragments.discovery.PDiscovery;
import brasaren.co.id.fragments.home.VMHome;
import brasaren.co.id.fragments.home.VMHomeToolbar;
import brasaren.co.id.fragments.home.VMHomeToolbar_MembersInjector;
import brasaren.co.id.fragments.home.VMHome_MembersInjector;
import brasaren.co.id.pages.main.AMain;
import brasaren.co.id.pages.main.AMain_MembersInjector;
import brasaren.co.id.pages.main.PMain;
import brasaren.co.id.pages.mode.CoinModeSelectionActivity;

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
import id.co.brasaren.base.config.di.RemoteConfigModule;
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
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsManagerFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsPreferenceFactory;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.MigrationPreference;
import id.co.brasaren.base.storage.models.SecretPreference;
import id.co.brasaren.base.storage.models.SettingPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.coin.feature.catalogue.di.CoinCatalogueSubComponent;
import id.co.brasaren.coin.feature.catalogue.pages.portfolioContent.CoinCataloguePortfolioContentFragment;
import id.co.brasaren.coin.feature.catalogue.pages.portfolioContent.CoinCataloguePortfolioContentFragment_MembersInjector;
import id.co.brasaren.coin.feature.catalogue.pages.portfolioContent.CoinCataloguePortfolioContentPresenter;
import id.co.brasaren.coin.feature.catalogue.pages.unrealBonus.CoinUnrealBonusListView;
import id.co.brasaren.coin.feature.catalogue.pages.unrealBonus.CoinUnrealBonusListViewModel;
import id.co.brasaren.coin.feature.catalogue.pages.unrealBonus.CoinUnrealBonusListViewModel_Factory;
import id.co.brasaren.coin.feature.catalogue.pages.unrealBonus.CoinUnrealBonusListViewModel_FactoryImpl_Impl;
import id.co.brasaren.coin.feature.catalogue.pages.unrealBonus.CoinUnrealBonusListView_MembersInjector;
import id.co.brasaren.coin.feature.discovery.di.CoinDiscoverySubComponent;
import id.co.brasaren.coin.feature.discovery.pages.communitySocmed.CommunitySocmedImpl;
import id.co.brasaren.coin.feature.discovery.pages.communitySocmed.CommunitySocmedImpl_Factory;
import id.co.brasaren.coin.feature.discovery.pages.communitySocmed.CommunitySocmedSectionFragment;
import id.co.brasaren.coin.feature.discovery.pages.communitySocmed.CommunitySocmedSectionFragment_MembersInjector;
import id.co.brasaren.coin.feature.discovery.pages.communitySocmed.CommunitySocmedSectionViewModel;
import id.co.brasaren.coin.feature.discovery.pages.communitySocmed.CommunitySocmedSectionViewModel_Factory;
import id.co.brasaren.coin.feature.discovery.pages.communitySocmed.CommunitySocmedSectionViewModel_FactoryImpl_Impl;
import id.co.brasaren.coin.feature.discovery.pages.container.CoinDiscoveryContainerFragment;
import id.co.brasaren.coin.feature.discovery.pages.container.CoinDiscoveryContainerFragment_MembersInjector;
import id.co.brasaren.coin.feature.discovery.pages.container.CoinDiscoveryContainerImpl;
import id.co.brasaren.coin.feature.discovery.pages.container.CoinDiscoveryContainerImpl_Factory;
import id.co.brasaren.coin.feature.discovery.pages.container.CoinDiscoveryContainerViewModel;
import id.co.brasaren.coin.feature.discovery.pages.container.CoinDiscoveryContainerViewModel_MembersInjector;
import id.co.brasaren.coin.feature.discovery.pages.fullTrending.CoinDiscoveryFullTrendingViewModel;
import id.co.brasaren.coin.feature.discovery.pages.fullTrending.CoinDiscoveryFullTrendingViewModel_MembersInjector;
import id.co.brasaren.coin.feature.discovery.pages.trending.CoinDiscoveryTrendingFragment;
import id.co.brasaren.coin.feature.discovery.pages.trending.CoinDiscoveryTrendingViewModel;
import id.co.brasaren.coin.feature.discovery.pages.trending.CoinDiscoveryTrendingViewModel_MembersInjector;
import id.co.brasaren.coin.feature.learn.news.NewsListImpl;
import id.co.brasaren.coin.feature.learn.news.NewsListImpl_Factory;
import id.co.brasaren.coin.feature.payment.di.CoinPaymentSubComponent;
import id.co.brasaren.coin.feature.payment.fragments.withdrawalAccountList.CoinPaymentWithdrawalAccountBoSFragment;
import id.co.brasaren.coin.feature.payment.pages.deposit.CoinPaymentCoinDepositActivity;
import id.co.brasaren.coin.feature.payment.pages.deposit.CoinPaymentCoinDepositActivity_MembersInjector;
import id.co.brasaren.coin.feature.payment.pages.deposit.CoinPaymentCoinDepositPresenter;
import id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide.CoinPaymentCoinDepositCoinTopUpGuideFragment;
import id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide.CoinPaymentCoinDepositCoinTopUpGuideFragment_MembersInjector;
import id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide.CoinPaymentCoinDepositCoinTopUpGuidePresenter;
import id.co.brasaren.coin.feature.payment.pages.depositInstant.CoinPaymentCoinDepositInstantFragment;
import id.co.brasaren.coin.feature.payment.pages.depositInstant.CoinPaymentCoinDepositInstantFragment_MembersInjector;
import id.co.brasaren.coin.feature.payment.pages.depositInstant.CoinPaymentCoinDepositInstantPresenter;
import id.co.brasaren.coin.feature.payment.pages.depositOtherMethod.CoinPaymentCoinDepositOtherMethodFragment;
import id.co.brasaren.coin.feature.payment.pages.depositOtherMethod.CoinPaymentCoinDepositOtherMethodFragment_MembersInjector;
import id.co.brasaren.coin.feature.payment.pages.depositOtherMethod.CoinPaymentCoinDepositOtherMethodPresenter;
import id.co.brasaren.coin.feature.payment.pages.depositSuccess.CoinPaymentCoinDepositInstantSuccessActivity;
import id.co.brasaren.coin.feature.payment.pages.depositSuccess.CoinPaymentCoinDepositInstantSuccessActivity_MembersInjector;
import id.co.brasaren.coin.feature.payment.pages.depositSuccess.CoinPaymentCoinDepositInstantSuccessPresenter;
import id.co.brasaren.coin.feature.payment.pages.depositTopUp.CoinPaymentCoinDepositTopUpActivity;
import id.co.brasaren.coin.feature.payment.pages.depositTopUp.CoinPaymentCoinDepositTopUpActivity_MembersInjector;
import id.co.brasaren.coin.feature.payment.pages.depositTopUp.CoinPaymentCoinDepositTopUpPresenter;
import id.co.brasaren.coin.feature.payment.pages.depositTopUpGuide.CoinPaymentCoinDepositTopUpGuideFragment;
import id.co.brasaren.coin.feature.payment.pages.depositTopUpGuide.CoinPaymentCoinDepositTopUpGuideFragment_MembersInjector;
import id.co.brasaren.coin.feature.payment.pages.depositTopUpGuide.CoinPaymentCoinDepositoTopUpGuidePresenter;
import id.co.brasaren.coin.feature.payment.pages.depositVA.CoinPaymentCoinDepositVAFragment;
import id.co.brasaren.coin.feature.payment.pages.depositVA.CoinPaymentCoinDepositVAFragment_MembersInjector;
import id.co.brasaren.coin.feature.payment.pages.depositVA.CoinPaymentCoinDepositVAPresenter;
import id.co.brasaren.coin.feature.payment.pages.withdraw.CoinPaymentCoinWithdrawActivity;
import id.co.brasaren.coin.feature.payment.pages.withdraw.CoinPaymentCoinWithdrawActivity_MembersInjector;
import id.co.brasaren.coin.feature.payment.pages.withdraw.CoinPaymentCoinWithdrawPresenter;
import id.co.brasaren.coin.feature.share.di.CoinShareSubComponent;
import id.co.brasaren.coin.feature.share.fragments.otcBanner.CoinOtcBannerImpl;
import id.co.brasaren.coin.feature.share.fragments.otcBanner.CoinOtcBannerImpl_Factory;
import id.co.brasaren.coin.feature.share.fragments.otcBanner.CoinTransactionOtcBannerFragment;
import id.co.brasaren.coin.feature.share.fragments.otcBanner.CoinTransactionOtcBannerViewModel;
import id.co.brasaren.coin.feature.share.fragments.otcBanner.CoinTransactionOtcBannerViewModel_MembersInjector;
import id.co.brasaren.coin.feature.share.fragments.tradeLite.CoinTradeShareLiteFragment;
import id.co.brasaren.coin.feature.share.fragments.tradeLite.CoinTradeShareLiteViewModel;
import id.co.brasaren.coin.feature.share.fragments.tradeLite.CoinTradeShareLiteViewModel_MembersInjector;
import id.co.brasaren.coin.feature.share.pages.coinTradeLite.CoinTradeShareActivity;
import id.co.brasaren.coin.feature.share.pages.coinTradeLite.CoinTradeShareActivity_MembersInjector;
import id.co.brasaren.coin.feature.share.viewModels.coinTrade.CoinTradeViewModel_Factory;
import id.co.brasaren.coin.feature.share.viewModels.coinTrade.CoinTradeViewModel_FactoryImpl_Impl;
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionSubComponent;
import id.co.brasaren.coin.feature.transaction.pages.receive.CoinTransactionReceiveActivity;
import id.co.brasaren.coin.feature.transaction.pages.receive.CoinTransactionReceiveActivity_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.receive.CoinTransactionReceivePresenter;
import id.co.brasaren.coin.feature.transaction.pages.send.CoinTransactionSendActivity;
import id.co.brasaren.coin.feature.transaction.pages.send.CoinTransactionSendActivity_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.send.CoinTransactionSendViewModel;
import id.co.brasaren.coin.feature.transaction.pages.send.CoinTransactionSendViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.trade.CoinTradeFragment;
import id.co.brasaren.coin.feature.transaction.pages.trade.CoinTradeViewModel;
import id.co.brasaren.coin.feature.transaction.pages.trade.CoinTradeViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.tradingOrderBook.CoinTransactionTradingOrderBookFragment;
import id.co.brasaren.coin.feature.transaction.pages.tradingOrderBook.CoinTransactionTradingOrderBookFragment_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.tradingOrderBook.CoinTransactionTradingOrderBookImpl;
import id.co.brasaren.coin.feature.transaction.pages.tradingOrderBook.CoinTransactionTradingOrderBookImpl_Factory;
import id.co.brasaren.coin.feature.transaction.pages.tradingOrderBook.CoinTransactionTradingOrderBookPresenter;
import id.co.brasaren.core.auth.di.AuthModule;
import id.co.brasaren.core.auth.di.AuthModule_ProvideAuthManagerFactory;
import id.co.brasaren.core.auth.di.AuthModule_ProvideAuthRepo$core_auth_releaseFactory;
import id.co.brasaren.core.auth.di.AuthModule_ProvideAuthService$core_auth_releaseFactory;
import id.co.brasaren.core.auth.di.AuthModule_ProvideCryptoManagerFactory;
import id.co.brasaren.core.auth.di.AuthModule_ProvideLocalAuthRepo$core_auth_releaseFactory;
import id.co.brasaren.core.auth.local.LocalAuthRepo;
import id.co.brasaren.core.auth.manager.AuthAnalyticManager;
import id.co.brasaren.core.auth.manager.AuthAnalyticManager_Factory;
import id.co.brasaren.core.auth.manager.AuthManager;
import id.co.brasaren.core.auth.remote.RemoteAuthRepo;
import id.co.brasaren.core.auth.services.AuthService;
import id.co.brasaren.core.coin.di.CoreCoinModule;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinCustodyServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinDataServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinExperienceServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinPaymentServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinRewardServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinSettingServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinTradingServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideLocalCoinRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinCustodyRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinDataRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinExperienceRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinPaymentRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinRewardRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinSettingRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinTradingRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideStreamCoinRepoFactory;
import id.co.brasaren.core.coin.local.LocalCoinRepo;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl_Factory;
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager;
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager_Factory;
import id.co.brasaren.core.coin.manager.CoinCustodyManager;
import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.coin.manager.CoinDataManager_Factory;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;
import id.co.brasaren.core.coin.manager.CoinPaymentManager;
import id.co.brasaren.core.coin.manager.CoinRewardManager;
import id.co.brasaren.core.coin.manager.CoinRewardManager_Factory;
import id.co.brasaren.core.coin.manager.CoinSettingManager;
import id.co.brasaren.core.coin.manager.CoinSettingManager_Factory;
import id.co.brasaren.core.coin.manager.CoinShareAnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinShareAnalyticsManager_Factory;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager_Factory;
import id.co.brasaren.core.coin.manager.CoinTransactionAnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinTransactionAnalyticsManager_Factory;
import id.co.brasaren.core.coin.manager.StreamCoinManager;
import id.co.brasaren.core.coin.remote.StreamCoinRepo;
import id.co.brasaren.core.coin.remote.StreamCoinRepoImpl;
import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepo;
import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepoImpl;
import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepoImpl_Factory;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepo;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepoImpl;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepoImpl_Factory;
import id.co.brasaren.core.coin.remote.coinExperience.RemoteCoinExperienceRepo;
import id.co.brasaren.core.coin.remote.coinExperience.RemoteCoinExperienceRepoImpl;
import id.co.brasaren.core.coin.remote.coinPayment.RemoteCoinPaymentRepo;
import id.co.brasaren.core.coin.remote.coinPayment.RemoteCoinPaymentRepoImpl;
import id.co.brasaren.core.coin.remote.coinReward.RemoteCoinRewardRepo;
import id.co.brasaren.core.coin.remote.coinReward.RemoteCoinRewardRepoImpl;
import id.co.brasaren.core.coin.remote.coinReward.RemoteCoinRewardRepoImpl_Factory;
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepo;
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepoImpl;
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepoImpl_Factory;
import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepo;
import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepoImpl;
import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepoImpl_Factory;
import id.co.brasaren.core.coin.services.CoinCustodyService;
import id.co.brasaren.core.coin.services.CoinDataService;
import id.co.brasaren.core.coin.services.CoinExperienceService;
import id.co.brasaren.core.coin.services.CoinPaymentService;
import id.co.brasaren.core.coin.services.CoinRewardService;
import id.co.brasaren.core.coin.services.CoinSettingService;
import id.co.brasaren.core.coin.services.CoinTradingService;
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
import id.co.brasaren.core.discovery.di.DiscoveryModule;
import id.co.brasaren.core.discovery.di.ScreenerModule;
import id.co.brasaren.core.discovery.di.ScreenerModule_ProvideRemoteScreenerRepoFactory;
import id.co.brasaren.core.discovery.di.ScreenerModule_ProvideScreenerRepoFactory;
import id.co.brasaren.core.discovery.di.ScreenerModule_ProvideScreenerServiceFactory;
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;
import id.co.brasaren.core.discovery.manager.ScreenerManager;
import id.co.brasaren.core.discovery.manager.ScreenerManager_Factory;
import id.co.brasaren.core.discovery.manager.ScreenerRepo;
import id.co.brasaren.core.discovery.remote.RemoteScreenerRepo;
import id.co.brasaren.core.discovery.services.ScreenerService;
import id.co.brasaren.core.education.di.EducationModule;
import id.co.brasaren.core.engagement.di.EngagementModule;
import id.co.brasaren.core.fund.di.CoreFundModule;
import id.co.brasaren.core.fund.di.CoreInvestModule;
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
import id.co.brasaren.core.mt.di.CoreMTModule;
import id.co.brasaren.core.odt.di.CoreODTModule;
import id.co.brasaren.core.payment.di.CorePaymentModule;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvideBankAccountServiceFactory;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvidePaymentServicesFactory;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvideRemoteBankRepoFactory;
import id.co.brasaren.core.payment.di.CorePaymentModule_ProvideRemotePaymentRepoFactory;
import id.co.brasaren.core.payment.manager.BankAccountManager;
import id.co.brasaren.core.payment.manager.BankAccountManager_Factory;
import id.co.brasaren.core.payment.manager.PaymentManager;
import id.co.brasaren.core.payment.manager.PaymentManager_Factory;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepo;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepoImpl;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepoImpl_Factory;
import id.co.brasaren.core.payment.repository.remote.RemotePaymentRepo;
import id.co.brasaren.core.payment.repository.remote.RemotePaymentRepoImpl;
import id.co.brasaren.core.payment.repository.remote.RemotePaymentRepoImpl_Factory;
import id.co.brasaren.core.payment.services.BankAccountService;
import id.co.brasaren.core.payment.services.PaymentService;
import id.co.brasaren.core.portfolio.di.CorePortfolioModule;
import id.co.brasaren.core.stock.data.StockDB;
import id.co.brasaren.core.stock.di.AutoTradeModule;
import id.co.brasaren.core.stock.di.CoreStockModule;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideLocalStockRepoFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideRemoteStockRepoFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideStockDBFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideStockManagerFactory;
import id.co.brasaren.core.stock.di.CoreStockModule_ProvideStockServiceFactory;
import id.co.brasaren.core.stock.local.LocalStockRepo;
import id.co.brasaren.core.stock.manager.StockManager;
import id.co.brasaren.core.stock.remote.RemoteStockRepo;
import id.co.brasaren.core.stock.services.StockService;
import id.co.brasaren.core.user.di.CoreUserModule;
import id.co.brasaren.core.user.di.CoreUserModule_ProvideLocalUserRepoFactory;
import id.co.brasaren.core.user.di.CoreUserModule_ProvideUserRepoFactory;
import id.co.brasaren.core.user.di.CoreUserModule_ProvideUserServiceFactory;
import id.co.brasaren.core.user.local.LocalUserRepo;
import id.co.brasaren.core.user.local.LocalUserRepoImpl;
import id.co.brasaren.core.user.local.LocalUserRepoImpl_Factory;
import id.co.brasaren.core.user.manager.AnalyticsUserManager;
import id.co.brasaren.core.user.manager.AnalyticsUserManager_Factory;
import id.co.brasaren.core.user.manager.UserManager;
import id.co.brasaren.core.user.manager.UserManager_Factory;
import id.co.brasaren.core.user.remote.RemoteUserRepo;
import id.co.brasaren.core.user.remote.RemoteUserRepoImpl;
import id.co.brasaren.core.user.remote.RemoteUserRepoImpl_Factory;
import id.co.brasaren.core.user.services.UserService;
import id.co.brasaren.feature.discovery.screener.di.ScreenerSubComponent;
import id.co.brasaren.feature.discovery.screener.fragments.discoveryScreener.DiscoveryScreenerFragment;
import id.co.brasaren.feature.discovery.screener.fragments.discoveryScreener.DiscoveryScreenerFragment_MembersInjector;
import id.co.brasaren.feature.discovery.screener.fragments.discoveryScreener.DiscoveryScreenerImpl;
import id.co.brasaren.feature.discovery.screener.fragments.discoveryScreener.DiscoveryScreenerImpl_Factory;
import id.co.brasaren.feature.discovery.screener.fragments.discoveryScreener.DiscoveryScreenerPresenter;
import id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList.PresetScreenerListFragment;
import id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList.PresetScreenerListFragment_MembersInjector;
import id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList.PresetScreenerListViewModel;
import id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList.PresetScreenerListViewModel_Factory;
import id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList.PresetScreenerListViewModel_FactoryImpl_Impl;
import id.co.brasaren.feature.discovery.screener.fragments.screenerCategories.ScreenerCategoriesPresenter;
import id.co.brasaren.feature.discovery.screener.pages.customScreener.landing.CustomScreenerLandingViewModel;
import id.co.brasaren.feature.discovery.screener.pages.customScreener.landing.CustomScreenerLandingViewModel_MembersInjector;
import id.co.brasaren.feature.discovery.screener.pages.screenerDetails.ScreenerDetailsViewModel;
import id.co.brasaren.feature.discovery.screener.pages.screenerDetails.ScreenerDetailsViewModel_MembersInjector;
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.ScreenerFiltersIndicatorViewModel;
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.ScreenerFiltersIndicatorViewModel_MembersInjector;
import id.co.brasaren.feature.discovery.screener.pages.screenerPreview.ScreenerPreviewViewModel;
import id.co.brasaren.feature.discovery.screener.pages.screenerPreview.ScreenerPreviewViewModel_MembersInjector;
import id.co.brasaren.feature.kyc.di.KYCSubComponent;
import id.co.brasaren.feature.kyc.view.kycVideoSelfie.KYCVideoSelfieView;
import id.co.brasaren.feature.kyc.view.kycVideoSelfie.KYCVideoSelfieViewModel;
import id.co.brasaren.feature.kyc.view.kycVideoSelfie.KYCVideoSelfieViewModel_Factory;
import id.co.brasaren.feature.kyc.view.kycVideoSelfie.KYCVideoSelfieViewModel_FactoryImpl_Impl;
import id.co.brasaren.feature.kyc.view.kycVideoSelfie.KYCVideoSelfieView_MembersInjector;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import sen.com.auth.di.AuthSubComponent;
import sen.com.auth.pages.auth.AAuth;
import sen.com.auth.pages.auth.AAuth_MembersInjector;
import sen.com.auth.pages.auth.PAuth;
import sen.com.coin.di.CoinSubComponent;
import sen.com.coin.pages.coinDetails.ACoinDetails;
import sen.com.coin.pages.coinDetails.ACoinDetails_MembersInjector;
import sen.com.user.di.UserSubComponent;
import sen.com.user.fragments.homeCTA.FHomeCTA;
import sen.com.user.fragments.homeCTA.FHomeCTA_MembersInjector;
import sen.com.user.fragments.homeCTA.PHomeCTA;
import sen.com.user.fragments.profileBanner.ProfileBannerViewModel;
import sen.com.user.fragments.profileBanner.ProfileBannerViewModel_MembersInjector;
import sen.com.user.pages.confirmationTransaction.ConfirmationsTransactionActivity;
import sen.com.user.pages.confirmationTransaction.ConfirmationsTransactionActivity_MembersInjector;
import sen.com.user.pages.confirmationTransaction.ConfirmationsTransactionViewModel;
import sen.com.user.pages.confirmationTransaction.ConfirmationsTransactionViewModel_Factory;
import sen.com.user.pages.confirmationTransaction.ConfirmationsTransactionViewModel_FactoryImpl_Impl;

/**
 * One instance of this class is the root of the graph, and only Builder.build() creates it. Every
 * Provider field is assigned inside the constructor through initialize(), so by the time any
 * accessor or subcomponent runs, all parent providers are non-null and ready.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Self reference handed to every subcomponent factory, so that nested implementations can read
  // this object's provider fields and call its private helper methods such as remoteUserRepo() or
  // kYCManager().
  private final DaggerApplicationComponent applicationComponent = this;

  // The six modules kept as fields are the ones that the helper methods and subcomponents call
  // directly after construction. The other six builder modules (base, config, core config,
  // analytics, payment, screener) are only captured inside the factories created in initialize().
  private final CoreUserModule coreUserModule;

  private final ContextModule contextModule;

  private final AuthModule authModule;

  private final CoreCoinModule coreCoinModule;

  private final CoreKYCModule coreKYCModule;

  private final CoreStockModule coreStockModule;

  // Each Provider field is assigned once in initialize() and not reassigned afterwards. Fields
  // filled from DoubleCheck.provider create their object on the first get() and return that same
  // object on every later call, even when threads race on the first call; the remaining fields
  // create a new object on each get().
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  // Not wrapped in DoubleCheck, so each get() asks ContextModule again rather than returning a
  // stored value; many cached providers take it as a dependency and read it only when they are
  // first created.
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

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  // Cached analytics manager that is shared most widely in this graph: error tracking, config,
  // auth analytics and nearly every subcomponent presenter or view model receives this single
  // object.
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  // Not cached itself; its only consumer in initialize() is the cached
  // provideAnalyticsManagerProvider, so through that path one DefaultAnalyticsManager is created.
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  private Provider<BrasarenToken> provideBrasarenTokenProvider;

  private Provider<RefreshToken> provideRefreshTokenProvider;

  private Provider<PinToken> providePinTokenProvider;

  private Provider<PinRefreshToken> providePinRefreshTokenProvider;

  private Provider<Dispatcher> provideDispatcherProvider;

  private Provider<AuthRefreshTokenInterceptor> provideAuthRefreshTokenInterceptorProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  // One OkHttpClient for the app; its get() is reached through provideRetrofitProvider when the
  // first service is built.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Single Retrofit object; the user, KYC, auth, config, stock, screener, bank, payment and all
  // coin service providers are created from it, so they share one OkHttpClient, interceptor set
  // and authenticator.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<AuthObserver> provideAuthObserverProvider;

  // Cached remote user repository implementation; both provideUserRepoProvider and the
  // remoteUserRepo() helper wrap this same object, so every UserManager in the graph talks to one
  // RemoteUserRepoImpl.
  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  private Provider<SettingPreference> provideSettingPreferenceProvider;

  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  // Not cached, but it wraps the cached remoteUserRepoImplProvider, so each get() calls the
  // module's provideUserRepo again on the same underlying implementation.
  private Provider<RemoteUserRepo> provideUserRepoProvider;

  private Provider<LocalUserRepo> provideLocalUserRepoProvider;

  private Provider<KYCService> provideKYCServiceProvider;

  // Not cached, so each KYCManager built through kYCManagerProvider or kYCManager() gets its own
  // RemoteKYCRepoImpl, while the local KYC implementation beneath it is cached and shared.
  private Provider<RemoteKYCRepoImpl> remoteKYCRepoImplProvider;

  private Provider<RemoteKYCRepo> provideRemoteKYCRepoProvider;

  private Provider<LocalKYCRepoImpl> localKYCRepoImplProvider;

  private Provider<LocalKYCRepo> provideLocalKYCRepoProvider;

  private Provider<SecretPreference> provideSecretPreferenceProvider;

  private Provider<AuthService> provideAuthService$core_auth_releaseProvider;

  private Provider<OtpToken> provideOtpTokenProvider;

  private Provider<MigrationPreference> provideMigrationPreferenceProvider;

  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  private Provider<LocalTokenRepo> provideLocalTokenRepoProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<AuthAnalyticManager> authAnalyticManagerProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  private Provider<CoinSettingService> provideCoinSettingServiceProvider;

  // Not cached: each remote coin setting repository gets a fresh implementation, though the
  // service and BrasarenToken it receives are the cached shared objects.
  private Provider<RemoteCoinSettingRepoImpl> remoteCoinSettingRepoImplProvider;

  private Provider<RemoteCoinSettingRepo> provideRemoteCoinSettingRepoProvider;

  private Provider<LocalCoinRepoImpl> localCoinRepoImplProvider;

  private Provider<LocalCoinRepo> provideLocalCoinRepoProvider;

  private Provider<StockService> provideStockServiceProvider;

  private Provider<StockDB> provideStockDBProvider;

  private Provider<ScreenerService> provideScreenerServiceProvider;

  private Provider<RemoteScreenerRepo> provideRemoteScreenerRepoProvider;

  // Not cached; it is consumed only by the cached provideScreenerRepoProvider, so the screener
  // repo holds one ScreenerManager, while ScreenerSubComponentImpl builds its own ScreenerManager
  // objects separately.
  private Provider<ScreenerManager> screenerManagerProvider;

  private Provider<ScreenerRepo> provideScreenerRepoProvider;

  private Provider<CoinDataService> provideCoinDataServiceProvider;

  private Provider<RemoteCoinDataRepoImpl> remoteCoinDataRepoImplProvider;

  private Provider<RemoteCoinDataRepo> provideRemoteCoinDataRepoProvider;

  private Provider<CoinTradingService> provideCoinTradingServiceProvider;

  private Provider<RemoteCoinTradingRepoImpl> remoteCoinTradingRepoImplProvider;

  private Provider<RemoteCoinTradingRepo> provideRemoteCoinTradingRepoProvider;

  private Provider<CoinPaymentService> provideCoinPaymentServiceProvider;

  private Provider<BankAccountService> provideBankAccountServiceProvider;

  private Provider<RemoteBankRepoImpl> remoteBankRepoImplProvider;

  private Provider<RemoteBankRepo> provideRemoteBankRepoProvider;

  private Provider<BankAccountManager> bankAccountManagerProvider;

  private Provider<CoinRewardService> provideCoinRewardServiceProvider;

  private Provider<RemoteCoinRewardRepoImpl> remoteCoinRewardRepoImplProvider;

  private Provider<RemoteCoinRewardRepo> provideRemoteCoinRewardRepoProvider;

  // Not cached; used by CoinCatalogueSubComponentImpl's view model factory, where each get()
  // builds a KYCManager from a new remote KYC repo and the shared local one.
  private Provider<KYCManager> kYCManagerProvider;

  private Provider<CoinExperienceService> provideCoinExperienceServiceProvider;

  private Provider<CoinCustodyService> provideCoinCustodyServiceProvider;

  // Cached, so the helper remoteCoinCustodyRepo() and every CoinCustodyManager built from it share
  // one RemoteCoinCustodyRepoImpl, which also holds the shared OTP token.
  private Provider<RemoteCoinCustodyRepoImpl> remoteCoinCustodyRepoImplProvider;

  // The community, discovery screener, news list, discovery container and OTC banner
  // implementations are created from factories with no arguments and cached, so every screen
  // injected with one of them receives the same object.
  private Provider<CommunitySocmedImpl> communitySocmedImplProvider;

  private Provider<DiscoveryScreenerImpl> discoveryScreenerImplProvider;

  private Provider<NewsListImpl> newsListImplProvider;

  private Provider<CoinDiscoveryContainerImpl> coinDiscoveryContainerImplProvider;

  private Provider<CoinOtcBannerImpl> coinOtcBannerImplProvider;

  // Cached payment service; the cached payment repo implementation and the cached PaymentManager
  // above it mean all deposit presenters share one PaymentManager.
  private Provider<PaymentService> providePaymentServicesProvider;

  private Provider<RemotePaymentRepoImpl> remotePaymentRepoImplProvider;

  private Provider<RemotePaymentRepo> provideRemotePaymentRepoProvider;

  private Provider<PaymentManager> paymentManagerProvider;

  // Cached utils manager built from Brasaren and utils preferences; the home, catalogue and trade
  // view models receive the same object.
  private Provider<UtilsManager> provideUtilsManagerProvider;

  // Cached order book implementation; ACoinDetails receives this object through
  // injectCoinOrderBook.
  private Provider<CoinTransactionTradingOrderBookImpl> coinTransactionTradingOrderBookImplProvider;

  // Private, so Builder.build() is the only way to create the component. The module fields are set
  // before initialize() runs; initialize() itself reads only the parameters, but the helper
  // methods and subcomponents read the fields later.
  private DaggerApplicationComponent(ContextModule contextModuleParam,
      AppBaseModule appBaseModuleParam, ConfigModule configModuleParam,
      CoreConfigModule coreConfigModuleParam, AnalyticsModule analyticsModuleParam,
      CoreUserModule coreUserModuleParam, CoreStockModule coreStockModuleParam,
      CoreKYCModule coreKYCModuleParam, CorePaymentModule corePaymentModuleParam,
      CoreCoinModule coreCoinModuleParam, AuthModule authModuleParam,
      ScreenerModule screenerModuleParam) {
    this.coreUserModule = coreUserModuleParam;
    this.contextModule = contextModuleParam;
    this.authModule = authModuleParam;
    this.coreCoinModule = coreCoinModuleParam;
    this.coreKYCModule = coreKYCModuleParam;
    this.coreStockModule = coreStockModuleParam;
    initialize(contextModuleParam, appBaseModuleParam, configModuleParam, coreConfigModuleParam, analyticsModuleParam, coreUserModuleParam, coreStockModuleParam, coreKYCModuleParam, corePaymentModuleParam, coreCoinModuleParam, authModuleParam, screenerModuleParam);

  }

  // Returns a new Builder each time; build() then needs at least the context, stock, coin and auth
  // modules or it throws.
  public static Builder builder() {
    return new Builder();
  }

  // Calls the module's provideUserRepo directly on the cached implementation, so each call may
  // yield a new wrapper object but always over the same RemoteUserRepoImpl.
  private RemoteUserRepo remoteUserRepo() {
    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());
  }

  // Same pattern as remoteUserRepo(): the module is asked on each call, but it is always handed
  // the one cached LocalUserRepoImpl.
  private LocalUserRepo localUserRepo() {
    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());
  }

  // Asks AuthModule for a new crypto manager on every call and pairs it with the cached
  // SecretPreference, so each LocalAuthRepo returned here has its own crypto manager.
  private LocalAuthRepo localAuthRepo() {
    return AuthModule_ProvideLocalAuthRepo$core_auth_releaseFactory.provideLocalAuthRepo$core_auth_release(authModule, AuthModule_ProvideCryptoManagerFactory.provideCryptoManager(authModule), provideSecretPreferenceProvider.get());
  }

  // Combines the cached auth service, four of the shared token objects and the migration
  // preference with a Context taken straight from ContextModule rather than through
  // provideContextProvider.
  private RemoteAuthRepo remoteAuthRepo() {
    return AuthModule_ProvideAuthRepo$core_auth_releaseFactory.provideAuthRepo$core_auth_release(authModule, provideAuthService$core_auth_releaseProvider.get(), provideBrasarenTokenProvider.get(), providePinTokenProvider.get(), providePinRefreshTokenProvider.get(), provideOtpTokenProvider.get(), ContextModule_ProvideContextFactory.provideContext(contextModule), provideMigrationPreferenceProvider.get());
  }

  // Builds new local and remote auth repos on every call; only the LocalTokenRepo passed in is the
  // shared cached object. PAuth is the only consumer in this graph.
  private AuthManager authManager() {
    return AuthModule_ProvideAuthManagerFactory.provideAuthManager(authModule, localAuthRepo(), remoteAuthRepo(), provideLocalTokenRepoProvider.get());
  }

  // Creates a new implementation on each call with the same arguments that
  // remoteCoinSettingRepoImplProvider uses, so the helper path and the provider path build equal
  // but distinct objects.
  private RemoteCoinSettingRepoImpl remoteCoinSettingRepoImpl() {
    return new RemoteCoinSettingRepoImpl(provideCoinSettingServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Wraps a fresh RemoteCoinSettingRepoImpl through CoreCoinModule; each CoinSettingManager built
  // by a subcomponent therefore owns its own remote repo.
  private RemoteCoinSettingRepo remoteCoinSettingRepo() {
    return CoreCoinModule_ProvideRemoteCoinSettingRepoFactory.provideRemoteCoinSettingRepo(coreCoinModule, remoteCoinSettingRepoImpl());
  }

  // Unlike the remote coin repos, the local coin repo is backed by a cached implementation, so
  // every coin manager built anywhere shares one LocalCoinRepoImpl.
  private LocalCoinRepo localCoinRepo() {
    return CoreCoinModule_ProvideLocalCoinRepoFactory.provideLocalCoinRepo(coreCoinModule, localCoinRepoImplProvider.get());
  }

  // Mirrors the arguments given to RemoteKYCRepoImpl_Factory in initialize(): KYC service,
  // BrasarenToken, PinToken and the device preference, all of them cached objects.
  private RemoteKYCRepoImpl remoteKYCRepoImpl() {
    return new RemoteKYCRepoImpl(provideKYCServiceProvider.get(), provideBrasarenTokenProvider.get(), providePinTokenProvider.get(), provideAppSettingPreferenceProvider.get());
  }

  // Wraps a fresh RemoteKYCRepoImpl on every call through CoreKYCModule.
  private RemoteKYCRepo remoteKYCRepo() {
    return CoreKYCModule_ProvideRemoteKYCRepoFactory.provideRemoteKYCRepo(coreKYCModule, remoteKYCRepoImpl());
  }

  // Wraps the cached LocalKYCRepoImpl, so every KYC manager sees the same local KYC state.
  private LocalKYCRepo localKYCRepo() {
    return CoreKYCModule_ProvideLocalKYCRepoFactory.provideLocalKYCRepo(coreKYCModule, localKYCRepoImplProvider.get());
  }

  // New implementation per call over the cached coin data service and BrasarenToken.
  private RemoteCoinDataRepoImpl remoteCoinDataRepoImpl() {
    return new RemoteCoinDataRepoImpl(provideCoinDataServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  private RemoteCoinDataRepo remoteCoinDataRepo() {
    return CoreCoinModule_ProvideRemoteCoinDataRepoFactory.provideRemoteCoinDataRepo(coreCoinModule, remoteCoinDataRepoImpl());
  }

  // Two calls give two KYCManager objects with two RemoteKYCRepoImpl objects but one shared
  // LocalKYCRepoImpl; presenters in payment and catalogue each call this helper and so own
  // separate managers.
  private KYCManager kYCManager() {
    return new KYCManager(remoteKYCRepo(), localKYCRepo());
  }

  // Builds a new KYCManager each time through kYCManager(), so every use case object carries its
  // own manager.
  private GetCoinFirstTransactionUseCaseImpl getCoinFirstTransactionUseCaseImpl() {
    return new GetCoinFirstTransactionUseCaseImpl(kYCManager());
  }

  // Chain per call: kYCManager() makes a manager, getCoinFirstTransactionUseCaseImpl() wraps it,
  // and CoreKYCModule hands back the interface type injected into CoinDiscoveryTrendingViewModel.
  private GetCoinFirstTransactionUseCase getCoinFirstTransactionUseCase() {
    return CoreKYCModule_ProvideGetCoinFirstTransactionUseCaseFactory.provideGetCoinFirstTransactionUseCase(coreKYCModule, getCoinFirstTransactionUseCaseImpl());
  }

  // New trading repo implementation per call over the cached trading service and token.
  private RemoteCoinTradingRepoImpl remoteCoinTradingRepoImpl() {
    return new RemoteCoinTradingRepoImpl(provideCoinTradingServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Used by every CoinTradingManager built in the payment, transaction and share subcomponents,
  // each of which gets its own remote repo.
  private RemoteCoinTradingRepo remoteCoinTradingRepo() {
    return CoreCoinModule_ProvideRemoteCoinTradingRepoFactory.provideRemoteCoinTradingRepo(coreCoinModule, remoteCoinTradingRepoImpl());
  }

  // New payment repo implementation per call; there is no provider field for this type, so the
  // helper is the only path to it.
  private RemoteCoinPaymentRepoImpl remoteCoinPaymentRepoImpl() {
    return new RemoteCoinPaymentRepoImpl(provideCoinPaymentServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Consumed by coinPaymentManager() in CoinPaymentSubComponentImpl, so each CoinPaymentManager
  // owns a new remote coin payment repo.
  private RemoteCoinPaymentRepo remoteCoinPaymentRepo() {
    return CoreCoinModule_ProvideRemoteCoinPaymentRepoFactory.provideRemoteCoinPaymentRepo(coreCoinModule, remoteCoinPaymentRepoImpl());
  }

  // Passes the cached stock service and token directly to CoreStockModule, which returns a new
  // remote stock repo per call.
  private RemoteStockRepo remoteStockRepo() {
    return CoreStockModule_ProvideRemoteStockRepoFactory.provideRemoteStockRepo(coreStockModule, provideStockServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Reads Context straight from ContextModule and combines it with the cached Brasaren preference,
  // StockDB and utils preference; the StockDB object is the one shared across the graph.
  private LocalStockRepo localStockRepo() {
    return CoreStockModule_ProvideLocalStockRepoFactory.provideLocalStockRepo(coreStockModule, ContextModule_ProvideContextFactory.provideContext(contextModule), provideBrasarenPreferenceProvider.get(), provideStockDBProvider.get(), provideUtilsPreferenceProvider.get());
  }

  // Each call builds a new remote and local stock repo and asks ContextModule for Context twice,
  // once inside localStockRepo() and once here.
  private StockManager stockManager() {
    return CoreStockModule_ProvideStockManagerFactory.provideStockManager(coreStockModule, remoteStockRepo(), localStockRepo(), ContextModule_ProvideContextFactory.provideContext(contextModule));
  }

  // New experience repo implementation per call over the cached experience service and token.
  private RemoteCoinExperienceRepoImpl remoteCoinExperienceRepoImpl() {
    return new RemoteCoinExperienceRepoImpl(provideCoinExperienceServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Consumed by every coinExperienceManager() helper in the catalogue, transaction and share
  // subcomponents.
  private RemoteCoinExperienceRepo remoteCoinExperienceRepo() {
    return CoreCoinModule_ProvideRemoteCoinExperienceRepoFactory.provideRemoteCoinExperienceRepo(coreCoinModule, remoteCoinExperienceRepoImpl());
  }

  // Calls the module on the cached custody implementation, so custody managers differ but their
  // repo implementation is shared.
  private RemoteCoinCustodyRepo remoteCoinCustodyRepo() {
    return CoreCoinModule_ProvideRemoteCoinCustodyRepoFactory.provideRemoteCoinCustodyRepo(coreCoinModule, remoteCoinCustodyRepoImplProvider.get());
  }

  // Needs only the shared BrasarenToken; a new StreamCoinRepoImpl is made per call.
  private StreamCoinRepoImpl streamCoinRepoImpl() {
    return new StreamCoinRepoImpl(provideBrasarenTokenProvider.get());
  }

  // Consumed by streamCoinManager() in CoinTransactionSubComponentImpl, so each order book
  // presenter gets its own stream repo.
  private StreamCoinRepo streamCoinRepo() {
    return CoreCoinModule_ProvideStreamCoinRepoFactory.provideStreamCoinRepo(coreCoinModule, streamCoinRepoImpl());
  }

  // Order matters here: each create() call captures the provider fields it is given at that
  // moment, so a provider must be assigned before any later line passes it on; moving an
  // assignment below its first use would hand a null provider to a factory and fail on get().
  @SuppressWarnings("unchecked")
  private void initialize(final ContextModule contextModuleParam,
      final AppBaseModule appBaseModuleParam, final ConfigModule configModuleParam,
      final CoreConfigModule coreConfigModuleParam, final AnalyticsModule analyticsModuleParam,
      final CoreUserModule coreUserModuleParam, final CoreStockModule coreStockModuleParam,
      final CoreKYCModule coreKYCModuleParam, final CorePaymentModule corePaymentModuleParam,
      final CoreCoinModule coreCoinModuleParam, final AuthModule authModuleParam,
      final ScreenerModule screenerModuleParam) {
    // Call adapter factory is only needed when Retrofit is first built; cached so the one factory
    // object is reused.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    // Needs the Gson and scalars providers assigned just above; ConverterFactories bundles them
    // and is shared by both Retrofit and the token service.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    // Cached network config feeds the dispatcher, the token service and the OkHttpClient, so all
    // three read one config object.
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    // Left uncached; every provider below that takes provideContextProvider receives a fresh call
    // to ContextModule when it is first created.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    // Debug configuration is read by the logging interceptor, error interceptor, interceptor
    // bundle, unique id and token service, so it must exist before all of them.
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, provideContextProvider));
    // The logging interceptor is shared between the main interceptor bundle and the token service.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(appBaseModuleParam, provideDebugConfigurationProvider));
    // Chucker interceptor, like the logging interceptor, ends up both in the main client's
    // interceptor bundle and in the token service.
    this.provideChuckerInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideChuckerInterceptorFactory.create(appBaseModuleParam, provideContextProvider));
    // App version is shared by analytics, network headers and several presenters.
    this.provideAppVersionProvider = DoubleCheck.provider(AppBaseModule_ProvideAppVersionFactory.create(appBaseModuleParam, provideContextProvider));
    // CleverTap, Firebase and Mixpanel clients are each cached, so DefaultAnalyticsManager and
    // PMain use the same CleverTap object.
    this.provideCleverTapAPIProvider = DoubleCheck.provider(AnalyticsModule_ProvideCleverTapAPIFactory.create(analyticsModuleParam, provideContextProvider));
    // Auth preference is cached; user repos, local coin repo and the analytic managers for auth
    // and KYC all read it.
    this.provideAuthPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideAuthPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // DevicePreference provider, named as an app setting preference; it feeds analytics, the
    // unique id and the remote KYC repo.
    this.provideAppSettingPreferenceProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingPreferenceFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideMixpanelProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelFactory.create(analyticsModuleParam, provideContextProvider));
    // Brasaren preference is one of the most shared objects: user, KYC, coin, stock, config, utils
    // and several view models all receive this instance.
    this.provideBrasarenPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideBrasarenPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingsProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingsFactory.create(appBaseModuleParam, provideContextProvider));
    // Gathers nine dependencies, all cached except Context; its own provider is not cached, which
    // is why the next line wraps it.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    // Caches the analytics manager so DefaultAnalyticsManager is created once, on the first get()
    // from any consumer.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    // The interceptor tracker is derived from the analytics manager, so it must follow it; the
    // error interceptor takes it next.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    // Needs the tracker just assigned, Context and the debug configuration; it becomes one of the
    // four parts of the interceptor bundle.
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // Bundles logging, Chucker, the error interceptor and the debug configuration for the main
    // OkHttpClient; the auth refresh interceptor is not part of this bundle.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    // Unique id depends on the device preference and debug configuration, and must be assigned
    // before network headers, which take it on the next line.
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    // Network headers are shared by the token service and the main OkHttpClient, so both send
    // headers built from one object.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // The five token providers are cached. One BrasarenToken, RefreshToken, PinToken, PinRefreshToken
    // and OtpToken object each is shared by the refresh interceptor, the authenticator, the local
    // token store and every remote repository that takes them.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // Dispatcher is built from the network config and passed only to the auth refresh interceptor.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    // Combines Context, the refresh and PIN refresh tokens and the dispatcher; it is given only to
    // the token service, not to the main client.
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // The token service is built from converter factories, network config, its own interceptor set
    // and headers, and does not take provideOkHttpClientProvider, so the authenticator fed by it
    // does not depend on the client it is attached to.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // Holds four of the shared tokens plus the token service; it must be assigned after the token
    // service and before the OkHttpClient that uses it.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // Main client combines network config, the interceptor bundle, network headers and the token
    // authenticator; each of these must already be assigned.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // Retrofit takes the call adapter, converter factories and the main client; every feature
    // service below is created from this provider, so they all follow it.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    // User service is the first feature service built from Retrofit; its first get() triggers
    // creation of the whole network chain above.
    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(coreUserModuleParam, provideRetrofitProvider));
    // Auth observer takes no graph dependencies and is shared with the remote user repo.
    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(appBaseModuleParam));
    // Cached remote user repo takes the user service, both user preferences, two tokens and the
    // auth observer.
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(provideUserServiceProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAuthObserverProvider));
    // Setting preference is cached and shared by the local user repo and the confirmation
    // transaction view model.
    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // Local user repo is cached and reads Context plus three preferences; both user repo wrappers
    // below point at it.
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(provideContextProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideSettingPreferenceProvider));
    // Module wrappers for the user repos are left uncached because the implementations they wrap
    // are already cached.
    this.provideUserRepoProvider = CoreUserModule_ProvideUserRepoFactory.create(coreUserModuleParam, remoteUserRepoImplProvider);
    this.provideLocalUserRepoProvider = CoreUserModule_ProvideLocalUserRepoFactory.create(coreUserModuleParam, localUserRepoImplProvider);
    // KYC service from Retrofit; cached, so every remote KYC repo uses the same service.
    this.provideKYCServiceProvider = DoubleCheck.provider(CoreKYCModule_ProvideKYCServiceFactory.create(coreKYCModuleParam, provideRetrofitProvider));
    // Uncached KYC repo implementation; paired with the uncached module wrapper on the next line,
    // each get() yields a new remote repo.
    this.remoteKYCRepoImplProvider = RemoteKYCRepoImpl_Factory.create(provideKYCServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAppSettingPreferenceProvider);
    this.provideRemoteKYCRepoProvider = CoreKYCModule_ProvideRemoteKYCRepoFactory.create(coreKYCModuleParam, remoteKYCRepoImplProvider);
    // Local KYC repo needs only the Brasaren preference and is cached.
    this.localKYCRepoImplProvider = DoubleCheck.provider(LocalKYCRepoImpl_Factory.create(provideBrasarenPreferenceProvider));
    this.provideLocalKYCRepoProvider = CoreKYCModule_ProvideLocalKYCRepoFactory.create(coreKYCModuleParam, localKYCRepoImplProvider);
    // Secret preference is consumed by localAuthRepo() and PAuth.
    this.provideSecretPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSecretPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // Auth service must exist before remoteAuthRepo() runs; it is cached like the other services.
    this.provideAuthService$core_auth_releaseProvider = DoubleCheck.provider(AuthModule_ProvideAuthService$core_auth_releaseFactory.create(authModuleParam, provideRetrofitProvider));
    // OTP token is assigned after the other token providers but before the local token repo and
    // custody repo that take it.
    this.provideOtpTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideOtpTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideMigrationPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideMigrationPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideUtilsPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideUtilsPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // Local token repo holds all five shared token objects, so it sees the same tokens the
    // authenticator and remote repos use.
    this.provideLocalTokenRepoProvider = DoubleCheck.provider(AppBaseModule_ProvideLocalTokenRepoFactory.create(appBaseModuleParam, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideOtpTokenProvider));
    // Config service from Retrofit; the remote config repo on the next line also needs
    // BrasarenToken, PinToken and Context.
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    // Deeplink payload holder takes no dependencies and is cached before the config manager that
    // uses it.
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    // Default config manager combines the remote config repo, Brasaren preference, analytics
    // manager and deeplink holder, all assigned above.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    // Cached config manager; home, discovery, payment, catalogue, transaction and auth code all
    // share this one object.
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
    // Cached auth analytics manager, read by PAuth through its provider.
    this.authAnalyticManagerProvider = DoubleCheck.provider(AuthAnalyticManager_Factory.create(provideAnalyticsManagerProvider, provideAuthPreferenceProvider));
    // Coin setting service and its uncached repo chain; the module wrapper on the second line
    // after this is used by CoinShareSubComponentImpl.
    this.provideCoinSettingServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinSettingServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.remoteCoinSettingRepoImplProvider = RemoteCoinSettingRepoImpl_Factory.create(provideCoinSettingServiceProvider, provideBrasarenTokenProvider);
    this.provideRemoteCoinSettingRepoProvider = CoreCoinModule_ProvideRemoteCoinSettingRepoFactory.create(coreCoinModuleParam, remoteCoinSettingRepoImplProvider);
    // Local coin repo implementation is cached and combines three preferences with Context.
    this.localCoinRepoImplProvider = DoubleCheck.provider(LocalCoinRepoImpl_Factory.create(provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideUtilsPreferenceProvider, provideContextProvider));
    this.provideLocalCoinRepoProvider = CoreCoinModule_ProvideLocalCoinRepoFactory.create(coreCoinModuleParam, localCoinRepoImplProvider);
    // Stock service from Retrofit is consumed only by remoteStockRepo().
    this.provideStockServiceProvider = DoubleCheck.provider(CoreStockModule_ProvideStockServiceFactory.create(coreStockModuleParam, provideRetrofitProvider));
    // StockDB is created by the module without graph dependencies and cached, so all local stock
    // repos share one database object.
    this.provideStockDBProvider = DoubleCheck.provider(CoreStockModule_ProvideStockDBFactory.create(coreStockModuleParam));
    // Screener service and its remote repo are cached; the remote repo needs the service and
    // BrasarenToken.
    this.provideScreenerServiceProvider = DoubleCheck.provider(ScreenerModule_ProvideScreenerServiceFactory.create(screenerModuleParam, provideRetrofitProvider));
    this.provideRemoteScreenerRepoProvider = DoubleCheck.provider(ScreenerModule_ProvideRemoteScreenerRepoFactory.create(screenerModuleParam, provideScreenerServiceProvider, provideBrasarenTokenProvider));
    // Uncached ScreenerManager factory over the cached remote screener repo; its only consumer is
    // the cached screener repo on the next line.
    this.screenerManagerProvider = ScreenerManager_Factory.create(provideRemoteScreenerRepoProvider);
    // Cached screener repo, passed to the preset screener list view model factory in
    // ScreenerSubComponentImpl.
    this.provideScreenerRepoProvider = DoubleCheck.provider(ScreenerModule_ProvideScreenerRepoFactory.create(screenerModuleParam, screenerManagerProvider));
    // Coin data service; the uncached implementation and wrapper after it serve
    // CoinShareSubComponentImpl's data manager provider.
    this.provideCoinDataServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinDataServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.remoteCoinDataRepoImplProvider = RemoteCoinDataRepoImpl_Factory.create(provideCoinDataServiceProvider, provideBrasarenTokenProvider);
    this.provideRemoteCoinDataRepoProvider = CoreCoinModule_ProvideRemoteCoinDataRepoFactory.create(coreCoinModuleParam, remoteCoinDataRepoImplProvider);
    // Coin trading service with the same uncached implementation and wrapper pattern as coin data.
    this.provideCoinTradingServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinTradingServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.remoteCoinTradingRepoImplProvider = RemoteCoinTradingRepoImpl_Factory.create(provideCoinTradingServiceProvider, provideBrasarenTokenProvider);
    this.provideRemoteCoinTradingRepoProvider = CoreCoinModule_ProvideRemoteCoinTradingRepoFactory.create(coreCoinModuleParam, remoteCoinTradingRepoImplProvider);
    // Coin payment service has no provider chain above it; only remoteCoinPaymentRepoImpl() reads
    // it.
    this.provideCoinPaymentServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinPaymentServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    // Bank account service, repo implementation, repo wrapper and manager are all cached, so every
    // withdraw presenter shares one BankAccountManager.
    this.provideBankAccountServiceProvider = DoubleCheck.provider(CorePaymentModule_ProvideBankAccountServiceFactory.create(corePaymentModuleParam, provideRetrofitProvider));
    this.remoteBankRepoImplProvider = DoubleCheck.provider(RemoteBankRepoImpl_Factory.create(provideBrasarenTokenProvider, provideBankAccountServiceProvider));
    this.provideRemoteBankRepoProvider = DoubleCheck.provider(CorePaymentModule_ProvideRemoteBankRepoFactory.create(corePaymentModuleParam, remoteBankRepoImplProvider));
    this.bankAccountManagerProvider = DoubleCheck.provider(BankAccountManager_Factory.create(provideRemoteBankRepoProvider));
    // Coin reward service and its uncached repo chain are consumed by
    // CoinCatalogueSubComponentImpl's reward manager provider.
    this.provideCoinRewardServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinRewardServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.remoteCoinRewardRepoImplProvider = RemoteCoinRewardRepoImpl_Factory.create(provideCoinRewardServiceProvider, provideBrasarenTokenProvider);
    this.provideRemoteCoinRewardRepoProvider = CoreCoinModule_ProvideRemoteCoinRewardRepoFactory.create(coreCoinModuleParam, remoteCoinRewardRepoImplProvider);
    // Uncached KYC manager factory over the two KYC repo wrappers; each get() creates a new
    // manager.
    this.kYCManagerProvider = KYCManager_Factory.create(provideRemoteKYCRepoProvider, provideLocalKYCRepoProvider);
    // Payment chain: service and repo implementation cached, wrapper uncached, manager cached, so
    // the net effect is one PaymentManager.
    this.providePaymentServicesProvider = DoubleCheck.provider(CorePaymentModule_ProvidePaymentServicesFactory.create(corePaymentModuleParam, provideRetrofitProvider));
    this.remotePaymentRepoImplProvider = DoubleCheck.provider(RemotePaymentRepoImpl_Factory.create(providePaymentServicesProvider, provideBrasarenTokenProvider));
    this.provideRemotePaymentRepoProvider = CorePaymentModule_ProvideRemotePaymentRepoFactory.create(corePaymentModuleParam, remotePaymentRepoImplProvider);
    this.paymentManagerProvider = DoubleCheck.provider(PaymentManager_Factory.create(provideRemotePaymentRepoProvider));
    // These five implementations take no arguments, so their order among themselves does not
    // matter; each is cached and shared by every screen that injects it.
    this.coinOtcBannerImplProvider = DoubleCheck.provider(CoinOtcBannerImpl_Factory.create());
    this.coinDiscoveryContainerImplProvider = DoubleCheck.provider(CoinDiscoveryContainerImpl_Factory.create());
    this.newsListImplProvider = DoubleCheck.provider(NewsListImpl_Factory.create());
    this.discoveryScreenerImplProvider = DoubleCheck.provider(DiscoveryScreenerImpl_Factory.create());
    this.communitySocmedImplProvider = DoubleCheck.provider(CommunitySocmedImpl_Factory.create());
    // Custody implementation needs the custody service, BrasarenToken and the OTP token, which is
    // why it follows the OTP token assignment.
    this.provideCoinCustodyServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinCustodyServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.remoteCoinCustodyRepoImplProvider = DoubleCheck.provider(RemoteCoinCustodyRepoImpl_Factory.create(provideCoinCustodyServiceProvider, provideBrasarenTokenProvider, provideOtpTokenProvider));
    // Experience service is read only by remoteCoinExperienceRepoImpl(); no repo provider is kept
    // for it.
    this.provideCoinExperienceServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinExperienceServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    // Utils manager combines the Brasaren and utils preferences and is cached.
    this.provideUtilsManagerProvider = DoubleCheck.provider(ContextModule_ProvideUtilsManagerFactory.create(contextModuleParam, provideBrasarenPreferenceProvider, provideUtilsPreferenceProvider));
    // Last assignment; nothing in initialize() depends on the order book implementation.
    this.coinTransactionTradingOrderBookImplProvider = DoubleCheck.provider(CoinTransactionTradingOrderBookImpl_Factory.create());
  }

  // Each accessor returns a new factory object; the factory only stores the parent reference, so
  // calling create() on two factories gives two independent subcomponents sharing the same parent
  // singletons.
  @Override
  public UserSubComponent.Factory userSubComponentFactory() {
    return new UserSubComponentFactory(applicationComponent);
  }

  @Override
  public KYCSubComponent.Factory kycSubComponentFactory() {
    return new KYCSubComponentFactory(applicationComponent);
  }

  @Override
  public AuthSubComponent.Factory authSubComponentFactory() {
    return new AuthSubComponentFactory(applicationComponent);
  }

  // Application subcomponent factory; its implementation fills the main screen, home view models
  // and discovery fragment.
  @Override
  public ApplicationSubComponent.Factory applicationSubComponentFactory() {
    return new ApplicationSubComponentFactory(applicationComponent);
  }

  @Override
  public CoinSubComponent.Factory coinSubComponentFactory() {
    return new CoinSubComponentFactory(applicationComponent);
  }

  @Override
  public ScreenerSubComponent.Factory screenerSubComponentFactory() {
    return new ScreenerSubComponentFactory(applicationComponent);
  }

  @Override
  public CoinDiscoverySubComponent.Factory coinDiscoverySubComponentFactory() {
    return new CoinDiscoverySubComponentFactory(applicationComponent);
  }

  @Override
  public CoinPaymentSubComponent.Factory coinPaymentSubComponentFactory() {
    return new CoinPaymentSubComponentFactory(applicationComponent);
  }

  @Override
  public CoinCatalogueSubComponent.Factory coinCatalogueSubComponentFactory() {
    return new CoinCatalogueSubComponentFactory(applicationComponent);
  }

  @Override
  public CoinTransactionSubComponent.Factory coinTransactionSubComponentFactory() {
    return new CoinTransactionSubComponentFactory(applicationComponent);
  }

  @Override
  public CoinShareSubComponent.Factory coinShareSubComponentFactory() {
    return new CoinShareSubComponentFactory(applicationComponent);
  }

  // Holds only the parent; each create() builds a new UserSubComponentImpl, so provider fields
  // made in that subcomponent's initialize() are not shared between creations.
  private static final class UserSubComponentFactory implements UserSubComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private UserSubComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserSubComponent create() {
      return new UserSubComponentImpl(applicationComponent);
    }
  }

  // Same pattern for KYC: a fresh KYCSubComponentImpl with its own factory providers on each
  // create().
  private static final class KYCSubComponentFactory implements KYCSubComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private KYCSubComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public KYCSubComponent create() {
      return new KYCSubComponentImpl(applicationComponent);
    }
  }

  // Auth factory; the created subcomponent has no provider fields and builds its presenter on
  // demand.
  private static final class AuthSubComponentFactory implements AuthSubComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private AuthSubComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AuthSubComponent create() {
      return new AuthSubComponentImpl(applicationComponent);
    }
  }

  private static final class ApplicationSubComponentFactory implements ApplicationSubComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ApplicationSubComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApplicationSubComponent create() {
      return new ApplicationSubComponentImpl(applicationComponent);
    }
  }

  // Coin factory; the created subcomponent only reads cached parent providers.
  private static final class CoinSubComponentFactory implements CoinSubComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CoinSubComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CoinSubComponent create() {
      return new CoinSubComponentImpl(applicationComponent);
    }
  }

  // Screener factory; each created subcomponent sets up its own preset screener list factory
  // provider.
  private static final class ScreenerSubComponentFactory implements ScreenerSubComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ScreenerSubComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ScreenerSubComponent create() {
      return new ScreenerSubComponentImpl(applicationComponent);
    }
  }

  // Coin discovery factory; each create() runs a new initialize() for the community section view
  // model factory.
  private static final class CoinDiscoverySubComponentFactory implements CoinDiscoverySubComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CoinDiscoverySubComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CoinDiscoverySubComponent create() {
      return new CoinDiscoverySubComponentImpl(applicationComponent);
    }
  }

  // Coin payment factory; the created subcomponent has no provider fields of its own.
  private static final class CoinPaymentSubComponentFactory implements CoinPaymentSubComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CoinPaymentSubComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CoinPaymentSubComponent create() {
      return new CoinPaymentSubComponentImpl(applicationComponent);
    }
  }

  // Coin catalogue factory; each create() builds new reward and analytics provider wrappers.
  private static final class CoinCatalogueSubComponentFactory implements CoinCatalogueSubComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CoinCatalogueSubComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CoinCatalogueSubComponent create() {
      return new CoinCatalogueSubComponentImpl(applicationComponent);
    }
  }

  // Coin transaction factory; its subcomponent builds every manager through helper methods.
  private static final class CoinTransactionSubComponentFactory implements CoinTransactionSubComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CoinTransactionSubComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CoinTransactionSubComponent create() {
      return new CoinTransactionSubComponentImpl(applicationComponent);
    }
  }

  // Coin share factory; each create() builds seven manager providers and a trade view model
  // factory.
  private static final class CoinShareSubComponentFactory implements CoinShareSubComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private CoinShareSubComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CoinShareSubComponent create() {
      return new CoinShareSubComponentImpl(applicationComponent);
    }
  }

  // Fills FHomeCTA, ProfileBannerViewModel and ConfirmationsTransactionActivity using parent repos
  // plus factory providers it creates in initialize().
  private static final class UserSubComponentImpl implements UserSubComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final UserSubComponentImpl userSubComponentImpl = this;

    /**
     * Uncached user manager provider over the parent's repo wrappers; each get() from the view
     * model factory makes a new UserManager.
     */
    private Provider<UserManager> userManagerProvider;

    private Provider<AnalyticsUserManager> analyticsUserManagerProvider;

    /**
     * Factory for the confirmation view model; the FactoryImpl provider below wraps it for
     * assisted creation.
     */
    private ConfirmationsTransactionViewModel_Factory confirmationsTransactionViewModelProvider;

    private Provider<ConfirmationsTransactionViewModel.FactoryImpl> factoryImplProvider;

    private UserSubComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

      initialize();

    }

    /**
     * New UserManager per call over the parent's shared user repo implementations.
     */
    private UserManager userManager() {
      return new UserManager(applicationComponent.remoteUserRepo(), applicationComponent.localUserRepo());
    }

    /**
     * Builds PHomeCTA with a new UserManager and three cached parent objects: analytics manager,
     * Brasaren preference and app version.
     */
    private PHomeCTA pHomeCTA() {
      return new PHomeCTA(userManager(), applicationComponent.provideAnalyticsManagerProvider.get(), applicationComponent.provideBrasarenPreferenceProvider.get(), applicationComponent.provideAppVersionProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The view model factory needs both manager providers, so they are assigned first; the
      // FactoryImpl provider must come last because it wraps the view model factory.
      this.userManagerProvider = UserManager_Factory.create(applicationComponent.provideUserRepoProvider, applicationComponent.provideLocalUserRepoProvider);
      this.analyticsUserManagerProvider = AnalyticsUserManager_Factory.create(applicationComponent.provideAnalyticsManagerProvider);
      this.confirmationsTransactionViewModelProvider = ConfirmationsTransactionViewModel_Factory.create(userManagerProvider, applicationComponent.provideSettingPreferenceProvider, analyticsUserManagerProvider);
      this.factoryImplProvider = ConfirmationsTransactionViewModel_FactoryImpl_Impl.create(confirmationsTransactionViewModelProvider);
    }

    @Override
    public void inject(FHomeCTA fragment) {
      injectFHomeCTA(fragment);
    }

    @Override
    public void inject(ProfileBannerViewModel pBHomeCTA) {
      injectProfileBannerViewModel(pBHomeCTA);
    }

    @Override
    public void inject(ConfirmationsTransactionActivity activity) {
      injectConfirmationsTransactionActivity(activity);
    }

    /**
     * Each injection gets a newly built PHomeCTA from pHomeCTA().
     */
    private FHomeCTA injectFHomeCTA(FHomeCTA instance) {
      FHomeCTA_MembersInjector.injectPresenter(instance, pHomeCTA());
      return instance;
    }

    /**
     * A new UserManager goes in, plus the shared analytics manager.
     */
    private ProfileBannerViewModel injectProfileBannerViewModel(ProfileBannerViewModel instance) {
      ProfileBannerViewModel_MembersInjector.injectUserManager(instance, userManager());
      ProfileBannerViewModel_MembersInjector.injectAnalyticsManager(instance, applicationComponent.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private ConfirmationsTransactionActivity injectConfirmationsTransactionActivity(
        ConfirmationsTransactionActivity instance) {
      // Injects the assisted factory object; the view model itself is created later through that
      // factory, not here.
      ConfirmationsTransactionActivity_MembersInjector.injectViewModelAssistedFactory(instance, factoryImplProvider.get());
      return instance;
    }
  }

  // Fills KYCVideoSelfieView with an assisted factory for its view model.
  private static final class KYCSubComponentImpl implements KYCSubComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final KYCSubComponentImpl kYCSubComponentImpl = this;

    /**
     * Uncached KYC manager provider built in this subcomponent rather than reusing the parent's
     * kYCManagerProvider; both use the same parent repo wrappers.
     */
    private Provider<KYCManager> kYCManagerProvider;

    private Provider<KYCAnalyticManager> kYCAnalyticManagerProvider;

    private KYCVideoSelfieViewModel_Factory kYCVideoSelfieViewModelProvider;

    private Provider<KYCVideoSelfieViewModel.FactoryImpl> factoryImplProvider;

    private KYCSubComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // KYC manager and analytics manager providers first, then the view model factory that needs
      // them, then the FactoryImpl wrapper.
      this.kYCManagerProvider = KYCManager_Factory.create(applicationComponent.provideRemoteKYCRepoProvider, applicationComponent.provideLocalKYCRepoProvider);
      this.kYCAnalyticManagerProvider = KYCAnalyticManager_Factory.create(applicationComponent.provideAnalyticsManagerProvider, applicationComponent.provideAuthPreferenceProvider);
      this.kYCVideoSelfieViewModelProvider = KYCVideoSelfieViewModel_Factory.create(kYCManagerProvider, kYCAnalyticManagerProvider);
      this.factoryImplProvider = KYCVideoSelfieViewModel_FactoryImpl_Impl.create(kYCVideoSelfieViewModelProvider);
    }

    @Override
    public void inject(KYCVideoSelfieView view) {
      injectKYCVideoSelfieView(view);
    }

    /**
     * Only the assisted factory is injected; the KYC manager and analytics manager reach the view
     * model when that factory creates it.
     */
    private KYCVideoSelfieView injectKYCVideoSelfieView(KYCVideoSelfieView instance) {
      KYCVideoSelfieView_MembersInjector.injectViewModelAssistedFactory(instance, factoryImplProvider.get());
      return instance;
    }
  }

  // Fills AAuth; it keeps no provider fields and builds its presenter through helper methods on
  // each injection.
  private static final class AuthSubComponentImpl implements AuthSubComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final AuthSubComponentImpl authSubComponentImpl = this;

    private AuthSubComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;


    }

    /**
     * New UserManager per call over the shared parent user repos.
     */
    private UserManager userManager() {
      return new UserManager(applicationComponent.remoteUserRepo(), applicationComponent.localUserRepo());
    }

    /**
     * Each call builds a new auth manager through the parent's authManager() and a new
     * UserManager, then adds Context from the module and seven cached parent objects.
     */
    private PAuth pAuth() {
      return new PAuth(ContextModule_ProvideContextFactory.provideContext(applicationComponent.contextModule), applicationComponent.authManager(), userManager(), applicationComponent.provideConfigManagerProvider.get(), applicationComponent.provideSecretPreferenceProvider.get(), applicationComponent.provideUtilsPreferenceProvider.get(), applicationComponent.provideBrasarenPreferenceProvider.get(), applicationComponent.authAnalyticManagerProvider.get(), applicationComponent.provideUniqueIdProvider.get(), applicationComponent.provideAppVersionProvider.get());
    }

    @Override
    public void inject(AAuth aAuth) {
      injectAAuth(aAuth);
    }

    /**
     * AAuth receives a freshly built PAuth on every injection.
     */
    private AAuth injectAAuth(AAuth instance) {
      AAuth_MembersInjector.injectPresenter(instance, pAuth());
      return instance;
    }
  }

  // Fills AMain, VMHome, VMHomeToolbar and FDiscovery from parent objects, building managers
  // through helper methods on each call.
  private static final class ApplicationSubComponentImpl implements ApplicationSubComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ApplicationSubComponentImpl applicationSubComponentImpl = this;

    private ApplicationSubComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;


    }

    /**
     * New KYC analytics manager per call over the shared analytics manager and auth preference.
     */
    private KYCAnalyticManager kYCAnalyticManager() {
      return new KYCAnalyticManager(applicationComponent.provideAnalyticsManagerProvider.get(), applicationComponent.provideAuthPreferenceProvider.get());
    }

    private UserManager userManager() {
      return new UserManager(applicationComponent.remoteUserRepo(), applicationComponent.localUserRepo());
    }

    /**
     * PMain gets the shared analytics manager, config manager and CleverTap object, with a new KYC
     * analytics manager and UserManager.
     */
    private PMain pMain() {
      return new PMain(applicationComponent.provideAnalyticsManagerProvider.get(), kYCAnalyticManager(), applicationComponent.provideConfigManagerProvider.get(), userManager(), applicationComponent.provideCleverTapAPIProvider.get());
    }

    /**
     * New CoinSettingManager per call with a fresh remote setting repo and the shared local coin
     * repo.
     */
    private CoinSettingManager coinSettingManager() {
      return new CoinSettingManager(applicationComponent.remoteCoinSettingRepo(), applicationComponent.localCoinRepo());
    }

    /**
     * Builds the same way as the parent's kYCManager() helper: fresh remote repo, shared local
     * repo.
     */
    private KYCManager kYCManager() {
      return new KYCManager(applicationComponent.remoteKYCRepo(), applicationComponent.localKYCRepo());
    }

    private AnalyticsCoinManager analyticsCoinManager() {
      return new AnalyticsCoinManager(applicationComponent.provideAnalyticsManagerProvider.get());
    }

    /**
     * PDiscovery needs only an AnalyticsCoinManager, built fresh over the shared analytics
     * manager.
     */
    private PDiscovery pDiscovery() {
      return new PDiscovery(analyticsCoinManager());
    }

    @Override
    public void inject(AMain aMain) {
      injectAMain(aMain);
    }

    @Override
    public void inject(VMHome vmHome) {
      injectVMHome(vmHome);
    }

    @Override
    public void inject(VMHomeToolbar vmHomeToolbar) {
      injectVMHomeToolbar(vmHomeToolbar);
    }

    @Override
    public void inject(FDiscovery fDiscovery) {
      injectFDiscovery(fDiscovery);
    }

    /**
     * Writes no members into the activity; the call returns without touching the instance.
     */
    @Override
    public void inject(CoinModeSelectionActivity activity) {
    }

    private AMain injectAMain(AMain instance) {
      AMain_MembersInjector.injectPresenter(instance, pMain());
      return instance;
    }

    /**
     * VMHome gets a new CoinSettingManager alongside the shared analytics manager, utils manager
     * and config manager.
     */
    private VMHome injectVMHome(VMHome instance) {
      VMHome_MembersInjector.injectAnalyticsManager(instance, applicationComponent.provideAnalyticsManagerProvider.get());
      VMHome_MembersInjector.injectCoinSettingManager(instance, coinSettingManager());
      VMHome_MembersInjector.injectUtilsManager(instance, applicationComponent.provideUtilsManagerProvider.get());
      VMHome_MembersInjector.injectConfigManager(instance, applicationComponent.provideConfigManagerProvider.get());
      return instance;
    }

    /**
     * VMHomeToolbar receives two newly built objects, a KYC manager and a KYC analytics manager,
     * plus three shared parent objects.
     */
    private VMHomeToolbar injectVMHomeToolbar(VMHomeToolbar instance) {
      VMHomeToolbar_MembersInjector.injectKycManager(instance, kYCManager());
      VMHomeToolbar_MembersInjector.injectAnalyticsManager(instance, applicationComponent.provideAnalyticsManagerProvider.get());
      VMHomeToolbar_MembersInjector.injectKycAnalyticsManager(instance, kYCAnalyticManager());
      VMHomeToolbar_MembersInjector.injectPreference(instance, applicationComponent.provideBrasarenPreferenceProvider.get());
      VMHomeToolbar_MembersInjector.injectConfigManager(instance, applicationComponent.provideConfigManagerProvider.get());
      return instance;
    }

    /**
     * FDiscovery shares the cached discovery container object with every other injection of it.
     */
    private FDiscovery injectFDiscovery(FDiscovery instance) {
      FDiscovery_MembersInjector.injectPresenter(instance, pDiscovery());
      FDiscovery_MembersInjector.injectDiscoveryContainer(instance, applicationComponent.coinDiscoveryContainerImplProvider.get());
      return instance;
    }
  }

  // Fills ACoinDetails with two cached parent objects and creates nothing itself.
  private static final class CoinSubComponentImpl implements CoinSubComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final CoinSubComponentImpl coinSubComponentImpl = this;

    private CoinSubComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;


    }

    @Override
    public void inject(ACoinDetails activity) {
      injectACoinDetails(activity);
    }

    /**
     * Both injected members are cached parent singletons, so every ACoinDetails receives the same
     * news list and order book objects.
     */
    private ACoinDetails injectACoinDetails(ACoinDetails instance) {
      ACoinDetails_MembersInjector.injectNewsList(instance, applicationComponent.newsListImplProvider.get());
      ACoinDetails_MembersInjector.injectCoinOrderBook(instance, applicationComponent.coinTransactionTradingOrderBookImplProvider.get());
      return instance;
    }
  }

  // Fills screener view models and fragments; managers are built per injection, while the preset
  // list uses an assisted factory over the parent's cached screener repo.
  private static final class ScreenerSubComponentImpl implements ScreenerSubComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ScreenerSubComponentImpl screenerSubComponentImpl = this;

    private PresetScreenerListViewModel_Factory presetScreenerListViewModelProvider;

    private Provider<PresetScreenerListViewModel.FactoryImpl> factoryImplProvider;

    private ScreenerSubComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

      initialize();

    }

    /**
     * Constructs ScreenerManager directly over the cached remote screener repo instead of using
     * the parent's screenerManagerProvider, so each call returns a new manager.
     */
    private ScreenerManager screenerManager() {
      return new ScreenerManager(applicationComponent.provideRemoteScreenerRepoProvider.get());
    }

    /**
     * New DiscoveryAnalyticManager per call over the shared analytics manager and app settings.
     */
    private DiscoveryAnalyticManager discoveryAnalyticManager() {
      return new DiscoveryAnalyticManager(applicationComponent.provideAnalyticsManagerProvider.get(), applicationComponent.provideAppSettingsProvider.get());
    }

    private DiscoveryScreenerPresenter discoveryScreenerPresenter() {
      return new DiscoveryScreenerPresenter(screenerManager());
    }

    /**
     * Each call builds its own ScreenerManager and DiscoveryAnalyticManager, so the two presenters
     * injected into DiscoveryScreenerFragment do not share a manager.
     */
    private ScreenerCategoriesPresenter screenerCategoriesPresenter() {
      return new ScreenerCategoriesPresenter(screenerManager(), discoveryAnalyticManager());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The view model factory reads the parent's cached screener repo; the FactoryImpl provider
      // wraps it and must be assigned afterwards.
      this.presetScreenerListViewModelProvider = PresetScreenerListViewModel_Factory.create(applicationComponent.provideScreenerRepoProvider);
      this.factoryImplProvider = PresetScreenerListViewModel_FactoryImpl_Impl.create(presetScreenerListViewModelProvider);
    }

    @Override
    public void inject(ScreenerDetailsViewModel screenerDetailsViewModel) {
      injectScreenerDetailsViewModel(screenerDetailsViewModel);
    }

    @Override
    public void inject(ScreenerFiltersIndicatorViewModel screenerFiltersIndicatorViewModel) {
      injectScreenerFiltersIndicatorViewModel(screenerFiltersIndicatorViewModel);
    }

    @Override
    public void inject(CustomScreenerLandingViewModel customScreenerLandingViewModel) {
      injectCustomScreenerLandingViewModel(customScreenerLandingViewModel);
    }

    @Override
    public void inject(ScreenerPreviewViewModel screenerPreviewViewModel) {
      injectScreenerPreviewViewModel(screenerPreviewViewModel);
    }

    @Override
    public void inject(DiscoveryScreenerFragment discoveryScreenerFragment) {
      injectDiscoveryScreenerFragment(discoveryScreenerFragment);
    }

    @Override
    public void inject(PresetScreenerListFragment presetScreenerListFragment) {
      injectPresetScreenerListFragment(presetScreenerListFragment);
    }

    /**
     * Injects a new manager, a new analytics manager and the shared app settings.
     */
    private ScreenerDetailsViewModel injectScreenerDetailsViewModel(
        ScreenerDetailsViewModel instance) {
      ScreenerDetailsViewModel_MembersInjector.injectManager(instance, screenerManager());
      ScreenerDetailsViewModel_MembersInjector.injectDiscoveryAnalyticManager(instance, discoveryAnalyticManager());
      ScreenerDetailsViewModel_MembersInjector.injectAppSettings(instance, applicationComponent.provideAppSettingsProvider.get());
      return instance;
    }

    private ScreenerFiltersIndicatorViewModel injectScreenerFiltersIndicatorViewModel(
        ScreenerFiltersIndicatorViewModel instance) {
      ScreenerFiltersIndicatorViewModel_MembersInjector.injectScreenerManager(instance, screenerManager());
      ScreenerFiltersIndicatorViewModel_MembersInjector.injectDiscoveryAnalyticManager(instance, discoveryAnalyticManager());
      return instance;
    }

    private CustomScreenerLandingViewModel injectCustomScreenerLandingViewModel(
        CustomScreenerLandingViewModel instance) {
      CustomScreenerLandingViewModel_MembersInjector.injectManager(instance, screenerManager());
      CustomScreenerLandingViewModel_MembersInjector.injectDiscoveryAnalyticManager(instance, discoveryAnalyticManager());
      return instance;
    }

    private ScreenerPreviewViewModel injectScreenerPreviewViewModel(
        ScreenerPreviewViewModel instance) {
      ScreenerPreviewViewModel_MembersInjector.injectManager(instance, screenerManager());
      ScreenerPreviewViewModel_MembersInjector.injectDiscoveryAnalyticManager(instance, discoveryAnalyticManager());
      return instance;
    }

    /**
     * Two separately built presenters go into the fragment, each with its own ScreenerManager.
     */
    private DiscoveryScreenerFragment injectDiscoveryScreenerFragment(
        DiscoveryScreenerFragment instance) {
      DiscoveryScreenerFragment_MembersInjector.injectPresenter(instance, discoveryScreenerPresenter());
      DiscoveryScreenerFragment_MembersInjector.injectScreenerCategoriesPresenter(instance, screenerCategoriesPresenter());
      return instance;
    }

    /**
     * Only the assisted factory goes in; the screener repo reaches the view model when the
     * fragment uses that factory.
     */
    private PresetScreenerListFragment injectPresetScreenerListFragment(
        PresetScreenerListFragment instance) {
      PresetScreenerListFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryImplProvider.get());
      return instance;
    }
  }

  // Fills discovery container, community section and trending screens using cached parent
  // implementations, helper-built managers and an assisted factory.
  private static final class CoinDiscoverySubComponentImpl implements CoinDiscoverySubComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final CoinDiscoverySubComponentImpl coinDiscoverySubComponentImpl = this;

    private CommunitySocmedSectionViewModel_Factory communitySocmedSectionViewModelProvider;

    private Provider<CommunitySocmedSectionViewModel.FactoryImpl> factoryImplProvider;

    private CoinDiscoverySubComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

      initialize();

    }

    /**
     * New CoinSettingManager per call with a fresh remote setting repo and the shared local coin
     * repo.
     */
    private CoinSettingManager coinSettingManager() {
      return new CoinSettingManager(applicationComponent.remoteCoinSettingRepo(), applicationComponent.localCoinRepo());
    }

    private UserManager userManager() {
      return new UserManager(applicationComponent.remoteUserRepo(), applicationComponent.localUserRepo());
    }

    /**
     * New CoinDataManager per call with a fresh remote data repo and the shared local coin repo.
     */
    private CoinDataManager coinDataManager() {
      return new CoinDataManager(applicationComponent.remoteCoinDataRepo(), applicationComponent.localCoinRepo());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The community section view model factory takes no dependencies; the FactoryImpl provider
      // wraps it.
      this.communitySocmedSectionViewModelProvider = CommunitySocmedSectionViewModel_Factory.create();
      this.factoryImplProvider = CommunitySocmedSectionViewModel_FactoryImpl_Impl.create(communitySocmedSectionViewModelProvider);
    }

    @Override
    public void inject(CoinDiscoveryContainerFragment coinDiscoveryContainerFragment) {
      injectCoinDiscoveryContainerFragment(coinDiscoveryContainerFragment);
    }

    @Override
    public void inject(CommunitySocmedSectionFragment communitySocmedSectionFragment) {
      injectCommunitySocmedSectionFragment(communitySocmedSectionFragment);
    }

    @Override
    public void inject(CoinDiscoveryContainerViewModel coinDiscoveryContainerViewModel) {
      injectCoinDiscoveryContainerViewModel(coinDiscoveryContainerViewModel);
    }

    @Override
    public void inject(CoinDiscoveryFullTrendingViewModel coinDiscoveryFullTrendingViewModel) {
      injectCoinDiscoveryFullTrendingViewModel(coinDiscoveryFullTrendingViewModel);
    }

    @Override
    public void inject(CoinDiscoveryTrendingViewModel coinDiscoveryTrendingViewModel) {
      injectCoinDiscoveryTrendingViewModel(coinDiscoveryTrendingViewModel);
    }

    /**
     * Writes no members into the fragment; the call returns without touching the instance.
     */
    @Override
    public void inject(CoinDiscoveryTrendingFragment coinDiscoveryTrendingFragment) {
    }

    /**
     * Both members are cached parent implementations shared with other screens, such as the
     * catalogue fragment that also receives the community implementation.
     */
    private CoinDiscoveryContainerFragment injectCoinDiscoveryContainerFragment(
        CoinDiscoveryContainerFragment instance) {
      CoinDiscoveryContainerFragment_MembersInjector.injectDiscoveryScreener(instance, applicationComponent.discoveryScreenerImplProvider.get());
      CoinDiscoveryContainerFragment_MembersInjector.injectCommunityAndSocmed(instance, applicationComponent.communitySocmedImplProvider.get());
      return instance;
    }

    private CommunitySocmedSectionFragment injectCommunitySocmedSectionFragment(
        CommunitySocmedSectionFragment instance) {
      CommunitySocmedSectionFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryImplProvider.get());
      return instance;
    }

    /**
     * The container view model gets a newly built setting manager plus shared analytics manager
     * and app settings.
     */
    private CoinDiscoveryContainerViewModel injectCoinDiscoveryContainerViewModel(
        CoinDiscoveryContainerViewModel instance) {
      CoinDiscoveryContainerViewModel_MembersInjector.injectCoinSettingManager(instance, coinSettingManager());
      CoinDiscoveryContainerViewModel_MembersInjector.injectAnalyticsManager(instance, applicationComponent.provideAnalyticsManagerProvider.get());
      CoinDiscoveryContainerViewModel_MembersInjector.injectAppSettings(instance, applicationComponent.provideAppSettingsProvider.get());
      return instance;
    }

    /**
     * Full trending view model gets new user and setting managers; each is built from fresh remote
     * repos and shared local repos.
     */
    private CoinDiscoveryFullTrendingViewModel injectCoinDiscoveryFullTrendingViewModel(
        CoinDiscoveryFullTrendingViewModel instance) {
      CoinDiscoveryFullTrendingViewModel_MembersInjector.injectAnalyticsManager(instance, applicationComponent.provideAnalyticsManagerProvider.get());
      CoinDiscoveryFullTrendingViewModel_MembersInjector.injectUserManager(instance, userManager());
      CoinDiscoveryFullTrendingViewModel_MembersInjector.injectCoinSettingManager(instance, coinSettingManager());
      return instance;
    }

    private CoinDiscoveryTrendingViewModel injectCoinDiscoveryTrendingViewModel(
        CoinDiscoveryTrendingViewModel instance) {
      CoinDiscoveryTrendingViewModel_MembersInjector.injectCoinDataManager(instance, coinDataManager());
      CoinDiscoveryTrendingViewModel_MembersInjector.injectConfigManager(instance, applicationComponent.provideConfigManagerProvider.get());
      // The use case is built through the parent's chain, so this view model owns its own
      // KYCManager inside the use case.
      CoinDiscoveryTrendingViewModel_MembersInjector.injectGetCoinFirstTransactionUseCase(instance, applicationComponent.getCoinFirstTransactionUseCase());
      CoinDiscoveryTrendingViewModel_MembersInjector.injectAnalyticsManager(instance, applicationComponent.provideAnalyticsManagerProvider.get());
      CoinDiscoveryTrendingViewModel_MembersInjector.injectAppSettings(instance, applicationComponent.provideAppSettingsProvider.get());
      return instance;
    }
  }

  // Fills withdraw and deposit screens; every presenter is built fresh per injection from helper
  // methods and cached parent managers.
  private static final class CoinPaymentSubComponentImpl implements CoinPaymentSubComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final CoinPaymentSubComponentImpl coinPaymentSubComponentImpl = this;

    private CoinPaymentSubComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;


    }

    /**
     * New CoinTradingManager per call with a fresh remote trading repo and the shared local coin
     * repo.
     */
    private CoinTradingManager coinTradingManager() {
      return new CoinTradingManager(applicationComponent.remoteCoinTradingRepo(), applicationComponent.localCoinRepo());
    }

    /**
     * New CoinPaymentManager per call; it has only the remote coin payment repo, which is also new
     * per call.
     */
    private CoinPaymentManager coinPaymentManager() {
      return new CoinPaymentManager(applicationComponent.remoteCoinPaymentRepo());
    }

    /**
     * Withdraw presenter combines Context from the module, new trading and payment managers, and
     * the cached bank account and analytics managers.
     */
    private CoinPaymentCoinWithdrawPresenter coinPaymentCoinWithdrawPresenter() {
      return new CoinPaymentCoinWithdrawPresenter(ContextModule_ProvideContextFactory.provideContext(applicationComponent.contextModule), coinTradingManager(), coinPaymentManager(), applicationComponent.bankAccountManagerProvider.get(), applicationComponent.provideAnalyticsManagerProvider.get());
    }

    private CoinShareAnalyticsManager coinShareAnalyticsManager() {
      return new CoinShareAnalyticsManager(applicationComponent.provideAnalyticsManagerProvider.get());
    }

    /**
     * Deposit presenter builds a new KYC manager and stock manager through the parent, which in
     * turn create new remote and local stock repos; config, payment and analytics managers are
     * shared.
     */
    private CoinPaymentCoinDepositPresenter coinPaymentCoinDepositPresenter() {
      return new CoinPaymentCoinDepositPresenter(applicationComponent.kYCManager(), applicationComponent.stockManager(), applicationComponent.provideConfigManagerProvider.get(), applicationComponent.paymentManagerProvider.get(), applicationComponent.provideAnalyticsManagerProvider.get(), coinShareAnalyticsManager(), applicationComponent.provideAppSettingsProvider.get());
    }

    /**
     * Combines the shared analytics manager and app settings with a new share analytics manager.
     */
    private CoinPaymentCoinDepositInstantSuccessPresenter coinPaymentCoinDepositInstantSuccessPresenter(
        ) {
      return new CoinPaymentCoinDepositInstantSuccessPresenter(applicationComponent.provideAnalyticsManagerProvider.get(), coinShareAnalyticsManager(), applicationComponent.provideAppSettingsProvider.get());
    }

    /**
     * Shares the cached PaymentManager with the deposit and VA presenters, so all three see one
     * payment manager.
     */
    private CoinPaymentCoinDepositInstantPresenter coinPaymentCoinDepositInstantPresenter() {
      return new CoinPaymentCoinDepositInstantPresenter(applicationComponent.paymentManagerProvider.get(), applicationComponent.provideAnalyticsManagerProvider.get(), coinShareAnalyticsManager(), applicationComponent.provideAppSettingsProvider.get());
    }

    private UserManager userManager() {
      return new UserManager(applicationComponent.remoteUserRepo(), applicationComponent.localUserRepo());
    }

    /**
     * New coin payment, KYC and user managers per call, plus the shared analytics manager.
     */
    private CoinPaymentCoinDepositOtherMethodPresenter coinPaymentCoinDepositOtherMethodPresenter(
        ) {
      return new CoinPaymentCoinDepositOtherMethodPresenter(coinPaymentManager(), applicationComponent.kYCManager(), applicationComponent.provideAnalyticsManagerProvider.get(), userManager());
    }

    private CoinPaymentCoinDepositVAPresenter coinPaymentCoinDepositVAPresenter() {
      return new CoinPaymentCoinDepositVAPresenter(applicationComponent.paymentManagerProvider.get(), applicationComponent.provideAnalyticsManagerProvider.get());
    }

    /**
     * Needs only the shared analytics manager.
     */
    private CoinPaymentCoinDepositoTopUpGuidePresenter coinPaymentCoinDepositoTopUpGuidePresenter(
        ) {
      return new CoinPaymentCoinDepositoTopUpGuidePresenter(applicationComponent.provideAnalyticsManagerProvider.get());
    }

    private CoinPaymentCoinDepositCoinTopUpGuidePresenter coinPaymentCoinDepositCoinTopUpGuidePresenter(
        ) {
      // Needs only a new CoinPaymentManager.
      return new CoinPaymentCoinDepositCoinTopUpGuidePresenter(coinPaymentManager());
    }

    /**
     * Writes no members into the fragment; the call returns without touching the instance.
     */
    @Override
    public void inject(CoinPaymentWithdrawalAccountBoSFragment coinPaymentWithdrawalAccountBoSFragment
        ) {
    }

    @Override
    public void inject(CoinPaymentCoinWithdrawActivity activity) {
      injectCoinPaymentCoinWithdrawActivity(activity);
    }

    @Override
    public void inject(CoinPaymentCoinDepositActivity activity) {
      injectCoinPaymentCoinDepositActivity(activity);
    }

    @Override
    public void inject(CoinPaymentCoinDepositInstantSuccessActivity activity) {
      injectCoinPaymentCoinDepositInstantSuccessActivity(activity);
    }

    @Override
    public void inject(CoinPaymentCoinDepositTopUpActivity activity) {
      injectCoinPaymentCoinDepositTopUpActivity(activity);
    }

    @Override
    public void inject(CoinPaymentCoinDepositInstantFragment coinPaymentCoinDepositInstantFragment
        ) {
      injectCoinPaymentCoinDepositInstantFragment(coinPaymentCoinDepositInstantFragment);
    }

    @Override
    public void inject(CoinPaymentCoinDepositOtherMethodFragment coinPaymentCoinDepositOtherMethodFragment
        ) {
      injectCoinPaymentCoinDepositOtherMethodFragment(coinPaymentCoinDepositOtherMethodFragment);
    }

    @Override
    public void inject(CoinPaymentCoinDepositVAFragment coinPaymentCoinDepositVAFragment) {
      injectCoinPaymentCoinDepositVAFragment(coinPaymentCoinDepositVAFragment);
    }

    @Override
    public void inject(CoinPaymentCoinDepositTopUpGuideFragment coinPaymentCoinDepositTopUpGuideFragment
        ) {
      injectCoinPaymentCoinDepositTopUpGuideFragment(coinPaymentCoinDepositTopUpGuideFragment);
    }

    @Override
    public void inject(CoinPaymentCoinDepositCoinTopUpGuideFragment coinPaymentCoinDepositCoinTopUpGuideFragment
        ) {
      injectCoinPaymentCoinDepositCoinTopUpGuideFragment(coinPaymentCoinDepositCoinTopUpGuideFragment);
    }

    private CoinPaymentCoinWithdrawActivity injectCoinPaymentCoinWithdrawActivity(
        CoinPaymentCoinWithdrawActivity instance) {
      // The presenter is built fresh, while the OTC banner is the cached parent object shared with
      // the deposit instant fragment and transaction activities.
      CoinPaymentCoinWithdrawActivity_MembersInjector.injectPresenter(instance, coinPaymentCoinWithdrawPresenter());
      CoinPaymentCoinWithdrawActivity_MembersInjector.injectOtcBanner(instance, applicationComponent.coinOtcBannerImplProvider.get());
      return instance;
    }

    private CoinPaymentCoinDepositActivity injectCoinPaymentCoinDepositActivity(
        CoinPaymentCoinDepositActivity instance) {
      CoinPaymentCoinDepositActivity_MembersInjector.injectPresenter(instance, coinPaymentCoinDepositPresenter());
      return instance;
    }

    private CoinPaymentCoinDepositInstantSuccessActivity injectCoinPaymentCoinDepositInstantSuccessActivity(
        CoinPaymentCoinDepositInstantSuccessActivity instance) {
      CoinPaymentCoinDepositInstantSuccessActivity_MembersInjector.injectPresenter(instance, coinPaymentCoinDepositInstantSuccessPresenter());
      return instance;
    }

    private CoinPaymentCoinDepositTopUpActivity injectCoinPaymentCoinDepositTopUpActivity(
        CoinPaymentCoinDepositTopUpActivity instance) {
      // The top-up presenter has a no-argument constructor, so a new one is created directly on
      // each injection.
      CoinPaymentCoinDepositTopUpActivity_MembersInjector.injectPresenter(instance, new CoinPaymentCoinDepositTopUpPresenter());
      return instance;
    }

    private CoinPaymentCoinDepositInstantFragment injectCoinPaymentCoinDepositInstantFragment(
        CoinPaymentCoinDepositInstantFragment instance) {
      // Fresh presenter and the shared OTC banner object.
      CoinPaymentCoinDepositInstantFragment_MembersInjector.injectPresenter(instance, coinPaymentCoinDepositInstantPresenter());
      CoinPaymentCoinDepositInstantFragment_MembersInjector.injectOtcBanner(instance, applicationComponent.coinOtcBannerImplProvider.get());
      return instance;
    }

    private CoinPaymentCoinDepositOtherMethodFragment injectCoinPaymentCoinDepositOtherMethodFragment(
        CoinPaymentCoinDepositOtherMethodFragment instance) {
      CoinPaymentCoinDepositOtherMethodFragment_MembersInjector.injectPresenter(instance, coinPaymentCoinDepositOtherMethodPresenter());
      return instance;
    }

    private CoinPaymentCoinDepositVAFragment injectCoinPaymentCoinDepositVAFragment(
        CoinPaymentCoinDepositVAFragment instance) {
      CoinPaymentCoinDepositVAFragment_MembersInjector.injectPresenter(instance, coinPaymentCoinDepositVAPresenter());
      return instance;
    }

    private CoinPaymentCoinDepositTopUpGuideFragment injectCoinPaymentCoinDepositTopUpGuideFragment(
        CoinPaymentCoinDepositTopUpGuideFragment instance) {
      CoinPaymentCoinDepositTopUpGuideFragment_MembersInjector.injectPresenter(instance, coinPaymentCoinDepositoTopUpGuidePresenter());
      return instance;
    }

    private CoinPaymentCoinDepositCoinTopUpGuideFragment injectCoinPaymentCoinDepositCoinTopUpGuideFragment(
        CoinPaymentCoinDepositCoinTopUpGuideFragment instance) {
      CoinPaymentCoinDepositCoinTopUpGuideFragment_MembersInjector.injectPresenter(instance, coinPaymentCoinDepositCoinTopUpGuidePresenter());
      return instance;
    }
  }

  // Fills the unrealised bonus list view and the portfolio content fragment from helper-built
  // managers and an assisted factory.
  private static final class CoinCatalogueSubComponentImpl implements CoinCatalogueSubComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final CoinCatalogueSubComponentImpl coinCatalogueSubComponentImpl = this;

    private Provider<CoinRewardManager> coinRewardManagerProvider;

    private Provider<AnalyticsCoinManager> analyticsCoinManagerProvider;

    private CoinUnrealBonusListViewModel_Factory coinUnrealBonusListViewModelProvider;

    private Provider<CoinUnrealBonusListViewModel.FactoryImpl> factoryImplProvider;

    private CoinCatalogueSubComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

      initialize();

    }

    /**
     * New CoinExperienceManager per call over a fresh remote experience repo.
     */
    private CoinExperienceManager coinExperienceManager() {
      return new CoinExperienceManager(applicationComponent.remoteCoinExperienceRepo());
    }

    /**
     * New CoinCustodyManager per call, but over the parent's cached custody implementation.
     */
    private CoinCustodyManager coinCustodyManager() {
      return new CoinCustodyManager(applicationComponent.remoteCoinCustodyRepo());
    }

    private AnalyticsCoinManager analyticsCoinManager() {
      return new AnalyticsCoinManager(applicationComponent.provideAnalyticsManagerProvider.get());
    }

    /**
     * Portfolio presenter gets new KYC, experience, custody and analytics coin managers, plus four
     * shared parent objects: analytics, preference, config and utils.
     */
    private CoinCataloguePortfolioContentPresenter coinCataloguePortfolioContentPresenter() {
      return new CoinCataloguePortfolioContentPresenter(applicationComponent.kYCManager(), coinExperienceManager(), coinCustodyManager(), applicationComponent.provideAnalyticsManagerProvider.get(), applicationComponent.provideBrasarenPreferenceProvider.get(), applicationComponent.provideConfigManagerProvider.get(), applicationComponent.provideUtilsManagerProvider.get(), analyticsCoinManager());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Reward manager and analytics coin manager providers must exist before the view model
      // factory that takes them; the parent's uncached kYCManagerProvider is the third input.
      this.coinRewardManagerProvider = CoinRewardManager_Factory.create(applicationComponent.provideRemoteCoinRewardRepoProvider, applicationComponent.provideLocalCoinRepoProvider);
      this.analyticsCoinManagerProvider = AnalyticsCoinManager_Factory.create(applicationComponent.provideAnalyticsManagerProvider);
      this.coinUnrealBonusListViewModelProvider = CoinUnrealBonusListViewModel_Factory.create(coinRewardManagerProvider, applicationComponent.kYCManagerProvider, analyticsCoinManagerProvider);
      this.factoryImplProvider = CoinUnrealBonusListViewModel_FactoryImpl_Impl.create(coinUnrealBonusListViewModelProvider);
    }

    @Override
    public void inject(CoinUnrealBonusListView coinUnrealBonusListView) {
      injectCoinUnrealBonusListView(coinUnrealBonusListView);
    }

    @Override
    public void inject(CoinCataloguePortfolioContentFragment coinCataloguePortfolioContentFragment) {
      injectCoinCataloguePortfolioContentFragment(coinCataloguePortfolioContentFragment);
    }

    /**
     * Only the assisted factory goes in; reward, KYC and analytics managers reach the view model
     * when the view uses it.
     */
    private CoinUnrealBonusListView injectCoinUnrealBonusListView(CoinUnrealBonusListView instance) {
      CoinUnrealBonusListView_MembersInjector.injectViewModelAssistedFactory(instance, factoryImplProvider.get());
      return instance;
    }

    private CoinCataloguePortfolioContentFragment injectCoinCataloguePortfolioContentFragment(
        CoinCataloguePortfolioContentFragment instance) {
      // The community implementation injected here is the same cached object the discovery
      // container fragment receives.
      CoinCataloguePortfolioContentFragment_MembersInjector.injectPresenter(instance, coinCataloguePortfolioContentPresenter());
      CoinCataloguePortfolioContentFragment_MembersInjector.injectCommunityAndSocmed(instance, applicationComponent.communitySocmedImplProvider.get());
      return instance;
    }
  }

  // Fills order book, receive, send and trade screens; every manager is built through helper
  // methods, so each injection gets its own managers over shared repos where those are cached.
  private static final class CoinTransactionSubComponentImpl implements CoinTransactionSubComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final CoinTransactionSubComponentImpl coinTransactionSubComponentImpl = this;

    private CoinTransactionSubComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;


    }

    private CoinDataManager coinDataManager() {
      return new CoinDataManager(applicationComponent.remoteCoinDataRepo(), applicationComponent.localCoinRepo());
    }

    /**
     * New StreamCoinManager per call over a new stream repo from the parent.
     */
    private StreamCoinManager streamCoinManager() {
      return new StreamCoinManager(applicationComponent.streamCoinRepo());
    }

    private UserManager userManager() {
      return new UserManager(applicationComponent.remoteUserRepo(), applicationComponent.localUserRepo());
    }

    /**
     * Order book presenter combines new data, stream and user managers with the shared config
     * manager.
     */
    private CoinTransactionTradingOrderBookPresenter coinTransactionTradingOrderBookPresenter() {
      return new CoinTransactionTradingOrderBookPresenter(coinDataManager(), streamCoinManager(), applicationComponent.provideConfigManagerProvider.get(), userManager());
    }

    private CoinCustodyManager coinCustodyManager() {
      return new CoinCustodyManager(applicationComponent.remoteCoinCustodyRepo());
    }

    private CoinExperienceManager coinExperienceManager() {
      return new CoinExperienceManager(applicationComponent.remoteCoinExperienceRepo());
    }

    /**
     * Receive presenter gets new custody and experience managers plus the shared analytics
     * manager.
     */
    private CoinTransactionReceivePresenter coinTransactionReceivePresenter() {
      return new CoinTransactionReceivePresenter(coinCustodyManager(), coinExperienceManager(), applicationComponent.provideAnalyticsManagerProvider.get());
    }

    private CoinTradingManager coinTradingManager() {
      return new CoinTradingManager(applicationComponent.remoteCoinTradingRepo(), applicationComponent.localCoinRepo());
    }

    private CoinSettingManager coinSettingManager() {
      return new CoinSettingManager(applicationComponent.remoteCoinSettingRepo(), applicationComponent.localCoinRepo());
    }

    private AnalyticsCoinManager analyticsCoinManager() {
      return new AnalyticsCoinManager(applicationComponent.provideAnalyticsManagerProvider.get());
    }

    private CoinTransactionAnalyticsManager coinTransactionAnalyticsManager() {
      return new CoinTransactionAnalyticsManager(applicationComponent.provideAnalyticsManagerProvider.get());
    }

    /**
     * Writes no members into the fragment; the call returns without touching the instance.
     */
    @Override
    public void inject(CoinTradeFragment coinTradeFragment) {
    }

    @Override
    public void inject(CoinTransactionTradingOrderBookFragment coinTransactionTradingOrderBookFragment
        ) {
      injectCoinTransactionTradingOrderBookFragment(coinTransactionTradingOrderBookFragment);
    }

    @Override
    public void inject(CoinTransactionReceiveActivity activity) {
      injectCoinTransactionReceiveActivity(activity);
    }

    @Override
    public void inject(CoinTransactionSendActivity activity) {
      injectCoinTransactionSendActivity(activity);
    }

    @Override
    public void inject(CoinTransactionSendViewModel coinTransactionSendViewModel) {
      injectCoinTransactionSendViewModel(coinTransactionSendViewModel);
    }

    @Override
    public void inject(CoinTradeViewModel coinTradeViewModel) {
      injectCoinTradeViewModel(coinTradeViewModel);
    }

    private CoinTransactionTradingOrderBookFragment injectCoinTransactionTradingOrderBookFragment(
        CoinTransactionTradingOrderBookFragment instance) {
      CoinTransactionTradingOrderBookFragment_MembersInjector.injectPresenter(instance, coinTransactionTradingOrderBookPresenter());
      return instance;
    }

    private CoinTransactionReceiveActivity injectCoinTransactionReceiveActivity(
        CoinTransactionReceiveActivity instance) {
      CoinTransactionReceiveActivity_MembersInjector.injectPresenter(instance, coinTransactionReceivePresenter());
      CoinTransactionReceiveActivity_MembersInjector.injectOtcBanner(instance, applicationComponent.coinOtcBannerImplProvider.get());
      return instance;
    }

    private CoinTransactionSendActivity injectCoinTransactionSendActivity(
        CoinTransactionSendActivity instance) {
      // Only the cached OTC banner is injected into the send activity; its managers go into
      // CoinTransactionSendViewModel through a separate inject call.
      CoinTransactionSendActivity_MembersInjector.injectOtcBanner(instance, applicationComponent.coinOtcBannerImplProvider.get());
      return instance;
    }

    private CoinTransactionSendViewModel injectCoinTransactionSendViewModel(
        CoinTransactionSendViewModel instance) {
      // Five members: three new managers, where custody shares the cached custody implementation,
      // plus shared config and analytics managers.
      CoinTransactionSendViewModel_MembersInjector.injectCoinCustodyManager(instance, coinCustodyManager());
      CoinTransactionSendViewModel_MembersInjector.injectCoinTradingManager(instance, coinTradingManager());
      CoinTransactionSendViewModel_MembersInjector.injectCoinSettingManager(instance, coinSettingManager());
      CoinTransactionSendViewModel_MembersInjector.injectConfigManager(instance, applicationComponent.provideConfigManagerProvider.get());
      CoinTransactionSendViewModel_MembersInjector.injectAnalyticsManager(instance, applicationComponent.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Trade view model injection builds eight members; for example coinDataManager(),
     * coinTradingManager() and coinSettingManager() each create their own remote repo, yet all
     * three share the single LocalCoinRepoImpl through localCoinRepo().
     */
    private CoinTradeViewModel injectCoinTradeViewModel(CoinTradeViewModel instance) {
      CoinTradeViewModel_MembersInjector.injectCoinDataManager(instance, coinDataManager());
      CoinTradeViewModel_MembersInjector.injectCoinTradingManager(instance, coinTradingManager());
      CoinTradeViewModel_MembersInjector.injectCoinExperienceManager(instance, coinExperienceManager());
      CoinTradeViewModel_MembersInjector.injectCoinSettingManager(instance, coinSettingManager());
      CoinTradeViewModel_MembersInjector.injectAnalyticsCoinManager(instance, analyticsCoinManager());
      CoinTradeViewModel_MembersInjector.injectUserManager(instance, userManager());
      CoinTradeViewModel_MembersInjector.injectCoinTransactionAnalyticsManager(instance, coinTransactionAnalyticsManager());
      CoinTradeViewModel_MembersInjector.injectUtilsManager(instance, applicationComponent.provideUtilsManagerProvider.get());
      return instance;
    }
  }

  // Fills the trade share activity through an assisted factory and the lite and OTC banner view
  // models through helper-built managers.
  private static final class CoinShareSubComponentImpl implements CoinShareSubComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final CoinShareSubComponentImpl coinShareSubComponentImpl = this;

    /**
     * Provider fields created in initialize() feed the assisted trade view model factory; the same
     * manager types are also built through the helper methods below for direct member injection.
     */
    private Provider<CoinDataManager> coinDataManagerProvider;

    private Provider<CoinTradingManager> coinTradingManagerProvider;

    private Provider<CoinTransactionAnalyticsManager> coinTransactionAnalyticsManagerProvider;

    private Provider<CoinSettingManager> coinSettingManagerProvider;

    private Provider<AnalyticsCoinManager> analyticsCoinManagerProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<CoinShareAnalyticsManager> coinShareAnalyticsManagerProvider;

    /**
     * Factory for the coin trade view model in the share feature package, not the transaction
     * package's CoinTradeViewModel.
     */
    private CoinTradeViewModel_Factory coinTradeViewModelProvider;

    private Provider<id.co.brasaren.coin.feature.share.viewModels.coinTrade.CoinTradeViewModel.FactoryImpl> factoryImplProvider;

    private CoinShareSubComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

      initialize();

    }

    private CoinDataManager coinDataManager() {
      return new CoinDataManager(applicationComponent.remoteCoinDataRepo(), applicationComponent.localCoinRepo());
    }

    private CoinTradingManager coinTradingManager() {
      return new CoinTradingManager(applicationComponent.remoteCoinTradingRepo(), applicationComponent.localCoinRepo());
    }

    private CoinExperienceManager coinExperienceManager() {
      return new CoinExperienceManager(applicationComponent.remoteCoinExperienceRepo());
    }

    private CoinSettingManager coinSettingManager() {
      return new CoinSettingManager(applicationComponent.remoteCoinSettingRepo(), applicationComponent.localCoinRepo());
    }

    private UserManager userManager() {
      return new UserManager(applicationComponent.remoteUserRepo(), applicationComponent.localUserRepo());
    }

    private CoinTransactionAnalyticsManager coinTransactionAnalyticsManager() {
      return new CoinTransactionAnalyticsManager(applicationComponent.provideAnalyticsManagerProvider.get());
    }

    private CoinShareAnalyticsManager coinShareAnalyticsManager() {
      return new CoinShareAnalyticsManager(applicationComponent.provideAnalyticsManagerProvider.get());
    }

    private AnalyticsCoinManager analyticsCoinManager() {
      return new AnalyticsCoinManager(applicationComponent.provideAnalyticsManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Order here only needs each manager provider assigned before the view model factory;
      // coinDataManagerProvider is assigned last among them but still before the factory.
      this.coinTradingManagerProvider = CoinTradingManager_Factory.create(applicationComponent.provideRemoteCoinTradingRepoProvider, applicationComponent.provideLocalCoinRepoProvider);
      this.coinTransactionAnalyticsManagerProvider = CoinTransactionAnalyticsManager_Factory.create(applicationComponent.provideAnalyticsManagerProvider);
      this.coinSettingManagerProvider = CoinSettingManager_Factory.create(applicationComponent.provideRemoteCoinSettingRepoProvider, applicationComponent.provideLocalCoinRepoProvider);
      this.analyticsCoinManagerProvider = AnalyticsCoinManager_Factory.create(applicationComponent.provideAnalyticsManagerProvider);
      this.userManagerProvider = UserManager_Factory.create(applicationComponent.provideUserRepoProvider, applicationComponent.provideLocalUserRepoProvider);
      this.coinShareAnalyticsManagerProvider = CoinShareAnalyticsManager_Factory.create(applicationComponent.provideAnalyticsManagerProvider);
      this.coinDataManagerProvider = CoinDataManager_Factory.create(applicationComponent.provideRemoteCoinDataRepoProvider, applicationComponent.provideLocalCoinRepoProvider);
      // Takes seven manager providers; an experience manager is not among them, unlike the lite
      // view model injection.
      this.coinTradeViewModelProvider = CoinTradeViewModel_Factory.create(coinDataManagerProvider, coinTradingManagerProvider, coinSettingManagerProvider, analyticsCoinManagerProvider, userManagerProvider, coinTransactionAnalyticsManagerProvider, coinShareAnalyticsManagerProvider);
      // Wraps the view model factory; must follow it because it captures the factory object.
      this.factoryImplProvider = CoinTradeViewModel_FactoryImpl_Impl.create(coinTradeViewModelProvider);
    }

    @Override
    public void inject(CoinTradeShareActivity activity) {
      injectCoinTradeShareActivity(activity);
    }

    /**
     * Writes no members into the fragment; the call returns without touching the instance.
     */
    @Override
    public void inject(CoinTradeShareLiteFragment coinTradeShareLiteFragment) {
    }

    @Override
    public void inject(CoinTradeShareLiteViewModel coinTradeShareLiteViewModel) {
      injectCoinTradeShareLiteViewModel(coinTradeShareLiteViewModel);
    }

    @Override
    public void inject(CoinTransactionOtcBannerViewModel coinTransactionOtcBannerViewModel) {
      injectCoinTransactionOtcBannerViewModel(coinTransactionOtcBannerViewModel);
    }

    /**
     * Writes no members into the fragment; the call returns without touching the instance.
     */
    @Override
    public void inject(CoinTransactionOtcBannerFragment coinTransactionOtcBannerFragment) {
    }

    private CoinTradeShareActivity injectCoinTradeShareActivity(CoinTradeShareActivity instance) {
      // Only the assisted factory goes in; the activity creates its view model through it later.
      CoinTradeShareActivity_MembersInjector.injectViewModelTradeAssistedFactory(instance, factoryImplProvider.get());
      return instance;
    }

    private CoinTradeShareLiteViewModel injectCoinTradeShareLiteViewModel(
        CoinTradeShareLiteViewModel instance) {
      // Eight members: seven managers built fresh through the helper methods, plus the shared
      // Brasaren preference.
      CoinTradeShareLiteViewModel_MembersInjector.injectCoinDataManager(instance, coinDataManager());
      CoinTradeShareLiteViewModel_MembersInjector.injectCoinTradingManager(instance, coinTradingManager());
      CoinTradeShareLiteViewModel_MembersInjector.injectCoinExperienceManager(instance, coinExperienceManager());
      CoinTradeShareLiteViewModel_MembersInjector.injectCoinSettingManager(instance, coinSettingManager());
      CoinTradeShareLiteViewModel_MembersInjector.injectUserManager(instance, userManager());
      CoinTradeShareLiteViewModel_MembersInjector.injectCoinTransactionAnalyticsManager(instance, coinTransactionAnalyticsManager());
      CoinTradeShareLiteViewModel_MembersInjector.injectCoinShareAnalyticsManager(instance, coinShareAnalyticsManager());
      CoinTradeShareLiteViewModel_MembersInjector.injectBrasarenPreference(instance, applicationComponent.provideBrasarenPreferenceProvider.get());
      return instance;
    }

    private CoinTransactionOtcBannerViewModel injectCoinTransactionOtcBannerViewModel(
        CoinTransactionOtcBannerViewModel instance) {
      // New experience and analytics coin managers per injection.
      CoinTransactionOtcBannerViewModel_MembersInjector.injectManager(instance, coinExperienceManager());
      CoinTransactionOtcBannerViewModel_MembersInjector.injectAnalyticsCoinManager(instance, analyticsCoinManager());
      return instance;
    }
  }

  // Collects modules before build(). Setters reject null with NullPointerException through
  // Preconditions.checkNotNull and return the builder for chaining.
  public static final class Builder {
    private ContextModule contextModule;

    private AppBaseModule appBaseModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private AnalyticsModule analyticsModule;

    private CoreUserModule coreUserModule;

    private CoreStockModule coreStockModule;

    private CoreKYCModule coreKYCModule;

    private CorePaymentModule corePaymentModule;

    private CoreCoinModule coreCoinModule;

    private AuthModule authModule;

    private ScreenerModule screenerModule;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder appBaseModule(AppBaseModule appBaseModule) {
      this.appBaseModule = Preconditions.checkNotNull(appBaseModule);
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

    public Builder coreUserModule(CoreUserModule coreUserModule) {
      this.coreUserModule = Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    /**
     * Accepts the module and checks it for null but does not store it, so the built component
     * behaves the same whether or not it is called.
     */
    @Deprecated
    public Builder coreFundModule(CoreFundModule coreFundModule) {
      Preconditions.checkNotNull(coreFundModule);
      return this;
    }

    /**
     * Same as the other deprecated setters: null check only, module discarded.
     */
    @Deprecated
    public Builder coreInvestModule(CoreInvestModule coreInvestModule) {
      Preconditions.checkNotNull(coreInvestModule);
      return this;
    }

    public Builder coreStockModule(CoreStockModule coreStockModule) {
      this.coreStockModule = Preconditions.checkNotNull(coreStockModule);
      return this;
    }

    /**
     * Null check only; the module is not kept.
     */
    @Deprecated
    public Builder coreODTModule(CoreODTModule coreODTModule) {
      Preconditions.checkNotNull(coreODTModule);
      return this;
    }

    /**
     * Null check only; the module is not kept.
     */
    @Deprecated
    public Builder coreMTModule(CoreMTModule coreMTModule) {
      Preconditions.checkNotNull(coreMTModule);
      return this;
    }

    public Builder coreKYCModule(CoreKYCModule coreKYCModule) {
      this.coreKYCModule = Preconditions.checkNotNull(coreKYCModule);
      return this;
    }

    public Builder corePaymentModule(CorePaymentModule corePaymentModule) {
      this.corePaymentModule = Preconditions.checkNotNull(corePaymentModule);
      return this;
    }

    /**
     * Null check only; the module is not kept.
     */
    @Deprecated
    public Builder corePortfolioModule(CorePortfolioModule corePortfolioModule) {
      Preconditions.checkNotNull(corePortfolioModule);
      return this;
    }

    public Builder coreCoinModule(CoreCoinModule coreCoinModule) {
      this.coreCoinModule = Preconditions.checkNotNull(coreCoinModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Null check only; the module is not kept.
     */
    @Deprecated
    public Builder autoTradeModule(AutoTradeModule autoTradeModule) {
      Preconditions.checkNotNull(autoTradeModule);
      return this;
    }

    /**
     * Null check only; the module is not kept.
     */
    @Deprecated
    public Builder educationModule(EducationModule educationModule) {
      Preconditions.checkNotNull(educationModule);
      return this;
    }

    /**
     * Null check only; the module is not kept.
     */
    @Deprecated
    public Builder discoveryModule(DiscoveryModule discoveryModule) {
      Preconditions.checkNotNull(discoveryModule);
      return this;
    }

    /**
     * Null check only; the module is not kept.
     */
    @Deprecated
    public Builder engagementModule(EngagementModule engagementModule) {
      Preconditions.checkNotNull(engagementModule);
      return this;
    }

    public Builder screenerModule(ScreenerModule screenerModule) {
      this.screenerModule = Preconditions.checkNotNull(screenerModule);
      return this;
    }

    /**
     * Null check only; the module is not kept.
     */
    @Deprecated
    public Builder remoteConfigModule(RemoteConfigModule remoteConfigModule) {
      Preconditions.checkNotNull(remoteConfigModule);
      return this;
    }

    /**
     * Null check only; the argument is not kept.
     */
    @Deprecated
    public Builder featureModules(FeatureModules featureModules) {
      Preconditions.checkNotNull(featureModules);
      return this;
    }

    /**
     * Required modules are checked in order context, stock, coin, auth, and the first missing one
     * throws IllegalStateException; if both stock and auth are missing, the error names
     * CoreStockModule. Every other module not set is replaced with a new default instance.
     */
    public ApplicationComponent build() {
      // Context module has no default, since most preferences and SDK clients in initialize() read
      // Context from it.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Modules with a no-argument default are filled in lazily here, so callers may set only the
      // four required ones.
      if (appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (coreConfigModule == null) {
        this.coreConfigModule = new CoreConfigModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
      // Stock module must be supplied; no default is created.
      Preconditions.checkBuilderRequirement(coreStockModule, CoreStockModule.class);
      if (coreKYCModule == null) {
        this.coreKYCModule = new CoreKYCModule();
      }
      if (corePaymentModule == null) {
        this.corePaymentModule = new CorePaymentModule();
      }
      // Coin and auth modules must both be supplied before the constructor runs.
      Preconditions.checkBuilderRequirement(coreCoinModule, CoreCoinModule.class);
      Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
      if (screenerModule == null) {
        this.screenerModule = new ScreenerModule();
      }
      // Argument order must match the constructor's parameter order, since several parameters
      // share no type distinction beyond their module class.
      return new DaggerApplicationComponent(contextModule, appBaseModule, configModule, coreConfigModule, analyticsModule, coreUserModule, coreStockModule, coreKYCModule, corePaymentModule, coreCoinModule, authModule, screenerModule);
    }
  }
}
