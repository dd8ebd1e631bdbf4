/*
 * Scarlet WebSocket interface for live prices. Its senders write StockSubscribe messages, while
 * two streams deliver decoded StockPriceTicker values and connection events.
 */
package id.co.brasaren.core.stock.services

import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send

import id.co.brasaren.base.network.anotation.Url
import id.co.brasaren.core.stock.model.stockPriceGraph.StockPriceTicker
import id.co.brasaren.core.stock.model.webSocket.StockSubscribe

import io.reactivex.Flowable

@Url("price")
interface PriceService {

    /**
     * Scarlet serializes the argument as passed, so the three senders differ only in the
     * StockSubscribe content they carry.
     */
    @Send
    fun sendSubscribePrice(subscribe: StockSubscribe)

    @Send
    fun unsubscribePrice(unsubscribe: StockSubscribe)

    @Send
    fun terminatePrice(terminateOrderBook: StockSubscribe)

    @Receive
    fun observePrice(): Flowable<StockPriceTicker>

    @Receive
    fun observeWebSocketEventPrice(): Flowable<WebSocket.Event>
}
