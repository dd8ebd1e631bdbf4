/*
 * Builds the dependency graph for the chat and community screens and injects each screen's
 * presenter, plus the managers of one view model. The builder gathers seven modules and fills in
 * defaults for every one except ContextModule. The constructor then wires each binding into a
 * Provider field in initialize. Most bindings are wrapped by DoubleCheck, so each is created
 * lazily on its first get and then reused for the life of this component. Network bindings run
 * from the context and preferences through the interceptors, the token authenticator and
 * OkHttpClient to one Retrofit, which backs the chat, user and config services. Each inject call
 * builds new presenters, and new ChatManager or UserManager objects through helpers that are not
 * cached, on top of those shared singletons.
 */
package id.co.brasaren.feature.chat.di;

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
import id.co.brasaren.base.storage.di.ContextModule_ProvideContactManagerFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideContextFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideSettingPreferenceFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsManagerFactory;
import id.co.brasaren.base.storage.di.ContextModule_ProvideUtilsPreferenceFactory;
import id.co.brasaren.base.storage.manager.ContactManager;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.SettingPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.core.chat.di.ChatModule;
import id.co.brasaren.core.chat.di.ChatModule_ProvideChatManagerFactory;
import id.co.brasaren.core.chat.di.ChatModule_ProvideChatRepoFactory;
import id.co.brasaren.core.chat.di.ChatModule_ProvideChatServiceFactory;
import id.co.brasaren.core.chat.di.ChatModule_ProvideLocalChatRepoFactory;
import id.co.brasaren.core.chat.manager.ChatManager;
import id.co.brasaren.core.chat.repository.local.LocalChatRepo;
import id.co.brasaren.core.chat.repository.remote.RemoteChatRepo;
import id.co.brasaren.core.chat.service.ChatService;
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
import id.co.brasaren.feature.chat.bot.ym.YellowChatActivity;
import id.co.brasaren.feature.chat.bot.ym.YellowChatActivity_MembersInjector;
import id.co.brasaren.feature.chat.bot.ym.YellowChatPresenter;
import id.co.brasaren.feature.chat.fragments.chatGroupMemberList.ChatGroupMemberListFragment;
import id.co.brasaren.feature.chat.fragments.chatGroupMemberList.ChatGroupMemberListFragment_MembersInjector;
import id.co.brasaren.feature.chat.fragments.chatGroupMemberList.ChatGroupMemberListPresenter;
import id.co.brasaren.feature.chat.fragments.chatGroupPopup.ChatGroupPopupFragment;
import id.co.brasaren.feature.chat.fragments.chatGroupPopup.ChatGroupPopupFragment_MembersInjector;
import id.co.brasaren.feature.chat.fragments.chatGroupPopup.ChatGroupPopupPresenter;
import id.co.brasaren.feature.chat.fragments.chatGroupRecommendation.ChatGroupRecommendationFragment;
import id.co.brasaren.feature.chat.fragments.chatGroupRecommendation.ChatGroupRecommendationFragment_MembersInjector;
import id.co.brasaren.feature.chat.fragments.chatGroupRecommendation.ChatGroupRecommendationPresenter;
import id.co.brasaren.feature.chat.fragments.chatTnc.ChatTncFragment;
import id.co.brasaren.feature.chat.fragments.chatTnc.ChatTncFragment_MembersInjector;
import id.co.brasaren.feature.chat.fragments.chatTnc.ChatTncPresenter;
import id.co.brasaren.feature.chat.pages.chatGroup.ChatGroupActivity;
import id.co.brasaren.feature.chat.pages.chatGroup.viewModel.ChatGroupViewModel;
import id.co.brasaren.feature.chat.pages.chatGroup.viewModel.ChatGroupViewModel_MembersInjector;
import id.co.brasaren.feature.chat.pages.chatGroupDetail.ChatGroupDetailActivity;
import id.co.brasaren.feature.chat.pages.chatGroupDetail.ChatGroupDetailActivity_MembersInjector;
import id.co.brasaren.feature.chat.pages.chatGroupDetail.ChatGroupDetailPresenter;
import id.co.brasaren.feature.chat.pages.chatGroupEdit.ChatGroupEditActivity;
import id.co.brasaren.feature.chat.pages.chatGroupEdit.ChatGroupEditActivity_MembersInjector;
import id.co.brasaren.feature.chat.pages.chatGroupEdit.ChatGroupEditPresenter;
import id.co.brasaren.feature.chat.pages.chatGroupMembers.ChatGroupMembersActivity;
import id.co.brasaren.feature.chat.pages.chatGroupMembers.ChatGroupMembersActivity_MembersInjector;
import id.co.brasaren.feature.chat.pages.chatGroupMembers.ChatGroupMembersPresenter;
import id.co.brasaren.feature.chat.pages.chatGroupRegister.ChatGroupRegisterActivity;
import id.co.brasaren.feature.chat.pages.chatGroupRegister.ChatGroupRegisterActivity_MembersInjector;
import id.co.brasaren.feature.chat.pages.chatGroupRegister.ChatGroupRegisterPresenter;
import id.co.brasaren.feature.chat.pages.chatGroupSearch.ChatGroupSearchActivity;
import id.co.brasaren.feature.chat.pages.chatGroupSearch.ChatGroupSearchActivity_MembersInjector;
import id.co.brasaren.feature.chat.pages.chatGroupSearch.ChatGroupSearchPresenter;
import id.co.brasaren.feature.chat.pages.chatGroupSetup.ChatGroupSetupActivity;
import id.co.brasaren.feature.chat.pages.chatGroupSetup.ChatGroupSetupActivity_MembersInjector;
import id.co.brasaren.feature.chat.pages.chatGroupSetup.ChatGroupSetupPresenter;
import id.co.brasaren.feature.chat.pages.chatInvitation.ChatInvitationActivity;
import id.co.brasaren.feature.chat.pages.chatInvitation.ChatInvitationActivity_MembersInjector;
import id.co.brasaren.feature.chat.pages.chatInvitation.ChatInvitationPresenter;
import id.co.brasaren.feature.chat.pages.communityFollower.CommunityFollowerActivity;
import id.co.brasaren.feature.chat.pages.communityFollower.CommunityFollowerActivity_MembersInjector;
import id.co.brasaren.feature.chat.pages.communityFollower.CommunityFollowerPresenter;
import id.co.brasaren.feature.chat.pages.communityOnBoard.connect.CommunityOnBoardConnectActivity;
import id.co.brasaren.feature.chat.pages.communityOnBoard.connect.CommunityOnBoardConnectActivity_MembersInjector;
import id.co.brasaren.feature.chat.pages.communityOnBoard.connect.CommunityOnBoardConnectPresenter;
import id.co.brasaren.feature.chat.pages.communityOnBoard.contact.CommunityOnBoardContactActivity;
import id.co.brasaren.feature.chat.pages.communityOnBoard.contact.CommunityOnBoardContactActivity_MembersInjector;
import id.co.brasaren.feature.chat.pages.communityOnBoard.contact.CommunityOnBoardContactPresenter;
import id.co.brasaren.feature.chat.pages.communityOnBoard.finish.CommunityOnBoardFinishActivity;
import id.co.brasaren.feature.chat.pages.communityOnBoard.finish.CommunityOnBoardFinishActivity_MembersInjector;
import id.co.brasaren.feature.chat.pages.communityOnBoard.finish.CommunityOnBoardFinishPresenter;
import id.co.brasaren.feature.chat.pages.communityOnBoard.profile.CommunityOnBoardProfileActivity;
import id.co.brasaren.feature.chat.pages.communityOnBoard.profile.CommunityOnBoardProfileActivity_MembersInjector;
import id.co.brasaren.feature.chat.pages.communityOnBoard.profile.CommunityOnBoardProfilePresenter;
import id.co.brasaren.feature.chat.pages.communityOnBoard.welcome.CommunityOnBoardWelcomeActivity;
import id.co.brasaren.feature.chat.pages.communityOnBoard.welcome.CommunityOnBoardWelcomeActivity_MembersInjector;
import id.co.brasaren.feature.chat.pages.communityOnBoard.welcome.CommunityOnBoardWelcomePresenter;
import id.co.brasaren.feature.chat.pages.communityUser.CommunityUserActivity;
import id.co.brasaren.feature.chat.pages.communityUser.CommunityUserActivity_MembersInjector;
import id.co.brasaren.feature.chat.pages.communityUser.CommunityUserPresenter;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One instance of this class is one scope. The DoubleCheck caches live in its fields, so a second
 * component from the builder holds separate caches, and every singleton is built again by the
 * module methods when it is first requested there.
 */
