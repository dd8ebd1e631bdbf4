/*
 * Scarlet WebSocket interface for the trade feed. Subscription messages go out as StockSubscribe,
 * and trade tickers come back on their own stream.
 */
package id.co.brasaren.core.stock.services

import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send

import id.co.brasaren.base.network.anotation.Url
import id.co.brasaren.core.stock.model.webSocket.StockSubscribe
import id.co.brasaren.core.stock.model.webSocket.ticker.StockTradeTicker

import io.reactivex.Flowable

@Url("trade")
interface TradeService {

    @Send
    fun sendSubscribeTrade(subscribe: StockSubscribe)

    @Send
    fun unsubscribeTrade(unsubscribe: StockSubscribe)

    @Send
    fun terminateTrade(terminateTrade: StockSubscribe)

    @Receive
    fun observeTrade(): Flowable<StockTradeTicker>

    /**
     * Emits Scarlet WebSocket.Event values, such as connection opened, message received or
     * connection closed, apart from the decoded trade stream.
     */
    @Receive
    fun observeWebSocketEventTrade(): Flowable<WebSocket.Event>
}
