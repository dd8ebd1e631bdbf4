/*
 * Runs four websocket stock feeds (order book, price, trade and watchlist) through one shared
 * StreamManager that hands all socket work to the StreamStockRepo given to init. Each stream
 * method first starts that feed's registry in BrasarenLifecycleRegistry. It then opens the
 * connection with that registry, keeps only connection-opened events, sends a subscribe message
 * and switches to the repo's ticker observable. Subscribe, unsubscribe and terminate messages are
 * StockSubscribe models. A terminate also completes the feed's registry, except on the watchlist
 * path, where stopStreamWatchlist does that instead. init must run before any other call, because
 * repo is lateinit.
 */
package id.co.brasaren.core.stock.manager

import com.tinder.scarlet.WebSocket

import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.lifecycle.BrasarenLifecycleRegistry
import id.co.brasaren.core.stock.model.stockOrderBook.StockOrderBookTicker
import id.co.brasaren.core.stock.model.stockPriceGraph.StockPriceTicker
import id.co.brasaren.core.stock.model.webSocket.StockSubscribe
import id.co.brasaren.core.stock.model.webSocket.Stream
import id.co.brasaren.core.stock.model.webSocket.Type
import id.co.brasaren.core.stock.model.webSocket.ticker.StockTradeTicker
import id.co.brasaren.core.stock.remote.StreamStockRepo

import io.reactivex.Observable

import timber.log.Timber

/**
 * The private constructor and the lazy instance give one object for the whole process, so the repo
 * set by init is seen by every caller.
 */
class StreamManager private constructor() {

    companion object {
        val instance: StreamManager by lazy {
            StreamManager()
        }
    }

    /**
     * Reading this before init throws UninitializedPropertyAccessException, so every stream,
     * subscribe and terminate call needs init to have run first.
     */
    private lateinit var repo: StreamStockRepo

    fun init(repo: StreamStockRepo) {
        this.repo = repo
    }

    /**
     * The filters use this to drop every event that is not a connection opening, such as received
     * messages or closing and failure events. Each opening event that reaches a flatMap sends a
     * fresh subscribe message.
     */
    private fun validateConnection(event: WebSocket.Event): Boolean {
        return event is WebSocket.Event.OnConnectionOpened<*>
    }