public final class DaggerChatComponent implements ChatComponent {
  /**
   * Not wrapped in DoubleCheck, so each get constructs a new DefaultAnalyticsManager. Its only
   * reader is provideAnalyticsManagerProvider, which memoizes the first result, so in practice one
   * is built per component.
   */
  private Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  /**
   * Memoized, and read only through provideConfigManagerProvider, so ChatTncPresenter and
   * YellowChatPresenter share one DefaultConfigManager.
   */
  private Provider<DefaultConfigManager> defaultConfigManagerProvider;

  /**
   * Memoized: every localUserRepo() call, and so every UserManager, receives this same
   * LocalUserRepoImpl.
   */
  private Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  /**
   * One BrasarenPreference object is passed to the analytics manager, the local chat repo, both
   * user repo impls, the config manager and the utils manager.
   */
  private Provider<BrasarenPreference> provideBrasarenPreferenceProvider;

  private Provider<BrasarenToken> provideBrasarenTokenProvider;

  /**
   * Built from the shared AnalyticsManager. ErrorInterceptor's factory is its only consumer in
   * this component.
   */
  private Provider<InterceptorTracker> provideAnalyticTrackerProvider;

  /**
   * One AnalyticsManager is shared by several presenters, the ChatGroupViewModel, the config
   * manager and, through the tracker, the error interceptor.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<DevicePreference> provideAppSettingPreferenceProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<AuthObserver> provideAuthObserverProvider;

  private Provider<AuthPreference> provideAuthPreferenceProvider;

  private Provider<AuthRefreshTokenInterceptor> provideAuthRefreshTokenInterceptorProvider;

  /**
   * Given only to the Retrofit factory. TokenService is built without it.
   */
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  /**
   * Created once from the shared Retrofit. Every RemoteChatRepo that remoteChatRepo() builds
   * receives this same service.
   */
  private Provider<ChatService> provideChatServiceProvider;

  private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

  private Provider<CleverTapAPI> provideCleverTapAPIProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<ContactManager> provideContactManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so each get calls ContextModule's provider method again. Nearly
   * every other factory in initialize takes this provider.
   */
  private Provider<Context> provideContextProvider;

  private Provider<ConverterFactories> provideConverterFactoriesProvider;

