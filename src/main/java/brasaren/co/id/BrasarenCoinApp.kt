/*
 * Builds the process-wide Application that starts third-party SDKs, Timber logging, the RxJava
 * global error handler and the REST and websocket base URLs at launch. It also hands out the
 * Dagger graphs that feature code reaches through the provider interfaces it implements. Module
 * instances are created once, lazily, and each feature component builder is given those same
 * instances. A single ApplicationComponent supplies every sub-component factory. Each component or
 * factory is built on its first request and then cached for the life of the process, while
 * onCreate configures the global state, such as base URLs and KYC and auth config, that the
 * getters themselves never set up.
 */
package brasaren.co.id

import brasaren.co.id.di.ApplicationComponent
import brasaren.co.id.di.ApplicationSubComponent
import brasaren.co.id.di.ApplicationSubComponentProvider
import brasaren.co.id.di.DaggerApplicationComponent
import brasaren.co.id.initializers.AppsFlyerInitializer
import brasaren.co.id.initializers.CleverTapInitializer
import brasaren.co.id.initializers.ConfigInitializer
import brasaren.co.id.initializers.FirebaseCrashlyticsInitializer
import brasaren.co.id.initializers.JodaInitializer
import brasaren.co.id.initializers.MixpanelInitializer
import brasaren.co.id.initializers.ThemeInitializer
import brasaren.co.id.navigation.NavigationMapperImpl

import androidx.startup.AppInitializer

import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo

import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.android.base.BaseApplication
import id.co.brasaren.base.android.config.DebugConfiguration
import id.co.brasaren.base.core.config.AppSettingsProvider
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.core.config.AppVersionProvider
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.logger.timber_tree.FirebaseCrashlyticsTree
import id.co.brasaren.base.navigation.KYCNavigationMapper
import id.co.brasaren.base.navigation.NavigationMapper
import id.co.brasaren.base.navigation.NavigationProvider
import id.co.brasaren.base.navigation.utils.getNavigationComponent
import id.co.brasaren.base.network.objects.BaseUrl
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.coin.feature.catalogue.di.CoinCatalogueComponent
import id.co.brasaren.coin.feature.catalogue.di.CoinCatalogueComponentProvider
import id.co.brasaren.coin.feature.catalogue.di.CoinCatalogueSubComponent
import id.co.brasaren.coin.feature.catalogue.di.CoinCatalogueSubComponentProvider
import id.co.brasaren.coin.feature.catalogue.di.DaggerCoinCatalogueComponent
import id.co.brasaren.coin.feature.community.di.CoinCommunityComponent
import id.co.brasaren.coin.feature.community.di.CoinCommunityComponentProvider
import id.co.brasaren.coin.feature.community.di.DaggerCoinCommunityComponent
import id.co.brasaren.coin.feature.discovery.di.CoinDiscoverySubComponent
import id.co.brasaren.coin.feature.discovery.di.CoinDiscoverySubComponentProvider
import id.co.brasaren.coin.feature.learn.di.CoinLearnComponent
import id.co.brasaren.coin.feature.learn.di.CoinLearnComponentProvider
import id.co.brasaren.coin.feature.learn.di.DaggerCoinLearnComponent
import id.co.brasaren.coin.feature.payment.di.CoinPaymentComponent
import id.co.brasaren.coin.feature.payment.di.CoinPaymentComponentProvider
import id.co.brasaren.coin.feature.payment.di.CoinPaymentSubComponent
import id.co.brasaren.coin.feature.payment.di.CoinPaymentSubComponentProvider
import id.co.brasaren.coin.feature.payment.di.DaggerCoinPaymentComponent
import id.co.brasaren.coin.feature.share.di.CoinShareSubComponent
import id.co.brasaren.coin.feature.share.di.CoinShareSubComponentProvider
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponentProvider
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionSubComponent
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionSubComponentProvider
import id.co.brasaren.coin.feature.transaction.di.DaggerCoinTransactionComponent
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.config.AuthSettingProvider
import id.co.brasaren.core.auth.di.AuthModule
import id.co.brasaren.core.chat.config.ChatSettingsProvider
import id.co.brasaren.core.chat.di.ChatModule
import id.co.brasaren.core.coin.di.CoreCoinModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.discovery.data.DiscoveryDB
import id.co.brasaren.core.discovery.di.DiscoveryModule
import id.co.brasaren.core.discovery.di.ScreenerModule
import id.co.brasaren.core.education.di.EducationModule
import id.co.brasaren.core.engagement.di.EngagementModule
import id.co.brasaren.core.fund.di.CoreFundModule
import id.co.brasaren.core.fund.di.CoreInvestModule
import id.co.brasaren.core.kyc.config.KYCSettingProvider
import id.co.brasaren.core.kyc.di.CoreKYCModule
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.mt.di.CoreMTModule
import id.co.brasaren.core.odt.di.CoreODTModule
import id.co.brasaren.core.payment.di.CorePaymentModule
import id.co.brasaren.core.stock.data.StockDB
import id.co.brasaren.core.stock.di.AutoTradeModule
import id.co.brasaren.core.stock.di.CoreStockModule
import id.co.brasaren.core.stock.di.WatchlistModule
import id.co.brasaren.core.test.di.CoreTestingModule
import id.co.brasaren.core.user.di.CoreUserModule
import id.co.brasaren.feature.chat.di.ChatComponent
import id.co.brasaren.feature.chat.di.ChatComponentProvider
import id.co.brasaren.feature.chat.di.DaggerChatComponent
import id.co.brasaren.feature.coinSearch.di.CoinSearchComponent
import id.co.brasaren.feature.coinSearch.di.CoinSearchComponentProvider
import id.co.brasaren.feature.coinSearch.di.DaggerCoinSearchComponent
import id.co.brasaren.feature.discovery.screener.di.ScreenerSubComponent
import id.co.brasaren.feature.discovery.screener.di.ScreenerSubComponentProvider
import id.co.brasaren.feature.faq.di.DaggerFAQComponent
import id.co.brasaren.feature.faq.di.FAQComponent
import id.co.brasaren.feature.faq.di.FAQComponentProvider
import id.co.brasaren.feature.kyc.di.DaggerKYCComponent
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.di.KYCComponentProvider
import id.co.brasaren.feature.kyc.di.KYCSubComponent
import id.co.brasaren.feature.kyc.di.KYCSubComponentProvider
import id.co.brasaren.feature.kyc.navigation.KYCNavigationImpl

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException

