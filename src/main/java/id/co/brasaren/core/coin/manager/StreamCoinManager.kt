/*
 * Manages three websocket streams of coin data through StreamCoinRepo: one asset's price, a
 * watchlist of prices, and an order book. Each stream call first starts its lifecycle registry in
 * BrasarenCoinLifecycleRegistry, then opens a connection bound to that registry. The connection's
 * events pass through a filter that waits for the opened event, then subscribe messages are sent
 * and the result switches to the repo's ticker stream. Outgoing messages are CoinSubscribe values
 * routed by Type, and TERMINATE also completes the matching registry. Callers get a nullable
 * Observable, which is null when the registry or the repo stream is absent.
 */
package id.co.brasaren.core.coin.manager

import com.tinder.scarlet.WebSocket
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.lifecycle.BrasarenCoinLifecycleRegistry
import id.co.brasaren.core.coin.model.websocket.CoinOrderBookTicker
import id.co.brasaren.core.coin.model.websocket.CoinPriceTicker
import id.co.brasaren.core.coin.model.websocket.CoinSubscribe
import id.co.brasaren.core.coin.model.websocket.Source
import id.co.brasaren.core.coin.model.websocket.Stream
import id.co.brasaren.core.coin.model.websocket.Type
import id.co.brasaren.core.coin.remote.StreamCoinRepo
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject

