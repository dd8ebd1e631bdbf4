/*
 * Builds the object graph for the coin transaction screens and fills the fields of each activity,
 * fragment and view model passed to an inject method. The Builder collects nine modules: three
 * must be supplied and the rest default to new instances. The constructor passes them to
 * initialize, which wires the long-lived providers in dependency order. Context, several
 * preferences and analytics come first, then the HTTP stack ending in one Retrofit, then the
 * services, repositories and local stores built on it. Each provider wrapped by DoubleCheck yields
 * one shared object per component, while the private helper methods build a fresh repository,
 * manager or presenter on every call from those shared parts. So every injection gives a screen
 * its own presenter and managers, but all screens injected by one component share the same HTTP
 * client, tokens, preferences, config manager and analytics manager.
 */
package id.co.brasaren.coin.feature.transaction.di;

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
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsManagerFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsPreferenceFactory;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.MigrationPreference;
import id.co.brasaren.base.storage.models.SecretPreference;
import id.co.brasaren.base.storage.models.SettingPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.coin.feature.transaction.pages.addressBook.CoinTransactionAddressBookViewModel;
import id.co.brasaren.coin.feature.transaction.pages.addressBook.CoinTransactionAddressBookViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.addressSearch.CoinTransactionAddressSearchViewModel;
import id.co.brasaren.coin.feature.transaction.pages.addressSearch.CoinTransactionAddressSearchViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.advancedOrderDetail.CoinTransactionAdvancedOrderDetailViewModel;
import id.co.brasaren.coin.feature.transaction.pages.advancedOrderDetail.CoinTransactionAdvancedOrderDetailViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.amendOrder.CoinTransactionAmendOrderFragment;
import id.co.brasaren.coin.feature.transaction.pages.amendOrder.CoinTransactionAmendOrderFragment_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.amendOrder.CoinTransactionAmendOrderPresenter;
import id.co.brasaren.coin.feature.transaction.pages.coinOrder.CoinTransactionCoinOrderViewModel;
import id.co.brasaren.coin.feature.transaction.pages.coinOrder.CoinTransactionCoinOrderViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.order.CoinTransactionOrderActivity;
import id.co.brasaren.coin.feature.transaction.pages.order.CoinTransactionOrderActivity_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.order.CoinTransactionOrderPresenter;
import id.co.brasaren.coin.feature.transaction.pages.orderBookSimulation.CoinTransactionOrderBookSimulationFragment;
import id.co.brasaren.coin.feature.transaction.pages.orderBookSimulation.CoinTransactionOrderBookSimulationFragment_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.orderBookSimulation.CoinTransactionOrderBookSimulationPresenter;
import id.co.brasaren.coin.feature.transaction.pages.orderDetail.CoinTransactionOrderDetailViewModel;
import id.co.brasaren.coin.feature.transaction.pages.orderDetail.CoinTransactionOrderDetailViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.orderList.CoinTransactionOrdersListViewModel;
import id.co.brasaren.coin.feature.transaction.pages.orderList.CoinTransactionOrdersListViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.qrScan.CoinTransactionQrScanActivity;
import id.co.brasaren.coin.feature.transaction.pages.send.CoinTransactionSendViewModel;
import id.co.brasaren.coin.feature.transaction.pages.send.CoinTransactionSendViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrder.CoinTransactionSendAndReceiveOrderFragment;
import id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrder.CoinTransactionSendAndReceiveOrderFragment_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrder.CoinTransactionSendAndReceiveOrderPresenter;
import id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrderDetail.CoinTransactionSendAndReceiveOrderDetailViewModel;
import id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrderDetail.CoinTransactionSendAndReceiveOrderDetailViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.stake.CoinTransactionStakeViewModel;
import id.co.brasaren.coin.feature.transaction.pages.stake.CoinTransactionStakeViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.stakeDetail.CoinTransactionStakeDetailActivity;
import id.co.brasaren.coin.feature.transaction.pages.stakeDetail.CoinTransactionStakeDetailActivity_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.stakeDetail.CoinTransactionStakeDetailPresenter;
import id.co.brasaren.coin.feature.transaction.pages.stakeSection.CoinTransactionStakeSectionViewModel;
import id.co.brasaren.coin.feature.transaction.pages.stakeSection.CoinTransactionStakeSectionViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.stakeSimulation.CoinTransactionStakeSimulationViewModel;
import id.co.brasaren.coin.feature.transaction.pages.stakeSimulation.CoinTransactionStakeSimulationViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.stakeTransactionHistory.CoinTransactionStakeTransactionHistoryFragment;
import id.co.brasaren.coin.feature.transaction.pages.stakeTransactionHistory.CoinTransactionStakeTransactionHistoryFragment_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.stakeTransactionHistory.CoinTransactionStakeTransactionHistoryPresenter;
import id.co.brasaren.coin.feature.transaction.pages.stakeTransactionHistoryDetail.CoinTransactionStakeTransactionHistoryDetailActivity;
import id.co.brasaren.coin.feature.transaction.pages.staking.CoinTransactionStakingViewModel;
import id.co.brasaren.coin.feature.transaction.pages.staking.CoinTransactionStakingViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.stakingTnC.CoinTransactionStakingTnCActivity;
import id.co.brasaren.coin.feature.transaction.pages.stopLossEdit.CoinTransactionEditAdvancedOrderViewModel;
import id.co.brasaren.coin.feature.transaction.pages.stopLossEdit.CoinTransactionEditAdvancedOrderViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.stopLossInfo.CoinTransactionStopLossSimulationFragment;
import id.co.brasaren.coin.feature.transaction.pages.stopLossInfo.CoinTransactionStopLossSimulationFragment_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.stopLossInfo.CoinTransactionStopLossSimulationPresenter;
import id.co.brasaren.coin.feature.transaction.pages.takeProfitInfo.CoinTransactionTakeProfitSimulationFragment;
import id.co.brasaren.coin.feature.transaction.pages.takeProfitInfo.CoinTransactionTakeProfitSimulationFragment_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.takeProfitInfo.CoinTransactionTakeProfitSimulationPresenter;
import id.co.brasaren.coin.feature.transaction.pages.takeProfitStopLossInfo.CoinTransactionTakeProfitStopLossInfoActivity;
import id.co.brasaren.coin.feature.transaction.pages.takeProfitStopLossInfo.CoinTransactionTakeProfitStopLossInfoActivity_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.takeProfitStopLossInfo.CoinTransactionTakeProfitStopLossInfoPresenter;
import id.co.brasaren.coin.feature.transaction.pages.trade.CoinTradeViewModel;
import id.co.brasaren.coin.feature.transaction.pages.trade.CoinTradeViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.tradeLite.CoinTradeLiteFragment;
import id.co.brasaren.coin.feature.transaction.pages.tradeLite.CoinTradeLiteViewModel;
import id.co.brasaren.coin.feature.transaction.pages.tradeLite.CoinTradeLiteViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.tradePro.CoinTransactionTradingProFragment;
import id.co.brasaren.coin.feature.transaction.pages.tradePro.CoinTransactionTradingProFragment_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.tradePro.CoinTransactionTradingProPresenter;
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormCalculationPresenter;
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormFragment;
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormFragment_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormPresenter;
import id.co.brasaren.coin.feature.transaction.pages.tradingFormAmend.CoinTransactionTradingFormAmendFragment;
import id.co.brasaren.coin.feature.transaction.pages.tradingFormAmend.CoinTransactionTradingFormAmendFragment_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.tradingFormAmend.CoinTransactionTradingFormAmendPresenter;
import id.co.brasaren.coin.feature.transaction.pages.tradingOpenOrder.CoinTransactionTradingOpenOrderViewModel;
import id.co.brasaren.coin.feature.transaction.pages.tradingOpenOrder.CoinTransactionTradingOpenOrderViewModel_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLoss.CoinTransactionTradingTakeProfitStopLossFragment;
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLoss.CoinTransactionTradingTakeProfitStopLossFragment_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLoss.CoinTransactionTradingTakeProfitStopLossPresenter;
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossAmend.CoinTransactionTradingTakeProfitStopLossAmendFragment;
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossAmend.CoinTransactionTradingTakeProfitStopLossAmendFragment_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossAmend.CoinTransactionTradingTakeProfitStopLossAmendPresenter;
import id.co.brasaren.coin.feature.transaction.pages.transactionHistory.CoinTransactionHistoryActivity;
import id.co.brasaren.coin.feature.transaction.pages.transactionHistoryDetail.CoinTransactionCoinHistoryDetailActivity;
import id.co.brasaren.coin.feature.transaction.pages.transactionHistoryDetail.CoinTransactionCoinHistoryDetailActivity_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.transactionHistoryDetail.CoinTransactionCoinHistoryDetailPresenter;
import id.co.brasaren.coin.feature.transaction.pages.transactionHistoryList.CoinTransactionCoinHistoryListFragment;
import id.co.brasaren.coin.feature.transaction.pages.transactionHistoryList.CoinTransactionCoinHistoryListFragment_MembersInjector;
import id.co.brasaren.coin.feature.transaction.pages.transactionHistoryList.CoinTransactionCoinHistoryListPresenter;
import id.co.brasaren.coin.feature.transaction.pages.unstaking.CoinTransactionUnstakingViewModel;
import id.co.brasaren.coin.feature.transaction.pages.unstaking.CoinTransactionUnstakingViewModel_MembersInjector;
import id.co.brasaren.core.auth.di.AuthModule;
import id.co.brasaren.core.auth.di.AuthModule_ProvideAuthManagerFactory;
import id.co.brasaren.core.auth.di.AuthModule_ProvideAuthRepo$core_auth_releaseFactory;
import id.co.brasaren.core.auth.di.AuthModule_ProvideAuthService$core_auth_releaseFactory;
import id.co.brasaren.core.auth.di.AuthModule_ProvideCryptoManagerFactory;
import id.co.brasaren.core.auth.di.AuthModule_ProvideLocalAuthRepo$core_auth_releaseFactory;
import id.co.brasaren.core.auth.local.LocalAuthRepo;
import id.co.brasaren.core.auth.manager.AuthManager;
import id.co.brasaren.core.auth.remote.RemoteAuthRepo;
import id.co.brasaren.core.auth.services.AuthService;
import id.co.brasaren.core.coin.di.CoreCoinModule;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinCustodyServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinDataServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinExperienceServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinPaymentServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinSettingServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinStakeServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideCoinTradingServiceFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideLocalCoinRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinCustodyRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinDataRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinExperienceRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinPaymentRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinSettingRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinStakeRepoFactory;
import id.co.brasaren.core.coin.di.CoreCoinModule_ProvideRemoteCoinTradingRepoFactory;
import id.co.brasaren.core.coin.local.LocalCoinRepo;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl_Factory;
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager;
import id.co.brasaren.core.coin.manager.CoinCustodyManager;
import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;
import id.co.brasaren.core.coin.manager.CoinPaymentManager;
import id.co.brasaren.core.coin.manager.CoinSettingManager;
import id.co.brasaren.core.coin.manager.CoinStakeManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.coin.manager.CoinTransactionAnalyticsManager;
import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepo;
import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepoImpl;
import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepoImpl_Factory;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepo;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepoImpl;
import id.co.brasaren.core.coin.remote.coinExperience.RemoteCoinExperienceRepo;
import id.co.brasaren.core.coin.remote.coinExperience.RemoteCoinExperienceRepoImpl;
import id.co.brasaren.core.coin.remote.coinPayment.RemoteCoinPaymentRepo;
import id.co.brasaren.core.coin.remote.coinPayment.RemoteCoinPaymentRepoImpl;
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepo;
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepoImpl;
import id.co.brasaren.core.coin.remote.coinStake.RemoteCoinStakeRepo;
import id.co.brasaren.core.coin.remote.coinStake.RemoteCoinStakeRepoImpl;
import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepo;
import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepoImpl;
import id.co.brasaren.core.coin.services.CoinCustodyService;
import id.co.brasaren.core.coin.services.CoinDataService;
import id.co.brasaren.core.coin.services.CoinExperienceService;
import id.co.brasaren.core.coin.services.CoinPaymentService;
import id.co.brasaren.core.coin.services.CoinSettingService;
import id.co.brasaren.core.coin.services.CoinStakeService;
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

