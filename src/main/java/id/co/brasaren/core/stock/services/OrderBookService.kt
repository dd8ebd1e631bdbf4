/*
 * Scarlet WebSocket interface for the order-book feed. Its senders write StockSubscribe messages,
 * and two streams deliver decoded order-book tickers and connection lifecycle events.
 */
package id.co.brasaren.core.stock.services

import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send

import id.co.brasaren.base.network.anotation.Url
import id.co.brasaren.core.stock.model.stockOrderBook.StockOrderBookTicker
import id.co.brasaren.core.stock.model.webSocket.StockSubscribe

import io.reactivex.Flowable

@Url("order-book")
interface OrderBookService {

    /**
     * Subscribe, unsubscribe and terminate all send the same StockSubscribe type, so only its
     * content tells them apart.
     */
    @Send
    fun sendSubscribeOrderBook(subscribe: StockSubscribe)

    @Send
    fun unsubscribeOrderBook(unsubscribe: StockSubscribe)

    @Send
    fun terminateOrderBook(terminateOrderBook: StockSubscribe)

    @Receive
    fun observeOrderBook(): Flowable<StockOrderBookTicker>

    @Receive
    fun observeWebSocketEventOrderBook(): Flowable<WebSocket.Event>
}