    /**
     * Logs a connection event under the "websocket-stock" tag.
     */
    private fun logStock(message: String) {
        val logger = LogWrapper.tag("websocket-stock")
        val text = cleanPercentageToEscapeFormatter(cleanPercentageToEscapeFormatter(message))
        // The named tag is applied only when the wrapper reports one; otherwise Timber's default
        // tagging is used.
        if (hasSetTag(logger)) {
            Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, text)
        } else {
            Timber.d(null as Throwable?, text)
        }
    }

    /**
     * OrderBook
     */

    fun streamOrderBook(code: String): Observable<StockOrderBookTicker> {
        // The registry must be started before opening, because openConnectionOrderBook passes the
        // registry returned by getOrderBookLifecycleRegistry to the repo.
        BrasarenLifecycleRegistry.startOrderBookLifecycleRegistry()
        return openConnectionOrderBook(code)
    }

    fun subscribeOrderBook(code: String, type: Type) {
        // Each fixed feed uses its own channel number: order book 1, price 2 and trade 3. Only the
        // watchlist takes its channel from the caller.
        val model = StockSubscribe(
            type = type,
            channel = 1,
            stream = Stream.ORDER_BOOK,
            code = code
        )

        when (type) {
            Type.SUBSCRIBE -> {
                repo.wsSubscribeOrderBook(model)
            }
            Type.UNSUBSCRIBE -> {
                repo.wsUnsubscribeOrderBook(model)
            }
            Type.TERMINATE -> {
                // The terminate message is sent first, and the order book registry is completed
                // after it.
                repo.wsTerminateConnectionOrderBook(model)
                BrasarenLifecycleRegistry.completeOrderBookLifecycleRegistry()
            }
        }
    }

    private fun openConnectionOrderBook(code: String): Observable<StockOrderBookTicker> {
        return repo.wsOpenConnectionOrderBook(BrasarenLifecycleRegistry.getOrderBookLifecycleRegistry()).toObservable()
            .filter {
                logStock("WS Test: OrderBook Connection $it")
                validateConnection(it)
            }
            .flatMap {
                subscribeOrderBook(code, Type.SUBSCRIBE)
                observeOrderBook()
            }
    }

    private fun observeOrderBook(): Observable<StockOrderBookTicker>? {
        return repo.wsObserveOrderBook()?.toObservable()
    }

    /**
     * Price
     */

    fun streamPrice(code: String): Observable<StockPriceTicker> {
        // The price registry must be started before openConnectionPrice reads it.
        BrasarenLifecycleRegistry.startPriceLifecycleRegistry()
        return openConnectionPrice(code)
    }

    fun subscribePrice(code: String, type: Type) {
        val model = StockSubscribe(
            type = type,
            channel = 2,
            stream = Stream.PRICE,
            code = code
        )

        when (type) {
            Type.SUBSCRIBE -> {
                repo.wsSubscribePrice(model)
            }
            Type.UNSUBSCRIBE -> {
                repo.wsUnsubscribePrice(model)
            }
            Type.TERMINATE -> {
                repo.wsTerminateConnectionPrice(model)
                BrasarenLifecycleRegistry.completePriceLifecycleRegistry()
            }
        }
    }

    private fun openConnectionPrice(code: String): Observable<StockPriceTicker> {
        return repo.wsOpenConnectionPrice(BrasarenLifecycleRegistry.getPriceLifecycleRegistry()).toObservable()
            .filter {
                logStock("WS Test: Price Connection $it")
                validateConnection(it)
            }
            .flatMap {
                subscribePrice(code, Type.SUBSCRIBE)
                observePrice()
            }
    }

    private fun observePrice(): Observable<StockPriceTicker>? {
        return repo.wsObservePrice()?.toObservable()
    }

    /**
     * Trade
     */

    fun streamTrade(code: String, count: Int): Observable<StockTradeTicker> {
        // streamTrade and streamTradeList both start and read the same trade registry.
        BrasarenLifecycleRegistry.startTradeLifecycleRegistry()
        return openConnectionTrade(code, count)
    }

    private fun openConnectionTrade(code: String, count: Int): Observable<StockTradeTicker> {
        return repo.wsOpenConnectionTrade(BrasarenLifecycleRegistry.getTradeLifecycleRegistry()).toObservable()
            .filter {
                logStock("WS Test: Trade Connection $it")
                validateConnection(it)
            }
            .flatMap {
                // The caller's count is passed through into the subscribe model unchanged.
                subscribeTrade(code, Type.SUBSCRIBE, count)
                observeTrade()
            }
    }

    /**
     * Stream Trade with multiple symbol code
     *
     * if symbol code is empty then subscribe to all
     */

    fun streamTradeList(codes: List<String>, count: Int): Observable<StockTradeTicker> {
        BrasarenLifecycleRegistry.startTradeLifecycleRegistry()
        return openConnectionTradeList(codes, count)
    }

    private fun openConnectionTradeList(codes: List<String>, count: Int): Observable<StockTradeTicker> {
        return repo.wsOpenConnectionTrade(BrasarenLifecycleRegistry.getTradeLifecycleRegistry()).toObservable()
            .filter {
                logStock("WS Test: Trade Connection $it")
                validateConnection(it)
            }
            .flatMap {
                // For codes ["A", "B"] with count 5, two subscribe messages go out, each with
                // count 5. An empty list sends a single subscribe with code "*" instead.
                if (codes.isEmpty()) {
                    subscribeTrade("*", Type.SUBSCRIBE, count)
                } else {
                    codes.forEach { code ->
                        subscribeTrade(code, Type.SUBSCRIBE, count)
                    }
                }

                // All subscribed codes share the single observable returned by observeTrade.
                observeTrade()
            }
    }

    /**
     * Terminate trade subscription with multiple symbol codes
     *
     * if the list empty, terminate all
     */
    fun terminateTradeList(codes: List<String>) {
        // Each subscribeTrade call with TERMINATE also completes the trade registry. So
        // terminating two codes completes it twice.
        if (codes.isEmpty()) {
            subscribeTrade("*", Type.TERMINATE)
        } else {
            codes.forEach { code ->
                subscribeTrade(code, Type.TERMINATE)
            }
        }
    }

    /**
     * Terminating Trade subscription model
     */
    fun terminateTrade() {
        // The count is left at its default of 0.
        subscribeTrade("*", Type.TERMINATE)
    }

    /**
     * count defaults to 0 and is nullable, so an explicit null goes into the model as null.
     */
    fun subscribeTrade(code: String, type: Type, count: Int? = 0) {
        val model = StockSubscribe(
            type = type,
            channel = 3,
            stream = Stream.TRADE,
            code = code,
            count = count
        )

        when (type) {
            Type.SUBSCRIBE -> {
                repo.wsSubscribeTrade(model)
            }
            Type.UNSUBSCRIBE -> {
                repo.wsUnsubscribeTrade(model)
            }
            Type.TERMINATE -> {
                repo.wsTerminateConnectionTrade(model)
                BrasarenLifecycleRegistry.completeTradeLifecycleRegistry()
            }
        }
    }

    private fun observeTrade(): Observable<StockTradeTicker>? {
        return repo.wsObserveTrade()?.toObservable()
    }

    /**
     * Watchlist
     */

    fun streamWatchlist(watchlist: ArrayList<Pair<String, Int>>): Observable<StockPriceTicker> {
        // The watchlist has its own registry, separate from the price feed, although both deliver
        // StockPriceTicker.
        BrasarenLifecycleRegistry.startWatchlistLifecycleRegistry()
        return openConnectionWatchlist(watchlist)
    }

    private fun openConnectionWatchlist(watchlist: ArrayList<Pair<String, Int>>): Observable<StockPriceTicker> {
        return repo.wsOpenConnectionWatchlist(BrasarenLifecycleRegistry.getWatchlistLifecycleRegistry()).toObservable()
            .filter {
                logStock("WS Test: Watchlist Connection $it")
                validateConnection(it)
            }
            .flatMap {
                // Each pair is read as (code, channel). For [("X", 4), ("Y", 5)], two subscribes
                // go out on channels 4 and 5.
                watchlist.forEach {
                    subscribeWatchlist(it.first, it.second, Type.SUBSCRIBE)
                }
                observeWatchlist()
            }
    }

    /**
     * Only the first pair's code and channel go into the terminate message. A null or empty list
     * skips the message, but the registry is still completed.
     */
    fun stopStreamWatchlist(watchlist: ArrayList<Pair<String, Int>>?) {
        watchlist?.takeIf { it.isNotEmpty() }?.let {
            subscribeWatchlist(it[0].first, it[0].second, Type.TERMINATE)
        }
        BrasarenLifecycleRegistry.completeWatchlistLifecycleRegistry()
    }

    /**
     * Watchlist messages always use Stream.PRICE, with whatever channel the caller supplies.
     */
    fun subscribeWatchlist(code: String, channel: Int, type: Type) {
        val model = StockSubscribe(
            type = type,
            channel = channel,
            stream = Stream.PRICE,
            code = code
        )

        when (type) {
            Type.SUBSCRIBE -> {
                repo.wsSubscribeWatchlist(model)
            }
            Type.UNSUBSCRIBE -> {
                repo.wsUnsubscribeWatchlist(model)
            }
            Type.TERMINATE -> {
                // Unlike the other feeds, terminating here does not complete the watchlist
                // registry. stopStreamWatchlist completes it after calling this method.
                repo.wsTerminateConnectionWatchlist(model)
            }
        }
    }

    /**
     * A null from the repo becomes null here, and the flatMap in openConnectionWatchlist then
     * reports it as an error.
     */
    private fun observeWatchlist(): Observable<StockPriceTicker>? {
        return repo.wsObserveWatchlist()?.toObservable()
    }
}
