/*
 * Declares two parallel websocket streams, price and order book, each used the same way: open a
 * connection, send subscribe, observe tickers, unsubscribe, then terminate.
 */
package id.co.brasaren.core.coin.remote

import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import id.co.brasaren.core.coin.model.websocket.CoinOrderBookTicker
import id.co.brasaren.core.coin.model.websocket.CoinPriceTicker
import id.co.brasaren.core.coin.model.websocket.CoinSubscribe
import io.reactivex.Flowable

interface StreamCoinRepo {
    /**
     * Returns the raw connection events, such as opened or closed, separate from the parsed
     * tickers read through the observe methods.
     */
    fun wsOpenConnectionPrice(lifecycleRegistry: LifecycleRegistry): Flowable<WebSocket.Event>?
    fun wsSubscribePrice(subscribePrice: CoinSubscribe)
    /**
     * Nullable, so callers have to handle a null stream as well as one that emits nothing.
     */
    fun wsObservePrice(): Flowable<CoinPriceTicker>?
    fun wsUnsubscribePrice(unsubscribePrice: CoinSubscribe)
    fun wsTerminateConnectionPrice(terminatePrice: CoinSubscribe)

    fun wsOpenConnectionOrderBook(lifecycleRegistry: LifecycleRegistry): Flowable<WebSocket.Event>?
    fun wsSubscribeOrderBook(subscribeOrderBook: CoinSubscribe)
    fun wsObserveOrderBook(): Flowable<CoinOrderBookTicker>?
    fun wsUnsubscribeOrderBook(unsubscribeOrderBook: CoinSubscribe)
    fun wsTerminateConnectionOrderBook(terminateOrderBook: CoinSubscribe)
}