class StreamCoinManager
@Inject
constructor(
    private val repo: StreamCoinRepo
) {

    // True for OnConnectionOpened with any type argument. It is the filter predicate below, so
    // events other than the open event never reach the subscribe step.
    fun validateConnectionOpened(event: WebSocket.Event) =
        event is WebSocket.Event.OnConnectionOpened<*>

    // Detects a subscribe acknowledgement by a substring match on the message's string form; any
    // event that is not a received message gives false.
    fun isSubscribeSuccess(event: WebSocket.Event) = if (event is WebSocket.Event.OnMessageReceived) event.message.toString().contains(
        "subscribe successful"
    ) else false

    fun streamPrice(assetId: String, quoteCurrency: String): Observable<CoinPriceTicker>? {
        // Must run before openConnectionPrice, which reads priceLifecycleRegistry and returns null
        // if it is unset.
        BrasarenCoinLifecycleRegistry.startPriceLifecycleRegistry()
        return openConnectionPrice(assetId, quoteCurrency = quoteCurrency)
    }

    fun sendMessagePrice(assetId: String, type: Type, quoteCurrency: String) {
        val msg = CoinSubscribe(
            type,
            Stream.PRICE,
            assetId,
            quoteCurrency,
            "test p",
            Source.COIN_DETAIL
        )
        when (type) {
            Type.SUBSCRIBE -> repo.wsSubscribePrice(msg)
            Type.UNSUBSCRIBE -> repo.wsUnsubscribePrice(msg)
            // Sends the terminate message on the price channel, then completes the price registry
            // that the connection was bound to.
            Type.TERMINATE -> {
                repo.wsTerminateConnectionPrice(msg)
                BrasarenCoinLifecycleRegistry.completePriceLifecycleRegistry()
            }
        }
    }

    // The chain is connection events, then a logging filter, then flatMap into tickers. It yields
    // null if the registry is null or the repo returns null.
    private fun openConnectionPrice(assetId: String, quoteCurrency: String) =
        BrasarenCoinLifecycleRegistry.priceLifecycleRegistry?.let {
            repo.wsOpenConnectionPrice(it)
                ?.toObservable()
                ?.filter {
                    // Every event is logged, under the "websocket-coin" tag when one is set,
                    // before it is tested. The text passes through
                    // cleanPercentageToEscapeFormatter twice.
                    val logger = LogWrapper.tag("websocket-coin")
                    val message = cleanPercentageToEscapeFormatter(
                        cleanPercentageToEscapeFormatter("WS Coin Test: Price Connection $it")
                    )
                    if (hasSetTag(logger)) {
                        Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
                    } else {
                        Timber.d(null as Throwable?, message)
                    }
                    validateConnectionOpened(it)
                }
                ?.flatMap {
                    // This runs once per opened event, so a second OnConnectionOpened would send
                    // another subscribe and merge in another ticker stream.
                    sendMessagePrice(assetId, Type.SUBSCRIBE, quoteCurrency)
                    observePrice()
                }
        }

    // Converts the repo's price stream to an Observable, or gives null when the repo returns null.
    private fun observePrice(): Observable<CoinPriceTicker>? =
        repo.wsObservePrice()
            ?.toObservable()

    fun streamWatchlist(watchlist: ArrayList<Pair<String, String>>): Observable<CoinPriceTicker>? {
        // The watchlist reuses wsOpenConnectionPrice but binds it to watchlistLifecycleRegistry,
        // so it can be completed apart from the single-asset stream.
        BrasarenCoinLifecycleRegistry.startWatchlistLifecycleRegistry()
        return openConnectionWatchlist(watchlist)
    }

    private fun openConnectionWatchlist(watchlist: ArrayList<Pair<String, String>>) =
        BrasarenCoinLifecycleRegistry.watchlistLifecycleRegistry?.let {
            repo.wsOpenConnectionPrice(it)
                ?.toObservable()
                ?.filter {
                    val logger = LogWrapper.tag("websocket-coin")
                    val message = cleanPercentageToEscapeFormatter(
                        cleanPercentageToEscapeFormatter("WS Coin Test: Watchlist Connection $it")
                    )
                    if (hasSetTag(logger)) {
                        Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
                    } else {
                        Timber.d(null as Throwable?, message)
                    }
                    validateConnectionOpened(it)
                }
                ?.flatMap {
                    // Sends one SUBSCRIBE per pair, taking the first value as the code and the
                    // second as the quote currency. For example, [("BTC","IDR"),("ETH","IDR")]
                    // sends two messages before any ticker is observed.
                    for (code in watchlist) {
                        sendMessageWatchlist(code.first, code.second, Type.SUBSCRIBE)
                    }
                    observePrice()
                }
        }

    fun stopStreamWatchlist(watchlist: ArrayList<Pair<String, String>>?) {
        watchlist?.takeIf { it.isNotEmpty() }?.let {
            // TERMINATE is sent once, built from the first entry. A null or empty watchlist skips
            // the message but the registry is still completed.
            sendMessageWatchlist(it[0].first, it[0].second, Type.TERMINATE)
        }
        // With a non-empty list, sendMessageWatchlist has already completed the registry for
        // TERMINATE, so it is completed a second time here.
        BrasarenCoinLifecycleRegistry.completeWatchlistLifecycleRegistry()
    }

    // The quote currency may be null and is passed on unchanged. Source.WATCHLIST marks these
    // messages apart from the coin-detail ones.
    fun sendMessageWatchlist(code: String, quoteCurrency: String?, type: Type) {
        val msg = CoinSubscribe(
            type = type,
            stream = Stream.PRICE,
            code = code,
            quoteCurrency = quoteCurrency,
            source = Source.WATCHLIST
        )
        when (type) {
            Type.SUBSCRIBE -> repo.wsSubscribePrice(msg)
            Type.UNSUBSCRIBE -> repo.wsUnsubscribePrice(msg)
            Type.TERMINATE -> {
                repo.wsTerminateConnectionPrice(msg)
                BrasarenCoinLifecycleRegistry.completeWatchlistLifecycleRegistry()
            }
        }
    }

    fun streamOrderBook(code: String, quoteCurrency: String): Observable<CoinOrderBookTicker>? {
        BrasarenCoinLifecycleRegistry.startOrderBookLifecycleRegistry()
        return openConnectionOrderBook(code, quoteCurrency = quoteCurrency)
    }

    // Order book messages carry no source. SUBSCRIBE and UNSUBSCRIBE use the order book repo
    // methods, but TERMINATE goes through wsTerminateConnectionPrice.
    fun sendMessageOrderBook(code: String, type: Type, quoteCurrency: String) {
        val msg = CoinSubscribe(
            type = type,
            stream = Stream.ORDER_BOOK,
            code = code,
            quoteCurrency = quoteCurrency
        )
        when (type) {
            Type.SUBSCRIBE -> repo.wsSubscribeOrderBook(msg)
            Type.UNSUBSCRIBE -> repo.wsUnsubscribeOrderBook(msg)
            Type.TERMINATE -> {
                repo.wsTerminateConnectionPrice(msg)
                BrasarenCoinLifecycleRegistry.completeOrderBookLifecycleRegistry()
            }
        }
    }

    // Follows the same filter, subscribe and observe order as the price path, bound to
    // orderBookLifecycleRegistry.
    private fun openConnectionOrderBook(code: String, quoteCurrency: String) =
        BrasarenCoinLifecycleRegistry.orderBookLifecycleRegistry?.let {
            repo.wsOpenConnectionOrderBook(it)
                ?.toObservable()
                ?.filter {
                    val logger = LogWrapper.tag("websocket-coin")
                    val message = cleanPercentageToEscapeFormatter(
                        cleanPercentageToEscapeFormatter("WS Coin Test: OrderBook Connection $it")
                    )
                    if (hasSetTag(logger)) {
                        Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
                    } else {
                        Timber.d(null as Throwable?, message)
                    }
                    validateConnectionOpened(it)
                }
                ?.flatMap {
                    sendMessageOrderBook(code, Type.SUBSCRIBE, quoteCurrency)
                    observeOrderBook()
                }
        }

    // Converts the repo's order book stream to an Observable, or gives null when the repo returns
    // null.
    private fun observeOrderBook(): Observable<CoinOrderBookTicker>? =
        repo.wsObserveOrderBook()
            ?.toObservable()
}
