/*
 * Builds Scarlet websocket clients for the coin price and order-book streams and forwards
 * subscribe, unsubscribe and terminate messages to them. Each open call creates a new service from
 * the stream base URL plus the path in the service interface's @Url annotation, stores it in its
 * field and returns its event stream. Every other method goes through that stored field with a
 * safe call, so before the matching open call they send nothing and return null. The price and
 * order-book paths share no state.
 */
package id.co.brasaren.core.coin.remote

import com.tinder.scarlet.Lifecycle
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
import id.co.brasaren.core.coin.model.websocket.CoinOrderBookTicker
import id.co.brasaren.core.coin.model.websocket.CoinPriceTicker
import id.co.brasaren.core.coin.model.websocket.CoinSubscribe
import id.co.brasaren.core.coin.services.CoinOrderBookStreamService
import id.co.brasaren.core.coin.services.CoinPriceStreamService
import io.reactivex.Flowable
import javax.inject.Inject

class StreamCoinRepoImpl @Inject constructor(
        private val token: BrasarenToken
) : StreamCoinRepo {

    /**
     * Null until the matching open call runs; each later open call replaces the stored service
     * with a newly built one.
     */
    private var priceService: CoinPriceStreamService? = null
    private var orderBookService: CoinOrderBookStreamService? = null

    override fun wsOpenConnectionPrice(lifecycleRegistry: LifecycleRegistry): Flowable<WebSocket.Event>? {
        val lifecycle: Lifecycle? = AndroidLifecycle.defaultLifecycle(lifecycleRegistry)
        val token: String = token.raw()
        // The path comes from the @Url value; when the annotation is absent, the next line throws
        // before any client is built, so the empty fallback never reaches the URL.
        val streamPath: String = if (CoinPriceStreamService::class.java.getAnnotation(Url::class.java) != null) CoinPriceStreamService::class.java.getAnnotation(Url::class.java)!!.value else ""
        if (!CoinPriceStreamService::class.java.isAnnotationPresent(Url::class.java)) throw Throwable("URL Not Valid")
        // Reconnect waits start at 1000 ms and double up to a 6000 ms cap, so retries come after
        // about 1000, 2000, 4000, then 6000 ms each.
        priceService = Scarlet.Builder()
                .webSocketFactory(socketHttpClient(token, null).newWebSocketFactory(BaseUrl.getStreamBaseUrl() + streamPath))
                .addMessageAdapterFactory(WSLogMessageAdapter.Factory(GsonMessageAdapter.Factory()))
                .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
                .backoffStrategy(ExponentialBackoffStrategy(1000, 6000))
                .apply {
                    // When defaultLifecycle gives null, no lifecycle is set and the builder keeps
                    // its own default, so the connection is not tied to lifecycleRegistry.
                    lifecycle
                            ?.let { lifecycle(it) }
                }
                .build()
                .create(CoinPriceStreamService::class.java)
        // priceService was just assigned, so this returns the new service's events; the type stays
        // nullable only because of the safe call.
        return priceService?.observeWebSocketEventPrice()
    }

    override fun wsSubscribePrice(subscribePrice: CoinSubscribe) {
        priceService?.sendSubscribePrice(subscribePrice)
    }

    override fun wsObservePrice(): Flowable<CoinPriceTicker>? {
        return priceService?.observePrice()
    }

    override fun wsUnsubscribePrice(unsubscribePrice: CoinSubscribe) {
        priceService?.unsubscribePrice(unsubscribePrice)
    }

    /**
     * Like unsubscribe, this only sends a message over the socket; the service stays stored, and a
     * later wsObservePrice still reads from it.
     */
    override fun wsTerminateConnectionPrice(terminatePrice: CoinSubscribe) {
        priceService?.terminatePrice(terminatePrice)
    }

    override fun wsOpenConnectionOrderBook(lifecycleRegistry: LifecycleRegistry): Flowable<WebSocket.Event>? {
        val lifecycle: Lifecycle? = AndroidLifecycle.defaultLifecycle(lifecycleRegistry)
        val token: String = token.raw()
        val streamPath: String = if (CoinOrderBookStreamService::class.java.getAnnotation(Url::class.java) != null) CoinOrderBookStreamService::class.java.getAnnotation(Url::class.java)!!.value else ""
        if (!CoinOrderBookStreamService::class.java.isAnnotationPresent(Url::class.java)) throw Throwable("URL Not Valid")
        orderBookService = Scarlet.Builder()
                .webSocketFactory(socketHttpClient(token, null).newWebSocketFactory(BaseUrl.getStreamBaseUrl() + streamPath))
                .addMessageAdapterFactory(WSLogMessageAdapter.Factory(GsonMessageAdapter.Factory()))
                .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
                .backoffStrategy(ExponentialBackoffStrategy(1000, 6000))
                .apply {
                    lifecycle
                            ?.let { lifecycle(it) }
                }
                .build()
                .create(CoinOrderBookStreamService::class.java)
        return orderBookService?.observeWebSocketEventOrderBook()
    }

    override fun wsSubscribeOrderBook(subscribeOrderBook: CoinSubscribe) {
        orderBookService?.sendSubscribeOrderBook(subscribeOrderBook)
    }

    override fun wsObserveOrderBook(): Flowable<CoinOrderBookTicker>? {
        return orderBookService?.observeOrderBook()
    }

    override fun wsUnsubscribeOrderBook(unsubscribeOrderBook: CoinSubscribe) {
        orderBookService?.unsubscribeOrderBook(unsubscribeOrderBook)
    }

    override fun wsTerminateConnectionOrderBook(terminateOrderBook: CoinSubscribe) {
        orderBookService?.terminateOrderBook(terminateOrderBook)
    }

}