  private Provider<DebugConfiguration> provideDebugConfigurationProvider;

  private Provider<DeeplinkPayloadHolder> provideDeeplinkPayloadHolderProvider;

  private Provider<Dispatcher> provideDispatcherProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<MixpanelAPI> provideMixpanelProvider;

  private Provider<NetworkConfig> provideNetworkConfigProvider;

  private Provider<NetworkHeaders> provideNetworkHeadersProvider;

  private Provider<OkHttpClientInterceptors> provideOkHttpClientInterceptorsProvider;

  /**
   * The client behind the shared Retrofit. It receives the interceptor bundle, the network headers
   * and the TokenAuthenticator, but not the AuthRefreshTokenInterceptor.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<PinRefreshToken> providePinRefreshTokenProvider;

  private Provider<PinToken> providePinTokenProvider;

  private Provider<RefreshToken> provideRefreshTokenProvider;

  private Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

  /**
   * One Retrofit instance creates ChatService, UserService and ConfigService, so all three use the
   * same OkHttpClient and converter set.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

  private Provider<SettingPreference> provideSettingPreferenceProvider;

  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  /**
   * TokenService is built from its own list of parts: converter factories, config, logging,
   * AuthRefreshTokenInterceptor, Chucker, headers and debug config. It does not use the shared
   * OkHttpClient or Retrofit. TokenAuthenticator is its only consumer here.
   */
  private Provider<TokenService> provideTokenServiceProvider;

  private Provider<GenerateUniqueIdUtils> provideUniqueIdProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<UtilsManager> provideUtilsManagerProvider;

  private Provider<UtilsPreference> provideUtilsPreferenceProvider;

  /**
   * Memoized, so every remoteUserRepo() call wraps the same impl, together with its shared tokens,
   * preferences and AuthObserver.
   */
  private Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  private final DaggerChatComponent chatComponent = this;

  /**
   * Kept as a field because chatManager() and the repo helpers call ChatModule's provider methods
   * on every use instead of going through a cached Provider.
   */
  private final ChatModule chatModule;

  /**
   * Kept for the same reason as chatModule: remoteUserRepo() and localUserRepo() call
   * CoreUserModule's provider methods on each call.
   */
  private final CoreUserModule coreUserModule;

  /**
   * Private. Only Builder.build() calls it, after every module reference has been resolved to a
   * non-null value.
   */
  private DaggerChatComponent(ChatModule chatModuleParam, CoreUserModule coreUserModuleParam,
      AnalyticsModule analyticsModuleParam, ContextModule contextModuleParam,
      ConfigModule configModuleParam, CoreConfigModule coreConfigModuleParam,
      AppBaseModule appBaseModuleParam) {
    this.chatModule = chatModuleParam;
    this.coreUserModule = coreUserModuleParam;
    // initialize only creates Provider wrappers. No binding object is constructed until the first
    // get, or until a helper such as chatManager() is called.
    initialize(chatModuleParam, coreUserModuleParam, analyticsModuleParam, contextModuleParam, configModuleParam, coreConfigModuleParam, appBaseModuleParam);
  }

  /**
   * Entry point for callers. Obtain a Builder, set at least contextModule, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not memoized: every call builds a new RemoteChatRepo. The ChatService and BrasarenToken passed in
   * are still the single shared instances.
   */
  private RemoteChatRepo remoteChatRepo() {
    return ChatModule_ProvideChatRepoFactory.provideChatRepo(chatModule, provideChatServiceProvider.get(), provideBrasarenTokenProvider.get());
  }

  /**
   * Rebuilt on every call, like remoteChatRepo(). Both preference arguments come from memoized
   * providers, so every LocalChatRepo reads the same preference objects.
   */
  private LocalChatRepo localChatRepo() {
    return ChatModule_ProvideLocalChatRepoFactory.provideLocalChatRepo(chatModule, provideBrasarenPreferenceProvider.get(), provideUtilsPreferenceProvider.get());
  }

  /**
   * Returns a new ChatManager, with a new remote repo and a new local repo, on each call. Example:
   * injecting one ChatGroupPopupFragment calls this once, creating one ChatManager, one
   * RemoteChatRepo and one LocalChatRepo. All three rest on the single ChatService, BrasarenToken,
   * BrasarenPreference and UtilsPreference.
   */
  private ChatManager chatManager() {
    return ChatModule_ProvideChatManagerFactory.provideChatManager(chatModule, remoteChatRepo(), localChatRepo());
  }

  private RemoteUserRepo remoteUserRepo() {
    // CoreUserModule's method runs on each call. The impl it receives is always the same memoized
    // RemoteUserRepoImpl.
    return CoreUserModule_ProvideUserRepoFactory.provideUserRepo(coreUserModule, remoteUserRepoImplProvider.get());
  }

  private LocalUserRepo localUserRepo() {
    // As with remoteUserRepo(): the module method runs again each time, but it always receives the
    // single LocalUserRepoImpl.
    return CoreUserModule_ProvideLocalUserRepoFactory.provideLocalUserRepo(coreUserModule, localUserRepoImplProvider.get());
  }

  private UserManager userManager() {
    // Constructed directly, not through a module. Each call yields a new UserManager, while the
    // two repo impls beneath it stay shared.
    return new UserManager(remoteUserRepo(), localUserRepo());
  }

