/*
 * Declares the Dagger component that AppActivity, AppFragment and AppFragmentBottomSheet each
 * build, joining the listed modules into one object graph. The builders set seven modules, taken
 * from the application when it is BrasarenCoinApp. The other modules must need no instance or be
 * ones Dagger can create. Each inject method is a members-injection entry point: passing an object
 * fills its @Inject fields and methods from this graph.
 */
package brasaren.co.id.di

import brasaren.co.id.BrasarenCoinApp
import brasaren.co.id.fragments.balance.AccountBalanceFragment
import brasaren.co.id.fragments.coinBalance.FCoinBalance
import brasaren.co.id.fragments.deposit.FTopUpBoS
import brasaren.co.id.fragments.home.VMHome
import brasaren.co.id.fragments.home.VMHomeToolbar
import brasaren.co.id.fragments.home.coinBanner.FHomeCoinBanner
import brasaren.co.id.fragments.homePortfolio.HomePortfolioFragment
import brasaren.co.id.fragments.homepageBanner.FHomepageBanner
import brasaren.co.id.fragments.learn.FLearn
import brasaren.co.id.fragments.news.FNews
import brasaren.co.id.fragments.portfolio.VMPortfolio
import brasaren.co.id.fragments.profile.ProfileActivity
import brasaren.co.id.fragments.stake.VMStake
import brasaren.co.id.fragments.userDashboard.UserDashboardFragment
import brasaren.co.id.fragments.withdraw.FWithdrawBoS
import brasaren.co.id.pages.landing.ACoinLanding
import brasaren.co.id.pages.legal.ALegal
import brasaren.co.id.pages.transaction.ATransaction
import brasaren.co.id.pages.userProfile.AUserProfile
import brasaren.co.id.pages.webView.WebViewActivity
import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.coin.feature.transaction.pages.transactionHistory.CoinTransactionHistoryActivity
import id.co.brasaren.core.auth.di.AuthModule
import id.co.brasaren.core.chat.di.ChatModule
import id.co.brasaren.core.coin.di.CoreCoinModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.fund.di.CoreFundModule
import id.co.brasaren.core.fund.di.CoreInvestModule
import id.co.brasaren.core.kyc.di.CoreKYCModule
import id.co.brasaren.core.mt.di.CoreMTModule
import id.co.brasaren.core.odt.di.CoreODTModule
import id.co.brasaren.core.payment.di.CorePaymentModule
import id.co.brasaren.core.portfolio.di.CorePortfolioModule
import id.co.brasaren.core.stock.di.CoreStockModule
import id.co.brasaren.core.stock.di.WatchlistModule
import id.co.brasaren.core.user.di.CoreUserModule
import javax.inject.Singleton
import sen.com.fund.di.FundModule

/**
 * The scope gives one instance per AppComponent object, not per process. Because each screen
 * builds its own component, a scoped binding is shared only within one screen's graph, unless the
 * shared module instance itself holds the object.
 */
@Singleton
@Component(
    modules = [
        AppModule::class,
        ConfigModule::class,
        ContextModule::class,
        AnalyticsModule::class,
        CoreUserModule::class,
        AuthModule::class,
        CoreInvestModule::class,
        CoreStockModule::class,
        WatchlistModule::class,
        FundModule::class,
        CoreFundModule::class,
        ChatModule::class,
        AppBaseModule::class,
        CoreMTModule::class,
        CorePortfolioModule::class,
        CoreCoinModule::class,
        CoreODTModule::class,
        CoreKYCModule::class,
        CorePaymentModule::class
    ]
)
interface AppComponent {

    /**
     * Lets the application object be injected from a component of this same type.
     */
    fun inject(application: BrasarenCoinApp)

    /**
     * Dagger injects only the members of the declared parameter type and its supertypes. A
     * subclass passed to one of these methods does not get fields it declares itself, so it needs
     * its own overload.
     */
    fun inject(fragment: AccountBalanceFragment)
    fun inject(fragment: FCoinBalance)
    fun inject(fragment: FTopUpBoS)

    /**
     * View models are injected through the same component as screens, so they draw on whatever
     * graph their caller built.
     */
    fun inject(bmHome: VMHome)
    fun inject(vmToolbar: VMHomeToolbar)
    fun inject(fragment: FHomeCoinBanner)
    fun inject(fragment: HomePortfolioFragment)
    fun inject(fragment: FHomepageBanner)
    fun inject(fragment: FLearn)
    fun inject(fragment: FNews)
    fun inject(vmPortfolio: VMPortfolio)
    fun inject(activity: ProfileActivity)
    fun inject(vmStake: VMStake)
    fun inject(fragment: UserDashboardFragment)
    fun inject(fragment: FWithdrawBoS)
    fun inject(activity: ACoinLanding)
    fun inject(activity: ALegal)
    fun inject(activity: ATransaction)
    fun inject(activity: AUserProfile)
    fun inject(activity: WebViewActivity)
    /**
     * A class from another package still needs its own method here before this graph can inject
     * it.
     */
    fun inject(activity: CoinTransactionHistoryActivity)
}
