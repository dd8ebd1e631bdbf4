/*
 * Holds one process-wide object that opens and drives four Scarlet WebSocket streams of stock
 * data: order book, price, trades, and a watchlist that reuses the price interface on a connection
 * of its own. Each stream follows one path. Its open call reads the service interface's Url
 * annotation and builds a Scarlet client on a socket made with the stored token. It then keeps the
 * generated service in a field and returns that connection's events. The subscribe, observe,
 * unsubscribe and terminate calls act on that field, so they do nothing or return null until the
 * open call has run. init must come before any open call, since every open call reads the token.
 */
package id.co.brasaren.core.stock.remote

import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.retry.ExponentialBackoffStrategy
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.network.anotation.Url
import id.co.brasaren.base.network.lifecycle.AndroidLifecycle
import id.co.brasaren.base.network.objects.BaseUrl
import id.co.brasaren.base.network.socketHttpClient
import id.co.brasaren.base.network.utils.WSLogMessageAdapter
import id.co.brasaren.core.stock.model.stockOrderBook.StockOrderBookTicker
import id.co.brasaren.core.stock.model.stockPriceGraph.StockPriceTicker
import id.co.brasaren.core.stock.model.webSocket.StockSubscribe
import id.co.brasaren.core.stock.model.webSocket.ticker.StockTradeTicker
import id.co.brasaren.core.stock.services.OrderBookService
import id.co.brasaren.core.stock.services.PriceService
import id.co.brasaren.core.stock.services.TradeService
import io.reactivex.Flowable

/**
 * The constructor is private, so callers reach the object only through instance.
 */
class StreamStockRepoImpl private constructor() : StreamStockRepo {