import net.danlew.android.joda.JodaTimeInitializer

import sen.com.auth.di.AuthComponent
import sen.com.auth.di.AuthComponentProvider
import sen.com.auth.di.AuthSubComponent
import sen.com.auth.di.AuthSubComponentProvider
import sen.com.auth.di.DaggerAuthComponent
import sen.com.bonus.di.BonusComponent
import sen.com.bonus.di.BonusComponentProvider
import sen.com.bonus.di.DaggerBonusComponent
import sen.com.coin.di.CoinComponent
import sen.com.coin.di.CoinComponentProvider
import sen.com.coin.di.CoinSubComponent
import sen.com.coin.di.CoinSubComponentProvider
import sen.com.coin.di.DaggerCoinComponent
import sen.com.common.di.CommonComponent
import sen.com.common.di.CommonComponentProvider
import sen.com.common.di.DaggerCommonComponent
import sen.com.discovery.di.DaggerDiscoveryComponent
import sen.com.discovery.di.DiscoveryComponent
import sen.com.discovery.di.DiscoveryComponentProvider
import sen.com.fund.di.DaggerFundComponent
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundComponentProvider
import sen.com.fund.di.FundModule
import sen.com.investment.di.DaggerInvestComponent
import sen.com.investment.di.InvestComponent
import sen.com.investment.di.InvestComponentProvider
import sen.com.learn.di.DaggerEducationComponent
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.EducationComponentProvider
import sen.com.payment.di.DaggerPaymentComponent
import sen.com.payment.di.PaymentComponent
import sen.com.payment.di.PaymentComponentProvider
import sen.com.transaction.di.DaggerTransactionComponent
import sen.com.transaction.di.TransactionComponent
import sen.com.transaction.di.TransactionComponentProvider
import sen.com.user.di.DaggerUserComponent
import sen.com.user.di.UserComponent
import sen.com.user.di.UserComponentProvider
import sen.com.user.di.UserSubComponent
import sen.com.user.di.UserSubComponentProvider

import timber.log.Timber

/**
 * Answers every provider interface listed from the lazy properties below. A graph is therefore
 * built only when its provide method is first called, and later calls return the same object. The
 * settings, version and debug providers return fixed singleton objects instead of built graphs.
 * Both navigation methods create a fresh mapper on each call.
 */