  private void initialize(final ChatModule chatModuleParam,
      final CoreUserModule coreUserModuleParam, final AnalyticsModule analyticsModuleParam,
      final ContextModule contextModuleParam, final ConfigModule configModuleParam,
      final CoreConfigModule coreConfigModuleParam, final AppBaseModule appBaseModuleParam) {
    // Order matters in this method. Each create call stores the Provider fields passed to it at
    // that moment, so a binding's dependencies must already be assigned on earlier lines. Moving a
    // line above its dependencies would store a null provider and fail at the first get.
    // DoubleCheck.provider makes the wrapped binding a lazy singleton within this component.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideCallAdapterFactoryFactory.create(appBaseModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideGsonConverterFactoryFactory.create(appBaseModuleParam));
    this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(AppBaseModule_ProvideScalarsConverterFactoryFactory.create(appBaseModuleParam));
    // Combines the two memoized converter factories assigned just above. TokenService and Retrofit
    // both receive this one ConverterFactories object.
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AppBaseModule_ProvideConverterFactoriesFactory.create(appBaseModuleParam, provideGsonConverterFactoryProvider, provideScalarsConverterFactoryProvider));
    // NetworkConfig has no dependencies. It feeds the Dispatcher, TokenService and OkHttpClient.
    this.provideNetworkConfigProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkConfigFactory.create(appBaseModuleParam));
    // Left unwrapped, unlike the bindings around it. Each consumer's get on this provider calls
    // ContextModule again.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    // DebugConfiguration is read by the logging interceptor, the error interceptor, the
    // interceptor bundle, the unique-id utility and TokenService.
    this.provideDebugConfigurationProvider = DoubleCheck.provider(AppBaseModule_ProvideDebugConfigurationFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideHttpLoggingInterceptorFactory.create(appBaseModuleParam, provideDebugConfigurationProvider));
    // One memoized Chucker interceptor goes both into the main client's interceptor bundle and
    // into TokenService.
    this.provideChuckerInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideChuckerInterceptorFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideAppVersionProvider = DoubleCheck.provider(AppBaseModule_ProvideAppVersionFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideCleverTapAPIProvider = DoubleCheck.provider(AnalyticsModule_ProvideCleverTapAPIFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideAuthPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideAuthPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingPreferenceProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingPreferenceFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideMixpanelProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelFactory.create(analyticsModuleParam, provideContextProvider));
    this.provideBrasarenPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideBrasarenPreferenceFactory.create(contextModuleParam, provideContextProvider));
    this.provideAppSettingsProvider = DoubleCheck.provider(AppBaseModule_ProvideAppSettingsFactory.create(appBaseModuleParam, provideContextProvider));
    // The nine inputs cover app version, three analytics SDK clients, three preference stores, app
    // settings and context. This binding is unscoped; the next line supplies the memoization.
    this.defaultAnalyticsManagerProvider = DefaultAnalyticsManager_Factory.create(provideContextProvider, provideAppVersionProvider, provideCleverTapAPIProvider, provideAuthPreferenceProvider, provideAppSettingPreferenceProvider, provideFirebaseAnalyticsProvider, provideMixpanelProvider, provideBrasarenPreferenceProvider, provideAppSettingsProvider);
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModuleParam, defaultAnalyticsManagerProvider));
    // Analytics feeds networking: ErrorInterceptor needs this tracker. The first get on
    // OkHttpClient therefore walks interceptors, ErrorInterceptor, tracker, AnalyticsManager and
    // DefaultAnalyticsManager, building the CleverTap, Firebase and Mixpanel clients along the
    // way.
    this.provideAnalyticTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticTrackerFactory.create(analyticsModuleParam, provideAnalyticsManagerProvider));
    this.provideErrorInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideErrorInterceptorFactory.create(appBaseModuleParam, provideAnalyticTrackerProvider, provideContextProvider, provideDebugConfigurationProvider));
    // The bundle for the main client holds logging, Chucker, debug config and ErrorInterceptor.
    // AuthRefreshTokenInterceptor is not among them; it reaches only TokenService.
    this.provideOkHttpClientInterceptorsProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientInterceptorsFactory.create(appBaseModuleParam, provideHttpLoggingInterceptorProvider, provideChuckerInterceptorProvider, provideDebugConfigurationProvider, provideErrorInterceptorProvider));
    // The unique-id utility derives from the device setting preference and debug config. It
    // reaches requests only through NetworkHeaders on the next line.
    this.provideUniqueIdProvider = DoubleCheck.provider(AppBaseModule_ProvideUniqueIdFactory.create(appBaseModuleParam, provideAppSettingPreferenceProvider, provideDebugConfigurationProvider));
    // Headers combine the unique id, app settings and app version. The same NetworkHeaders object
    // goes to both TokenService and OkHttpClient.
    this.provideNetworkHeadersProvider = DoubleCheck.provider(AppBaseModule_ProvideNetworkHeadersFactory.create(appBaseModuleParam, provideUniqueIdProvider, provideAppSettingsProvider, provideAppVersionProvider));
    // The four token holders are singletons. One BrasarenToken object goes to the chat repo, the
    // remote user repo, the token authenticator and the remote config repo. One PinToken goes to
    // the last three of these.
    this.provideBrasarenTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideBrasarenTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.provideRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvideRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinTokenFactory.create(appBaseModuleParam, provideContextProvider));
    this.providePinRefreshTokenProvider = DoubleCheck.provider(AppBaseModule_ProvidePinRefreshTokenFactory.create(appBaseModuleParam, provideContextProvider));
    // The Dispatcher depends only on NetworkConfig. Its only consumer in this component is the
    // AuthRefreshTokenInterceptor.
    this.provideDispatcherProvider = DoubleCheck.provider(AppBaseModule_ProvideDispatcherFactory.create(appBaseModuleParam, provideNetworkConfigProvider));
    // Uses the refresh-token and pin-refresh-token holders, not the access tokens, plus the
    // Dispatcher. The only factory given this provider is TokenService's.
    this.provideAuthRefreshTokenInterceptorProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthRefreshTokenInterceptorFactory.create(appBaseModuleParam, provideContextProvider, provideRefreshTokenProvider, providePinRefreshTokenProvider, provideDispatcherProvider));
    this.provideTokenServiceProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenServiceFactory.create(appBaseModuleParam, provideConverterFactoriesProvider, provideNetworkConfigProvider, provideHttpLoggingInterceptorProvider, provideAuthRefreshTokenInterceptorProvider, provideChuckerInterceptorProvider, provideNetworkHeadersProvider, provideDebugConfigurationProvider));
    // Receives all four token holders and TokenService. Because the holders are memoized, the
    // authenticator sees the same BrasarenToken that the chat and user repos hold.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppBaseModule_ProvideTokenAuthenticatorFactory.create(appBaseModuleParam, provideContextProvider, provideBrasarenTokenProvider, provideRefreshTokenProvider, providePinTokenProvider, providePinRefreshTokenProvider, provideTokenServiceProvider));
    // The first get here builds, in order: NetworkConfig, the interceptor bundle and its analytics
    // chain, the headers, the token holders, TokenService and TokenAuthenticator.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppBaseModule_ProvideOkHttpClientFactory.create(appBaseModuleParam, provideNetworkConfigProvider, provideOkHttpClientInterceptorsProvider, provideNetworkHeadersProvider, provideTokenAuthenticatorProvider));
    // All three services below pass this provider, so every Retrofit-created service shares one
    // client and one converter setup.
    this.provideRetrofitProvider = DoubleCheck.provider(AppBaseModule_ProvideRetrofitFactory.create(appBaseModuleParam, provideCallAdapterFactoryProvider, provideConverterFactoriesProvider, provideOkHttpClientProvider));
    // Memoized, so all ChatManager instances talk through one ChatService even though the managers
    // themselves are rebuilt per injection.
    this.provideChatServiceProvider = DoubleCheck.provider(ChatModule_ProvideChatServiceFactory.create(chatModuleParam, provideRetrofitProvider));
    // UtilsPreference is read by the local chat repo, two onboarding presenters and the utils
    // manager.
    this.provideUtilsPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideUtilsPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // Second service created from the shared Retrofit. Only RemoteUserRepoImpl consumes it.
    this.provideUserServiceProvider = DoubleCheck.provider(CoreUserModule_ProvideUserServiceFactory.create(coreUserModuleParam, provideRetrofitProvider));
    // AuthObserver takes no dependencies and is consumed only by RemoteUserRepoImpl.
    this.provideAuthObserverProvider = DoubleCheck.provider(AppBaseModule_ProvideAuthObserverFactory.create(appBaseModuleParam));
    // This repo shares the BrasarenToken, PinToken, preferences and AuthObserver instances with the
    // rest of the component.
    this.remoteUserRepoImplProvider = DoubleCheck.provider(RemoteUserRepoImpl_Factory.create(provideUserServiceProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideAuthObserverProvider));
    // SettingPreference is used only by LocalUserRepoImpl.
    this.provideSettingPreferenceProvider = DoubleCheck.provider(ContextModule_ProvideSettingPreferenceFactory.create(contextModuleParam, provideContextProvider));
    // Shares the BrasarenPreference and AuthPreference objects with RemoteUserRepoImpl, so both
    // user repos read the same preference instances.
    this.localUserRepoImplProvider = DoubleCheck.provider(LocalUserRepoImpl_Factory.create(provideContextProvider, provideBrasarenPreferenceProvider, provideAuthPreferenceProvider, provideSettingPreferenceProvider));
    // Third service from the shared Retrofit.
    this.provideConfigServiceProvider = DoubleCheck.provider(CoreConfigModule_ProvideConfigServiceFactory.create(coreConfigModuleParam, provideRetrofitProvider));
    // The remote config repo gets the same BrasarenToken and PinToken objects as the authenticator
    // and user repo, plus the context.
    this.provideRemoteConfigRepoProvider = DoubleCheck.provider(CoreConfigModule_ProvideRemoteConfigRepoFactory.create(coreConfigModuleParam, provideConfigServiceProvider, provideBrasarenTokenProvider, providePinTokenProvider, provideContextProvider));
    this.provideDeeplinkPayloadHolderProvider = DoubleCheck.provider(ConfigModule_ProvideDeeplinkPayloadHolderFactory.create(configModuleParam));
    // DefaultConfigManager pulls the remote config repo, the shared BrasarenPreference, the
    // AnalyticsManager and the deeplink payload holder. Its first get therefore also builds the
    // whole network chain if nothing has done so yet.
    this.defaultConfigManagerProvider = DoubleCheck.provider(DefaultConfigManager_Factory.create(provideRemoteConfigRepoProvider, provideBrasarenPreferenceProvider, provideAnalyticsManagerProvider, provideDeeplinkPayloadHolderProvider));
    // Exposes the memoized DefaultConfigManager as the ConfigManager the presenters receive.
    this.provideConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideConfigManagerFactory.create(configModuleParam, defaultConfigManagerProvider));
    // ContactManager is used only by CommunityOnBoardConnectPresenter.
    this.provideContactManagerProvider = DoubleCheck.provider(ContextModule_ProvideContactManagerFactory.create(contextModuleParam, provideContextProvider));
    // UtilsManager combines the BrasarenPreference and UtilsPreference. ChatTncPresenter and
    // ChatGroupViewModel share it.
    this.provideUtilsManagerProvider = DoubleCheck.provider(ContextModule_ProvideUtilsManagerFactory.create(contextModuleParam, provideBrasarenPreferenceProvider, provideUtilsPreferenceProvider));
  }

  @Override
  public void inject(ChatGroupSearchActivity activity) {
    // Each public inject delegates to a private injectX method that sets the presenter field and
    // returns the instance. That return value is ignored here.
    injectChatGroupSearchActivity(activity);
  }

  @Override
  public void inject(ChatGroupRegisterActivity activity) {
    injectChatGroupRegisterActivity(activity);
  }

  @Override
  public void inject(ChatGroupSetupActivity activity) {
    injectChatGroupSetupActivity(activity);
  }

  @Override
  public void inject(ChatGroupDetailActivity activity) {
    injectChatGroupDetailActivity(activity);
  }

  @Override
  public void inject(ChatGroupEditActivity activity) {
    injectChatGroupEditActivity(activity);
  }

  @Override
  public void inject(ChatGroupMembersActivity activity) {
    injectChatGroupMembersActivity(activity);
  }

  @Override
  public void inject(ChatInvitationActivity activity) {
    injectChatInvitationActivity(activity);
  }

  @Override
  public void inject(YellowChatActivity activity) {
    injectYellowChatActivity(activity);
  }

  @Override
  public void inject(CommunityUserActivity activity) {
    injectCommunityUserActivity(activity);
  }

  @Override
  public void inject(CommunityFollowerActivity activity) {
    injectCommunityFollowerActivity(activity);
  }

  @Override
  public void inject(CommunityOnBoardWelcomeActivity activity) {
    injectCommunityOnBoardWelcomeActivity(activity);
  }

  @Override
  public void inject(CommunityOnBoardProfileActivity activity) {
    injectCommunityOnBoardProfileActivity(activity);
  }

  @Override
  public void inject(CommunityOnBoardConnectActivity activity) {
    injectCommunityOnBoardConnectActivity(activity);
  }

  @Override
  public void inject(CommunityOnBoardContactActivity activity) {
    injectCommunityOnBoardContactActivity(activity);
  }

  @Override
  public void inject(CommunityOnBoardFinishActivity activity) {
    injectCommunityOnBoardFinishActivity(activity);
  }

  @Override
  public void inject(ChatGroupPopupFragment fragment) {
    injectChatGroupPopupFragment(fragment);
  }

  @Override
  public void inject(ChatGroupRecommendationFragment fragment) {
    injectChatGroupRecommendationFragment(fragment);
  }

  @Override
  public void inject(ChatGroupMemberListFragment fragment) {
    injectChatGroupMemberListFragment(fragment);
  }

  /**
   * No members are set on ChatGroupActivity. The call returns without touching the instance or any
   * provider.
   */
  @Override
  public void inject(ChatGroupActivity activity) {
  }

  @Override
  public void inject(ChatTncFragment fragment) {
    injectChatTncFragment(fragment);
  }

  @Override
  public void inject(ChatGroupViewModel model) {
    // Unlike the other targets, the view model receives three managers instead of a presenter.
    injectChatGroupViewModel(model);
  }

  private ChatGroupSearchActivity injectChatGroupSearchActivity(ChatGroupSearchActivity instance) {
    // A new presenter is built for each injection. Injecting the same activity again replaces its
    // presenter with another new one.
    ChatGroupSearchActivity_MembersInjector.injectPresenter(instance, getChatGroupSearchPresenter());
    return instance;
  }

  private ChatGroupSearchPresenter getChatGroupSearchPresenter() {
    // Needs only a ChatManager, so each call creates one ChatManager and its two repos.
    return new ChatGroupSearchPresenter(chatManager());
  }

  private ChatGroupRegisterActivity injectChatGroupRegisterActivity(
      ChatGroupRegisterActivity instance) {
    ChatGroupRegisterActivity_MembersInjector.injectPresenter(instance, getChatGroupRegisterPresenter());
    return instance;
  }

  private ChatGroupRegisterPresenter getChatGroupRegisterPresenter() {
    // Same shape as the search presenter: one fresh ChatManager per presenter.
    return new ChatGroupRegisterPresenter(chatManager());
  }

  private ChatGroupSetupActivity injectChatGroupSetupActivity(ChatGroupSetupActivity instance) {
    ChatGroupSetupActivity_MembersInjector.injectPresenter(instance, getChatGroupSetupPresenter());
    return instance;
  }

  private ChatGroupSetupPresenter getChatGroupSetupPresenter() {
    // Adds the shared AnalyticsManager. Two setup activities get separate presenters and
    // ChatManagers but the same AnalyticsManager object.
    return new ChatGroupSetupPresenter(chatManager(), provideAnalyticsManagerProvider.get());
  }

  private ChatGroupDetailActivity injectChatGroupDetailActivity(ChatGroupDetailActivity instance) {
    ChatGroupDetailActivity_MembersInjector.injectPresenter(instance, getChatGroupDetailPresenter());
    return instance;
  }

  private ChatGroupDetailPresenter getChatGroupDetailPresenter() {
    // Fresh ChatManager plus the memoized AnalyticsManager.
    return new ChatGroupDetailPresenter(chatManager(), provideAnalyticsManagerProvider.get());
  }

  private ChatGroupEditActivity injectChatGroupEditActivity(ChatGroupEditActivity instance) {
    ChatGroupEditActivity_MembersInjector.injectPresenter(instance, getChatGroupEditPresenter());
    return instance;
  }

  private ChatGroupEditPresenter getChatGroupEditPresenter() {
    // Only a fresh ChatManager; no analytics dependency.
    return new ChatGroupEditPresenter(chatManager());
  }

  private ChatGroupMembersActivity injectChatGroupMembersActivity(
      ChatGroupMembersActivity instance) {
    ChatGroupMembersActivity_MembersInjector.injectPresenter(instance, getChatGroupMembersPresenter());
    return instance;
  }

  private ChatGroupMembersPresenter getChatGroupMembersPresenter() {
    // Only a fresh ChatManager.
    return new ChatGroupMembersPresenter(chatManager());
  }

  private ChatInvitationActivity injectChatInvitationActivity(ChatInvitationActivity instance) {
    ChatInvitationActivity_MembersInjector.injectPresenter(instance, getChatInvitationPresenter());
    return instance;
  }

  private ChatInvitationPresenter getChatInvitationPresenter() {
    // Only a fresh ChatManager.
    return new ChatInvitationPresenter(chatManager());
  }

  private YellowChatActivity injectYellowChatActivity(YellowChatActivity instance) {
    YellowChatActivity_MembersInjector.injectPresenter(instance, getYellowChatPresenter());
    return instance;
  }

  private YellowChatPresenter getYellowChatPresenter() {
    // The only presenter in this component that uses UserManager without a ChatManager. Its first
    // ConfigManager get builds the remote config repo and ConfigService, which in turn builds the
    // shared Retrofit if nothing has requested it yet.
    return new YellowChatPresenter(userManager(), provideConfigManagerProvider.get());
  }

  private CommunityUserActivity injectCommunityUserActivity(CommunityUserActivity instance) {
    CommunityUserActivity_MembersInjector.injectPresenter(instance, getCommunityUserPresenter());
    return instance;
  }

  private CommunityUserPresenter getCommunityUserPresenter() {
    // Fresh ChatManager plus the shared AnalyticsManager.
    return new CommunityUserPresenter(chatManager(), provideAnalyticsManagerProvider.get());
  }

  private CommunityFollowerActivity injectCommunityFollowerActivity(
      CommunityFollowerActivity instance) {
    CommunityFollowerActivity_MembersInjector.injectPresenter(instance, getCommunityFollowerPresenter());
    return instance;
  }

  private CommunityFollowerPresenter getCommunityFollowerPresenter() {
    // Same dependencies as CommunityUserPresenter, each call building its own ChatManager.
    return new CommunityFollowerPresenter(chatManager(), provideAnalyticsManagerProvider.get());
  }

  private CommunityOnBoardWelcomeActivity injectCommunityOnBoardWelcomeActivity(
      CommunityOnBoardWelcomeActivity instance) {
    CommunityOnBoardWelcomeActivity_MembersInjector.injectPresenter(instance, getCommunityOnBoardWelcomePresenter());
    return instance;
  }

  private CommunityOnBoardWelcomePresenter getCommunityOnBoardWelcomePresenter() {
    // Takes only UtilsPreference, which depends only on the context. Injecting the welcome screen
    // therefore builds nothing from the Retrofit chain.
    return new CommunityOnBoardWelcomePresenter(provideUtilsPreferenceProvider.get());
  }

  private CommunityOnBoardProfileActivity injectCommunityOnBoardProfileActivity(
      CommunityOnBoardProfileActivity instance) {
    CommunityOnBoardProfileActivity_MembersInjector.injectPresenter(instance, getCommunityOnBoardProfilePresenter());
    return instance;
  }

  private CommunityOnBoardProfilePresenter getCommunityOnBoardProfilePresenter() {
    // Creates one new ChatManager and one new UserManager. The two managers share the
    // BrasarenToken and BrasarenPreference singletons underneath.
    return new CommunityOnBoardProfilePresenter(chatManager(), userManager());
  }

  private CommunityOnBoardConnectActivity injectCommunityOnBoardConnectActivity(
      CommunityOnBoardConnectActivity instance) {
    CommunityOnBoardConnectActivity_MembersInjector.injectPresenter(instance, getCommunityOnBoardConnectPresenter());
    return instance;
  }

  private CommunityOnBoardConnectPresenter getCommunityOnBoardConnectPresenter() {
    // Besides a fresh ChatManager, takes the memoized ContactManager and UtilsPreference. The
    // preference object is the one the local chat repo also reads.
    return new CommunityOnBoardConnectPresenter(chatManager(), provideContactManagerProvider.get(), provideUtilsPreferenceProvider.get());
  }

  private CommunityOnBoardContactActivity injectCommunityOnBoardContactActivity(
      CommunityOnBoardContactActivity instance) {
    CommunityOnBoardContactActivity_MembersInjector.injectPresenter(instance, getCommunityOnBoardContactPresenter());
    return instance;
  }

  private CommunityOnBoardContactPresenter getCommunityOnBoardContactPresenter() {
    // Fresh ChatManager plus the shared AnalyticsManager.
    return new CommunityOnBoardContactPresenter(chatManager(), provideAnalyticsManagerProvider.get());
  }

  private CommunityOnBoardFinishActivity injectCommunityOnBoardFinishActivity(
      CommunityOnBoardFinishActivity instance) {
    CommunityOnBoardFinishActivity_MembersInjector.injectPresenter(instance, getCommunityOnBoardFinishPresenter());
    return instance;
  }

  private CommunityOnBoardFinishPresenter getCommunityOnBoardFinishPresenter() {
    // Only a fresh ChatManager.
    return new CommunityOnBoardFinishPresenter(chatManager());
  }

  private ChatGroupPopupFragment injectChatGroupPopupFragment(ChatGroupPopupFragment instance) {
    ChatGroupPopupFragment_MembersInjector.injectPresenter(instance, getChatGroupPopupPresenter());
    return instance;
  }

  private ChatGroupPopupPresenter getChatGroupPopupPresenter() {
    // Three dependencies: each call builds one ChatManager with two chat repos and one
    // UserManager, and reuses the single AnalyticsManager.
    return new ChatGroupPopupPresenter(chatManager(), userManager(), provideAnalyticsManagerProvider.get());
  }

  private ChatGroupRecommendationFragment injectChatGroupRecommendationFragment(
      ChatGroupRecommendationFragment instance) {
    ChatGroupRecommendationFragment_MembersInjector.injectPresenter(instance, getChatGroupRecommendationPresenter());
    return instance;
  }

  private ChatGroupRecommendationPresenter getChatGroupRecommendationPresenter() {
    // One new ChatManager and one new UserManager per fragment injection.
    return new ChatGroupRecommendationPresenter(chatManager(), userManager());
  }

  private ChatGroupMemberListFragment injectChatGroupMemberListFragment(
      ChatGroupMemberListFragment instance) {
    ChatGroupMemberListFragment_MembersInjector.injectPresenter(instance, getChatGroupMemberListPresenter());
    return instance;
  }

  private ChatGroupMemberListPresenter getChatGroupMemberListPresenter() {
    // Fresh ChatManager plus the shared AnalyticsManager.
    return new ChatGroupMemberListPresenter(chatManager(), provideAnalyticsManagerProvider.get());
  }

  private ChatTncFragment injectChatTncFragment(ChatTncFragment instance) {
    ChatTncFragment_MembersInjector.injectPresenter(instance, getChatTncPresenter());
    return instance;
  }

  private ChatTncPresenter getChatTncPresenter() {
    // Uses no ChatManager: both arguments are memoized, so every ChatTncPresenter receives the
    // same ConfigManager and UtilsManager.
    return new ChatTncPresenter(provideConfigManagerProvider.get(), provideUtilsManagerProvider.get());
  }

  private ChatGroupViewModel injectChatGroupViewModel(ChatGroupViewModel instance) {
    // Fields are set in this order: manager, analytics, utils. Injecting a view model twice
    // replaces its ChatManager with a new one, while the analytics and utils managers remain the
    // same objects.
    ChatGroupViewModel_MembersInjector.injectManager(instance, chatManager());
    ChatGroupViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    ChatGroupViewModel_MembersInjector.injectUtilsManager(instance, provideUtilsManagerProvider.get());
    return instance;
  }

  /**
   * Collects the seven modules. Each setter returns this for chaining. Setters may be called in
   * any order and repeatedly; the last value wins.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter is called. build() then replaces a null with a
     * default, except for contextModule.
     */
    private AnalyticsModule analyticsModule;

    private AppBaseModule appBaseModule;

    private ChatModule chatModule;

    private ConfigModule configModule;

    private ContextModule contextModule;

    private CoreConfigModule coreConfigModule;

    private CoreUserModule coreUserModule;

    /**
     * Private, so builders come only from DaggerChatComponent.builder().
     */
    private Builder() {
    }

    public Builder chatModule(ChatModule chatModule) {
      // checkNotNull throws NullPointerException on a null argument, so a setter cannot clear a
      // module. Leaving the setter uncalled is the way to get the default.
      this.chatModule = Preconditions.checkNotNull(chatModule);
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

    public Builder contextModule(ContextModule contextModule) {
      // ContextModule is the one module with no fallback. Skipping this setter makes build()
      // throw.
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

    public Builder appBaseModule(AppBaseModule appBaseModule) {
      this.appBaseModule = Preconditions.checkNotNull(appBaseModule);
      return this;
    }

    /**
     * Checks the modules in this order: ChatModule, CoreUserModule and AnalyticsModule default to
     * no-argument instances, then ContextModule is required, then ConfigModule, CoreConfigModule
     * and AppBaseModule default.
     */
    public ChatComponent build() {
      if(chatModule == null) {
        this.chatModule = new ChatModule();
      }
      if(coreUserModule == null) {
        this.coreUserModule = new CoreUserModule();
      }
      if(analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // Throws IllegalStateException when contextModule was never set. Defaults already assigned
      // on the earlier lines stay on the builder.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if(configModule == null) {
        this.configModule = new ConfigModule();
      }
      if(coreConfigModule == null) {
        this.coreConfigModule = new CoreConfigModule();
      }
      if(appBaseModule == null) {
        this.appBaseModule = new AppBaseModule();
      }
      // The builder keeps its fields, so calling build() again returns another component built
      // from the same module objects. That component still has its own set of singletons.
      return new DaggerChatComponent(chatModule, coreUserModule, analyticsModule, contextModule, configModule, coreConfigModule, appBaseModule);
    }
  }
}