    /**
     * These four fields stay null until their open call runs. Each later open call replaces the
     * stored service, so send and observe calls go to the newest connection.
     */
    private var priceService: PriceService? = null
    private var watchlistService: PriceService? = null
    private var orderBookService: OrderBookService? = null
    private var tradeService: TradeService? = null
    /**
     * Reading this before init throws UninitializedPropertyAccessException, so an open call made
     * before init fails there.
     */
    private lateinit var token: BrasarenToken

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads still build a single
         * object.
         */
        val instance: StreamStockRepoImpl by lazy {
            StreamStockRepoImpl()
        }
    }

    /**
     * The token is read only when a connection opens, so calling init again affects only
     * connections opened after it.
     */
    fun init(token: BrasarenToken) {
        this.token = token
    }

    /**
     * Builds the order book connection and returns its event stream, which the caller subscribes
     * to in order to learn when the socket opens or fails.
     */
    override fun wsOpenConnectionOrderBook(lifecycleRegistry: LifecycleRegistry): Flowable<WebSocket.Event> {
        // A null result leaves the builder without an explicit lifecycle, as the check further
        // down shows.
        val defaultLifecycle = AndroidLifecycle.defaultLifecycle(lifecycleRegistry)
        val bearer = token.raw()
        // The fallback branch never reaches a URL, because the same missing annotation makes the
        // next step throw.
        val baseUrl =
            if (OrderBookService::class.java.getAnnotation(Url::class.java) != null) {
                (OrderBookService::class.java.getAnnotation(Url::class.java) as Url).value
            } else ""
        // The socket URL is streamBaseUrl followed directly by the annotation value, with no
        // separator added. A base "A" and a value "B" give "AB", so any slash must come from one
        // of the two parts.
        val builder = if (OrderBookService::class.java.isAnnotationPresent(Url::class.java)) {
            // With ExponentialBackoffStrategy(1000, 6000), reconnect delays start at 1000 ms and
            // grow to at most 6000 ms.
            Scarlet.Builder()
                .webSocketFactory(
                    socketHttpClient(bearer, null).newWebSocketFactory(
                                                BaseUrl.streamBaseUrl + baseUrl
                    )
                )
                .addMessageAdapterFactory(WSLogMessageAdapter.Factory(GsonMessageAdapter.Factory()))
                .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
                .backoffStrategy(ExponentialBackoffStrategy(1000, 6000))
        } else {
            // This is a plain Throwable, not an Exception, so a caller's catch of Exception does
            // not stop it.
            throw Throwable("URL Not Valid")
        }

        if (defaultLifecycle != null) {
            builder.lifecycle(defaultLifecycle)
        }

        val service = builder.build()

        // This overwrites any earlier order book service, so the calls below talk to this
        // connection.
        this.orderBookService = service.create(OrderBookService::class.java)

        // The !! cannot fail here, because the field was assigned on the line above.
        return orderBookService!!.observeWebSocketEventOrderBook()
    }

    /**
     * This is silently skipped if wsOpenConnectionOrderBook has not run yet.
     */
    override fun wsSubscribeOrderBook(subscribeOrderBook: StockSubscribe) {
        orderBookService?.sendSubscribeOrderBook(subscribeOrderBook)
    }

    /**
     * This returns null before an open call, so callers must check for null before subscribing.
     */
    override fun wsObserveOrderBook(): Flowable<StockOrderBookTicker>? {
        return orderBookService?.observeOrderBook()
    }

    override fun wsUnsubscribeOrderBook(unsubscribeOrderBook: StockSubscribe) {
        orderBookService?.unsubscribeOrderBook(unsubscribeOrderBook)
    }

    override fun wsTerminateConnectionOrderBook(terminateOrderBook: StockSubscribe) {
        orderBookService?.terminateOrderBook(terminateOrderBook)
    }

    /**
     * This follows the same steps as the order book open call, but uses PriceService's annotation
     * and stores the result in priceService.
     */
    override fun wsOpenConnectionPrice(lifecycleRegistry: LifecycleRegistry): Flowable<WebSocket.Event> {
        val defaultLifecycle = AndroidLifecycle.defaultLifecycle(lifecycleRegistry)
        val bearer = token.raw()
        val baseUrl = if (PriceService::class.java.getAnnotation(Url::class.java) != null) {
            (PriceService::class.java.getAnnotation(Url::class.java) as Url).value
        } else {
            ""
        }

        val builder = if (PriceService::class.java.isAnnotationPresent(Url::class.java)) {
            Scarlet.Builder()
                .webSocketFactory(
                    socketHttpClient(bearer, null).newWebSocketFactory(
                                                BaseUrl.streamBaseUrl + baseUrl
                    )
                )
                .addMessageAdapterFactory(WSLogMessageAdapter.Factory(GsonMessageAdapter.Factory()))
                .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
                .backoffStrategy(ExponentialBackoffStrategy(1000, 6000))
        } else {
            throw Throwable("URL Not Valid")
        }

        if (defaultLifecycle != null) {
            builder.lifecycle(defaultLifecycle)
        }

        val service = builder.build()

        this.priceService = service.create(PriceService::class.java)

        return priceService!!.observeWebSocketEventPrice()
    }

    override fun wsSubscribePrice(subscribePrice: StockSubscribe) {
        priceService?.sendSubscribePrice(subscribePrice)
    }

    override fun wsObservePrice(): Flowable<StockPriceTicker>? {
        return priceService?.observePrice()
    }

    override fun wsUnsubscribePrice(unsubscribePrice: StockSubscribe) {
        priceService?.unsubscribePrice(unsubscribePrice)
    }

    override fun wsTerminateConnectionPrice(terminatePrice: StockSubscribe) {
        priceService?.terminatePrice(terminatePrice)
    }

    /**
     * The watchlist uses PriceService's URL and messages but builds a separate Scarlet client. Its
     * subscriptions and events are therefore kept apart from the price stream.
     */
    override fun wsOpenConnectionWatchlist(lifecycleRegistry: LifecycleRegistry): Flowable<WebSocket.Event> {
        val defaultLifecycle = AndroidLifecycle.defaultLifecycle(lifecycleRegistry)
        val bearer = token.raw()
        val baseUrl = if (PriceService::class.java.getAnnotation(Url::class.java) != null) {
            (PriceService::class.java.getAnnotation(Url::class.java) as Url).value
        } else {
            ""
        }

        val builder = if (PriceService::class.java.isAnnotationPresent(Url::class.java)) {
            Scarlet.Builder()
                .webSocketFactory(
                    socketHttpClient(bearer, null).newWebSocketFactory(
                                                BaseUrl.streamBaseUrl + baseUrl
                    )
                )
                .addMessageAdapterFactory(WSLogMessageAdapter.Factory(GsonMessageAdapter.Factory()))
                .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
                .backoffStrategy(ExponentialBackoffStrategy(1000, 6000))
        } else {
            throw Throwable("URL Not Valid")
        }

        if (defaultLifecycle != null) {
            builder.lifecycle(defaultLifecycle)
        }

        val service = builder.build()

        // This fills watchlistService rather than priceService, so the two PriceService instances
        // never overwrite each other.
        this.watchlistService = service.create(PriceService::class.java)

        return watchlistService!!.observeWebSocketEventPrice()
    }

    /**
     * This sends on the watchlist socket only. It is a no-op until wsOpenConnectionWatchlist has
     * run.
     */
    override fun wsSubscribeWatchlist(subscribePrice: StockSubscribe) {
        watchlistService?.sendSubscribePrice(subscribePrice)
    }

    override fun wsObserveWatchlist(): Flowable<StockPriceTicker>? {
        return watchlistService?.observePrice()
    }

    override fun wsUnsubscribeWatchlist(unsubscribePrice: StockSubscribe) {
        watchlistService?.unsubscribePrice(unsubscribePrice)
    }

    override fun wsTerminateConnectionWatchlist(terminatePrice: StockSubscribe) {
        watchlistService?.terminatePrice(terminatePrice)
    }

    /**
     * This follows the same steps for trades, using TradeService's annotation and storing the
     * result in tradeService.
     */
    override fun wsOpenConnectionTrade(lifecycleRegistry: LifecycleRegistry): Flowable<WebSocket.Event> {
        val defaultLifecycle = AndroidLifecycle.defaultLifecycle(lifecycleRegistry)
        val bearer = token.raw()
        val baseUrl = if (TradeService::class.java.getAnnotation(Url::class.java) != null) {
            (TradeService::class.java.getAnnotation(Url::class.java) as Url).value
        } else {
            ""
        }

        val builder = if (TradeService::class.java.isAnnotationPresent(Url::class.java)) {
            Scarlet.Builder()
                .webSocketFactory(
                    socketHttpClient(bearer, null).newWebSocketFactory(
                                                BaseUrl.streamBaseUrl + baseUrl
                    )
                )
                .addMessageAdapterFactory(WSLogMessageAdapter.Factory(GsonMessageAdapter.Factory()))
                .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
                .backoffStrategy(ExponentialBackoffStrategy(1000, 6000))
        } else {
            throw Throwable("URL Not Valid")
        }

        if (defaultLifecycle != null) {
            builder.lifecycle(defaultLifecycle)
        }

        val service = builder.build()

        this.tradeService = service.create(TradeService::class.java)

        return tradeService!!.observeWebSocketEventTrade()
    }

    override fun wsSubscribeTrade(subscribeTrade: StockSubscribe) {
        tradeService?.sendSubscribeTrade(subscribeTrade)
    }

    /**
     * This returns null until wsOpenConnectionTrade has stored a service.
     */
    override fun wsObserveTrade(): Flowable<StockTradeTicker>? {
        return tradeService?.observeTrade()
    }

    override fun wsUnsubscribeTrade(unsubscribeTrade: StockSubscribe) {
        tradeService?.unsubscribeTrade(unsubscribeTrade)
    }

    /**
     * This only sends the terminate message through the current trade service. It leaves
     * tradeService set, so later calls still use that connection.
     */
    override fun wsTerminateConnectionTrade(terminateTrade: StockSubscribe) {
        tradeService?.terminateTrade(terminateTrade)
    }
}