/**
 * Implements CoinTransactionComponent with one inject overload per screen or view model type. The
 * constructor is private, so instances come only from Builder.build. Every provider field is
 * assigned once, inside initialize, and is not reassigned anywhere in this class. After
 * construction, therefore, any helper or inject method can read those fields directly.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerCoinTransactionComponent implements CoinTransactionComponent {
  // Only five modules are stored, because only these are still called after construction. For
  // example, remoteUserRepo uses coreUserModule, localAuthRepo uses authModule and remoteAuthRepo
  // uses contextModule. ConfigModule, CoreConfigModule, AnalyticsModule and AppBaseModule are read
  // only inside initialize, where their factories capture them.
  private final ContextModule contextModule;

  private final CoreCoinModule coreCoinModule;

  private final CoreUserModule coreUserModule;

  private final AuthModule authModule;

  private final CoreKYCModule coreKYCModule;

  private final DaggerCoinTransactionComponent coinTransactionComponent = this;

  // The providers below are declared in a different order from the one initialize assigns them in.
  // The assignment order is the one that matters, since each factory receives the other provider
  // fields as they stand when it is created.
  private Provider<AppVersion> provideAppVersionProvider;

  // This is one of only two providers not wrapped in DoubleCheck; the other is
  // defaultAnalyticsManagerProvider. Each get() therefore goes back to the module's provideContext
  // instead of returning a remembered value.
  private Provider<Context> provideContextProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  // This one cached analytics manager reaches presenters, view models, both analytics wrapper
  // managers, DefaultConfigManager and, through provideAnalyticTrackerProvider, the network error
  // interceptor.
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  // Its value comes from the cached analytics manager, so events the error interceptor records go
  // through the same AnalyticsManager the screens use.
  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  // Cached token object handed to every remote repository built in this class and to the token
  // authenticator and local token repo. A change made through one holder is visible to all the
  // others because they hold the same object.
  private Provider<BrasarenToken> provideBrasarenTokenProvider;

  private Provider<RefreshToken> provideRefreshTokenProvider;

  private Provider<PinToken> providePinTokenProvider;

  private Provider<PinRefreshToken> providePinRefreshTokenProvider;

  private Provider<Dispatcher> provideDispatcherProvider;

  private Provider<AuthRefreshTokenInterceptor> provideAuthRefreshTokenInterceptorProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  // The single OkHttpClient of this component, built from the interceptor bundle, the headers and
  // the token authenticator. The Retrofit below is its only consumer in this class.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Every service provider in initialize is created from this one cached Retrofit, so all user,
  // auth, coin, config and KYC calls share one client and one set of converters.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<AuthObserver> provideAuthObserverProvider;

  // Cached, unlike most remote repository impls here. Every UserManager built by userManager()
  // wraps the same RemoteUserRepoImpl.
  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  private Provider<SettingPreference> provideSettingPreferenceProvider;

  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  private Provider<LocalTokenRepo> provideLocalTokenRepoProvider;

  private Provider<SecretPreference> provideSecretPreferenceProvider;

  private Provider<AuthService> provideAuthService$core_auth_releaseProvider;

  private Provider<OtpToken> provideOtpTokenProvider;

  private Provider<MigrationPreference> provideMigrationPreferenceProvider;

  private Provider<CoinStakeService> provideCoinStakeServiceProvider;

  private Provider<CoinCustodyService> provideCoinCustodyServiceProvider;

  // The custody impl is cached per component. The stake, payment, setting, trading, experience,
  // data and KYC impls are instead constructed anew by their helper methods on every call.
  private Provider<RemoteCoinCustodyRepoImpl> remoteCoinCustodyRepoImplProvider;

  // Left without DoubleCheck. Its only reader is provideAnalyticsManagerProvider, which is cached,
  // so the DefaultAnalyticsManager factory is reached only through that cached result.
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  // The concrete config manager is cached here, and the cached ConfigManager below is derived from
  // it through ConfigModule.
  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<CoinPaymentService> provideCoinPaymentServiceProvider;

  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  private Provider<UtilsManager> provideUtilsManagerProvider;

  private Provider<CoinSettingService> provideCoinSettingServiceProvider;

  // One LocalCoinRepoImpl per component. Each call to localCoinRepo() passes this same impl
  // through the module's provideLocalCoinRepo.
  private Provider<LocalCoinRepoImpl> localCoinRepoImplProvider;

  private Provider<CoinTradingService> provideCoinTradingServiceProvider;

  private Provider<CoinExperienceService> provideCoinExperienceServiceProvider;

  private Provider<KYCService> provideKYCServiceProvider;

  // Cached local KYC store. kYCManager() builds a new KYCManager per call, but each one is given
  // this same impl through the module.
  private Provider<LocalKYCRepoImpl> localKYCRepoImplProvider;

  private Provider<CoinDataService> provideCoinDataServiceProvider;

  // Stores the five modules that later helper methods need, then calls initialize before
  // returning. No inject call can run before every provider field is set, because the helpers read
  // those fields and would fail on null.
  private DaggerCoinTransactionComponent(ContextModule contextModule,
      ConfigModule configModule, CoreConfigModule coreConfigModule, AnalyticsModule analyticsModule,
      AppBaseModule appBaseModule, CoreCoinModule coreCoinModuleParam,
      CoreUserModule coreUserModuleParam, AuthModule authModuleParam,
      CoreKYCModule coreKYCModuleParam) {
    this.coreUserModule = coreUserModuleParam;
    this.authModule = authModuleParam;
    this.contextModule = contextModule;
    this.coreCoinModule = coreCoinModuleParam;
    this.coreKYCModule = coreKYCModuleParam;
    initialize(contextModule, configModule, coreConfigModule, analyticsModule, appBaseModule, coreCoinModuleParam, coreUserModuleParam, authModuleParam, coreKYCModuleParam);

  }

  // Returns a new, empty Builder. Required and optional modules are decided in Builder.build.
  public static Builder builder() {
    return new Builder();
  }

  // Wraps the cached RemoteUserRepoImpl through CoreUserModule on every call. The module decides
  // which RemoteUserRepo is actually returned.
  private RemoteUserRepo remoteUserRepo() {
    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());
  }

  // Same pattern as remoteUserRepo, over the cached LocalUserRepoImpl, so each call reaches the
  // same impl object.
  private LocalUserRepo localUserRepo() {
    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());
  }

  // Creates a new UserManager on every call. Injecting three screens gives three UserManager
  // objects that all sit on one RemoteUserRepoImpl and one LocalUserRepoImpl.
  private UserManager userManager() {
    return new UserManager(remoteUserRepo(), localUserRepo());
  }

  // Calls provideCryptoManager on authModule directly rather than through a cached provider, so
  // each new LocalAuthRepo triggers a new call to that module method. The secret preference comes
  // from the cached provider.
  private LocalAuthRepo localAuthRepo() {
    return AuthModule_ProvideLocalAuthRepo$core_auth_releaseFactory.provideLocalAuthRepo$core_auth_release(authModule, AuthModule_ProvideCryptoManagerFactory.provideCryptoManager(authModule), provideSecretPreferenceProvider.get());
  }

  // Gathers seven values for RemoteAuthRepo: the cached auth service, four token objects, the
  // migration preference and a context. The context is taken straight from contextModule rather
  // than through provideContextProvider.
  private RemoteAuthRepo remoteAuthRepo() {
    return AuthModule_ProvideAuthRepo$core_auth_releaseFactory.provideAuthRepo$core_auth_release(authModule, provideAuthService$core_auth_releaseProvider.get(), provideBrasarenTokenProvider.get(), providePinTokenProvider.get(), providePinRefreshTokenProvider.get(), provideOtpTokenProvider.get(), ContextModule_ProvideContextFactory.provideContext(contextModule), provideMigrationPreferenceProvider.get());
  }

  // Each call builds one LocalAuthRepo and one RemoteAuthRepo and pairs them with the cached
  // LocalTokenRepo. Two AuthManagers therefore have separate repos but share the same token repo.
  private AuthManager authManager() {
    return AuthModule_ProvideAuthManagerFactory.provideAuthManager(authModule, localAuthRepo(), remoteAuthRepo(), provideLocalTokenRepoProvider.get());
  }

  // Used only by the order activity injection. Each call builds one new UserManager and one new
  // AuthManager, and with them their auth repos, alongside the cached analytics manager.
  private CoinTransactionOrderPresenter coinTransactionOrderPresenter() {
    return new CoinTransactionOrderPresenter(provideAnalyticsManagerProvider.get(), userManager(), authManager());
  }

  // Needs only the cached analytics manager; a new presenter is made on every injection of the
  // info activity.
  private CoinTransactionTakeProfitStopLossInfoPresenter coinTransactionTakeProfitStopLossInfoPresenter(
      ) {
    return new CoinTransactionTakeProfitStopLossInfoPresenter(provideAnalyticsManagerProvider.get());
  }

  // Holds only the cached analytics manager. Each history detail activity injected gets its own
  // presenter.
  private CoinTransactionCoinHistoryDetailPresenter coinTransactionCoinHistoryDetailPresenter() {
    return new CoinTransactionCoinHistoryDetailPresenter(provideAnalyticsManagerProvider.get());
  }

  // Constructs a new RemoteCoinStakeRepoImpl every time from the cached stake service and token.
  // Two stake screens therefore hold different impls that reach the same service object.
  private RemoteCoinStakeRepoImpl remoteCoinStakeRepoImpl() {
    return new RemoteCoinStakeRepoImpl(provideCoinStakeServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Passes the freshly built impl through CoreCoinModule, which returns the RemoteCoinStakeRepo
  // the manager uses.
  private RemoteCoinStakeRepo remoteCoinStakeRepo() {
    return CoreCoinModule_ProvideRemoteCoinStakeRepoFactory.provideRemoteCoinStakeRepo(coreCoinModule, remoteCoinStakeRepoImpl());
  }

  // Each call builds a fresh stake repository chain. It is shared by the stake detail presenter,
  // the stake history presenter and the staking, unstaking and stake simulation view models, each
  // getting its own copy.
  private CoinStakeManager coinStakeManager() {
    return new CoinStakeManager(remoteCoinStakeRepo());
  }

  // Combines a new CoinStakeManager with the cached analytics manager for the stake detail
  // activity.
  private CoinTransactionStakeDetailPresenter coinTransactionStakeDetailPresenter() {
    return new CoinTransactionStakeDetailPresenter(coinStakeManager(), provideAnalyticsManagerProvider.get());
  }

  // Unlike the stake chain, this wraps the cached RemoteCoinCustodyRepoImpl. Every custody
  // repository returned by the module starts from the same impl.
  private RemoteCoinCustodyRepo remoteCoinCustodyRepo() {
    return CoreCoinModule_ProvideRemoteCoinCustodyRepoFactory.provideRemoteCoinCustodyRepo(coreCoinModule, remoteCoinCustodyRepoImplProvider.get());
  }

  // A new manager per call over the custody repository. It is used by the send and receive order
  // presenter and by the address book, address search, send and send-and-receive detail view
  // models.
  private CoinCustodyManager coinCustodyManager() {
    return new CoinCustodyManager(remoteCoinCustodyRepo());
  }

  // Each call creates one CoinCustodyManager and one UserManager. Both end at cached impls, so
  // only the manager and wrapper objects are new.
  private CoinTransactionSendAndReceiveOrderPresenter coinTransactionSendAndReceiveOrderPresenter(
      ) {
    return new CoinTransactionSendAndReceiveOrderPresenter(coinCustodyManager(), userManager());
  }

  // Needs the cached analytics and config managers; the take profit variant below takes the same
  // two values.
  private CoinTransactionStopLossSimulationPresenter coinTransactionStopLossSimulationPresenter() {
    return new CoinTransactionStopLossSimulationPresenter(provideAnalyticsManagerProvider.get(), provideConfigManagerProvider.get());
  }

  // Built from the same two cached managers as the stop loss variant, so both simulation screens
  // read one ConfigManager.
  private CoinTransactionTakeProfitSimulationPresenter coinTransactionTakeProfitSimulationPresenter(
      ) {
    return new CoinTransactionTakeProfitSimulationPresenter(provideAnalyticsManagerProvider.get(), provideConfigManagerProvider.get());
  }

  // Constructs a new payment repository impl from the cached payment service and token on every
  // call.
  private RemoteCoinPaymentRepoImpl remoteCoinPaymentRepoImpl() {
    return new RemoteCoinPaymentRepoImpl(provideCoinPaymentServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Passes the fresh impl through CoreCoinModule to get the RemoteCoinPaymentRepo.
  private RemoteCoinPaymentRepo remoteCoinPaymentRepo() {
    return CoreCoinModule_ProvideRemoteCoinPaymentRepoFactory.provideRemoteCoinPaymentRepo(coreCoinModule, remoteCoinPaymentRepoImpl());
  }

  // Each call yields a new payment manager. In this class its only user is the coin history list
  // presenter.
  private CoinPaymentManager coinPaymentManager() {
    return new CoinPaymentManager(remoteCoinPaymentRepo());
  }

  // The coin history list presenter depends solely on a new CoinPaymentManager.
  private CoinTransactionCoinHistoryListPresenter coinTransactionCoinHistoryListPresenter() {
    return new CoinTransactionCoinHistoryListPresenter(coinPaymentManager());
  }

  // Combines the cached utils manager and analytics manager. The calculation presenter is supplied
  // separately by the fragment injection.
  private CoinTransactionTradingFormPresenter coinTransactionTradingFormPresenter() {
    return new CoinTransactionTradingFormPresenter(provideUtilsManagerProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // Takes the config manager before the analytics manager, the reverse of the simulation
  // presenters. Each call builds a new presenter from the two cached values.
  private CoinTransactionTradingTakeProfitStopLossPresenter coinTransactionTradingTakeProfitStopLossPresenter(
      ) {
    return new CoinTransactionTradingTakeProfitStopLossPresenter(provideConfigManagerProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // Same two cached arguments, in the same order, as the non-amend take profit and stop loss
  // presenter.
  private CoinTransactionTradingTakeProfitStopLossAmendPresenter coinTransactionTradingTakeProfitStopLossAmendPresenter(
      ) {
    return new CoinTransactionTradingTakeProfitStopLossAmendPresenter(provideConfigManagerProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // Constructs a new setting repository impl from the cached setting service and token.
  private RemoteCoinSettingRepoImpl remoteCoinSettingRepoImpl() {
    return new RemoteCoinSettingRepoImpl(provideCoinSettingServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Module step that turns the fresh impl into the RemoteCoinSettingRepo the setting manager
  // receives.
  private RemoteCoinSettingRepo remoteCoinSettingRepo() {
    return CoreCoinModule_ProvideRemoteCoinSettingRepoFactory.provideRemoteCoinSettingRepo(coreCoinModule, remoteCoinSettingRepoImpl());
  }

  // Each call passes the one cached LocalCoinRepoImpl through the module. The setting, trading and
  // data managers each call this separately.
  private LocalCoinRepo localCoinRepo() {
    return CoreCoinModule_ProvideLocalCoinRepoFactory.provideLocalCoinRepo(coreCoinModule, localCoinRepoImplProvider.get());
  }

  // Pairs a new remote setting repository with the local coin repository. Every call makes two new
  // objects on top of cached parts.
  private CoinSettingManager coinSettingManager() {
    return new CoinSettingManager(remoteCoinSettingRepo(), localCoinRepo());
  }

  // Constructs a new trading repository impl from the cached trading service and token on every
  // call.
  private RemoteCoinTradingRepoImpl remoteCoinTradingRepoImpl() {
    return new RemoteCoinTradingRepoImpl(provideCoinTradingServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Module step producing the RemoteCoinTradingRepo for coinTradingManager.
  private RemoteCoinTradingRepo remoteCoinTradingRepo() {
    return CoreCoinModule_ProvideRemoteCoinTradingRepoFactory.provideRemoteCoinTradingRepo(coreCoinModule, remoteCoinTradingRepoImpl());
  }

  // The most widely used manager here: the pro presenter, the amend presenter and eight view
  // models each call this and get their own instance. All of those instances share the cached
  // trading service and local coin impl.
  private CoinTradingManager coinTradingManager() {
    return new CoinTradingManager(remoteCoinTradingRepo(), localCoinRepo());
  }

  // Constructs a new experience repository impl from the cached experience service and token.
  private RemoteCoinExperienceRepoImpl remoteCoinExperienceRepoImpl() {
    return new RemoteCoinExperienceRepoImpl(provideCoinExperienceServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Module step producing the RemoteCoinExperienceRepo that coinExperienceManager wraps.
  private RemoteCoinExperienceRepo remoteCoinExperienceRepo() {
    return CoreCoinModule_ProvideRemoteCoinExperienceRepoFactory.provideRemoteCoinExperienceRepo(coreCoinModule, remoteCoinExperienceRepoImpl());
  }

  // Each call builds a new experience manager. It is used by the pro and amend presenters, the
  // stake, stake section and staking view models, and both trade view models.
  private CoinExperienceManager coinExperienceManager() {
    return new CoinExperienceManager(remoteCoinExperienceRepo());
  }

  // Wraps the cached analytics manager in a new CoinTransactionAnalyticsManager on each call.
  private CoinTransactionAnalyticsManager coinTransactionAnalyticsManager() {
    return new CoinTransactionAnalyticsManager(provideAnalyticsManagerProvider.get());
  }

  // Builds the heaviest presenter in this class. coinSettingManager and coinTradingManager each
  // create a remote repository and each call localCoinRepo, and coinExperienceManager creates a
  // third remote repository. The analytics wrapper is new, while the preference and utils manager
  // arguments come straight from cached providers.
  private CoinTransactionTradingProPresenter coinTransactionTradingProPresenter() {
    // The same BrasarenPreference instance is passed twice, because provideBrasarenPreferenceProvider
    // caches its first result; both constructor arguments refer to one object.
    return new CoinTransactionTradingProPresenter(coinSettingManager(), coinTradingManager(), coinExperienceManager(), coinTransactionAnalyticsManager(), provideBrasarenPreferenceProvider.get(), provideUtilsManagerProvider.get(), provideBrasarenPreferenceProvider.get());
  }

  // A second analytics wrapper type over the same cached AnalyticsManager, used by the amend
  // presenter and the full trade view model.
  private AnalyticsCoinManager analyticsCoinManager() {
    return new AnalyticsCoinManager(provideAnalyticsManagerProvider.get());
  }

  // Receives the raw cached analytics manager and a new AnalyticsCoinManager wrapping that same
  // object, so both arguments report through one AnalyticsManager.
  private CoinTransactionAmendOrderPresenter coinTransactionAmendOrderPresenter() {
    return new CoinTransactionAmendOrderPresenter(coinTradingManager(), coinExperienceManager(), provideAnalyticsManagerProvider.get(), analyticsCoinManager());
  }

  // Same cached inputs as the trading form presenter. The calculation presenter is injected
  // alongside it by the amend fragment injection.
  private CoinTransactionTradingFormAmendPresenter coinTransactionTradingFormAmendPresenter() {
    return new CoinTransactionTradingFormAmendPresenter(provideUtilsManagerProvider.get(), provideAnalyticsManagerProvider.get());
  }

  // Builds a new stake manager chain just for the stake transaction history fragment.
  private CoinTransactionStakeTransactionHistoryPresenter coinTransactionStakeTransactionHistoryPresenter(
      ) {
    return new CoinTransactionStakeTransactionHistoryPresenter(coinStakeManager());
  }

  // The KYC impl takes four values, including the pin token and app setting preference, where the
  // other coin repository impls take only a service and the token.
  private RemoteKYCRepoImpl remoteKYCRepoImpl() {
    return new RemoteKYCRepoImpl(provideKYCServiceProvider.get(), provideBrasarenTokenProvider.get(), providePinTokenProvider.get(), provideAppSettingPreferenceProvider.get());
  }

  // Passes the fresh KYC impl through CoreKYCModule to get the RemoteKYCRepo.
  private RemoteKYCRepo remoteKYCRepo() {
    return CoreKYCModule_ProvideRemoteKYCRepoFactory.provideRemoteKYCRepo(coreKYCModule, remoteKYCRepoImpl());
  }

  // Wraps the cached LocalKYCRepoImpl through the module on every call.
  private LocalKYCRepo localKYCRepo() {
    return CoreKYCModule_ProvideLocalKYCRepoFactory.provideLocalKYCRepo(coreKYCModule, localKYCRepoImplProvider.get());
  }

  // Each call builds a new remote KYC chain over the shared local one. It is used only by the
  // staking view model injection.
  private KYCManager kYCManager() {
    return new KYCManager(remoteKYCRepo(), localKYCRepo());
  }

  // Constructs a new data repository impl from the cached data service and token.
  private RemoteCoinDataRepoImpl remoteCoinDataRepoImpl() {
    return new RemoteCoinDataRepoImpl(provideCoinDataServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  // Module step producing the RemoteCoinDataRepo for coinDataManager.
  private RemoteCoinDataRepo remoteCoinDataRepo() {
    return CoreCoinModule_ProvideRemoteCoinDataRepoFactory.provideRemoteCoinDataRepo(coreCoinModule, remoteCoinDataRepoImpl());
  }

  // Pairs a new remote data repository with the local coin repository. Only the two trade view
  // models use it.
  private CoinDataManager coinDataManager() {
    return new CoinDataManager(remoteCoinDataRepo(), localCoinRepo());
  }

  // Wires every long-lived provider in one pass. Each statement may pass on only provider fields
  // assigned above it, because a factory keeps the references it is given. Passing a field before
  // its assignment would hand over null and fail only later, on the first get(). No get() runs
  // here: each wrapped factory runs lazily, the first time a helper or inject method asks for it.
  @SuppressWarnings("unchecked")
  private void initialize(final ContextModule contextModule, final ConfigModule configModule,
      final CoreConfigModule coreConfigModule, final AnalyticsModule analyticsModule,
      final AppBaseModule appBaseModule, final CoreCoinModule coreCoinModuleParam,
      final CoreUserModule coreUserModuleParam, final AuthModule authModuleParam,
      final CoreKYCModule coreKYCModuleParam) {
    // Assigned first because most of the factories below take the context provider.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModule);
    // DoubleCheck.provider makes the app version factory run at most once per component. The first
    // get() stores the result under double-checked locking, and later calls return that same
    // object.
    this.provideAppVersionProvider = DoubleCheck.provider(AppBaseModule_ProvideAppVersionFactory.create(appBaseModule, provideContextProvider));
    this.provideCleverTapAPIProvider = DoubleCheck.provider(AnalyticsModule_ProvideCleverTapAPIFactory.create(analyticsModule, provideContextProvider));
    // The auth preference is later passed to DefaultAnalyticsManager, RemoteUserRepoImpl,
    // LocalUserRepoImpl and LocalCoinRepoImpl. It must be assigned before all four.
    this.provideAuthPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideAuthPreferenceFactory.create(contextModule, provideContextProvider));
    this.provideAppSettingPreferenceProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingPreferenceFactory.create(appBaseModule, provideContextProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModule, provideContextProvider));
    this.provideMixpanelProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelFactory.create(analyticsModule, provideContextProvider));
    // This Brasaren preference object is the one the analytics, user, config, utils, coin and KYC
    // parts all receive, so their reads and writes meet in one instance.
    this.provideBrasarenPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideBrasarenPreferenceFactory.create(contextModule, provideContextProvider));
    this.provideAppSettingsProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingsFactory.create(appBaseModule, provideContextProvider));
    // This factory takes nine providers, and all of them are assigned above. Moving this line
    // earlier would pass null for any provider still unassigned.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    // Exposes the module's chosen AnalyticsManager and caches it. Everything below that needs
    // analytics depends on this field, not on the concrete manager provider.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModule, defaultAnalyticsManagerProvider));
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModule));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModule));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModule));
    // Combines the cached Gson and scalars converter factories. The same ConverterFactories object
    // feeds both TokenService and Retrofit.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModule, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModule));
    // The debug configuration is used by the logging interceptor, error interceptor, interceptor
    // bundle, unique ID utility and TokenService, so it is assigned before all of them.
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModule, provideContextProvider));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(appBaseModule, provideDebugConfigurationProvider));
    this.provideChuckerInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideChuckerInterceptorFactory.create(appBaseModule, provideContextProvider));
    // Derived from the analytics manager, so it must follow the analytics assignment above and
    // precede the error interceptor that takes it.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModule, provideAnalyticsManagerProvider));
    // The error interceptor takes the tracker, a context and the debug configuration. It is then
    // bundled with the other interceptors on the next line.
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModule, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // Collects the logging, Chucker and error interceptors together with the debug configuration
    // into one object for the main OkHttpClient.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModule, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    // The unique ID utility reads the app setting preference and debug configuration. It is
    // created before the headers, which depend on it.
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModule, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    // Network headers are built from the unique ID, the app settings and the app version. Both
    // TokenService and the OkHttpClient take this same object.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModule, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // The four token objects are each cached, so the authenticator, the refresh interceptor, the
    // auth and KYC repositories and the local token repo all hold the same instances.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModule, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModule, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModule, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModule, provideContextProvider));
    // The dispatcher is derived from the network configuration. Its only consumer here is the
    // refresh token interceptor.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModule, provideNetworkConfigProvider));
    // The refresh token interceptor needs the refresh token, pin refresh token and dispatcher, all
    // assigned on the lines above.
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModule, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    // TokenService is assembled from its own converters, interceptors and headers and never takes
    // provideOkHttpClientProvider. The chain from OkHttpClient to TokenAuthenticator to
    // TokenService therefore does not loop back to the client.
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModule, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // The authenticator takes the context, four token providers and TokenService, so it has to
    // follow both the token lines and TokenService.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModule, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // Joins the network configuration, interceptor bundle, headers and authenticator into the main
    // client. All four must already be assigned.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModule, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // The last step of the network chain. Every service provider from here on is created from this
    // cached Retrofit.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModule, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    // The user service is the first service built from Retrofit; RemoteUserRepoImpl two lines
    // below consumes it.
    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(coreUserModuleParam, provideRetrofitProvider));
    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(appBaseModule));
    // The user repository impl needs the auth observer from the line above plus the user service,
    // two preferences and two tokens.
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(provideUserServiceProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAuthObserverProvider));
    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(contextModule, provideContextProvider));
    // The setting preference created on the line above appears only here, as the last input of
    // LocalUserRepoImpl.
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(provideContextProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideSettingPreferenceProvider));
    this.provideSecretPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSecretPreferenceFactory.create(contextModule, provideContextProvider));
    // The auth service is cached, so every RemoteAuthRepo built by remoteAuthRepo() uses the same
    // service object.
    this.provideAuthService$core_auth_releaseProvider = DoubleCheck.provider(AuthModule_ProvideAuthService$core_auth_releaseFactory.create(authModuleParam, provideRetrofitProvider));
    this.provideOtpTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideOtpTokenFactory.create(appBaseModule, provideContextProvider));
    this.provideMigrationPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideMigrationPreferenceFactory.create(contextModule, provideContextProvider));
    // Takes all five token providers. It comes after the OTP token provider, which is first
    // assigned two lines above.
    this.provideLocalTokenRepoProvider = DoubleCheck.provider(AppBaseModule_ProvideLocalTokenRepoFactory.create(appBaseModule, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideOtpTokenProvider));
    this.provideCoinStakeServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinStakeServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.provideCoinCustodyServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinCustodyServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    // The custody impl also takes the OTP token, which must be assigned before this line.
    this.remoteCoinCustodyRepoImplProvider = DoubleCheck.provider(RemoteCoinCustodyRepoImpl_Factory.create(provideCoinCustodyServiceProvider, provideBrasarenTokenProvider, provideOtpTokenProvider));
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModule, provideRetrofitProvider));
    // The remote config repository reads the config service, the token, the pin token and a
    // context. It needs the config service from the line above.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModule, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModule));
    // DefaultConfigManager joins the remote config repo, the Brasaren preference, analytics and
    // the deeplink payload holder, all cached, into one cached manager.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    // ConfigModule turns the concrete manager into the ConfigManager that presenters and view
    // models receive.
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModule, defaultConfigManagerProvider));
    this.provideCoinPaymentServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinPaymentServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.provideUtilsPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideUtilsPreferenceFactory.create(contextModule, provideContextProvider));
    // The utils manager takes the Brasaren and utils preferences, so the utils preference is
    // assigned on the line just above.
    this.provideUtilsManagerProvider = DoubleCheck.provider(ContextModule_ProvideUtilsManagerFactory.create(contextModule, provideBrasarenPreferenceProvider, provideUtilsPreferenceProvider));
    this.provideCoinSettingServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinSettingServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    // The local coin store combines three preferences and a context. localCoinRepo() then passes
    // this cached impl through the module on each call.
    this.localCoinRepoImplProvider = DoubleCheck.provider(LocalCoinRepoImpl_Factory.create(provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideUtilsPreferenceProvider, provideContextProvider));
    this.provideCoinTradingServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinTradingServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    this.provideCoinExperienceServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinExperienceServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
    // The KYC service comes from the shared Retrofit, and remoteKYCRepoImpl() reads it on every
    // call.
    this.provideKYCServiceProvider = DoubleCheck.provider(CoreKYCModule_ProvideKYCServiceFactory.create(coreKYCModuleParam, provideRetrofitProvider));
    // Only needs BrasarenPreference.
    this.localKYCRepoImplProvider = DoubleCheck.provider(LocalKYCRepoImpl_Factory.create(provideBrasarenPreferenceProvider));
    // Assigned last; its only reader is remoteCoinDataRepoImpl, which runs after construction.
    this.provideCoinDataServiceProvider = DoubleCheck.provider(CoreCoinModule_ProvideCoinDataServiceFactory.create(coreCoinModuleParam, provideRetrofitProvider));
  }

  // Each inject overload only forwards to a matching private method and discards its return value.
  // Calling an overload again on the same object sets its members again with newly built
  // presenters or managers.
  @Override
  public void inject(CoinTransactionOrderActivity activity) {
    injectCoinTransactionOrderActivity(activity);
  }

  @Override
  public void inject(CoinTransactionTakeProfitStopLossInfoActivity activity) {
    injectCoinTransactionTakeProfitStopLossInfoActivity(activity);
  }

  // Performs no injection: the QR scan activity receives nothing from this component and is left
  // unchanged.
  @Override
  public void inject(CoinTransactionQrScanActivity activity) {
  }

  @Override
  public void inject(CoinTransactionCoinHistoryDetailActivity activity) {
    injectCoinTransactionCoinHistoryDetailActivity(activity);
  }

  @Override
  public void inject(CoinTransactionStakeDetailActivity activity) {
    injectCoinTransactionStakeDetailActivity(activity);
  }

  // Performs no injection; the stake history detail activity is passed in and left unchanged.
  @Override
  public void inject(
      CoinTransactionStakeTransactionHistoryDetailActivity activity) {
  }

  // Performs no injection; the staking TnC activity is left unchanged.
  @Override
  public void inject(CoinTransactionStakingTnCActivity activity) {
  }

  @Override
  public void inject(CoinTransactionSendAndReceiveOrderFragment fragment) {
    injectCoinTransactionSendAndReceiveOrderFragment(fragment);
  }

  @Override
  public void inject(CoinTransactionStopLossSimulationFragment fragment) {
    injectCoinTransactionStopLossSimulationFragment(fragment);
  }

  @Override
  public void inject(CoinTransactionTakeProfitSimulationFragment fragment) {
    injectCoinTransactionTakeProfitSimulationFragment(fragment);
  }

  @Override
  public void inject(CoinTransactionCoinHistoryListFragment fragment) {
    injectCoinTransactionCoinHistoryListFragment(fragment);
  }

  @Override
  public void inject(CoinTransactionTradingFormFragment fragment) {
    injectCoinTransactionTradingFormFragment(fragment);
  }

  @Override
  public void inject(CoinTransactionTradingTakeProfitStopLossFragment fragment) {
    injectCoinTransactionTradingTakeProfitStopLossFragment(fragment);
  }

  @Override
  public void inject(CoinTransactionTradingTakeProfitStopLossAmendFragment fragment) {
    injectCoinTransactionTradingTakeProfitStopLossAmendFragment(fragment);
  }

  @Override
  public void inject(CoinTransactionTradingProFragment fragment) {
    injectCoinTransactionTradingProFragment(fragment);
  }

  @Override
  public void inject(CoinTransactionOrderBookSimulationFragment fragment) {
    injectCoinTransactionOrderBookSimulationFragment(fragment);
  }

  // No members are set on the lite trade fragment here. Its CoinTradeLiteViewModel has its own
  // overload below that does get managers.
  @Override
  public void inject(CoinTradeLiteFragment fragment) {
  }

  @Override
  public void inject(CoinTransactionAmendOrderFragment fragment) {
    injectCoinTransactionAmendOrderFragment(fragment);
  }

  // Performs no injection; the history activity is left unchanged.
  @Override
  public void inject(CoinTransactionHistoryActivity activity) {
  }

  @Override
  public void inject(CoinTransactionTradingFormAmendFragment fragment) {
    injectCoinTransactionTradingFormAmendFragment(fragment);
  }

  @Override
  public void inject(CoinTransactionStakeTransactionHistoryFragment fragment) {
    injectCoinTransactionStakeTransactionHistoryFragment(fragment);
  }

  // The view model overloads from here on fill fields on an already constructed view model. Each
  // call builds fresh managers, so two view models never share a manager object, only the cached
  // services, preferences and analytics manager beneath them.
  @Override
  public void inject(CoinTransactionAddressBookViewModel model) {
    injectCoinTransactionAddressBookViewModel(model);
  }

  @Override
  public void inject(CoinTransactionAddressSearchViewModel model) {
    injectCoinTransactionAddressSearchViewModel(model);
  }

  @Override
  public void inject(CoinTransactionAdvancedOrderDetailViewModel model) {
    injectCoinTransactionAdvancedOrderDetailViewModel(model);
  }

  @Override
  public void inject(CoinTransactionEditAdvancedOrderViewModel model) {
    injectCoinTransactionEditAdvancedOrderViewModel(model);
  }

  @Override
  public void inject(CoinTransactionSendViewModel model) {
    injectCoinTransactionSendViewModel(model);
  }

  @Override
  public void inject(CoinTransactionOrderDetailViewModel model) {
    injectCoinTransactionOrderDetailViewModel(model);
  }

  @Override
  public void inject(CoinTransactionSendAndReceiveOrderDetailViewModel model) {
    injectCoinTransactionSendAndReceiveOrderDetailViewModel(model);
  }

  @Override
  public void inject(CoinTransactionOrdersListViewModel model) {
    injectCoinTransactionOrdersListViewModel(model);
  }

  @Override
  public void inject(CoinTransactionTradingOpenOrderViewModel model) {
    injectCoinTransactionTradingOpenOrderViewModel(model);
  }

  @Override
  public void inject(CoinTransactionCoinOrderViewModel model) {
    injectCoinTransactionCoinOrderViewModel(model);
  }

  @Override
  public void inject(CoinTransactionStakeViewModel model) {
    injectCoinTransactionStakeViewModel(model);
  }

  @Override
  public void inject(CoinTransactionStakeSectionViewModel model) {
    injectCoinTransactionStakeSectionViewModel(model);
  }

  @Override
  public void inject(CoinTransactionStakingViewModel model) {
    injectCoinTransactionStakingViewModel(model);
  }

  @Override
  public void inject(CoinTransactionUnstakingViewModel model) {
    injectCoinTransactionUnstakingViewModel(model);
  }

  @Override
  public void inject(CoinTransactionStakeSimulationViewModel model) {
    injectCoinTransactionStakeSimulationViewModel(model);
  }

  @Override
  public void inject(CoinTradeViewModel model) {
    injectCoinTradeViewModel(model);
  }

  @Override
  public void inject(CoinTradeLiteViewModel model) {
    injectCoinTradeLiteViewModel(model);
  }

  // Sets the order activity's presenter, and through it a new UserManager and a new AuthManager
  // for this activity alone.
  private CoinTransactionOrderActivity injectCoinTransactionOrderActivity(
      CoinTransactionOrderActivity instance) {
    CoinTransactionOrderActivity_MembersInjector.injectPresenter(instance, coinTransactionOrderPresenter());
    return instance;
  }

  private CoinTransactionTakeProfitStopLossInfoActivity injectCoinTransactionTakeProfitStopLossInfoActivity(
      CoinTransactionTakeProfitStopLossInfoActivity instance) {
    CoinTransactionTakeProfitStopLossInfoActivity_MembersInjector.injectPresenter(instance, coinTransactionTakeProfitStopLossInfoPresenter());
    return instance;
  }

  private CoinTransactionCoinHistoryDetailActivity injectCoinTransactionCoinHistoryDetailActivity(
      CoinTransactionCoinHistoryDetailActivity instance) {
    CoinTransactionCoinHistoryDetailActivity_MembersInjector.injectPresenter(instance, coinTransactionCoinHistoryDetailPresenter());
    return instance;
  }

  // Sets a presenter whose CoinStakeManager is built at this moment from a new stake repository
  // impl.
  private CoinTransactionStakeDetailActivity injectCoinTransactionStakeDetailActivity(
      CoinTransactionStakeDetailActivity instance) {
    CoinTransactionStakeDetailActivity_MembersInjector.injectPresenter(instance, coinTransactionStakeDetailPresenter());
    return instance;
  }

  // Sets a presenter that holds one new custody manager and one new user manager.
  private CoinTransactionSendAndReceiveOrderFragment injectCoinTransactionSendAndReceiveOrderFragment(
      CoinTransactionSendAndReceiveOrderFragment instance) {
    CoinTransactionSendAndReceiveOrderFragment_MembersInjector.injectPresenter(instance, coinTransactionSendAndReceiveOrderPresenter());
    return instance;
  }

  // The stop loss and take profit simulation fragments receive separate presenter objects that
  // read one cached ConfigManager.
  private CoinTransactionStopLossSimulationFragment injectCoinTransactionStopLossSimulationFragment(
      CoinTransactionStopLossSimulationFragment instance) {
    CoinTransactionStopLossSimulationFragment_MembersInjector.injectPresenter(instance, coinTransactionStopLossSimulationPresenter());
    return instance;
  }

  private CoinTransactionTakeProfitSimulationFragment injectCoinTransactionTakeProfitSimulationFragment(
      CoinTransactionTakeProfitSimulationFragment instance) {
    CoinTransactionTakeProfitSimulationFragment_MembersInjector.injectPresenter(instance, coinTransactionTakeProfitSimulationPresenter());
    return instance;
  }

  // The history list fragment's presenter brings a new payment repository chain with it.
  private CoinTransactionCoinHistoryListFragment injectCoinTransactionCoinHistoryListFragment(
      CoinTransactionCoinHistoryListFragment instance) {
    CoinTransactionCoinHistoryListFragment_MembersInjector.injectPresenter(instance, coinTransactionCoinHistoryListPresenter());
    return instance;
  }

  // Sets the calculation presenter first, then the form presenter. The calculation presenter has a
  // no-argument constructor and is new on every call, so no two form fragments injected here share
  // one.
  private CoinTransactionTradingFormFragment injectCoinTransactionTradingFormFragment(
      CoinTransactionTradingFormFragment instance) {
    CoinTransactionTradingFormFragment_MembersInjector.injectInjectionCalculationPresenter(instance, new CoinTransactionTradingFormCalculationPresenter());
    CoinTransactionTradingFormFragment_MembersInjector.injectInjectionPresenter(instance, coinTransactionTradingFormPresenter());
    return instance;
  }

  // Sets the same two kinds of member as the trading form fragment, but the main presenter first.
  // Each call again gets its own calculation presenter.
  private CoinTransactionTradingTakeProfitStopLossFragment injectCoinTransactionTradingTakeProfitStopLossFragment(
      CoinTransactionTradingTakeProfitStopLossFragment instance) {
    CoinTransactionTradingTakeProfitStopLossFragment_MembersInjector.injectInjectionPresenter(instance, coinTransactionTradingTakeProfitStopLossPresenter());
    CoinTransactionTradingTakeProfitStopLossFragment_MembersInjector.injectInjectionCalculationPresenter(instance, new CoinTransactionTradingFormCalculationPresenter());
    return instance;
  }

  // Mirrors the non-amend take profit and stop loss injection, with the amend presenter and
  // another new calculation presenter.
  private CoinTransactionTradingTakeProfitStopLossAmendFragment injectCoinTransactionTradingTakeProfitStopLossAmendFragment(
      CoinTransactionTradingTakeProfitStopLossAmendFragment instance) {
    CoinTransactionTradingTakeProfitStopLossAmendFragment_MembersInjector.injectInjectionPresenter(instance, coinTransactionTradingTakeProfitStopLossAmendPresenter());
    CoinTransactionTradingTakeProfitStopLossAmendFragment_MembersInjector.injectInjectionCalculationPresenter(instance, new CoinTransactionTradingFormCalculationPresenter());
    return instance;
  }

  // Triggers the full pro presenter chain: three new remote repositories, three calls to
  // localCoinRepo and a new analytics wrapper for each injected fragment.
  private CoinTransactionTradingProFragment injectCoinTransactionTradingProFragment(
      CoinTransactionTradingProFragment instance) {
    CoinTransactionTradingProFragment_MembersInjector.injectPresenter(instance, coinTransactionTradingProPresenter());
    return instance;
  }

  // The order book simulation presenter takes no dependencies, so it is built with new and needs
  // no provider.
  private CoinTransactionOrderBookSimulationFragment injectCoinTransactionOrderBookSimulationFragment(
      CoinTransactionOrderBookSimulationFragment instance) {
    CoinTransactionOrderBookSimulationFragment_MembersInjector.injectPresenter(instance, new CoinTransactionOrderBookSimulationPresenter());
    return instance;
  }

  // Sets an amend presenter with its own trading and experience managers and a new
  // AnalyticsCoinManager.
  private CoinTransactionAmendOrderFragment injectCoinTransactionAmendOrderFragment(
      CoinTransactionAmendOrderFragment instance) {
    CoinTransactionAmendOrderFragment_MembersInjector.injectPresenter(instance, coinTransactionAmendOrderPresenter());
    return instance;
  }

  // Like the trading form fragment, sets a fresh calculation presenter before the amend form
  // presenter.
  private CoinTransactionTradingFormAmendFragment injectCoinTransactionTradingFormAmendFragment(
      CoinTransactionTradingFormAmendFragment instance) {
    CoinTransactionTradingFormAmendFragment_MembersInjector.injectInjectionCalculationPresenter(instance, new CoinTransactionTradingFormCalculationPresenter());
    CoinTransactionTradingFormAmendFragment_MembersInjector.injectInjectionPresenter(instance, coinTransactionTradingFormAmendPresenter());
    return instance;
  }

  // The stake history fragment's presenter gets a new stake manager chain built for this call.
  private CoinTransactionStakeTransactionHistoryFragment injectCoinTransactionStakeTransactionHistoryFragment(
      CoinTransactionStakeTransactionHistoryFragment instance) {
    CoinTransactionStakeTransactionHistoryFragment_MembersInjector.injectPresenter(instance, coinTransactionStakeTransactionHistoryPresenter());
    return instance;
  }

  // Sets two members: a new custody manager over the cached custody impl, and the cached analytics
  // manager.
  private CoinTransactionAddressBookViewModel injectCoinTransactionAddressBookViewModel(
      CoinTransactionAddressBookViewModel instance) {
    CoinTransactionAddressBookViewModel_MembersInjector.injectCoinCustodyManager(instance, coinCustodyManager());
    CoinTransactionAddressBookViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  // Only the custody manager is set here; this view model receives no analytics manager from this
  // component.
  private CoinTransactionAddressSearchViewModel injectCoinTransactionAddressSearchViewModel(
      CoinTransactionAddressSearchViewModel instance) {
    CoinTransactionAddressSearchViewModel_MembersInjector.injectCoinCustodyManager(instance, coinCustodyManager());
    return instance;
  }

  // Sets a new trading manager and the cached analytics manager. The edit and order detail view
  // models below receive the same pair of kinds.
  private CoinTransactionAdvancedOrderDetailViewModel injectCoinTransactionAdvancedOrderDetailViewModel(
      CoinTransactionAdvancedOrderDetailViewModel instance) {
    CoinTransactionAdvancedOrderDetailViewModel_MembersInjector.injectCoinTradingManager(instance, coinTradingManager());
    CoinTransactionAdvancedOrderDetailViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private CoinTransactionEditAdvancedOrderViewModel injectCoinTransactionEditAdvancedOrderViewModel(
      CoinTransactionEditAdvancedOrderViewModel instance) {
    CoinTransactionEditAdvancedOrderViewModel_MembersInjector.injectCoinTradingManager(instance, coinTradingManager());
    CoinTransactionEditAdvancedOrderViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  // Sets five members. The custody, trading and setting managers are each built here, so one call
  // creates two new remote repository impls and reuses the cached custody impl. The config and
  // analytics managers are the cached instances.
  private CoinTransactionSendViewModel injectCoinTransactionSendViewModel(
      CoinTransactionSendViewModel instance) {
    CoinTransactionSendViewModel_MembersInjector.injectCoinCustodyManager(instance, coinCustodyManager());
    CoinTransactionSendViewModel_MembersInjector.injectCoinTradingManager(instance, coinTradingManager());
    CoinTransactionSendViewModel_MembersInjector.injectCoinSettingManager(instance, coinSettingManager());
    CoinTransactionSendViewModel_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    CoinTransactionSendViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private CoinTransactionOrderDetailViewModel injectCoinTransactionOrderDetailViewModel(
      CoinTransactionOrderDetailViewModel instance) {
    CoinTransactionOrderDetailViewModel_MembersInjector.injectCoinTradingManager(instance, coinTradingManager());
    CoinTransactionOrderDetailViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  // Only the custody manager is set; the analytics manager is not among this view model's injected
  // members.
  private CoinTransactionSendAndReceiveOrderDetailViewModel injectCoinTransactionSendAndReceiveOrderDetailViewModel(
      CoinTransactionSendAndReceiveOrderDetailViewModel instance) {
    CoinTransactionSendAndReceiveOrderDetailViewModel_MembersInjector.injectCoinCustodyManager(instance, coinCustodyManager());
    return instance;
  }

  // Sets four members. The setting and trading managers each call localCoinRepo, so this view
  // model holds two managers that wrap the same cached LocalCoinRepoImpl.
  private CoinTransactionOrdersListViewModel injectCoinTransactionOrdersListViewModel(
      CoinTransactionOrdersListViewModel instance) {
    CoinTransactionOrdersListViewModel_MembersInjector.injectCoinTradingManager(instance, coinTradingManager());
    CoinTransactionOrdersListViewModel_MembersInjector.injectUserManager(instance, userManager());
    CoinTransactionOrdersListViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CoinTransactionOrdersListViewModel_MembersInjector.injectCoinSettingManager(instance, coinSettingManager());
    return instance;
  }

  // Sets a trading manager, a user manager and analytics; unlike the orders list view model it
  // receives no setting manager.
  private CoinTransactionTradingOpenOrderViewModel injectCoinTransactionTradingOpenOrderViewModel(
      CoinTransactionTradingOpenOrderViewModel instance) {
    CoinTransactionTradingOpenOrderViewModel_MembersInjector.injectCoinTradingManager(instance, coinTradingManager());
    CoinTransactionTradingOpenOrderViewModel_MembersInjector.injectUserManager(instance, userManager());
    CoinTransactionTradingOpenOrderViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  // This view model gets only cached objects, the analytics and config managers, so injecting it
  // builds no new manager.
  private CoinTransactionCoinOrderViewModel injectCoinTransactionCoinOrderViewModel(
      CoinTransactionCoinOrderViewModel instance) {
    CoinTransactionCoinOrderViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CoinTransactionCoinOrderViewModel_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    return instance;
  }

  // Sets a new experience manager and the cached analytics manager. The stake section view model
  // below receives the same two kinds.
  private CoinTransactionStakeViewModel injectCoinTransactionStakeViewModel(
      CoinTransactionStakeViewModel instance) {
    CoinTransactionStakeViewModel_MembersInjector.injectCoinExperienceManager(instance, coinExperienceManager());
    CoinTransactionStakeViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private CoinTransactionStakeSectionViewModel injectCoinTransactionStakeSectionViewModel(
      CoinTransactionStakeSectionViewModel instance) {
    CoinTransactionStakeSectionViewModel_MembersInjector.injectCoinExperienceManager(instance, coinExperienceManager());
    CoinTransactionStakeSectionViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  // The only injection that uses kYCManager. One call builds a new stake chain, a new remote KYC
  // chain and a new experience chain, and also sets the cached Brasaren preference and analytics
  // manager.
  private CoinTransactionStakingViewModel injectCoinTransactionStakingViewModel(
      CoinTransactionStakingViewModel instance) {
    CoinTransactionStakingViewModel_MembersInjector.injectCoinStakeManager(instance, coinStakeManager());
    CoinTransactionStakingViewModel_MembersInjector.injectKycManager(instance, kYCManager());
    CoinTransactionStakingViewModel_MembersInjector.injectCoinExperienceManager(instance, coinExperienceManager());
    CoinTransactionStakingViewModel_MembersInjector.injectBrasarenPreference(instance, provideBrasarenPreferenceProvider.get());
    CoinTransactionStakingViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  // Sets a stake manager with its own new remote stake impl, plus the cached analytics manager.
  private CoinTransactionUnstakingViewModel injectCoinTransactionUnstakingViewModel(
      CoinTransactionUnstakingViewModel instance) {
    CoinTransactionUnstakingViewModel_MembersInjector.injectCoinStakeManager(instance, coinStakeManager());
    CoinTransactionUnstakingViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  // Same two members as the unstaking view model, each call with its own stake manager.
  private CoinTransactionStakeSimulationViewModel injectCoinTransactionStakeSimulationViewModel(
      CoinTransactionStakeSimulationViewModel instance) {
    CoinTransactionStakeSimulationViewModel_MembersInjector.injectCoinStakeManager(instance, coinStakeManager());
    CoinTransactionStakeSimulationViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  // Trace of one call: the data, trading, experience and setting managers create four new remote
  // repository impls, and each reads the same cached BrasarenToken. The data, trading and setting
  // managers call localCoinRepo three times over the one cached LocalCoinRepoImpl.
  // analyticsCoinManager and coinTransactionAnalyticsManager add two new wrappers around the one
  // cached AnalyticsManager.
  private CoinTradeViewModel injectCoinTradeViewModel(CoinTradeViewModel instance) {
    CoinTradeViewModel_MembersInjector.injectCoinDataManager(instance, coinDataManager());
    CoinTradeViewModel_MembersInjector.injectCoinTradingManager(instance, coinTradingManager());
    CoinTradeViewModel_MembersInjector.injectCoinExperienceManager(instance, coinExperienceManager());
    CoinTradeViewModel_MembersInjector.injectCoinSettingManager(instance, coinSettingManager());
    CoinTradeViewModel_MembersInjector.injectAnalyticsCoinManager(instance, analyticsCoinManager());
    CoinTradeViewModel_MembersInjector.injectUserManager(instance, userManager());
    CoinTradeViewModel_MembersInjector.injectCoinTransactionAnalyticsManager(instance, coinTransactionAnalyticsManager());
    CoinTradeViewModel_MembersInjector.injectUtilsManager(instance, provideUtilsManagerProvider.get());
    return instance;
  }

  // Like the full trade view model, but with no AnalyticsCoinManager or utils manager. It takes
  // the cached Brasaren preference instead, so one call creates four new remote repository impls
  // and one new analytics wrapper.
  private CoinTradeLiteViewModel injectCoinTradeLiteViewModel(CoinTradeLiteViewModel instance) {
    CoinTradeLiteViewModel_MembersInjector.injectCoinDataManager(instance, coinDataManager());
    CoinTradeLiteViewModel_MembersInjector.injectCoinTradingManager(instance, coinTradingManager());
    CoinTradeLiteViewModel_MembersInjector.injectCoinExperienceManager(instance, coinExperienceManager());
    CoinTradeLiteViewModel_MembersInjector.injectCoinSettingManager(instance, coinSettingManager());
    CoinTradeLiteViewModel_MembersInjector.injectUserManager(instance, userManager());
    CoinTradeLiteViewModel_MembersInjector.injectCoinTransactionAnalyticsManager(instance, coinTransactionAnalyticsManager());
    CoinTradeLiteViewModel_MembersInjector.injectBrasarenPreference(instance, provideBrasarenPreferenceProvider.get());
    return instance;
  }

  // Collects the modules for one component. Setters reject null, and build fills in the optional
  // modules before creating the component.
  public static final class Builder {
    /**
     * Every module field stays null until its setter runs. Build then either fills a default or
     * rejects the null for the three required modules.
     */
    private ContextModule contextModule;

    private ConfigModule configModule;

    private CoreConfigModule coreConfigModule;

    private AnalyticsModule analyticsModule;

    private AppBaseModule appBaseModule;

    private CoreCoinModule coreCoinModule;

    private CoreUserModule coreUserModule;

    private AuthModule authModule;

    private CoreKYCModule coreKYCModule;

    /**
     * Private, so a Builder is obtained only through DaggerCoinTransactionComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so passing null
     * cannot be used to clear an earlier value. The other setters below follow the same rule and
     * return this for chaining.
     */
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

    public Builder coreCoinModule(CoreCoinModule coreCoinModule) {
      this.coreCoinModule = Preconditions.checkNotNull(coreCoinModule);
      return this;
    }

    public Builder coreUserModule(CoreUserModule coreUserModule) {
      this.coreUserModule = Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder coreKYCModule(CoreKYCModule coreKYCModule) {
      this.coreKYCModule = Preconditions.checkNotNull(coreKYCModule);
      return this;
    }

    /**
     * Checks the required modules and creates defaults for the rest in this order: context,
     * config, core config, analytics, app base, coin, user, auth, KYC. The defaults are stored on
     * the Builder, so a second build reuses those module objects. Each build still makes a new
     * component with its own cached providers.
     */
    public CoinTransactionComponent build() {
      // ContextModule has no default. If it was never set, checkBuilderRequirement throws
      // IllegalStateException here, before any default module is created.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // An unset ConfigModule is replaced with a new instance. The same pattern applies to
      // CoreConfigModule, AnalyticsModule, AppBaseModule, CoreUserModule and CoreKYCModule.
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
      // CoreCoinModule must be set. If it is missing, the exception comes after the four defaults
      // above have already been stored on the Builder.
      Preconditions.checkBuilderRequirement(coreCoinModule, CoreCoinModule.class);
      if (coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
      // AuthModule is the third required module; leaving it unset throws IllegalStateException,
      // and no component is created.
      Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
      if (coreKYCModule == null) {
        this.coreKYCModule = new CoreKYCModule();
      }
      // Passes the nine modules to the private constructor, which runs initialize. The returned
      // component is typed as CoinTransactionComponent.
      return new DaggerCoinTransactionComponent(contextModule, configModule, coreConfigModule, analyticsModule, appBaseModule, coreCoinModule, coreUserModule, authModule, coreKYCModule);
    }
  }
}
