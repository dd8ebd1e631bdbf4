/*
 * Describes a Scarlet WebSocket for price updates. observeWebSocketEventPrice reports connection
 * events, observePrice emits parsed CoinPriceTicker messages, and each @Send method writes a
 * CoinSubscribe message over the socket.
 */
package id.co.brasaren.core.coin.services

import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import id.co.brasaren.base.network.anotation.Url
import id.co.brasaren.core.coin.model.websocket.CoinPriceTicker
import id.co.brasaren.core.coin.model.websocket.CoinSubscribe
import io.reactivex.Flowable

@Url(
    value = "v2/coin-data/price"
)
internal interface CoinPriceStreamService {

    @Receive
    fun observeWebSocketEventPrice(): Flowable<WebSocket.Event>

    @Receive
    fun observePrice(): Flowable<CoinPriceTicker>

    @Send
    fun terminatePrice(terminatePrice: CoinSubscribe)

    @Send
    fun sendSubscribePrice(subscribe: CoinSubscribe)

    @Send
    fun unsubscribePrice(unsubscribe: CoinSubscribe)
}
