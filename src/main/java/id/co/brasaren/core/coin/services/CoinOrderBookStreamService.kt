/*
 * Describes a Scarlet WebSocket for order book updates. The two @Receive streams deliver
 * connection lifecycle events and parsed CoinOrderBookTicker messages. Each @Send method writes a
 * CoinSubscribe message over the same socket to subscribe, unsubscribe or terminate.
 */
package id.co.brasaren.core.coin.services

import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import id.co.brasaren.base.network.anotation.Url
import id.co.brasaren.core.coin.model.websocket.CoinOrderBookTicker
import id.co.brasaren.core.coin.model.websocket.CoinSubscribe
import io.reactivex.Flowable

@Url(
    value = "v2/coin-data/order-book"
)
internal interface CoinOrderBookStreamService {
    @Receive
    fun observeWebSocketEventOrderBook(): Flowable<WebSocket.Event>

    @Receive
    fun observeOrderBook(): Flowable<CoinOrderBookTicker>

    @Send
    fun terminateOrderBook(terminateOrderBook: CoinSubscribe)

    @Send
    fun sendSubscribeOrderBook(subscribe: CoinSubscribe)

    @Send
    fun unsubscribeOrderBook(unsubscribe: CoinSubscribe)
}