class BrasarenCoinApp:
    BaseApplication(),
    UserComponentProvider,
    KYCComponentProvider,
    KYCSubComponentProvider,
    AuthComponentProvider,
    FundComponentProvider,
    InvestComponentProvider,
    TransactionComponentProvider,
    EducationComponentProvider,
    BonusComponentProvider,
    CommonComponentProvider,
    DiscoveryComponentProvider,
    ChatComponentProvider,
    CoinComponentProvider,
    PaymentComponentProvider,
    FAQComponentProvider,
    CoinSearchComponentProvider,
        AppSettingsProvider,
        AppVersionProvider,
    KYCSettingProvider,
    CoinLearnComponentProvider,
    CoinTransactionComponentProvider,
    CoinCommunityComponentProvider,
        ChatSettingsProvider,
        AuthSettingProvider,
        UserSubComponentProvider,
AuthSubComponentProvider,
    ApplicationSubComponentProvider,
    NavigationProvider,
    CoinPaymentComponentProvider,
    CoinSubComponentProvider,
    ScreenerSubComponentProvider,
    CoinCatalogueComponentProvider,
    CoinDiscoverySubComponentProvider,
    CoinPaymentSubComponentProvider,
    CoinCatalogueSubComponentProvider,
    CoinTransactionSubComponentProvider,
    CoinShareSubComponentProvider
{

    // Module instances are held as lazy properties, so each one is created once and that same
    // object is handed to every component builder that lists it. Kotlin's lazy is synchronized by
    // default, so concurrent first reads still yield a single instance. The public ones can also
    // be read by code outside this class.
    val configModule: ConfigModule by lazy { ConfigModule() }
    private val coreTestingModule: CoreTestingModule by lazy { CoreTestingModule() }

    val analyticsModule: AnalyticsModule by lazy { AnalyticsModule() }
    val coreUserModule: CoreUserModule by lazy { CoreUserModule() }

    private val coreKycModule: CoreKYCModule by lazy {
        CoreKYCModule()
    }

    // The first read calls StockDB.getDatabase and DiscoveryDB.getDatabase with this Application.
    // That happens when the first of authComponent, coinTransactionComponent,
    // coinCatalogueComponent or the application component is built, not during onCreate.
    val authModule: AuthModule by lazy {
        AuthModule(StockDB.getDatabase(this), DiscoveryDB.getDatabase(this))
    }
    // Receives the Application itself, so every component that takes this module is tied to the
    // process-wide context rather than an Activity's.
    val contextModule: ContextModule by lazy { ContextModule(this) }

    private val fundModule: FundModule by lazy { FundModule() }
    private val coreFundModule: CoreFundModule by lazy { CoreFundModule() }
    private val coreInvestModule: CoreInvestModule by lazy { CoreInvestModule() }
    private val educationModule: EducationModule by lazy { EducationModule() }
    // Like discoveryModule and coreCoinModule, this module is constructed with the Application,
    // unlike the argument-free modules around it.
    val coreStockModule: CoreStockModule by lazy { CoreStockModule(this) }
    private val watchlistModule: WatchlistModule by lazy { WatchlistModule() }
    private val autoTradeModule: AutoTradeModule by lazy { AutoTradeModule() }
    private val engagementModule: EngagementModule by lazy { EngagementModule() }
    private val coreOdtModule: CoreODTModule by lazy { CoreODTModule() }
    private val coreMTModule: CoreMTModule by lazy { CoreMTModule() }
    private val discoveryModule: DiscoveryModule by lazy { DiscoveryModule(this) }
    private val screenerModule: ScreenerModule by lazy { ScreenerModule() }
    private val corePaymentModule: CorePaymentModule by lazy { CorePaymentModule() }
    private val chatModule: ChatModule by lazy { ChatModule() }
    val coreCoinModule: CoreCoinModule by lazy { CoreCoinModule(this) }
    private val appBaseModule: AppBaseModule by lazy { AppBaseModule() }

    // Each feature component is a separate Dagger graph assembled from the shared module objects.
    // Scoped bindings live in the component instance, so two components that both use
    // coreUserModule each keep their own scoped objects, unless the module itself holds state.
    // Adding a module to a component's Dagger definition also requires passing it here when that
    // module needs constructor arguments.
    private val userComponent: UserComponent by lazy {
        DaggerUserComponent.builder()
            .analyticsModule(analyticsModule)
            .contextModule(contextModule)
            .configModule(configModule)
            .coreUserModule(coreUserModule)
            .appBaseModule(appBaseModule)
            .build()
    }

    // The KYC graph also takes coreStockModule, so building it triggers the first creation of
    // CoreStockModule(this) if no other graph has done so.
    private val kycComponent: KYCComponent by lazy {
        DaggerKYCComponent.builder()
            .analyticsModule(analyticsModule)
            .coreKYCModule(coreKycModule)
            .coreUserModule(coreUserModule)
            .coreStockModule(coreStockModule)
            .contextModule(contextModule)
            .configModule(configModule)
            .appBaseModule(appBaseModule)
            .build()
    }

    // The only feature component that takes authModule directly apart from the two coin ones
    // below, so calling provideAuthComponent first is what runs the database getters in
    // authModule.
    private val authComponent: AuthComponent by lazy {
        DaggerAuthComponent.builder()
            .contextModule(contextModule)
            .authModule(authModule)
            .configModule(configModule)
            .coreUserModule(coreUserModule)
            .analyticsModule(analyticsModule)
            .appBaseModule(appBaseModule)
            .build()

    }

    // Combines the sen.com fundModule with the core fund and payment modules; coreFundModule is
    // the same instance also given to the invest, education, discovery and payment components.
    private val fundComponent: FundComponent by lazy {
        DaggerFundComponent.builder()
            .contextModule(contextModule)
            .configModule(configModule)
            .fundModule(fundModule)
            .analyticsModule(analyticsModule)
            .coreUserModule(coreUserModule)
            .corePaymentModule(corePaymentModule)
            .appBaseModule(appBaseModule)
            .coreFundModule(coreFundModule)
            .build()

    }

    private val investComponent: InvestComponent by lazy {
        DaggerInvestComponent.builder()
            .contextModule(contextModule)
            .coreInvestModule(coreInvestModule)
            .analyticsModule(analyticsModule)
            .configModule(configModule)
            .coreUserModule(coreUserModule)
            .appBaseModule(appBaseModule)
            .coreFundModule(coreFundModule)
            .build()
    }

    private val transactionComponent: TransactionComponent by lazy {
        DaggerTransactionComponent.builder()
            .contextModule(contextModule)
            .coreUserModule(coreUserModule)
            .coreInvestModule(coreInvestModule)
            .analyticsModule(analyticsModule)
            .configModule(configModule)
            .appBaseModule(appBaseModule)
            .build()
    }

    // Needs both fund and stock core modules besides educationModule; educationModule is shared
    // with coinLearnComponent and faqComponent.
    private val educationComponent: EducationComponent by lazy {
        DaggerEducationComponent.builder()
            .contextModule(contextModule)
            .educationModule(educationModule)
            .analyticsModule(analyticsModule)
            .configModule(configModule)
            .coreUserModule(coreUserModule)
            .appBaseModule(appBaseModule)
            .coreFundModule(coreFundModule)
            .coreStockModule(coreStockModule)
            .build()
    }

    private val bonusComponent: BonusComponent by lazy {
        DaggerBonusComponent.builder()
            .contextModule(contextModule)
            .coreUserModule(coreUserModule)
            .engagementModule(engagementModule)
            .analyticsModule(analyticsModule)
            .configModule(configModule)
            .appBaseModule(appBaseModule)
            .build()
    }

    // The smallest graph, built only from context, base and config modules.
    private val commonComponent: CommonComponent by lazy {
        DaggerCommonComponent.builder()
            .contextModule(contextModule)
            .appBaseModule(appBaseModule)
            .configModule(configModule)
            .build()
    }

    private val discoveryComponent: DiscoveryComponent by lazy {
        DaggerDiscoveryComponent.builder()
            .discoveryModule(discoveryModule)
            .contextModule(contextModule)
            .coreUserModule(coreUserModule)
            .analyticsModule(analyticsModule)
            .configModule(configModule)
            .appBaseModule(appBaseModule)
            .coreFundModule(coreFundModule)
            .build()
    }

    private val chatComponent: ChatComponent by lazy {
        DaggerChatComponent.builder()
            .contextModule(contextModule)
            .coreUserModule(coreUserModule)
            .chatModule(chatModule)
            .analyticsModule(analyticsModule)
            .configModule(configModule)
            .appBaseModule(appBaseModule)
            .build()
    }

    // contextModule is passed twice with the same instance; a generated Dagger builder keeps the
    // last value set, so the graph still receives that one object.
    private val coinComponent: CoinComponent by lazy {
        DaggerCoinComponent.builder()
            .contextModule(contextModule)
            .coreUserModule(coreUserModule)
            .configModule(configModule)
            .contextModule(contextModule)
            .appBaseModule(appBaseModule)
            .coreCoinModule(coreCoinModule)
            .coreStockModule(coreStockModule)
            .build()
    }

    private val coinLearnComponent: CoinLearnComponent by lazy {
        DaggerCoinLearnComponent.builder()
            .contextModule(contextModule)
            .configModule(configModule)
            .contextModule(contextModule)
            .appBaseModule(appBaseModule)
            .coreCoinModule(coreCoinModule)
            .educationModule(educationModule)
            .build()
    }

    // analyticsModule is set on the same chained expression as build(), but the order of builder
    // calls does not affect the result.
    private val coinCommunityComponent: CoinCommunityComponent by lazy {
        DaggerCoinCommunityComponent.builder()
            .contextModule(contextModule)
            .configModule(configModule)
            .appBaseModule(appBaseModule)
            .coreCoinModule(coreCoinModule)
            .analyticsModule(analyticsModule).build()
    }

    private val coinPaymentComponent: CoinPaymentComponent by lazy {
        DaggerCoinPaymentComponent.builder()
            .contextModule(contextModule)
            .configModule(configModule)
            .appBaseModule(appBaseModule)
            .coreCoinModule(coreCoinModule)
            .analyticsModule(analyticsModule)
            .corePaymentModule(corePaymentModule)
            .coreUserModule(coreUserModule)
            .coreStockModule(coreStockModule)
            .build()
    }

    // Takes authModule and coreKycModule as well, so building this graph can be the point where
    // authModule's database getters first run.
    private val coinTransactionComponent: CoinTransactionComponent by lazy {
        DaggerCoinTransactionComponent.builder()
            .contextModule(contextModule)
            .configModule(configModule)
            .appBaseModule(appBaseModule)
            .coreCoinModule(coreCoinModule)
            .coreUserModule(coreUserModule)
            .authModule(authModule)
            .analyticsModule(analyticsModule)
            .coreKYCModule(coreKycModule)
            .build()
    }

    // The widest feature graph, spanning payment, user, coin, fund and stock core modules; each is
    // the shared instance declared above.
    private val paymentComponent: PaymentComponent by lazy {
        DaggerPaymentComponent.builder()
            .corePaymentModule(corePaymentModule)
            .analyticsModule(analyticsModule)
            .contextModule(contextModule)
            .configModule(configModule)
            .appBaseModule(appBaseModule)
            .coreUserModule(coreUserModule)
            .coreCoinModule(coreCoinModule)
            .coreFundModule(coreFundModule)
            .coreStockModule(coreStockModule)
            .build()
    }

    private val faqComponent: FAQComponent by lazy {
        DaggerFAQComponent.builder()
            .analyticsModule(analyticsModule)
            .configModule(configModule)
            .contextModule(contextModule)
            .appBaseModule(appBaseModule)
            .educationModule(educationModule)
            .build()
    }

    private val coinSearchComponent: CoinSearchComponent by lazy {
        DaggerCoinSearchComponent.builder()
            .analyticsModule(analyticsModule)
            .configModule(configModule)
            .contextModule(contextModule)
            .appBaseModule(appBaseModule)
            .coreCoinModule(coreCoinModule)
            .build()
    }

    // Like coinTransactionComponent, this graph includes authModule and coreKycModule, so
    // whichever of the two is built first creates those modules.
    private val coinCatalogueComponent: CoinCatalogueComponent by lazy {
        DaggerCoinCatalogueComponent.builder()
            .contextModule(contextModule)
            .configModule(configModule)
            .appBaseModule(appBaseModule)
            .coreCoinModule(coreCoinModule)
            .coreUserModule(coreUserModule)
            .coreKYCModule(coreKycModule)
            .authModule(authModule)
            .analyticsModule(analyticsModule)
            .build()
    }

    // Each factory property calls applicationComponent(), which returns the same stored Lazy. So
    // all eleven factories come from one DaggerApplicationComponent, and scoped bindings in
    // ApplicationComponent are shared between factories. The factory itself is still cached by
    // the outer lazy.
    private val userSubComponent: UserSubComponent.Factory by lazy {
        applicationComponent().value.userSubComponentFactory()
    }

    private val kycSubComponent: KYCSubComponent.Factory by lazy {
        applicationComponent().value.kycSubComponentFactory()
    }

    private val authSubComponent: AuthSubComponent.Factory by lazy {
        applicationComponent().value.authSubComponentFactory()
    }

    private val applicationSubComponent: ApplicationSubComponent.Factory by lazy {
        applicationComponent().value.applicationSubComponentFactory()
    }

    private val coinSubComponent: CoinSubComponent.Factory by lazy {
        applicationComponent().value.coinSubComponentFactory()
    }

    private val screenerSubComponent: ScreenerSubComponent.Factory by lazy {
        applicationComponent().value.screenerSubComponentFactory()
    }

    private val coinDiscoverySubComponent: CoinDiscoverySubComponent.Factory by lazy {
        applicationComponent().value.coinDiscoverySubComponentFactory()
    }

    private val coinPaymentSubComponent: CoinPaymentSubComponent.Factory by lazy {
        applicationComponent().value.coinPaymentSubComponentFactory()
    }

    private val coinCatalogueSubComponent: CoinCatalogueSubComponent.Factory by lazy {
        applicationComponent().value.coinCatalogueSubComponentFactory()
    }

    private val coinTransactionSubComponent: CoinTransactionSubComponent.Factory by lazy {
        applicationComponent().value.coinTransactionSubComponentFactory()
    }

    private val coinShareSubComponent: CoinShareSubComponent.Factory by lazy {
        applicationComponent().value.coinShareSubComponentFactory()
    }

    // The order below matters. The lifecycle callback is registered ahead of super.onCreate(),
    // SDKs start before the Crashlytics Timber tree is planted, and the Rx handler is set before
    // base setup runs. Base URLs and the KYC and auth configs are set last, once the base class
    // has finished.
    override fun onCreate() {
        // Runs first, ahead of super.onCreate(), so it is in place before BaseApplication's own
        // setup and before any initializer runs.
        ActivityLifecycleCallback.register(this)

        // Crashlytics is started inside initLib before its Timber tree is planted on the next
        // line. Anything logged through Timber while initLib runs is therefore not seen by that
        // tree.
        initLib()
        Timber.plant(FirebaseCrashlyticsTree())

        // Installed before super.onCreate(), so an Rx error that reaches RxJavaPlugins during
        // base-class setup already goes through this handler instead of RxJava's default.
        setupRxGlobalExceptionHandler()
        super.onCreate()
        // androidx.startup's AppInitializer records which initializer classes it has already run.
        // A class is therefore initialized once per process, even if it is also requested
        // elsewhere.
        AppInitializer.getInstance(this).initializeComponent(JodaTimeInitializer::class.java)
        RxPaparazzo.register(this).withFileProviderPath("Brasaren")

        // The first argument is the REST base URL and the second is the websocket base URL. Both
        // must be set before any network call reads BaseUrl. The system properties brasaren.apiBaseUrl and
        // brasaren.streamBaseUrl point them elsewhere (the backend stand-in in stubs/server).
        BaseUrl.init(
                System.getProperty("brasaren.apiBaseUrl", "https://api.tradingapp.example/api/"),
                System.getProperty("brasaren.streamBaseUrl", "wss://ws.tradingapp.example/ws/")
        )
        // The KYC and auth settings come from the fixed objects returned by KYCSettings and
        // getAuthSettings() below, so these configs never change at runtime.
        KYCConfig.initializeKYCConfig(KYCSettings)
        // getAuthSettings() returns the same BrasarenCoinAuthSettings object on every call, so
        // AuthConfig receives one fixed settings object.
        AuthConfig.initConfig(getAuthSettings())
    }

    // Each initializer runs through AppInitializer, which also runs any dependencies an
    // initializer declares before it. The listed order only decides the sequence for initializers
    // not linked by such dependencies. ConfigInitializer runs after the analytics and crash SDKs
    // have started.
    private fun initLib() {
        AppInitializer.getInstance(this)
            .initializeComponent(ThemeInitializer::class.java)
        AppInitializer.getInstance(this)
            .initializeComponent(AppsFlyerInitializer::class.java)
        AppInitializer.getInstance(this)
            .initializeComponent(CleverTapInitializer::class.java)
        AppInitializer.getInstance(this)
            .initializeComponent(JodaInitializer::class.java)
        AppInitializer.getInstance(this)
            .initializeComponent(MixpanelInitializer::class.java)
        AppInitializer.getInstance(this)
            .initializeComponent(FirebaseCrashlyticsInitializer::class.java)
        AppInitializer.getInstance(this)
            .initializeComponent(ConfigInitializer::class.java)
    }

    // Logs RxJava errors; null-pointer, illegal-argument and illegal-state errors are also passed to the thread's handler
    private fun setupRxGlobalExceptionHandler() {
        // One process-wide handler replaces RxJava's default for errors that reach
        // RxJavaPlugins.onError. Branches are checked top to bottom, and each one returns, so an
        // error is handled by the first branch whose type matches. For example, an
        // IllegalStateException skips the first three checks and is logged in the fourth, then
        // forwarded.
        RxJavaPlugins.setErrorHandler { e ->
            val TAG = "RxGlobalExceptionHandler"

            // cause holds the wrapped error only when e is an UndeliverableException and stays
            // null otherwise. The final branch logs it in place of e when it is present.
            val cause = if (e is UndeliverableException) e.cause else null

            // I/O and socket errors are only logged and then swallowed, so they never reach the
            // thread's uncaught-exception handler.
            if (e is IOException || e is SocketException) {
                Timber.tag(TAG).e(e)
                return@setErrorHandler
            }
            // Interrupted work is logged and swallowed the same way as I/O errors.
            if (e is InterruptedException) {
                Timber.tag(TAG).e(e)
                return@setErrorHandler
            }
            // These errors are logged and then handed to the current thread's uncaught-exception
            // handler, which by default ends the process. The ?. call skips the hand-off when
            // getUncaughtExceptionHandler() returns null.
            if ((e is NullPointerException) || (e is IllegalArgumentException)) {
                val currentThread = Thread.currentThread()
                Timber.tag(TAG).e(e)
                currentThread.getUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
                return@setErrorHandler
            }
            // Handled exactly like the branch above: logged, then forwarded to the current
            // thread's uncaught-exception handler.
            if (e is IllegalStateException) {
                val currentThread = Thread.currentThread()
                Timber.tag(TAG).e(e)
                currentThread.getUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
                return@setErrorHandler
            }
            // Any other type is logged only. An UndeliverableException that reaches here has its
            // inner cause logged instead of the wrapper.
            Timber.tag(TAG).e(cause ?: e)
            return@setErrorHandler
        }
    }

    // Every call returns the same stored Lazy, and its value is read by each sub-component
    // factory property above.
    private fun applicationComponent(): Lazy<ApplicationComponent> = applicationComponentLazy

    // This field is assigned during construction, after the factory properties are declared. Those
    // properties read it only inside their lazy blocks, which run on first access after
    // construction, so the order causes no null read. The graph takes authModule, so building it
    // also runs the database getters.
    private val applicationComponentLazy: Lazy<ApplicationComponent> = lazy {
        DaggerApplicationComponent.builder()
            .contextModule(contextModule)
            .appBaseModule(appBaseModule)
            .configModule(configModule)
            .coreUserModule(coreUserModule)
            .coreMTModule(coreMTModule)
            .coreStockModule(coreStockModule)
            .coreODTModule(coreOdtModule)
            .coreFundModule(coreFundModule)
            .coreCoinModule(coreCoinModule)
            .authModule(authModule)
            .autoTradeModule(autoTradeModule)
            .discoveryModule(discoveryModule)
            .screenerModule(screenerModule)
            .build()
    }

    // Each provide method returns the cached lazy component. The first call builds the Dagger
    // graph and later calls return that same instance.
    override fun provideUserComponent() = userComponent

    override fun provideKYCComponent() = kycComponent

    override fun provideAuthComponent() = authComponent

    override fun provideFundComponent() = fundComponent

    override fun provideInvestComponent() = investComponent

    override fun provideTransactionComponent() = transactionComponent

    // Answers the learn provider with educationComponent, the sen.com.learn graph.
    override fun provideLearnComponent() = educationComponent

    override fun provideBonusComponent() = bonusComponent

    override fun provideCommonComponent() = commonComponent

    override fun provideDiscoveryComponent() = discoveryComponent

    override fun provideChatComponent() = chatComponent

    override fun provideCoinComponent() = coinComponent

    override fun provideCoinLearnComponent() = coinLearnComponent

    override fun provideCoinTransactionComponent() = coinTransactionComponent

    override fun providePaymentComponent(): PaymentComponent = paymentComponent

    override fun provideFAQComponent(): FAQComponent = faqComponent

    // Returns the same singleton object on every read, so the settings cannot change while the
    // process runs.
    override val appSettings: BrasarenCoinAppSettings
        get() = BrasarenCoinAppSettings

    override val appVersion: BrasarenCoinAppVersion
        get() = BrasarenCoinAppVersion

    // Read once in onCreate to configure KYCConfig; it returns the same object on every read.
    override val KYCSettings: BrasarenCoinKYCSettings get() = BrasarenCoinKYCSettings

    override val chatSettings: BrasarenCoinChatSettings
        get() = BrasarenCoinChatSettings

    override fun getAuthSettings(): BrasarenCoinAuthSettings = BrasarenCoinAuthSettings

    // Returns a fixed object whose debuggable value is always false.
    override val debugConfiguration: BrasarenCoinAppDebugConfiguration
        get() = BrasarenCoinAppDebugConfiguration

    override fun provideCoinSearchComponent(): CoinSearchComponent {
        return coinSearchComponent
    }

    // Every sub-component factory getter returns a factory cached from the single
    // ApplicationComponent. Sub-components made by different factories therefore share that
    // component's scoped bindings.
    override fun provideUserSubComponentFactory(): UserSubComponent.Factory {
        return userSubComponent
    }

    override fun provideKYCSubComponentFactory(): KYCSubComponent.Factory {
       return kycSubComponent
    }

    override fun provideAuthSubComponentFactory(): AuthSubComponent.Factory {
        return authSubComponent
    }

    override fun provideApplicationSubComponentFactory(): ApplicationSubComponent.Factory {
        return applicationSubComponent
    }

    // Creates a new NavigationMapperImpl on every call rather than caching one.
    override fun getNavigationMapper(): NavigationMapper {
        return NavigationMapperImpl()
    }

    // Wraps the given context with a mapper obtained through the getNavigationComponent extension
    // on this Application, not by calling getNavigationMapper directly. A new KYCNavigationImpl is
    // returned on each call.
    override fun getKYCNavigationMapper(context: Any): KYCNavigationMapper {
        return KYCNavigationImpl(
            context, this.getNavigationComponent().getNavigationMapper()
        )
    }

    override fun provideCoinCommunityComponent(): CoinCommunityComponent {
        return coinCommunityComponent
    }

    override fun provideCoinPaymentComponent(): CoinPaymentComponent {
        return coinPaymentComponent
    }

    // Returns the coin sub-component factory, built from the shared ApplicationComponent on first
    // use.
    override fun provideSubCoinComponent(): CoinSubComponent.Factory {
        return coinSubComponent
    }

    override fun provideSubScreenerComponent(): ScreenerSubComponent.Factory {
        return screenerSubComponent
    }
    override fun provideCoinCatalogueComponent(): CoinCatalogueComponent {
        return coinCatalogueComponent
    }

    // Returns the cached factory; the first call builds ApplicationComponent if no other factory
    // getter has done so yet.
    override fun provideCoinDiscoverySubComponent(): CoinDiscoverySubComponent.Factory {
        return coinDiscoverySubComponent
    }

    override fun provideCoinPaymentSubComponent(): CoinPaymentSubComponent.Factory {
        return coinPaymentSubComponent
    }

    override fun provideCoinCatalogueSubComponentFactory(): CoinCatalogueSubComponent.Factory {
        return coinCatalogueSubComponent
    }

    override  fun provideCoinTransactionSubComponentFactory(): CoinTransactionSubComponent.Factory {
        return coinTransactionSubComponent
    }

    override fun provideCoinShareSubComponentFactory(): CoinShareSubComponent.Factory {
        return coinShareSubComponent
    }


    // All three values are hard-coded, so versionNameWithCode has to be kept matching the other
    // two by hand. With name 2.44.0 and code 81 it reads 2.44.0 (81).
    object BrasarenCoinAppVersion : AppVersion {
        override val versionCode: Int
            get() = 81
        override val versionName: String
            get() = "2.44.0"
        override val versionNameWithCode: String
            get() = "2.44.0 (81)"
    }

    // Both properties are computed from constants, so this object gives the same answers in every
    // process.
    object BrasarenCoinAppDebugConfiguration : DebugConfiguration {
        override val debuggable: Boolean
            get() = false
        // Compares this build's variant name against the automation variants
        override val isAutomation get() = "release" == "automation" || "release" == "automationStg"
    }
}
