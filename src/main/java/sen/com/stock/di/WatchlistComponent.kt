/*
 * Declares the Dagger component for watchlist screens. Seven modules supply bindings, and the
 * inject overloads fill the @Inject members of one activity, two view models and two fragments,
 * checked against those modules at build time. @Singleton bindings are shared only within one
 * component instance, so whether targets share them depends on WatchlistComponentProvider
 * returning the same instance.
 */
package sen.com.stock.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.odt.di.CoreODTModule
import id.co.brasaren.core.stock.di.CoreStockModule
import id.co.brasaren.core.stock.di.WatchlistModule
import javax.inject.Singleton
import sen.com.stock.fragments.stockWatchlist.StockWatchlistViewModel
import sen.com.stock.fragments.stockWatchlistAddBoS.StockWatchlistAddBoSFragment
import sen.com.stock.fragments.stockWatchlistTickerBoS.StockWatchlistTickerBoSFragment
import sen.com.stock.pages.stockWatchlistEdit.ViewModelStockWatchlistEdit
import sen.com.stock.pages.stockWatchlistGroup.StockWatchlistGroupActivity

/**
 * Component used by Dependency Injection to provide objects in scope of watchlist
 * */
@Singleton
@Component(
    modules = [
        AnalyticsModule::class,
        CoreStockModule::class,
        ContextModule::class,
        ConfigModule::class,
        WatchlistModule::class,
        AppBaseModule::class,
        CoreODTModule::class
    ]
)
interface WatchlistComponent {
    //Activity
    fun inject(activity: StockWatchlistGroupActivity)

    //ViewModel
    fun inject(viewModel: StockWatchlistViewModel)
    fun inject(viewModel: ViewModelStockWatchlistEdit)

    fun inject(fragment: StockWatchlistAddBoSFragment)
    fun inject(fragment: StockWatchlistTickerBoSFragment)
}
