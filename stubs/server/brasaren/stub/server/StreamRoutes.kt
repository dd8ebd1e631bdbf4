// Stand-in for the backend, which can't be had here: the websocket streams that Scarlet opens at
// the stream base URL (CoinPriceStreamService "v2/coin-data/price", CoinOrderBookStreamService
// "v2/coin-data/order-book"). A client sends {"stream_action": "SUBSCRIBE"|"UNSUBSCRIBE"|"TERMINATE",
// "stream_type", "asset_id", "quote_currency"}; each subscribed asset gets its ticker at once and
// again every two seconds, from the prices and open orders kept in State.
package brasaren.stub.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

class StreamRoutes(private val state: State) {
    private val timer = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "stub-stream").apply { isDaemon = true } }

    fun register(r: Router) {
        r.on("GET", "ws/v2/coin-data/price") { open(::priceTicker) }
        r.on("GET", "ws/v2/coin-data/order-book") { open(::orderBookTicker) }
    }

    private fun open(ticker: (Coin, String) -> Map<String, Any?>): MockResponse {
        val subscriptions = ConcurrentHashMap<String, String>()
        var pushing: ScheduledFuture<*>? = null
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                pushing = timer.scheduleAtFixedRate({ push(webSocket, subscriptions, ticker) }, 2, 2, TimeUnit.SECONDS)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val msg = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
                val asset = msg.str("asset_id")?.uppercase()
                when (msg.str("stream_action")?.uppercase()) {
                    "SUBSCRIBE" -> if (asset != null && state.coins.containsKey(asset)) {
                        subscriptions[asset] = msg.str("quote_currency")?.uppercase() ?: "IDR"
                        send(webSocket, asset, subscriptions[asset]!!, ticker)
                    }
                    "UNSUBSCRIBE" -> if (asset != null) subscriptions.remove(asset)
                    "TERMINATE" -> {
                        subscriptions.clear()
                        pushing?.cancel(false)
                        webSocket.close(1000, "terminated")
                    }
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                pushing?.cancel(false)
                webSocket.close(1000, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                pushing?.cancel(false)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                pushing?.cancel(false)
            }
        })
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun push(ws: WebSocket, subscriptions: Map<String, String>, ticker: (Coin, String) -> Map<String, Any?>) {
        if (subscriptions.isEmpty()) return
        subscriptions.forEach { (asset, quote) -> send(ws, asset, quote, ticker) }
    }

    private fun send(ws: WebSocket, asset: String, quote: String, ticker: (Coin, String) -> Map<String, Any?>) {
        val message = synchronized(state) { state.coins[asset]?.let { Json.gson.toJson(ticker(it, quote)) } } ?: return
        ws.send(message)
    }

    private fun fx(quote: String) = if (quote == "USDT") state.coin("USDT").price else 1.0
    private fun label(v: Double, quote: String) = if (quote == "USDT") Fmt.num(v, 4) + " USDT" else Fmt.idr(v)

    private fun priceTicker(coin: Coin, quote: String): Map<String, Any?> {
        val f = fx(quote)
        val change = coin.changeSince(DAY) / f
        return obj(
            "asset_id" to coin.id, "quote_currency" to quote, "timestamp" to state.now(),
            "price" to coin.price / f, "price_label" to label(coin.price / f, quote),
            "price_change_label" to (if (change >= 0) "+" else "-") + label(abs(change), quote),
            "price_rate_change_label" to Fmt.pct(coin.rateSince(DAY)), "price_in_idr_label" to Fmt.idr(coin.price),
            "p" to coin.price / f, "co" to change, "pe" to coin.rateSince(DAY)
        )
    }

    /** The same book as the REST order-book call. */
    private fun orderBookTicker(coin: Coin, quote: String): Map<String, Any?> {
        val f = fx(quote)
        val (asks, bids) = state.book(coin)
        fun levels(side: List<Pair<Double, Double>>) =
            side.map { (p, q) -> obj("price" to p / f, "price_label" to label(p / f, quote), "quantity_label" to Fmt.num(q, coin.decimals)) }
        return obj("asset_id" to coin.id, "asks" to levels(asks), "bids" to levels(bids), "timestamp" to state.now())
    }
}
