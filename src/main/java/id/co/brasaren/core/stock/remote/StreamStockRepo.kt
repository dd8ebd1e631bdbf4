/*
 * Declares four live websocket streams: order book, price, trade and watchlist. Each stream opens
 * from a Scarlet LifecycleRegistry, which controls when the socket connects. Each stream reports
 * WebSocket.Event values as a Flowable. Subscribe, unsubscribe and terminate calls all send a
 * StockSubscribe payload. Parsed tickers are read through the nullable observe flows.
 */
package id.co.brasaren.core.stock.remote

import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.lifecycle.LifecycleRegistry

import id.co.brasaren.core.stock.model.stockOrderBook.StockOrderBookTicker
import id.co.brasaren.core.stock.model.stockPriceGraph.StockPriceTicker
import id.co.brasaren.core.stock.model.webSocket.StockSubscribe
import id.co.brasaren.core.stock.model.webSocket.ticker.StockTradeTicker

import io.reactivex.Flowable

interface StreamStockRepo {

    /**
     * The returned Flowable emits connection events such as opened, message received, closing and
     * failure.
     */
    fun wsOpenConnectionOrderBook(lifecycleRegistry: LifecycleRegistry): Flowable<WebSocket.Event>
    fun wsOpenConnectionPrice(lifecycleRegistry: LifecycleRegistry): Flowable<WebSocket.Event>
    fun wsOpenConnectionTrade(lifecycleRegistry: LifecycleRegistry): Flowable<WebSocket.Event>
    fun wsOpenConnectionWatchlist(lifecycleRegistry: LifecycleRegistry): Flowable<WebSocket.Event>
    fun wsSubscribeOrderBook(subscribeOrderBook: StockSubscribe)
    fun wsSubscribePrice(subscribePrice: StockSubscribe)
    fun wsSubscribeTrade(subscribeTrade: StockSubscribe)
    fun wsSubscribeWatchlist(subscribePrice: StockSubscribe)
    fun wsUnsubscribeOrderBook(unsubscribeOrderBook: StockSubscribe)
    fun wsUnsubscribePrice(unsubscribePrice: StockSubscribe)
    fun wsUnsubscribeTrade(unsubscribeTrade: StockSubscribe)
    fun wsUnsubscribeWatchlist(unsubscribePrice: StockSubscribe)
    /**
     * Terminating also takes a StockSubscribe payload, the same type used for subscribe and
     * unsubscribe.
     */
    fun wsTerminateConnectionOrderBook(terminateOrderBook: StockSubscribe)
    fun wsTerminateConnectionPrice(terminatePrice: StockSubscribe)
    fun wsTerminateConnectionTrade(terminateTrade: StockSubscribe)
    fun wsTerminateConnectionWatchlist(terminatePrice: StockSubscribe)
    /**
     * The observe methods may return null, so callers must check for null before subscribing. The
     * watchlist flow emits the same StockPriceTicker type as the price flow.
     */
    fun wsObservePrice(): Flowable<StockPriceTicker>?
    fun wsObserveOrderBook(): Flowable<StockOrderBookTicker>?
    fun wsObserveTrade(): Flowable<StockTradeTicker>?
    fun wsObserveWatchlist(): Flowable<StockPriceTicker>?
}
