/*
 * Declares a @PerFeature-scoped Dagger subcomponent for the receive, send, trade and order-book
 * screens plus the send and trade view models. It lists no modules, so it resolves bindings from
 * the parent component that installs it, from @Inject constructors, and from @PerFeature-scoped
 * types. Callers obtain it only through Factory.create, and each instance owns its own set of
 * per-feature objects.
 */
package id.co.brasaren.coin.feature.transaction.di

import dagger.Subcomponent
import id.co.brasaren.base.core.di.PerFeature
import id.co.brasaren.coin.feature.transaction.pages.receive.CoinTransactionReceiveActivity
import id.co.brasaren.coin.feature.transaction.pages.send.CoinTransactionSendActivity
import id.co.brasaren.coin.feature.transaction.pages.send.CoinTransactionSendViewModel
import id.co.brasaren.coin.feature.transaction.pages.trade.CoinTradeFragment
import id.co.brasaren.coin.feature.transaction.pages.trade.CoinTradeViewModel
import id.co.brasaren.coin.feature.transaction.pages.tradingOrderBook.CoinTransactionTradingOrderBookFragment

@PerFeature
@Subcomponent
interface CoinTransactionSubComponent {

    fun inject(activity: CoinTransactionReceiveActivity)

    fun inject(activity: CoinTransactionSendActivity)
    fun inject(viewModel: CoinTransactionSendViewModel)

    fun inject(fragment: CoinTradeFragment)
    fun inject(viewModel: CoinTradeViewModel)

    fun inject(fragment: CoinTransactionTradingOrderBookFragment)

    @Subcomponent.Factory
    interface Factory {

        fun create(): CoinTransactionSubComponent
    }
}
